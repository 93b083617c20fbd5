/*
 * A FrameLayout that inflates a settings row into itself and fills it through updateSettings. That
 * method sets the image from a resource id, shows the title and tips only when they are non-empty,
 * and puts the click listener on the content area.
 */
package com.game.ui.intimate.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding.RelationshipSettingsTipsBinding
import com.game.friends.android.R
import com.lanvalix.image.loader.BitmapImageLoader
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewVisibleUtils

class RelationshipSettingsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var binding:RelationshipSettingsTipsBinding
    init {
        // With this as the root, the layout is attached here and inflate returns this view, so the
        // binding binds to this view.
        val contentView = LayoutInflater.from(context).inflate(R.layout.relationship_settings_view, this)
        binding = RelationshipSettingsTipsBinding.bind(contentView)
    }

    fun updateSettings(
        res: Int,
        title: String?,
        tips: String?,
        clickListener: View.OnClickListener
    ) {
        BitmapImageLoader.decodeAndSetResource(binding.settingsImage, res)
        // Null or empty text hides the view with GONE so it takes no space. Text is set only when
        // the view is shown.
        var isVisibleTitle = !title.isNullOrEmpty()
        ViewVisibleUtils.setVisibleGone(binding.settingsTitle, isVisibleTitle)
        if (isVisibleTitle) {
            TextViewUtils.setText(binding.settingsTitle, title)
        }

        var isVisibleTips = !tips.isNullOrEmpty()
        ViewVisibleUtils.setVisibleGone(binding.settingsTips, isVisibleTips)
        if (isVisibleTips) {
            TextViewUtils.setText(binding.settingsTips, tips)
        }
        binding.contentLayout.setOnClickListener(clickListener)
    }


}
