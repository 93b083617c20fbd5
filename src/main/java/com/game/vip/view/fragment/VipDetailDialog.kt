/*
 * Shows the user's VIP level card as a centred dialog that the back key cannot close. show packs
 * the entity into the fragment arguments under the key data and then shows the fragment. initView
 * later reads the same key back to fill in the expiry text, medal image and level label. Because
 * the entity travels in the arguments, it comes back with the fragment when the fragment is
 * recreated. The close icon is the only shown way to dismiss the dialog.
 */
package com.game.vip.view.fragment

import app.binding.DialogVipLevelCardBinding
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import base.common.app.AppInfoUtils
import base.common.time.DateFormatter
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GamePictureLoader
import com.game.model.vip.VipDetailInfoEntity
import com.lanvalix.md.base.ui.ActivityUiHelper
import com.lanvalix.md.base.ui.BaseMdDialogFragment

/**
 * vip 等级显示 dialog
 */
class VipDetailDialog : BaseMdDialogFragment<DialogVipLevelCardBinding>() {
    companion object {
        /**
         * Private, so callers go through show, which always attaches the entity before showing.
         */
        private fun newInstance(vipDetailInfoEntity: VipDetailInfoEntity): VipDetailDialog {
            val args = Bundle().apply {
                putSerializable("data", vipDetailInfoEntity)
            }
            val fragment = VipDetailDialog().apply {
                arguments = args
            }

            return fragment
        }

        fun show(
           fragmentManager: FragmentManager,
           vipDetailInfoEntity: VipDetailInfoEntity
        ) : VipDetailDialog {
            val fragment = newInstance(vipDetailInfoEntity)
            fragment.show(fragmentManager)
            return fragment
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogVipLevelCardBinding {
        return DialogVipLevelCardBinding.inflate(inflater, container, false)
    }

    override fun onStart() {
        super.onStart()
        // setCancelable(false) stops the back key from closing the dialog. If there is no dialog
        // or window yet, the layout change below is skipped.
        val window = dialog?.apply {
            this.setCancelable(false)
        }?.window ?: return

        // Fills the screen width, sizes the height to the card and centres it.
        window.attributes = window.attributes.apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
    }

    override fun initView(view: View) {
        val data = arguments?.getSerializable("data")

        if (data != null) {
            val vipDetailInfoEntity = data as VipDetailInfoEntity

            // Right-to-left layouts get the day-month-year formatter and all other layouts the
            // slash formatter; both format the same expiry time.
            val formattedDate = if (ActivityUiHelper.isRtl(AppInfoUtils.getAppContext())) {
                DateFormatter.formatDayMonthYearGmt3(vipDetailInfoEntity.expireTime)
            } else {
                DateFormatter.formatSlashDateGmt3(vipDetailInfoEntity.expireTime)
            }
            binding.vipLevelValidateDescText.text = ResourceUtils.getFormattedString(R.string.string_current_vip_level_validate_desc, formattedDate)

            GamePictureLoader.loadPicPresetD(vipDetailInfoEntity.medalIcon, GameImageSource.ORIGIN_IMAGE, binding.vipMedalImage)

            // The level value is appended straight after the vip string, with no separator.
            binding.vipLevelText.text = ResourceUtils.getString2(R.string.string_vip) + vipDetailInfoEntity.level
        }

        // Set even when the arguments hold no data, so the dialog can always be closed.
        binding.closeIcon.setOnClickListener { this.onCloseClick(it) }
    }

    private fun onCloseClick(it: View?) {
        dismiss()
    }
}
