/*
 * Collects one line of text in a panel. The OK button is enabled only while the text is non-blank
 * and at most 100 characters long. A click trims the text, refuses it with a toast when
 * SensitiveTextFilter.filter returns non-blank text, and otherwise hands it to onSubmit. The
 * keyboard is raised when the panel is created and hidden again in onUnregister.
 */
package com.game.voiceroom.pk

import android.content.Context
import android.text.Editable
import app.binding.VoiceRoomPkSettingsInputBinding
import base.common.logger.TestLogger
import binding.BaseBindingHolder
import com.game.friends.android.R
import com.game.sys.sensitive.SensitiveTextFilter
import com.game.ui.gameroom.KeyboardHeightObserver
import com.lanvalix.md.dialog.ToastUtils
import cz.msebera.android.httpclient.util.TextUtils
import watcher.TextWatcherAdapter
import widget.ui.keyboard.KeyboardUtils

class PkInputPanel(
    private val context: Context,
    binding: VoiceRoomPkSettingsInputBinding,
    private val onSubmit: (String) -> Unit
) : BaseBindingHolder<VoiceRoomPkSettingsInputBinding>(binding) {
    companion object {
        private const val TAG = "PkInputPanel"
    }

    private fun logKeyboardChange(isShow: Boolean, height: Int) {
        TestLogger.debug(TAG, "keyboard isShow = $isShow, heightDifference = $height")
    }

    override fun onCreate() {
        KeyboardHeightObserver(binding.root, this::logKeyboardChange)
        KeyboardUtils.showKeyBoardOnStart(binding.editText, 100)
        // Starts disabled because afterTextChanged has not yet run for the empty field.
        binding.buttonOk.isEnabled = false
        binding.buttonOk.setOnClickListener {
            // The length check in afterTextChanged uses the untrimmed text, so 98 letters followed
            // by three spaces (101 characters) keeps the button disabled even though the trimmed
            // value would fit.
            val input = binding.editText.text.toString().trim()
            // 含有敏感词时不允许提交
            if (!TextUtils.isBlank(SensitiveTextFilter.filter(input))) {
                ToastUtils.showToastRes(R.string.topic_is_illegal)
                return@setOnClickListener
            }
            releaseListener()
            onSubmit(input)
        }
        binding.editText.addTextChangedListener(object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                s?.toString()?.also { content: String ->
                    binding.buttonOk.isEnabled = !content.isBlank() && content.length <= 100
                    // Over 100 characters shows a toast on each edit and keeps the button disabled.
                    // Nothing here trims the text.
                    if (content.length > 100) {
                        ToastUtils.showToastRes(R.string.too_many_words)
                    }
                }
            }
        })
    }

    override fun onUnregister() {
        KeyboardUtils.hideKeyBoard(context, binding.editText)
    }
}
