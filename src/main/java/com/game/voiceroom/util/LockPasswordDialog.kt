/*
 * Collects a six-digit room password through one input field mirrored into six boxes and sends it
 * with VoiceRoomRequest.joinRoomWithPassword. Bus results are matched to this sheet by requestTag.
 * Success or error code 21149 closes the sheet, while error code 21146 clears the entry for
 * another try. show() must be called after construction to build the sheet and wire up its
 * listeners.
 */
package com.game.voiceroom.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.binding.VoiceRoomLockSettingBinding
import app.dialog.SheetDialog
import app.game.VoiceRoomRequest
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.game.net.sockethandler.voiceroom.VoiceRoomEnterHandler
import com.lanvalix.data.bus.BusUtils
import com.squareup.otto.Subscribe
import watcher.TextWatcherAdapter
import widget.ui.view.RCFrameLayout
import widget.ui.keyboard.KeyboardUtils
import java.util.ArrayList

/**
 * Password sheet for entering a locked room. It registers on the bus when constructed and
 * unregisters when the sheet is closed or dismissed.
 */
class LockPasswordDialog(private val context: Context, private val requestTag: Any, private val roomId: Long, private val userId: Long, private val mode: Int) {
    private val binding: VoiceRoomLockSettingBinding = VoiceRoomLockSettingBinding.inflate(LayoutInflater.from(context))

    /**
     * Filled in show(); the watcher writes one typed character into each box.
     */
    private val digitViews = ArrayList<TextView>()

    /**
     * Stays null until show() runs, so dismiss calls made before then do nothing.
     */
    private var dialog: SheetDialog? = null

    init {
        BusUtils.registerEvent(this)
    }

    private fun onConfirmClick(view: View) {
        val input = binding.input.text.toString()
        // The save button is enabled only at six characters, so this sends a full entry; the
        // result comes back through onEnterRoomResult.
        VoiceRoomRequest.joinRoomWithPassword(requestTag, roomId, userId, input, mode)
    }

    private fun onCloseClick(view: View) {
        dialog?.dismiss()
        // The sheet is not cancelable, so this button and the result handler are the only places
        // where it is dismissed.
        BusUtils.unregisterEvent(this)
    }

    private fun onDigitAreaClick(view: View) {
        KeyboardUtils.showKeyBoard(binding.input)
    }

    fun show() {
        dialog = SheetDialog.Builder(context, binding.root)
            .setCancelable(false)
            .build()
        dialog?.show()

        KeyboardUtils.showKeyBoardOnStart(binding.input)
        binding.title.setText(ResourceUtils.getString(R.string.voice_room_lock_setting_hint))
        binding.subTitle.setText(ResourceUtils.getString(R.string.voice_room_locked_enter_hint))
        binding.save.setText(ResourceUtils.getString(R.string.voice_room_locked_enter_confirm))

        digitViews.clear()
        digitViews.add(binding.numberText1)
        digitViews.add(binding.numberText2)
        digitViews.add(binding.numberText3)
        digitViews.add(binding.numberText4)
        digitViews.add(binding.numberText5)
        digitViews.add(binding.numberText6)

        val numberLayouts = ArrayList<RCFrameLayout>()
        numberLayouts.add(binding.numberLayout1)
        numberLayouts.add(binding.numberLayout2)
        numberLayouts.add(binding.numberLayout3)
        numberLayouts.add(binding.numberLayout4)
        numberLayouts.add(binding.numberLayout5)
        numberLayouts.add(binding.numberLayout6)

        val n = numberLayouts.size
        binding.input.addTextChangedListener(PasswordTextWatcher(numberLayouts, this, n))
        binding.save.setOnClickListener(::onConfirmClick)
        binding.closeImage.setOnClickListener(::onCloseClick)

        for (layout in numberLayouts) {
            layout.setOnClickListener(::onDigitAreaClick)
        }
    }

    @Subscribe
    fun onEnterRoomResult(result: VoiceRoomEnterHandler.Result) {
        // Results that carry another sender's tag are ignored, so other requests waiting on the
        // same event do not affect this sheet.
        if (!result.justSender(requestTag)) {
            return
        }

        if (result.flag) {
            // 进房成功
            KeyboardUtils.hideKeyBoard(context, binding.input)
            dialog?.dismiss()
            BusUtils.unregisterEvent(this)
        } else {
            when (result.errorCode) {
                21146 -> {
                    // Clears the input field and all six boxes and disables save; clearing the
                    // input also runs the watcher.
                    binding.input.setText("")
                    binding.save.setEnabled(false)
                    for (view in digitViews) {
                        view.setText("")
                        view.setSelected(false)
                    }
                }

                21149 -> {
                    dialog?.dismiss()
                    BusUtils.unregisterEvent(this)
                }
            }
        }
    }

    private class PasswordTextWatcher(
        private val list: ArrayList<RCFrameLayout>,
        private val dialog: LockPasswordDialog,
        private val n: Int
    ) : TextWatcherAdapter() {

        /**
         * Marks the first length layouts as selected and copies each character into its box, then
         * clears the rest: typing "12" fills boxes 1 and 2, empties boxes 3 to 6 and leaves save
         * disabled.
         */
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val length = s.length
            for (i in 0 until length) {
                list[i].setSelected(true)
                dialog.digitViews[i].setText(s[i].toString())
            }
            for (i in length until n) {
                list[i].setSelected(false)
                dialog.digitViews[i].setText("")
            }
            // Save turns on only at exactly six characters, matching the six boxes.
            dialog.binding.save.setEnabled(length == 6)
        }
    }
}
