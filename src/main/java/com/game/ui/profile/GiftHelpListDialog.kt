/*
 * Shows a dialog listing the users who helped with one gift on a user's profile, and refreshes the
 * list whenever a send-gift result succeeds. `newInstance` packs the user, gift id and icon into
 * the arguments and shows the dialog. `initView` reads them back, dismisses if there is no user or
 * the uid is 0, wires the list and requests data tagged with `fragmentTag`. The `@Subscribe`
 * handler accepts only responses sent for that tag and passes them to `bindHelpList`. That method
 * sets `helpList`, `isMysteryMan` and `actionType`, which the click handlers read later, so clicks
 * made before the first result see the defaults.
 */
package com.game.ui.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.GiftHelpEmptyBinding
import app.binding.GiftHelpListBinding
import base.auth.model.BigDataPoint
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GamePictureLoader
import com.game.model.GiftHelpListBean
import com.game.model.SendGiftSuccessEnum
import com.game.net.apihandler.GiftHelpListHandler
import com.game.net.apihandler.VoiceRoomSendGiftHandler
import com.game.ui.profile.adapter.GiftHelpListAdapter
import app.game.GameApiRequests
import com.lanvalix.md.base.ui.BaseMdDialogFragment
import com.lanvalix.md.base.utils.GameProfileNavigator
import com.lanvalix.md.dialog.ToastUtils
import com.lanvalix.model.service.MeService
import com.lanvalix.model.vo.user.UserInfo
import com.lanvalix.net.utils.ErrorTipUtils
import com.squareup.otto.Subscribe
import decor.BuddyAgreeViewHolder
import decor.DecorFlagHelper
import constants.FriendsPageConstants
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewVisibleUtils

/**
 * 礼物助力列表
 */
class GiftHelpListDialog : BaseMdDialogFragment<GiftHelpListBinding>() {
    /**
     * Set only from the `user` argument; if it is null or its uid is 0, `initView` dismisses
     * before any request is made.
     */
    private var userInfo: UserInfo? = null
    /**
     * Copy of the rows shown by the adapter, used to resolve item clicks; it stays null until the
     * first successful result, so earlier clicks do nothing.
     */
    private var helpList: ArrayList<GiftHelpListBean.HelpBean>? = null
    private var giftId: Long = 0
    private var giftIcon: String? = null
    /**
     * When true, item clicks do not open a profile.
     */
    private var isMysteryMan = false
    private var userId: Long = 0
    /**
     * Set by `bindHelpList` to 1 for an empty list and 2 otherwise; it selects which analytics
     * point the action button reports.
     */
    private var actionType = 1

    private val giftHelpListAdapter: GiftHelpListAdapter by lazy {
        GiftHelpListAdapter()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): GiftHelpListBinding {
        return GiftHelpListBinding.inflate(inflater, container, false)
    }

    override fun initView(view: View) {
        // Missing arguments fall back to 0 or null here and are then caught by the checks below.
        giftId = arguments?.getLong("giftId") ?: 0
        giftIcon = arguments?.getString("icon")
        userInfo = arguments?.getSerializable("user") as UserInfo?

        if (CheckUtils.isNull(userInfo)) {
            dismiss()
            return
        }

        // A uid of 0 is treated as invalid and closes the dialog.
        userId = userInfo?.uid ?: 0
        if (userId == 0L) {
            dismiss()
            return
        }

        // The button starts hidden; `bindHelpList` shows it only when the profile is not the
        // current user's.
        initActionButton()

        initClickListeners()

        binding.recyclerView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = giftHelpListAdapter
        initItemClick()

        // The request is keyed by `fragmentTag` so that `onGiftHelpListHandlerResult` can ignore
        // responses meant for other senders.
        requestHelpList()
        GamePictureLoader.loadPicPresetD(giftIcon, GameImageSource.ORIGIN_IMAGE, binding.giftIcon)
    }

    private fun initClickListeners() {
        binding.closeImage.setOnClickListener { onCancelClick(it) }
        binding.container.setOnClickListener { onCloseClick(it) }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun initActionButton() {
        binding.sendGiftText.visibility = View.GONE
        binding.sendGiftText.setOnClickListener {
            onActionClick(it)
        }
    }

    private fun onActionClick(view: View) {
        // Reports the analytics point for the current list state, then opens the gift panel with
        // the GUARD value and closes this dialog.
        when (actionType) {
            1 -> BigDataPoint.clickSendGiftToLightUp()
            2 -> BigDataPoint.clickSendGiftToNaming()
        }
        BuddyAgreeViewHolder.showGiftPanel(userInfo, giftId, SendGiftSuccessEnum.GUARD.value, parentFragmentManager)
        dismiss()
    }

    private fun requestHelpList() {
        GameApiRequests.getGiftHelpList(fragmentTag, userId, giftId)
    }

    private fun initItemClick() {
        giftHelpListAdapter.setOnItemClickListener { _, _, position ->
            if (!isMysteryMan) {
                // `position` indexes `helpList`, which holds the same list that `bindHelpList`
                // gave the adapter.
                val bean = helpList?.get(position)
                bean?.run {
                    // Builds a minimal `UserInfo` from the row's uid, name and avatar to open that
                    // profile.
                    GameProfileNavigator.openProfileFromUser(activity, uid, UserInfo().apply {
                        uid = this@run.uid
                        displayName = this@run.name
                        avatar = this@run.avatar
                    }, DecorFlagHelper.defaultFlag(), FriendsPageConstants.defaultFrom)
                }
            }
        }
    }

    @Subscribe
    fun onGiftHelpListHandlerResult(result: GiftHelpListHandler.Result) {
        // Responses from other senders are dropped without any UI change.
        if (result.isSenderEqualTo(fragmentTag)) {
            if (result.flag) {
                bindHelpList(result.giftHelpListBean)
            } else {
                // A non-empty server message is shown as a toast; otherwise the error code goes to
                // `ErrorTipUtils`.
                if (result.errorMsg?.isNotEmpty() == true) {
                    ToastUtils.showToast(result.errorMsg)
                } else {
                    ErrorTipUtils.showUnhandledError(result.errorCode)
                }
            }
        }
    }

    @Subscribe
    fun onVoiceRoomSendGiftHandlerResult(result: VoiceRoomSendGiftHandler.Result) {
        // Not filtered by sender, so any successful gift send re-requests the list and updates the
        // counts.
        if (result.flag) {
            requestHelpList()
        }
    }

    private fun bindHelpList(helpListBean: GiftHelpListBean?) {
        // A null bean leaves the previous contents untouched.
        helpListBean?.let { bean ->
            isMysteryMan = bean.isMysteryMan()
            TextViewUtils.setText(
                binding.flowerValueText,
                ResourceUtils.getResources().getString(R.string.string_collected, bean.giftAllNums.toString())
            )

            // When the profile is the current user's own, the tips text and the send button are
            // hidden.
            val me = MeService.isMe(userId)
            ViewVisibleUtils.setVisibleGone(!me, binding.tipsText)

            binding.sendGiftText.visibility = if (me) View.GONE else View.VISIBLE
            helpList = bean.helpList
            giftHelpListAdapter.setList(bean.helpList)

            // Empty list: `rankShowRuleText` becomes INVISIBLE and keeps its space, an empty view
            // is inflated, and the button uses the light-up label with `actionType` 1.
            if (bean.helpList.isEmpty()) {
                binding.rankShowRuleText.visibility = View.INVISIBLE
                val emptyBinding = GiftHelpEmptyBinding.inflate(layoutInflater)
                giftHelpListAdapter.setEmptyView(emptyBinding.root)
                // The owner sees a single line; other viewers get a second string appended after a
                // newline.
                if (me) {
                    emptyBinding.btnClickEmpty.setText(ResourceUtils.getResources().getString(R.string.string_no_light_up))
                } else {
                    emptyBinding.btnClickEmpty.text = ResourceUtils.getResources().getString(R.string.string_no_light_up) + "\n" +
                            ResourceUtils.getResources().getString(R.string.string_be_first_guardian)
                }
                binding.sendGiftText.text = ResourceUtils.getResources().getString(R.string.guard_helpList_light_up)
                actionType = 1
            } else {
                actionType = 2
                binding.rankShowRuleText.visibility = View.VISIBLE
                binding.sendGiftText.text = ResourceUtils.getResources().getString(R.string.guard_helpList_gift)
            }

            // For other viewers, `overtakingNum` is shown only when the first row is not the
            // current user, for example when the top helper has another uid; it is cleared if the
            // current user already leads or the list is empty.
            if (!me) {
                if (bean.helpList.isNotEmpty()) {
                    if (!MeService.isMe(bean.helpList[0].uid)) {
                        TextViewUtils.setText(
                            binding.tipsText,
                            ResourceUtils.formatString(R.string.string_help_list_give_gift_tips_2, bean.overtakingNum.toString())
                        )
                    } else {
                        TextViewUtils.setText(binding.tipsText, "")
                    }
                } else {
                    TextViewUtils.setText(binding.tipsText, "")
                }
            }
        }
    }

    companion object {
        /**
         * Shows the dialog immediately and returns it; the keys "user", "giftId" and "icon" must
         * match the ones `initView` reads.
         */
        fun newInstance(fragmentManager: FragmentManager, userInfo: UserInfo, giftIcon: String, giftId: Long): GiftHelpListDialog {
            val fragment = GiftHelpListDialog()
            val bundle = Bundle()
            bundle.putSerializable("user", userInfo)
            bundle.putLong("giftId", giftId)
            bundle.putString("icon", giftIcon)
            fragment.arguments = bundle
            fragment.show(fragmentManager)
            return fragment
        }
    }

}
