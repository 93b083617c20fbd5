/*
 * Renders a voice-room rich message: a vehicle image, a caption in the layout's language, and the
 * sender's decorated name and avatar. bindItem stores the sender info in a field. The profile
 * click listener is set once in init and reads that field at tap time, so a recycled holder
 * reports the sender of the row it currently shows.
 */
package com.game.voiceroom.adapter.viewholder

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView
import app.binding.ItemPtRoomMsgVehicleBinding
import com.bumptech.glide.Glide
import com.game.image.GameImageSource
import com.game.model.voiceroom.VoiceRoomModelConvert
import com.game.voiceroom.adapter.VoiceRoomMsgAdapter
import com.game.voiceroom.ui.util.VoiceUserViewBinder
import com.lanvalix.md.base.ui.ActivityUiHelper
import image.ImageUrls
import proto.party.PartyMemberInfo
import proto.party.PartyMsg.PTNtyRichMsg as PartyRichMessage
import room.VoiceMsgEntity
import java.util.HashMap

class VehicleMsgViewHolder(
    val context: Context?,
    private val adapter: VoiceRoomMsgAdapter,
    val binding: ItemPtRoomMsgVehicleBinding,
    emojiMap: HashMap<String, Drawable>?,
    val atClick: (Long) -> Unit
) : VoiceRoomMsgAdapter.BaseMsgViewHolder(binding, emojiMap) {
    override fun getTextView(): TextView {
        return binding.textMessage
    }

    private var senderInfo: PartyMemberInfo? = null

    init {
        binding.profileMsg.setOnClickListener {
            senderInfo?.let {
                atClick.invoke(it.uinfo.uid)
            }
        }
    }

    override fun bindItem(item: VoiceMsgEntity) {
        super.bindItem(item)
        if (item.content is PartyRichMessage) {
            val content = item.content as PartyRichMessage
            // Without sender info, the field is cleared and a click reports nothing.
            this.senderInfo = if (content.hasSenderInfo()) content.senderInfo else null
            // Right-to-left layouts show the Arabic text, and all others show the English text.
            if (ActivityUiHelper.isRtl(context)) {
                binding.textMessage.text =
                    content.richMsg.body.text.arText
            } else {
                binding.textMessage.text =
                    content.richMsg.body.text.enText
            }
            // With a null context the load is skipped, and vehicleImage keeps whatever it last
            // displayed.
            if (context != null) {
                // Loads the original-size CDN image built from the message's fid.
                Glide.with(context)
                    .load(
                        ImageUrls.buildCdnUrl(
                            content.richMsg.body.fid, GameImageSource.ORIGIN_IMAGE
                        )
                    )
                    .into(binding.vehicleImage)
            }
            val memberInfo = content.senderInfo
            // Converts the sender's member info into a room-user model. It then binds the name,
            // role, nameplate pieces, avatar, avatar frame, medal and VIP views in one call.
            VoiceUserViewBinder.bindUserInfo(
                VoiceRoomModelConvert.toModelRoomUser(
                    memberInfo
                ),
                binding.nameMsg,
                binding.idUserRoleTv,
                binding.idNameplateBgImg,
                binding.idNameplateLeftImg,
                binding.idNameplateRightImg,
                binding.idNameplateTopImg,
                binding.profileMsg,
                binding.profileAvatarFrameIv,
                binding.idUserMedalIv,
                binding.idUserVipIv,
            )
        }
    }

}
