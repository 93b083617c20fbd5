/*
 * Renders system notices in the voice-room chat list, such as announcements, kick-outs, member and
 * admin changes, entry and mic limits, follows, scores and screen clears. bindItem checks the
 * runtime type of the message content and, for each known type, sets the container background, the
 * option button's visibility, the text colour and the text. Several branches insert an @name into
 * a string template and colour that name by finding the placeholder's offset in the raw template.
 * The edit option's click depends on the message that bindItem stores as a tag, so a bind must
 * come before any click.
 */
package com.game.voiceroom.adapter.viewholder

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import base.common.utils.ResourceUtils
import app.binding.PtRoomMsgSysBinding
import com.game.friends.android.R
import com.game.model.voiceroom.ClearScreenBean
import com.game.msg.model.voiceroom.ContentType
import com.game.msg.model.voiceroom.VoiceMsgType
import com.game.voiceroom.adapter.VoiceRoomMsgAdapter
import com.game.voiceroom.model.PkResultBean
import com.game.voiceroom.model.RoomEnterLimitEntity
import com.game.voiceroom.model.RoomMemberOptType
import com.game.voiceroom.model.RoomMemberStatusEntity
import com.game.voiceroom.model.RoomOwnerModifyAnnouncementTitleEntity
import com.game.voiceroom.model.ScoreEndBean
import com.game.voiceroom.model.ScoreStartBean
import com.game.voiceroom.model.SeatEnterLimitEntity
import com.game.voiceroom.model.UserFollowRoomEntity
import com.game.voiceroom.model.event.ToAnnouncementSettingsActivityEvent
import com.lanvalix.model.service.MeService
import java.util.HashMap
import proto.party.PartyPlainText as PTNtyOfficialMsg
import room.VoiceKickOutNty
import room.VoiceMsgEntity
import room.VoiceNewComingMsgEntity
import room.RoomState
import widget.ui.textview.MicoTextView
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewUtil
import widget.ui.view.utils.ViewVisibleUtils

class SystemMessageViewHolder(
    private val viewBinding: PtRoomMsgSysBinding,
    map: HashMap<String, Drawable>?,
    private val atClick: (Long) -> Unit
) : VoiceRoomMsgAdapter.BaseMsgViewHolder(viewBinding, map) {

    /**
     * This is the same view that getTextView returns, so the movement method set at the end of
     * bindItem applies to it.
     */
    private val contentView: MicoTextView = viewBinding.idMsgContentTv


    init {
        // Clicks on the edit option rely on the message tag that bindItem stores on this view.
        viewBinding.optionText.setOnClickListener { v -> onMsgClick(v) }
    }

    override fun getTextView(): MicoTextView {
        return contentView
    }

    private fun onMsgClick(v: View) {
        // Reads back the VoiceMsgEntity that bindItem tagged onto the option view.
        val info = ViewUtil.getTag(v, R.id.info_tag) as VoiceMsgEntity
        //room消息类型
        if (info.contentType == VoiceMsgType.PTNtyTypeOfficialText) {
            val roomContent = info.content as RoomState
            if (ContentType.ROOM_TIP_MSG_CAN_EDIT == roomContent.contentType) {
                ToAnnouncementSettingsActivityEvent.post()
            }
        }
    }

    override fun bindItem(item: VoiceMsgEntity) {
        super.bindItem(item)
        // Clears the background first. Every typed branch below sets it again, and the fallback
        // branch leaves it empty.
        viewBinding.container.setBackgroundResource(0)
        // Stores the message on the option view for onMsgClick, replacing any earlier message on a
        // reused holder.
        ViewUtil.setTag(viewBinding.optionText, item, R.id.info_tag)

        val any = item.content
        if (any is RoomState) {
            viewBinding.container.background = ResourceUtils.getDrawable2(R.drawable.bg_common_black50_r8)
            if (ContentType.ROOM_TIP_MSG_CAN_EDIT == any.contentType) {
                // The edit option is visible only when the message's roomUid belongs to the
                // current user. A null roomUid is checked as 0.
                ViewVisibleUtils.setVisibleGone(viewBinding.optionText, MeService.isMe(item.roomUid ?: 0L))
                TextViewUtils.setTextColor(viewBinding.idMsgContentTv, ResourceUtils.getColor2(R.color.color00FFD2))
                TextViewUtils.setText(viewBinding.optionText, R.string.voice_room_edit)
            } else {
                ViewVisibleUtils.setVisibleGone(viewBinding.optionText, false)
            }
            // The announcement content is formatted into string_new_announcement in both the
            // editable and the plain case.
            TextViewUtils.setText(
                viewBinding.idMsgContentTv,
                ResourceUtils.getFormattedString(R.string.string_new_announcement, any.content)
            )
        } else if (any is VoiceNewComingMsgEntity) {
            ViewVisibleUtils.setVisibleGone(viewBinding.optionText, false)
            viewBinding.container.background = ResourceUtils.getDrawable2(R.drawable.bg_common_black50_r8)
            TextViewUtils.setTextColor(viewBinding.idMsgContentTv, ResourceUtils.getColor2(R.color.color00FFD2))
            // The newcomer entity builds its own styled text through getSpannable.
            TextViewUtils.setText(viewBinding.idMsgContentTv, any.getSpannable())
        } else if (any is VoiceKickOutNty) {
            ViewVisibleUtils.setVisibleGone(viewBinding.optionText, false)
            ViewVisibleUtils.setVisibleGone(viewBinding.optionText, false)
            viewBinding.container.background = ResourceUtils.getDrawable2(R.drawable.bg_common_black50_r8)
            TextViewUtils.setTextColor(viewBinding.idMsgContentTv, ResourceUtils.getColor2(R.color.color00FFD2))
            // Uses the current user's own name from MeService when they are the target, and
            // targetUserName otherwise. Both get an @ prefix.
            val target =
                "@" + if (MeService.isMe(any.targetUserUid ?: 0L)) MeService.getMeUserName() else any.targetUserName

            val spannable = SpannableString(ResourceUtils.getFormattedString(R.string.string_user_be_kicked_out, target))

            // Reads the unformatted template to find where %s sits. Formatting does not change the
            // text before the placeholder, so the same offset holds in the formatted string.
            val tmp = ResourceUtils.resourceString(R.string.string_user_be_kicked_out)

            // Falls back to 0 when the template has no literal %s.
            var startIndex = 0

            if (tmp.indexOf("%s") >= 0) {
                startIndex = tmp.indexOf("%s")
            }

            // Example: the template "Kicked: %s" gives startIndex 8. The target "@Bob" has length
            // 4, so the span runs from 8 to 12, which covers exactly "@Bob" in the formatted text.
            val endIndex = startIndex + target.length

            // Highlight the user name inside the formatted text
            spannable.setSpan(
                ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFCB14)),
                startIndex,
                endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            TextViewUtils.setText(viewBinding.idMsgContentTv, spannable)
        } else if (any is SeatEnterLimitEntity) {
            viewBinding.container.background = ResourceUtils.getDrawable2(R.drawable.bg_common_black50_r8)
            ViewVisibleUtils.setVisibleGone(viewBinding.optionText, false)
            TextViewUtils.setTextColor(viewBinding.idMsgContentTv, ResourceUtils.getColor2(R.color.color00FFD2))
            // Chooses the text from allPeopleEnter: either everyone may take the mic, or only
            // members may.
            TextViewUtils.setText(
                viewBinding.idMsgContentTv,
                if (any.allPeopleEnter) R.string.string_all_people_take_mic else R.string.string_only_member_take_mic
            )
        } else if (any is RoomEnterLimitEntity) {
            viewBinding.container.background = ResourceUtils.getDrawable2(R.drawable.bg_common_black50_r8)
            ViewVisibleUtils.setVisibleGone(viewBinding.optionText, false)
            TextViewUtils.setTextColor(viewBinding.idMsgContentTv, ResourceUtils.getColor2(R.color.color00FFD2))
            // Same choice as the seat limit, but for entering the room.
            TextViewUtils.setText(
                viewBinding.idMsgContentTv,
                if (any.allPeopleEnter) R.string.string_all_people_enter_room else R.string.string_only_member_enter_room
            )
        } else if (any is RoomMemberStatusEntity) {
            ViewVisibleUtils.setVisibleGone(viewBinding.optionText, false)
            viewBinding.container.background = ResourceUtils.getDrawable2(R.drawable.bg_common_black50_r8)
            TextViewUtils.setTextColor(viewBinding.idMsgContentTv, ResourceUtils.getColor2(R.color.color00FFD2))

            // Builds the same @name target as the kick-out branch, preferring the current user's
            // own name.
            val target = if (MeService.isMe(any.uid)) {
                "@${MeService.getMeUserName()}"
            } else {
                "@${any.nickname}"
            }

            val tmp: String
            val spannable: SpannableString

            // Maps the operation code to its template. tmp and spannable use the same resource in
            // each branch, so the offset found in tmp matches the formatted text. Unknown codes
            // fall back to the become-member text.
            when (any.type) {
                RoomMemberOptType.BECOME_MEMBER.code -> {
                    tmp = ResourceUtils.resourceString(R.string.string_user_is_member)
                    spannable = SpannableString(ResourceUtils.getFormattedString(R.string.string_user_is_member, target))
                }
                RoomMemberOptType.REMOVE_MEMBER.code -> {
                    tmp = ResourceUtils.resourceString(R.string.string_user_is_not_member)
                    spannable = SpannableString(ResourceUtils.getFormattedString(R.string.string_user_is_not_member, target))
                }
                RoomMemberOptType.BECOME_ADMIN.code -> {
                    tmp = ResourceUtils.resourceString(R.string.string_user_become_admin)
                    spannable = SpannableString(ResourceUtils.getFormattedString(R.string.string_user_become_admin, target))
                }
                RoomMemberOptType.REMOVE_ADMIN.code -> {
                    tmp = ResourceUtils.resourceString(R.string.string_user_remove_admin)
                    spannable = SpannableString(ResourceUtils.getFormattedString(R.string.string_user_remove_admin, target))
                }
                else -> {
                    tmp = ResourceUtils.resourceString(R.string.string_user_is_member)
                    spannable = SpannableString(ResourceUtils.getFormattedString(R.string.string_user_is_member, target))
                }
            }

            // Example: the template "%s is now admin" gives 0, and the target "@Ann" ends the span
            // at 4.
            val startIndex = tmp.indexOf("%s")

            val endIndex = startIndex + target.length

            spannable.setSpan(
                ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFCB14)),
                startIndex,
                endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            TextViewUtils.setText(viewBinding.idMsgContentTv, spannable)

        } else if (any is PTNtyOfficialMsg) {
            ViewVisibleUtils.setVisibleGone(viewBinding.optionText, false)
            viewBinding.container.background = ResourceUtils.getDrawable2(R.drawable.bg_common_black50_r8)
            TextViewUtils.setTextColor(viewBinding.idMsgContentTv, ResourceUtils.getColor2(R.color.color00FFD2))
            // PTNtyOfficialMsg is the import alias for PartyPlainText, and its plainText is shown
            // as is.
            TextViewUtils.setText(viewBinding.idMsgContentTv, any.plainText)
        } else if (any is UserFollowRoomEntity) {
            ViewVisibleUtils.setVisibleGone(viewBinding.optionText, false)
            viewBinding.container.background = ResourceUtils.getDrawable2(R.drawable.bg_common_black50_r8)
            TextViewUtils.setTextColor(viewBinding.idMsgContentTv, ResourceUtils.getColor2(R.color.color00FFD2))
            val target = if (MeService.isMe(any.uid)) {
                "@${MeService.getMeUserName()}"
            } else {
                "@${any.nickname}"
            }

            // Uses the same highlighting as the kick-out branch, with string_user_followed_room
            // for both the formatted text and the offset.
            val spannable = SpannableString(ResourceUtils.getFormattedString(R.string.string_user_followed_room, target))

            val tmp = ResourceUtils.resourceString(R.string.string_user_followed_room)

            var startIndex = 0

            if (tmp.indexOf("%s") >= 0) {
                startIndex = tmp.indexOf("%s")
            }

            val endIndex = startIndex + target.length

            spannable.setSpan(
                ForegroundColorSpan(ResourceUtils.getColor2(R.color.colorFFCB14)),
                startIndex,
                endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            TextViewUtils.setText(viewBinding.idMsgContentTv, spannable)


        } else if (any is RoomOwnerModifyAnnouncementTitleEntity) {
            ViewVisibleUtils.setVisibleGone(viewBinding.optionText, false)
            viewBinding.container.background = ResourceUtils.getDrawable2(R.drawable.bg_common_black50_r8)
            TextViewUtils.setTextColor(viewBinding.idMsgContentTv, ResourceUtils.getColor2(R.color.color00FFD2))
            // Fixed text that carries no data from the entity.
            TextViewUtils.setText(viewBinding.idMsgContentTv, ResourceUtils.resourceString(R.string.string_announcement_be_edited))
        } else if (any is ScoreStartBean) {
            ViewVisibleUtils.setVisibleGone(viewBinding.optionText, false)
            viewBinding.container.background = ResourceUtils.getDrawable2(R.drawable.bg_common_black50_r8)
            TextViewUtils.setTextColor(viewBinding.idMsgContentTv, ResourceUtils.getColor2(R.color.color00FFD2))
            TextViewUtils.setText(viewBinding.idMsgContentTv, any.text)
        } else if (any is ScoreEndBean) {
            ViewVisibleUtils.setVisibleGone(viewBinding.optionText, false)
            viewBinding.container.background = ResourceUtils.getDrawable2(R.drawable.bg_common_black50_r8)
            TextViewUtils.setTextColor(viewBinding.idMsgContentTv, ResourceUtils.getColor2(R.color.color00FFD2))
            TextViewUtils.setText(viewBinding.idMsgContentTv, any.text)
        } else if (any is PkResultBean) {
            ViewVisibleUtils.setVisibleGone(viewBinding.optionText, false)
            viewBinding.container.background = ResourceUtils.getDrawable2(R.drawable.bg_common_black50_r8)
            TextViewUtils.setTextColor(viewBinding.idMsgContentTv, ResourceUtils.getColor2(R.color.color00FFD2))
            TextViewUtils.setText(viewBinding.idMsgContentTv, any.text)
        } else if (any is ClearScreenBean) {
            ViewVisibleUtils.setVisibleGone(viewBinding.optionText, false)
            viewBinding.container.background = ResourceUtils.getDrawable2(R.drawable.bg_common_black50_r8)
            TextViewUtils.setTextColor(viewBinding.idMsgContentTv, ResourceUtils.getColor2(R.color.color00FFD2))
            // Fixed text for a cleared chat screen.
            TextViewUtils.setText(viewBinding.idMsgContentTv, ResourceUtils.resourceString(R.string.owner_clean_chat))
        } else {
            // Content of any other type is cleared through the base class's bindText with an empty
            // string.
            bindText("", null)
        }

        // Applied after every branch, including the fallback, so that any ClickableSpan in the
        // bound text receives taps.
        getTextView().movementMethod = LinkMovementMethod.getInstance()
    }

}
