/*
 * Holds the shopping center data for the UI: loadShoppingCenter runs an authenticated
 * ShoppingCenterHandler request and posts its result into LiveData that observers read through
 * shoppingCenter.
 */
package com.game.ui.toptopshow.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.api.AuthApi
import app.net.ResultCallback
import com.game.model.shopping.ShoppingCenterBean
import com.game.net.apihandler.shoppingcenter.ShoppingCenterHandler

class ShoppingCenterViewModel(application: Application) : AndroidViewModel(application) {

    private val mutableShoppingCenter = MutableLiveData<ShoppingCenterBean>()
    val shoppingCenter = mutableShoppingCenter

    fun loadShoppingCenter() {
        AuthApi.authenticateThenRun(ShoppingCenterHandler("", object : ResultCallback<ShoppingCenterBean> {
            override fun onFail(code: Int, errMsg: String) {
                // A failed request posts null, so observers must treat a null value as a failed
                // load.
                mutableShoppingCenter.postValue(null)
            }

            override fun onSuccess(model: ShoppingCenterBean) {
                mutableShoppingCenter.postValue(model)
            }
        }))
    }
}
