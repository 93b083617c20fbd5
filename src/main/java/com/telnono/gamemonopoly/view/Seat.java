/*
 * Draws one player seat on the game screen: avatar with optional frame, name plate and name
 * colours, VIP icon, money, chess-piece colour, voice and surrender markers, plus a countdown
 * ring. bindPlayer fills the seat and setSeatNone shows the empty state, while setPos decides the
 * colour used by both the chess icon and setHighlight. Money changes go through a per-seat
 * single-thread executor running MoneyChangeTask jobs, and release shuts that executor down, after
 * which changeMoneyAsync submits nothing. Taps on the seat are reported to the
 * GameRoomEventListener given by setAppCallback.
 */
package com.telnono.gamemonopoly.view;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.common.utils.ResourceUtils;
import base.common.utils.CheckUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.game.widget.StreamerTextView;
import com.telnono.gamelib.utils.DraweeImageViews;
import com.telnono.gamelib.utils.NinePatchLoader;
import com.telnono.gamelib.utils.ViewVisibilityUtils;
import com.telnono.gamelib.utils.VipLevelViews;
import com.telnono.gamemonopoly.R;
import com.telnono.gamemonopoly.utils.AvatarFrameLoader;
import com.telnono.gamemonopoly.utils.GameLog;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import roomlistener.GameRoomEventListener;
import app.game2.BoardData;

public class Seat extends FrameLayout {
    private Context context;

    private String avatarUrl;

    private String micoUin;

    private String vipBadge;

    private int vipLevel;

    private int position;

    /**
     * Blocked state hides the real name and avatar; updateName and updateAvatar consult it so
     * later updates keep them hidden.
     */
    private boolean blocked;

    /**
     * Public and read by the click handler; while true, taps on the seat are not reported.
     */
    public boolean surrendered;

    private View rootView;

    private FrameLayout seatBg;

    private SimpleDraweeView avatarView;

    private ImageView seatNoneImg, microphoneIcon, voiceBlockIcon, cheeseIcon;

    private AvatarTicker ticker;

    private TextView moneyText;

    private SimpleDraweeView vipImg;

    private SimpleDraweeView headerFrame;

    private ProgressTimer progressTimer;

    private GameRoomEventListener appCallback;

    private String userName;

    private StreamerTextView userNameText;

    /**
     * One worker thread per seat, so money updates for this seat run one at a time in submission
     * order; it is created with the seat and ended only by release.
     */
    private ExecutorService executor = Executors.newSingleThreadExecutor();

    private FrameLayout surrenderView;

    private ViewGroup nameLayout;

    private SimpleDraweeView nameplateTopImg, nameplateBgImg, nameplateLeftImg, nameplateRightImg;

    public Seat(Context context) {
        super(context);
        initView(context);
    }

    public Seat(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.seat_layout, this);
        avatarView = rootView.findViewById(R.id.avatar);
        ticker = rootView.findViewById(R.id.ticker);
        headerFrame = rootView.findViewById(R.id.header_frame);
        microphoneIcon = rootView.findViewById(R.id.voice_microphone);
        voiceBlockIcon = rootView.findViewById(R.id.voice_block);
        cheeseIcon = rootView.findViewById(R.id.cheese);
        moneyText = rootView.findViewById(R.id.money);
        seatBg = rootView.findViewById(R.id.seat_bg);
        surrenderView = rootView.findViewById(R.id.surrender);
        vipImg = rootView.findViewById(R.id.vip_img);
        seatNoneImg = rootView.findViewById(R.id.id_seat_none_img);
        nameLayout = rootView.findViewById(R.id.name_layout);
        userNameText = rootView.findViewById(R.id.id_user_name_tv);
        nameplateRightImg = rootView.findViewById(R.id.id_nameplate_right_img);
        nameplateLeftImg = rootView.findViewById(R.id.id_nameplate_left_img);
        nameplateTopImg = rootView.findViewById(R.id.id_nameplate_top_img);
        nameplateBgImg = rootView.findViewById(R.id.id_nameplate_bg_img);
        // Forwards the tap only when a listener is set, the player has not surrendered and micoUin
        // is a non-empty number above zero, passing it parsed as a long.
        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                GameLog.d("Seat rootView onClick !!!!!");
                if (null != appCallback) {
                    GameLog.d("Seat rootView inner ~~~~ !!!!!");
                    if (!surrendered && CheckUtils.isValidString(micoUin) && Long.parseLong(micoUin) > 0) {
                        appCallback.onAvatarClick(Long.parseLong(micoUin));
                    }
                }
            }
        });
    }

    public SimpleDraweeView getAvatar() {
        return avatarView;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getMicoUin() {
        return micoUin;
    }

    public int getPos() {
        return position;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
        if (blocked) {
            voiceBlockIcon.setVisibility(View.VISIBLE);
            userNameText.setText(context.getResources().getText(R.string.mono_blocked_name));
        } else {
            voiceBlockIcon.setVisibility(View.GONE);
            userNameText.setText(userName);
        }
    }

    public void hideTicker() {
        ticker.setVisibility(View.GONE);
    }

    /**
     * The money text is shown at once, but the change itself runs on the executor; the Thread is
     * only used as a Runnable and is never started, so its work runs on the executor's worker.
     * Nothing is submitted while BoardData.loaded is true or after release, and a rejected
     * submission is dropped silently.
     */
    public void changeMoneyAsync(Handler handler, int beforeMoney, int afterMoney) {
        moneyText.setVisibility(View.VISIBLE);
        Runnable command = new Thread(new MoneyChangeTask(this, beforeMoney, afterMoney, handler));
        if (!BoardData.loaded && !executor.isShutdown()) {
            try {
                executor.execute(command);
            } catch (Exception ignored) {
            }
        }
    }

    public void hideCheese() {
        if (null != cheeseIcon) {
            cheeseIcon.setVisibility(View.INVISIBLE);
        }
    }

    public void hideMoney() {
        if (null != moneyText) {
            moneyText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Only toggles the overlay and the flag that gates avatar taps; name and money stay as they
     * are.
     */
    public void setSurrender(boolean surrender) {
        surrendered = surrender;
        if (surrender) {
            surrenderView.setVisibility(View.VISIBLE);
        } else {
            surrenderView.setVisibility(View.GONE);
        }
    }

    public void setMicrophoneVisible(boolean visible) {
        if (visible) {
            microphoneIcon.setVisibility(View.VISIBLE);
        } else {
            microphoneIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Fields are stored before setNameStreamer runs because it reads vipLevel. Hides the
     * empty-seat image that setSeatNone shows. For a blocked player the name shows the blocked
     * string and the avatar is set to an empty URI, while avatarUrl still keeps the real one for
     * getAvatarUrl.
     */
    public void bindPlayer(String micoUin, String left, String right, String top, String bg, String name, int level,
                           String headerFrame, String avatar, boolean blocked, String nameColor, String streamerColor,
                           String vipBadge) {
        seatNoneImg.setVisibility(View.GONE);
        this.userName = name;
        this.micoUin = micoUin;
        this.avatarUrl = avatar;
        this.vipLevel = level;
        this.vipBadge = vipBadge;
        this.blocked = blocked;
        setNameplate(left, right, top, bg);
        setNameStreamer(nameColor, streamerColor, vipBadge);
        if (blocked) {
            userNameText.setText(ResourceUtils.getResString(R.string.mono_blocked_name));
            voiceBlockIcon.setVisibility(View.VISIBLE);
            setAvatar("");
        } else {
            userNameText.setText(userName);
            voiceBlockIcon.setVisibility(View.GONE);
            setAvatar(avatar);
        }
        setHeadFrame(headerFrame);
    }

    /**
     * shutdownNow interrupts any running money task and discards queued ones; the seat accepts no
     * money changes afterwards, since the executor is never recreated.
     */
    public void release() {
        executor.shutdownNow();
    }

    /**
     * The highlight colour comes from the position set by setPos: 0 red, 1 blue, 2 yellow, 3
     * green. Any other position keeps the current background when highlighting.
     */
    public void setHighlight(boolean highlight) {
        if (!highlight) {
            seatBg.setBackgroundResource(R.drawable.seat_bg_shape);
        } else {
            switch (position) {
                case 0:
                    seatBg.setBackgroundResource(R.drawable.seat_bg_shape_red);
                    break;
                case 1:
                    seatBg.setBackgroundResource(R.drawable.seat_bg_shape_blue);
                    break;
                case 2:
                    seatBg.setBackgroundResource(R.drawable.seat_bg_shape_yellow);
                    break;
                case 3:
                    seatBg.setBackgroundResource(R.drawable.seat_bg_shape_green);
                    break;
            }
        }
    }

    /**
     * Cancels a running timer first so two timers never drive the same ticker. The ticker range is
     * 0 to second; pr sets the starting progress, but the timer always counts the full second*1000
     * ms in 100 ms steps and each tick recomputes progress from the time left, so pr only holds
     * until the first tick.
     */
    public void startTicker(int second, float pr) {
        if (null != progressTimer) {
            progressTimer.cancel();
            progressTimer = null;
        }
        ticker.setVisibility(View.VISIBLE);
        ticker.setMax(second);
        ticker.setProgress(pr);
        progressTimer = new ProgressTimer(second * 1000, 100, ticker);
        progressTimer.start();
    }

    public void setAppCallback(GameRoomEventListener appCallback) {
        GameLog.d("MoGameLayout  setAppCallback !!!!");
        this.appCallback = appCallback;
    }

    /**
     * The blocked paths pass an empty string here to clear the avatar image.
     */
    public void setAvatar(String uri) {
        DraweeImageViews.setUriImage(avatarView, uri);
    }

    /**
     * A null or empty URL makes the frame INVISIBLE rather than GONE, so it still takes up its
     * space.
     */
    public void setHeadFrame(String frameUrl) {
        if (!TextUtils.isEmpty(frameUrl)) {
            headerFrame.setVisibility(View.VISIBLE);
            AvatarFrameLoader.loadFrame(headerFrame, frameUrl);
        } else {
            headerFrame.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Formats with Locale.ENGLISH so digits and separators don't change with the device language.
     */
    public void setMoney(int mMoney) {
        moneyText.setVisibility(View.VISIBLE);
        String textStr = ResourceUtils.getLocalizedFormattedString(Locale.ENGLISH, R.string.seat_money,
                mMoney);
        moneyText.setText(textStr);
    }

    /**
     * Both colours must be non-empty to enable the streamer effect, and an unparsable colour makes
     * Color.parseColor throw. For vipLevel 0 or below, the fixed dark text colour then replaces
     * the name colour and the VIP icon is hidden; above 0, the level and badge are handed to
     * VipLevelViews with that dark colour as an argument.
     */
    public void setNameStreamer(String nameColor, String streamerColor, String vipBadge) {
        if (CheckUtils.isValidString(nameColor) && CheckUtils.isValidString(streamerColor)) {
            userNameText.setTextColor(Color.parseColor(nameColor));
            userNameText.setStreamerTextColor(Color.parseColor(streamerColor), Color.parseColor(nameColor));
        } else {
            userNameText.setNoStreamer(true);
        }
        int textColor = Color.parseColor("#ff384031");
        if (vipLevel > 0) {
            VipLevelViews.setLevelTextColor(userNameText, vipLevel, textColor);
            VipLevelViews.setVipLevelIcon(vipImg, vipLevel, vipBadge);
        } else {
            userNameText.setTextColor(textColor);
            vipImg.setVisibility(View.GONE);
        }
    }

    /**
     * The right margin depends on the outcome: 22 dp with 8 dp side padding and a 50 dp minimum
     * width when the nine-patch pieces load, 18 dp with the pieces hidden when they fail, and 16
     * dp when no background URL is given. The callback writes into the same params object that is
     * applied at the end.
     */
    public void setNameplate(String left, String right, String top, String bg) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) nameLayout.getLayoutParams();
        if (CheckUtils.isValidString(bg)) {
            NinePatchLoader.loadNinePatchBackground(
                    left, right, top, bg,
                    nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg,
                    new NinePatchLoader.VisibilityCallback() {
                        @Override
                        public void showed(boolean isImageLoaded) {
                            if (isImageLoaded) {
                                userNameText.setPadding(ResourceUtils.dipToPx(8f), 0, ResourceUtils.dipToPx(8f), 0);
                                userNameText.setMinWidth(ResourceUtils.dipToPx(50f));
                                params.rightMargin = (ResourceUtils.dipToPx(22f));
                            } else {
                                userNameText.setPadding(0, 0, 0, 0);
                                userNameText.setMinWidth(ResourceUtils.dipToPx(24f));
                                ViewVisibilityUtils.setViewsVisible(false, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);
                                params.rightMargin = (ResourceUtils.dipToPx(18f));
                            }
                        }
                    }
            );
        } else {
            ViewVisibilityUtils.setViewsVisible(false, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);
            userNameText.setPadding(0, 0, 0, 0);
            userNameText.setMinWidth(ResourceUtils.dipToPx(24f));
            params.rightMargin = (ResourceUtils.dipToPx(16f));
        }
        nameLayout.setLayoutParams(params);
    }

    /**
     * Resets the seat to the plain background and picks the chess colour in the same order as
     * setHighlight; positions outside 0 to 3 keep the previous chess image but still show it.
     */
    public void setPos(int pos) {
        position = pos;
        seatBg.setBackgroundResource(R.drawable.seat_bg_shape);
        switch (position) {
            case 0:
                cheeseIcon.setImageResource(R.drawable.chess_red);
                break;
            case 1:
                cheeseIcon.setImageResource(R.drawable.chess_blue);
                break;
            case 2:
                cheeseIcon.setImageResource(R.drawable.chess_yellow);
                break;
            case 3:
                cheeseIcon.setImageResource(R.drawable.chess_green);
                break;
        }
        cheeseIcon.setVisibility(View.VISIBLE);
    }

    public void setSeatNone() {
        seatBg.setBackground(null);
        seatNoneImg.setVisibility(View.VISIBLE);
    }

    /**
     * Takes half of the screen width left after 114 dp, capped at 116 dp; e.g. 1080 px wide at
     * density 3 gives (1080 - 342) / 2 = 369, capped to 348 px. Only the width is changed.
     */
    public void setSize() {
        int width = (ResourceUtils.getScreenWidth() - ResourceUtils.dipToPx(114f)) / 2;
        int size = Math.min(width, ResourceUtils.dipToPx(116f));

        FrameLayout.LayoutParams layoutParams = (LayoutParams) seatBg.getLayoutParams();
        layoutParams.width = size;
        seatBg.setLayoutParams(layoutParams);
    }

    /**
     * Updates the icon with the stored badge but does not store the level, so setNameStreamer
     * still uses the level from bindPlayer.
     */
    public void setVipLevel(int vipLevel) {
        VipLevelViews.setVipLevelIcon(vipImg, vipLevel, vipBadge);
    }

    /**
     * Stores the URL even when blocked, showing an empty avatar instead.
     */
    public void updateAvatar(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        if (blocked) {
            setAvatar("");
        } else {
            setAvatar(avatarUrl);
        }
    }

    public void updateName(String name) {
        userName = name;
        if (blocked) {
            userNameText.setText(context.getResources().getText(R.string.mono_blocked_name));
        } else {
            userNameText.setText(userName);
        }
    }

    /**
     * Drives an AvatarTicker whose max is in seconds, filling it as time passes and hiding it when
     * the count ends.
     */
    public static class ProgressTimer extends CountDownTimer {

        private AvatarTicker ticker;

        public ProgressTimer(long millisInFuture, long countDownInterval, AvatarTicker ticker) {
            super(millisInFuture, countDownInterval);
            this.ticker = ticker;
            ticker.setVisibility(View.VISIBLE);
        }

        /**
         * Progress is elapsed seconds, max minus time left; e.g. max 15 with 4500 ms left gives 15
         * - 4.5 = 10.5.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            ticker.setProgress(ticker.getMax() - millisUntilFinished / 1000f);

        }

        @Override
        public void onFinish() {
            ticker.setVisibility(View.GONE);
        }
    }
}
