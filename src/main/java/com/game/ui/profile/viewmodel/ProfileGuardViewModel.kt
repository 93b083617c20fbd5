/*
 * Exposes two separate LiveData streams for a profile guard screen: guard info for a user, and the
 * results of conceal-setting requests. Both requests go through AuthApi.authenticateThenRun, and
 * their callbacks write results with postValue, which hands them to observers on the main thread.
 * Each "View" field points to the same MutableLiveData object as its source field, so the getters
 * return the mutable instances themselves. Conceal results carry the request code as a string tag,
 * so one observer can tell which request a result answers.
 */
package com.game.ui.profile.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.api.AuthApi
import app.net.ResultCallback
import com.game.model.user.CommonResultEntity
import com.game.model.user.ProfileGuardInfoEntity
import com.game.net.apihandler.profile.ProfileGuardInfoHandler
import com.game.net.apihandler.profile.ProfileGuardSetConcealHandler

class ProfileGuardViewModel(application: Application) : AndroidViewModel(application) {

    private val commonResultLiveData = MutableLiveData<ProfileGuardInfoEntity>()
    private val guardInfoLiveDataView = commonResultLiveData

    private val commonResultLiveData2 = MutableLiveData<CommonResultEntity>()
    private val commonResultView = commonResultLiveData2

    /**
     * The same object as commonResultLiveData2, so observers see every result posted by
     * CommonResultCallback.
     */
    fun getCommonResultLiveData() = commonResultView

    fun requestGuardInfo(userId: Long) {
        AuthApi.authenticateThenRun(ProfileGuardInfoHandler("", userId, object : ResultCallback<ProfileGuardInfoEntity> {
            override fun onSuccess(model: ProfileGuardInfoEntity) {
                commonResultLiveData.postValue(model)
            }

            override fun onFail(errCode: Int, errMsg: String) {
                // Failure posts null rather than an error entity, so guard info observers must
                // treat null as a failed load.
                commonResultLiveData.postValue(null)
            }
        }))

    }

    fun getGuardInfoLiveData() = guardInfoLiveDataView

    fun requestCommonResult(requestCode: Int) {
        AuthApi.authenticateThenRun(ProfileGuardSetConcealHandler("", requestCode, CommonResultCallback(requestCode, this)))
    }

    /**
     * On both paths it posts a CommonResultEntity whose tag is the request code, for example code
     * 2 becomes tag "2".
     */
    class CommonResultCallback(private val requestCode: Int, private val viewModel: ProfileGuardViewModel) : ResultCallback<CommonResultEntity> {
        override fun onFail(errCode: Int, errMsg: String) {
            val entity = CommonResultEntity()
            // Builds a failure entity locally so a failed request reaches observers in the same
            // shape as a server reply, with result false and the server message.
            entity.errorMsg = errMsg
            entity.result = false
            entity.tag = requestCode.toString()
            viewModel.commonResultLiveData2.postValue(entity)
        }


        override fun onSuccess(model: CommonResultEntity) {
            // The tag is set on the server's entity before posting, so success and failure are
            // matched the same way.
            model.tag = requestCode.toString()
            viewModel.commonResultLiveData2.postValue(model)
        }
    }
}
