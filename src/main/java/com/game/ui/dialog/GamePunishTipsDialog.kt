/*
 * Tells a player how much punishment time remains after quitting games too often. create stores
 * the time in the arguments under "time", onCreate reads it back, and initView formats it into the
 * content text. Both buttons only dismiss.
 */
package com.game.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import base.common.utils.ResourceUtils
import butterknife.BindView
import butterknife.OnClick
import com.game.friends.android.R
import com.lanvalix.md.base.ui.FullScreenDialogFragment
import widget.ui.view.utils.TextViewUtils

/**
 * 频繁退出游戏惩罚期众的提示弹窗
  */
class GamePunishTipsDialog : FullScreenDialogFragment() {

    /**
     * Zero or a negative value means there is nothing to show, and the dialog closes.
     */
    private var remainingTime: Long = 0 //剩余惩罚时间

    @BindView(R.id.id_content_tv)
    lateinit var contentTextView: TextView

    override fun initView(v: View) {
        // The value is inserted as a plain number string, e.g. 5 becomes "5"; missing arguments
        // leave 0, so the dialog dismisses.
        if (remainingTime > 0) {
            TextViewUtils.setText(
                contentTextView,
                ResourceUtils.getFormattedString(
                    R.string.string_frequent_quitting_punish_title,
                    remainingTime.toString()
                )
            )
        } else {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            remainingTime = bundle.getLong("time")
        }
    }

    @OnClick(R.id.id_cancel,  R.id.id_ok_tv)
    fun onclick(view: View) {
        when (view.id) {
            R.id.id_cancel, R.id.id_ok_tv -> dismiss()
            else -> {}
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.game_punish_tips_dialog
    }

    companion object {
        fun create(fragmentManager: FragmentManager, time: Long): GamePunishTipsDialog {
            val dialog = GamePunishTipsDialog()
            val bundle = Bundle()
            bundle.putLong("time", time)
            dialog.arguments = bundle
            dialog.showDialog(fragmentManager)
            return dialog
        }
    }
}
