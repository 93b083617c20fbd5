/*
 * Seat avatar for one player, showing the picture, an optional frame, voice and robot badges, a
 * coloured border and a LudoTicker countdown over the picture. setUser stores the UserInfo2 and
 * then draws or hides the picture. After that, a tap on the picture parses the user's uid and
 * passes it to the seat listener. startCountdown and stopCountdown own a single
 * AvatarCountDownTimer, which drives the ticker and fires the TimeThiefListener once near the end.
 * setAvatarUrl sets voiceBlocked, which setVoiceVisible later reads to choose the voice icon.
 */
package com.telnono.gameludo.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import base.common.utils.ResourceUtils;

import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.telnono.gamelib.utils.DraweeImageViews;
import com.telnono.gameludo.R;

import app.model.UserInfo2;

import game.table.TimeThiefListener;
import game.table.TimestampListener;

import log.Logger2;

public class Lu2Avatar extends FrameLayout {

    private SimpleDraweeView avatar;
    private SimpleDraweeView avatarFrame;
    private ImageView voiceIcon;
    private ImageView  robotIcon;
    private UserInfo2 user;
    /**
     * Holds the last uid that parsed as a number; setUser leaves it unchanged when uid is empty or
     * not numeric.
     */
    private long userId;
    private LudoTicker ticker;
    private AvatarCountDownTimer countDownTimer;
    private TimestampListener seatTouchListener;

    private View layout;
    private boolean voiceBlocked;

    public Lu2Avatar(Context context) {
        super(context);
        initViews(context);
    }

    public Lu2Avatar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public Lu2Avatar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    private void initViews(Context context) {
        layout = LayoutInflater.from(context).inflate(R.layout.lu2_avatar_layout, this);
        avatar = layout.findViewById(R.id.avatar);
        ticker = layout.findViewById(R.id.ticker);
        avatarFrame = layout.findViewById(R.id.avatar_frame);
        voiceIcon = layout.findViewById(R.id.voice);
        robotIcon = layout.findViewById(R.id.robot);

        // Taps do nothing until setUser gives a non-null user. A uid that is not a number is
        // logged and the tap is dropped.
        avatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (user == null) {
                    return;
                }
                if (seatTouchListener != null) {
                    long uid;
                    try {
                        uid = Long.parseLong(user.uid);
                    } catch (NumberFormatException ex) {
                        Logger2.d("LudoAvatar onClick : " + ex.toString());
                        return;
                    }
                    seatTouchListener.onTimeUpdate(uid);
                }
            }
        });
    }

    /**
     * Cancelling and clearing the timer stops further onTick or onFinish callbacks from changing
     * the ticker after it is hidden.
     */
    public void stopCountdown() {
        ticker.setVisibility(GONE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Showing the picture reads user.avatarUrl, so user must already be set; an empty avatarUrl
     * clears the image instead of loading one.
     */
    public void updateAvatar(boolean invisible) {
        if (invisible) {
            avatar.setVisibility(GONE);
        } else {
            avatar.setVisibility(VISIBLE);
            if (TextUtils.isEmpty(user.avatarUrl)) {
                avatar.setImageURI("");
            } else {
                DraweeImageViews.setUriImage(avatar, user.avatarUrl);
            }
        }
    }

    /**
     * The frame is shown only when requested and frameUri is non-empty. frameUri is appended to a
     * fixed image host prefix before loading.
     */
    public void setAvatarFrame(boolean isShowAvatarFrame, String frameUri) {
        if (isShowAvatarFrame && !TextUtils.isEmpty(frameUri)) {
            avatarFrame.setVisibility(VISIBLE);
            DraweeImageViews.setUriImage(avatarFrame, "https://image.host.example/" + frameUri);
        } else {
            avatarFrame.setVisibility(GONE);
        }
    }

    public void setRobotVisible(boolean isShow) {
        if (isShow) {
            robotIcon.setVisibility(VISIBLE);
        } else {
            robotIcon.setVisibility(GONE);
        }
    }

    /**
     * Uses the voiceBlocked flag from the latest setAvatarUrl call, so setAvatarUrl should run
     * first for the icon choice to be current.
     */
    public void setVoiceVisible(boolean isShow) {
        if (isShow) {
            if (voiceBlocked) {
                voiceIcon.setImageResource(R.drawable.ic_block_voice);
            } else {
                voiceIcon.setImageResource(R.drawable.ic_ludo_voice);
            }
            voiceIcon.setVisibility(VISIBLE);
        } else {
            voiceIcon.setVisibility(GONE);
        }
    }

    public View getAvatar() {
        return avatar;
    }

    /**
     * Replaces any running countdown. progress is what the ticker shows until the first tick, and
     * from then on AvatarCountDownTimer recomputes it from the time left. For seconds = 15 it runs
     * 15000 ms and ticks every 100 ms.
     */
    public void startCountdown(int seconds, float progress, TimeThiefListener timeThiefListener) {
        // Cancel any existing countdown
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // Show the ticker
        ticker.setVisibility(VISIBLE);

        // Configure the ticker
        ticker.setMax(seconds);
        ticker.setProgress(progress);

        // Start a new countdown
        countDownTimer = new AvatarCountDownTimer(seconds * 1000, 100, ticker, timeThiefListener);
        countDownTimer.start();
    }

    /**
     * alerted starts true and is cleared the first time the listener fires, so onTimeThief runs at
     * most once per timer.
     */
    private static class AvatarCountDownTimer extends CountDownTimer {
        private LudoTicker ticker;
        private TimeThiefListener listener;
        private boolean alerted;

        public AvatarCountDownTimer(long millisInFuture, long countDownInterval, LudoTicker ticker, TimeThiefListener timeThiefListener) {
            super(millisInFuture, countDownInterval);
            this.ticker = ticker;
            ticker.setVisibility(VISIBLE);
            alerted = true;
            listener = timeThiefListener;
        }

        @Override
        public void onFinish() {
            ticker.setVisibility(GONE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Gives elapsed seconds. With max 15 and 9000 ms left, progress is 15 - 9 = 6, so the
            // ticker's wedge shrinks as time runs out.
            float progress = ticker.getMax() - (millisUntilFinished / 1000.0F);
            ticker.setProgress(progress);
            // Fires on the first tick that reports less than 3500 ms left. If no listener is set,
            // alerted stays true and nothing is called.
            if (millisUntilFinished < 3500 && alerted) {
                if (listener != null) {
                    alerted = false;
                    listener.onTimeThief();
                }
            }
        }
    }

    /**
     * A blocked voice clears the picture and switches to the blocked icon; otherwise avatarUrl is
     * loaded as given.
     */
    public void setAvatarUrl(String avatarUrl, boolean voiceBlocked) {
        this.voiceBlocked = voiceBlocked;
        if (voiceBlocked) {
            avatar.setImageURI("");
            voiceIcon.setImageResource(R.drawable.ic_block_voice);
        } else {
            DraweeImageViews.setUriImage(avatar, avatarUrl);
            voiceIcon.setImageResource(R.drawable.ic_ludo_voice);
        }
    }

    /**
     * Puts a 2dp border in the seat colour on the picture's rounding params. If the hierarchy has
     * no rounding params, nothing changes.
     */
    public void setBgColor(int index) {
        switch (index) {
            case 2:
                //red
                RoundingParams roundingParams2 = avatar.getHierarchy().getRoundingParams();
                if (null != roundingParams2) {
                    roundingParams2.setBorderWidth(ResourceUtils.dipToPx(2.0F));
                    roundingParams2.setBorderColor(getResources().getColor(R.color.avatar_new_red));
                    avatar.getHierarchy().setRoundingParams(roundingParams2);
                }

                break;
            case 3:
                //green
                RoundingParams roundingParams3 = avatar.getHierarchy().getRoundingParams();
                if (null != roundingParams3) {
                    roundingParams3.setBorderWidth(ResourceUtils.dipToPx(2.0F));
                    roundingParams3.setBorderColor(getResources().getColor(R.color.avatar_new_green));
                    avatar.getHierarchy().setRoundingParams(roundingParams3);
                }
                break;
            case 1:
                //blue
                RoundingParams roundingParams = avatar.getHierarchy().getRoundingParams();
                if (null != roundingParams) {
                    roundingParams.setBorderWidth(ResourceUtils.dipToPx(2.0F));
                    roundingParams.setBorderColor(getResources().getColor(R.color.avatar_new_blue));
                    avatar.getHierarchy().setRoundingParams(roundingParams);
                }
                break;

            //yellow
            default:
                RoundingParams roundingParams4 = avatar.getHierarchy().getRoundingParams();
                if (null != roundingParams4) {
                    roundingParams4.setBorderWidth(ResourceUtils.dipToPx(2.0F));
                    roundingParams4.setBorderColor(getResources().getColor(R.color.avatar_new_yellow));
                    avatar.getHierarchy().setRoundingParams(roundingParams4);
                }

                break;
        }
    }

    public void setSeatTouchListener(TimestampListener listener) {
        seatTouchListener = listener;
    }

    /**
     * A null user hides the picture; otherwise the picture is redrawn from user.avatarUrl.
     */
    public void setUser(UserInfo2 user, boolean isSelf) {
        this.user = user;
        if (null != user) {
            if (!TextUtils.isEmpty(this.user.uid)) {
                try {
                    userId = Long.parseLong(this.user.uid);
                } catch (NumberFormatException ex) {
                    Logger2.d("LudoAvatar setUser : " + ex.toString());
                }
            }
            updateAvatar(false);
        } else {
            updateAvatar(true);
        }
    }
}
