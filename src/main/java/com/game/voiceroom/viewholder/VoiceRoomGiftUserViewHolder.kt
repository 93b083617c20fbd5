/*
 * Binds one possible gift recipient to a list row. The user is stored on the row as a tag so that
 * a click listener shared by all rows can find the tapped recipient. The avatar ring and seat
 * badge turn orange while the user is selected. Owners get an owner label in place of a seat
 * number.
 */
package com.game.voiceroom.viewholder

import android.view.View
import android.widget.TextView
import butterknife.BindView
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GameAvatarLoader
import com.game.voiceroom.model.VoiceRoomGiftUser
import com.lanvalix.image.widget.MicoImageView
import com.lanvalix.md.base.ui.BaseViewHolder2
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewUtil
import widget.ui.view.utils.ViewVisibleUtils

class VoiceRoomGiftUserViewHolder(itemView: View) : BaseViewHolder2(itemView) {

    @BindView(R.id.id_avatar_bg_layout)
    lateinit var avatarBgLayout: View

    @BindView(R.id.id_avatar_img)
    lateinit var avatarImg: MicoImageView

    @BindView(R.id.id_owner_text)
    lateinit var ownerText: TextView

    @BindView(R.id.id_user_seat_num_text)
    lateinit var userSeatNumText: TextView

    fun bind(user: VoiceRoomGiftUser?, onItemClickListener: View.OnClickListener) {
        if (null != user) {
            ViewUtil.setOnClickListener(itemView, onItemClickListener)
            // Stores the user under R.id.info_tag so the shared listener can read the bound user
            // from the clicked view.
            ViewUtil.setTag(itemView, user, R.id.info_tag)

            GameAvatarLoader.loadSource(
                user.voiceRoomUser.userAvatarFid,
                GameImageSource.MID,
                avatarImg
            )

            avatarBgLayout.setBackgroundResource(
                if (user.isSelect) {
                    R.drawable.bg_ff7833_circle
                } else {
                    R.drawable.bg_49407c_circle
                }
            )

            // Exactly one of the seat badge and the owner label is visible, chosen by isOwner.
            val isOwner = user.voiceRoomUser.isOwner
            ViewVisibleUtils.setVisibleGone(!isOwner, userSeatNumText)
            ViewVisibleUtils.setVisibleGone(isOwner, ownerText)
            if (!isOwner) {
                userSeatNumText.setBackgroundResource(
                    if (user.isSelect) {
                        R.drawable.bg_ff7833_r13
                    } else {
                        R.drawable.bg_49407c_circle
                    }
                )
                // seatNum is shown counting from one: seatNum 0 displays as "1" and seatNum 7 as
                // "8".
                TextViewUtils.setText(userSeatNumText, "${user.voiceRoomUser.seatNum + 1}")
            }
        }
    }
}
