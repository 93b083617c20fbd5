/*
 * Loads the charisma detail through an authenticated request and exposes the result as LiveData
 * through detail.
 */
package com.game.charm.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.api.AuthApi
import app.net.ResultCallback
import com.game.model.charisma.CharismaDetailEntity
import com.game.net.apihandler.charisma.CharismaInfoHandler

class CharismaViewModel(application: Application) : AndroidViewModel(application) {
    private val mutableDetail: MutableLiveData<CharismaDetailEntity> = MutableLiveData()
    val detail: MutableLiveData<CharismaDetailEntity> = mutableDetail

    fun loadDetail() {
        // postValue may be called from any thread; a failure posts null, so observers of detail
        // must handle a null value.
        AuthApi.authenticateThenRun(CharismaInfoHandler("", object : ResultCallback<CharismaDetailEntity>{
            override fun onFail(code: Int, errMsg: String) {
                mutableDetail.postValue(null)
            }

            override fun onSuccess(model: CharismaDetailEntity) {
                mutableDetail.postValue(model)
            }

        }))
    }
}
