/*
 * Shows the room scoreboard: a four-column grid of seats, a title and a bottom button whose text
 * and colours depend on whether the score switch is on and whether the user is a room admin. init
 * registers on the bus, fills the grid from passport.enterRsp, styles the title and button, then
 * requests play-tool info. onPlayToolInfoResult writes the returned description into the content
 * view. scoreSwitchOn is read once at construction, so the view shows the state as it was when the
 * board was created. unregister balances init.
 */
package com.game.voiceroom.tools

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import base.common.logger.TestLogger
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.game.net.sockethandler.voiceroom.PlayToolInfoHandler
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.adapter.ScoreListAdapter
import com.game.voiceroom.ui.VoiceRoomActivity
import com.lanvalix.data.bus.BusUtils
import com.lanvalix.md.main.widget.GridSpacingItemDecoration
import com.lanvalix.util.GsonManager
import com.squareup.otto.Subscribe
import app.binding.ScoreBoardBinding
import app.dialog2.CommonDialog
import app.game.VoiceRoomRequest

class ScoreBoard(val activity: VoiceRoomActivity, val passport: VoiceRoomPassport) {

    interface OnViewClickListener {
        fun onViewClick(view: View)
    }

    val binding: ScoreBoardBinding = ScoreBoardBinding.inflate(LayoutInflater.from(activity))
    var listener: OnViewClickListener? = null
    private val adapter: ScoreListAdapter by lazy { ScoreListAdapter() }

    /**
     * This is a null-safe chain: a missing enterRsp, moduleSeat or scoreSwitch gives false.
     */
    private val scoreSwitchOn: Boolean =  passport.enterRsp?.moduleSeat?.scoreSwitch ?: false

    fun init() {
        BusUtils.registerEvent(this)
        binding.bottomButton.setOnClickListener {
            onButtonClick(it)
        }
        val layoutManager = GridLayoutManager(activity, 4)
        binding.scoreRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.scoreRecyclerView.adapter = adapter
        // The grid manager assigned last replaces the linear one, giving four columns.
        binding.scoreRecyclerView.layoutManager = layoutManager

        // Without enterRsp or seatBeans, the grid stays empty and gets no decoration.
        passport.enterRsp?.let { enterRsp ->
            enterRsp.seatBeans?.let {
                val decoration = GridSpacingItemDecoration(activity, 4, ResourceUtils.dipToPx(5f))
                decoration.setFirstRowSpacing(ResourceUtils.dipToPx(14f))
                    .setRowSpacing(ResourceUtils.dipToPx(30f))
                    .setItemSpacing(ResourceUtils.dipToPx(15f))
                    .setLastRowSpacingAndCount(ResourceUtils.dipToPx(0f), it.size)
                binding.scoreRecyclerView.addItemDecoration(decoration)
                adapter.setList(it)
            }
        }

        val titleTextColor: Int
        var titleText= ResourceUtils.getString2(R.string.tools_scoreboard)
        var buttonText= ResourceUtils.getString2(R.string.button_turn_on)
        var buttonBackground = R.drawable.design_blue_round_corner8
        // Switch off gives the turn-on label with a blue button; switch on for an admin gives the
        // turn-off label with an orange button; switch on for anyone else gives the ok label,
        // still blue.
        if (scoreSwitchOn) {
            titleText = ResourceUtils.getString2(R.string.tools_scoreboard_on)
            titleTextColor = ResourceUtils.getColor2(R.color.colorFF3B30)
            if (passport.isRoomAdmin) {
                buttonText = ResourceUtils.getString2(R.string.button_turn_off)
                buttonBackground = R.drawable.design_orange_round_corner8
            } else {
                buttonText = ResourceUtils.getString2(R.string.string_game_ok)
            }
        } else {
            titleTextColor = ResourceUtils.getColor2(R.color.color232323)
        }
        binding.title.setTextColor(titleTextColor)
        binding.title.text = titleText
        binding.bottomButton.setBackgroundResource(buttonBackground)
        binding.bottomButton.text = buttonText
        // The reply is matched on activity.pageName, so any request sent with that tag can also
        // update this view.
        VoiceRoomRequest.requestPlayToolInfo(activity.pageName, passport.roomId, passport.userId)
    }

    fun unregister() {
        BusUtils.unregisterEvent(this)
    }

    /**
     * Admins send setMicMute: with false after confirming the dialog when the switch is on, or
     * with true at once when it is off. The listener is called in every case.
     */
    private fun onButtonClick(view: View) {
        if (passport.isRoomAdmin) {
            if (scoreSwitchOn) {
                //单击后弹窗：您要停止使用计分板么？（弹窗确定后开关关闭）
                CommonDialog.Builder(activity)
                    .setTitle(ResourceUtils.getString2(R.string.scoreboard_stop_alert_title))
                    .setMessage(ResourceUtils.getString2(R.string.scoreboard_stop_alert_desc))
                    .setPositiveButtonWithListener(ResourceUtils.getString2(R.string.string_confirm),
                        object : CommonDialog.ButtonClickListener {
                            override fun onClick(dialog: CommonDialog) {
                                VoiceRoomRequest.setMicMute(activity.pageName, passport.roomId, passport.userId, false)
                            }
                        }
                    )
                    .setNegativeButton(ResourceUtils.getString2(R.string.string_cancel))
                    .build().show()
            } else {
                VoiceRoomRequest.setMicMute(activity.pageName, passport.roomId, passport.userId, true)
            }
        } else {
            // Non-admins only notify the listener; no request is sent.
            listener?.onViewClick(view)
            return
        }
        // When the switch is on, the listener is called right after the dialog is shown, before
        // the user confirms or cancels.
        listener?.onViewClick(view)
    }

    @Subscribe
    fun onPlayToolInfoResult(result: PlayToolInfoHandler.Result) {
        TestLogger.debug("ScoreBoard", "onPlayToolInfoResult() result = ${GsonManager.toJson(result)}")
        // The content text is replaced even when the description is missing, in which case it
        // becomes null.
        if (result.isSenderEqualTo(activity.pageName)) {
            binding.content.text = result.rsp?.scoreTool?.desc
        }
    }
}
