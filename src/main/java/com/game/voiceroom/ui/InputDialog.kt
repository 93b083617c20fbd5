/*
 * Shows a full-screen bottom dialog where the user types a positive number, then hands the trimmed
 * text to a callback. create packs type and value into the arguments, and onCreateView reads them
 * back, inflates the binding and calls setupInput. setupInput prefills the field, picks a length
 * limit and wires the listeners. The confirm button is enabled only while the text parses to a
 * number above zero. onDismiss hides the keyboard and undoes the home-key registration made in
 * setupInput, so the two calls stay paired.
 */
package com.game.voiceroom.ui

import android.content.DialogInterface
import android.os.Bundle
import android.text.InputFilter
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.binding.DialogVoiceRoomGiftSelectNumberInternalBinding
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.game.sys.HomeKeyReceiver
import com.lanvalix.md.base.ui.BaseBottomDialogFragment
import com.lanvalix.model.vo.newmsg.GiftResourceType
import watcher.TextWatcherAdapter
import widget.ui.keyboard.KeyboardUtils

// Bottom dialog with a numeric input field
class InputDialog : BaseBottomDialogFragment() {

    companion object Factory {
        /**
         * Arguments survive fragment recreation, so type and value are read back from them in
         * onCreateView rather than passed to a constructor.
         */
        fun create(type: Int, value: Int): InputDialog {
            val args = Bundle()
            args.putInt("type", type)
            args.putInt("value", value)
            val dialog = InputDialog()
            dialog.arguments = args
            return dialog
        }
    }

    private lateinit var binding: DialogVoiceRoomGiftSelectNumberInternalBinding
    /**
     * Receives the trimmed text on confirm; while it is null, confirming does nothing and the
     * dialog stays open.
     */
    private var callback: ((String) -> Unit)? = null
    private var inputType: Int? = null
    /**
     * Filled from the arguments in onCreateView; -1 means the field starts empty.
     */
    private var initialValue: Int? = null
    /**
     * Maximum character counts: 3 for most types (values up to 999), 4 for the falling type (up to
     * 9999).
     */
    private val shortLimit = 3
    private val longLimit = 4

    fun setCallback(cb: (String) -> Unit): InputDialog {
        callback = cb
        return this
    }

    override fun applyBottomLayout(attributes: WindowManager.LayoutParams) {
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT
        attributes.gravity = Gravity.BOTTOM
        attributes.dimAmount = 0.5f
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // ADJUST_RESIZE makes the content shrink when the keyboard opens, which the layout-change
        // listener below relies on.
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        dialog?.setOnKeyListener { dlg, code, ev -> onBackKey(dlg, code, ev) }
        // getInt yields 0 for a missing key, so these fallbacks apply only when arguments is null.
        inputType = arguments?.getInt("type") ?: GiftResourceType.COMMON_RESOURCE_TYPE.value
        initialValue = arguments?.getInt("value") ?: -1
        binding = DialogVoiceRoomGiftSelectNumberInternalBinding.inflate(inflater, container, false)
        setupInput()
        // detect soft keyboard hidden
        binding.contentLayout.addOnLayoutChangeListener {
            // With ADJUST_RESIZE, a bottom edge moving down means the keyboard was hidden, e.g.
            // bottom going from 1100 to 1800 dismisses; the first layout, with oldBottom 0, is
            // ignored.
            _, _, _, _, bottom, _, _, _, oldBottom ->
            if (bottom != 0 && oldBottom != 0 && bottom > oldBottom) {
                dismiss()
            }
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        KeyboardUtils.hideKeyBoard(activity, binding.editText)
        HomeKeyReceiver.unregister(context)
        super.onDismiss(dialog)
    }

    /**
     * The key listener sees both down and up events; the first BACK event dismisses and is
     * consumed, while other keys pass on.
     */
    private fun onBackKey(dlg: DialogInterface, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == 4) {   // BACK
            dismiss()
            return true
        }
        return false
    }

    private fun setConfirmEnabled(enabled: Boolean, bgResource: Int, textColorRes: Int) {
        binding.okButton.isEnabled = enabled
        binding.okButton.setBackgroundResource(bgResource)
        binding.okButton.setTextColor(ResourceUtils.getColor2(textColorRes))
    }

    private fun confirm() {
        callback?.let {
            it.invoke(binding.editText.text.toString().trim())
            KeyboardUtils.hideKeyBoard(activity, binding.editText)
            dismiss()
        }
    }

    private fun onDialogCancel() { KeyboardUtils.hideKeyBoard(activity, binding.editText); dismiss() }
    private fun onConfirmClick(v: View) { confirm() }
    private fun onCancelClick(v: View) { KeyboardUtils.hideKeyBoard(activity, binding.editText); dismiss() }
    private fun onCloseClick(v: View) { KeyboardUtils.hideKeyBoard(activity, binding.editText); dismiss() }
    /**
     * Only DONE with an enabled button confirms; any other action, or DONE while the button is
     * disabled, closes the dialog without a result.
     */
    private fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return if (actionId == EditorInfo.IME_ACTION_DONE && binding.okButton.isEnabled) {
            confirm(); true
        } else {
            KeyboardUtils.hideKeyBoard(activity, binding.editText)
            dismiss(); false
        }
    }

    fun setupInput() {
        // The button is enabled directly because the text watcher is attached only afterwards and
        // misses this setText; e.g. value 25 shows "25" with the cursor at index 2.
        if (initialValue != -1) {
            val defaultStr = "${initialValue}"
            setConfirmEnabled(true, R.drawable.btn_bg_00caff_007fff, R.color.white)
            binding.editText.setText(defaultStr)
            binding.editText.setSelection(defaultStr.length)
        }
        if (inputType == GiftResourceType.FALLING_RESOURCE_TYPE.value) {
            binding.editText.filters = arrayOf(InputFilter.LengthFilter(longLimit))
        } else {
            binding.editText.filters = arrayOf(InputFilter.LengthFilter(shortLimit))
        }
        binding.editText.addTextChangedListener(object : TextWatcherAdapter() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().trim().isEmpty()) {
                    setConfirmEnabled(false, R.drawable.bg_f5f7f9_r8, R.color.colorA6B0BD)
                } else {
                    try {
                        // Parses the untrimmed text: "0" or "00" disable the button and "007"
                        // enables it; text that does not parse as an Int throws into the empty
                        // catch and leaves the button as it was.
                        if (s.toString().toInt() > 0) {
                            setConfirmEnabled(
                                true,
                                R.drawable.btn_bg_00caff_007fff,
                                R.color.white
                            )
                        } else {
                            setConfirmEnabled(
                                false,
                                R.drawable.bg_f5f7f9_r8,
                                R.color.colorA6B0BD
                            )
                        }
                    } catch (ignored: Exception) { }
                }
            }
        })
        binding.editText.requestFocus()
        KeyboardUtils.showKeyBoardOnStart(binding.editText, 150)
        // Paired with the unregister in onDismiss; a home press closes the dialog the same way the
        // close buttons do.
        HomeKeyReceiver.register(context) { onDialogCancel() }
        binding.okButton.setOnClickListener { onConfirmClick(it) }
        binding.editText.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }
        binding.spaceView.setOnClickListener { onCancelClick(it) }
        binding.backButton.setOnClickListener { onCloseClick(it) }
    }
}
