/*
 * Shows the user's relationship choices and sends a build or change request for the chosen one.
 * onRegister requests the relationship list, and Otto delivers the list result to
 * onIntimateBuildListResult, which inflates one selectable card per relationship. onItemClick
 * keeps a single card selected in selectedBean. onConfirmClick then opens the keepsake purchase
 * dialog or sends the build request, and onBuildIntimateResult handles the reply. The
 * relationships field holds the last list so remaining counts can be logged again on confirm.
 */
package com.game.ui.intimate.dialog

import app.social.analytics.SocialRelationshipEvents
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.LinearLayoutCompat
import base.common.utils.ResourceUtils
import binding.BaseBindingHolder
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.AvatarOptions
import com.game.image.loader.GameAvatarLoader
import com.game.image.loader.GamePictureLoader
import com.game.model.intimacy.RelationshipBean
import com.game.model.voiceroom.SimpleUserInfo
import com.game.net.apihandler.intimacy.BuildIntimacyHandler
import com.game.net.apihandler.intimacy.IntimateBuildListHandler
import com.game.ui.intimate.model.KeepsakeBean
import com.lanvalix.md.dialog.LoadingDialog
import com.lanvalix.md.dialog.ToastUtils
import com.lanvalix.model.vo.user.Gender
import com.lanvalix.net.utils.ErrorTipUtils
import com.squareup.otto.Subscribe
import app.binding.IntimateBuildBinding
import app.binding.IntimateBuildBinding2 as RoomUser
import app.game.GameApiRequests
import app.util.floatToInt

// Dialog for building or changing an intimate relationship
class IntimateBuildHolder(
    val context: Context,
    binding: IntimateBuildBinding,
    private val userInfo: SimpleUserInfo,
    // 1 - build relation, 2 - change relation
    private val mode: Int,
    // Current relationship type: 1 for couples, 2 for best friends
    private val currentType: Int,
    // Shown instead of the default tip when no count remains
    private val selfName: String?
) : BaseBindingHolder<IntimateBuildBinding>(binding) {
    private var loadingDialog: LoadingDialog? = null
    private var selectedBean: RelationshipBean? = null
    private var relationships: List<RelationshipBean>? = null

    /**
     * Returns the couple and best-friend remaining counts, or null for a null or empty list. A
     * later entry of the same type overwrites an earlier one, and a type with no entry stays 0, so
     * a list holding only a type 2 bean with remainCount 3 gives (0, 3).
     */
    private fun getRemainCounts(list: List<RelationshipBean>?): Pair<Int, Int>? {
        if (null==list || list.isEmpty()) {
            return null
        }
        var coupleRemain = 0
        var friendRemain = 0
        list.forEach {
            if (it.type==1) {
                coupleRemain = it.remainCount
            } else if (it.type==2) {
                friendRemain = it.remainCount
            }
        }
        return Pair(coupleRemain, friendRemain)
    }

    /**
     * The loading layout stays visible until a successful list result arrives. The last argument
     * is true only in build mode.
     */
    override fun onRegister() {
        this.loadingDialog = LoadingDialog.createLoadingDialog(context)
        binding.okButton.setOnClickListener { onConfirmClick(it) }
        binding.closeImage.setOnClickListener { onCloseClick(it) }
        binding.loadingLayout.visibility = View.VISIBLE
        GameApiRequests.getIntimateBuildList(className, this.userInfo.uid ?: 0, mode == 1)
    }

    override fun onUnregister() {
        LoadingDialog.cancelDialog(this.loadingDialog)
    }

    @Subscribe
    fun onIntimateBuildListResult(result: IntimateBuildListHandler.Result) {
        // On failure only the error tip is shown, so the loading layout stays up and no cards are
        // built.
        if (result.flag) {
            binding.loadingLayout.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE
            val prefixTxt: String
            val shortTxt: String
            // A mode other than 1 or 2 leaves the title and tips text unchanged.
            if (this.mode == 1) {
                prefixTxt = ResourceUtils.getString2(R.string.build_with_aaa)
                binding.titleText.text = String.format(prefixTxt, this.userInfo.nickName ?: "")
                binding.tipsText.text = ResourceUtils.getString2(R.string.string_build_relationship_consume_tokens)
            } else if (this.mode == 2) {
                shortTxt = this.userInfo.nickName ?: ""
                binding.titleText.text = ResourceUtils.getFormattedString(R.string.string_change_relationship_with, shortTxt)
                binding.tipsText.text = ResourceUtils.getString2(R.string.string_change_relationship_consume_tokens)
            }
            getRemainCounts(result.list)?.let {
                SocialRelationshipEvents.logRelationshipChooseShow(this.userInfo.uid ?: 0, it.first, it.second)
            }
            // Kept so onConfirmClick can recompute the remaining counts for its analytics event.
            this.relationships = result.list
            // Every card's click listener shares this list, which lets a new selection clear the
            // others.
            val views = mutableListOf<RoomUser>()
            // Cleared first so a repeated list result replaces the cards instead of appending to
            // them.
            binding.relationshipContainer.removeAllViews()
            result.list?.forEach { bean ->
                val pair = if (bean.type == 1) {
                    BackgroundItem(R.drawable.bg_relationship_item_couple, R.drawable.bg_relationship_couple_more)
                } else {
                    BackgroundItem(R.drawable.bg_relationship_item_best_friends, R.drawable.bg_relationship_friends_more)
                }
                val itemView = RoomUser.inflate(LayoutInflater.from(this.context))
                views.add(itemView)
                // Two items per row: half of the screen width left after subtracting
                // floatToInt(110F). If that subtraction is 110 on a 1080 screen, each item is
                // 485.
                val itemWidth = (ResourceUtils.getScreenWidth() - floatToInt(110F)) / 2
                val layoutParams = LinearLayoutCompat.LayoutParams(itemWidth, LinearLayoutCompat.LayoutParams.WRAP_CONTENT)
                layoutParams.leftMargin = floatToInt(8F)
                layoutParams.rightMargin = floatToInt(8F)
                binding.relationshipContainer.addView(itemView.root, layoutParams)
                itemView.root.setBackgroundResource(pair.background)
                GamePictureLoader.loadPicPresetD(bean.icon, GameImageSource.ORIGIN_IMAGE, itemView.relationshipImage)
                itemView.relationshipTitleText.text = bean.relationName
                val avatarLayouts = listOf(itemView.avatar1Layout, itemView.avatar2Layout, itemView.avatar3Layout, itemView.avatar4Layout)
                val avatars = listOf(itemView.avatar1Image, itemView.avatar2Image, itemView.avatar3Image, itemView.avatar4Image)
                val avatarList = bean.avatarList
                // At most four avatars are shown, and the rest are summed up as "+N". Six URLs
                // show the first four and the text "+2".
                val moreCount = avatarList?.count() ?: 0
                val maxCount = Math.min(moreCount, 4)
                avatarList?.asSequence()?.take(maxCount)?.forEachIndexed { index, url ->
                    avatarLayouts[index].visibility = View.VISIBLE
                    GameAvatarLoader.loadLargeImage(url, R.drawable.ic_default_r8, AvatarOptions.roundedDefaultOptions, avatars[index])
                }
                if (moreCount > 4) {
                    itemView.moreLayout.visibility = View.VISIBLE
                    itemView.moreText.text = "+${moreCount - 4}"
                }
                val remainFormat = ResourceUtils.getString2(R.string.remain_count)
                itemView.relationshipRemainText.text = String.format(remainFormat, bean.remainCount.toString(), bean.totalCount.toString())
                // The selection checks happen when the card is tapped, not here, so every card
                // stays clickable.
                itemView.root.setOnClickListener { onItemClick(bean, itemView, views, it) }
            }
        } else {
            ErrorTipUtils.showErrorOrMessage(result.errorCode, result.prompt)
        }
    }

    @Subscribe
    fun onBuildIntimateResult(result: BuildIntimacyHandler.Result) {
        // Drops results for requests that this holder did not send, since the request is tagged
        // with className.
        if (!result.isSenderEqualTo(className)) {
            return
        }
        LoadingDialog.dismissDialog(this.loadingDialog)
        if (result.flag) {
            if (result.isBuildRelation) {
                ToastUtils.showToastRes(R.string.string_invitation_sent_1)
            } else {
                ToastUtils.showToastRes(R.string.string_invitation_sent_2)
            }
            releaseListener()
        } else {
            ErrorTipUtils.showErrorOrMessage(result.errorCode, result.errorMsg)
        }
        // Re-enabled on both success and failure because onConfirmClick turns the button off
        // before sending.
        binding.okButton.isClickable = true
    }

    private fun onConfirmClick(view: View) {
        // Nothing happens until a card has been selected.
        val bean = this.selectedBean ?: return
        val counts = getRemainCounts(relationships)
        // Type 1 is logged as 1, and any other type is logged as 2.
        val typeid = if (bean.type==1) 1 else 2
        if (null!=counts) {
            SocialRelationshipEvents.logRelationshipChooseClick(this.userInfo.uid ?: 0, typeid, counts.first, counts.second)
        }
        // A buildable relationship with no keepsake goes to the purchase dialog first. Otherwise
        // the request is sent directly.
        if (!bean.hasKeepsake && bean.canBuild && bean.remainCount > 0) {
            // If popup is null, the dialog receives a KeepsakeBean with none of these fields set.
            val item = KeepsakeBean()
            bean.popup?.let {
                item.id = it.productId
                item.coin = it.ringPrice
                item.icon = it.icon
                item.name = it.ringName
            }
            // The cast requires this holder to be created with an AppCompatActivity context. Any
            // other context throws here.
            IntimacyNavigator.showBuyKeepsakeDialog(this.context as AppCompatActivity,
                                this.userInfo.uid ?: 0,
                                Gender.valueOf(userInfo.gender),
                                bean.relationName,
                                item,
                                bean.type,
                                this.mode)
        } else {
            // The loading dialog and the disabled button stay in place until onBuildIntimateResult
            // arrives for this sender.
            LoadingDialog.showDialog(this.loadingDialog)
            binding.okButton.isClickable = false
            GameApiRequests.buildIntimacy(className, this.userInfo.uid, bean.type, this.mode == 1)
        }
    }

    private fun onCloseClick(v: View) {
        releaseListener()
    }

    /**
     * Checks run in a fixed order. The current relationship type, no remaining count and no
     * permission from the other side each show a toast and reject the tap.
     */
    private fun onItemClick(bean: RelationshipBean, itemView: RoomUser, views: List<RoomUser>, v: View) {
        if (bean.type == this.currentType) {
            ToastUtils.showToastRes(R.string.string_can_not_change_relationship)
            return
        }
        if (bean.remainCount <= 0) {
            // A blank or null selfName falls back to the default insufficient-count message.
            if (this.selfName.isNullOrBlank()) {
                ToastUtils.showToastRes(R.string.insufficient_build_mine)
            } else {
                ToastUtils.showToast(this.selfName)
            }
            return
        }
        if (!bean.canBuild) {
            ToastUtils.showToastRes(R.string.insufficient_build_other_party)
            return
        }
        // Tapping the already selected card changes nothing.
        if (itemView.root.isSelected) {
            return
        }
        // Every card is deselected before the tapped one is marked, so only one card is ever
        // selected.
        binding.okButton.isEnabled = true
        this.selectedBean = bean
        views.forEach {
            it.root.isSelected = false
        }
        itemView.root.isSelected = true
    }

    /**
     * Holds two drawable resource ids for a relationship type. Only background is read when cards
     * are built.
     */
    data class BackgroundItem(val background: Int, val countMore: Int) {
        override fun toString(): String = "Item(background=$background, countMore=$countMore)"
    }
}
