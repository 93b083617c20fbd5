package com.game.voiceroom.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.game.model.voiceroom.VoiceUserInfo

/**
 * Builds the text of a chat row from the already emoji-converted message. The drawable cache is
 * the adapter's, shared by every row, so images placed into the text are loaded once.
 */
class NameSpanBuilder(
    private val context: Context,
    private val drawables: HashMap<String, Drawable>?
) {

    /**
     * With withName, the sender's name leads the text as "name: ", in the sender's name colour when
     * it has a valid one. A null user or blank name leaves the text alone.
     */
    fun build(userInfo: VoiceUserInfo?, text: CharSequence?, withName: Boolean): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val name = userInfo?.userName
        if (withName && !name.isNullOrBlank()) {
            builder.append(name).append(": ")
            val color = try {
                userInfo.nameColor?.let { Color.parseColor(it) }
            } catch (e: IllegalArgumentException) {
                null
            }
            if (color != null) {
                builder.setSpan(ForegroundColorSpan(color), 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        builder.append(text ?: "")
        return builder
    }
}
