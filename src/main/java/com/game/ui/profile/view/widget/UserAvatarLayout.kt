/*
 * Draws a user avatar with an optional head-frame image and an optional border drawable read from
 * the UserAvatarLayout styleable attribute. During measuring it derives an avatar size from the
 * available width and resizes the flAvatar and flBorder children to it. It then measures again so
 * they use the new sizes. setAvatar loads the frame and avatar URLs and clears either image when
 * its URL is null or blank.
 */
package com.game.ui.profile.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.HeadFrameAvatarBinding
import app.util.floatToInt
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GamePictureLoader
import com.lanvalix.R.styleable

class UserAvatarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * 0 means no border; it is set only from the XML attributes read in init.
     */
    private var borderResId = 0

    private var avatarSize = 0

    private var borderWidth = 0

    val binding = HeadFrameAvatarBinding.inflate(LayoutInflater.from(context), this)

    init {
        borderWidth = floatToInt(2f)
        attrs?.apply {
            val array = context.obtainStyledAttributes(this, styleable.UserAvatarLayout)
            // Reads the first attribute of the styleable; when the attribute is absent the value
            // stays 0, so no border is drawn.
            borderResId = array.getResourceId(0, 0)
            array.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // Example: an exact or at-most width of 160 px gives 160 / 1.6 = 100; with an unspecified
        // width the base is floatToInt(57f) instead.
        avatarSize = ((if(widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.EXACTLY)
            MeasureSpec.getSize(widthMeasureSpec)
        else floatToInt(57f)) / 1.6f).toInt()

        // Sizes are set after super.onMeasure, so the children are measured again below with them.
        for (index in 0 until childCount) {
            val childAt = getChildAt(index)
            if(childAt.id == R.id.flAvatar){
                // With a border, the avatar box is borderWidth smaller than the border box, which
                // gets the full avatarSize.
                val width = if(borderResId == 0) avatarSize else avatarSize - borderWidth
                val layoutParams = childAt.layoutParams as LayoutParams
                layoutParams.width = width
                layoutParams.height = width
            } else if(childAt.id == R.id.flBorder){
                // Without a border the border child gets zero width and height, and its background
                // is cleared.
                var width = 0
                if(borderResId != 0){
                    width = avatarSize
                    binding.borderView.setBackgroundResource(borderResId)
                } else{
                    binding.borderView.setBackgroundResource(0)
                }
                val layoutParams = childAt.layoutParams as LayoutParams
                layoutParams.width = width
                layoutParams.height = width
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
    fun setAvatar(headFrameUrl : String?, avatarUrl : String?) {
        if(headFrameUrl.isNullOrBlank()){
            binding.headFrameImage.setActualImageResource(0)
        }else{
            GamePictureLoader.loadPicPresetD(headFrameUrl, GameImageSource.ORIGIN_IMAGE, binding.headFrameImage)
        }
        if(avatarUrl.isNullOrBlank()){
            binding.avatarImage.setActualImageResource(0)
        }else{
            GamePictureLoader.loadPicPresetD(avatarUrl, GameImageSource.ORIGIN_IMAGE, binding.avatarImage)
        }
    }

    companion object
}
