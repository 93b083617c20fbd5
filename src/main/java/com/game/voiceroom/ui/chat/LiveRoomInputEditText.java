/*
 * An input edit text that drops one IME option bit when a styleable boolean is set, always reports
 * suggestions as disabled, and hands null instead of its saved state to the superclass on restore.
 */
package com.game.voiceroom.ui.chat;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.lanvalix.R;

import widget.ui.textview.MicoEditText;

public class LiveRoomInputEditText extends MicoEditText {
    private boolean noExtractUi;

    public LiveRoomInputEditText(Context context) {
        super(context);
        this.readAttributes(context, null);
    }

    public LiveRoomInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.readAttributes(context, attrs);
    }

    public LiveRoomInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        this.noExtractUi = false;
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LiveRoomInputEditText);
            // Reads index 0 of the LiveRoomInputEditText styleable. The value stays false when the
            // attribute is absent or no attribute set is given.
            this.noExtractUi = ta.getBoolean(0, false);
            ta.recycle();
        }

    }

    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        if (this.noExtractUi && connection != null) {
            // Clears only bit 0x40000000 of the imeOptions the superclass filled in. All other
            // bits are kept, and nothing changes when the flag is off or no connection was
            // created.
            outAttrs.imeOptions &= 0xbfffffff;
        }

        return connection;
    }

    public boolean isSuggestionsEnabled() {
        // Returns false whatever the input type, so the text view treats suggestions as disabled.
        return false;
    }

    public void onRestoreInstanceState(Parcelable state) {
        // Passes null in place of the saved state, so the state this view saved is not handed on
        // to the superclass.
        super.onRestoreInstanceState(null);
    }
}
