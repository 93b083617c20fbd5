/*
 * Shows a brief notice that a user entered the game room, using one row for the current user and
 * another for anyone else, each with an avatar and a name. show picks and fills the row, then
 * schedules hideRunnable to set this whole view GONE after 2000 ms.
 */
package com.game.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GameAvatarLoader
import com.lanvalix.image.widget.MicoImageView
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewVisibleUtils

class NewMonopolyUserInRoomView : FrameLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private lateinit var ownInRoomLinear: LinearLayout
    private lateinit var otherInRoomLinear: LinearLayout

    private lateinit var ownAvatarImg: MicoImageView
    private lateinit var ownNameText: TextView
    private lateinit var otherAvatarImg: MicoImageView
    private lateinit var otherNameText: TextView

    /**
     * Hides the whole view, not just a row; a single instance is kept so a pending hide can be
     * removed by identity.
     */
    private val hideRunnable = Runnable { visibility = GONE }

    private fun initView(context: Context) {
        val rootView = LayoutInflater.from(context)
            .inflate(R.layout.view_new_monopoly_user_in_room, this)

        ownInRoomLinear = rootView.findViewById(R.id.id_own_in_game_room_tips_linear)
        otherInRoomLinear = rootView.findViewById(R.id.id_other_in_game_room_tips_linear)

        ownAvatarImg = rootView.findViewById(R.id.id_own_avatar_img)
        ownNameText = rootView.findViewById(R.id.id_own_name_text)

        otherAvatarImg = rootView.findViewById(R.id.id_other_avatar_img)
        otherNameText = rootView.findViewById(R.id.id_other_name_text)
    }

    fun show(
        isOwnIn: Boolean,
        avatarFid: String,
        nameStr: String,
    ) {
        ViewVisibleUtils.setVisibleGone(this, true)
        // Exactly one of the two rows is visible per call, so a row left from an earlier call
        // never shows alongside the new name.
        ViewVisibleUtils.setVisibleGone(ownInRoomLinear, isOwnIn)
        ViewVisibleUtils.setVisibleGone(otherInRoomLinear, !isOwnIn)
        if (isOwnIn) {
            TextViewUtils.setText(ownNameText, nameStr)
            GameAvatarLoader.loadSource(avatarFid, GameImageSource.LARGE, ownAvatarImg)
        } else {
            TextViewUtils.setText(otherNameText, nameStr)
            GameAvatarLoader.loadSource(avatarFid, GameImageSource.LARGE, otherAvatarImg)
        }
        // Removing before posting restarts the 2 s countdown: a second call 1.5 s after the first
        // keeps the view up until 3.5 s. The runnable is always posted through ownNameText, even
        // for the other row, so this removal finds it.
        ownNameText.removeCallbacks(hideRunnable)
        ownNameText.postDelayed(hideRunnable, 2000)
    }
}
