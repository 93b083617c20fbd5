/*
 * Draws one player's seat: avatar and frame, a name on a nameplate with optional coloured outline,
 * gender and VIP badges, robot, voice, blocked and dealer icons, and a countdown ring with a
 * digit. Views are looked up once after inflation, and the player's state is kept in fields that
 * later setters consult; blocked in particular decides whether setUserName and updateAvatar show
 * the real name and picture. setPlayerInfo applies a whole profile in one pass, and startCountDown
 * and stopCountDown manage an AvatarCountDownTimer that updates the ring and digit every 100 ms.
 */
package com.telnono.gamebaloot.view;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.telnono.gamebaloot.R;
import com.game.widget.StreamerTextView;
import com.telnono.gamelib.utils.DraweeImageViews;
import com.telnono.gamelib.utils.NinePatchLoader;
import com.telnono.gamelib.utils.ViewVisibilityUtils;
import com.telnono.gamelib.utils.VipLevelViews;

public class BaloAvatar extends FrameLayout {

    private ViewGroup      nameLayout;
    private ViewGroup      vipSexLayout;

    private View            rootView;
    private Context         context;
    private SimpleDraweeView vipLevelImg;
    private ImageView       robotIcon;
    private ImageView       voiceIcon;
    private ImageView       voiceBlockIcon;
    private ImageView       genderIcon;
    private SimpleDraweeView nameplateLeftImg;
    private SimpleDraweeView nameplateRightImg;
    private SimpleDraweeView nameplateTopImg;
    private SimpleDraweeView nameplateBgImg;

    private SimpleDraweeView avatar;
    private ImageView         dealerBadge;
    private StreamerTextView  nameText;
    private ImageView         countDownText;
    private CountDownProgress countDownProgress;
    /**
     * Only one timer runs at a time: startCountDown cancels the previous one before creating
     * another, and stopCountDown cancels it and clears this field.
     */
    private AvatarCountDownTimer countDownTimer;
    private SimpleDraweeView headFrame;
    /**
     * pos, robotState, exit and micoUin are only stored here and handed back through their
     * getters; nothing else in this class reads them.
     */
    private int             pos;
    private boolean         robotState;
    private String          userName;
    private String          avatarUrl;
    private String          micoUin;
    /**
     * Read by setUserName and updateAvatar so that later name or picture changes stay hidden while
     * the player is blocked.
     */
    private boolean         blocked;
    private boolean         exit;
    /**
     * Kept for setNameStreamer, whose fallback colour depends on the VIP level.
     */
    private int vipLevel;


    public BaloAvatar(Context context) {
        super(context);
        initView(context);
    }

    public BaloAvatar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        rootView = LayoutInflater.from(this.context).inflate(R.layout.balo_avatar_layout, this);
        findViews(rootView);
    }

    private void findViews(View rootView) {
        nameLayout = (ViewGroup) rootView.findViewById(R.id.user_name_layout);
        vipSexLayout = (ViewGroup) rootView.findViewById(R.id.id_vip_sex_layout);
        nameText = (StreamerTextView) rootView.findViewById(R.id.id_user_name_tv);
        nameplateRightImg = (SimpleDraweeView) rootView.findViewById(R.id.id_nameplate_right_img);
        nameplateLeftImg = (SimpleDraweeView) rootView.findViewById(R.id.id_nameplate_left_img);
        nameplateTopImg = (SimpleDraweeView) rootView.findViewById(R.id.id_nameplate_top_img);
        nameplateBgImg = (SimpleDraweeView) rootView.findViewById(R.id.id_nameplate_bg_img);
        vipLevelImg = (SimpleDraweeView) rootView.findViewById(R.id.vip_level);
        genderIcon = (ImageView)rootView.findViewById(R.id.gender);
        headFrame = (SimpleDraweeView) rootView.findViewById(R.id.head_frame);
        avatar = (SimpleDraweeView) rootView.findViewById(R.id.avatar);
        robotIcon = (ImageView) rootView.findViewById(R.id.robot);
        voiceIcon = (ImageView) rootView.findViewById(R.id.voice);
        voiceBlockIcon = (ImageView) rootView.findViewById(R.id.voice_block);
        dealerBadge = (ImageView) rootView.findViewById(R.id.avatar_badge);
        countDownProgress = (CountDownProgress) rootView.findViewById(R.id.count_down_porgress);
        countDownText = (ImageView) rootView.findViewById(R.id.count_down_text);

    }

    /**
     * Only values 1 to 10 have images. Any other value, including 0, hides the view instead, and
     * the next value from 1 to 10 shows it again.
     */
    private static void setDigitalImage(ImageView digitalImage, int digit) {
        digitalImage.setVisibility(VISIBLE);
        switch (digit) {
        case 1:
            digitalImage.setImageResource(R.drawable.digital_1);
            break;
        case 2:
            digitalImage.setImageResource(R.drawable.digital_2);
            break;
        case 3:
            digitalImage.setImageResource(R.drawable.digital_3);
            break;
        case 4:
            digitalImage.setImageResource(R.drawable.digital_4);
            break;
        case 5:
            digitalImage.setImageResource(R.drawable.digital_5);
            break;
        case 6:
            digitalImage.setImageResource(R.drawable.digital_6);
            break;
        case 7:
            digitalImage.setImageResource(R.drawable.digital_7);
            break;
        case 8:
            digitalImage.setImageResource(R.drawable.digital_8);
            break;
        case 9:
            digitalImage.setImageResource(R.drawable.digital_9);
            break;
        case 10:
            digitalImage.setImageResource(R.drawable.digital_10);
            break;
        default:
            digitalImage.setVisibility(GONE);
        }
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;

        // Only the name and the block icon change here; the avatar picture is left as it is,
        // whereas setPlayerInfo also swaps the picture. Unblocking restores the last stored
        // userName.
        if (blocked) {
            voiceBlockIcon.setVisibility(VISIBLE);
            nameText.setText(context.getResources().getText(R.string.balo_blocked_name));
        } else {
            voiceBlockIcon.setVisibility(GONE);
            nameText.setText(userName);
        }
    }

    public SimpleDraweeView getAvatar() {
        return avatar;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getMicoUin() {
        return micoUin;
    }

    public int getPos() {
        return pos;
    }

    public boolean getRobotState() {
        return robotState;
    }

    public void stopCountDown() {
        // Works with or without a running countdown: the views are hidden either way and the null
        // check skips the cancel.
        countDownText.setVisibility(GONE);
        countDownProgress.setVisibility(GONE);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void setRobot(boolean showRobot) {
        if (showRobot) {
            robotIcon.setVisibility(VISIBLE);
            robotState = true;
        } else {
            robotIcon.setVisibility(GONE);
            robotState = false;
        }
    }

    public void setVoice(boolean showVocie) {
        if (showVocie) {
            voiceIcon.setVisibility(VISIBLE);
        } else {
            voiceIcon.setVisibility(GONE);
        }
    }

    public void setPlayerInfo(String userName, String url, String framePath,
                              boolean blocked, int sex, int level, String nameplateLeftUrl,
                              String nameplateRightUrl, String nameplateTopUrl,
                              String nameplateBgUrl, String textColor, String borderColor, String vipUrl) {
        this.avatarUrl = url;
        this.userName = userName;
        // Stored before setNameStreamer runs at the end, because its fallback colour reads
        // vipLevel.
        this.vipLevel = level;
        boolean needSetVipSex = level <= 0 && sex != 1 && sex != 2;
        vipSexLayout.setVisibility(needSetVipSex ? GONE : VISIBLE);
        // setGender and setVipLevel both set vipSexLayout again, and setVipLevel runs last, so the
        // final state is visible when level > 0 and gone otherwise; for example, level 0 with sex
        // 2 ends gone.
        setGender(sex);
        setVipLevel(level, vipUrl);
        this.blocked = blocked;

        // A blocked player gets the placeholder name and an empty avatar URL, while the real url
        // stays in avatarUrl, so getAvatarUrl still returns it.
        if (blocked) {
            voiceBlockIcon.setVisibility(VISIBLE);
            nameText.setText(context.getResources().getText(R.string.balo_blocked_name));
            setAvatar("");
        } else {
            voiceBlockIcon.setVisibility(GONE);
            nameText.setText(this.userName);
            setAvatar(url);
        }

        // An empty framePath leaves headFrame as it was, neither hidden nor cleared, so a frame
        // set by an earlier call stays visible.
        if (!TextUtils.isEmpty(framePath)) {
            headFrame.setVisibility(VISIBLE);
            headFrame.setImageURI(framePath);
        }

        setNameplate(nameplateLeftUrl, nameplateRightUrl, nameplateTopUrl, nameplateBgUrl);
        setNameStreamer(textColor, borderColor);
    }

    public boolean getExit() {
        return exit;
    }

    public void startCountDown(int timeLimit) {
        // timeLimit is in milliseconds and integer division truncates: 9500 gives 9, shown at once
        // before the first tick; 15000 gives 15, which setDigitalImage hides because only 1 to 10
        // have images.
        int seconds = timeLimit / 1000;
        countDownText.setVisibility(VISIBLE);
        countDownProgress.setVisibility(VISIBLE);
        setDigitalImage(countDownText, seconds);
        // Cancelling the old timer first stops two timers from writing to the same progress and
        // digit views.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Ticks every 100 ms for timeLimit milliseconds; the progress and digit views are passed
        // in, so the timer never touches this avatar directly.
        countDownTimer = new AvatarCountDownTimer(timeLimit, 100, countDownProgress,
                countDownText);
        countDownTimer.start();
    }

    public void updateAvatar(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        // The URL is stored even while the player is blocked, so getAvatarUrl reflects it, but the
        // picture is then set from an empty URL.
        if (blocked) {
            setAvatar("");
        } else {
            setAvatar(avatarUrl);
        }
    }

    public void setUserName(String name) {
        this.userName = name;
        // The name is stored even while the player is blocked, and setBlocked(false) later shows
        // it; until then the placeholder string is shown.
        if (blocked) {
            nameText.setText(context.getResources().getText(R.string.balo_blocked_name));
        } else {
            nameText.setText(name);
        }
    }

    public void setAvatar(String url) {
        DraweeImageViews.setUriImage(avatar, url);
    }

    /**
     * Unlike updateAvatar, this ignores blocked and always shows the given picture.
     */
    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        setAvatar(avatarUrl);
    }

    public void setDealer(boolean isDealer) {
        if (isDealer) {
            dealerBadge.setVisibility(VISIBLE);
        } else {
            dealerBadge.setVisibility(GONE);
        }
    }

    public void setExit(boolean exit) {
        this.exit = exit;
    }

    public void setGender(int gender) {
        vipSexLayout.setVisibility(VISIBLE);
        // 1 selects the female icon and 2 the male icon; any other value hides only the icon,
        // while vipSexLayout has already been made visible above.
        if( gender == 1){
            genderIcon.setImageResource(R.drawable.ic_gender_female_s);
            genderIcon.setVisibility(VISIBLE);
        }else if( gender == 2){
            genderIcon.setImageResource(R.drawable.ic_gender_male_s);
            genderIcon.setVisibility(VISIBLE);
        }else{
            genderIcon.setVisibility(GONE);
        }
    }

    /**
     * Same rule as in setPlayerInfo: a null or empty URL leaves the frame untouched.
     */
    public void setHeadFrame(String frameUrl) {
        if (!TextUtils.isEmpty(frameUrl)) {
            headFrame.setVisibility(VISIBLE);
            headFrame.setImageURI(frameUrl);
        }
    }

    public void setMicoUin(String uin) {
        micoUin = uin;
    }

    /**
     * Both colours must pass isValidString. Color.parseColor throws IllegalArgumentException for
     * an unparsable colour. Otherwise, or if either colour is unparsable, the level-based colour
     * is used, with opaque white as its fallback.
     */
    public void setNameStreamer(String textColor, String borderColor){
        if (CheckUtils.isValidString(textColor) && CheckUtils.isValidString(borderColor)) {
            try {
                // Both colours are parsed before either is applied, so a bad borderColor cannot
                // leave the new text colour half-applied; the catch switches the streamer off and
                // uses the level colour instead.
                int parsedTextColor = Color.parseColor(textColor);
                int parsedBorderColor = Color.parseColor(borderColor);
                nameText.setTextColor(parsedTextColor);
                nameText.setStreamerTextColor(parsedBorderColor, parsedTextColor);
            } catch (IllegalArgumentException e) {
                nameText.setNoStreamer(true);
                VipLevelViews.setLevelTextColor(nameText, vipLevel, Color.parseColor("#FFFFFFFF"));
            }
        } else {
            nameText.setNoStreamer(true);
            VipLevelViews.setLevelTextColor(nameText, vipLevel, Color.parseColor("#FFFFFFFF"));
        }
    }

    public void setNameplate(final String leftUrl, final String rightUrl, final String topUrl, final String centerUrl) {
        // There are three outcomes. A null or empty centerUrl, or one that fails isValidString,
        // gets the grey background, hidden nameplate images, no padding and a 24 dp minimum width.
        // A valid one hands all four URLs to NinePatchLoader and lets the callback decide; only
        // centerUrl is checked here.
        if (!TextUtils.isEmpty(centerUrl)) {
            // The background is removed before loading, and the callback puts the grey one back
            // only on failure.
            nameLayout.setBackground(null);
            if (CheckUtils.isValidString(centerUrl)) {
                NinePatchLoader.loadNinePatchBackground(leftUrl, rightUrl,
                        topUrl, centerUrl,
                        nameplateLeftImg, nameplateRightImg,
                        nameplateTopImg, nameplateBgImg,
                        new NinePatchLoader.VisibilityCallback() {
                            @Override
                            public void showed(boolean success) {
                                // On success the name gets 8 dp side padding and a 50 dp minimum
                                // width to sit inside the nameplate; on failure it falls back to
                                // the same plain look as the branches below.
                                if (success) {
                                    nameText.setPadding(ResourceUtils.dipToPx(8.0F), 0,
                                            ResourceUtils.dipToPx(8.0F), 0);
                                    nameText.setMinWidth(ResourceUtils.dipToPx(50.0F));
                                } else {
                                    nameLayout.setBackgroundResource(R.drawable.avatar_common_name_bg_grey);
                                    nameText.setPadding(0, 0, 0, 0);
                                    nameText.setMinWidth(ResourceUtils.dipToPx(24.0F));
                                    ViewVisibilityUtils.setViewsVisible(false,
                                            nameplateLeftImg, nameplateRightImg,
                                            nameplateTopImg, nameplateBgImg);
                                }
                            }
                        });
            } else {
                ViewVisibilityUtils.setViewsVisible(false,
                        nameplateLeftImg, nameplateRightImg,
                        nameplateTopImg, nameplateBgImg);
                nameText.setPadding(0, 0, 0, 0);
                nameText.setMinWidth(ResourceUtils.dipToPx(24.0F));
                nameLayout.setBackgroundResource(R.drawable.avatar_common_name_bg_grey);
            }
        } else {
            nameLayout.setBackgroundResource(R.drawable.avatar_common_name_bg_grey);
            ViewVisibilityUtils.setViewsVisible(false,
                    nameplateLeftImg, nameplateRightImg,
                    nameplateTopImg, nameplateBgImg);
            nameText.setPadding(0, 0, 0, 0);
            nameText.setMinWidth(ResourceUtils.dipToPx(24.0F));
        }
    }
    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setVipLevel(int level, String vipUrl) {
        // level > 0 shows the icon set by VipLevelViews; otherwise the whole vipSexLayout is
        // hidden, and vipLevelImg itself keeps its previous visibility.
        if (level > 0) {
            vipLevelImg.setVisibility(VISIBLE);
            vipSexLayout.setVisibility(VISIBLE);
            VipLevelViews.setVipLevelIcon(vipLevelImg, level, vipUrl);
        } else {
            vipSexLayout.setVisibility(GONE);
        }
    }


    /**
     * As a static nested class it holds no reference to the BaloAvatar, only to the two views it
     * updates.
     */
    static public class AvatarCountDownTimer extends CountDownTimer {

        private CountDownProgress progressView;
        private ImageView        digitalView;

        /**
         * Constructor
         *
         * @param millisInFuture    count down duration in milliseconds
         * @param countDownInterval count down interval
         */

        public AvatarCountDownTimer(long millisInFuture, long countDownInterval,
                                    CountDownProgress progressView, ImageView digitalView) {
            super(millisInFuture, countDownInterval);
            this.progressView = progressView;
            this.digitalView = digitalView;
        }

        @Override
        public void onFinish() {
            // Hides both views when time runs out; the outer countDownTimer field still points at
            // this finished timer until stopCountDown or startCountDown replaces it.
            digitalView.setVisibility(GONE);
            progressView.setVisibility(GONE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // The remaining time is turned into seconds as a float: with getMax() of 10 and 3500
            // ms left, progress is 10 - 3.5 = 6.5.
            progressView.setProgress(progressView.getMax() - (millisUntilFinished) * 1.0f / 1000);
            // The digit is truncated, so 3500 ms shows 3, and below 1000 ms the value 0 hides the
            // digit before onFinish runs.
            setDigitalImage(digitalView, (int) (millisUntilFinished * 1.0f / 1000));
        }
    }

}
