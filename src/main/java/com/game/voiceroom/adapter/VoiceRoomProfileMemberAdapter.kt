/*
 * Binds one member tile per MemberUserBean in a room profile's member list, all using a single
 * layout. Each bind sets the avatar, a shield badge for blocked members, an optional head frame
 * and the member's role label.
 */
package com.game.voiceroom.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GameAvatarLoader
import com.game.image.loader.GamePictureLoader
import com.game.model.voiceroom.MemberUserBean
import com.game.voiceroom.ui.widget.VoiceRoomRoleLayout
import com.lanvalix.common.base.DelegateViewHolder
import com.lanvalix.image.widget.MicoImageView
import com.telnono.gamelib.utils.ViewVisibilityUtils
import cz.msebera.android.httpclient.util.TextUtils

class VoiceRoomProfileMemberAdapter : BaseQuickAdapter<MemberUserBean, DelegateViewHolder>(R.layout.item_voice_room_profile_member) {

    override fun convert(holder: DelegateViewHolder, item: MemberUserBean) {
        val avatarImage = holder.getView<MicoImageView>(R.id.avatarImage)
        // Blocked members never show their own avatar, and the shield badge below follows the same
        // flag, so both change together.
        if (item.isBlocked) {
            // Fixed image shown instead of a blocked user's avatar
            GameAvatarLoader.loadSource(
                "678655496888360962",
                GameImageSource.LARGE,
                avatarImage
            )
        } else {
            GameAvatarLoader.loadSource(
                item.userAvatar,
                GameImageSource.LARGE,
                avatarImage
            )
        }

        val userShieldedStatusImg = holder.getView<ImageView>(R.id.userShieldedStatusImg)
        ViewVisibilityUtils.setVisible(userShieldedStatusImg, item.isBlocked)

        //加载框
        val headFrameImage = holder.getView<MicoImageView>(R.id.headFrameImage)
        // Hidden first because rows are recycled: without this reset, a member with no frame would
        // keep the frame of the member the row showed before.
        headFrameImage.visibility = View.GONE
        if (!TextUtils.isEmpty(item.headFrameIcon)) {
            headFrameImage.visibility = View.VISIBLE
            GamePictureLoader.loadPicPresetD(
                item.headFrameIcon,
                GameImageSource.LARGE,
                headFrameImage
            )
        }
        val roleLayout = holder.getView<VoiceRoomRoleLayout>(R.id.tv_role)
        // A null operator type is treated as role 0.
        roleLayout.setRole(item.pTOperatorType ?: 0, false)
    }
}
