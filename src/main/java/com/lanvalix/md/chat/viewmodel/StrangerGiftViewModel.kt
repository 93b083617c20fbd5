/*
 * Fetches a stranger's gift-sending state for a uid and publishes the result through LiveData.
 */
package com.lanvalix.md.chat.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import app.api.AuthApi

import app.net.ResultCallback

import com.game.model.chat.StrangerSendGiftStateInfoEntity
import com.game.net.apihandler.chat.StrangerSendGiftStateHandler

class StrangerGiftViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Backing holder; it is set to null after a failed request, so observers must handle null.
     */
    private val mutableGiftState = MutableLiveData<StrangerSendGiftStateInfoEntity>()
    val giftState: MutableLiveData<StrangerSendGiftStateInfoEntity> = mutableGiftState

    /**
     * Each call builds a new handler, and results go through postValue, so they may be set from a
     * background thread.
     */
    fun loadGiftState(uid: Long) {
        val handler = StrangerSendGiftStateHandler("", uid, object : ResultCallback<StrangerSendGiftStateInfoEntity> {
            override fun onFail(errCode: Int, errMsg: String) {
                mutableGiftState.postValue(null)
            }

            override fun onSuccess(model: StrangerSendGiftStateInfoEntity) {
                mutableGiftState.postValue(model)
            }

        })

        // The request starts only when the handler is passed here.
        AuthApi.authenticateThenRun(handler)
    }
}
