/*
 * Base view for one player's seat at a four-seat Ludo table, showing the avatar, nameplate, dices
 * view, a dice animation that can use cached skin images, a countdown, and a mask with a surrender
 * label. A subclass constructor must set seatIndex and call initViews with its layout before any
 * other method, because every view field is looked up there. The game screen binds a player with
 * setUserInfo, rolls with setDices (an animation, then the final faces 650 ms later), and drives
 * the timer and crown state. topAppCallback, when set, is told to hide native effects and to play
 * a skin's dice effect.
 */
package com.telnono.gameludo.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.common.utils.ResourceUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telnono.gamelib.ui.GameNameplate;
import com.telnono.gamelib.utils.DensityUtils;
import com.telnono.gamelib.utils.DraweeImageViews;
import com.telnono.gameludo.R;

import java.io.File;
import java.util.List;

import roomlistener.GameRoomStateListener;

import app.model.Coord;
import app.model.UserInfo2;

import app.ludo.LudoMap;
import app.ludo.SoundHelper;

import game.table.TimeThiefListener;
import game.table.TimestampListener;
import game.table.TossRoll;

import log.Logger2;

public abstract class SeatBase2 extends FrameLayout {

    /**
     * Current occupant; null means the seat is empty, which getGameUid, getUid and refreshAvatar
     * treat as having no player.
     */
    public UserInfo2 user;
    /**
     * Color code last passed to setBg, stored as given even when it was outside 1 to 3 and mapped
     * to 4 for the avatar.
     */
    public int color;
    /**
     * Set by each subclass constructor; setMaskPadding uses it to pick which mask sides take the
     * variable inset.
     */
    public int seatIndex;      //1左上，2左下 3右下 4右上
    protected Lu2Avatar avatar;
    protected LinearLayout seatLayout;
    private FrameLayout nameLayout;
    private GameNameplate nameplate;
    protected Dices dices;
    private boolean isLocal;

    private FrameLayout diceAnimLayout;
    protected View diceAnimBg;
    private SimpleDraweeView diceAnim;
    private View mask;
    private ImageView surrenderText;
    protected LinearLayout resetLayout;
    protected TextView diamondNum;
    protected ImageView diamondIc;
    protected LudoResetCD resetCd;

    /**
     * 10 dp in pixels, set in initViews; setMaskPadding uses it as the fixed inset on the sides
     * that do not take the variable value.
     */
    public int margin;

    /**
     * Optional host callback; setTopAppCallback never clears it, and the dice code checks it for
     * null before each use.
     */
    private GameRoomStateListener topAppCallback;
    /**
     * Handed to the avatar each time a countdown starts; null until setTimeThiefTrigger is called.
     */
    private TimeThiefListener timeThiefTrigger;
    /**
     * Width and height in pixels handed to the host's dice effect, computed once at construction
     * as 200 dp.
     */
    private int diceBgSize;
    private View rootView;

    public SeatBase2(Context context) {
        super(context);
        initDimensions(context);
    }

    private void initDimensions(Context context) {
        diceBgSize = DensityUtils.dipToPx(context, 200f);
    }

    /**
     * Returns the center of diceAnimBg in window coordinates, e.g. a 200 by 200 view whose
     * top-left is at (100, 400) gives (200, 500). If diceAnimBg is null, the Coord is returned as
     * newly constructed.
     */
    private Coord getDiceBgCenter() {
        int diceXY[] = new int[2];
        Coord coord = new Coord();
        if (diceAnimBg != null) {
            diceAnimBg.getLocationInWindow(diceXY);
            coord.x = diceXY[0] + diceAnimBg.getWidth() / 2f;
            coord.y = diceXY[1] + diceAnimBg.getHeight() / 2f;
        }
        return coord;
    }

    /**
     * Must run once from the subclass constructor. Because inflate is given this seat as the
     * parent, the layout is attached to it and rootView is the seat itself, so the lookups search
     * the inflated children.
     */
    protected void initViews(Context context, int layoutId) {
        margin = ResourceUtils.dipToPx(10.0F);
        rootView = LayoutInflater.from(context).inflate(layoutId, this);
        avatar = (Lu2Avatar) rootView.findViewById(R.id.ludo_avatar);
        seatLayout = rootView.findViewById(R.id.seat_layout);
        nameLayout = rootView.findViewById(R.id.name_layout);
        nameplate = rootView.findViewById(R.id.name_plate);
        dices = rootView.findViewById(R.id.dices);
        diceAnim = rootView.findViewById(R.id.dice_Anim);
        mask = rootView.findViewById(R.id.mask);
        surrenderText = (ImageView) rootView.findViewById(R.id.surrender_text);

        diceAnimLayout = rootView.findViewById(R.id.dice_anim_layout);
        resetLayout = rootView.findViewById(R.id.reset_layout);
        resetCd = (LudoResetCD) rootView.findViewById(R.id.reset_cd);
        diamondNum = (TextView) rootView.findViewById(R.id.diamond_num);
        diamondIc = (ImageView) rootView.findViewById(R.id.diamond_ic);

        diceAnimBg = rootView.findViewById(R.id.dice_anim_bg);
    }

    public void hideDices() {
        dices.clearDices();
        dices.setVisibility(GONE);
    }

    /**
     * Delegates to removeDiceValue, so the given value is taken off the dices view; nothing is
     * added.
     */
    public void setDiceValue(int value) {
        dices.removeDiceValue(value);
    }

    public List<Integer> getAllDice() {
        return dices.getDisplayValue();
    }

    public View getAvatar() {
        return avatar.getAvatar();
    }

    public int getColor() {
        return color;
    }

    public int getGameUid() {
        // -1 stands for no player.
        int gameUid = -1;
        if (user != null) {
            gameUid = user.gameUid;
        }
        return gameUid;
    }

    public long getUid() {
        // Returns 0 when there is no player or the uid string is empty; a non-numeric uid makes
        // Long.parseLong throw NumberFormatException.
        long uid = 0;
        if (user != null && !TextUtils.isEmpty(user.uid)) {
            uid = Long.parseLong(user.uid);
        }
        return uid;
    }

    public void setBubbleText(String icon) {
        // A null or empty icon turns the avatar frame off and passes an empty string in place of
        // the null.
        if (!TextUtils.isEmpty(icon)) {
            avatar.setAvatarFrame(true, icon);
        } else {
            avatar.setAvatarFrame(false, "");
        }
    }

    public void setNameParams(String name, String country, String flag, String num,String laHuoId,int vipRank, boolean reg, String streamerTitle,String streamerName) {
        nameplate.setNamePara(name, country, flag, num,laHuoId,vipRank, reg, streamerTitle,streamerName);
    }

    public void setStreamerName(String title, String name) {
        nameplate.setNameStreamer(title, name);
    }

    public void setNameplateInfo(String avatar, String nameplateUrl, String stardr, String endDate) {
        nameplate.setNameplate(avatar, nameplateUrl, stardr, endDate);
    }

    public void refreshAvatar(boolean nextLevelShow) {
        // With no player there is nothing to refresh, so the avatar and nameplate keep what they
        // show.
        if (user == null) {
            return;
        }
        avatar.setAvatarUrl(user.avatarUrl, nextLevelShow);
        nameplate.updateName(nextLevelShow);
    }

    public void setAvatarEnabled(boolean enable) {
        avatar.setVoiceVisible(enable);
    }

    /**
     * Stores the raw code, then maps 1, 2 and 3 straight through and anything else, such as 0 or
     * 5, to avatar background 4.
     */
    public void setBg(int color) {
        this.color = color;
        switch (color) {
            case 1:
                avatar.setBgColor(1);
                break;
            case 2:
                avatar.setBgColor(2);
                break;
            case 3:
                avatar.setBgColor(3);
                break;
            default:
                avatar.setBgColor(4);
                break;
        }
    }

    //掷色子
    public void setDices(final TossRoll roll, boolean needMove) {
        dices.setVisibility(VISIBLE);
        if (diceAnim == null) {
            return;
        }
        SoundHelper.playDice();

        // The skin is chosen by roll.rollCount; its images are used only when the name is
        // non-empty and LudoMap.stringCache holds a directory for it, otherwise the built-in
        // looping drawable plays.
        String skinName = LudoMap.getNameByChair(roll.rollCount);
        if (!TextUtils.isEmpty(skinName)
                && LudoMap.stringCache.get(skinName) != null) {

            if (topAppCallback != null) {
                // Host-drawn effects are hidden while a skin animation runs.
                topAppCallback.hideNativeGameEffect(0);
            }
            String rotateAnimPath = LudoMap.stringCache.get(skinName) + File.separator + "dice_rotate.webp";
            File webpFile = new File(rotateAnimPath);
            Logger2.d("SKIN rotate dice path : " + webpFile.getPath());
            DraweeImageViews.setAnimatedFileImage(webpFile, diceAnim);

        } else {
            DraweeImageViews.setResourceImage(diceAnim, R.drawable.dice_play_new_loop);
        }

        int size = roll.tossResults.size();
        // Only the last toss decides the face shown, e.g. results [6, 6, 3] show 3; an empty list
        // falls back to 1.
        final int lastResult = size >= 1 ? roll.tossResults.get(size - 1) : 1;

        // The delay lets the rotating animation play before the static face replaces it; the
        // runnable is posted to this view, so it runs on the UI thread.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                dices.setDices(roll, needMove);
                showDiceFace(lastResult, roll.seatId, roll.rollCount);
            }
        }, 650);
    }

    /**
     * Puts the roll into the dices view at once, with no sound, no animation and no change to
     * diceAnim.
     */
    public void setDicesNow(final TossRoll roll, boolean needMove) {
        dices.setVisibility(VISIBLE);
        dices.setDices(roll, needMove);
    }

    /**
     * Sets the static face in diceAnim. With a cached skin it loads dice_N.png from the skin
     * directory; 6 and any value outside 1 to 5 load dice_6.png, and that case alone asks the host
     * to play the skin's dice effect, centered on diceAnimBg and sized diceBgSize by diceBgSize.
     * Without a skin, built-in drawables are used and no effect plays.
     */
    private void showDiceFace(int lastResult, int seatId, int rollCount) {

        String skinName = LudoMap.getNameByChair(rollCount);
        if (!TextUtils.isEmpty(skinName)
                && LudoMap.stringCache.get(skinName) != null) {

            switch (lastResult) {
                case 1:
                    String dice1FilePath = LudoMap.stringCache.get(skinName) + File.separator + "dice_1.png";
                    File dice1File = new File(dice1FilePath);
                    DraweeImageViews.setWebpOrFileImage(diceAnim, dice1File);
                    break;

                case 2:
                    String dice2FilePath = LudoMap.stringCache.get(skinName) + File.separator + "dice_2.png";
                    File dice2File = new File(dice2FilePath);
                    DraweeImageViews.setWebpOrFileImage(diceAnim, dice2File);
                    break;

                case 3:
                    String dice3FilePath = LudoMap.stringCache.get(skinName) + File.separator + "dice_3.png";
                    File dice3File = new File(dice3FilePath);
                    DraweeImageViews.setWebpOrFileImage(diceAnim, dice3File);
                    break;

                case 4:
                    String dice4FilePath = LudoMap.stringCache.get(skinName) + File.separator + "dice_4.png";
                    File dice4File = new File(dice4FilePath);
                    DraweeImageViews.setWebpOrFileImage(diceAnim, dice4File);
                    break;

                case 5:
                    String dice5FilePath = LudoMap.stringCache.get(skinName) + File.separator + "dice_5.png";
                    File dice5File = new File(dice5FilePath);
                    DraweeImageViews.setWebpOrFileImage(diceAnim, dice5File);
                    break;

                case 6:
                default:
                    String dice6FilePath = LudoMap.stringCache.get(skinName) + File.separator + "dice_6.png";
                    File dice6File = new File(dice6FilePath);

                    DraweeImageViews.setWebpOrFileImage(diceAnim, dice6File);

                    if (topAppCallback != null) {
                        Coord coord = getDiceBgCenter();
                        topAppCallback.playDiceEffect(coord, diceBgSize, diceBgSize, skinName);
                    }
                    break;
            }
            // Returning here keeps the built-in faces below from overwriting the skin image.
            return;
        }


        switch (lastResult) {
            case 1:
                diceAnim.setImageResource(R.drawable.ludo_dice_new_1);
                break;

            case 2:
                diceAnim.setImageResource(R.drawable.ludo_dice_new_2);
                break;

            case 3:
                diceAnim.setImageResource(R.drawable.ludo_dice_new_3);
                break;

            case 4:
                diceAnim.setImageResource(R.drawable.ludo_dice_new_4);
                break;

            case 5:
                diceAnim.setImageResource(R.drawable.ludo_dice_new_5);
                break;

            case 6:
            default:
                diceAnim.setImageResource(R.drawable.ludo_dice_new_6);
                break;
        }
    }


    //设置遮罩位置
    public void setMaskPadding(int trans) {
        FrameLayout.LayoutParams maskParam = (FrameLayout.LayoutParams) mask.getLayoutParams();
        FrameLayout.LayoutParams surrenderTextParam = (FrameLayout.LayoutParams) surrenderText.getLayoutParams();
        switch (seatIndex) {
            case 1:
                maskParam.topMargin = trans;
                maskParam.rightMargin = trans;
                maskParam.leftMargin = margin;
                maskParam.bottomMargin = margin;
                surrenderTextParam.leftMargin = margin;
                surrenderTextParam.rightMargin = trans;
                break;

            case 2:
                maskParam.bottomMargin = trans;
                maskParam.rightMargin = trans;
                maskParam.leftMargin = margin;
                maskParam.topMargin = margin;
                surrenderTextParam.leftMargin = margin;
                surrenderTextParam.rightMargin = trans;
                break;

            case 3:
                maskParam.bottomMargin = trans;
                maskParam.leftMargin = trans;
                maskParam.rightMargin = margin;
                maskParam.topMargin = margin;
                surrenderTextParam.leftMargin = trans;
                surrenderTextParam.rightMargin = margin;
                break;
            default:
                maskParam.topMargin = trans;
                maskParam.leftMargin = trans;
                maskParam.rightMargin = margin;
                maskParam.bottomMargin = margin;
                surrenderTextParam.leftMargin = trans;
                surrenderTextParam.rightMargin = margin;
                break;
        }
        // Setting the params back makes both views lay out again with the new margins.
        mask.setLayoutParams(maskParam);
        surrenderText.setLayoutParams(surrenderTextParam);
    }

    /**
     * When starting, the fraction passed is the share of time left, e.g. timeMax 15000 and
     * timeElapse 5000 give (15000 - 5000) / 15000, about 0.667, along with whatever
     * timeThiefTrigger is set at that moment.
     */
    public void setTimerProgress(boolean isStart, int timeMax, int timeElapse) {
        if (isStart) {
            avatar.startCountdown(timeMax, (timeMax - timeElapse) / (timeMax * 1f), timeThiefTrigger);
        } else {
            avatar.stopCountdown();
        }
    }

    /**
     * Showing swaps the name area for the dice area with a crown image, taken from the skin's
     * dice_0.png when the skin for rollCount is cached, else the built-in crown. Hiding swaps them
     * back.
     */
    public void setCrownState(boolean show,
                              int rollCount) {
        if (show) {
            // Already showing, so the image is not reloaded, even if rollCount now names another
            // skin.
            if (diceAnimLayout.getVisibility() == VISIBLE) {
                return;
            }

            String skinName = LudoMap.getNameByChair(rollCount);
            if (!TextUtils.isEmpty(skinName)
                    && LudoMap.stringCache.get(skinName) != null) {

                String dice0FilePath = LudoMap.stringCache.get(skinName) + File.separator + "dice_0.png";
                File dice0File = new File(dice0FilePath);

                DraweeImageViews.setWebpOrFileImage(diceAnim, dice0File);
            } else {
                diceAnim.setImageResource(R.drawable.ludo_dice_new_crown);
            }
            nameLayout.setVisibility(GONE);
            diceAnimLayout.setVisibility(View.VISIBLE);
        } else {
            diceAnimLayout.setVisibility(View.GONE);
            nameLayout.setVisibility(View.VISIBLE);
        }

    }

    public void setTimeThiefTrigger(TimeThiefListener timeThiefTrigger) {
        this.timeThiefTrigger = timeThiefTrigger;
    }

    /**
     * A null argument is ignored, so an earlier callback stays in place.
     */
    public void setTopAppCallback(GameRoomStateListener topAppCallback) {
        if (topAppCallback != null) {
            this.topAppCallback = topAppCallback;
        }
    }

    public void setTouchListener(TimestampListener listener, int userId) {
        avatar.setSeatTouchListener(listener);
    }

    //座位上无人时，座位不显示
    public void setUserInfo(UserInfo2 user) {
        setUserInfo(user, false);
    }


    /**
     * Binds or clears the seat and always hides the dices view. A null user hides the seat layout
     * and removes the avatar's touch listener; otherwise the avatar and name text are filled in.
     */
    public void setUserInfo(UserInfo2 user, boolean isLocal) {
        this.user = user;
        this.isLocal = isLocal;
        dices.setVisibility(GONE);

        if (this.user == null) {
            seatLayout.setVisibility(GONE);
            avatar.setSeatTouchListener(null);
        } else {
            seatLayout.setVisibility(VISIBLE);
            avatar.setUser(user, isLocal);
            nameplate.setNameText(this.user.name, this.user.blocked);
        }

    }

    /**
     * As with every constructor here, only the dice effect size is computed; views are not ready
     * until a subclass calls initViews.
     */
    public SeatBase2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDimensions(context);
    }

    public SeatBase2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDimensions(context);
    }
}
