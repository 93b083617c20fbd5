package widget.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.game.voiceroom.ui.widget.TipsCountView;

/**
 * Unread-count badge of the chat and game-room screens: a {@link TipsCountView} (circle for one
 * digit, pill for more) filled with setTipsCount.
 */
public class NewTipsCountView extends TipsCountView {

    private int tipCount;

    public NewTipsCountView(Context context) {
        super(context);
    }

    public NewTipsCountView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewTipsCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setTipsCount(int number) {
        tipCount = number;
        super.setTipsCount(number);
    }

    /** The count last set with setTipsCount. */
    public int getTipCount() {
        return tipCount;
    }
}
