/*
 * Adds nothing to AppCompatEditText; its three constructors pass straight through, and the
 * two-argument one is the one layout inflation uses.
 */
package widget.ui.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's base EditText (AppCompat tinting); subclasses add behaviour.
 */
public class MicoEditText extends AppCompatEditText {

    public MicoEditText(Context context) {
        super(context);
    }

    public MicoEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MicoEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
