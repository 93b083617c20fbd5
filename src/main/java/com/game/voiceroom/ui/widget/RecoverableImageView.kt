/*
 * Shows an image through Glide and keeps a stack of the URLs it was given, so that showPrevious
 * can step back: loadImage2 pushes a URL and showPrevious pops one and reloads it.
 */
package com.game.voiceroom.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.game.friends.android.R
import com.game.voiceroom.util.VoiceRoomLogger.debugLog
import app.util.isContextAlive
import java.util.LinkedList

class RecoverableImageView : AppCompatImageView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private val TAG = "RecoverableImageView"

    /**
     * URLs in the order they were requested, newest last. A URL is pushed even when the context is
     * no longer alive and nothing gets loaded.
     */
    private val history = LinkedList<String>()

    fun loadImage2(
        url: String = "",
        placeHolder: Int = R.drawable.ic_voice_room_bg,
        errorImg: Int = R.drawable.ic_voice_room_bg
    ) {
        debugLog(TAG, "loadImage() uri = ${url}")

        // Skipping a repeat of the newest URL keeps adjacent duplicates out of the stack.
        if (history.isNotEmpty()) {
            if (history.last() == url) {
                debugLog(TAG, "loadImage() 重复设置url")
                return
            }
        }

        debugLog(TAG, "loadImage()")
        history.addLast(url)

        if (isContextAlive(context)) {
            Glide
                .with(context)
                .load(url)
                .placeholder(placeHolder)
                .error(errorImg)
                .into(this)
        }
    }

    fun showPrevious() {
        if (history.isNotEmpty()) {
            // For example, [a, b, c] drops c, then pops b and reloads it, which pushes b back and
            // leaves [a, b]. With a single entry, the default empty URL is loaded and pushed
            // instead.
            history.removeLast()

            if (history.isEmpty()) {
                loadImage2()
                return
            }
        }

        if (history.isNotEmpty()) {
            loadImage2(history.removeLast())
        }
    }
}
