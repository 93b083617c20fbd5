/*
 * Vertical LinearLayout that inflates the PK start guide layout into itself through its view
 * binding and exposes that binding so callers can reach its child views.
 */
package com.game.voiceroom.pk.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.PkStartGuideBinding

class PkStartGuideLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    val binding = PkStartGuideBinding.inflate(LayoutInflater.from(context), this,)

    init {
        orientation = VERTICAL
    }
}
