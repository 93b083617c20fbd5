/*
 * Converts between bracketed tokens such as "[smile]" and emoji images, using the description and
 * drawable lookups inherited from EmojiDataService. Text is matched against a "[...]" pattern and
 * passed to a recursive helper that handles at most one recognized token per call, either laying a
 * scaled ImageSpan over it or deleting it. onAddSmily works the other way: it inserts a picked
 * drawable's description into an EditText with the image span on top, so the stored text keeps the
 * token form.
 */
package com.lanvalix.model.emoji

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.Log
import android.view.KeyEvent
import android.widget.EditText
import com.lanvalix.db.R
import java.util.regex.Pattern

object  EmojiService:EmojiDataService() {

    /**
     * Spans the first token at or after start that maps to a nonzero id, recurses from that
     * token's end, then breaks, so each call adds at most one span. Example: if both tokens
     * resolve, "a[x]b[y]" gets a span over 1..4, then recurses with start 4, rescans from 0, skips
     * [x] and spans [y].
     */
    private fun dealExpression(context: Context, spannableString: SpannableString, patten: Pattern, start: Int, size:Int) {
        val matcher = patten.matcher(spannableString)
        while (matcher.find()) {
            val key = matcher.group()
            if (matcher.start() < start) {
                continue
            }
            // Tokens with no emoji, or with id 0, stay plain text.
            val resId = getResByDesc(key) ?: continue
            if (resId == 0) {
                continue
            }
            val bitmap = BitmapFactory.decodeResource(context.resources, resId)
            val scaleBitmap = Bitmap.createScaledBitmap(bitmap!!, size, size, true)
            val imageSpan = ImageSpan(context, scaleBitmap)
            val end = matcher.start() + key.length
            spannableString.setSpan(imageSpan, matcher.start(), end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            if (end < spannableString.length) {
                // 如果整个字符串还未验证完，则继续。。。
                dealExpression(context, spannableString, patten, end, size)
            }
            break
        }
    }

    /**
     * Deletes the first token whose lookup is non-null, including a 0 id, and recurses on the
     * shortened copy unless that token ended the text.
     */
    private fun eraseExpression(message: StringBuffer, patten: Pattern): String {
        val matcher = patten.matcher(message)
        val buffer = StringBuffer()
        while (matcher.find()) {
            val key = matcher.group()
            if (matcher.start() < 0) {
                continue
            }
            getResByDesc(key) ?: continue
            val index = key.length
            matcher.appendReplacement(buffer, "")
            matcher.appendTail(buffer)
            return if (matcher.start() + index < message.length) {
                eraseExpression(buffer, patten)
            } else {
                buffer.toString()
            }
        }
        return message.toString()
    }

    fun getExpressionString(context: Context?, str: String?, size: Int): SpannableString {
        val spannableString = SpannableString(str ?: "")
        val patten = Pattern.compile("\\[[^\\]]+\\]", Pattern.CASE_INSENSITIVE)
        // Without a context the text comes back with no spans; an exception part way through keeps
        // the spans already set.
        if (null != context) {
            try {
                dealExpression(context, spannableString, patten, 0, size)
            } catch (e: Throwable) {
                Log.e("LibxEmoji","dealExpression", e)
            }
        }
        return spannableString
    }

    fun getNoExpressionString(str:String?): String? {
        val spannableString = StringBuffer(str!!)
        val patten = Pattern.compile("\\[[^\\]]+\\]", Pattern.CASE_INSENSITIVE)
        return try {
            eraseExpression(spannableString, patten)
        } catch (e: Throwable) {
            Log.e("LibxEmoji","eraseExpression", e)
            null
        }
    }
    
    fun onAddSmily(input: EditText?, faceId: Int, context: Context, smilyImgSize: Int) {
        if (null == input || faceId == 0) {
            return
        }
        // The picker's delete key sends a DEL down/up pair, which acts as a backspace at the
        // cursor.
        if (faceId == R.drawable.emoji_delete) {
            val event = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
            input.dispatchKeyEvent(event)
            val upEvent = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL)
            input.dispatchKeyEvent(upEvent)
        } else {
            try {
                val bitmap = BitmapFactory.decodeResource(context.resources, faceId)
                val scaleBitmap = Bitmap.createScaledBitmap(bitmap!!, smilyImgSize, smilyImgSize, true)
                var img = ImageSpan(context, scaleBitmap, ImageSpan.ALIGN_BOTTOM)
                var emojiDesc = getDescByEmojiRes(faceId)
                if (null == emojiDesc || emojiDesc.isBlank()) {
                    Log.e("LibxEmoji", "onAddSmily emojiDesc is empty")
                    return
                }
                var spannableString = SpannableString(emojiDesc)
                spannableString.setSpan(img, 0, emojiDesc.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                val pos = input.selectionStart
                // selectionStart is -1 when there is no cursor and equals length() when the cursor
                // is at the end; both cases append.
                if (pos >= 0 && pos < input.length()) {
                    input.editableText.insert(pos, spannableString)
                } else {
                    input.append(spannableString)
                }
            } catch (e: Throwable) {
                Log.e("LibxEmoji", "onAddSmily",e)
            }
        }
    }
}
