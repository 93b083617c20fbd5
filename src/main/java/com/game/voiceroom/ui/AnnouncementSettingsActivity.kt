/*
 * Lets the user edit a voice room's announcement. The screen starts from the billboard text in the
 * passport, cut to at most 100 characters. A text watcher keeps a character counter and the save
 * button in step with the input. Save sends the trimmed text through VoiceRoomRequest, tagged with
 * pageName. onResult handles only replies that carry that same tag: on success it shows a toast
 * and closes, and on failure it shows the server prompt or the error code.
 */
package com.game.voiceroom.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import base.sys.activity.BaseTransActivity
import com.game.friends.android.R
import com.game.net.sockethandler.voiceroom.RoomMetaSettingHandler
import com.game.voiceroom.VoiceRoomPassport
import com.lanvalix.md.dialog.ToastUtils
import com.lanvalix.net.utils.ErrorTipUtils
import com.squareup.otto.Subscribe
import cz.msebera.android.httpclient.util.TextUtils
import app.binding.AnnouncementSettingsBinding
import app.game.VoiceRoomRequest
import widget.ui.keyboard.KeyboardUtils

/**
 * <pre>
 * 房间公告编辑界面
 */

class AnnouncementSettingsActivity : BaseTransActivity() {

    private lateinit var binding: AnnouncementSettingsBinding
    /**
     * Comes from the "room_data" intent extra. It supplies the starting billboard and the room and
     * user ids for the save request.
     */
    private lateinit var passport: VoiceRoomPassport

    /**
     * Used whenever there is nothing to save: it disables save and shows a zero count.
     */
    @SuppressLint("SetTextI18n")
    private fun resetCounter() {
        binding.saveButton.isEnabled = false
        binding.textLength.text = "0/100"
    }

    /**
     * Whitespace-only text counts as blank, so it can never be saved. Other text shows its raw
     * length, spaces included, so "  hi" shows 2/100 even though save sends the trimmed "hi".
     */
    private fun updateCounter(sequence: CharSequence) {
        if (TextUtils.isBlank(sequence)) {
            resetCounter()
            return
        }
        if (sequence.isNotEmpty() && !TextUtils.isEmpty(sequence)) {
            binding.saveButton.isEnabled = true
            binding.textLength.text = "${sequence.length}/100"
        } else {
            resetCounter()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the extra is missing, so callers must always pass "room_data".
        passport = intent.getParcelableExtra("room_data")!!

        binding = AnnouncementSettingsBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // 初始化界面显示数据
        passport.enterRsp?.voiceRoomMetaData?.billboard?.let {
            if (it.isNotEmpty()) {
                // A 130-character billboard becomes its first 100 characters, matching the
                // counter's 100 limit.
                val cs = if (it.length > 100) {
                    it.subSequence(0, 100)
                } else {
                    it
                }
                binding.input.setText(cs)
                binding.input.setSelection(cs.length)
                binding.saveButton.isEnabled = true
                // The text watcher is only added further down, so setText does not update the
                // counter, and this call does it by hand.
                updateCounter(cs)
            }
        }

        binding.backImage.setOnClickListener { finish() }
        KeyboardUtils.showKeyBoardOnStart(binding.input)
        binding.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                updateCounter(s)
            }
        })
        binding.saveButton.setOnClickListener {
            val text = binding.input.text.toString().trim()
            // pageName tags the request so that onResult can pick out its own reply.
            VoiceRoomRequest.setAnnouncement(pageName, passport.roomId, passport.userId, text)
        }
    }

    @Subscribe
    fun onResult(result: RoomMetaSettingHandler.Result) {
        // Results sent from other pages are ignored.
        if (result.justSender(pageName)) {
            if (result.flag) {
                ToastUtils.showToastRes(R.string.voice_room_setting_success)
                finish()
            } else {
                // The server's prompt wins; the error code is shown only when there is no prompt.
                val msg = result.headEntity?.prompt
                if (TextUtils.isEmpty(msg)) {
                    ErrorTipUtils.showErrorCode(result.errorCode)
                } else {
                    ToastUtils.showToast(msg)
                }
            }
        }
    }

    companion object

}
