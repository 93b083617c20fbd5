package widget.ui.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's base TextView (AppCompat tinting and auto-size); subclasses add effects.
 */
public class MicoTextView extends AppCompatTextView {

    public MicoTextView(Context context) {
        super(context);
    }

    public MicoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MicoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
