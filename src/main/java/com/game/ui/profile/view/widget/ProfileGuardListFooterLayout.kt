/*
 * Shows one formatted string resource in the inflated load-more footer's end text, filled with a
 * number string the caller supplies.
 */
package com.game.ui.profile.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.binding.LoadMoreFooterBinding
import base.common.utils.ResourceUtils
import com.game.friends.android.R

class ProfileGuardListFooterLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = LoadMoreFooterBinding.inflate(LayoutInflater.from(context), this)

    /**
     * numStr is passed unchanged as the format argument of the string resource, so any number
     * formatting must already be done by the caller.
     */
    fun setData(numStr: String) {
        binding.loadEndText.text = ResourceUtils.getResources2()
            .getString(R.string.string_profile_guardian_load_more, numStr)
    }
}
