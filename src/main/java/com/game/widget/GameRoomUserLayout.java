/*
 * Draws and tracks the row of seat views in a game room: one inflated child per seat, with seat
 * number n living at child index n-1. The occupant of a seat is a GameSeatInfo stored as a tag on
 * that seat's avatar view; every lookup, count and update finds seats by reading that tag, so a
 * null tag means an empty seat. setMaxUserLimit has to run first, since it inflates the children,
 * and before it every loop sees zero children. Seats are filled and emptied through
 * addGameRoomUser and removeGameRoomUser, which redraw the seat and report to
 * gameRoomUserCallBack. The other methods find seats by uid and update decorations, voice, draw
 * scores, and the ralsatra turn countdown and surrender state.
 */
package com.game.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.common.logger.TestLogger;
import base.common.logger.TimeCostLogger;
import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.image.loader.GamePictureLoader;
import com.game.model.NameStreamerChangeNty;
import com.game.model.NameplateChangeNty;
import com.game.model.room.GameDrawAvatar;
import com.game.model.room.GameSeatInfo;
import com.game.model.room.GameSeatPositionInfo;
import com.game.model.room.GameStatus;
import com.game.model.user.GameUserInfo;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.GameUserInfoCache;
import com.game.ui.util.GameUiHelper;
import com.game.util.NinePatchImageLoader;
import com.lanvalix.data.model.GameType;
import com.lanvalix.event.model.LinkVoiceEvent;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.service.MeService;

import logging2.GameLog;
import chatinvite.ChatInviteHelper;
import ui.textcolor.TextColors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 游戏房间中的用户头像列表
 */
public class GameRoomUserLayout extends GameRoomUserBaseLayout {

    /**
     * At most one ralsatra turn countdown runs for the whole layout. Starting one cancels the
     * previous one, whichever seat it belonged to.
     */
    private TimeOutCountDown timeOutCountDown;
    // 海军棋投降用户座位号集合，清值时再次确认座位上没有人
    private List<Integer> surrenderedSeatNumList = new ArrayList<>();

    /**
     * A freshly built layout has no seat children. setMaxUserLimit inflates them, and until it
     * runs the seat lookups find nothing.
     */
    public GameRoomUserLayout(Context context) {
        super(context);
        initView(context);
    }

    public GameRoomUserLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GameRoomUserLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public GameRoomUserLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    @Override
    protected void initView(Context context) {

    }

    @Override
    public void release() {

    }

    @Override
    public void updateGameRoomUserInfo(GameUserInfo sender) {

    }

    @Override
    public void addGameRoomUser(GameSeatInfo gameSeatInfo, boolean statusChange) {
        // A null seat info is ignored without any callback.
        if(CheckUtils.isNull(gameSeatInfo)){
            return;
        }

        // The user info is cached before the seat number is checked, so a call with an
        // out-of-range seat still updates the cache.
        GameUserInfoCache.cacheUserInfo(gameSeatInfo.gameUserInfo);

        int seat = gameSeatInfo.seatNum;
        // Seat numbers are 1-based. With four seats only 1 to 4 pass, while 0, negatives or 5
        // return without drawing.
        if(seat > getChildCount() || seat <= 0){
            return;
        }

        //判断是否换位了,换位了需要清除之前的位置
        GameSeatInfo findUserInfo = findSeatUser(gameSeatInfo.gameUserInfo.uid);
        // A user holds at most one seat. If the uid is already tagged on another seat, that seat
        // is emptied first: a user moving from seat 2 to seat 4 clears seat 2 through
        // removeGameRoomUser(2), which also reports isAllSeatUser, before seat 4 is drawn.
        // Re-adding a user to the same seat skips the removal and simply redraws it.
        if (CheckUtils.isNotNull(findUserInfo)){
            int findSeatNum = findUserInfo.seatNum;
            if (findSeatNum != gameSeatInfo.seatNum)
                removeGameRoomUser(findSeatNum);
        }

        ViewGroup seatView = (ViewGroup) getChildAt(seat - 1);

        // 保存在View中
        MicoImageView avatarIv = seatView.findViewById(R.id.id_game_user_avatar_iv);
        // Storing the seat info here is what marks the seat occupied, since the counts and uid
        // lookups all read this tag. It is set before the views are drawn, so those lookups
        // already see the new occupant.
        ViewUtil.setTag(avatarIv, gameSeatInfo, R.id.info_tag);

        MicoImageView headframe_img = seatView.findViewById(R.id.id_headframe_img);
        View selfView = seatView.findViewById(R.id.id_game_user_self_view);
        MicoImageView tv_userAvatar = seatView.findViewById(R.id.id_game_user_avatar_iv);
        View macTipIv = seatView.findViewById(R.id.id_game_user_voice_status_view);
        StreamerTextView tv_userName = seatView.findViewById(R.id.id_user_name_tv);
        MicoImageView nameplate_left_img = seatView.findViewById(R.id.id_nameplate_left_img);
        MicoImageView nameplate_right_img = seatView.findViewById(R.id.id_nameplate_right_img);
        MicoImageView nameplate_top_img = seatView.findViewById(R.id.id_nameplate_top_img);
        MicoImageView nameplate_bg_img = seatView.findViewById(R.id.id_nameplate_bg_img);
        // Voice and ralsatra views may still show the previous occupant's state, so they are hidden
        // for every new occupant.
        ViewVisibleUtils.setVisibleGone(false, macTipIv,seatView.findViewById(R.id.id_ralsatra_bg_1_view),seatView.findViewById(R.id.id_ralsatra_bg_2_view),seatView.findViewById(R.id.id_ralsatra_countdown_view),seatView.findViewById(R.id.id_ralsatra_score_text),seatView.findViewById(R.id.id_ralsatra_surrender_img));
        // Avatar and name are made visible because initItemView leaves them INVISIBLE on an empty
        // seat.
        ViewVisibleUtils.setVisibleGone(true, tv_userAvatar,tv_userName);
        View id_game_user_shielded_status_view = seatView.findViewById(R.id.id_game_user_shielded_status_view);
        // The shielded marker shows when GameRoomService reports this user as contained.
        // updateVoice later reads this marker's visibility to decide whether the voice indicator
        // may appear.
        ViewVisibleUtils.setVisibleGone(id_game_user_shielded_status_view, GameRoomService.getInstance().containsUser(gameSeatInfo.gameUserInfo));

        // The avatar and name from the seat info are loaded only when the helper returns true;
        // otherwise neither is set here.
        if(GameUiHelper.showBlockedUserAvatarAndName(gameSeatInfo.gameUserInfo.uid, tv_userName, tv_userAvatar)){
            GameAvatarLoader.loadSource(gameSeatInfo.gameUserInfo.userAvatar, GameImageSource.MID, tv_userAvatar);

            TextViewUtils.setText(tv_userName, gameSeatInfo.gameUserInfo.userName);
        }

        //自己单独突出显示
        ViewVisibleUtils.setVisibleGone(selfView, true);
        // The self marker is shown on every occupied seat, and only its background tells the
        // current user's seat apart from the others.
        if (MeService.isMe(gameSeatInfo.gameUserInfo.uid)) {

            selfView.setBackgroundResource(R.drawable.bg_game_user_status);

        }else {
            selfView.setBackgroundResource(R.drawable.bg_game_user_white);
        }

        //设置是否vip昵称
        TextColors.applyTextColor(tv_userName, gameSeatInfo.gameUserInfo.vipLevel, ResourceUtils.getColor2(R.color.white));

        //展示新铭牌
        if (CheckUtils.isValidString(gameSeatInfo.gameUserInfo.newBgNameplateIcon)) {
            // The nameplate is drawn only when the background icon is a valid string. The loader
            // reports through the callback whether the nine-patch images showed. On success the
            // name gets 8dp side padding, a 50dp minimum width and bold type so it sits inside the
            // plate. On failure the same defaults as the else branch are restored and the four
            // plate images are hidden.
            NinePatchImageLoader.loadNinePatchImages(gameSeatInfo.gameUserInfo.newLeftNameplateIcon, gameSeatInfo.gameUserInfo.newRightNameplateIcon, gameSeatInfo.gameUserInfo.newTopNameplateIcon, gameSeatInfo.gameUserInfo.newBgNameplateIcon, nameplate_left_img, nameplate_right_img, nameplate_top_img, nameplate_bg_img, new NinePatchImageLoader.ShowCallback() {
                @Override
                public void showed(boolean showed) {
                    if (showed) {
                        tv_userName.setPadding(ResourceUtils.dipToPx(8), 0, ResourceUtils.dipToPx(8), 0);
                        tv_userName.setMinWidth(ResourceUtils.dipToPx(50));
                        tv_userName.setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        tv_userName.setPadding(0, 0, 0, 0);
                        tv_userName.setMinWidth(0);
                        tv_userName.setTypeface(Typeface.DEFAULT);
                        ViewVisibleUtils.setVisibleGone(false, nameplate_left_img, nameplate_right_img, nameplate_top_img, nameplate_bg_img);
                    }
                }
            });
        } else {
            // Seat views are reused by later occupants, so padding, minimum width and typeface are
            // reset here. Without this, a previous user's plate layout would stay on the name.
            ViewVisibleUtils.setVisibleGone(false, nameplate_left_img, nameplate_right_img, nameplate_top_img, nameplate_bg_img);
            tv_userName.setPadding(0, 0, 0, 0);
            tv_userName.setMinWidth(0);
            tv_userName.setTypeface(Typeface.DEFAULT);
        }

        // With both colors valid the name gets a streamer effect; otherwise the streamer is
        // switched off.
        setNameStreamerColor(tv_userName, gameSeatInfo.gameUserInfo.nameColor,gameSeatInfo.gameUserInfo.nameStreamerColor);
        // The head frame is shown and loaded only when the frame id is non-blank and not the
        // literal text "null". The check is repeated so that for such values the view is hidden
        // and no load starts.
        ViewVisibleUtils.setVisibleGone(headframe_img, CheckUtils.isNotBlank(gameSeatInfo.gameUserInfo.headFrameFid) && !"null".equals(gameSeatInfo.gameUserInfo.headFrameFid));
        if (CheckUtils.isNotBlank(gameSeatInfo.gameUserInfo.headFrameFid) && !"null".equals(gameSeatInfo.gameUserInfo.headFrameFid)) {
            GamePictureLoader.loadPicPresetD(gameSeatInfo.gameUserInfo.headFrameFid, GameImageSource.ORIGIN_IMAGE, headframe_img);
        }

        ImageView id_game_user_draw_score_view = seatView.findViewById(R.id.id_game_user_draw_score_view);
        View id_game_user_draw_status_view = seatView.findViewById(R.id.id_game_user_draw_status_view);
        View id_draw_score_text = seatView.findViewById(R.id.id_draw_score_text);
        ImageView finger_img = seatView.findViewById(R.id.id_draw_finger_img);
        View id_game_user_draw_status_arrow_view = seatView.findViewById(R.id.id_game_user_draw_status_arrow_view);

        // Draw-score views left from an earlier round or occupant are hidden; avatarInit and
        // painterChange show them again.
        ViewVisibleUtils.setVisibleGone(id_game_user_draw_score_view, false);
        ViewVisibleUtils.setVisibleGone(false, id_draw_score_text, id_game_user_draw_status_view, finger_img);
        ViewVisibleUtils.setVisibleGone(id_game_user_draw_status_arrow_view,false);

        // isAllSeatUser is reported on every add. When statusChange is true, the seat-count
        // callback and the invite notification are skipped, so a batch such as
        // inRoomInitSeatUserInfo can send them once at the end.
        gameRoomUserCallBack.isAllSeatUser(isAllSeatUser());
        if (!statusChange) {
            gameRoomUserCallBack.onNumberOfUserInSeat(numberOfUser(), userIdOfUserInSeat());
            findAllSeatUser(false);
        }
    }

    @Override
    public void updateTopshow(long uid) {
        // findUserView ignores uid 0 and seats without user info, so for such a uid nothing plays.
        View userView = findUserView(uid);
        if(CheckUtils.isNotNull(userView)) {
            LottieAnimationView lottieAnimationView = userView.findViewById(R.id.id_head_light_animation_iv);
            ViewVisibleUtils.setVisibleGone(lottieAnimationView, true);
            // The animation is made visible and played once, and its end listener hides it again.
            lottieAnimationView.playAnimation();
            lottieAnimationView.loop(false);
            // Listeners from earlier plays are removed first, so repeated calls on the same seat
            // do not stack up hide listeners.
            lottieAnimationView.removeAllAnimatorListeners();
            lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener(){
                @Override
                public void onAnimationStart(Animator animation) {
                }
                @Override
                public void onAnimationEnd(Animator animation) {
                    ViewVisibleUtils.setVisibleGone(lottieAnimationView, false);
                }
                @Override
                public void onAnimationCancel(Animator animation) {
                }
                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }
    }

    /**
     * 初始化空位item布局
     */
    private void initItemView(ViewGroup viewGroup) {
        // Resets one seat to the empty state. Every occupant view becomes INVISIBLE rather than
        // GONE, so the seat keeps its size and the row spacing stays fixed. The default avatar
        // view and the add icon are not touched here.
        View selfView = viewGroup.findViewById(R.id.id_game_user_self_view);
        MicoImageView tv_userAvatar = viewGroup.findViewById(R.id.id_game_user_avatar_iv);
        View macTipIv = viewGroup.findViewById(R.id.id_game_user_voice_status_view);
        TextView tv_userName = viewGroup.findViewById(R.id.id_user_name_tv);
        MicoImageView headframe_img = viewGroup.findViewById(R.id.id_headframe_img);
        LottieAnimationView id_head_light_animation_iv = viewGroup.findViewById(R.id.id_head_light_animation_iv);
        View shielded_status_view = viewGroup.findViewById(R.id.id_game_user_shielded_status_view);
        ImageView draw_score_view = viewGroup.findViewById(R.id.id_game_user_draw_score_view);//海底捞分数增减
        View draw_status_view = viewGroup.findViewById(R.id.id_game_user_draw_status_view);   //海底捞底部分数
        View id_draw_score_text = viewGroup.findViewById(R.id.id_draw_score_text);
        ImageView finger_img = viewGroup.findViewById(R.id.id_draw_finger_img);
        View id_game_user_draw_status_arrow_view = viewGroup.findViewById(R.id.id_game_user_draw_status_arrow_view);

        MicoImageView nameplate_left_img = viewGroup.findViewById(R.id.id_nameplate_left_img);
        MicoImageView nameplate_right_img = viewGroup.findViewById(R.id.id_nameplate_right_img);
        MicoImageView nameplate_top_img = viewGroup.findViewById(R.id.id_nameplate_top_img);
        MicoImageView nameplate_bg_img = viewGroup.findViewById(R.id.id_nameplate_bg_img);

        View ralsatra_bg_1_view = viewGroup.findViewById(R.id.id_ralsatra_bg_1_view);
        View ralsatra_bg_2_view = viewGroup.findViewById(R.id.id_ralsatra_bg_2_view);
        View ralsatra_countdown_view = viewGroup.findViewById(R.id.id_ralsatra_countdown_view);
        View id_ralsatra_score_text = viewGroup.findViewById(R.id.id_ralsatra_score_text);
        ImageView id_ralsatra_surrender_img = viewGroup.findViewById(R.id.id_ralsatra_surrender_img);

        // The list includes the ralsatra views, so a reset seat also drops any countdown ring,
        // score or surrender mark drawn there.
        ViewVisibleUtils.setVisibleInVisible(false, headframe_img, selfView, tv_userAvatar, macTipIv, tv_userName, shielded_status_view, draw_score_view, draw_status_view, id_game_user_draw_status_arrow_view, id_head_light_animation_iv,nameplate_left_img,nameplate_right_img,nameplate_top_img,nameplate_bg_img,id_draw_score_text,finger_img,ralsatra_bg_1_view,ralsatra_bg_2_view,ralsatra_countdown_view,id_ralsatra_score_text,id_ralsatra_surrender_img);

        // Clearing the tag is what makes the seat count as empty for every lookup.
        ViewUtil.setTag(tv_userAvatar, null, R.id.info_tag);
    }

    @Override
    public GameSeatInfo findSeatUser(int pos) {
        // pos is a 1-based seat number. Out-of-range values and empty seats both give null.
        if(pos > getChildCount() || pos <= 0){
            return null;
        }

        ViewGroup seatView = (ViewGroup) getChildAt(pos - 1);
        return (GameSeatInfo) ViewUtil.getTag(seatView.findViewById(R.id.id_game_user_avatar_iv),R.id.info_tag);
    }

    @Override
    public void removeGameRoomUser(int seatNo) {
        // Out-of-range seat numbers are ignored.
        if(seatNo <= 0 || seatNo > getChildCount()){
            return;
        }

        ViewGroup seatView = (ViewGroup) getChildAt(seatNo - 1);
        // initItemView clears the same tag again; after this the seat counts as empty.
        ViewUtil.setTag(seatView.findViewById(R.id.id_game_user_avatar_iv), null, R.id.info_tag);
        initItemView(seatView);
        // Only isAllSeatUser is reported here. onNumberOfUserInSeat and the invite notification
        // are not sent on removal.
        gameRoomUserCallBack.isAllSeatUser(isAllSeatUser());
    }

    @Override
    public void updateUserNameOrAvatar(int seatIndex, long uid, String userName, String userAvatar){
        // Finds the seat by uid and updates only the first match. Each valid string is written
        // into the stored user info, so later redraws from the tag use it, but it is drawn only
        // when the blocked-user helper returns true. Invalid or empty strings leave both the model
        // and the view as they were.
        int userViewCount = getChildCount();
        for(int i = 0; i < userViewCount; i++){
            View userView = getChildAt(i);
            MicoImageView avatarIv = userView.findViewById(R.id.id_game_user_avatar_iv);
            GameSeatInfo tag = (GameSeatInfo) ViewUtil.getTag(avatarIv,R.id.info_tag);
            if (!(CheckUtils.isNotNull(tag)&&CheckUtils.isNotNull(tag.gameUserInfo)
                    && tag.gameUserInfo.uid == uid)) {
                continue;
            }

            TextView userNameTv = userView.findViewById(R.id.id_user_name_tv);

            if (CheckUtils.isValidString(userAvatar)) {
                tag.gameUserInfo.userAvatar = userAvatar;
                if(GameUiHelper.showBlockedUserAvatarAndName(tag.gameUserInfo.uid, userNameTv,avatarIv)){
                    GameAvatarLoader.loadSource(userAvatar, GameImageSource.MID, avatarIv);
                }
            }

            if (CheckUtils.isValidString(userName)) {
                tag.gameUserInfo.userName = userName;
                if(GameUiHelper.showBlockedUserAvatarAndName(tag.gameUserInfo.uid, userNameTv,avatarIv)){
                    TextViewUtils.setText(userNameTv, userName);
                }
            }

            ViewUtil.setTag(avatarIv, tag, R.id.info_tag);

            break;
        }
    }

    @Override
    public int findSeatUserPosition(long uid) {
        // Returns the 1-based seat number of the uid, or -1 when no seat holds it; a uid on the
        // third child gives 3. isMeSeated and meIsPlayint rely on -1 meaning absent.
        int pos = -1;
        int userViewCount = getChildCount();
        for (int i = 0; i < userViewCount; i++) {
            ViewGroup seatView = (ViewGroup) getChildAt(i);
            GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(seatView.findViewById(R.id.id_game_user_avatar_iv),R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo)) {
                GameUserInfo userInfo = gameSeatInfo.gameUserInfo;
                if(CheckUtils.isNotNull(userInfo) && userInfo.uid == uid){
                    pos =  i + 1;
                    break;
                }
            }
        }
        return pos;
    }

    @Override
    public void findAllSeatUser(boolean isGameEnd) {
        // With isGameEnd true the occupants are only logged and no one is notified. Otherwise
        // their user infos are gathered in seat order and passed to ChatInviteHelper.notifyUsers,
        // even when the list is empty.
        int userViewCount = getChildCount();
        List<GameUserInfo> userInfos = new ArrayList<>();
        for (int i = 0; i < userViewCount; i++) {
            View seatView = getChildAt(i);
            GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(seatView.findViewById(R.id.id_game_user_avatar_iv),R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo) && CheckUtils.isNotNull(gameSeatInfo.gameUserInfo)) {
                if (isGameEnd) {
                    GameLog.logMessage("游戏结束,座位上的人,i" + i + ",gameUserInfoTag:" + gameSeatInfo.toString());
                } else {
                    userInfos.add(gameSeatInfo.gameUserInfo);
                }
            }
        }
        if (!isGameEnd) {
            ChatInviteHelper.notifyUsers(userInfos);
        }
    }

    @Override
    public int numberOfUser() {
        // Counts seats with a non-null tag without checking gameUserInfo, unlike allSeatUserCount,
        // which also requires user info.
        int number = 0;
        int userViewCount = getChildCount();
        for (int i = 0; i < userViewCount; i++) {
            View seatView = getChildAt(i);
            GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(seatView.findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            if(CheckUtils.isNotNull(gameSeatInfo)){
                number ++;
            }
        }
        return number;
    }

    @Override
    public boolean isAllSeatUser() {
        //判断座位上人数是否等于所有的座位数
        int existUserNum = 0;
        // True only when every seat child is tagged. With zero children, 0 equals 0, so a layout
        // with no seats inflated reports all seats filled.
        int userViewCount = getChildCount();
        for (int i = 0; i < userViewCount; i++) {
            View seatView = getChildAt(i);
            GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(seatView.findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo)) {
                existUserNum++;
            }
        }

        return existUserNum == userViewCount;
    }

    @Override
    public GameSeatPositionInfo getSeatInfo(long uid) {

        // Gives the window position and size of the uid's seat container, taken from
        // getLocationInWindow; before layout the width and height are 0. Returns null when the uid
        // is not seated.
        int userViewCount = getChildCount();
        GameSeatPositionInfo info = new GameSeatPositionInfo();

        for(int i = 0; i < userViewCount; i++){
            View userView = getChildAt(i);
            GameSeatInfo userTag = (GameSeatInfo) ViewUtil.getTag(userView.findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            if (CheckUtils.isNotNull(userTag)
                    && userTag.gameUserInfo.uid == uid) {
                info.height = userView.getHeight();
                info.width = userView.getWidth();
                int[] locations = new int[2];
                userView.getLocationInWindow(locations);
                int x = locations[0];
                int y = locations[1];
                info.x = x;
                info.y = y;
                return info;
            }
        }

        return null;
    }

    @Override
    public void userQuit(long uid) {

    }

    @Override
    public View findUserView(long uid) {
        // A stored uid of 0 never matches, so findUserView(0) gives null even if a seat holds a
        // user whose uid is 0.
        int userViewCount = getChildCount();

        for(int i = 0; i < userViewCount; i++){
            View userView = getChildAt(i);
            GameSeatInfo userTag = (GameSeatInfo) ViewUtil.getTag(userView.findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            if (CheckUtils.isNotNull(userTag)
                    && CheckUtils.isNotNull(userTag.gameUserInfo)
                    && !CheckUtils.isZeroLong(userTag.gameUserInfo.uid)
                    && userTag.gameUserInfo.uid == uid) {
                return userView;
            }
        }

        return null;
    }

    @Override
    public void updateMicStatic(long uid, boolean isMic){
        // findSeatUserPosition gives -1 for an absent uid and findSeatUser(-1) gives null, so an
        // unseated uid changes nothing.
        int pos = findSeatUserPosition(uid);
        GameSeatInfo gameSeatInfo = findSeatUser(pos);
        if (CheckUtils.isNotNull(gameSeatInfo)) {
            // isMic is kept on the seat info and read by updateVoice and isMeMic. The voice
            // indicator itself is hidden here and shows again only after a later updateVoice with
            // a high enough voice level.
            gameSeatInfo.isMic = isMic ;
            View seatView = getChildAt(pos - 1);
            ViewVisibleUtils.setVisibleGone(seatView.findViewById(R.id.id_game_user_voice_status_view), false);
        }
    }

    /**
     * 更新昵称流光颜色
     */
    @Override
    public void updateNameStreamerColor(NameStreamerChangeNty nty){

        // Acts on the first seat with this uid. A take-on applies the notice colors through
        // setNameStreamerColor. A take-off turns the streamer off and sets a plain color:
        // colorF64B5D when vipLevel is above 0, white otherwise. The stored colors follow the
        // notice and become empty strings on take-off, so a later redraw from the tag matches the
        // screen.
        long uid =  nty.uid;

        int userViewCount = getChildCount();

        for(int i = 0; i < userViewCount; i++){
            View userView = getChildAt(i);
            View gameUserView = userView.findViewById(R.id.id_game_user_avatar_iv);

            GameSeatInfo userTag = (GameSeatInfo) ViewUtil.getTag(gameUserView, R.id.info_tag);

            if (CheckUtils.isNotNull(userTag)
                    && CheckUtils.isNotNull(userTag.gameUserInfo)
                    && userTag.gameUserInfo.uid == uid) {

                StreamerTextView tv_userName = userView.findViewById(R.id.id_user_name_tv);
                if(!nty.takeOn){
                    tv_userName.setNoStreamer(true);
                }else{
                    tv_userName.setNoStreamer(false);
                }
                if(nty.takeOn){
                    setNameStreamerColor(tv_userName,nty.nameColor,nty.nameStreamerColor);
                }else if(userTag.gameUserInfo.vipLevel > 0){//vip等级
                    tv_userName.setTextColor(ResourceUtils.getColor2(R.color.colorF64B5D));
                }else{
                    tv_userName.setTextColor(ResourceUtils.getColor2(R.color.white));
                }
                if (nty.takeOn) {
                    userTag.gameUserInfo.nameStreamerColor = nty.nameStreamerColor;
                    userTag.gameUserInfo.nameColor = nty.nameColor;
                }else{
                    userTag.gameUserInfo.nameStreamerColor = "";
                    userTag.gameUserInfo.nameColor = "";
                }
                ViewUtil.setTag(gameUserView, userTag, R.id.info_tag);
                break;
            }
        }

    }

    /**
     * 更新铭牌
     */
    @Override
    public void updateNameplate(NameplateChangeNty nty){

        // Nameplates follow the same flow. The plate is drawn only for a take-on with a valid
        // background icon; otherwise the name layout is reset and the plate hidden. The stored
        // icon fields follow the notice and are emptied on take-off, so a later redraw from this
        // info shows the same plate.
        long uid =  nty.uid;

        int userViewCount = getChildCount();

        for(int i = 0; i < userViewCount; i++){
            View userView = getChildAt(i);
            View gameUserView = userView.findViewById(R.id.id_game_user_avatar_iv);

            GameSeatInfo userTag = (GameSeatInfo) ViewUtil.getTag(gameUserView, R.id.info_tag);

            if (CheckUtils.isNotNull(userTag)
                    && CheckUtils.isNotNull(userTag.gameUserInfo)
                    && userTag.gameUserInfo.uid == uid) {

                TextView tv_userName = userView.findViewById(R.id.id_user_name_tv);
                MicoImageView nameplate_left_img = userView.findViewById(R.id.id_nameplate_left_img);
                MicoImageView nameplate_right_img = userView.findViewById(R.id.id_nameplate_right_img);
                MicoImageView nameplate_top_img = userView.findViewById(R.id.id_nameplate_top_img);
                MicoImageView nameplate_bg_img = userView.findViewById(R.id.id_nameplate_bg_img);

                if (nty.isTakeOn && CheckUtils.isValidString(nty.newBgNameplateIcon)) {
                    NinePatchImageLoader.loadNinePatchImages(nty.newLeftNameplateIcon, nty.newRightNameplateIcon, nty.newTopNameplateIcon, nty.newBgNameplateIcon, nameplate_left_img, nameplate_right_img, nameplate_top_img, nameplate_bg_img, new NinePatchImageLoader.ShowCallback() {
                        @Override
                        public void showed(boolean showed) {
                            if (showed) {
                                tv_userName.setPadding(ResourceUtils.dipToPx(8), 0, ResourceUtils.dipToPx(8), 0);
                                tv_userName.setMinWidth(ResourceUtils.dipToPx(50));
                                tv_userName.setTypeface(Typeface.DEFAULT_BOLD);
                            } else {
                                tv_userName.setPadding(0, 0, 0, 0);
                                tv_userName.setMinWidth(0);
                                tv_userName.setTypeface(Typeface.DEFAULT);
                                ViewVisibleUtils.setVisibleGone(false, nameplate_left_img, nameplate_right_img, nameplate_top_img, nameplate_bg_img);
                            }
                        }
                    });
                } else {
                    tv_userName.setTypeface(Typeface.DEFAULT);
                    ViewVisibleUtils.setVisibleGone(false, nameplate_left_img, nameplate_right_img, nameplate_top_img, nameplate_bg_img);
                    tv_userName.setPadding(0, 0, 0, 0);
                    tv_userName.setMinWidth(0);
                }

                if (nty.isTakeOn) {
                    userTag.gameUserInfo.newLeftNameplateIcon = nty.newLeftNameplateIcon;
                    userTag.gameUserInfo.newRightNameplateIcon = nty.newRightNameplateIcon;
                    userTag.gameUserInfo.newTopNameplateIcon = nty.newTopNameplateIcon;
                    userTag.gameUserInfo.newBgNameplateIcon = nty.newBgNameplateIcon;
                }else{
                    userTag.gameUserInfo.newLeftNameplateIcon = "";
                    userTag.gameUserInfo.newRightNameplateIcon = "";
                    userTag.gameUserInfo.newTopNameplateIcon = "";
                    userTag.gameUserInfo.newBgNameplateIcon = "";
                }

                ViewUtil.setTag(gameUserView, userTag, R.id.info_tag);
                break;
            }
        }
    }

    @Override
    public boolean isMeMic(){
        // An unseated user counts as not on the mic.
        GameSeatInfo gameSeatInfo = findMeSeatInfo();
        return CheckUtils.isNotNull(gameSeatInfo) ? gameSeatInfo.isMic : false;
    }

    @Override
    public boolean isMeSeated(){
        // -1 from findSeatUserPosition is the only value meaning not seated.
        int pos = findSeatUserPosition(MeService.getMeUid());
        return pos != -1;

    }

    @Override
    public void painterChange(long uid, boolean changeStatus){
        // Marks the painter's seat: its status and arrow views show, while every other seat,
        // occupied or empty, hides them. The draw score view is hidden on all seats.
        int userViewCount = getChildCount();
        for (int i = 0; i < userViewCount; i++) {
            View seatView = getChildAt(i);
            View gameUserView = seatView.findViewById(R.id.id_game_user_avatar_iv);
            ImageView draw_score_view = seatView.findViewById(R.id.id_game_user_draw_score_view);//海底捞分数增减
            View draw_status_view = seatView.findViewById(R.id.id_game_user_draw_status_view);   //海底捞底部分数
            View id_game_user_draw_status_arrow_view = seatView.findViewById(R.id.id_game_user_draw_status_arrow_view); //海底捞底部分数横杆
            GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(gameUserView, R.id.info_tag);
            if(CheckUtils.isNotNull(gameSeatInfo)){
                ViewVisibleUtils.setVisibleGone(draw_status_view, gameSeatInfo.gameUserInfo.uid == uid);
                ViewVisibleUtils.setVisibleGone(id_game_user_draw_status_arrow_view,  gameSeatInfo.gameUserInfo.uid == uid);
            }else{
                ViewVisibleUtils.setVisibleGone(draw_status_view, false);
                ViewVisibleUtils.setVisibleGone(id_game_user_draw_status_arrow_view,  false);
            }
            ViewVisibleUtils.setVisibleGone(draw_score_view, false);
        }
    }

    @Override
    public void inRoomInitSeatUserInfo(List<GameSeatInfo> gameSeatInfos) {
        int userViewCount = getChildCount();
        // Seats are walked from 1 to n, and each takes the first non-null info in the list with
        // that seat number. Later duplicates for the same seat, and infos whose seat number is out
        // of range, are never drawn. Seats with no info are reset to empty: with four seats and
        // infos for seats 1 and 3, seats 2 and 4 are cleared.
        for (int i = 1; i <= userViewCount; i++) {
            boolean isNull = true;
            for (GameSeatInfo gameSeatInfo : gameSeatInfos) {
                if (CheckUtils.isNotNull(gameSeatInfo) && gameSeatInfo.seatNum == i) {
                    // statusChange true defers the seat-count callback and the invite notification
                    // to the end of this method.
                    addGameRoomUser(gameSeatInfo, true);
                    isNull = false;
                    break;
                }
            }

            if(isNull) {
                ViewGroup seatView = (ViewGroup) getChildAt(i - 1);
                initItemView(seatView);
            }
        }

        // One seat-count callback and invite notification for the whole batch, since each add
        // above skipped its own.
        gameRoomUserCallBack.onNumberOfUserInSeat(numberOfUser(), userIdOfUserInSeat());
        findAllSeatUser(false);
    }

    @Override
    public void gameEnd() {
        // Clears the draw-score views and the ralsatra ring and score views on every seat; the
        // surrender image is not in this list. cancelCoundown runs on each pass, but only the
        // first call has a timer to cancel.
        int userViewCount = getChildCount();
        for (int i = 0; i < userViewCount; i++) {
            View gameUserView = getChildAt(i);
            View draw_score_view =  gameUserView.findViewById(R.id.id_game_user_draw_score_view);//海底捞分数增减
            View draw_status_view =  gameUserView.findViewById(R.id.id_game_user_draw_status_view);   //海底捞底部分数
            View id_draw_score_text =  gameUserView.findViewById(R.id.id_draw_score_text);
            ImageView finger_img = gameUserView.findViewById(R.id.id_draw_finger_img);
            View id_game_user_draw_status_arrow_view = gameUserView.findViewById(R.id.id_game_user_draw_status_arrow_view);

            //清除海底捞画笔
            ViewVisibleUtils.setVisibleGone(false, id_draw_score_text, draw_status_view, draw_score_view,finger_img
            ,gameUserView.findViewById(R.id.id_ralsatra_bg_1_view), gameUserView.findViewById(R.id.id_ralsatra_bg_2_view),
                    gameUserView.findViewById(R.id.id_ralsatra_countdown_view),gameUserView.findViewById(R.id.id_ralsatra_score_text));
            //清除海底捞画笔横杆
            ViewVisibleUtils.setVisibleGone(id_game_user_draw_status_arrow_view,false);

            // Also stops the ralsatra countdown. Its views are hidden just above, because cancel
            // does not hide them.
            cancelCoundown();

        }
    }

    @Override
    public List<GameSeatInfo> getSeatUsers(){
        // Returns the infos of occupied seats in seat order; empty seats are skipped.
        List<GameSeatInfo> seatInfos = new ArrayList<>();
        int userViewCount = getChildCount();
        for (int i = 0; i < userViewCount; i++) {
            View seatView = getChildAt(i);
            GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(seatView.findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo)) {
                seatInfos.add(gameSeatInfo);
            }
        }
        return seatInfos;
    }

    @Override
    public void updateUserForbiddenSpeakState(long uid, boolean forbidden) {
        // Every seat with this uid gets the flag, since the loop does not stop at the first match.
        // The avatar is reloaded only when the blocked-user helper returns true.
        int userViewCount = getChildCount();
        for (int i = 0; i < userViewCount; i++) {
            View seatView = getChildAt(i);
            GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(seatView.findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo)
                    && CheckUtils.isNotNull(gameSeatInfo.gameUserInfo)
                    && gameSeatInfo.gameUserInfo.uid == uid) {
                GameUserInfo userInfo = gameSeatInfo.gameUserInfo;
                TextView userNameTv = seatView.findViewById(R.id.id_user_name_tv);
                MicoImageView avatarIv = seatView.findViewById(R.id.id_game_user_avatar_iv);

                userInfo.isForbiddenSpeak = forbidden;
                if(GameUiHelper.showBlockedUserAvatarAndName(userInfo.uid, userNameTv,avatarIv)){
                   GameAvatarLoader.loadSource(gameSeatInfo.gameUserInfo.userAvatar, GameImageSource.MID, avatarIv);
                }
            }
        }

    }

    @Override
    public void updateVipLevel(long uid, int vipLevel) {
        // Only the name color changes; the vipLevel stored in the seat's user info is not written
        // here.
        int userViewCount = getChildCount();
        for (int i = 0; i < userViewCount; i++) {
            View gameUserView = getChildAt(i);
            GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(gameUserView.findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo)&& CheckUtils.isNotNull(gameSeatInfo.gameUserInfo) && gameSeatInfo.gameUserInfo.uid == uid) {
                TextView userNameTV = gameUserView.findViewById(R.id.id_user_name_tv);
                TextColors.applyTextColor(userNameTV, vipLevel, ResourceUtils.getColor2(R.color.white));
            }
        }
    }

    @Override
    public void updateHeadframe(long uid, String fid) {
        // Uses the same rule as addGameRoomUser: a blank fid or the text "null" hides the frame,
        // and anything else loads it. The fid is not stored in the seat info.
        int userViewCount = getChildCount();
        for (int i = 0; i < userViewCount; i++) {
            View userView = getChildAt(i);
            GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(userView.findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo) && CheckUtils.isNotNull(gameSeatInfo.gameUserInfo) && gameSeatInfo.gameUserInfo.uid == uid) {
                MicoImageView headFrameImg = userView.findViewById(R.id.id_headframe_img);
                ViewVisibleUtils.setVisibleGone(headFrameImg, CheckUtils.isNotBlank(fid) && !"null".equals(fid));
                if (CheckUtils.isNotBlank(fid) && !"null".equals(fid)) {
                    GamePictureLoader.loadPicPresetD(fid, GameImageSource.ORIGIN_IMAGE, headFrameImg);
                }
            }
        }
    }

    @Override
    public void setMaxUserLimit(int limit, GameRoomUserCallBack gameRoomUserCallBack,GameType gameType) {
        // The base receives the limit before clamping. The clamp then turns a limit above 6, or
        // one of 0 or less, into 6, while a limit of 3 stays 3.
        super.setMaxUserLimit(limit, gameRoomUserCallBack,gameType);

        GameLog.logDebug("maxUserLimit:" + limit);
        // 设置上限
        limit = limit > 6 || limit <= 0 ? 6 : limit;

        // Each pass inflates and adds one seat, so the number of children added equals the clamped
        // limit, and seat i+1 sits at child index i.
        int screenWidth = ResourceUtils.getScreenWidth();
        for (int i = 0; i < limit; i++) {
            TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate 2441");
            // The container is inflated without a parent, so the layout params read in the posted
            // runnable are the ones assigned when it is added to this layout.
            ViewGroup gameUserContainer = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.activity_game_include_user_avatars_item, null);
            TimeCostLogger.logDebug("PlayGameService, GameRoomBaseActivity onCreate 2442");
            FrameLayout gameContainer = gameUserContainer.findViewById(R.id.id_container_frame);
            LinearLayout.LayoutParams gameContainerLp = (LinearLayout.LayoutParams) gameContainer.getLayoutParams();
            gameContainerLp.topMargin = (ResourceUtils.dipToPx(16.5f));
            gameContainer.setLayoutParams(gameContainerLp);

            View tv_userAvatar = gameUserContainer.findViewById(R.id.id_game_user_avatar_iv);
            View default_avatar_view = gameUserContainer.findViewById(R.id.id_game_user_default_view);
            // The 1-based seat number is tagged on both clickable views, so a click reports its
            // seat even when the seat is empty.
            ViewUtil.setTag(tv_userAvatar, i + 1, R.id.tag_index);
            ViewUtil.setTag(default_avatar_view, i + 1, R.id.tag_index);
            ViewUtil.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CheckUtils.isNotNull(GameRoomUserLayout.this.gameRoomUserCallBack)) {
                        // On the avatar view the info tag holds the occupant, or null on an empty
                        // seat, so onUserSelect can receive a null info together with a valid seat
                        // index.
                        GameSeatInfo userInfo = (GameSeatInfo) ViewUtil.getTag(v, R.id.info_tag);
                        int seatIndex = (Integer) ViewUtil.getTag(v, R.id.tag_index);

                        gameRoomUserCallBack.onUserSelect(userInfo, seatIndex);
                    }
                }
            }, default_avatar_view, tv_userAvatar);
            // The clamped limit is copied into an effectively final local so the posted runnable
            // can read it.
            int finalLimit = limit;
            // Sizing runs after layout, once the measured width is known. The usable width is the
            // screen width minus 16dp. If isNeedAdaptation is already set, or if this seat's width
            // times the seat count exceeds the usable width, the seat's width becomes the usable
            // width divided by the count and its padding is removed. Example: a 1080px screen at
            // density 3 gives 1032px; six 200px seats need 1200px, so each becomes 172px. The
            // first seat to trip the check sets the flag, and the later seats then shrink without
            // measuring.
            gameUserContainer.post(new Runnable() {
                public void run() {
                    if (CheckUtils.isNull(gameUserContainer)) {
                        return;
                    }

                    int screenRealWidth = screenWidth - ResourceUtils.dipToPx(16);
                    if (isNeedAdaptation) {
                        int avgWidth = screenRealWidth / finalLimit;
                        FrameLayout id_account_msg_frame = gameUserContainer.findViewById(R.id.id_account_msg_frame);
                        ImageView default_avatar_view = gameUserContainer.findViewById(R.id.id_game_user_default_view);
                        MicoImageView tv_userAvatar = gameUserContainer.findViewById(R.id.id_game_user_avatar_iv);
                        View selfView = gameUserContainer.findViewById(R.id.id_game_user_self_view);
                        // The cast relies on this layout giving its children
                        // LinearLayout.LayoutParams.
                        LinearLayout.LayoutParams paramsItem = (LinearLayout.LayoutParams) gameUserContainer.getLayoutParams();
                        paramsItem.width = avgWidth;
                        gameUserContainer.setLayoutParams(paramsItem);
                        gameUserContainer.setPadding(0, 0, 0, 0);
                    } else if (screenRealWidth < gameUserContainer.getWidth() * finalLimit) {
                        isNeedAdaptation = true;
                        int avgWidth = screenRealWidth / finalLimit;
                        LinearLayout.LayoutParams paramsItem = (LinearLayout.LayoutParams) gameUserContainer.getLayoutParams();
                        paramsItem.width = avgWidth;
                        gameUserContainer.setLayoutParams(paramsItem);
                        gameUserContainer.setPadding(0, 0, 0, 0);
                        FrameLayout id_account_msg_frame = gameUserContainer.findViewById(R.id.id_account_msg_frame);
                        ImageView default_avatar_view = gameUserContainer.findViewById(R.id.id_game_user_default_view);
                        MicoImageView tv_userAvatar = gameUserContainer.findViewById(R.id.id_game_user_avatar_iv);
                        View selfView = gameUserContainer.findViewById(R.id.id_game_user_self_view);
                    }
                }
            });

            // Every new seat starts in the empty state before it is added.
            initItemView(gameUserContainer);
            addView(gameUserContainer);
        }
    }

    @Override
    public boolean meIsPlayint(boolean playing){
        // Not playing gives false. Otherwise the result is whether the current user holds a seat:
        // a held seat is numbered 1 or more, and absence is -1.
        if (!playing){
            return false;
        }
        return findSeatUserPosition(MeService.getMeUid()) >= 0;
    }

    @Override
    public List<Long> userIdOfUserInSeat() {
        // One uid per occupied seat, in seat order. onNumberOfUserInSeat receives this list
        // alongside numberOfUser.
        List<Long> userIdList =new ArrayList<>();
        int userViewCount = getChildCount();
        for (int i = 0; i < userViewCount; i++) {
            GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(getChildAt(i).findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo)) {
                userIdList.add(gameSeatInfo.gameUserInfo.uid);
            }
        }
        return userIdList;
    }

    @Override
    public void avatarInit(long meUid, HashMap<Long, GameDrawAvatar> avatarInfos) {
        // The finger image is hidden on every seat. An occupied seat shows its score text, and the
        // status view and arrow appear only on meUid's seat. For a non-quit entry in avatarInfos,
        // the score is clamped at zero (-5 shows 0, 12 shows 12), and a positive changeScore hides
        // the status view and arrow and passes the change to setDrawScoreImage. A missing or quit
        // entry hides the score view but leaves the score text as it was. Empty seats hide the
        // status, arrow and score views.
        int userViewCount = getChildCount();
        for (int i = 0; i < userViewCount; i++) {
            View seatView = getChildAt(i);
            View gameUserView = seatView.findViewById(R.id.id_game_user_avatar_iv);
            TextView draw_score_text = seatView.findViewById(R.id.id_draw_score_text);
            ImageView draw_finger_img = seatView.findViewById(R.id.id_draw_finger_img);
            View draw_status_view =  seatView.findViewById(R.id.id_game_user_draw_status_view);   //海底捞底部分数
            View draw_status_arrow_view =  seatView.findViewById(R.id.id_game_user_draw_status_arrow_view);   //海底捞底部箭头
            ImageView draw_score_view =  seatView.findViewById(R.id.id_game_user_draw_score_view);//海底捞分数增减
            GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(gameUserView, R.id.info_tag);
            ViewVisibleUtils.setVisibleGone(draw_finger_img, false);
            if(CheckUtils.isNotNull(gameSeatInfo)){
                if(gameSeatInfo.gameUserInfo.uid == meUid){
                    ViewVisibleUtils.setVisibleGone(draw_status_view, true);
                    ViewVisibleUtils.setVisibleGone(draw_status_arrow_view, true);
                }else {
                    ViewVisibleUtils.setVisibleGone(draw_status_view, false);
                    ViewVisibleUtils.setVisibleGone(draw_status_arrow_view, false);
                }
                ViewVisibleUtils.setVisibleGone(draw_score_text, true);
                GameDrawAvatar drawScoreInfo = avatarInfos.get(gameSeatInfo.gameUserInfo.uid);
                if(CheckUtils.isNotNull(drawScoreInfo) && !drawScoreInfo.isQuit){
                    StringBuilder score = new StringBuilder();
                    int showScore = drawScoreInfo.score <= 0 ? 0 : drawScoreInfo.score;
                    TextViewUtils.setText(draw_score_text, score.append(showScore).append("").toString());
                    if(drawScoreInfo.changeScore > 0) {
                        ViewVisibleUtils.setVisibleGone(draw_status_view, false);
                        ViewVisibleUtils.setVisibleGone(draw_status_arrow_view, false);
                        GameUiHelper.setDrawScoreImage(drawScoreInfo.changeScore, draw_score_view);
                    }else {
                        ViewVisibleUtils.setVisibleGone(draw_score_view, false);
                    }
                }else {
                    ViewVisibleUtils.setVisibleGone(draw_score_view, false);
                }
            }else{
                ViewVisibleUtils.setVisibleGone(draw_status_view, false);
                ViewVisibleUtils.setVisibleGone(draw_status_arrow_view, false);
                ViewVisibleUtils.setVisibleGone(draw_score_view, false);
            }
        }
    }

    @Override
    public void scoreChange(long uid, int score, int changeScore, boolean isShowAnim) {
        // Acts on the uid's seat; a negative score leaves the text unchanged. With a positive
        // changeScore, the arrow is hidden, the finger image pops in and fades, and the change
        // image is set 300ms later. The loop breaks only inside that branch.
        int userViewCount = getChildCount();
        for (int i = 0; i < userViewCount; i++) {
            View seatView = getChildAt(i);
            View gameUserView = seatView.findViewById(R.id.id_game_user_avatar_iv);
            TextView draw_score_text = seatView.findViewById(R.id.id_draw_score_text);
            ImageView draw_finger_img = seatView.findViewById(R.id.id_draw_finger_img);
            ImageView draw_score_view =  seatView.findViewById(R.id.id_game_user_draw_score_view);//海底捞分数增减
            View draw_status_arrow_view =  seatView.findViewById(R.id.id_game_user_draw_status_arrow_view);   //海底捞底部箭头

            GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(gameUserView, R.id.info_tag);

            if(CheckUtils.isNotNull(gameSeatInfo) && gameSeatInfo.gameUserInfo.uid == uid){
                if(score >= 0){
                    TextViewUtils.setText(draw_score_text, "" + score);
                }
                if (changeScore > 0) {
                    ViewVisibleUtils.setVisibleGone(draw_status_arrow_view, false);
                    ViewVisibleUtils.setVisibleGone(draw_finger_img, true);
                    // Nine keyframes spread over 1600ms fall 200ms apart: the finger scales from 0
                    // to 1.3 by 200ms, settles to 1 by 400ms and then holds. The alpha animator
                    // keeps it opaque until 1400ms and fades it to 0 at 1600ms. The set's duration
                    // of 1600ms applies to all three animators.
                    ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(draw_finger_img, "scaleX", 0f, 1.3f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
                    );
                    objectAnimatorX.setDuration(1600);
                    ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(draw_finger_img, "scaleY", 0f, 1.3f, 1f, 1f, 1f, 1f, 1f, 1f, 1f
                    );
                    objectAnimatorY.setDuration(1600);
                    ObjectAnimator objectAnimatorAlpha = ObjectAnimator.ofFloat(draw_finger_img, "alpha", 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 0f
                    );
                    objectAnimatorY.setDuration(1600);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.play(objectAnimatorX).with(objectAnimatorY).with(objectAnimatorAlpha);
                    animatorSet.setDuration(1600);
                    animatorSet.start();
                    // Alpha 0 alone leaves the finger VISIBLE, so the end listener makes it GONE.
                    animatorSet.addListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                        }
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            ViewVisibleUtils.setVisibleGone(draw_finger_img, false);
                        }
                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    });
                    // The change image appears 300ms in, after the finger has scaled up.
                    draw_finger_img.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            GameUiHelper.setDrawScoreImage(changeScore, draw_score_view);
                        }
                    }, 300);
                    break;
                }
            }
        }

    }


    @Override
    public void updateShieldedUserState(long uid){
        // Redraws each seat holding the uid after a shield change. The shielded marker follows
        // GameRoomService, the voice indicator is hidden, the avatar and name reload when the
        // helper allows, and the VIP name color is applied again.
        int userViewCount = getChildCount();
        for (int i = 0; i < userViewCount; i++) {
            View playView = getChildAt(i);
            GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(playView.findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo) && CheckUtils.isNotNull(gameSeatInfo.gameUserInfo) && gameSeatInfo.gameUserInfo.uid == uid) {
                View shielded_status_view = playView.findViewById(R.id.id_game_user_shielded_status_view);
                TextView userNameTv = playView.findViewById(R.id.id_user_name_tv);
                MicoImageView userAvatarIv = playView.findViewById(R.id.id_game_user_avatar_iv);
                View macTipIv = playView.findViewById(R.id.id_game_user_voice_status_view);

                ViewVisibleUtils.setVisibleGone(shielded_status_view, GameRoomService.getInstance().containsUser(gameSeatInfo.gameUserInfo));
                ViewVisibleUtils.setVisibleGone(macTipIv, false);
                if(GameUiHelper.showBlockedUserAvatarAndName(gameSeatInfo.gameUserInfo.uid, userNameTv,userAvatarIv)){
                    GameAvatarLoader.loadSource(gameSeatInfo.gameUserInfo.userAvatar, GameImageSource.MID, userAvatarIv);
                    TextViewUtils.setText(userNameTv, gameSeatInfo.gameUserInfo.userName);
                }
                TextColors.applyTextColor(userNameTv, gameSeatInfo.gameUserInfo.vipLevel, ResourceUtils.getColor2(R.color.white));
            }
        }
    }

    //海军棋倒计时
    public void showRalsatraYourTurn(long uid, int time,int max_time) {

        // Only the seat holding uid gets a countdown; if no seat matches, nothing changes and any
        // running countdown keeps going. The ring's max is max_time and its starting progress is
        // time. The timer, however, runs the full max_time seconds in 100ms ticks, so the first
        // tick replaces time with the elapsed value counted from zero.
        int userViewCount = getChildCount();
        for (int i = 0; i < userViewCount; i++) {
            View playView = getChildAt(i);
            GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(playView.findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo) && CheckUtils.isNotNull(gameSeatInfo.gameUserInfo) && gameSeatInfo.gameUserInfo.uid == uid) {
                View ralsatra_bg_1_view = playView.findViewById(R.id.id_ralsatra_bg_1_view);
                View ralsatra_bg_2_view = playView.findViewById(R.id.id_ralsatra_bg_2_view);
                RalsatraCountdownView ralsatra_countdown_view = playView.findViewById(R.id.id_ralsatra_countdown_view);
                ralsatra_countdown_view.setMax(max_time);
                ralsatra_countdown_view.setProgress(time);

                // Any countdown on any seat is cancelled first, so the field refers only to the
                // latest turn's timer.
                if (timeOutCountDown != null) {
                    timeOutCountDown.cancel();
                    timeOutCountDown = null;
                }
                timeOutCountDown = new TimeOutCountDown(max_time * 1000, 100, ralsatra_countdown_view,ralsatra_bg_1_view,ralsatra_bg_2_view);
                timeOutCountDown.start();
                break;
            }
        }
    }

    public void dismisssRalsatraYourTurn(long uid) {
        // The uid's seat hides its ring views, and the countdown is cancelled whether or not a
        // seat matched, because cancelling does not hide views.
        int userViewCount = getChildCount();
        for (int i = 0; i < userViewCount; i++) {
            View playView = getChildAt(i);
            GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(playView.findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo) && CheckUtils.isNotNull(gameSeatInfo.gameUserInfo) && gameSeatInfo.gameUserInfo.uid == uid) {
                ViewVisibleUtils.setVisibleGone(false, playView.findViewById(R.id.id_ralsatra_bg_1_view),
                        playView.findViewById(R.id.id_ralsatra_bg_2_view),
                        playView.findViewById(R.id.id_ralsatra_countdown_view));
                break;
            }
        }
        cancelCoundown();
    }

    public void initScore() {
        // Every seat with user info shows a score of 0; empty seats are skipped.
        int userViewCount = getChildCount();
        for (int i = 0; i < userViewCount; i++) {
            View playView = getChildAt(i);
            GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(playView.findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo) && CheckUtils.isNotNull(gameSeatInfo.gameUserInfo)) {
                TextView id_ralsatra_score_text = playView.findViewById(R.id.id_ralsatra_score_text);
                ViewVisibleUtils.setVisibleGone(id_ralsatra_score_text, true);
                TextViewUtils.setText(id_ralsatra_score_text, "0");
            }
        }
    }

    @Override
    public int allSeatUserCount() {
        // Counts seats that have both a seat info and user info, logging each one.
        int count = 0;
        int userViewCount = getChildCount();
        for (int i = 0; i < userViewCount; i++) {
            GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(getChildAt(i).findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo) && CheckUtils.isNotNull(gameSeatInfo.gameUserInfo)) {
                count++;
                GameLog.logMessage("allSeatUserCount,座位上的人,i" + i + ",gameUserInfoTag:" + gameSeatInfo.toString());
            }
        }
        return count;
    }

    public void clearSeatStatusInRalsatra() {
        // Each recorded seat is reset to empty only if its tag is still null, meaning no one has
        // taken it since the surrender; a seat with a new occupant keeps that occupant. An
        // out-of-range seat number returns at once, leaving that entry and all later ones in the
        // list. Only a full pass empties the list.
        if (CheckUtils.isNotEmptyCollection(surrenderedSeatNumList)) {
            for (int num = 0; num < surrenderedSeatNumList.size(); num++) {
                int seatNum = surrenderedSeatNumList.get(num);
                if (seatNum <= 0 || seatNum > getChildCount()) {
                    return;
                }
                ViewGroup seatView = (ViewGroup) getChildAt(seatNum - 1);
                //用户已经离开了座位
                if (CheckUtils.isNull(ViewUtil.getTag(seatView.findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag))) {
                    initItemView(seatView);
                }
            }
            surrenderedSeatNumList.clear();
        }
    }

    public void removeGameRoomUser(int seatNum, boolean isSurrender) {
        TestLogger.debug("xq_dnasldmasd","111111");
        // For a surrender on an occupied, in-range seat, the user stays drawn with a surrender
        // mark through gameRoomUserSurrenderedInRalsatra. Without a surrender, the seat is simply
        // emptied.
        if (isSurrender) {
            if (seatNum <= 0 || seatNum > getChildCount()) {
                return;
            }
            ViewGroup seatView = (ViewGroup) getChildAt(seatNum - 1);
            GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(seatView.findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo) && CheckUtils.isNotNull(gameSeatInfo.gameUserInfo)) {
                // isSurrender is set on the info before the called method clears the seat's tag.
                gameSeatInfo.isSurrender = true;
                gameRoomUserSurrenderedInRalsatra(gameSeatInfo);
            }
        } else {
            removeGameRoomUser(seatNum);
        }
    }

    // 海军棋离开时用户投降
    public void gameRoomUserSurrenderedInRalsatra(GameSeatInfo gameSeatInfo) {
        // Draws the surrender state. Avatar, name and self marker stay visible with a score of 0
        // and the surrender image, while the head frame, nameplate, streamer and countdown ring
        // are removed. The tag is then cleared, so the seat counts as empty for counts, uid
        // lookups and new arrivals even though the user is still drawn. This lasts until
        // clearSeatStatusInRalsatra or a new occupant resets the seat.
        if (CheckUtils.isNull(gameSeatInfo)) {
            return;
        }

        int seat = gameSeatInfo.seatNum;
        if(seat > getChildCount() || seat <= 0){
            return;
        }

        ViewGroup seatView = (ViewGroup) getChildAt(seat - 1);

        ImageView id_ralsatra_surrender_img = seatView.findViewById(R.id.id_ralsatra_surrender_img);
        MicoImageView headframe_img = seatView.findViewById(R.id.id_headframe_img);
        StreamerTextView tv_userName = seatView.findViewById(R.id.id_user_name_tv);
        MicoImageView nameplate_left_img = seatView.findViewById(R.id.id_nameplate_left_img);
        MicoImageView nameplate_right_img = seatView.findViewById(R.id.id_nameplate_right_img);
        MicoImageView nameplate_top_img = seatView.findViewById(R.id.id_nameplate_top_img);
        MicoImageView nameplate_bg_img = seatView.findViewById(R.id.id_nameplate_bg_img);
        TextView id_ralsatra_score_text = seatView.findViewById(R.id.id_ralsatra_score_text);
        View ralsatra_bg_1_view = seatView.findViewById(R.id.id_ralsatra_bg_1_view);
        View ralsatra_bg_2_view = seatView.findViewById(R.id.id_ralsatra_bg_2_view);
        View ralsatra_countdown_view = seatView.findViewById(R.id.id_ralsatra_countdown_view);
        MicoImageView tv_userAvatar = seatView.findViewById(R.id.id_game_user_avatar_iv);
        View selfView = seatView.findViewById(R.id.id_game_user_self_view);

        TextViewUtils.setText(id_ralsatra_score_text,"0");
        tv_userName.setTypeface(Typeface.DEFAULT);
        ViewVisibleUtils.setVisibleGone(false,nameplate_left_img,nameplate_right_img,nameplate_top_img,nameplate_bg_img,headframe_img,ralsatra_bg_1_view,ralsatra_bg_2_view,ralsatra_countdown_view);
        tv_userName.setPadding(0, 0, 0, 0);
        tv_userName.setMinWidth(0);

        setNameStreamerColor(tv_userName, "", "");

        ViewVisibleUtils.setVisibleGone(true, id_ralsatra_score_text, id_ralsatra_surrender_img,tv_userAvatar,tv_userName,selfView);

        if(GameUiHelper.showBlockedUserAvatarAndName(gameSeatInfo.gameUserInfo.uid, tv_userName, tv_userAvatar)){
            GameAvatarLoader.loadSource(gameSeatInfo.gameUserInfo.userAvatar, GameImageSource.MID, tv_userAvatar);
            TextViewUtils.setText(tv_userName, gameSeatInfo.gameUserInfo.userName);
        }

        TextColors.applyTextColor(tv_userName, gameSeatInfo.gameUserInfo.vipLevel, ResourceUtils.getColor2(R.color.white));
        if (MeService.isMe(gameSeatInfo.gameUserInfo.uid)) {
            selfView.setBackgroundResource(R.drawable.bg_game_user_status);
        }else {
            selfView.setBackgroundResource(R.drawable.bg_game_user_white);
        }

        //清除座位上的人
        ViewUtil.setTag(tv_userAvatar, null, R.id.info_tag);
        // Only isAllSeatUser is reported; no seat-count callback is sent.
        gameRoomUserCallBack.isAllSeatUser(isAllSeatUser());

        // Remembered so clearSeatStatusInRalsatra can reset this seat's surrendered drawing later.
        surrenderedSeatNumList.add(gameSeatInfo.seatNum);
    }

    /**
     * The uid's seat shows its score text. A positive animate pulses the text to 1.4 times its
     * size and back over 500ms; zero or a negative value only sets the text.
     */
    public void showRalsatraSocre(long uid, int animate, int score) {

        int userViewCount = getChildCount();
        for (int i = 0; i < userViewCount; i++) {
            View playView = getChildAt(i);
            GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(playView.findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo) && CheckUtils.isNotNull(gameSeatInfo.gameUserInfo) && gameSeatInfo.gameUserInfo.uid == uid) {
                TextView id_ralsatra_score_text = playView.findViewById(R.id.id_ralsatra_score_text);
                ViewVisibleUtils.setVisibleGone(id_ralsatra_score_text, true);
                TextViewUtils.setText(id_ralsatra_score_text, "" + score);
                if (animate > 0) {
                    ValueAnimator valueAnimatorX = ObjectAnimator.ofFloat(id_ralsatra_score_text, "scaleX", 1.0f, 1.4f, 1.0f);
                    ValueAnimator valueAnimatorY = ObjectAnimator.ofFloat(id_ralsatra_score_text, "scaleY", 1.0f, 1.4f, 1.0f);
                    valueAnimatorX.setDuration(500);
                    valueAnimatorY.setDuration(500);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.play(valueAnimatorX).with(valueAnimatorY);
                    animatorSet.start();
                }
                break;
            }
        }
    }
    @Override
    public void updateGameStatus(GameStatus gameStatus){
        int userViewCount = getChildCount();
        // The add icon shows on every seat in every status except Ongoing, and entering Ongoing
        // also runs gameStart.
        boolean visible = GameStatus.Ongoing != gameStatus;
        for (int i = 0; i < userViewCount; i++) {
            ViewVisibleUtils.setVisibleGone(getChildAt(i).findViewById(R.id.id_game_user_default_add_icon_iv), visible);
        }
        if (GameStatus.Ongoing == gameStatus) {
            gameStart();
        }
    }

    //设置有专属昵称能显示
    private void setNameStreamerColor(StreamerTextView tv,String nameColor,String streamerColor){
        // Both colors must pass isValidString. Then the name takes nameColor, and the streamer
        // runs between streamerColor and nameColor. Color.parseColor throws
        // IllegalArgumentException for text it cannot parse, and nothing here catches it. In the
        // other branch the streamer is switched off and the current text color is left alone.
        if (CheckUtils.isValidString(nameColor) && CheckUtils.isValidString(streamerColor)) {
            tv.setTextColor(Color.parseColor(nameColor));
            tv.setStreamerTextColor(Color.parseColor(streamerColor), Color.parseColor(nameColor));
        } else {
            tv.setNoStreamer(true);
        }
    }

    @Override
    public GameSeatInfo findMeSeatInfo(){
        // Returns null when the current user holds no seat.
        return findSeatUser(MeService.getMeUid());
    }

    @Override
    public GameSeatInfo findSeatUser(long uid) {
        // Returns the first seat info whose user has this uid, or null; seats without user info
        // are skipped.
        int userViewCount = getChildCount();
        for (int i = 0; i < userViewCount; i++) {
            GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(getChildAt(i).findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo) && CheckUtils.isNotNull(gameSeatInfo.gameUserInfo) && gameSeatInfo.gameUserInfo.uid == uid) {
                return gameSeatInfo;
            }
        }
        return null;
    }

    @Override
    public void gameStart(){
        // Caches each occupant's user info when the game starts, so the cache holds everyone
        // seated at that point, in addition to the per-add caching in addGameRoomUser.
        int userViewCount = getChildCount();
        // 数据更新到缓存中
        for(int i = 0; i < userViewCount; i++){
            View userView = getChildAt(i);
            GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(userView.findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            if(CheckUtils.isNotNull(gameSeatInfo) && CheckUtils.isNotNull(gameSeatInfo.gameUserInfo)){
                GameUserInfoCache.cacheUserInfo(gameSeatInfo.gameUserInfo);
            }
        }
    }

    @Override
    public void updateVoice(LinkVoiceEvent linkVoiceEvent) {
        // The voice indicator shows only when the seat is occupied, its shielded marker is not
        // VISIBLE, isMic is true and voiceLevel is above 5. A level of 5 or less, or any failed
        // condition, hides it. An unseated uid changes nothing.
        View user = findUserView(linkVoiceEvent.uid);

        if (CheckUtils.isNotNull(user)) {
            final View macTipIv = user.findViewById(R.id.id_game_user_voice_status_view);
            final View shielded_status_view = user.findViewById(R.id.id_game_user_shielded_status_view);
            GameSeatInfo gameSeatInfo =(GameSeatInfo) ViewUtil.getTag(user.findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo) && shielded_status_view.getVisibility() != View.VISIBLE && gameSeatInfo.isMic) {
                ViewVisibleUtils.setVisibleGone(macTipIv, linkVoiceEvent.voiceLevel > 5);
            }else {
                ViewVisibleUtils.setVisibleGone(macTipIv, false);
            }
        }
    }

    /**
     * With no countdown running this does nothing. It stops the timer but leaves the ring views as
     * they are.
     */
    private void cancelCoundown(){
        if (timeOutCountDown != null) {
            timeOutCountDown.cancel();
            timeOutCountDown = null;
        }
    }

    /**
     * The class is static, so the timer holds only the three views it drives and no reference to
     * the layout.
     */
    private static class TimeOutCountDown extends CountDownTimer {

        private View ralsatraBgView1;
        private View ralsatraBgView2;
        private RalsatraCountdownView ralsatraCountdownView;

        public TimeOutCountDown(long millisInFuture, long countDownInterval,RalsatraCountdownView ralsatraCountdownView,View ralsatraBgView1,View ralsatraBgView2) {
            super(millisInFuture, countDownInterval);
            this.ralsatraCountdownView = ralsatraCountdownView;
            this.ralsatraBgView1 = ralsatraBgView1;
            this.ralsatraBgView2 = ralsatraBgView2;
            // Constructing a countdown shows the ring views. cancel() does not run onFinish, so a
            // cancelled countdown leaves them visible. Callers that end a turn hide them
            // themselves, as dismisssRalsatraYourTurn and gameEnd do.
            ViewVisibleUtils.setVisibleGone(true,ralsatraBgView1,ralsatraBgView2,ralsatraCountdownView);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Progress counts elapsed seconds: with getMax() at 30, 25000ms remaining gives 30 -
            // 25 = 5. Dividing by 1000F keeps the fraction, so with 100ms ticks the progress moves
            // in tenths of a second.
            ralsatraCountdownView.setProgress(ralsatraCountdownView.getMax() - millisUntilFinished/1000F);
        }

        @Override
        public void onFinish() {
            // Only a countdown that runs out hides its views; cancel() skips this.
            ViewVisibleUtils.setVisibleGone(false,ralsatraBgView1,ralsatraBgView2,ralsatraCountdownView);
        }
    }
}
