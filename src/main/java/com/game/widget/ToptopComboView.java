package com.game.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import base.common.utils.ResourceUtils;

import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.micosocket.SocketManager;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * The gift combo button of NewGiveGiftDialog: the gift icon with the combo count. firstShow starts
 * a combo, combo shows the next count. When no further combo comes within COMBO_WAIT_MILLIS the
 * view hides itself and sends SocketManager.COMBO_FINISHED, on which the dialog reports the combo.
 */
public class ToptopComboView extends FrameLayout {

    private static final long COMBO_WAIT_MILLIS = 3000;

    private MicoImageView giftIconView;
    private TextView countTextView;

    private final Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            ViewVisibleUtils.setVisibleGone(ToptopComboView.this, false);
            SocketManager.getInstance().sendEvent(SocketManager.COMBO_FINISHED);
        }
    };

    public ToptopComboView(Context context) {
        this(context, null);
    }

    public ToptopComboView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToptopComboView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        giftIconView = new MicoImageView(context);
        int iconSize = ResourceUtils.dipToPx(64.0F);
        addView(giftIconView, new LayoutParams(iconSize, iconSize, Gravity.CENTER));
        countTextView = new TextView(context);
        countTextView.setTextColor(Color.WHITE);
        addView(countTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    /**
     * Starts a combo with the gift's icon and the first count.
     */
    public void firstShow(Activity activity, int count, String giftIcon) {
        GamePictureLoader.loadPicDefaultSource(giftIcon, GameImageSource.ORIGIN_IMAGE, giftIconView);
        combo(activity, count);
    }

    /**
     * Shows the count and waits again for the next combo.
     */
    public void combo(Activity activity, int count) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        TextViewUtils.setText(countTextView, "x" + count);
        removeCallbacks(finishRunnable);
        postDelayed(finishRunnable, COMBO_WAIT_MILLIS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(finishRunnable);
        super.onDetachedFromWindow();
    }
}
