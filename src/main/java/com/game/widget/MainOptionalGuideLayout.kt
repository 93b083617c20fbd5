/*
 * A guide overlay that inflates its layout into this frame, keeps a view binding to it, and on
 * request becomes visible and loads a pointing-finger image that faces the current layout
 * direction.
 */
package com.game.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.FingerGuideBinding
import com.game.friends.android.R
import com.lanvalix.image.loader.BitmapImageLoader
import com.lanvalix.md.base.ui.ActivityUiHelper
import widget.ui.view.utils.ViewVisibleUtils

class MainOptionalGuideLayout : FrameLayout {
    /**
     * Assigned in the constructor, so fingerImage is available to showOptionalGuide.
     */
    lateinit var binding : FingerGuideBinding
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        val root = LayoutInflater.from(context).inflate(R.layout.layout_main_optional_guide, this)
        binding = FingerGuideBinding.bind(root)
    }

    /**
     * 显示提示用户手势的引导动画
     */
    fun showOptionalGuide() {
        ViewVisibleUtils.setVisibleGone(this,true)
        // Right-to-left layouts get the _left drawable; all others get the default one.
        if (ActivityUiHelper.isRtl(context)) {
            BitmapImageLoader.loadResourceUri(R.drawable.prop_guide_finger_left,binding.fingerImage)
        }else{
            BitmapImageLoader.loadResourceUri(R.drawable.prop_guide_finger,binding.fingerImage)
        }
    }
}
