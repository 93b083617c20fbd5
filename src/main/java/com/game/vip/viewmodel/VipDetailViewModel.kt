/*
 * Exposes VIP detail data as LiveData. loadDetail sends a VipDetailInfoHandler through
 * AuthApi.authenticateThenRun, and its callback posts either the parsed entity or null into
 * detail.
 */
package com.game.vip.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.api.AuthApi
import app.net.ResultCallback
import com.game.model.vip.VipDetailInfoEntity
import com.game.net.apihandler.vip.VipDetailInfoHandler

class VipDetailViewModel(application: Application) : AndroidViewModel(application) {

    private val mutableDetail = MutableLiveData<VipDetailInfoEntity>()
    val detail = mutableDetail

    fun loadDetail() {
        AuthApi.authenticateThenRun(
            VipDetailInfoHandler(
                "",
                object : ResultCallback<VipDetailInfoEntity> {
                    override fun onSuccess(model: VipDetailInfoEntity) {
                        mutableDetail.postValue(model)
                    }

                    // A failure posts null instead of keeping the last value, so observers of
                    // detail must read null as a failed load. The error code and message are not
                    // passed on.
                    override fun onFail(i: Int, errMsg: String) {
                        mutableDetail.postValue(null)
                    }
                })
        )
    }

}
