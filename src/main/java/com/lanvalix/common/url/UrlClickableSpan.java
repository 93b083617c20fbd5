package com.lanvalix.common.url;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

/**
 * A clickable link without underline that keeps the text's own colour (callers colour links with a
 * separate span).
 */
public abstract class UrlClickableSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
