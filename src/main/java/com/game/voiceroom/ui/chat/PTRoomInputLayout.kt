/*
 * Extends the simple input layout for a voice room chat. It tracks the typed text and enables
 * sending while that text is non-blank. Send and picture taps reach the listener only if it
 * implements RoomInputListener. onFinishInflate does all the wiring, and shows a picture button
 * only to users at VIP level 10 or above or with the official flag. Listener maps the base events
 * onto room panel callbacks.
 */
package com.game.voiceroom.ui.chat

import android.content.Context
import android.text.Editable
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import app.util.floatToInt
import com.game.friends.android.R
import com.game.util.VipUtils
import com.lanvalix.model.pref.extend.MeExtendPref
import libx.android.design.viewpager.LibxViewPager
import watcher.TextWatcherAdapter
import widget.ui.view.utils.ViewUtil

class PTRoomInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LiveSimpleInputLayout(context, attrs), View.OnClickListener {

    interface RoomInputListener : LiveSimpleInputLayout.InputActionListener {
        // Returns a result code; the input is cleared on -1 or 1
        fun onSendText(text: CharSequence?): Int
        /**
         * Listener maps this onto onPickImage, and the picture button is what calls it.
         */
        fun onInputClosed()
    }

    /**
     * The input's events under the names of the room's input panel: a close of the keyboard, a
     * close of the panel, the keyboard's height, the picture button and the text to send.
     */
    interface Listener : RoomInputListener {
        fun onCloseRequested()
        fun onBackRequested()
        fun onOffsetChanged(offset: Int)
        fun onPickImage()
        fun validateText(text: CharSequence?): Int

        /**
         * These defaults forward each base callback to its renamed counterpart, so implementers
         * supply only the methods declared above.
         */
        override fun onKeyboardClosed() = onCloseRequested()
        override fun onPanelClosed() = onBackRequested()
        override fun onKeyboardShown(height: Int) = onOffsetChanged(height)
        override fun onInputClosed() = onPickImage()
        override fun onSendText(text: CharSequence?): Int = validateText(text)
    }

    private var viewPager: LibxViewPager? = null
    /**
     * Holds the Editable last seen by the watcher; send passes this to the listener.
     */
    private var lastText: CharSequence? = null

    override fun getViewPager(): ViewPager? {
        return viewPager
    }
    private val showKeyboardTask: Runnable = Runnable { showKeyboard(editText) }
    /**
     * Both branches show the keyboard; true defers it by posting to the view's message queue,
     * false shows it at once.
     */
    fun setSendEnabled(enabled: Boolean = false) {
        if (enabled)
            post(showKeyboardTask)
        else
            showKeyboard(editText)
    }

     override fun releaseResources() {}

    /**
     * Only keyboard status 0 (a plain close, not a switch to the panel) forwards the
     * keyboard-closed notice.
     */
    override fun notifyKeyboardClosed() {
        if(keyboardStatus == 0)
            super.notifyKeyboardClosed()
    }
    override fun onClick(v: View) {
        when (v.id) {
            R.id.id_input_send_msiv -> {

                (listener as? RoomInputListener)?.let {
                    // Clearing the text fires the watcher, which updates lastText and disables the
                    // send button again.
                    val result = it.onSendText(lastText)
                    if (result == -1 || result == 1) editText?.setText("")
                }
            }
            R.id.id_blank_click_view -> hidePanels()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops a posted keyboard task so it cannot run after the view leaves the window.
        removeCallbacks(showKeyboardTask)
    }
    override fun onFinishInflate() {
        super.onFinishInflate()
        viewPager = findViewById(R.id.id_input_widget_vp)
        editText.addTextChangedListener(
            object: TextWatcherAdapter() {
                override fun afterTextChanged(s: Editable) {
                    lastText = s
                    // Text of only spaces keeps send disabled.
                    ViewUtil.setEnabled(sendButton, 0 < s.trim().length)
                }
            }
        )

        editText.setOnEditorActionListener { v, actionId, event ->

            if (EditorInfo.IME_ACTION_SEND == actionId && sendButton.isEnabled) {
                sendButton.callOnClick()
                return@setOnEditorActionListener true
            }

            false
        }

        ViewUtil.setOnClickListener(
            this,
            sendButton,
            findViewById<View>(R.id.id_blank_click_view)
        )

        // Starts disabled until the watcher sees non-blank text.
        sendButton?.isEnabled = false
        val picture = findViewById<ImageView>(R.id.image_picture)!!
        if (VipUtils.getVipLevel2() >= 10 || MeExtendPref.getOfficialFlag()) {
            picture.visibility = View.VISIBLE
            // Makes room for the now-visible picture button; the cast assumes the edit text sits
            // in a FrameLayout.
            val layoutParams = editText.layoutParams as FrameLayout.LayoutParams
            layoutParams.rightMargin = floatToInt(30.0f)
            editText.layoutParams = layoutParams
        }

        picture.setOnClickListener {
            // Listeners that are not RoomInputListener ignore the tap.
            listener?.let {
                (it as? RoomInputListener)?.onInputClosed()
            }
        }
    }

}
