/*
 * Loads the IntimacyListEntity for one uid through IntimacyListHandler run by
 * AuthApi.authenticateThenRun; success posts the model to list and failure posts null.
 */
package com.game.ui.intimate.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.api.AuthApi
import app.net.ResultCallback
import com.game.model.intimacy.IntimacyListEntity
import com.game.net.apihandler.intimacy.IntimacyListHandler

class IntimacyListViewModel(application: Application) : AndroidViewModel(application) {

    private val mutableList = MutableLiveData<IntimacyListEntity>()
    val list: MutableLiveData<IntimacyListEntity> = mutableList

    /**
     * Earlier requests are not cancelled, so overlapping calls for different uids leave list with
     * whichever reply posts last.
     */
    fun loadIntimacyList(uid: Long) {
        AuthApi.authenticateThenRun(IntimacyListHandler("", uid, object : ResultCallback<IntimacyListEntity> {
            override fun onSuccess(model: IntimacyListEntity) {
                // postValue hands the value to the main thread, so this callback may run on any
                // thread.
                mutableList.postValue(model)
            }

            override fun onFail(code: Int, errMsg: String) {
                mutableList.postValue(null)
            }
        }))
    }

}
