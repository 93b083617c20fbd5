/*
 * Lets the user rename a voice room. onCreate reads the room passport from the "room_data" extra,
 * prefills the input with the current title, and keeps the length counter and save button in step
 * with the text. Saving sends the trimmed name with the passport's room and user ids, tagged with
 * pageName. onResult handles only replies for this page: it closes the screen on success, or shows
 * the server's prompt or a generic error.
 */
package com.game.voiceroom.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import base.sys.activity.BaseTransActivity
import com.game.friends.android.R
import com.game.net.sockethandler.voiceroom.RoomMetaSettingHandler
import com.game.voiceroom.VoiceRoomPassport
import com.lanvalix.md.dialog.ToastUtils
import com.lanvalix.net.utils.ErrorTipUtils
import com.squareup.otto.Subscribe
import cz.msebera.android.httpclient.util.TextUtils
import app.binding.RoomNameSettingsBinding
import app.game.VoiceRoomRequest
import widget.ui.keyboard.KeyboardUtils

class NameSettingsActivity : BaseTransActivity() {

    companion object

    private lateinit var binding : RoomNameSettingsBinding
    private var passport : VoiceRoomPassport? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // May be null if the extra is missing; every later read of the passport is null-safe.
        this.passport = intent.getParcelableExtra("room_data")
        binding = RoomNameSettingsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        binding.backImage.setOnClickListener(this::onBackClicked)
        KeyboardUtils.showKeyBoardOnStart(binding.inputEdit)
        // show the current room name, cut to at most 20 characters
        val title = passport?.enterRsp?.voiceRoomMetaData?.title
        // A null or empty title leaves the field empty and the save button as laid out. For
        // example, a 25-character title becomes its first 20 characters, with the cursor at the
        // end and the counter at "20/20".
        if (!title.isNullOrEmpty()) {
            var name: CharSequence = title
            if (title.length > 20) {
                name = title.subSequence(0, 20)
            }
            binding.inputEdit.setText(name)
            binding.inputEdit.setSelection(name.length)
            binding.saveButton.isEnabled = true
            updateCounter(name)
        }
        binding.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // ignore
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // ignore
            }

            // Runs on every edit, so the counter and button follow each keystroke.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateCounter(s)
            }
        })
        binding.saveButton.setOnClickListener(this::onSubmitClicked)
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onSubmitClicked(view: View) {
        val name = binding.inputEdit.text.toString().trim()
        // The ids fall back to 0 when no passport was passed. pageName tags the request so
        // onResult can pick out its own reply.
        VoiceRoomRequest.setRoomName(pageName, passport?.roomId ?: 0L, passport?.userId ?: 0L, name)
    }

    private fun updateCounter(s: CharSequence) {
        // Whitespace-only or empty text disables saving and resets the counter to 0/20. Otherwise
        // the counter shows the untrimmed length, so "  ab" reads 4/20 even though only "ab" is
        // sent.
        val trimed = if (TextUtils.isBlank(s)) {
            null
        } else {
            s.length
        }
        if ((trimed ?: 0) <= 0 || TextUtils.isEmpty(s)) {
            disableSubmit()
            return
        }
        val length = s.length
        binding.saveButton.isEnabled = true
        binding.lengthText.text = "${length}/20"
    }

    private fun disableSubmit() {
        binding.saveButton.isEnabled = false
        binding.lengthText.text = "0/20"
    }

    @Subscribe
    fun onResult(result : RoomMetaSettingHandler.Result) {
        // Ignores results tagged for other pages.
        if (!result.justSender(pageName)) {
            return
        }
        if (result.flag) {
            ToastUtils.showToastRes(R.string.voice_room_setting_success)
            finish()
        } else {
            val headEntity = result.headEntity
            val tip = headEntity?.prompt
            // Prefers the server's prompt text; without one, falls back to a message chosen from
            // the error code.
            if (TextUtils.isEmpty(tip)) {
                ErrorTipUtils.showUnhandledError(result.errorCode)
            } else {
                ToastUtils.showToast(tip)
            }
        }
    }
}
