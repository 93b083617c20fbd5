/*
 * Drives a seat microphone control built from an inflated layout by switching which child views
 * are visible. It can show an unseated looker state, a seated mic-off or mic-on state, a loading
 * state, or a guide tip. Two flags, isSeated and isMicUp, hold the state, and setIsSeated must
 * come first, because setMicUp and showMicTipView do nothing until the user is seated. Clicks go
 * to the content child, not to this layout, and showLoadingView blocks them until a later state
 * call allows them again.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.game.pref.GameTipPointApkPref;
import app.game.pref.GameTipPointPref;

import com.game.friends.android.R;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiHelper;

import logging2.GameLog;

import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameMicLayout extends FrameLayout {

    private LayoutInflater layoutInflater;
    private View micContentView;
    private View onMicTipView;
    private MicoImageView guideMicFingerImg;
    private View micOffView;
    private View micOnView;
    private View micOnLookerView;
    private View loadingView;
    private View micStatusView;
    private View micStatusLookerView;
    /**
     * Mirrors the last applied mic state; it changes only through setMicUp while seated, or is
     * forced false when the user leaves the seat.
     */
    private boolean isMicUp = false;
    private boolean isSeated = false;

    public GameMicLayout(Context context) {
        super(context);
        initView(context);
    }

    public GameMicLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GameMicLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public GameMicLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Puts every view in the unseated state, where only the looker background and looker icon
     * show. The status backgrounds are mirrored for right-to-left layouts, and the guide finger
     * uses prop_guide_finger for RTL and prop_guide_finger_left otherwise.
     */
    private void initStatus(Context context) {
        ActivityUiHelper.rotateIfRtl(getContext(), micStatusView);
        ActivityUiHelper.rotateIfRtl(getContext(), micStatusLookerView);

        ViewVisibleUtils.setVisibleGone(onMicTipView, false);
        ViewVisibleUtils.setVisibleGone(guideMicFingerImg, false);

        ViewVisibleUtils.setVisibleGone(micOffView, false);
        ViewVisibleUtils.setVisibleGone(micOnView, false);

        ViewVisibleUtils.setVisibleGone(loadingView, false);

        ViewVisibleUtils.setVisibleGone(micStatusView, false);
        ViewVisibleUtils.setVisibleGone(micStatusLookerView, true);

        ViewVisibleUtils.setVisibleGone(micOnLookerView, true);

        if (ActivityUiHelper.isRtl(context)) {
            BitmapImageLoader.loadResourceUri(R.drawable.prop_guide_finger, guideMicFingerImg);
        } else {
            BitmapImageLoader.loadResourceUri(R.drawable.prop_guide_finger_left, guideMicFingerImg);
        }
    }

    private void initView(Context context) {
        layoutInflater = LayoutInflater.from(context);
        // Inflated without a parent and added at the end, so all child lookups and initStatus run
        // on the detached tree before it joins this layout.
        ViewGroup view = (ViewGroup) layoutInflater.inflate(R.layout.include_game_room_mic, null);
        onMicTipView = view.findViewById(R.id.id_game_mic_up_tip_view);
        micOffView = view.findViewById(R.id.id_mic_off_view);
        micOnView = view.findViewById(R.id.id_mic_on_view);
        micOnLookerView = view.findViewById(R.id.id_mic_on_looker_view);
        micStatusView = view.findViewById(R.id.id_mic_status_bg_with_shadow_view);
        micStatusLookerView = view.findViewById(R.id.id_mic_status_looker_bg_view);
        loadingView = view.findViewById(R.id.id_mic_on_loading_view);

        micContentView = view.findViewById(R.id.id_mic_content_view);
        guideMicFingerImg = (MicoImageView) view.findViewById(R.id.id_guide_mic_finger_img);

        initStatus(context);

        addView(view);
    }

    public void hideMicTipView(boolean isTipTurnOff) {
        // The tip is switched off in preferences only when the caller asks and the tip was
        // actually showing; in every case both tip views are hidden.
        if (isTipTurnOff && onMicTipView.getVisibility() == View.VISIBLE) {
            GameTipPointApkPref.disableApkTip("GAME_GUIDE_TIP_ROOM_MIC_UP");
        }
        ViewVisibleUtils.setVisibleGone(onMicTipView, false);
        ViewVisibleUtils.setVisibleGone(guideMicFingerImg, false);
    }

    /**
     * Ends a loading state by re-applying the stored mic state; when not seated, setMicUp returns
     * early and the views stay as they are.
     */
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
        // Clicks are re-enabled here, undoing showLoadingView.
        ViewUtil.setClickable(micContentView, true);
        if (!isSeated) {
            hideMicTipView(false);
        }
        ViewVisibleUtils.setVisibleGone(loadingView, false);
        if (isSeated) {
            ViewVisibleUtils.setVisibleGone(micStatusView, true);
            ViewVisibleUtils.setVisibleGone(micStatusLookerView, false);
            // The background follows the stored mic state, so seating after a mic change shows the
            // matching look.
            BitmapImageLoader.setBackgroundResourceSafely(micStatusView, isMicUp ? R.drawable.btn_game_closevoice_bg : R.drawable.btn_game_voice_bg);

            ViewVisibleUtils.setVisibleGone(micOnLookerView, false);
            ViewVisibleUtils.setVisibleGone(micOffView, !isMicUp);
            ViewVisibleUtils.setVisibleGone(micOnView, isMicUp);
        } else {
            // Leaving the seat resets the mic to off, so a later seating starts in the mic-off
            // state.
            this.isMicUp = false;
            ViewVisibleUtils.setVisibleGone(micStatusView, false);
            ViewVisibleUtils.setVisibleGone(micStatusLookerView, true);
            ViewVisibleUtils.setVisibleGone(micOnLookerView, true);

            ViewVisibleUtils.setVisibleGone(micOffView, false);
            ViewVisibleUtils.setVisibleGone(micOnView, false);
        }
    }

    public void setMicUp(boolean isMicUp) {
        ViewUtil.setClickable(micContentView, true);
        GameLog.logDebug("GameMicLayout setMicUp isMicUp:" + isMicUp + ",isSeated:" + isSeated);
        // Ignored while unseated, including the stored flag, so the state cannot become mic-on
        // without a seat.
        if (!isSeated) {
            return;
        }
        ViewVisibleUtils.setVisibleGone(loadingView, false);
        BitmapImageLoader.setBackgroundResourceSafely(micStatusView, isMicUp ? R.drawable.btn_game_closevoice_bg : R.drawable.btn_game_voice_bg);
        // Turning the mic on also hides the guide tip and finger; turning it off leaves them as
        // they are.
        if (isMicUp) {
            ViewVisibleUtils.setVisibleGone(onMicTipView, false);
            ViewVisibleUtils.setVisibleGone(guideMicFingerImg, false);
        }

        if (isMicUp) {
            ViewVisibleUtils.setVisibleGone(micOffView, false);
            ViewVisibleUtils.setVisibleGone(micOnView, true);
        } else {
            ViewVisibleUtils.setVisibleGone(micOffView, true);
            ViewVisibleUtils.setVisibleGone(micOnView, false);
        }

        this.isMicUp = isMicUp;
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        // This layout is made non-clickable and the listener goes to the content child, whose
        // clickable flag the state methods switch on and off.
        setClickable(false);
        ViewUtil.setOnClickListener(micContentView, listener);
    }

    /**
     * Hides both mic icons and blocks taps until setMicUp, hieLoadingView or setIsSeated allows
     * them again.
     */
    public void showLoadingView() {
        ViewVisibleUtils.setVisibleGone(loadingView, true);
        ViewVisibleUtils.setVisibleGone(micOffView, false);
        ViewVisibleUtils.setVisibleGone(micOnView, false);
        ViewUtil.setClickable(micContentView, false);
    }

    public void showMicTipView(boolean isTorturistGuest) {
        if (!isSeated) {
            return;
        }
        if (isTorturistGuest) {
            return;
        }
        // show the guide only while both tip flags still allow it
        if (GameTipPointPref.getTipFlag("GAME_GUIDE_TIP_ROOM_MIC_UP")
                && GameTipPointApkPref.getApkTipFlag("GAME_GUIDE_TIP_ROOM_MIC_UP")) {
            ViewVisibleUtils.setVisibleGone(onMicTipView, true);
            ViewVisibleUtils.setVisibleGone(guideMicFingerImg, true);
        } else if (!GameTipPointPref.getTipFlag("GAME_GUIDE_TIP_ROOM_MIC_UP") &&
                GameTipPointApkPref.getApkTipFlag("GAME_GUIDE_TIP_ROOM_MIC_UP")) {
            GameTipPointApkPref.disableApkTip("GAME_GUIDE_TIP_ROOM_MIC_UP");
        }
    }
}
