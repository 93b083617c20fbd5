/*
 * Car list built on the shared base fragment. It fills from the view model's car entities and
 * reacts only to equipment results it sent itself. A successful equip marks the result's row,
 * unmarks any other equipped car, and then calls triggerLoad. A successful cancel unmarks only the
 * first matching row. A failure shows the returned message, or a fallback text. A refresh flag
 * clears all equipped marks.
 */
package com.game.vehicle.view.fragment

import android.os.Bundle
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.lanvalix.md.dialog.LoadingDialog
import com.lanvalix.md.dialog.ToastUtils

class CarsFragment : AbstractVehicleFragment() {
    companion object {
        fun newInstance(): CarsFragment {
            val fragment = CarsFragment()
            val bundle = Bundle()
            // The arguments bundle is empty.
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun observeData() {
        viewModel?.equipmentResult?.observe(viewLifecycleOwner) {
            // A result sent by the other fragment is ignored here, including dismissing the
            // dialog.
            if (it.sender == getFragmentName()) {
                dialog?.let { loading -> LoadingDialog.dismissDialog(loading) }
                if (it.equipmentResult) {
                    if (it.equipment) {
                        ToastUtils.showToast(ResourceUtils.getResources2().getString(R.string.voice_room_setting_success))
                        for (i in vehicleAdapter.data.indices) {
                            // The row with the result's vid is marked and every other equipped car
                            // is unmarked, each redrawn through the "use" payload.
                            if (vehicleAdapter.data[i].vid == it.tag.toLong()) {
                                vehicleAdapter.data[i].equipment = true
                                vehicleAdapter.notifyItemChanged(i, "use")
                            } else if (vehicleAdapter.data[i].equipment == true) {
                                vehicleAdapter.data[i].equipment = false
                                vehicleAdapter.notifyItemChanged(i, "use")
                            }
                        }
                        // The load is triggered after the local rows are already updated.
                        viewModel?.triggerLoad()
                    } else {
                        ToastUtils.showToast(ResourceUtils.getResources2().getString(R.string.cancelled))
                        for (i in vehicleAdapter.data.indices) {
                            // The loop stops at the first row with the vid, so at most one row
                            // changes.
                            if (vehicleAdapter.data[i].vid == it.tag.toLong()) {
                                vehicleAdapter.data[i].equipment = false
                                vehicleAdapter.notifyItemChanged(i, "use")
                                break
                            }
                        }
                    }
                } else {
                    // When the result has no valid error message, the generic failure text is
                    // shown.
                    val errorMsg = if (CheckUtils.isValidString(it.errorMsg)) it.errorMsg else ResourceUtils.getResources2().getString(R.string.failed)
                    ToastUtils.showToast(errorMsg)
                }
            }
        }
        viewModel?.refreshFlagLiveData?.observe(viewLifecycleOwner) {
            clearEquipment()
        }
    }

    override fun showList() {
        viewModel?.let { vm ->
            val list = vm.vehicleList.value?.carListEntity?.toMutableList()
            // When the list is empty, only the empty state is shown, and the adapter is left as it
            // was.
            if (list.isNullOrEmpty()) {
                statusView?.showEmpty(ResourceUtils.getResources2().getString(R.string.string_empty_car))
            } else {
                statusView?.showContent()
                vehicleAdapter.setList(vm.vehicleList.value?.carListEntity?.toMutableList())
            }
        }
    }
}
