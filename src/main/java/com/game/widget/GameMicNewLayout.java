/*
 * Single image-view form of the seat microphone control: the drawable shows mic on or off, and the
 * whole view is hidden while not seated. setIsSeated goes through setMicUp, so visibility, image
 * and stored flags change together. setMicRes swaps in caller drawables for every later update.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.game.pref.GameTipPointApkPref;
import app.game.pref.GameTipPointPref;

import com.game.friends.android.R;
import com.lanvalix.image.loader.BitmapImageLoader;

import logging2.GameLog;

import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameMicNewLayout extends AppCompatImageView {
    private boolean isMicUp = false;
    private boolean isSeated = false;
    private int micOnResId;
    private int micOffResId;
    /**
     * Once setMicRes has been called this stays true, and the default drawables are no longer
     * used.
     */
    private boolean micResUpdated = false;

    public GameMicNewLayout(Context context) {
        super(context);
        initView(context);
    }

    public GameMicNewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GameMicNewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initStatus(Context context) {
    }

    private void initView(Context context) {
        initStatus(context);
    }

    public void hideMicTipView(boolean isTipTurnOff) {
        // No visibility check is made here, so any call with true switches the tip preference off.
        if (isTipTurnOff) {
            GameTipPointApkPref.disableApkTip("GAME_GUIDE_TIP_ROOM_MIC_UP");
        }
    }

    public void hieLoadingView() {
        setMicUp(isMicUp);
    }

    public boolean isMicUp() {
        return isMicUp;
    }

    public void releaseView() {

    }

    public void setIsSeated(boolean isSeated) {
        GameLog.logDebug("GameMicLayout setIsSeated isSeated:" + isSeated);
        this.isSeated = isSeated;
        ViewUtil.setClickable(this, true);
        if (!isSeated) {
            hideMicTipView(false);
        }
        // Leaving the seat forces the mic off before delegating, so setMicUp then hides the view
        // and skips the image.
        if (!isSeated) {
            this.isMicUp = false;
        }
        setMicUp(isMicUp);
    }

    public void setMicRes(int micOnResId, int micOffResId) {
        this.micOnResId = micOnResId;
        this.micOffResId = micOffResId;
        micResUpdated = true;
    }

    public void setMicUp(boolean isMicUp) {
        ViewUtil.setClickable(this, true);
        GameLog.logDebug("GameMicLayout setMicUp isMicUp:" + isMicUp + ",isSeated:" + isSeated);
        // Visibility follows seating on every call, even when the early return below skips the
        // image update.
        ViewVisibleUtils.setVisibleGone(this, isSeated);
        if (!isSeated) {
            return;
        }
        if (micResUpdated) {
            BitmapImageLoader.setResourceImage(this, isMicUp ? micOnResId : micOffResId);
        } else {
            BitmapImageLoader.setResourceImage(this, isMicUp ? R.drawable.ic_game_room_mike_on_new : R.drawable.ic_game_room_mike_off_new);
        }
        this.isMicUp = isMicUp;
    }

    public void showLoadingView() {
        // Only blocks taps; the next setMicUp or setIsSeated call makes the view clickable again.
        ViewUtil.setClickable(this, false);
    }

    public void showMicTipView(boolean isTorturistGuest) {
        if (!isSeated) {
            return;
        }
        if (isTorturistGuest) {
            return;
        }
        // No guide is shown here; the only effect is switching the GameTipPointApkPref flag off
        // when the GameTipPointPref flag is already off.
        if (!GameTipPointPref.getTipFlag("GAME_GUIDE_TIP_ROOM_MIC_UP")
                && GameTipPointApkPref.getApkTipFlag("GAME_GUIDE_TIP_ROOM_MIC_UP")) {
            GameTipPointApkPref.disableApkTip("GAME_GUIDE_TIP_ROOM_MIC_UP");
        }
    }
}
