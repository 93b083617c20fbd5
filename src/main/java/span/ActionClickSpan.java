package span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A clickable stretch of text that hands the click to a listener. It leaves the text's look to
 * the other spans on it: no underline, and the text keeps its colour.
 */
public class ActionClickSpan extends ClickableSpan {

    private final View.OnClickListener listener;

    public ActionClickSpan(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onClick(widget);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
