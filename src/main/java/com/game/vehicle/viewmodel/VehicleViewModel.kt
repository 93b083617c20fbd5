/*
 * Holds the vehicle screen's state as LiveData and starts the vehicle list and equipment requests.
 * Each request is wrapped in a handler and passed to AuthApi.authenticateThenRun. Network
 * callbacks publish with postValue, so they may run off the main thread. The refresh, load and URL
 * setters use setValue and must be called on the main thread.
 */
package com.game.vehicle.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import app.api.AuthApi
import app.net.ResultCallback

import com.game.model.vehicle.VehicleEquipmentResult
import com.game.model.vehicle.VehicleListEntity
import com.game.net.apihandler.vehicle.VehicleEquipmentHandler
import com.game.net.apihandler.vehicle.VehicleListHandler

class VehicleViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Observers get null here when the list request fails.
     */
    private val vehicleListData: MutableLiveData<VehicleListEntity> = MutableLiveData()
    private val equipmentResultData: MutableLiveData<VehicleEquipmentResult> = MutableLiveData()
    /**
     * These flags only ever receive true and are never reset here, so observers respond to each
     * change rather than to the stored value.
     */
    private val refreshFlag: MutableLiveData<kotlin.Boolean?> = MutableLiveData()
    private val loadFlag: MutableLiveData<kotlin.Boolean?> = MutableLiveData()
    private val urlData: MutableLiveData<kotlin.String> = MutableLiveData()

    val vehicleList: MutableLiveData<VehicleListEntity> get() = vehicleListData

    val equipmentResult: MutableLiveData<VehicleEquipmentResult> get() = equipmentResultData

    val refreshFlagLiveData: MutableLiveData<kotlin.Boolean?> get() = refreshFlag

    val loadFlagLiveData: MutableLiveData<kotlin.Boolean?> get() = loadFlag

    val urlLiveData: MutableLiveData<kotlin.String> get() = urlData

    fun requestVehicleList() {
        // The empty string is the handler's first argument. It is passed as given and not
        // explained further here.
        AuthApi.authenticateThenRun(VehicleListHandler("", object :
            ResultCallback<VehicleListEntity> {
            override fun onSuccess(model: VehicleListEntity) {
                vehicleListData.postValue(model)
            }

            override fun onFail(code: kotlin.Int, errMsg: kotlin.String) {
                vehicleListData.postValue(null)
            }

        }))
    }


    fun requestEquipment(sender: kotlin.String, isMine: kotlin.Boolean, roomId: Long, isWear: kotlin.Boolean) {
        // The callback keeps the request arguments so a result can be matched to its room and
        // sender when it comes back.
        AuthApi.authenticateThenRun(VehicleEquipmentHandler(sender, isMine, roomId, isWear, EquipmentCallback(roomId, isWear, sender, this)))
    }

    fun triggerRefresh() {
        refreshFlag.setValue(true)
    }

    fun triggerLoad() {
        loadFlag.setValue(true)
    }

    fun setUrl(url: kotlin.String) {
        urlData.setValue(url)
    }

    // Tags every equipment result with the request's room, wear flag and sender before posting it.
    private class EquipmentCallback(
        private val roomId: Long,
        private val isWear: kotlin.Boolean,
        private val sender: kotlin.String,
        private val viewModel: VehicleViewModel
    ) : ResultCallback<VehicleEquipmentResult> {
        override fun onSuccess(model: VehicleEquipmentResult) {
            // The room id is stored as text. For example, room 42 sets the tag to "42".
            model.tag = this.roomId.toString()
            model.isEquipment = this.isWear
            model.sender = this.sender
            viewModel.equipmentResultData.postValue(model)
        }

        override fun onFail(code: kotlin.Int, errMsg: kotlin.String) {
            // On failure a fresh result is built and posted instead of null, so observers still
            // get the room, sender and error message, with isEquipmentResult set to false.
            val result = VehicleEquipmentResult().apply {
                this.isEquipmentResult = false
                this.tag = this@EquipmentCallback.roomId.toString()
                this.isEquipment = isWear
                this.sender = this@EquipmentCallback.sender
                this.errorMsg = errMsg
            }
            viewModel.equipmentResultData.postValue(result)
        }
    }
}
