/*
 * Draws one tile of the guard gift display, switching its whole look on whether the gift is lit. A
 * lit gift shows the lighter's avatar, the count and the flower value. An unlit gift hides them
 * and shows one of two prompts chosen by the caller.
 */
package com.game.ui.profile.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ProfileGuardGiftItemBinding
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GamePictureLoader
import com.game.model.user.ProfileGuardInfoEntity.WatchGiftVO

class ProfileGuardGiftItemLayout : ConstraintLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inflating with this as parent attaches the layout to the view, and assigning binding
        // here satisfies the non-null property before setData runs.
        binding = ProfileGuardGiftItemBinding.inflate(LayoutInflater.from(context), this)
    }

    var binding: ProfileGuardGiftItemBinding

    /**
     * showUnLight matters only for unlit items: true shows unLightText, false shows lightUpText.
     */
    fun setData(item: WatchGiftVO, showUnLight: Boolean) {
        // content bg
        binding.contentLayout.setBackgroundResource(if (item.isLight) R.drawable.bg_profile_guard_gift_light else R.drawable.bg_profile_guard_gift_normal)

        // gift icon
        GamePictureLoader.loadPicPresetD(item.giftIcon, GameImageSource.ORIGIN_IMAGE, binding.giftImage)

        if (item.isLight) {
            // avatar
            binding.avatarImage.visibility = View.VISIBLE
            GamePictureLoader.loadPicPresetD(item.illuminePersonAvatar, GameImageSource.ORIGIN_IMAGE, binding.avatarImage)

            // gift num
            binding.giftNumText.text = "x" + item.giftNumStr

            // flower num
            binding.flowerNumText.text = "+" + item.flowerValueStr
            binding.unLightText.visibility = View.GONE
            binding.flowerLayout.visibility = View.VISIBLE
            binding.lightUpText.visibility = View.GONE
        } else {
            // avatar
            binding.avatarImage.visibility = View.GONE
            binding.flowerLayout.visibility = View.GONE
            // The avatar is reset as well as hidden, so it holds no picture from an earlier lit
            // item.
            binding.avatarImage.setActualImageResource(0)


            // gift num
            binding.giftNumText.text = ""
            // un light text
            if (showUnLight) {
                binding.unLightText.visibility = View.VISIBLE
                binding.lightUpText.visibility = View.GONE
            } else {
                binding.unLightText.visibility = View.GONE
                binding.lightUpText.visibility = View.VISIBLE
            }
        }
    }
}
