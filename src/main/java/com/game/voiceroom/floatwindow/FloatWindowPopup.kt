/*
 * Shows a guide bubble just above an anchor view, sized to its own content, which closes when the
 * bubble is tapped or a touch lands outside it.
 */
package com.game.voiceroom.floatwindow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import base.common.app.AppInfoUtils
import app.binding.PopupGuideBinding
import com.game.friends.android.R
import com.lanvalix.md.base.ui.ActivityUiHelper
import com.lanvalix.md.main.utils.AppResources
import app.util.scaleFloat
import widget.ui.view.utils.ViewUtil

class FloatWindowPopup(
        context: Context
) : PopupWindow(context) {
    private val binding: PopupGuideBinding =
        PopupGuideBinding.inflate(LayoutInflater.from(context))

    init {
        contentView = binding.root
        isOutsideTouchable = true
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        // With focus, outside touch and a background all set, a touch outside the bubble dismisses
        // it.
        setBackgroundDrawable(AppResources.getDrawable(R.drawable.transparent))

        binding.root.setOnClickListener { v -> dismiss() }
    }

    fun showAtAnchor(anchorView: View) {
        val anchorWidth = anchorView.width
        val popupWidth = scaleFloat(206F)
        val popupHeight = ViewUtil.getMeasuredHeight(contentView)
        // Left-to-right, the shift lines up right edges: a 60 px anchor and a 206 px popup give
        // -146; right-to-left, it shifts by the anchor width.
        val offsetX: Number = if (ActivityUiHelper.isRtl(AppInfoUtils.getAppContext())) -anchorWidth else -(popupWidth - anchorWidth)
        val anchorLocation = IntArray(2)
        anchorView.getLocationOnScreen(anchorLocation)
        // showAsDropDown places the popup under the anchor, so lifting it by both heights puts it
        // directly above.
        showAsDropDown(anchorView, offsetX.toInt(), -(popupHeight + anchorView.height))
    }
}
