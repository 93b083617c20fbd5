/*
 * Fetches a BuildIntimacyListEntity by handing a BuildIntimacyListHandler to
 * AuthApi.authenticateThenRun, and publishes the outcome through list.
 */
package com.game.ui.intimate.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.api.AuthApi
import app.net.ResultCallback
import com.game.model.intimacy.BuildIntimacyListEntity
import com.game.net.apihandler.intimacy.BuildIntimacyListHandler

class BuildIntimacyListViewModel(application: Application) : AndroidViewModel(application) {

    private val mutableList = MutableLiveData<BuildIntimacyListEntity>()
    /**
     * Typed as MutableLiveData, so holders of list can set values as well as observe them.
     */
    val list: MutableLiveData<BuildIntimacyListEntity> = mutableList

    fun loadBuildIntimacyList() {
        AuthApi.authenticateThenRun(BuildIntimacyListHandler("", object : ResultCallback<BuildIntimacyListEntity> {
            override fun onSuccess(model: BuildIntimacyListEntity) {
                mutableList.postValue(model)
            }

            override fun onFail(code: Int, errMsg: String) {
                // Error code and message are discarded, so observers get null and must treat it as
                // a failed load.
                mutableList.postValue(null)
            }
        }))
    }
}
