/*
 * Shows three relationship actions and a cancel link. The actions are changing the type, toggling
 * visibility and breaking up. Each action logs its analytics event, then either opens the build
 * dialog in change mode or sends a changeIntimacy request tagged with this class name. Every
 * action and cancel end by calling releaseListener.
 */
package com.game.ui.intimate.dialog

import app.social.analytics.SocialRelationshipEvents
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import base.common.utils.ResourceUtils
import binding.BaseBindingHolder
import com.game.friends.android.R
import com.game.model.voiceroom.SimpleUserInfo
import com.lanvalix.md.dialog.ToastUtils
import app.binding.RelationshipSettingsBinding
import app.dialog2.CommonDialog
import app.game.GameApiRequests

// Relationship options dialog (change / hide or show / breakup)
class RelationOptionsHolder(
    private val activity: AppCompatActivity,
    binding: RelationshipSettingsBinding,
    private val userInfo: SimpleUserInfo,
    private val visible: Boolean,
    private val canInvite: Boolean,
    // 1 - Couple
    // 2 - Best friends
    private val relationType: Int
): BaseBindingHolder<RelationshipSettingsBinding>(binding) {
    /**
     * Sent as the request sender name with every changeIntimacy call from this holder.
     */
    private val tag = RelationOptionsHolder::class.java.name

    override fun onRegister() {
        binding.changeView.updateSettings(R.drawable.change_relation,
            ResourceUtils.getString2(R.string.string_change_relationship),
            ResourceUtils.getString2(R.string.string_chang_relationship_tips)) { v ->
            onChangeClick(v)
        }
        val hideIcon: Int
        val hideTitle: String
        val hideTips: String
        // The row offers the opposite of the current state. A hidden relationship gets the show
        // icon and texts, and a visible one gets the hide icon and texts.
        if (!visible) {
            hideIcon = R.drawable.show_relationship
            hideTitle = ResourceUtils.getString2(R.string.string_show_relationship)
            hideTips = ResourceUtils.getString2(R.string.string_show_relationship_tips)
        } else {
            hideIcon = R.drawable.hide_relationship
            hideTitle = ResourceUtils.getString2(R.string.string_hide_relationship)
            hideTips = ResourceUtils.getString2(R.string.string_hide_relationship_tips)
        }
        binding.hideView.updateSettings(hideIcon, hideTitle, hideTips) { v ->
            onHideToggleClick(v)
        }
        binding.breakupView.updateSettings(
            R.drawable.breakup_relationship,
            ResourceUtils.getString2(R.string.string_breakup_relationship),
            ResourceUtils.getString2(R.string.string_breakup_relationship_tips)) {
            v -> onBreakupClick(v)
        }
        binding.cancelText.setOnClickListener { onCancelClick(it) }
    }

    private fun onChangeClick(v: View) {
        SocialRelationshipEvents.logRelationshipTransformClick()
        if (this.canInvite) {
            // Opens the build dialog in mode 2 with the current type, which that dialog refuses to
            // select. The empty selfName makes it use its default insufficient-count tip.
            IntimacyNavigator.showIntimateBuild(this.activity, this.userInfo, 2, this.relationType, "")
        } else {
            // When canInvite is false, only the waiting toast is shown and no dialog opens.
            ToastUtils.showToastRes(R.string.string_waiting_for_response)
        }
        releaseListener()
    }

    private fun onHideToggleClick(v: View) {
        // Hiding a visible relationship logs 1 and sends operation 1. Showing a hidden one logs 2
        // and sends operation 3. Both requests carry the current visible flag.
        val hidecode = if (this.visible) 1 else 2
        SocialRelationshipEvents.logRelationshipHideClick(this.userInfo.uid ?: 0, this.relationType, hidecode)
        GameApiRequests.changeIntimacy(this.tag, this.userInfo.uid, if (!this.visible) 3 else 1, this.visible)
        releaseListener()
    }

    private fun onBreakupClick(v: View) {
        SocialRelationshipEvents.logRelationshipBreakupClick(this.userInfo.uid ?: 0, this.relationType)
        // The request is sent only if the positive button is pressed.
        CommonDialog.Builder(this.activity)
            .setTitle(ResourceUtils.getString2(R.string.string_breakup_relationship_intro))
            .setPositiveButtonWithListener(ResourceUtils.getString2(R.string.string_already_bound), object : CommonDialog.ButtonClickListener {
                override fun onClick(dialog: CommonDialog) {
                    // The qualified this@RelationOptionsHolder reaches the holder's fields from
                    // inside the anonymous listener.
                    GameApiRequests.changeIntimacy(this@RelationOptionsHolder.tag, this@RelationOptionsHolder.userInfo.uid, 2, this@RelationOptionsHolder.visible)
                }
            })
            .setNegativeButtonWithListener(ResourceUtils.getString2(R.string.string_cancel), object : CommonDialog.ButtonClickListener {
                override fun onClick(dialog: CommonDialog) {
                }
            }).build().show()
        // Called right after the confirmation dialog is shown, before the user answers it.
        releaseListener()
    }

    private fun onCancelClick(v: View) {
        releaseListener()
    }
}
