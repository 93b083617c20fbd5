/*
 * Shows a prompt dialog with a background image that depends on layout direction, and a tips text
 * in which the insult wording is bold and coloured. The dialog listens to SocketManager from
 * onAttach until onDetach and dismisses itself when the SocketManager.R2 event arrives. The close
 * icon and the OK text also dismiss it. initView binds its own views with ButterKnife, so it must
 * receive the inflated view.
 */
package com.game.ui.dialog

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import base.common.utils.ResourceUtils
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.game.friends.android.R
import com.lanvalix.image.loader.BitmapImageLoader
import com.lanvalix.md.base.ui.ActivityUiHelper
import com.lanvalix.md.base.ui.BaseDialogFragment
import com.lanvalix.micosocket.SocketManager
import widget.ui.view.utils.TextViewUtils

class PrivilegePromptDialog : BaseDialogFragment(), SocketManager.SocketListener {

    companion object {
        fun newInstance(fragmentManager: FragmentManager): PrivilegePromptDialog {
            val dialog = PrivilegePromptDialog()
            dialog.showDialog(fragmentManager)
            return dialog
        }
    }

    @BindView(R.id.id_bg_img)
    lateinit var bgImg: ImageView


    @BindView(R.id.id_tips_text)
    lateinit var tipsText: TextView

    override fun getLayoutId(): Int {
        return R.layout.dialog_privilege_prompt
    }



    override fun initView(v: View?) {
        // The !! makes a null view throw before any binding happens.
        ButterKnife.bind(this, v!!)
        // Left-to-right layouts get the _en background and right-to-left layouts get the _ar one.
        if (!ActivityUiHelper.isRtl(activity)) {
            BitmapImageLoader.setResourceImage(bgImg, R.drawable.privilege_prompt_dialog_bg_en)
        } else {
            BitmapImageLoader.setResourceImage(bgImg, R.drawable.privilege_prompt_dialog_bg_ar)
        }

        // Highlight the insult wording inside the tips text
        val tips = ResourceUtils.getString2(R.string.string_privilege_prompt_tips)
        val sex = ResourceUtils.getString2(R.string.string_sex_insult)
        val spannableString = SpannableString(tips)

        // Both spans cover the first occurrence of the string_sex_insult text. For example, with
        // tips "ab XY cd" and wording "XY", the start is 3 and the exclusive end is 5.
        val indexOf = tips.indexOf(sex)
        val lenght = sex.length + indexOf

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the range outside the
        // bold and colour styling.
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            indexOf,
            lenght,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannableString.setSpan(
            ForegroundColorSpan(ResourceUtils.getColor2(R.color.color0091FF)),
            indexOf,
            lenght,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        TextViewUtils.setText(tipsText, spannableString)

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with the removal in onDetach, so events are received only while the dialog is
        // attached.
        SocketManager.getInstance().addListener(this, SocketManager.R2)

    }

    @OnClick(R.id.id_close_img, R.id.id_ok_text)
    fun onClick(view: View) {
        when (view.id) {
            R.id.id_close_img -> {
                dismiss()
            }
            R.id.id_ok_text -> {
                dismiss()
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        SocketManager.getInstance().removeListener(this, SocketManager.R2)
    }

    /**
     * Every event other than SocketManager.R2 is ignored, and R2 dismisses the prompt.
     */
    override fun onEvent(event: Int, vararg args: Any?) {
        when (event) {
            SocketManager.R2 -> {
                dismiss()
            }
        }
    }

}
