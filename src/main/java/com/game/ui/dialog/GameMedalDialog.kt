/*
 * Shows a medal's image, its localised name and, optionally, its expiry time in a dialog. show()
 * puts the GameMedalLevel and the showValidUntil flag in the arguments, and initView reads them
 * back. The views are bound only when the level is a GameActivityMedal, and then the frame and the
 * close button both dismiss.
 */
package com.game.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.binding.MedalDialogBinding
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.game.image.loader.GamePictureLoader
import com.lanvalix.MimiApplication
import com.lanvalix.md.base.ui.ActivityUiHelper
import com.lanvalix.md.base.ui.BaseMdDialogFragment
import com.lanvalix.model.vo.user.GameActivityMedal
import com.lanvalix.model.vo.user.GameMedalLevel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewUtil
import widget.ui.view.utils.ViewVisibleUtils

class GameMedalDialog : BaseMdDialogFragment<MedalDialogBinding>() {
    private var medalLevel: GameMedalLevel? = null
    /**
     * Controls whether the expiry row is shown; it stays false when the arguments lack the flag.
     */
    private var showValidUntil: Boolean = false

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager, gameMedalLevel: GameMedalLevel, showValidUntil: Boolean): GameMedalDialog {
            return GameMedalDialog().apply {
                arguments = Bundle().apply {
                    putSerializable("data", gameMedalLevel)
                    putBoolean("flag", showValidUntil)
                }
                show(fragmentManager)
            }
        }
    }

    override fun initView(view: View) {
        arguments?.let {
            medalLevel = it.getSerializable("data") as GameMedalLevel
            showValidUntil = it.getBoolean("flag")
        }
        // A null medal stops here without binding anything.
        bindMedal(medalLevel ?: return)
    }

    private fun bindMedal(gameMedalLevel: GameMedalLevel?) {
        val data = gameMedalLevel
        // Any other GameMedalLevel type leaves the layout unbound and sets no close listeners.
        if (data is GameActivityMedal) {
            //勋章
            GamePictureLoader.loadPicWithRetry(data.medalFid, binding.medalImage)

            // Right-to-left layouts show the Arabic name; all others show the English one.
            if (ActivityUiHelper.isRtl(MimiApplication.getAppContext())) {
                TextViewUtils.setText(binding.medalName, data.nameAr)
            } else {
                TextViewUtils.setText(binding.medalName, data.nameEn)
            }


            val showValidUntilDate = showValidUntil
            ViewVisibleUtils.setVisibleGone(binding.medalDate, showValidUntilDate)
            if (showValidUntil) {
                // validityEndDate is read as epoch milliseconds. The English locale keeps Western
                // digits whatever the device locale is, and the two trailing spaces in the pattern
                // end up in the formatted text.
                val format = SimpleDateFormat("yyyy/MM/dd HH:mm:ss  ", Locale.ENGLISH).format(Date(data.validityEndDate))
                TextViewUtils.setText(binding.medalDate, ResourceUtils.getFormattedString(R.string.string_valid_until_date, format))
            }

            // Tapping either the surrounding frame or the close icon dismisses the dialog.
            ViewUtil.setOnClickListener(View.OnClickListener { onCloseClick(it) }, binding.frame, binding.close)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): MedalDialogBinding {
        return MedalDialogBinding.inflate(inflater, container, false)
    }
}
