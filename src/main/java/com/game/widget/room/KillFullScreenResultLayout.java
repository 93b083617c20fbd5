/*
 * Shows a full-screen result card when a vote turn ends: either the seat that was voted out, with
 * avatar, seat number, a styled name, a "you" badge for the current user and a description with
 * the day number highlighted, or a peaceful day or night card when no seat is given. voteTurnEnd
 * binds the child views lazily through initView, makes the layout visible, plays a matching notice
 * sound and fills the views. It then schedules hideRunnable to hide the layout after showTime
 * milliseconds, cancelling any hide still pending from an earlier call.
 */
package com.game.widget.room;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.friends.android.R;
import com.game.model.room.GameSeatInfo;
import com.game.model.user.GameUserInfo;
import com.game.ui.gameroom.util.KillGameController;
import com.game.ui.gameroom.util.KillGameUiUtils;
import com.game.ui.gameroom.util.KillSoundType;
import com.game.util.NinePatchImageLoader;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.model.service.MeService;

import static widget.ui.view.utils.TextViewUtils.setText;
import static widget.ui.view.utils.ViewVisibleUtils.setVisibleGone;

public class KillFullScreenResultLayout extends FrameLayout {

    @BindView(R.id.id_user_name_tv)
    public TextView userNameTv;
    @BindView(R.id.id_kill_full_result_desc_tv)
    public TextView resultDescTipTv;
    @BindView(R.id.id_kill_full_result_top_tv)
    public TextView resultTipTv;
    @BindView(R.id.id_kill_full_result_user_avatar_tv)
    public MicoImageView userAvatarIv;
    @BindView(R.id.id_head_frame_iv)
    public MicoImageView headFrameIv;
    @BindView(R.id.id_kill_full_user_number_iv)
    public ImageView userNumIv;
    @BindView(R.id.id_kill_full_result_you_iv)
    public ImageView youIv;
    @BindView(R.id.id_kill_full_result_user_view)
    public View userView;
    @BindView(R.id.id_kill_full_result_no_user_iv)
    public ImageView noUserIv;

    @BindView(R.id.id_nameplate_left_img)
    MicoImageView nameplateLeftImg;

    @BindView(R.id.id_nameplate_right_img)
    MicoImageView nameplateRightImg;

    @BindView(R.id.id_nameplate_top_img)
    MicoImageView nameplateTopImg;

    @BindView(R.id.id_nameplate_bg_img)
    MicoImageView nameplateBgImg;

    public KillFullScreenResultLayout(Context context) {
        super(context);
    }

    public KillFullScreenResultLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KillFullScreenResultLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public KillFullScreenResultLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The constructors do not bind views, so this runs on every voteTurnEnd. A null resultTipTv
     * marks that binding has not happened yet, so ButterKnife.bind and the layout setup run only
     * once. The layout is forced to fill its parent in both directions, and new FrameLayout params
     * are created when none are attached yet.
     */
    public void initView() {
        if (CheckUtils.isNull(resultTipTv)) {
            ButterKnife.bind(KillFullScreenResultLayout.this);
            LayoutParams params = (LayoutParams) getLayoutParams();
            if (CheckUtils.isNull(params)) {
                params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } else {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            setLayoutParams(params);
        }
    }

    /**
     * Kept as a single field so removeCallbacks can find and cancel the exact instance that an
     * earlier call posted.
     */
    private Runnable hideRunnable = () -> setVisibleGone(this, false);

    /**
     * day is shown as day + 1 in the text. A null seatInfo selects the no-one-out card. isDay and
     * hasLastWords choose the sound and the strings. showTime is the delay in milliseconds before
     * the card hides itself.
     */
    public void voteTurnEnd(int day, GameSeatInfo seatInfo, boolean isDay, boolean hasLastWords, long showTime) {
        initView();

        setVisibleGone(this, true);
        if (CheckUtils.isNotNull(seatInfo)) {
            KillGameController.playNoticeSound(KillSoundType.BG_OUT);

            setVisibleGone(true, resultTipTv, resultDescTipTv, userView);
            // The nameplate images are hidden first so a nameplate from a previous result does not
            // linger. Only the nameplate loader below can bring them back.
            setVisibleGone(false, noUserIv, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);
            // The nameplate path is taken only when the user has a valid background nameplate
            // icon. All four icons and all four image views go to the loader together.
            if (CheckUtils.isNotNull(seatInfo) && CheckUtils.isNotNull(seatInfo.gameUserInfo)
                    && CheckUtils.isValidString(seatInfo.gameUserInfo.newBgNameplateIcon)) {
                GameUserInfo gameUserInfo = seatInfo.gameUserInfo;
                NinePatchImageLoader.loadNinePatchImages(gameUserInfo.newLeftNameplateIcon, gameUserInfo.newRightNameplateIcon, gameUserInfo.newTopNameplateIcon, gameUserInfo.newBgNameplateIcon, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg,
                        new NinePatchImageLoader.ShowCallback() {
                            @Override
                            public void showed(boolean isShow) {
                                // When the nameplate shows, the name gets a compact bold 12sp
                                // style with 8dp side padding and a 50dp minimum width. When it
                                // does not show, the name reverts to the plain 15sp style and the
                                // nameplate images are hidden again.
                                if (isShow) {
                                    userNameTv.setTypeface(Typeface.DEFAULT_BOLD);
                                    userNameTv.setTextSize(12f);
                                    userNameTv.setPadding(ResourceUtils.dipToPx(8), 0, ResourceUtils.dipToPx(8), 0);
                                    userNameTv.setMinWidth(ResourceUtils.dipToPx(50));
                                } else {
                                    userNameTv.setTypeface(Typeface.DEFAULT);
                                    userNameTv.setTextSize(15f);
                                    userNameTv.setPadding(0, 0, 0, 0);
                                    userNameTv.setMinWidth(0);
                                    setVisibleGone(false, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);
                                }
                            }
                        });
            } else {
                // This applies the same plain style as the failed-load branch, so any style a
                // previous nameplate result left on the reused name view is undone.
                userNameTv.setTypeface(Typeface.DEFAULT);
                userNameTv.setTextSize(15f);
                setVisibleGone(false, nameplateLeftImg, nameplateRightImg, nameplateTopImg, nameplateBgImg);
                userNameTv.setPadding(0, 0, 0, 0);
                userNameTv.setMinWidth(0);
            }
            // The badge appears only when the voted-out seat belongs to the current user. RTL
            // layouts get kill_you_ar and others get kill_you_en.
            if (MeService.isMe(seatInfo.gameUserInfo.uid)) {
                BitmapImageLoader.setResourceImage(youIv, ActivityUiHelper.isRtl(getContext()) ? R.drawable.kill_you_ar : R.drawable.kill_you_en);
                setVisibleGone(youIv, true);
            } else {
                setVisibleGone(youIv, false);
            }
            // 显示 name
            if (CheckUtils.isNotNull(seatInfo) && CheckUtils.isNotNull(seatInfo.gameUserInfo) && seatInfo.gameUserInfo.vipLevel > 0) {
                // A vipLevel above 0 colours the name colorF64B5D. Zero or negative levels leave
                // it white.
                userNameTv.setTextColor(ResourceUtils.getColor2(R.color.colorF64B5D));
            } else {
                userNameTv.setTextColor(ResourceUtils.getColor2(R.color.white));
            }
            setText(resultTipTv, R.string.kill_game_be_killed_user_title);
            // This passes seatNum minus one. KillGameDialogTipLayout passes its seat number to the
            // same helper unchanged.
            KillGameUiUtils.bindKillNumber(userNumIv, seatInfo.seatNum - 1);

            String desc;
            // Four strings are chosen by day or night and by whether there are last words. Each is
            // formatted with day + 1, so day 0 appears as "1".
            if (isDay) {
                if (hasLastWords) { // 当天有遗言
                    desc = ResourceUtils.getFormattedString(R.string.string_out_today_have_last_words, String.valueOf(day + 1));
                } else {
                    desc = ResourceUtils.getFormattedString(R.string.string_out_today_no_last_words, String.valueOf(day + 1));// 当天无遗言
                }
            } else {
                if (hasLastWords) {
                    desc = ResourceUtils.getFormattedString(R.string.kill_game_full_result_tip, String.valueOf(day + 1));
                } else {// 当晚无遗言
                    desc = ResourceUtils.getFormattedString(R.string.string_out_last_night_no_last_words, String.valueOf(day + 1));
                }
            }
            // 高亮显示天数
            SpannableString spanStr = new SpannableString(desc);
            // Only the first occurrence of the day number in the formatted text is coloured. For
            // example, with day = 9 the code searches for "10", and if it starts at index 4 the
            // span covers indexes 4 to 6, a length of 2.
            int dayStartColor = desc.indexOf(String.valueOf(day + 1));
            int dayEndColor = dayStartColor + String.valueOf(day + 1).length();
            spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#F9F700")), dayStartColor, dayEndColor, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            setText(resultDescTipTv, spanStr);

            KillGameUiUtils.bindSeatInfo(seatInfo, userAvatarIv, headFrameIv, userNameTv);
        } else {
            // With no seat, the sound, title, description and picture are all switched between day
            // and night variants by isDay, and the user block is hidden.
            if (isDay) {
                KillGameController.playNoticeSound(KillSoundType.BG_PEACE_DAY);
            } else {
                KillGameController.playNoticeSound(KillSoundType.BG_PEACE_NIGHT);
            }
            setVisibleGone(false, userView);
            setVisibleGone(true, resultTipTv, resultDescTipTv, noUserIv);
            setText(resultTipTv, isDay ? R.string.kill_game_full_result_safe_day : R.string.kill_game_full_result_safe_night);
            setText(resultDescTipTv, isDay ? R.string.kill_game_full_result_day_no_one_desc : R.string.kill_game_full_result_night_no_one_desc);
            BitmapImageLoader.setResourceImage(noUserIv, isDay ? R.drawable.kill_safe_day : R.drawable.kill_safe_night);
        }

        // Removing before posting keeps at most one pending hide. For example, a call with
        // showTime 3000 and a second call 1000 ms later with 3000 hide the card 4000 ms after the
        // first call.
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, showTime);
    }

}
