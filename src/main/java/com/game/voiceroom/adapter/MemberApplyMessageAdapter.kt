/*
 * Renders the voice room member message list, where each MemberApplyBean picks its row layout by
 * itemType: 0 is a membership application with two action buttons, while 1 and 2 share one
 * admin-notice layout. convert dispatches on itemType, filling type 0 rows inline and handing
 * types 1 and 2 to bindApplyMessage. Both paths load the avatar at medium size and print the
 * timestamp as a time of day when it falls today and as a date otherwise. Implementing
 * LoadMoreModule lets the list library attach its load-more behaviour to this adapter.
 */
package com.game.voiceroom.adapter

import android.view.View
import android.widget.TextView
import base.common.time.DateFormatter
import base.common.utils.ResourceUtils
import chat.ChatTimeFormatter
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GameAvatarLoader
import com.game.voiceroom.model.MemberApplyBean
import com.lanvalix.common.base.DelegateViewHolder
import com.lanvalix.image.widget.MicoImageView

class MemberApplyMessageAdapter : BaseMultiItemQuickAdapter<MemberApplyBean, DelegateViewHolder>(), LoadMoreModule {
    /**
     * Types 1 and 2 share a layout, so they differ only in the notice text that bindApplyMessage
     * picks.
     */
    init {
        addItemType(0, R.layout.item_voice_room_message)
        addItemType(2, R.layout.item_voice_room_message_admin)
        addItemType(1, R.layout.item_voice_room_message_admin)
    }

    /**
     * Fills an admin-notice row: itemType 1 gets the become-admin text and any other value
     * reaching here, which from convert is 2, gets the not-admin text; this row never shows the
     * member's nickname, only the avatar.
     */
    private fun bindApplyMessage(helper: BaseViewHolder, item: MemberApplyBean) {
        val avatarImage = helper.getView<MicoImageView>(R.id.avatarImage)
        val nameText = helper.getView<TextView>(R.id.nameText)
        val timeText = helper.getView<TextView>(R.id.timeText)
        GameAvatarLoader.loadSource(
            item.avatar,
            GameImageSource.MID,
            avatarImage,
        )

        if (item.itemType == 1) {
            nameText.text = ResourceUtils.getString2(R.string.become_admin_notice)
        } else {
            nameText.text = ResourceUtils.getString2(R.string.not_admin_notice)
        }
        // Example: a message stamped earlier today goes through formatTime, one from yesterday
        // through formatDate.
        timeText.text = if (ChatTimeFormatter.isToday(
                item.timeMillis
            )
        ) DateFormatter.formatTime(item.timeMillis) else DateFormatter.formatDate(item.timeMillis)
    }


    /**
     * Chooses the binding by itemType; values other than 0, 1 and 2 bind nothing.
     */
    override fun convert(holder: DelegateViewHolder, item: MemberApplyBean) {
        when (item.itemType) {
            0 -> {
                val avatarImage = holder.getView<MicoImageView>(R.id.avatarImage)
                val nameText = holder.getView<TextView>(R.id.nameText)
                val timeText = holder.getView<TextView>(R.id.timeText)
                val leftButton = holder.getView<TextView>(R.id.leftButton)
                val rightButton = holder.getView<TextView>(R.id.rightButton)
                GameAvatarLoader.loadSource(
                    item.avatar,
                    GameImageSource.MID,
                    avatarImage
                )
                nameText.text = item.nickName
                timeText.text = if (ChatTimeFormatter.isToday(
                        item.timeMillis
                    )
                ) DateFormatter.formatTime(item.timeMillis) else DateFormatter.formatDate(
                    item.timeMillis
                )
                // Going by the string each branch shows, state 0 is pending and 1, 2 and 3 are
                // accepted, rejected and expired.
                when (item.state) {
                    // Pending rows must re-show and re-enable both buttons here, because rows are
                    // recycled and one last bound in states 1 to 3 would still have the right
                    // button gone and the left one disabled.
                    0 -> {
                        rightButton.visibility = View.VISIBLE
                        leftButton.isEnabled = true
                        rightButton.isEnabled = true
                        leftButton.setBackgroundResource(R.drawable.design_gray_round_corner8)
                        rightButton.setBackgroundResource(R.drawable.design_blue_round_corner8)
                        leftButton.text = ResourceUtils.getString2(R.string.string_refuse_1)
                        rightButton.text =
                            ResourceUtils.getString2(R.string.string_game_friends_relation_agreed)
                    }

                    // Settled states collapse to a single disabled gray left button whose text
                    // reports the outcome; the right button is set to GONE so it takes no space.
                    1 -> {
                        leftButton.setBackgroundResource(R.drawable.design_gray_round_corner8)
                        leftButton.isEnabled = false
                        rightButton.visibility = View.GONE
                        leftButton.text =
                            ResourceUtils.getString2(R.string.voice_room_system_message_member_apply_accepted)
                    }

                    2 -> {
                        leftButton.setBackgroundResource(R.drawable.design_gray_round_corner8)
                        leftButton.isEnabled = false
                        rightButton.visibility = View.GONE
                        leftButton.text =
                            ResourceUtils.getString2(R.string.voice_room_system_message_member_apply_rejected)
                    }

                    3 -> {
                        leftButton.setBackgroundResource(R.drawable.design_gray_round_corner8)
                        leftButton.isEnabled = false
                        rightButton.visibility = View.GONE
                        leftButton.text =
                            ResourceUtils.getString2(R.string.voice_room_system_message_member_apply_expired)
                    }
                }
            }

            1 -> bindApplyMessage(
                holder,
                item,
            )

            2 -> {
                bindApplyMessage(
                    holder,
                    item,
                )
            }
        }
    }
}
