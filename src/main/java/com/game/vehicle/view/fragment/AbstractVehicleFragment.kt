/*
 * Base fragment for the two vehicle lists. It inflates the list layout, takes the activity-scoped
 * VehicleViewModel, attaches the shared adapter, and routes row child clicks to equip requests,
 * help toasts or previews. It then calls the subclass's showList followed by observeData. The
 * subclass observers dismiss the loading dialog shown when a request starts and update the rows
 * from the result. The download helper is cleared when the fragment is destroyed.
 */
package com.game.vehicle.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import base.common.utils.CheckUtils
import com.game.downloader.DownloadHelper
import com.game.friends.android.R
import com.game.model.vehicle.VehicleListEntity
import com.game.vehicle.view.adapter.VehicleListAdapter
import com.game.vehicle.view.widget.VehicleStatusView
import com.game.vehicle.viewmodel.VehicleViewModel
import com.lanvalix.md.dialog.LoadingDialog
import com.lanvalix.md.dialog.ToastUtils
import app.binding.VehicleListBinding

abstract class AbstractVehicleFragment : Fragment() {
    private lateinit var binding: VehicleListBinding
    /**
     * The view model is scoped to the activity, so both fragments share it. Each result names its
     * sender so the right fragment acts on it.
     */
    protected var viewModel: VehicleViewModel? = null

    protected var statusView: VehicleStatusView? = null
    protected var dialog: LoadingDialog? = null
        private set
    protected val vehicleAdapter: VehicleListAdapter by lazy { VehicleListAdapter() }

    private val downloadHelper by lazy { DownloadHelper("vehicles") }

    abstract fun observeData()
    abstract fun showList()

    /**
     * This name is sent with each equipment request, and subclasses compare it to a result's
     * sender.
     */
    fun getFragmentName() = javaClass.simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VehicleListBinding.inflate(inflater, container, false)
        setupViews()
        // The dialog is created after setupViews, but it is read only inside the click and
        // observer callbacks, which run later.
        dialog = LoadingDialog.createTransparentLoadingDialog(activity)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        downloadHelper.clear()
    }

    private fun setupViews() {
        // With no activity attached, nothing is set up: no view model, adapter, list or observers.
        activity?.run {
            viewModel = ViewModelProvider(this)[VehicleViewModel::class.java]

            binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            if (viewModel != null) {
                vehicleAdapter.apply {
                    // These ids must exist in the row layout for their clicks to reach the
                    // listener below.
                    addChildClickViewIds(R.id.llOperate, R.id.ivHelp, R.id.ivPlayResource)
                    setOnItemChildClickListener { adapter, view, position ->
                        val entity = adapter.data[position] as VehicleListEntity.VehicleEntity
                        when (view.id) {
                            R.id.llOperate -> {
                                // The resource is downloaded only when equipping, not when
                                // cancelling. Because the expiry check comes after, this happens
                                // even for expired rows.
                                if (CheckUtils.isValidString(entity.resource) && !entity.equipment) {
                                    downloadHelper.download(entity.resource, null)
                                }
                                // An expired row gets no loading dialog and no request.
                                if (entity.expired) return@setOnItemChildClickListener
                                dialog?.let { LoadingDialog.showDialog(it) }
                                // The second argument tells whether the request comes from the
                                // cars list. The last argument is true to equip and false to
                                // cancel.
                                viewModel?.requestEquipment(getFragmentName(), this@AbstractVehicleFragment is CarsFragment, entity.vid, !entity.equipment)
                            }

                            R.id.ivHelp -> ToastUtils.showToast(entity.toast)
                            R.id.ivPlayResource -> viewModel?.setUrl(entity.resource)
                        }
                    }

                    statusView = VehicleStatusView(this@run)
                    statusView?.let { setEmptyView(it) }
                }
                binding.recyclerView.adapter = vehicleAdapter
            }
            // The list is filled before the observers are attached.
            showList()
            observeData()
        }
    }

    /**
     * Clears the local flag on every equipped row. A single full redraw happens only if at least
     * one row changed, so an empty list or one with nothing equipped triggers no notify.
     */
    fun clearEquipment() {
        var changed = false
        vehicleAdapter.data.filter { it.equipment }.forEach {
            it.equipment = false
            changed = true
        }
        if (changed) {
            vehicleAdapter.notifyDataSetChanged()
        }
    }
}
