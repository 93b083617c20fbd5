/*
 * Shows a guide strip in a chat with someone who is not yet a game buddy, offering a gift button
 * or a friend-request action. bind stores the conversation id, keyboard bar and a one-shot gift
 * flag, and fetches the activity-scoped StrangerGiftViewModel. Unless the id is 10000000L, it also
 * observes the view model's gift state and wires the click handlers. Gift-state updates from the
 * view model and relation changes pushed through updateRelation both end in refreshView.
 * refreshView uses the stored relationStatus and sendGiftState to choose between the send-gift and
 * operate layouts. Clicks either open the gift panel or send an apply or accept relation request.
 */
package com.lanvalix.md.chat.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.binding.StrangerGuideChatBinding
import app.game.RelationRequests
import base.auth.model.BigDataPoint
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils

import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GameAvatarLoader
import com.game.model.ModifyFriendRelationFromEnum
import com.game.model.SendGiftSuccessEnum
import com.game.model.chat.StrangerSendGiftStateInfoEntity
import com.lanvalix.md.chat.pannel.ChattingKeyBoardBar
import com.lanvalix.md.chat.ui.MDChatActivity
import com.lanvalix.md.chat.viewmodel.StrangerGiftViewModel
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationOpt
import com.lanvalix.model.protobuf.PbGameBuddy.GameBuddyRelationStatus
import com.lanvalix.model.service.RelationService
import com.lanvalix.model.vo.user.UserInfo
import decor.UserDecorPanel
import user.cache.UserInfoFacade

class IMStrangerGuideView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Conversation partner's id, set by bind and 0 until then. For 10000000L, bind hides the view
     * and skips wiring, and updateRelation returns at once.
     */
    private var convId: Long = 0L
    /**
     * Scoped to the hosting MDChatActivity, so this view shares gift state with anything else
     * using that activity's StrangerGiftViewModel. It is lateinit, so any path that reaches it
     * before bind throws.
     */
    private lateinit var viewModel: StrangerGiftViewModel
    /**
     * Last value from the view model's giftState. Null means not loaded yet: updateRelation then
     * requests a load, and refreshView shows only the send-gift layout.
     */
    private var sendGiftState: StrangerSendGiftStateInfoEntity? = null
    /**
     * Starts as buddy, which hides the view. bind reads the real status from RelationService, and
     * updateRelation replaces it. refreshView and the click handlers both branch on it.
     */
    private var relationStatus: GameBuddyRelationStatus = GameBuddyRelationStatus.kRelationBuddy
    private var pageTag = ""
    /**
     * One-shot request from bind to open the gift panel. It is consumed the first time refreshView
     * reaches a branch that shows sendGiftLayout, then cleared so later refreshes do not reopen
     * the panel.
     */
    private var pendingGiftSend = false

    /**
     * Optional; when null, hideKeyboard does nothing.
     */
    private var chatKeyBoardBar: ChattingKeyBoardBar? = null

    /**
     * Inflated into this FrameLayout at construction, so the child views exist before bind runs.
     */
    val binding = StrangerGuideChatBinding.inflateInto(LayoutInflater.from(context), this)

    /**
     * Applies a new relation status. Buddy hides the view. Any other status shows the view and
     * closes the keyboard panels. Then, if isUserInfo is false and nothing is cached, it starts a
     * gift-state load whose result reaches refreshView through the observer; otherwise it calls
     * refreshView directly. Example: kRelationNone with isUserInfo false and sendGiftState null
     * calls loadGiftState(convId) and redraws nothing yet.
     */
    fun updateRelation(buddyRelationStatus: GameBuddyRelationStatus, isUserInfo: Boolean) {
        if (10000000L == convId) {
            return
        }

        // The avatar is refreshed only when the user is in the cache; otherwise the previous image
        // stays.
        UserInfoFacade.getUserInfo(convId)?.run {
            binding.avatarOther.let { avatarOther ->
                GameAvatarLoader.loadAvatar(this.avatar, GameImageSource.ORIGIN_IMAGE, avatarOther)
            }
        }
        relationStatus = buddyRelationStatus
        when (relationStatus) {
            GameBuddyRelationStatus.kRelationBuddy -> {
                visibility = View.GONE
            }
            else -> {
                visibility = View.VISIBLE
                hideKeyboard()
                if (!isUserInfo) {
                    if (CheckUtils.isNull(sendGiftState)) {
                        viewModel.loadGiftState(convId)
                    } else {
                        refreshView()
                    }
                } else {
                    refreshView()
                }
            }
        }
    }


    private fun hideKeyboard() {
        chatKeyBoardBar?.run {
            hideAllPanels()
        }
    }

    /**
     * Must run before updateRelation. The context must be an MDChatActivity, or the cast throws
     * ClassCastException. Visibility is first set from the cached relation, then forced to GONE
     * for the 10000000L id, which also leaves the observer and click listeners unset.
     */
    fun bind(convId: Long, pageTag: String, bar: ChattingKeyBoardBar?, isSendGift: Boolean) {
        this.convId = convId
        this.pageTag = pageTag
        this.chatKeyBoardBar = bar
        this.pendingGiftSend = isSendGift

        viewModel = ViewModelProvider((context as MDChatActivity)).get(StrangerGiftViewModel::class.java)

        relationStatus = RelationService.getGameBuddyRelationStatus(convId)
        visibility = if (relationStatus == GameBuddyRelationStatus.kRelationBuddy) {
            View.GONE
        } else {
            View.VISIBLE
        }
        if (10000000L != convId) {
            observeSendGiftState()
            setOnOperationListener(pageTag)
        } else {
            visibility = View.GONE
        }
    }

    private fun observeSendGiftState() {
        // The activity is the lifecycle owner, so updates stop when the activity is destroyed, not
        // when this view detaches.
        viewModel.giftState.observe(context as MDChatActivity, Observer {
            onSendGiftStateChanged(it)
        })
    }

    private fun onSendGiftStateChanged(userGiftStateInfo: StrangerSendGiftStateInfoEntity?) {
        sendGiftState = userGiftStateInfo
        refreshView()
    }


    private fun setOnOperationListener(pageTag: String) {
        binding.run {
            sendGiftLayout.setOnClickListener {
                // Logs 1 when the current relation is buddy and 0 otherwise, before closing panels
                // and opening the gift panel.
                BigDataPoint.clickIMSendGift((if (relationStatus == GameBuddyRelationStatus.kRelationBuddy) {
                    1
                } else {
                    0
                }))
                hideKeyboard()
                sendGift()
            }
            // Opens the same gift panel, but without the log call or hiding the keyboard.
            operateLayout.setOnClickListener {
                sendGift()
            }

            // Sends an apply for kRelationNone and an accept for kRelationBeApply; other statuses
            // do nothing. For kRelationApply, refreshView also disables this button.
            operateRequestText.setOnClickListener {
                when (relationStatus) {
                    GameBuddyRelationStatus.kRelationNone -> {
                        RelationRequests.modifyRelationSimple(pageTag, convId, GameBuddyRelationOpt.kApply, ModifyFriendRelationFromEnum.OUT_OF_ROOM.value, ModifyFriendRelationFromEnum.IM_PAGE.value)
                    }
                    GameBuddyRelationStatus.kRelationBeApply -> {
                        RelationRequests.modifyRelationSimple(pageTag, convId, GameBuddyRelationOpt.kAccept, ModifyFriendRelationFromEnum.OUT_OF_ROOM.value, ModifyFriendRelationFromEnum.IM_PAGE.value)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    private fun sendGift() {
        // Builds a fresh UserInfo holding only uid, name and avatar. Name and avatar stay at their
        // defaults when the user is not cached.
        val userInfo = UserInfo()
        userInfo.uid = convId
        UserInfoFacade.getUserInfo(convId)?.run {
            userInfo.displayName = this.displayName
            userInfo.avatar = this.avatar
        }
        val position = SendGiftSuccessEnum.IM.value
        (context as MDChatActivity).supportFragmentManager.let {
            UserDecorPanel.show(userInfo, -1L, position, it)
        }
    }

    /**
     * Chooses which of the two layouts shows, plus the request button's label and enabled look,
     * from relationStatus and sendGiftState. Within kRelationNone and kRelationApply, light-up is
     * checked before sent-gift, so a state with both shows the light-up text. Example:
     * kRelationApply, not lit up, hasSendGiftState true shows the operate layout with
     * im_stranger_add and a disabled button. Buddy and other statuses leave all views unchanged.
     */
    private fun refreshView() {
        if (CheckUtils.isNotNull(sendGiftState)) {
            sendGiftState?.run {
                when (relationStatus) {
                    GameBuddyRelationStatus.kRelationNone -> {
                        binding.operateRequestText.text = ResourceUtils.getResources2().getString(R.string.string_append)
                        setBtnEnable(true)
                        if (this.isLightUpState()) {
                            binding.sendGiftLayout.visibility = View.GONE
                            binding.operateLayout.visibility = View.VISIBLE
                            binding.otherApplyStatusText.text = ResourceUtils.getResources2().getString(R.string.im_stranger_light_up)
                        } else if (this.hasSendGiftState()) {
                            binding.sendGiftLayout.visibility = View.GONE
                            binding.operateLayout.visibility = View.VISIBLE
                            binding.otherApplyStatusText.text = ResourceUtils.getResources2().getString(R.string.im_stranger_add)
                        } else {
                            binding.sendGiftLayout.visibility = View.VISIBLE
                            binding.operateLayout.visibility = View.GONE
                            if (pendingGiftSend) {
                                sendGift()
                                pendingGiftSend = false
                            }
                        }
                    }
                    GameBuddyRelationStatus.kRelationApply -> {
                        binding.operateRequestText.text = ResourceUtils.getResources2().getString(R.string.string_game_friends_relation_waiting_to_add)
                        setBtnEnable(false)
                        if (this.isLightUpState()) {
                            binding.sendGiftLayout.visibility = View.GONE
                            binding.operateLayout.visibility = View.VISIBLE
                            binding.otherApplyStatusText.text = ResourceUtils.getResources2().getString(R.string.im_stranger_light_up)
                        } else if (this.hasSendGiftState()) {
                            binding.sendGiftLayout.visibility = View.GONE
                            binding.operateLayout.visibility = View.VISIBLE
                            binding.otherApplyStatusText.text = ResourceUtils.getResources2().getString(R.string.im_stranger_add)
                        } else {
                            binding.sendGiftLayout.visibility = View.VISIBLE
                            binding.operateLayout.visibility = View.GONE
                            if (pendingGiftSend) {
                                sendGift()
                                pendingGiftSend = false
                            }
                        }
                    }
                    // Here either flag leads to the same agree text. pendingGiftSend is not
                    // consumed in this branch, even when sendGiftLayout is shown.
                    GameBuddyRelationStatus.kRelationBeApply -> {
                        binding.operateRequestText.text = ResourceUtils.getResources2().getString(R.string.string_game_friends_relation_agreed)
                        setBtnEnable(true)
                        if (this.hasSendGiftState() || this.isLightUpState()) {
                            binding.sendGiftLayout.visibility = View.GONE
                            binding.operateLayout.visibility = View.VISIBLE
                            binding.otherApplyStatusText.text = ResourceUtils.getResources2().getString(R.string.im_stranger_agree)
                        } else {
                            binding.sendGiftLayout.visibility = View.VISIBLE
                            binding.operateLayout.visibility = View.GONE
                        }
                    }
                    else -> {
                    }
                }
            }
        } else {
            // With no state yet, the send-gift layout is shown whatever the relation, and any
            // pending gift request fires here.
            binding.sendGiftLayout.visibility = View.VISIBLE
            binding.operateLayout.visibility = View.GONE
            if (pendingGiftSend) {
                sendGift()
                pendingGiftSend = false
            }
        }
    }


    /**
     * The two looks differ in clickability, text size (14sp or 10sp), background and text colour.
     */
    private fun setBtnEnable(enable: Boolean) {
        if (enable) {
            binding.operateRequestText.isEnabled = true
            binding.operateRequestText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            binding.operateRequestText.setBackgroundResource(R.drawable.bg_white_r6)
            binding.operateRequestText.setTextColor(ResourceUtils.getColor2(R.color.color009EFF))
        } else {
            binding.operateRequestText.isEnabled = false
            binding.operateRequestText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            binding.operateRequestText.setBackgroundResource(R.drawable.bg_d8d8d8_r8)
            binding.operateRequestText.setTextColor(ResourceUtils.getColor2(R.color.white))
        }
    }

}
