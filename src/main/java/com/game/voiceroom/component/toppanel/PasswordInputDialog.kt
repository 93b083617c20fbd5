/*
 * Collects a six-digit room password in a bottom sheet: one input field holds the text while six
 * boxes mirror it, one character each. show builds a non-cancelable sheet, opens the keyboard,
 * resyncs the boxes on every text change and enables save only at length six. Save dismisses the
 * sheet and hands the text to the callback; close only dismisses; tapping any box reopens the
 * keyboard. The binding is created once per instance and reused by every show call.
 */
package com.game.voiceroom.component.toppanel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.binding.VoiceRoomLockSettingBinding
import app.dialog.SheetDialog
import app.functions.OneArgFunction
import watcher.TextWatcherAdapter
import widget.ui.view.RCFrameLayout
import widget.ui.keyboard.KeyboardUtils

/**
 * 密码房密码输入提示框
 */
class PasswordInputDialog(private val context: Context) {

    private val binding: VoiceRoomLockSettingBinding = VoiceRoomLockSettingBinding.inflate(LayoutInflater.from(context))
    /**
     * Null until show runs, so dismiss calls made earlier do nothing.
     */
    private var dialog: SheetDialog? = null

    fun showKeyboard() {
        KeyboardUtils.showKeyBoard(binding.input)
    }

    fun show(function: OneArgFunction<in String?, Unit>) {
        dialog = SheetDialog.Builder(context, binding.root)
                .setCancelable(false)
                .build()
        dialog?.show()
        KeyboardUtils.showKeyBoardOnStart(binding.input)

        val txtLst = arrayListOf<TextView>(binding.numberText1, binding.numberText2, binding.numberText3,
                binding.numberText4, binding.numberText5, binding.numberText6)
        val layoutLst = arrayListOf<RCFrameLayout>(binding.numberLayout1, binding.numberLayout2, binding.numberLayout3,
                binding.numberLayout4, binding.numberLayout5, binding.numberLayout6)
        val layoutCount = layoutLst.size

        binding.input.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Example: text "123" selects boxes 0 to 2 showing 1, 2 and 3, clears boxes 3 to
                // 5, and leaves save disabled until six characters are entered.
                val len = s.length
                for (index in 0 until len) {
                    layoutLst[index].isSelected = true
                    txtLst[index].text = s[index].toString()
                }
                for (index in len until layoutCount) {
                    layoutLst[index].isSelected = false
                    txtLst[index].text = ""
                }
                binding.save.isEnabled = (len == 6)
            }
        })

        binding.save.setOnClickListener { onSubmitClick(function, it) }
        binding.closeImage.setOnClickListener { onCancelClick(it) }

        layoutLst.forEach { it.setOnClickListener { v: View -> onKeyboardClick(v) } }
    }

    private fun onSubmitClick(function: OneArgFunction<in String?, Unit>, v: View) {
        dialog?.dismiss()
        // The input text is passed to the callback as entered.
        function.invoke(binding.input.text.toString())
    }


    private fun onCancelClick(v: View) {
        dialog?.dismiss()
    }

    /**
     * 6位数密码框点击弹出键盘
     */
    private fun onKeyboardClick(v: View) {
        KeyboardUtils.showKeyBoard(binding.input)
    }
}
