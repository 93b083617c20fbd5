/*
 * Static helpers shared by the game room screens. One group builds GameSeatInfo objects for a
 * seat, filling the user part from the signed-in user's MeService, MeExtendHelper and MeExtendPref
 * values. Another group answers room, seat and mic questions, null-checking before it reads any
 * field. The rest bind views: they style spannable text, toggle a submit button with its input,
 * swap in the blocked-user label, save an image through a loader callback, and map top-show levels
 * and draw scores to drawables. No state is kept between calls, and each method reads what it
 * needs from its arguments or those services.
 */
package com.game.ui.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import base.common.app.AppInfoUtils;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.utils.MeExtendHelper;

import com.facebook.imagepipeline.request.Postprocessor;
import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.model.room.GameRoomIdentity;
import com.game.model.room.GameRoomInfo;
import com.game.model.room.GameSeatInfo;
import com.game.model.room.GameUserStatus;
import com.game.model.task.GameTaskId;
import com.game.model.topshow.TopShowLevelEnum;
import com.game.model.user.GameUserInfo;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.GameViewStub;
import com.game.widget.PrivateChatRoomUserLayout;
import com.lanvalix.data.model.GameGrade;
import com.lanvalix.data.model.GameType;
import com.lanvalix.image.loader.BaseImageLoader;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.utils.ImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.md.image.browser.ui.MDImageBrowserInfo;
import com.lanvalix.model.file.ImageLocalService;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.NameplateInfo;
import com.lanvalix.model.vo.user.UserProfileVO;

import java.util.Iterator;
import java.util.List;

import report.ErrorReporter;
import span.ActionClickSpan;
import span.OnSpanListener;
import watcher.TextWatcherAdapter;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameUiHelper {
    /**
     * Builds the seat for the signed-in user at the given index, not on mic and in the Ready
     * state. Nameplate icons come from the profile's NameplateInfo when both exist and stay unset
     * otherwise. Unlike the other self builders, this one does not fill nameColor,
     * nameStreamerColor or isForbiddenSpeak.
     */
    public static GameSeatInfo createSelfSeatInfo(int index) {
        GameSeatInfo gSelfSeatInfo = new GameSeatInfo();
        gSelfSeatInfo.isMic = false;
        gSelfSeatInfo.seatNum = index;
        gSelfSeatInfo.gameUserStatus = GameUserStatus.Ready;

        GameUserInfo gSelfInfo = new GameUserInfo();
        gSelfInfo.uid = MeService.getMeUid();
        gSelfInfo.userAvatar = MeService.getMeAvatar();
        gSelfInfo.gendar = MeService.getMeGendar();
        gSelfInfo.setUserName(MeService.getMeUserName());
        // getThisUser is read again below. A null profile skips both the nameplate copy and the
        // birthday and vipLevel copy, leaving those fields unset.
        if (CheckUtils.isNotNull(MeService.getThisUser())) {
            NameplateInfo nameplateInfo = MeService.getThisUser().getNameplate();
            if (CheckUtils.isNotNull(nameplateInfo)) {
                gSelfInfo.newLeftNameplateIcon = nameplateInfo.getLeftNameplateStr();
                gSelfInfo.newRightNameplateIcon = nameplateInfo.getRightNameplateStr();
                gSelfInfo.newTopNameplateIcon = nameplateInfo.getTopNameplateStr();
                gSelfInfo.newBgNameplateIcon = nameplateInfo.getBgNameplateStr();
            }
        }

        // headFrameFid is filled even when the profile is null.
        String headerFrame = MeExtendHelper.getHeadframeFid();
        gSelfInfo.headFrameFid = headerFrame;
        UserProfileVO user = MeService.getThisUser();
        if (CheckUtils.isNotNull(user)) {
            gSelfInfo.setBirthday(user.getBirthday());
            gSelfInfo.vipLevel = user.getVipLevel();
        }
        gSelfSeatInfo.gameUserInfo = gSelfInfo;
        return gSelfSeatInfo;
    }

    /**
     * Wraps the given user object as is, so later changes to gUserInfo show through the returned
     * seat.
     */
    public static GameSeatInfo createSeatInfoWithUser(int index, GameUserInfo gUserInfo) {
        GameSeatInfo gSeatInfo = new GameSeatInfo();
        gSeatInfo.isMic = false;
        gSeatInfo.seatNum = index;
        gSeatInfo.gameUserStatus = GameUserStatus.Ready;
        gSeatInfo.gameUserInfo = gUserInfo;

        return gSeatInfo;
    }

    /**
     * Builds the same signed-in user seat, but the four nameplate icons and the speaking ban come
     * from the caller instead of the profile. Both name colors are copied from MeExtendPref.
     */
    public static GameSeatInfo createSeatInfoWithNameplate(int seatNum, String newLeftNameplateIcon, String newRightNameplateIcon, String newTopNameplateIcon, String newBgNameplateIcon, boolean isForbiddenSpeak) {
        GameSeatInfo gSelfSeatInfo = new GameSeatInfo();
        gSelfSeatInfo.isMic = false;
        gSelfSeatInfo.seatNum = seatNum;
        gSelfSeatInfo.gameUserStatus = GameUserStatus.Ready;

        GameUserInfo gameUserInfo = new GameUserInfo();
        gameUserInfo.uid = MeService.getMeUid();
        gameUserInfo.userAvatar = MeService.getMeAvatar();
        gameUserInfo.gendar = MeService.getMeGendar();
        gameUserInfo.setUserName(MeService.getMeUserName());
        gameUserInfo.newLeftNameplateIcon = newLeftNameplateIcon;
        gameUserInfo.newRightNameplateIcon = newRightNameplateIcon;
        gameUserInfo.newTopNameplateIcon = newTopNameplateIcon;
        gameUserInfo.newBgNameplateIcon = newBgNameplateIcon;
        gameUserInfo.isForbiddenSpeak = isForbiddenSpeak;
        gameUserInfo.headFrameFid = MeExtendHelper.getHeadframeFid();
        gameUserInfo.nameColor = MeExtendPref.getNameColor();
        gameUserInfo.nameStreamerColor = MeExtendPref.getNameStreamerColor();

        UserProfileVO user = MeService.getThisUser();
        if (CheckUtils.isNotNull(user)) {
            gameUserInfo.setBirthday(user.getBirthday());
            gameUserInfo.vipLevel = user.getVipLevel();
        }
        gSelfSeatInfo.gameUserInfo = gameUserInfo;
        return gSelfSeatInfo;
    }

    /**
     * Matches createSelfSeatInfo, plus the ban flag and both name colors; isBanned lands in
     * isForbiddenSpeak.
     */
    public static GameSeatInfo createSelfSeatInfoWithSpeakState(int index, boolean isBanned) {
        GameSeatInfo gSelfSeatInfo = new GameSeatInfo();
        gSelfSeatInfo.isMic = false;
        gSelfSeatInfo.seatNum = index;
        gSelfSeatInfo.gameUserStatus = GameUserStatus.Ready;

        GameUserInfo gSelfInfo = new GameUserInfo();
        gSelfInfo.uid = MeService.getMeUid();
        gSelfInfo.userAvatar = MeService.getMeAvatar();
        gSelfInfo.gendar = MeService.getMeGendar();
        gSelfInfo.setUserName(MeService.getMeUserName());
        gSelfInfo.isForbiddenSpeak = isBanned;
        gSelfInfo.nameColor = MeExtendPref.getNameColor();
        gSelfInfo.nameStreamerColor = MeExtendPref.getNameStreamerColor();

        if (CheckUtils.isNotNull(MeService.getThisUser())) {
            NameplateInfo nameplateInfo = MeService.getThisUser().getNameplate();
            if (CheckUtils.isNotNull(nameplateInfo)) {
                gSelfInfo.newLeftNameplateIcon = nameplateInfo.getLeftNameplateStr();
                gSelfInfo.newRightNameplateIcon = nameplateInfo.getRightNameplateStr();
                gSelfInfo.newTopNameplateIcon = nameplateInfo.getTopNameplateStr();
                gSelfInfo.newBgNameplateIcon = nameplateInfo.getBgNameplateStr();
            }
        }

        String headerFrame = MeExtendHelper.getHeadframeFid();
        gSelfInfo.headFrameFid = headerFrame;
        UserProfileVO user = MeService.getThisUser();
        if (CheckUtils.isNotNull(user)) {
            gSelfInfo.setBirthday(user.getBirthday());
            gSelfInfo.vipLevel = user.getVipLevel();
        }
        gSelfSeatInfo.gameUserInfo = gSelfInfo;
        return gSelfSeatInfo;
    }

    /**
     * Builds the footer text from string resources and turns its two embedded titles into bold,
     * underlined, white, tappable ranges. The spans are attached to a new SpannableString, so the
     * resource text itself is unchanged.
     */
    public static void setProtocolSpannableText(Activity activity, TextView view) {
        try {
            String string = ResourceUtils.getString2(R.string.string_coin_footer_desc);
            String app_protocol = ResourceUtils.getString2(R.string.app_protocol);
            String privacy_protocol = ResourceUtils.getString2(R.string.app_privacy);

            SpannableString spannableString = new SpannableString(string);

            // End offsets are exclusive: a title of length 8 found at index 20 gets spans over 20
            // to 28. If a title is not in the text, indexOf gives -1, setSpan throws, and the
            // outer catch logs the error before the view is touched.
            int indexProtocolF = string.indexOf(app_protocol);
            int indexProtocolT = indexProtocolF + app_protocol.length();
            int indexPrivacyF = string.indexOf(privacy_protocol);
            int indexPrivacyT = indexPrivacyF + privacy_protocol.length();
            //用户协议
            StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(boldSpan,
                    indexProtocolF, indexProtocolT, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            UnderlineSpan underlineSpan = new UnderlineSpan();
            spannableString.setSpan(underlineSpan,
                    indexProtocolF, indexProtocolT, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The integer passed to OnSpanListener tells the two links apart: 1 here for the user
            // agreement, and 2 below for the privacy text.
            ActionClickSpan protocolSpan = new ActionClickSpan(new OnSpanListener(activity, 1));
            spannableString.setSpan(protocolSpan,
                    indexProtocolF, indexProtocolT, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.WHITE);
            spannableString.setSpan(colorSpan,
                    indexProtocolF, indexProtocolT, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //隐私协议
            StyleSpan boldSpan1 = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(boldSpan1,
                    indexPrivacyF, indexPrivacyT, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ActionClickSpan protocolSpan1 = new ActionClickSpan(new OnSpanListener(activity, 2));
            spannableString.setSpan(protocolSpan1,
                    indexPrivacyF, indexPrivacyT, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.WHITE);
            spannableString.setSpan(colorSpan1,
                    indexPrivacyF, indexPrivacyT, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            UnderlineSpan underlineSpan1 = new UnderlineSpan();
            spannableString.setSpan(underlineSpan1,
                    indexPrivacyF, indexPrivacyT, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


            // A failure while setting the text is reported, but the highlight color and movement
            // method are still applied afterwards.
            try {
                view.setText(spannableString);
            } catch (Throwable e) {
                ErrorReporter.report(e);
            }
            view.setHighlightColor(Color.TRANSPARENT);
            // Without LinkMovementMethod, a TextView does not hand taps to ClickableSpan instances
            // in its text. The transparent highlight stops the tapped range from being tinted.
            view.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Throwable e) {
            TopLog.logThrowable(e);
        }
    }

    /**
     * Enables btnSubmit only while editText holds non-whitespace text, so "  " keeps it disabled.
     * The state is set once now and again after every edit, and each call registers one more
     * watcher on the field.
     */
    public static void bindSubmitButtonToText(final View btnSubmit, final EditText editText) {
        if (!TextUtils.isEmpty(editText.getText().toString().trim())) {
            ViewUtil.setEnabled(btnSubmit, true);
        } else {
            ViewUtil.setEnabled(btnSubmit, false);
        }

        editText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    ViewUtil.setEnabled(btnSubmit, true);
                } else {
                    ViewUtil.setEnabled(btnSubmit, false);
                }
            }
        });
    }

    /**
     * A room counts as valid only when it has a non-null identity whose roomId is non-zero.
     */
    public static boolean isValidGameRoom(GameRoomInfo gameRoomInfo) {
        return CheckUtils.isNotNull(gameRoomInfo)
                && CheckUtils.isNotNull(gameRoomInfo.gameRoomIdentity)
                && !CheckUtils.isZeroLong(gameRoomInfo.gameRoomIdentity.roomId);
    }

    /**
     * Compares roomId alone; no other identity field is consulted, and an invalid room never
     * matches.
     */
    public static boolean isSameGameRoom(GameRoomInfo gameRoomInfo, GameRoomIdentity gameRoomIdentity) {
        return GameUiHelper.isValidGameRoom(gameRoomInfo)
                && CheckUtils.isNotNull(gameRoomIdentity)
                && (gameRoomInfo.gameRoomIdentity.roomId == gameRoomIdentity.roomId);
    }

    /**
     * Returns true when the type is not a game, so true means unsupported despite the method name.
     * The update toast is shown only in that case, and only when showTips is set.
     */
    public static boolean checkGameTypeSupported(GameType gameType, int appversion, boolean showTips) {
        boolean notSupport = !GameType.isGame(gameType);
        if (notSupport && showTips) {
            ToastUtils.showToastRes(R.string.string_app_update_tip);
        }
        return notSupport;
    }

    /**
     * Here too, true means unsupported: it is returned for any appversion above 6. For example, 7
     * gives true (plus a toast when showTips is set), while 6 gives false.
     */
    public static boolean checkVersionSupported(int appversion, boolean showTips) {
        boolean notSupport = appversion > 6;
        if (notSupport && showTips) {
            ToastUtils.showToastRes(R.string.string_app_update_tip);
        }
        return notSupport;
    }

    /**
     * Disables the button and clears the text via updateSubmitState; a null textView leaves both
     * untouched.
     */
    public static void disableSubmitAndClearText(View btnSubmit, TextView textView) {
        updateSubmitState(btnSubmit, textView, true);
    }

    /**
     * -1 marks no match. Resource ids are positive, so each listed task yields its string and
     * every other id yields the literal "Not Support". A null taskId throws from the switch.
     */
    public static String getTaskName(GameTaskId taskId) {
        int string = -1;
        switch (taskId) {
            case TaskDailySignIn:
                string = R.string.string_game_task_name_daily_sign_in;
                break;
            case TaskPlayGamesWithBuddy:
                string = R.string.string_game_task_name_play_game_with_buddy;
                break;
            case TaskPlayGamesGot1st:
                string = R.string.string_game_task_name_play_game_get_first;
                break;
            default:
                break;
        }
        // The check is string > 0 rather than != -1, so any non-positive value falls back to the
        // literal.
        return (string > 0) ? ResourceUtils.getString2(string) : "Not Support";
    }

    /**
     * Null entries are skipped and a score of exactly 0 does not count, so an empty list gives
     * false.
     */
    public static boolean hasPositiveGrade(List<GameGrade> gameGrades) {
        if (CheckUtils.isNotEmptyCollection(gameGrades)) {
            for (GameGrade gameGrade : gameGrades) {
                if (CheckUtils.isNotNull(gameGrade) && gameGrade.score > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * T is chosen by the caller and is not checked here; a null stub yields null instead of
     * throwing.
     */
    public static <T extends View> T inflateStubView(GameViewStub gameViewStub, boolean isVisible) {
        if (CheckUtils.isNull(gameViewStub)) {
            return null;
        }
        return gameViewStub.getInflatedView(isVisible);
    }

    public static boolean isSeatOnMic(GameSeatInfo gameSeatInfo) {
        return CheckUtils.isNotNull(gameSeatInfo) && gameSeatInfo.isMic;
    }

    /**
     * Finds the seat held by the signed-in user's uid; a missing layout or a missing seat both
     * count as off mic.
     */
    public static boolean isSelfOnMic(GameRoomUserBaseLayout gameRoomUserLayout) {
        if (CheckUtils.isNotNull(gameRoomUserLayout)) {
            GameSeatInfo self = gameRoomUserLayout.findSeatUser(MeService.getMeUid());
            return CheckUtils.isNotNull(self) && self.isMic;
        }
        return false;
    }


    /**
     * Does the same lookup as isSelfOnMic, for the private chat room layout type.
     */
    public static boolean isSelfOnMicInPrivateRoom(PrivateChatRoomUserLayout gameRoomUserLayout) {
        if (CheckUtils.isNotNull(gameRoomUserLayout)) {
            GameSeatInfo self = gameRoomUserLayout.findSeatUser(MeService.getMeUid());
            return CheckUtils.isNotNull(self) && self.isMic;
        }
        return false;
    }

    /**
     * Loads the image by its fid and saves the resulting bitmap through ImageLocalService, showing
     * a success or failure toast. The save and its toast happen inside the callback, not in this
     * method's own flow.
     */
    public static void saveImageToAlbum(final MDImageBrowserInfo imageInfo) {
        try {
            ImageLoader.ImageCallback imageCallback = new ImageLoader.ImageCallback() {
                @Override
                public void onImageFail(String imageUri) {
                    TopLog.logDebug("Download fail uri:" + imageUri);
                    ToastUtils.showToastRes(R.string.string_save_to_photo_failed);
                }

                @Override
                public void onImageResult(Bitmap bitmap, int displayedWidth, int displayedHeight, String imageUri) {
                    TopLog.logDebug("Download success:" + imageUri);

                    // A null bitmap is treated as a failure even though the load reported a
                    // result.
                    if (CheckUtils.isNull(bitmap)) {
                        ToastUtils.showToastRes(R.string.string_save_to_photo_failed);
                    } else {
                        // The bitmap is saved with the application context rather than an
                        // Activity.
                        ImageLocalService.saveToMicoAfterCapture(AppInfoUtils.getAppContext(), bitmap);
                        ToastUtils.showToastRes(R.string.string_save_to_photo_success);
                    }
                }

                // No Postprocessor is supplied for this load.
                @Override
                public Postprocessor obtainPostprocessor() {
                    return null;
                }
            };
            String gifPictureUrl = imageInfo.fid;
            // The image's fid is used as the load URI; null is passed as the second argument.
            BaseImageLoader.loadRequest(gifPictureUrl, null, imageCallback);
        } catch (Throwable e) {
            // Only errors raised while building or starting the request land here, and they get
            // the same failure toast as a failed load.
            TopLog.logThrowable(e);
            ToastUtils.showToastRes(R.string.string_save_to_photo_failed);
        }
    }

    /**
     * When isSent is true, the button is disabled and the text cleared; when it is false, the
     * button is only re-enabled. A null text view returns before the button is touched.
     */
    public static void updateSubmitState(final View button, final TextView editText, boolean isSent) {
        if (CheckUtils.isNull(editText)) {
            return;
        }
        if (isSent) {
            ViewUtil.setEnabled(button, false);
            TextViewUtils.setText(editText, null);
        } else {
            ViewUtil.setEnabled(button, true);
        }
    }

    /**
     * 显示被加入黑名单 文案
     */
    public static boolean showBlockedUserName(long uid, final TextView displayName) {
        // Returns false once the blocked label has replaced the name. True tells the caller that
        // GameRoomService does not contain the uid and the user's own name still needs to be
        // shown.
        if (GameRoomService.getInstance().containsUid(uid)) {
            TextViewUtils.setText(displayName, R.string.string_game_blocked_user_name);
            return false;
        }
        return true;
    }

    /**
     * 显示被拉入黑名单 文案和图片
     */
    public static boolean showBlockedUserAvatarAndName(long uid, final TextView displayName, final MicoImageView avatarView) {
        // Besides replacing the label, this reloads the avatar from an empty source instead of the
        // user's own, and returns false in that case, like showBlockedUserName.
        if (GameRoomService.getInstance().containsUid(uid)) {
            GameAvatarLoader.loadSource("", GameImageSource.MID, avatarView);
            TextViewUtils.setText(displayName, R.string.string_game_blocked_user_name);
            return false;
        }
        return true;
    }


    /**
     * Maps each of the five levels to its card drawable, making the view visible first. For null
     * or any other level, the image is cleared before the view is hidden, so a reused view never
     * keeps an old card.
     */
    public static void setTopShowCardImage(TopShowLevelEnum topShowLevelEnum, ImageView imageview) {
        if (TopShowLevelEnum.N == topShowLevelEnum) {
            ViewVisibleUtils.setVisibleGone(imageview, true);
            BitmapImageLoader.setResourceImage(imageview, R.drawable.card_n);
        } else if (TopShowLevelEnum.R == topShowLevelEnum) {
            ViewVisibleUtils.setVisibleGone(imageview, true);
            BitmapImageLoader.setResourceImage(imageview, R.drawable.card_r);
        } else if (TopShowLevelEnum.SR == topShowLevelEnum) {
            ViewVisibleUtils.setVisibleGone(imageview, true);
            BitmapImageLoader.setResourceImage(imageview, R.drawable.card_sr);
        } else if (TopShowLevelEnum.SSR == topShowLevelEnum) {
            ViewVisibleUtils.setVisibleGone(imageview, true);
            BitmapImageLoader.setResourceImage(imageview, R.drawable.card_ssr);
        } else if (TopShowLevelEnum.SSSR == topShowLevelEnum) {
            ViewVisibleUtils.setVisibleGone(imageview, true);
            BitmapImageLoader.setResourceImage(imageview, R.drawable.card_sssr);
        } else {
            BitmapImageLoader.clearImage(imageview);
            ViewVisibleUtils.setVisibleGone(imageview, false);
        }
    }

    /**
     * Uses the same level mapping as setTopShowCardImage, with the small icon drawables.
     */
    public static void setTopShowIconImage(TopShowLevelEnum topShowLevelEnum, ImageView imageview) {
        if (TopShowLevelEnum.N == topShowLevelEnum) {
            ViewVisibleUtils.setVisibleGone(imageview, true);
            BitmapImageLoader.setResourceImage(imageview, R.drawable.ic_n);
        } else if (TopShowLevelEnum.R == topShowLevelEnum) {
            ViewVisibleUtils.setVisibleGone(imageview, true);
            BitmapImageLoader.setResourceImage(imageview, R.drawable.ic_r);
        } else if (TopShowLevelEnum.SR == topShowLevelEnum) {
            ViewVisibleUtils.setVisibleGone(imageview, true);
            BitmapImageLoader.setResourceImage(imageview, R.drawable.ic_sr);
        } else if (TopShowLevelEnum.SSR == topShowLevelEnum) {
            ViewVisibleUtils.setVisibleGone(imageview, true);
            BitmapImageLoader.setResourceImage(imageview, R.drawable.ic_ssr);
        } else if (TopShowLevelEnum.SSSR == topShowLevelEnum) {
            ViewVisibleUtils.setVisibleGone(imageview, true);
            BitmapImageLoader.setResourceImage(imageview, R.drawable.ic_sssr);
        } else {
            BitmapImageLoader.clearImage(imageview);
            ViewVisibleUtils.setVisibleGone(imageview, false);
        }
    }

    /**
     * Uses the same mapping again, with the 3x icon set.
     */
    public static void setTopShowIcon3xImage(TopShowLevelEnum topShowLevelEnum, ImageView imageview) {
        if (TopShowLevelEnum.N == topShowLevelEnum) {
            ViewVisibleUtils.setVisibleGone(imageview, true);
            BitmapImageLoader.setResourceImage(imageview, R.drawable.ic_n_3x);
        } else if (TopShowLevelEnum.R == topShowLevelEnum) {
            ViewVisibleUtils.setVisibleGone(imageview, true);
            BitmapImageLoader.setResourceImage(imageview, R.drawable.ic_r_3x);
        } else if (TopShowLevelEnum.SR == topShowLevelEnum) {
            ViewVisibleUtils.setVisibleGone(imageview, true);
            BitmapImageLoader.setResourceImage(imageview, R.drawable.ic_sr_3x);
        } else if (TopShowLevelEnum.SSR == topShowLevelEnum) {
            ViewVisibleUtils.setVisibleGone(imageview, true);
            BitmapImageLoader.setResourceImage(imageview, R.drawable.ic_ssr_3x);
        } else if (TopShowLevelEnum.SSSR == topShowLevelEnum) {
            ViewVisibleUtils.setVisibleGone(imageview, true);
            BitmapImageLoader.setResourceImage(imageview, R.drawable.ic_sssr_3x);
        } else {
            BitmapImageLoader.clearImage(imageview);
            ViewVisibleUtils.setVisibleGone(imageview, false);
        }
    }

    //分数1到8显示对应图片，其余隐藏
    public static void setDrawScoreImage(int score, ImageView imageview) {
        // Zero and negative scores hide the view.
        if (score > 0) {
            ViewVisibleUtils.setVisibleGone(imageview, true);
            switch (score) {
                case 1:
                    BitmapImageLoader.setResourceImage(imageview, R.drawable.game_draw_score_1);
                    break;
                case 2:
                    BitmapImageLoader.setResourceImage(imageview, R.drawable.game_draw_score_2);
                    break;
                case 3:
                    BitmapImageLoader.setResourceImage(imageview, R.drawable.game_draw_score_3);
                    break;
                case 4:
                    BitmapImageLoader.setResourceImage(imageview, R.drawable.game_draw_score_4);
                    break;
                case 5:
                    BitmapImageLoader.setResourceImage(imageview, R.drawable.game_draw_score_5);
                    break;
                case 6:
                    BitmapImageLoader.setResourceImage(imageview, R.drawable.game_draw_score_6);
                    break;
                case 7:
                    BitmapImageLoader.setResourceImage(imageview, R.drawable.game_draw_score_7);
                    break;
                case 8:
                    BitmapImageLoader.setResourceImage(imageview, R.drawable.game_draw_score_8);
                    break;
                default:
                    // Scores above 8 reach here after the view has already been made visible, so
                    // it is hidden again. The earlier image is not cleared, only hidden.
                    ViewVisibleUtils.setVisibleGone(imageview, false);
                    break;
            }
        } else {
            ViewVisibleUtils.setVisibleGone(imageview, false);
        }
    }
}
