/*
 * Warns a player in a game room that leaving brings a punishment, then lets them stay or leave.
 * The punishment duration comes from GamePunishUtils.parseExperiment, not from the arguments; the
 * only argument is a Serializable exit callback. initView writes the warning with the duration in
 * red, or dismisses when parseExperiment returns null.
 */
package com.game.ui.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import base.common.utils.ResourceUtils
import butterknife.BindView
import butterknife.OnClick
import com.game.friends.android.R
import com.game.model.GamePunishExperimentBean
import com.game.util.GamePunishUtils
import com.lanvalix.md.base.ui.FullScreenDialogFragment
import java.io.Serializable
import widget.ui.view.utils.TextViewUtils

/**
 * 游戏房间中退出弹窗
  */
class GameRoomPunishExitDialog : FullScreenDialogFragment() {

    private var exitListener: OnExitRoomInterface? = null

    @BindView(R.id.id_content_tv)
    lateinit var contentTextView: TextView

    @BindView(R.id.id_exit_tv)
    lateinit var exitText: TextView

    interface OnExitRoomInterface : Serializable {
        fun exitRoom()
    }

    override fun initView(v: View) {
        val punishModel: GamePunishExperimentBean? = GamePunishUtils.parseExperiment()
        if (punishModel != null) {
            // punishTime divided by 60, turned into text; the red span must cover exactly this
            // text.
            val punishTimeStr = (punishModel.punishTime / 60).toString()

            val originalStr = ResourceUtils.resourceString(R.string.string_frequent_quitting_punish_tips)
            val string = ResourceUtils.getFormattedString(
                R.string.string_frequent_quitting_punish_tips,
                punishTimeStr
            )
            val ss = SpannableString(string)
            // Finds the placeholder in the unformatted resource, which matches its position in the
            // formatted text as long as nothing before "%s" changes length; e.g. "10" colors the
            // two characters starting at start.
            val start = originalStr.indexOf("%s")
            val end = start + punishTimeStr.length
            ss.setSpan(
                ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFA3A3A)),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            TextViewUtils.setText(contentTextView, ss)
        } else {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        if (bundle != null) {
            // Stays null when the argument is absent, and then the exit button does nothing.
            exitListener = bundle.getSerializable("data") as OnExitRoomInterface?
        }
    }

    @OnClick(R.id.id_cancel, R.id.id_continue_play_tv, R.id.id_exit_tv)
    fun onclick(view: View) {
        when (view.id) {
            R.id.id_cancel, R.id.id_continue_play_tv -> dismiss()

            // This branch calls exitRoom without dismissing the dialog.
            R.id.id_exit_tv -> if (null != exitListener) {
                exitListener!!.exitRoom()
            }

            else -> {}
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.game_room_punish_exit_dialog
    }

    companion object {
        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            onExitRoomInterface: OnExitRoomInterface
        ): GameRoomPunishExitDialog {
            val dialog = GameRoomPunishExitDialog()
            val bundle = Bundle()
            // Stored under "data", the key onCreate reads the callback back from.
            bundle.putSerializable("data", onExitRoomInterface)
            dialog.arguments = bundle
            dialog.showDialog(fragmentManager)
            return dialog
        }
    }
}
