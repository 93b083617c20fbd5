package widget.ui.keyboard;

import android.content.Context;
import android.util.AttributeSet;

import butterknife.ButterKnife;

/**
 * Keyboard bar with panels (emoji and others) under the input. The subclass's views are bound with
 * ButterKnife right after the layout is inflated, before the subclass constructor body runs. When
 * the soft keyboard closes while no panel is selected, the panel area closes too.
 */
public abstract class EmojiKeyBoardBar extends BaseEmojiKeyBoardBar {

    public EmojiKeyBoardBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onBindView() {
        ButterKnife.bind(this);
    }

    /** True while one of the panels is selected. */
    protected boolean isChatPanelShowing() {
        return false;
    }

    @Override
    public void OnSoftClose(int height) {
        super.OnSoftClose(height);
        if (!isChatPanelShowing()) {
            hideAutoView(false);
        }
    }
}
