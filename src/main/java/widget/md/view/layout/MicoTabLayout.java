package widget.md.view.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.game.widget.TabLayout;

/**
 * The tab layout of the md screens: the app's TabLayout (tabs with their title view and a typed
 * selection listener).
 */
public class MicoTabLayout extends TabLayout {

    public MicoTabLayout(Context context) {
        super(context);
    }

    public MicoTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MicoTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
