/*
 * Requests the splash ad list through AuthApi.authenticateThenRun and publishes the result in
 * splashAds for observers.
 */
package com.lanvalix.login.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.api.AuthApi
import app.net.ResultCallback
import com.game.model.splash.SplashAdListEntity
import com.game.net.apihandler.splash.SplashAdHandler

class SplashAdViewModel(application: Application) : AndroidViewModel(application) {



    private val mutableSplashAds = MutableLiveData<SplashAdListEntity>()
    val splashAds: MutableLiveData<SplashAdListEntity> = mutableSplashAds


    fun requestSplashAds(){
        AuthApi.authenticateThenRun(SplashAdHandler("", object : ResultCallback<SplashAdListEntity> {
            override fun onSuccess(model: SplashAdListEntity) {
                mutableSplashAds.postValue(model)
            }

            override fun onFail(code: Int, errMsg: String) {
                // A failure posts null, so observers must treat null as no ads; postValue lets
                // either callback run off the main thread.
                mutableSplashAds.postValue(null)
            }

        }))

    }
}
