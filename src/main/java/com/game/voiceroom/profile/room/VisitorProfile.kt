/*
 * Drives the visitor's side of a voice room profile, with one button that follows or unfollows the
 * room and another that applies for or quits room membership. onStart resets both buttons to their
 * default look and then sends a follow-state query and a member-state query. The replies come back
 * through the @Subscribe handlers, which call the set…Ui methods. Those setters are the only code
 * that changes followState and joinState after construction, so the click handlers always act on
 * the state the UI last showed. Most handlers drop results whose sender tag is not this profile's
 * tag.
 */
package com.game.voiceroom.profile.room

import android.app.AlertDialog
import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import app.game.VoiceRoomRequests
import base.common.logger.TestLogger
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.game.net.apihandler.voiceroom.ApplyRoomMemberHandler
import com.game.net.apihandler.voiceroom.FollowStateHandler
import com.game.net.apihandler.voiceroom.FollowTypeHandler
import com.game.net.apihandler.voiceroom.MemberStateHandler
import com.game.net.apihandler.voiceroom.QuitRoomMemberHandler
import com.game.net.apihandler.voiceroom.RoomMemberInfoHandler
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.model.event.FollowStateChangedEvent
import com.game.voiceroom.model.event.RoomLevelUpdateEvent
import com.game.voiceroom.ui.VoiceRoomActivity
import com.lanvalix.data.bus.BusUtils
import com.lanvalix.md.dialog.ToastUtils
import com.lanvalix.micosocket.SocketManager
import com.lanvalix.net.utils.ErrorTipUtils
import com.squareup.otto.Subscribe

class VisitorProfile(activity: VoiceRoomActivity, passport: VoiceRoomPassport) : AbstractRoomProfile(activity, passport) {

    private var actionListener: VisitorProfile.ActionListener? = null
    /**
     * Must be set by applyRoomMember before a successful ApplyRoomMemberHandler result for this
     * tag arrives, because invoking an uninitialized lateinit property throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var applySuccessCallback: () -> Unit
    // 0 = not followed, 1 = followed
    private var followState = 0
    // 1 = can join, 2 = join pending, 3 = member
    private var joinState = 1

    /**
     * Each call replaces the stored callback and then sends the request. The callback runs in
     * onApplyRoomMemberResult only on success, before the toast and the pending UI.
     */
    fun applyRoomMember(success: () -> Unit) {
        applySuccessCallback = success
        VoiceRoomRequests.applyRoomMember(tag, passport.roomId, passport.userId)
    }

    fun setActionListener(callback: VisitorProfile.ActionListener) {
        actionListener = callback
    }

    /**
     * Listeners are bound first, and the default unfollowed and joinable looks are applied before
     * the queries go out, so the buttons show usable defaults until the replies arrive. Note that
     * setUnfollowedUi posts a FollowStateChangedEvent here even though nothing has changed yet.
     */
    override fun onStart() {
        bindClickListeners()
        setUnfollowedUi()
        setJoinableUi()
        queryFollowState()
        queryMemberState()
        bindEntryButton()
    }

    private fun followRoom() {
        VoiceRoomRequests.followType(tag, passport.roomId)
    }

    private fun queryFollowState() {
        VoiceRoomRequests.followState(tag, passport.roomId)
    }

    private fun queryMemberState() {
        VoiceRoomRequests.memberState(tag, passport.roomId, passport.userId)
    }

    private fun quitRoomMember() {
        VoiceRoomRequests.quitRoomMember(tag, passport.roomId, passport.userId)
    }

    private fun unfollowRoom() {
        VoiceRoomRequests.followTypeSecond(tag, passport.roomId)
    }

    private fun bindClickListeners() {
        binding.startButtonLayout.setOnClickListener {
            // Fast repeated taps are dropped, so a double tap cannot send two follow requests or
            // stack two confirm dialogs.
            if (CheckUtils.isFastClick()) {
                return@setOnClickListener
            }
            // A visitor who does not follow the room follows it at once. A visitor who already
            // follows it (state 1) must confirm in a dialog before unfollowRoom is sent.
            if (followState == 0) {
                followRoom()
                return@setOnClickListener
            }
            AlertDialog.Builder(activity).setTitle(ResourceUtils.getString2(R.string.voice_room_confirm_unfollow_room_title)).setMessage(ResourceUtils.getString2(R.string.voice_room_confirm_unfollow_room)).setPositiveButton(ResourceUtils.getString2(R.string.voice_room_confirm_unfollow_room_confirm), DialogInterface.OnClickListener { di, which ->
                di.dismiss()
                unfollowRoom()
            }).setNegativeButton(ResourceUtils.getString2(R.string.string_cancel), null).create().show()
        }

        binding.endButtonLayout.setOnClickListener { view ->
            if (CheckUtils.isFastClick()) {
                return@setOnClickListener
            }
            // State 1 notifies the listener and opens the member privilege screen, passing this
            // profile. State 2 (pending) falls through and does nothing, and the button is also
            // disabled in that state. State 3 asks for confirmation before quitting.
            if (joinState == 1) {
                actionListener?.onPrimaryClick(view)
                RoomProfileManager.openMemberPrivilege(activity, this)
            } else if (joinState == 3) {
                AlertDialog.Builder(activity).setTitle(ResourceUtils.getString2(R.string.voice_room_member_quit_title)).setMessage(ResourceUtils.getString2(R.string.voice_room_member_quit_content)).setPositiveButton(ResourceUtils.getString2(R.string.voice_room_member_quit_confirm), DialogInterface.OnClickListener { di, which ->
                    di.dismiss()
                    quitRoomMember()
                }).setNegativeButton(ResourceUtils.getString2(R.string.string_cancel), null).create().show()
            }
        }
    }

    private fun bindEntryButton() {
        binding.reportText.visibility = View.VISIBLE
        binding.reportText.setOnClickListener { view ->
            SocketManager.getInstance().postEvent(SocketManager.PROFILE_ENTRY_EVENT, -1L)
            actionListener?.onSecondaryClick(view)
        }
    }

    /**
     * Posts FollowStateChangedEvent on every call, so a repeated followed result posts the event
     * again.
     */
    private fun setFollowedUi() {
        followState = 1
        binding.startButtonLayout.setBackgroundResource(R.drawable.design_gray_round_corner8)
        binding.startImage.visibility = View.GONE
        binding.startText.text = ResourceUtils.getString2(R.string.voice_room_profile_room_visitor_following)
        BusUtils.postEvent(FollowStateChangedEvent())
    }

    /**
     * Disabling the button means a pending application cannot be sent twice. Only setJoinedUi and
     * setJoinableUi turn the button back on.
     */
    private fun setJoinPendingUi() {
        joinState = 2
        binding.endButtonLayout.setBackgroundResource(R.drawable.design_gray_round_corner8)
        binding.endButtonLayout.isEnabled = false
        binding.endImage.visibility = View.GONE
        binding.endText.text = ResourceUtils.getString2(R.string.voice_room_profile_room_visitor_join_pending)
    }

    /**
     * Re-enabled because the pending state may have disabled it, and tapping in state 3 must still
     * open the quit dialog.
     */
    private fun setJoinedUi() {
        joinState = 3
        binding.endButtonLayout.isEnabled = true
        binding.endButtonLayout.setBackgroundResource(R.drawable.design_gray_round_corner8)
        binding.endImage.visibility = View.GONE
        binding.endText.text = ResourceUtils.getString2(R.string.voice_room_profile_room_visitor_joined)
    }

    private fun setJoinableUi() {
        joinState = 1
        binding.endButtonLayout.isEnabled = true
        binding.endButtonLayout.setBackgroundResource(R.drawable.design_green_round_corner8)
        binding.endImage.visibility = View.VISIBLE
        binding.endImage.setImageResource(R.drawable.ic_voice_room_profile_visitor_join)
        binding.endText.text = ResourceUtils.getString2(R.string.voice_room_profile_room_visitor_join)
    }

    private fun setUnfollowedUi() {
        followState = 0
        binding.startButtonLayout.setBackgroundResource(R.drawable.design_orange_round_corner8)
        binding.startImage.visibility = View.VISIBLE
        binding.startImage.setImageResource(R.drawable.ic_voice_room_profile_visitor_un_followed)
        binding.startText.text = ResourceUtils.getString2(R.string.voice_room_profile_room_visitor_follow)
        BusUtils.postEvent(FollowStateChangedEvent())
    }

    @Subscribe
    fun onApplyRoomMemberResult(result: ApplyRoomMemberHandler.Result) {
        if (!result.justSender(tag)) {
            return
        }
        // The two checks on result.result exclude each other, so exactly one branch runs for each
        // result.
        if (result.result) {
            applySuccessCallback()
            ToastUtils.showToastRes(R.string.voice_room_apply_member)
            setJoinPendingUi()
        }
        if (!result.result) {
            val prompt = result.prompt
            // A non-empty prompt from the server is shown as the toast. Otherwise a generic error
            // is shown based on errorCode.
            if (TextUtils.isEmpty(prompt)) {
                ErrorTipUtils.showUnhandledError(result.errorCode)
            } else {
                ToastUtils.showToast(prompt)
            }
        }
    }

    @Subscribe
    fun onFollowStateResult(result: FollowStateHandler.Result) {
        if (!result.justSender(tag)) {
            return
        }
        if (result.followed) {
            setFollowedUi()
        } else {
            setUnfollowedUi()
        }
    }

    /**
     * Type 1 with flag set marks the room as followed, and type 2 with flag set marks it as
     * unfollowed. When flag is false, the error is shown whatever the type. A successful result
     * with any other type leaves the UI unchanged.
     */
    @Subscribe
    fun onFollowTypeResult(result: FollowTypeHandler.Result) {
        if (result.justSender(tag)) {
            if (result.type == 1) {
                if (result.flag) {
                    setFollowedUi()
                }
            }
            if (result.type == 2 && result.flag) {
                setUnfollowedUi()
            }
            if (!result.flag) {
                ErrorTipUtils.showUnhandledError(result.errorCode)
            }
        }
    }

    /**
     * Forwards to onMemberListResult without checking the sender tag here.
     */
    @Subscribe
    fun onMemberInfoResult(result: RoomMemberInfoHandler.Result) {
        onMemberListResult(result)
    }

    @Subscribe
    fun onMemberStateResult(result: MemberStateHandler.Result) {
        if (!result.justSender(tag)) {
            return
        }
        TestLogger.debug("onMemberStateResult", "member state = ${result.state}")
        // A state outside 1 to 3, for example 0, matches no branch and keeps whatever UI is
        // currently shown, such as the joinable default set in onStart.
        when (result.state) {
            1 -> setJoinableUi()
            2 -> setJoinPendingUi()
            3 -> setJoinedUi()
        }
    }

    @Subscribe
    fun onQuitRoomMemberResult(result: QuitRoomMemberHandler.Result) {
        if (!result.justSender(tag)) {
            return
        }
        // On success the end button goes back to the joinable state, so the visitor can apply
        // again.
        if (result.result) {
            setJoinableUi()
            ToastUtils.showToast(ResourceUtils.getString2(R.string.voice_room_quit_member_success))
        }
        if (!result.result) {
            val promt = result.promt
            if (TextUtils.isEmpty(promt)) {
                ErrorTipUtils.showUnhandledError(result.errorCode)
            } else {
                ToastUtils.showToast(promt)
            }
        }
    }

    @Subscribe
    fun onRoomLevelUpdateEvent(roomLevelUpdateEvent: RoomLevelUpdateEvent) {
        // Reloads the level badge on every RoomLevelUpdateEvent, without any sender tag check.
        loadLevelBadge()
    }

    /**
     * onPrimaryClick fires when the end button is tapped in the joinable state, just before the
     * privilege screen opens. onSecondaryClick fires when the report text is tapped, after the
     * socket event is posted.
     */
    interface ActionListener {
        fun onPrimaryClick(view: View)
        fun onSecondaryClick(view: View)
    }
}
