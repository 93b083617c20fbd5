/*
 * Loads one user's guard list a page at a time and delivers each page to the list LiveData
 * inherited from BaseListViewModel. requestData sends an authenticated ProfileGuardianListHandler
 * request, and GuardListCallback posts the outcome back to this view model. Success and failure
 * both post a ProfileGuardListEntity stamped with the LoadEvent that started the load, so
 * observers can match each result to its request; a failure posts a new empty entity with
 * errorCode -1.
 */
package com.game.ui.profile.viewmodel

import android.app.Application
import app.api.AuthApi
import app.listviewmodel.BaseListViewModel
import app.net.ResultCallback
import com.game.model.user.ProfileGuardListEntity
import com.game.net.apihandler.profile.ProfileGuardianListHandler
import widget.listfragment.model.LoadEvent

class ProfileGuardListViewModel(application: Application, private val userId: Long) :
    BaseListViewModel<ProfileGuardListEntity.WatchEntity, ProfileGuardListEntity>(application) {

    /**
     * Each call builds a new callback that keeps its own loadType, so two overlapping loads each
     * report under their own event.
     */
    override fun requestData(page: Int, loadType: LoadEvent) {

        AuthApi.authenticateThenRun(
            ProfileGuardianListHandler(
                "", userId, page,
                pageSize, GuardListCallback(loadType, this)
            )
        )
    }

    /**
     * The getter returns 30 on every read, so every page request asks for 30 items.
     */
    val pageSize: Int
        get() = 30

    class GuardListCallback(private val event: LoadEvent, private val viewModel: ProfileGuardListViewModel) : ResultCallback<ProfileGuardListEntity> {
        override fun onSuccess(model: ProfileGuardListEntity) {
            model.apply {
                // The server entity has no event of its own, so the event captured when the
                // request was made is written onto it before posting.
                this.event = this@GuardListCallback.event
            }
            viewModel.getMutableListData().postValue(model)
        }


        override fun onFail(errCode: Int, errMsg: String) {
            val model = ProfileGuardListEntity()
            // The server errCode and errMsg are dropped, so observers see only -1 and the original
            // event.
            model.errorCode = -1
            model.event = this@GuardListCallback.event
            viewModel.getMutableListData().postValue(model)
        }
    }
}
