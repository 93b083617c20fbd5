/*
 * Top panel for visitors: the end image shares the room, tapping the header opens the room
 * profile, and a follow button appears only while the room is not followed. Each setupButtons call
 * starts from the followed layout and then requests the current follow state; the state result,
 * when it matches this className, switches to the unfollowed layout if needed. Tapping follow
 * sends a follow request; success shows the followed layout and failure shows an error tip.
 * Results arrive through Otto @Subscribe methods, which also pass room messages and voice-state
 * events to the base class.
 */
package com.game.voiceroom.component.toppanel

import android.view.View
import android.widget.RelativeLayout
import app.binding.TopPanelBinding
import app.game.VoiceRoomRequests
import base.common.logger.TestLogger
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.game.net.apihandler.voiceroom.FollowStateHandler
import com.game.net.apihandler.voiceroom.FollowTypeHandler
import com.game.sys.share.GameShareUtil
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.model.event.FollowStateChangedEvent
import com.game.voiceroom.model.event.VoiceStateEvent
import com.game.voiceroom.profile.room.RoomProfileManager
import com.game.voiceroom.ui.VoiceRoomActivity
import com.game.voiceroom.ui.widget.RecoverableImageView
import com.lanvalix.net.utils.ErrorTipUtils
import com.squareup.otto.Subscribe
import room.VoiceMsgEntity

class VisitorTopPanel(activity: VoiceRoomActivity,
                      roomImage: RecoverableImageView,
                      binding: TopPanelBinding,
                      passport: VoiceRoomPassport,
                      container: RelativeLayout) : BaseTopPanel(activity, roomImage, binding, passport, container) {

    override fun setupButtons() {
        binding.endImage.setImageResource(R.drawable.ic_voice_room_top_panel_share)
        // Starts in the followed layout, with the follow button hidden, until the state request
        // below answers.
        setFollowedLayout()

        binding.endImage.setOnClickListener { onShareClick(it) }
        binding.headerContainer.setOnClickListener { onProfileClick(it) }
        binding.followImage.setOnClickListener { onFollowButtonClick(it) }

        // 每次重刷页面时，都去拉关注状态
        unfollow()
    }


    private fun onShareClick(v: View) {
        // isFastClick drops rapid repeat taps; the same guard is used on the profile and follow
        // taps.
        if (CheckUtils.isFastClick()) {
            return
        }
        GameShareUtil.shareVoiceRoom(activity, passport, 1)
    }

    /** 房主资料  */
    private fun onProfileClick(v: View) {
        if (CheckUtils.isFastClick()) {
            return
        }
        RoomProfileManager.showRoomProfile(activity, passport)
    }

    /** 关注按钮  */
    private fun onFollowButtonClick(v: View) {
        if (CheckUtils.isFastClick()) {
            return
        }

        follow()
    }

    /**
     * Followed: the title gets 20dp of right padding and the button is gone; unfollowed: 10dp of
     * right padding with the button visible.
     */
    private fun setFollowedLayout() {
        val leftPadding = ResourceUtils.dipToPx(6f)
        val rightPadding = ResourceUtils.dipToPx(20f)
        binding.titleLayout.setPadding(leftPadding, 0, rightPadding, 0)
        binding.followImage.visibility = View.GONE
    }

    private fun setUnfollowedLayout() {
        val leftPadding = ResourceUtils.dipToPx(6f)
        val rightPadding = ResourceUtils.dipToPx(10f)
        binding.titleLayout.setPadding(leftPadding, 0, rightPadding, 0)
        binding.followImage.visibility = View.VISIBLE
    }

    private fun follow() {
        // Sends a follow request tagged with className; the outcome comes back in
        // onFollowTypeResult.
        VoiceRoomRequests.followType(className, passport.roomId)
    }

    private fun unfollow() {
        // Requests the room's current follow state, tagged with className; the answer arrives in
        // onFollowStateResult.
        VoiceRoomRequests.followState(className, passport.roomId)
    }


    //////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////// region Event
    //////////////////////////////////////////////////////////////////////////////////////
    @Subscribe
    fun onFollowStateChanged(event: FollowStateChangedEvent) {
        // 不管是关注和取消关注，都要更新一下关注状态
        unfollow()
    }

    /**
     * 访客状态下是否已关注了主播
     */
    @Subscribe
    fun onFollowStateResult(result: FollowStateHandler.Result) {
        // Only results whose justSender check passes for this className change the layout.
        if (result.justSender(className)) {
            if (result.followed) {
                setFollowedLayout()
            } else {
                setUnfollowedLayout()
            }
        }
    }

    /**
     * Follow
     */
    @Subscribe
    fun onFollowTypeResult(result: FollowTypeHandler.Result) {
        // A failed result shows the error tip for its errorCode and leaves the layout unchanged.
        if (result.justSender(className)) {
            if (result.flag) {
                setFollowedLayout()
            }

            if (!result.flag) {
                ErrorTipUtils.showErrorCode(result.errorCode)
            }
        }
    }


    @Subscribe
    fun onReceiveMsg(entity: VoiceMsgEntity) {
        TestLogger.debug("VisitorTopPanel", "onReceiveMsg() entity.contentType = ${entity.contentType}")
        // Only room metadata update messages change anything, through the base class.
        handleMetadataUpdate(entity)
    }

    @Subscribe
    fun onRoomViceStateChanged(event: VoiceStateEvent) {
        // Passes the event to the base class, which updates the seat mic icon and mask.
        onVoiceStateChanged(event)
    }


    //////////////////////////////////////////////////////////////////////////////////////
    /////////////////////////////////// endregion Event
    //////////////////////////////////////////////////////////////////////////////////////
}
