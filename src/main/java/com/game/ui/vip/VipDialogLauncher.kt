/*
 * Shows the VIP guide bottom sheet. It first logs a show event that matches vipType 1 or 2, then
 * inflates the layout and hands it to a VipPrivilegeHolder, which fills in the views. The dialog's
 * dismiss listener unregisters the holder, and the holder's close listener dismisses the dialog,
 * so closing from either side ends both.
 */
package com.game.ui.vip

import android.view.LayoutInflater
import androidx.fragment.app.FragmentActivity
import base.auth.model.BigDataPoint
import app.binding.VipGuideDialogBinding
import app.dialog.BottomDialog
import app.dialog.DismissDialogListener

object VipDialogLauncher {

    @JvmStatic
    fun show(context: FragmentActivity, vipType: Int) {
        if (vipType == 1) {
            BigDataPoint.avatarVipGuideShow()
        } else if (vipType == 2) {
            BigDataPoint.imVipGuideShow()
        }
        val binding = VipGuideDialogBinding.inflate(LayoutInflater.from(context))
        val holder = VipPrivilegeHolder(context, binding, vipType)

        val dialog = BottomDialog.Builder(context, binding.root)
            .setListener(object : DismissDialogListener() {
                override fun onDismiss() {
                    holder.unregister()
                }
            })
            .build()
        dialog.show()
        holder.setCloseListener(object : VipPrivilegeHolder.CloseListener {
            override fun close() {
                dialog.dismiss()
            }
        })
        holder.register()
    }
}
