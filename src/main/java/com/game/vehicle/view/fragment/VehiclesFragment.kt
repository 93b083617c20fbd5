/*
 * Vehicle list built on the shared base fragment. It fills from the view model's vehicle entities
 * and handles only equipment results it sent itself. A successful cancel unmarks the first
 * matching row with a "use" payload. A successful equip first calls triggerRefresh, then sets
 * every row's flag from whether its vid matches the result, and redraws the whole list. A load
 * flag clears all equipped marks.
 */
package com.game.vehicle.view.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.lanvalix.md.dialog.LoadingDialog
import com.lanvalix.md.dialog.ToastUtils

class VehiclesFragment : AbstractVehicleFragment() {
    companion object {
        fun newInstance(): VehiclesFragment {
            val fragment = VehiclesFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The whole list is redrawn after an equip, because any number of rows may have changed.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun observeData() {
        viewModel?.equipmentResult?.observe(viewLifecycleOwner) {
            if (it.sender == getFragmentName()) {
                dialog?.let { loading -> LoadingDialog.dismissDialog(loading) }
                if (it.equipmentResult) {
                    if (!it.equipment) {
                        ToastUtils.showToast(ResourceUtils.getResources2().getString(R.string.cancelled))
                        for (i in vehicleAdapter.data.indices) {
                            if (vehicleAdapter.data[i].vid == it.tag.toLong()) {
                                vehicleAdapter.data[i].equipment = false
                                vehicleAdapter.notifyItemChanged(i, "use")
                                break
                            }
                        }
                    } else {
                        ToastUtils.showToast(ResourceUtils.getResources2().getString(R.string.voice_room_setting_success))
                        // The refresh is requested before the local flags are updated.
                        viewModel?.triggerRefresh()
                        // After this loop, exactly the rows whose vid equals the tag are equipped.
                        vehicleAdapter.data.forEach { entity ->
                            entity.equipment = entity.vid == it.tag.toLong()
                        }
                        // This notify carries no payload, so every row rebinds in full, including
                        // its picture and validity text.
                        vehicleAdapter.notifyDataSetChanged()
                    }
                } else {
                    val errorMsg = if (CheckUtils.isValidString(it.errorMsg)) it.errorMsg else ResourceUtils.getResources2().getString(R.string.failed)
                    ToastUtils.showToast(errorMsg)
                }
            }
        }
        viewModel?.loadFlagLiveData?.observe(viewLifecycleOwner) {
            clearEquipment()
        }
    }

    override fun showList() {
        viewModel?.let { vm ->
            val list = vm.vehicleList.value?.vehicleListEntity?.toMutableList()
            // When the list is empty, only the empty state is shown, and the adapter keeps its
            // current rows.
            if (list.isNullOrEmpty()) {
                statusView?.showEmpty(ResourceUtils.getResources2().getString(R.string.string_empty_vehicle))
            } else {
                statusView?.showContent()
                vehicleAdapter.setList(vm.vehicleList.value?.vehicleListEntity?.toMutableList())
            }
        }
    }
}
