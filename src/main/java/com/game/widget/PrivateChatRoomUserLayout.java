/*
 * Draws a six-seat private chat room as two rows of three seat views: seats 1 to 3 sit in the
 * first row and seats 4 to 6 in the second. Each seat records its occupant by tagging its avatar
 * view with a GameSeatInfo under R.id.info_tag, so every lookup walks the rows and reads those
 * tags instead of keeping a separate list. setMaxUserLimit must run before any other call, because
 * it builds the seat views and stores the callback. After that, server events add or clear seats
 * and restyle a seated user's name, nameplate, head frame, avatar and voice icon by uid. Seat
 * picks and changes in the seated count go out through GameRoomUserCallBack.
 */
package com.game.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GameAvatarLoader;
import com.game.image.loader.GamePictureLoader;
import com.game.model.NameStreamerChangeNty;
import com.game.model.NameplateChangeNty;
import com.game.model.room.GameSeatInfo;
import com.game.model.room.GameSeatPositionInfo;
import com.game.model.room.GameStatus;
import com.game.model.user.GameUserInfo;
import com.game.ui.gameroom.service.GameRoomService;
import com.game.ui.gameroom.util.GameUserInfoCache;
import com.game.ui.util.GameUiHelper;
import com.game.util.NinePatchImageLoader;
import com.lanvalix.event.model.LinkVoiceEvent;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.service.MeService;

import java.util.ArrayList;
import java.util.List;

import debug.DebugSwitch;

import ui.textcolor.TextColors;
import widget.ui.textview.MicoTextView;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * Seat numbers are 1-based everywhere. Seat n < 4 is child n - 1 of container1, and any other seat
 * is child n - 4 of container2. For example, seat 5 is container2 child 1. The index loops use the
 * same split with 0-based indexes, where index < 3 means container1.
 */
public class PrivateChatRoomUserLayout extends GameRoomUserBaseLayout {
    /**
     * Built in initView and later used by setMaxUserLimit to inflate the seat item layouts.
     */
    private LayoutInflater layoutInflater;
    /**
     * One field shared by all seats. It holds only the voice animation most recently started by
     * updateVoice, and most styling paths set it back to null.
     */
    private AnimationDrawable animationDrawable;
    /**
     * First row, holding seats 1 to 3. It has no children until setMaxUserLimit runs, so before
     * that every loop does nothing and every seat-number check fails.
     */
    private LinearLayout container1;
    private LinearLayout container2;
    /**
     * Set only in setMaxUserLimit. addGameRoomUser calls it without a null check, so
     * setMaxUserLimit has to come first.
     */
    private GameRoomUserCallBack gameRoomUserCallBack;

    public PrivateChatRoomUserLayout(Context context) {
        super(context);
        initView(context);
    }

    public PrivateChatRoomUserLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PrivateChatRoomUserLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public PrivateChatRoomUserLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Returns one seat view to its empty look. It hides every overlay, clears the shared animation
     * reference and removes the info_tag occupant. After this the seat counts as free in
     * numberOfUser, findSeatUser and the other scans.
     */
    private void initItemView(ViewGroup itemView) {
        MicoImageView id_game_user_avatar_iv = (MicoImageView) itemView.findViewById(R.id.id_game_user_avatar_iv);
        ImageView id_game_user_voice_status_view = (ImageView) itemView.findViewById(R.id.id_game_user_voice_status_view);

        MicoImageView id_headframe_img = (MicoImageView) itemView.findViewById(R.id.id_headframe_img);//头像挂件
        View id_game_user_self_view = itemView.findViewById(R.id.id_game_user_self_view);//框
        TextView id_user_name_tv = (TextView) itemView.findViewById(R.id.id_user_name_tv);//用户名
        View id_game_user_shielded_status_view = itemView.findViewById(R.id.id_game_user_shielded_status_view);
        MicoImageView id_nameplate_left_img = (MicoImageView) itemView.findViewById(R.id.id_nameplate_left_img);
        MicoImageView id_nameplate_right_img = (MicoImageView) itemView.findViewById(R.id.id_nameplate_right_img);
        MicoImageView id_nameplate_top_img = (MicoImageView) itemView.findViewById(R.id.id_nameplate_top_img);
        MicoImageView id_nameplate_bg_img = (MicoImageView) itemView.findViewById(R.id.id_nameplate_bg_img);

        // Everything is hidden with the visible/invisible helper in a single call. Each of
        // addGameRoomUser, updateNameplate and updateHeadframe turns back on only the parts it
        // needs.
        ViewVisibleUtils.setVisibleInVisible(false, id_game_user_self_view,
                id_headframe_img,
                id_game_user_avatar_iv, id_game_user_voice_status_view, id_user_name_tv, id_game_user_shielded_status_view,
                id_nameplate_left_img,
                id_nameplate_right_img,
                id_nameplate_top_img,
                id_nameplate_bg_img);
        animationDrawable = null;
        // Clearing this tag is what actually frees the seat. Hiding the views alone would leave
        // the old user visible to every lookup.
        ViewUtil.setTag(id_game_user_avatar_iv, null, R.id.info_tag);
    }

    /**
     * Sets the name text colour and the streamer colour only when both strings are valid.
     * Color.parseColor accepts forms such as "#RRGGBB" and throws IllegalArgumentException on
     * anything else. If either string is missing, the streamer effect is switched off and the
     * current text colour is kept.
     */
    private void setNameStreamerColor(StreamerTextView id_user_name_tv, String nameColor, String nameStreamerColor) {
        if (CheckUtils.isValidString(nameColor) && CheckUtils.isValidString(nameStreamerColor)) {
            id_user_name_tv.setTextColor(Color.parseColor(nameColor));
            // The base name colour is passed as the second argument as well, so the streamer runs
            // from the streamer colour back to the normal name colour.
            id_user_name_tv.setStreamerTextColor(Color.parseColor(nameStreamerColor), Color.parseColor(nameColor));
        } else {
            id_user_name_tv.setNoStreamer(true);
        }
    }

    /**
     * This two-argument form from the base class does nothing here. Seating is done by the
     * one-argument overload below.
     */
    @Override
    public void addGameRoomUser(GameSeatInfo gameSeatInfo, boolean isFromServer) {

    }

    /**
     * Puts one user into gameSeatInfo.seatNum and draws the whole seat: self frame, voice icon,
     * shield overlay, avatar, name, head frame, VIP colour, nameplate and name streamer. It then
     * reports the new seated count and uids to the callback. A null seat info or a seat number
     * outside 1..total seats is ignored.
     */
    public void addGameRoomUser(GameSeatInfo gameSeatInfo) {
        if (CheckUtils.isNull(gameSeatInfo)) {
            return;
        }
        // The user info is cached before the range check, so it is stored even when the seat
        // number is rejected.
        GameUserInfoCache.cacheUserInfo(gameSeatInfo.gameUserInfo);

        int tempSeat = gameSeatInfo.seatNum;
        // With six seats, seatNum 0 or 7 returns here. Before setMaxUserLimit the total is 0, so
        // every seat is rejected.
        if (tempSeat > (container1.getChildCount() + container2.getChildCount()) || tempSeat <= 0) {
            return;
        }
        //用户是否已在座位上 先去掉
        GameSeatInfo gameSeatInfoTemp = findSeatUser(gameSeatInfo.gameUserInfo.uid);
        // Keeps a user in at most one seat: if the same uid sits in a different seat, that seat is
        // cleared first. Re-adding a user to the seat they already hold just redraws it. Adding
        // over a different occupant overwrites the tag without clearing that occupant first.
        if (CheckUtils.isNotNull(gameSeatInfoTemp) && gameSeatInfoTemp.seatNum != gameSeatInfo.seatNum) {
            removeGameRoomUser(gameSeatInfoTemp.seatNum);
        }
        ViewGroup itemView;
        if (gameSeatInfo.seatNum < 4) {
            itemView = (ViewGroup) container1.getChildAt(gameSeatInfo.seatNum - 1);
        } else {
            itemView = (ViewGroup) container2.getChildAt(gameSeatInfo.seatNum - 3 - 1);
        }
        View id_game_user_avatar_iv = itemView.findViewById(R.id.id_game_user_avatar_iv);
        // Storing the GameSeatInfo on the avatar view is what makes the seat occupied for every
        // later lookup.
        ViewUtil.setTag(id_game_user_avatar_iv, gameSeatInfo, R.id.info_tag);

        View id_game_user_self_view = itemView.findViewById(R.id.id_game_user_self_view);
        MicoImageView id_game_user_avatar_iv_mico = itemView.findViewById(R.id.id_game_user_avatar_iv);
        ImageView id_game_user_voice_status_view = itemView.findViewById(R.id.id_game_user_voice_status_view);
        StreamerTextView id_user_name_tv = itemView.findViewById(R.id.id_user_name_tv);

        MicoImageView id_headframe_img = itemView.findViewById(R.id.id_headframe_img);//头像挂件
        MicoImageView id_nameplate_left_img = itemView.findViewById(R.id.id_nameplate_left_img);
        MicoImageView id_nameplate_right_img = itemView.findViewById(R.id.id_nameplate_right_img);
        MicoImageView id_nameplate_top_img = itemView.findViewById(R.id.id_nameplate_top_img);
        MicoImageView id_nameplate_bg_img = itemView.findViewById(R.id.id_nameplate_bg_img);



        ViewVisibleUtils.setVisibleGone(id_game_user_self_view, true);
        // The self frame is always shown, but the local user gets a different background from
        // everyone else.
        if (MeService.isMe(gameSeatInfo.gameUserInfo.uid)) {
            id_game_user_self_view.setBackgroundResource(R.drawable.bg_game_user_status);
        } else {
            id_game_user_self_view.setBackgroundResource(R.drawable.bg_game_user_white);
        }

        // A newly seated user starts with the static mic image visible. updateVoice and
        // updateMicStatic then decide whether it animates or hides.
        ViewVisibleUtils.setVisibleGone(id_game_user_voice_status_view, true);

        animationDrawable = null;
        id_game_user_voice_status_view.setImageResource(R.drawable.ic_voice_mic1_20);

        ViewVisibleUtils.setVisibleGone(true, id_game_user_avatar_iv_mico, id_user_name_tv);

        // The shield overlay is shown when GameRoomService already holds this user. updateVoice
        // checks this overlay's visibility to decide whether to play the speaking animation.
        boolean isAbnormal = GameRoomService.getInstance().containsUser(gameSeatInfo.gameUserInfo);
        ViewVisibleUtils.setVisibleGone(itemView.findViewById(R.id.id_game_user_shielded_status_view), isAbnormal);
        // The real avatar and name are loaded only when showBlockedUserAvatarAndName returns true.
        // When it returns false, that helper has already filled the two views itself.
        if (GameUiHelper.showBlockedUserAvatarAndName(gameSeatInfo.gameUserInfo.uid, id_user_name_tv, id_game_user_avatar_iv_mico)) {
            GameAvatarLoader.loadSource(gameSeatInfo.gameUserInfo.userAvatar, GameImageSource.MID, id_game_user_avatar_iv_mico);
            TextViewUtils.setText(id_user_name_tv, CheckUtils.trimToEmpty(gameSeatInfo.gameUserInfo.userName));
        }
//        头像挂件处理
        ViewVisibleUtils.setVisibleGone(id_headframe_img, CheckUtils.isNotBlank(gameSeatInfo.gameUserInfo.headFrameFid) && !"null".equals(gameSeatInfo.gameUserInfo.headFrameFid));
        // A blank fid or the literal text "null" keeps the head frame hidden and skips loading it.
        // The same test appears again in updateHeadframe.
        if (CheckUtils.isNotBlank(gameSeatInfo.gameUserInfo.headFrameFid) && !"null".equals(gameSeatInfo.gameUserInfo.headFrameFid)) {
            GamePictureLoader.loadPicPresetD(gameSeatInfo.gameUserInfo.headFrameFid, GameImageSource.ORIGIN_IMAGE, id_headframe_img);
        }

        // The VIP colour is applied before setNameStreamerColor at the end. When both name colours
        // are valid, the streamer colour replaces this one.
        TextColors.applyTextColor(id_user_name_tv, gameSeatInfo.gameUserInfo.vipLevel, ResourceUtils.getColor2(R.color.white));

        // The nameplate is drawn only when a background icon exists. The left, right and top
        // pieces are passed as they are and may be empty.
        if (CheckUtils.isValidString(gameSeatInfo.gameUserInfo.newBgNameplateIcon)) {
            NinePatchImageLoader.loadNinePatchImages(
                    gameSeatInfo.gameUserInfo.newLeftNameplateIcon,
                    gameSeatInfo.gameUserInfo.newRightNameplateIcon,
                    gameSeatInfo.gameUserInfo.newTopNameplateIcon,
                    gameSeatInfo.gameUserInfo.newBgNameplateIcon,
                    id_nameplate_left_img, id_nameplate_right_img, id_nameplate_top_img, id_nameplate_bg_img, new NinePatchImageLoader.ShowCallback() {
                        @Override
                        public void showed(boolean isSuccess) {
                            // Runs once the nameplate images have loaded or failed. On success the
                            // name gets bold text, 8dp side padding and a 50dp minimum width so it
                            // fits inside the plate. On failure the name is reset and all four
                            // plate views are hidden.
                            if (isSuccess) {
                                id_user_name_tv.setTypeface(Typeface.DEFAULT_BOLD);
                                int padding = ResourceUtils.dipToPx(8f);
                                id_user_name_tv.setPadding(padding, 0, padding, 0);
                                id_user_name_tv.setMinWidth(ResourceUtils.dipToPx(50f));
                            } else {
                                id_user_name_tv.setTypeface(Typeface.DEFAULT);
                                id_user_name_tv.setPadding(0, 0, 0, 0);
                                id_user_name_tv.setMinWidth(0);
                                ViewVisibleUtils.setVisibleGone(false, id_nameplate_left_img, id_nameplate_right_img, id_nameplate_top_img, id_nameplate_bg_img);
                            }
                        }
                    });
        } else {
            // There is no nameplate, so the name goes back to plain text with no padding or
            // minimum width. This avoids keeping the plate styling from the previous user of this
            // seat view.
            id_user_name_tv.setTypeface(Typeface.DEFAULT);
            ViewVisibleUtils.setVisibleGone(false, id_nameplate_left_img, id_nameplate_right_img, id_nameplate_top_img, id_nameplate_bg_img);
            id_user_name_tv.setPadding(0, 0, 0, 0);
            id_user_name_tv.setMinWidth(0);
        }
        setNameStreamerColor(id_user_name_tv, gameSeatInfo.gameUserInfo.nameColor, gameSeatInfo.gameUserInfo.nameStreamerColor);

        // Runs after the seat is tagged, so the count and uid list already include this user.
        gameRoomUserCallBack.onNumberOfUserInSeat(numberOfUser(), userIdOfUserInSeat());
    }

    @Override
    public boolean isMeMic() {
        return false;
    }

    /**
     * Returns false when the local user is not seated. Otherwise it returns the isMic flag stored
     * on the seat, which updateMicStatic keeps up to date.
     */
    public boolean isMeMicUp() {
        GameSeatInfo meSeatInfo = findMeSeatInfo();
        if (CheckUtils.isNull(meSeatInfo)) {
            return false;
        }
        return meSeatInfo.isMic;
    }

    @Override
    public GameSeatInfo findMeSeatInfo() {
        return findSeatUser(MeService.getMeUid());
    }

    /**
     * Returns the 1-based seat number holding uid, or -1 if no seat has it. For example, a match
     * at index 4 in the loop (container2 child 1) returns 5.
     */
    @Override
    public int findSeatUserPosition(long uid) {
        int index;
        int child1Count = container1.getChildCount();
        int child2Count = container2.getChildCount();
        int roomMaxSeatTotal = child1Count + child2Count;
        for (index = 0; index < roomMaxSeatTotal; index++) {
            GameSeatInfo gameSeatInfo = null;
            if (index < 3) {
                gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(((ViewGroup) container1.getChildAt(index)).findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            } else {
                gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(((ViewGroup) container2.getChildAt(index - 3)).findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            }
            // Seats whose info or user info is null are skipped instead of matched.
            if (CheckUtils.isNotNull(gameSeatInfo) && CheckUtils.isNotNull(gameSeatInfo.gameUserInfo) && gameSeatInfo.gameUserInfo.uid == uid) {
                return index + 1;
            }
        }
        return -1;
    }

    @Override
    public boolean meIsPlayint(boolean tipsShow) {
        return false;
    }

    /**
     * Scans seats in order from 1 to 6 and returns the tagged GameSeatInfo of the first seat whose
     * uid matches, or null.
     */
    @Override
    public GameSeatInfo findSeatUser(long uid) {
        int index;
        int child1Count = container1.getChildCount();
        int child2Count = container2.getChildCount();
        int roomMaxSeatTotal = child1Count + child2Count;
        for (index = 0; index < roomMaxSeatTotal; index++) {
            GameSeatInfo gameSeatInfo = null;
            if (index < 3) {
                gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(((ViewGroup) container1.getChildAt(index)).findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            } else {
                gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(((ViewGroup) container2.getChildAt(index - 3)).findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            }
            if (CheckUtils.isNotNull(gameSeatInfo) && CheckUtils.isNotNull(gameSeatInfo.gameUserInfo) && gameSeatInfo.gameUserInfo.uid == uid) {
                return gameSeatInfo;
            }
        }
        return null;
    }

    @Override
    public boolean isMeSeated() {
        // The local user counts as seated when findSeatUserPosition finds their uid in any seat.
        return findSeatUserPosition(MeService.getMeUid()) != -1 ? true : false;
    }

    /**
     * Collects the occupant of each tagged seat in seat order. Empty seats are left out, so the
     * list has 0 to 6 entries and its indexes do not match seat numbers.
     */
    @Override
    public List<GameSeatInfo> getSeatUsers() {
        List<GameSeatInfo> gameSeatInfos = new ArrayList<>();
        int child1Count = container1.getChildCount();
        int child2Count = container2.getChildCount();
        int roomMaxSeatTotal = child1Count + child2Count;

        for (int index = 0; index < roomMaxSeatTotal; index++) {
            GameSeatInfo gameSeatInfo = null;
            if (index < 3) {
                gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(((ViewGroup) container1.getChildAt(index)).findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            } else {
                gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(((ViewGroup) container2.getChildAt(index - 3)).findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            }
            if (CheckUtils.isNotNull(gameSeatInfo)) {
                gameSeatInfos.add(gameSeatInfo);
            }
        }
        return gameSeatInfos;
    }

    /**
     * Finds the seat view for uid and reports its size and an anchor point made from this layout's
     * offset plus fixed dp offsets. Returns null if uid is not seated.
     */
    @Override
    public GameSeatPositionInfo getSeatInfo(long uid) {
        int child1Count = container1.getChildCount();
        int child2Count = container2.getChildCount();
        int roomMaxSeatTotal = child1Count + child2Count;

        GameSeatPositionInfo gameSeatPositionInfo = new GameSeatPositionInfo();

        for (int index = 0; index < roomMaxSeatTotal; index++) {
            GameSeatInfo gameSeatInfo = null;
            View child = null;
            // Seats in the first row add no extra vertical offset.
            int y = 0;
            if (index < 3) {
                child = container1.getChildAt(index);
                gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(((ViewGroup) child).findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            } else {
                child = container2.getChildAt(index - 3);
                gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(((ViewGroup) child).findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
                // seats in the second row sit below the first row
                y = container1.getHeight();
            }

            if (CheckUtils.isNotNull(gameSeatInfo)) {
                // Only seats whose info is non-null are checked here. Unlike the other scans,
                // gameUserInfo is read without its own null test.
                if (gameSeatInfo.gameUserInfo.uid == uid) {
                    gameSeatPositionInfo.height = child.getHeight();
                    gameSeatPositionInfo.width = child.getWidth();
                    // For example, with child.getX() = 120px and 8dp = 24px, x is 144.
                    gameSeatPositionInfo.x = child.getX() + ResourceUtils.dipToPx(8f);
                    // For example, with getY() = 300, 72dp = 216, child.getY() = 0, a second-row
                    // seat where container1's height is 180, and 5dp = 15, y is 300 + 216 + 0 +
                    // 180 + 15 = 711.
                    gameSeatPositionInfo.y = getY() + ResourceUtils.dipToPx(72f) + child.getY() + y + ResourceUtils.dipToPx(5f);
                    return gameSeatPositionInfo;
                }
            }
        }
        return null;
    }

    /**
     * generateUid is used as a 1-based seat number here, not a user id. Out-of-range values are
     * ignored, and in-range ones clear the tag and reset the seat through initItemView. No
     * callback is sent from here.
     */
    @Override
    public void removeGameRoomUser(int generateUid) {
        int child1Count = container1.getChildCount();
        int child2Count = container2.getChildCount();
        int roomMaxSeatTotal = child1Count + child2Count;
        if (generateUid > roomMaxSeatTotal || generateUid <= 0) {
            return;
        }
        ViewGroup itemView;
        if (generateUid < 4) {
            itemView = (ViewGroup) container1.getChildAt(generateUid - 1);
        } else {
            itemView = (ViewGroup) container2.getChildAt(generateUid - 3 - 1);
        }
        View id_game_user_avatar_iv = itemView.findViewById(R.id.id_game_user_avatar_iv);
        // initItemView clears this tag again right after, so the seat is freed either way.
        ViewUtil.setTag(id_game_user_avatar_iv, null, R.id.info_tag);

        initItemView(itemView);
    }

    /**
     * This overload finds a seat by its 1-based number, not by uid. It returns null for anything
     * outside 1..total, including the -1 that findSeatUserPosition returns, so callers can pass
     * that result straight in.
     */
    @Override
    public GameSeatInfo findSeatUser(int generateUid) {
        int child1Count = container1.getChildCount();
        int child2Count = container2.getChildCount();
        int roomMaxSeatTotal = child1Count + child2Count;
        if (generateUid > roomMaxSeatTotal || generateUid <= 0) {
            return null;
        }
        ViewGroup itemView;
        if (generateUid < 4) {
            itemView = (ViewGroup) container1.getChildAt(generateUid - 1);
        } else {
            itemView = (ViewGroup) container2.getChildAt(generateUid - 3 - 1);
        }
        View id_game_user_avatar_iv = itemView.findViewById(R.id.id_game_user_avatar_iv);
        GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(id_game_user_avatar_iv, R.id.info_tag);
        return gameSeatInfo;
    }

    /**
     * Returns the avatar view of the seat whose occupant has this uid. A uid of 0 never matches
     * because of the isZeroLong check.
     */
    public View findUserAvatarView(long uid) {
        View userAvatarView;
        int child1Count = container1.getChildCount();
        int child2Count = container2.getChildCount();
        int roomMaxSeatTotal = child1Count + child2Count;
        for (int i = 0; i < roomMaxSeatTotal; i++) {
            if (i < 3) {
                userAvatarView = ((ViewGroup) container1.getChildAt(i)).findViewById(R.id.id_game_user_avatar_iv);
                GameSeatInfo seatInfo = (GameSeatInfo) ViewUtil.getTag(userAvatarView, R.id.info_tag);
                if (CheckUtils.isNotNull(seatInfo) && CheckUtils.isNotNull(seatInfo.gameUserInfo) && !CheckUtils.isZeroLong(seatInfo.gameUserInfo.uid) && seatInfo.gameUserInfo.uid == uid) {
                    return userAvatarView;
                }
            } else {
                userAvatarView = ((ViewGroup) container2.getChildAt(i - 3)).findViewById(R.id.id_game_user_avatar_iv);
                GameSeatInfo seatInfo = (GameSeatInfo) ViewUtil.getTag(userAvatarView, R.id.info_tag);
                if (CheckUtils.isNotNull(seatInfo) && CheckUtils.isNotNull(seatInfo.gameUserInfo) && !CheckUtils.isZeroLong(seatInfo.gameUserInfo.uid) && seatInfo.gameUserInfo.uid == uid) {
                    return userAvatarView;
                }
            }
        }

        return null;
    }

    /**
     * Same search as findUserAvatarView, but it returns the whole seat item. Callers such as
     * updateVoice can then reach the other views in that seat.
     */
    @Override
    public View findUserView(long uid) {
        int child1Count = container1.getChildCount();
        int child2Count = container2.getChildCount();
        int roomMaxSeatTotal = child1Count + child2Count;
        for (int i = 0; i < roomMaxSeatTotal; i++) {
            ViewGroup userAvatarView = null;
            if (i < 3) {
                userAvatarView = ((ViewGroup) container1.getChildAt(i));
            } else {
                userAvatarView = ((ViewGroup) container2.getChildAt(i - 3));
            }
            GameSeatInfo seatInfo = (GameSeatInfo) ViewUtil.getTag(userAvatarView.findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            if (CheckUtils.isNotNull(seatInfo) && CheckUtils.isNotNull(seatInfo.gameUserInfo) && !CheckUtils.isZeroLong(seatInfo.gameUserInfo.uid) && seatInfo.gameUserInfo.uid == uid) {
                return userAvatarView;
            }
        }

        return null;
    }

    /**
     * Rebuilds every seat from a full seat list. Each seat number from 1 up to capacity gets the
     * first non-null entry with that seatNum, and seats with no entry are reset to empty. Entries
     * numbered outside the seat range are never used.
     */
    @Override
    public void inRoomInitSeatUserInfo(List<GameSeatInfo> gameSeatInfos) {
        int child1Count = container1.getChildCount();
        int child2Count = container2.getChildCount();
        int capacity = child1Count + child2Count;
        for (int i = 1; i <= capacity; i++) {
            boolean hasSeatUser = false;
            // This is an inner scan, so the list is walked once per seat, up to six times. If two
            // entries share a seat number, only the first one is used.
            for (GameSeatInfo gameSeatInfo : gameSeatInfos) {
                if (CheckUtils.isNull(gameSeatInfo)) {
                    continue;
                }
                if (gameSeatInfo.seatNum == i) {
                    // Each seated entry triggers its own onNumberOfUserInSeat callback, and each
                    // report shows the seats filled so far.
                    addGameRoomUser(gameSeatInfo);
                    hasSeatUser = true;
                    break;
                }
            }
            // Clearing the unlisted seats removes users who have left since the last full sync.
            if (!hasSeatUser) {
                ViewGroup itemView;
                if (i < 4) {
                    itemView = (ViewGroup) container1.getChildAt(i - 1);
                } else {
                    itemView = (ViewGroup) container2.getChildAt(i - 3 - 1);
                }
                initItemView(itemView);
            }
        }
    }

    /**
     * Inflates the two-row layout into this view and keeps both rows. The seat items themselves
     * are added later by setMaxUserLimit.
     */
    @Override
    protected void initView(Context context) {
        layoutInflater = LayoutInflater.from(context);

        LinearLayout.inflate(context, R.layout.layout_private_chat_double_linear, this);
        container1 = (LinearLayout) findViewById(R.id.id_linear_group_1);
        container2 = (LinearLayout) findViewById(R.id.id_linear_group_2);
    }

    /**
     * True only when all seats are tagged. Before setMaxUserLimit there are no seats, so both
     * counts are 0 and it returns true.
     */
    @Override
    public boolean isAllSeatUser() {
        int count = 0;
        int child1Count = container1.getChildCount();
        int child2Count = container2.getChildCount();
        int roomMaxSeatTotal = child1Count + child2Count;
        for (int i = 0; i < roomMaxSeatTotal; i++) {
            GameSeatInfo gameSeatInfo = null;
            if (i < 3) {
                gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(((ViewGroup) container1.getChildAt(i)).findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            } else {
                gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(((ViewGroup) container2.getChildAt(i - 3)).findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            }
            if (CheckUtils.isNotNull(gameSeatInfo)) {
                count++;
            }
        }

        return count == roomMaxSeatTotal ? true : false;
    }

    /**
     * Counts tagged seats, giving a value from 0 to 6. addGameRoomUser sends this count to the
     * callback.
     */
    @Override
    public int numberOfUser() {
        int count = 0;
        int child1Count = container1.getChildCount();
        int child2Count = container2.getChildCount();
        int roomMaxSeatTotal = child1Count + child2Count;
        for (int i = 0; i < roomMaxSeatTotal; i++) {
            GameSeatInfo gameSeatInfo = null;
            if (i < 3) {
                gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(((ViewGroup) container1.getChildAt(i)).findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            } else {
                gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(((ViewGroup) container2.getChildAt(i - 3)).findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            }
            if (CheckUtils.isNotNull(gameSeatInfo)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Builds the six seat views: three into each row, numbered 1 to 6. It also stores the callback
     * that seat clicks and addGameRoomUser report to. Calling it again removes all existing seats
     * first, so every occupant is cleared and no callback is sent.
     */
    public void setMaxUserLimit(GameRoomUserCallBack gameRoomUserCallBack) {
        container1.removeAllViews();
        container2.removeAllViews();
        this.gameRoomUserCallBack = gameRoomUserCallBack;
        for (int i = 0; i < 6; i++) {
            // The item is inflated with a null parent, so its root layout params are replaced a
            // few lines below.
            ViewGroup itemView = (ViewGroup) layoutInflater.inflate(R.layout.activity_private_chat_include_user_item, null);
            View id_game_user_avatar_iv = itemView.findViewById(R.id.id_game_user_avatar_iv);
            View id_game_user_default_view = itemView.findViewById(R.id.id_game_user_default_view);

            // Both clickable views carry the 1-based seat number under tag_index. This lets a
            // click report its seat even when the seat is empty.
            ViewUtil.setTag(id_game_user_avatar_iv, i + 1, R.id.tag_index);
            ViewUtil.setTag(id_game_user_default_view, i + 1, R.id.tag_index);
            ViewUtil.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (CheckUtils.isNotNull(PrivateChatRoomUserLayout.this.gameRoomUserCallBack)) {
                        // Only the avatar view ever gets an info_tag, so a click on the default
                        // view, or on the avatar of an empty seat, passes a null seat info.
                        GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(v, R.id.info_tag);
                        // The tag holds a boxed Integer set above, and the cast unboxes it.
                        int generateUid = (int) ViewUtil.getTag(v, R.id.tag_index);
                        gameRoomUserCallBack.onUserSelect(gameSeatInfo, generateUid);
                    }
                }
            }, id_game_user_default_view, id_game_user_avatar_iv);

            // A width of 0 with weight 1 gives each of the three seats in a row an equal share of
            // the width.
            itemView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
            // New seats start empty and hidden, the same as a seat that was just cleared.
            initItemView(itemView);
            // Items 0 to 2 go into the first row and items 3 to 5 into the second, which matches
            // the seat-number mapping used everywhere else.
            if (i < 3) {
                container1.addView(itemView);
            } else {
                container2.addView(itemView);
            }
        }
    }

    /**
     * Turns a seated user's name streamer on or off from a server notice. It also updates the
     * stored colours so later redraws keep the result. Only the first seat with the uid is
     * changed, then the loop ends.
     */
    @Override
    public void updateNameStreamerColor(NameStreamerChangeNty nty) {
        if (CheckUtils.isNull(nty)) {
            return;
        }

        int child1Count = container1.getChildCount();
        int child2Count = container2.getChildCount();
        int roomMaxSeatTotal = child1Count + child2Count;

        for (int index = 0; index < roomMaxSeatTotal; index++) {
            GameSeatInfo gameSeatInfo = null;
            View child = null;
            if (index < 3) {
                child = container1.getChildAt(index);
            } else {
                child = container2.getChildAt(index - 3);
            }
            View avatarIcon = child.findViewById(R.id.id_game_user_avatar_iv);
            gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(avatarIcon, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo) && CheckUtils.isNotNull(gameSeatInfo.gameUserInfo)) {
                if (gameSeatInfo.gameUserInfo.uid != nty.uid) {
                    continue;
                }
                StreamerTextView id_user_name_tv = (StreamerTextView) child.findViewById(R.id.id_user_name_tv);

                // The streamer is switched on before the colours are set. If either colour is
                // invalid, setNameStreamerColor switches it off again.
                id_user_name_tv.setNoStreamer(!nty.takeOn);
                if (nty.takeOn) {
                    setNameStreamerColor(id_user_name_tv, nty.nameColor, nty.nameStreamerColor);
                } else {
                    // When the streamer is removed, the name goes back to the VIP-level colour
                    // with white as the fallback.
                    TextColors.applyTextColor(id_user_name_tv, gameSeatInfo.gameUserInfo.vipLevel, ResourceUtils.getColor2(R.color.white));
                }

                if (nty.takeOn) {
                    gameSeatInfo.gameUserInfo.nameStreamerColor = nty.nameStreamerColor;
                    gameSeatInfo.gameUserInfo.nameColor = nty.nameColor;
                } else {
                    // Empty strings fail isValidString, so redrawing this seat later in
                    // addGameRoomUser will not bring the streamer back.
                    gameSeatInfo.gameUserInfo.nameStreamerColor = "";
                    gameSeatInfo.gameUserInfo.nameColor = "";
                }
                // The same GameSeatInfo object is stored again under the tag, and its fields were
                // changed in place above.
                ViewUtil.setTag(avatarIcon, gameSeatInfo, R.id.info_tag);
                break;
            }
        }
    }

    @Override
    public void updateGameStatus(GameStatus gameStatus) {

    }

    @Override
    public void updateGameRoomUserInfo(GameUserInfo gameUserInfo) {

    }

    /**
     * Updates the speaking indicator of the seat whose occupant matches linkVoiceEvent.uid. The
     * icon is hidden when the seat is not on mic or the shield overlay is visible. Otherwise it
     * shows either the frame animation or the static mic image, depending on the volume.
     */
    @Override
    public void updateVoice(LinkVoiceEvent linkVoiceEvent) {
        View findUserView = findUserView(linkVoiceEvent.uid);
        if (CheckUtils.isNotNull(findUserView)) {
            GameSeatInfo gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(findUserView.findViewById(R.id.id_game_user_avatar_iv), R.id.info_tag);
            ImageView id_game_user_voice_status_view = (ImageView) findUserView.findViewById(R.id.id_game_user_voice_status_view);
            View id_game_user_shielded_status_view = findUserView.findViewById(R.id.id_game_user_shielded_status_view);

            // All three conditions must hold to show the icon: a seat info exists, isMic is true,
            // and the shield overlay is not visible.
            if (!(CheckUtils.isNotNull(gameSeatInfo) && gameSeatInfo.isMic && id_game_user_shielded_status_view.getVisibility() != View.VISIBLE)) {
                //没有说话的不播放
                ViewVisibleUtils.setVisibleGone(id_game_user_voice_status_view, false);
                animationDrawable = null;
                id_game_user_voice_status_view.setImageResource(R.drawable.ic_voice_mic1_20);
            } else {
                // The animation also needs DebugSwitch.isEnabled(). With the switch off, or a
                // level of exactly 5, the static icon is shown. A level of 7 with the switch on
                // animates.
                if (linkVoiceEvent.voiceLevel > 5f && DebugSwitch.isEnabled()) {
                    //音量大于5时播放说话动画
                    ViewVisibleUtils.setVisibleGone(id_game_user_voice_status_view, true);
                    // The animation drawable is loaded from voice_frame_anim when this seat's icon
                    // is not already animating, and otherwise only restarted.
                    if (!(id_game_user_voice_status_view.getDrawable() instanceof AnimationDrawable)) {
                        id_game_user_voice_status_view.setImageResource(R.drawable.voice_frame_anim);
                    }
                    // This replaces the shared reference with this seat's drawable. The reference
                    // to any other seat's animation is dropped, but that animation is not stopped.
                    animationDrawable = (AnimationDrawable) id_game_user_voice_status_view.getDrawable();
                    // Events arrive repeatedly while someone speaks. Skipping start() on a running
                    // animation stops it from jumping back to its first frame each time.
                    if (!animationDrawable.isRunning()) {
                        animationDrawable.start();
                    }
                } else {
                    animationDrawable = null;
                    ViewVisibleUtils.setVisibleGone(id_game_user_voice_status_view, true);
                    id_game_user_voice_status_view.setImageResource(R.drawable.ic_voice_mic1_20);
                }
            }
        }
    }

    /**
     * Stores the new mic flag on the seat of user cmdId and resets that seat's voice icon to the
     * static image. The icon is shown only while on mic. An unseated uid gives position -1,
     * findSeatUser(-1) returns null, and nothing changes.
     */
    @Override
    public void updateMicStatic(long cmdId, boolean mic) {
        int position = findSeatUserPosition(cmdId);
        // position is an int, so this calls the seat-number overload, not the uid one.
        GameSeatInfo gameSeatInfo = findSeatUser(position);
        if (CheckUtils.isNotNull(gameSeatInfo)) {
            // The flag is changed on the tagged object itself, so updateVoice and isMeMicUp see it
            // without re-tagging.
            gameSeatInfo.isMic = mic;
            ViewGroup itemView;
            if (position < 4) {
                itemView = (ViewGroup) container1.getChildAt(position - 1);
            } else {
                itemView = (ViewGroup) container2.getChildAt(position - 3 - 1);
            }

            ImageView id_game_user_voice_status_view = (ImageView) itemView.findViewById(R.id.id_game_user_voice_status_view);

            // The static icon is set back before showing or hiding. A running animation therefore
            // does not carry over once the mic state changes.
            animationDrawable = null;
            id_game_user_voice_status_view.setImageResource(R.drawable.ic_voice_mic1_20);
            if (!gameSeatInfo.isMic) {
                ViewVisibleUtils.setVisibleGone(id_game_user_voice_status_view, false);
            } else {
                ViewVisibleUtils.setVisibleGone(id_game_user_voice_status_view, true);
            }
        }

    }

    @Override
    public void gameStart() {

    }

    @Override
    public void gameEnd() {

    }

    @Override
    public void updateTopshow(long uid) {

    }

    /**
     * Redraws the avatar of every seat holding uid. showBlockedUserAvatarAndName decides what is
     * shown, and the normal avatar is reloaded only when it returns true. The name text is not
     * reloaded here, and the loop keeps going after a match.
     */
    @Override
    public void updateUserForbiddenSpeakState(long uid, boolean forbiddenSpeak) {
        int child1Count = container1.getChildCount();
        int child2Count = container2.getChildCount();
        int roomMaxSeatTotal = child1Count + child2Count;

        for (int index = 0; index < roomMaxSeatTotal; index++) {
            GameSeatInfo gameSeatInfo = null;
            View child = null;
            if (index < 3) {
                child = container1.getChildAt(index);
            } else {
                child = container2.getChildAt(index - 3);
            }
            View avatarIcon = child.findViewById(R.id.id_game_user_avatar_iv);
            gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(avatarIcon, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo) && CheckUtils.isNotNull(gameSeatInfo.gameUserInfo)) {
                if (gameSeatInfo.gameUserInfo.uid != uid) {
                    continue;
                }
                TextView id_user_name_tv = (TextView) child.findViewById(R.id.id_user_name_tv);

                MicoImageView mico_icon = (MicoImageView) child.findViewById(R.id.id_game_user_avatar_iv);
                if (GameUiHelper.showBlockedUserAvatarAndName(gameSeatInfo.gameUserInfo.uid, id_user_name_tv, mico_icon)) {
                    GameAvatarLoader.loadSource(gameSeatInfo.gameUserInfo.userAvatar, GameImageSource.MID, mico_icon);
                }
            }
        }
    }

    /**
     * Redraws a seat after the user's shield state changes. The voice icon is reset and hidden,
     * the shield overlay is set from GameRoomService, and the avatar and name are reloaded when
     * the blocked check allows it. The VIP colour is then applied again.
     */
    @Override
    public void updateShieldedUserState(long uid) {
        int child1Count = container1.getChildCount();
        int child2Count = container2.getChildCount();
        int roomMaxSeatTotal = child1Count + child2Count;

        for (int index = 0; index < roomMaxSeatTotal; index++) {
            GameSeatInfo gameSeatInfo = null;
            View child = null;
            if (index < 3) {
                child = container1.getChildAt(index);
            } else {
                child = container2.getChildAt(index - 3);
            }
            View avatarIcon = child.findViewById(R.id.id_game_user_avatar_iv);
            gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(avatarIcon, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo) && CheckUtils.isNotNull(gameSeatInfo.gameUserInfo)) {
                if (gameSeatInfo.gameUserInfo.uid != uid) {
                    continue;
                }

                View id_game_user_shielded_status_view = child.findViewById(R.id.id_game_user_shielded_status_view);//屏蔽
                TextView id_user_name_tv = (TextView) child.findViewById(R.id.id_user_name_tv);
                MicoImageView mico_icon = (MicoImageView) child.findViewById(R.id.id_game_user_avatar_iv);
                ImageView id_game_user_voice_status_view = (ImageView) child.findViewById(R.id.id_game_user_voice_status_view);
                MicoImageView id_headframe_img = (MicoImageView) child.findViewById(R.id.id_headframe_img);//头像挂件

                // Hiding the icon alone would leave an animation assigned to it, so the static
                // image is set back first.
                animationDrawable = null;
                id_game_user_voice_status_view.setImageResource(R.drawable.ic_voice_mic1_20);

                // This overlay's visibility is what updateVoice reads to keep the speaking
                // animation off for shielded users.
                ViewVisibleUtils.setVisibleGone(id_game_user_shielded_status_view, GameRoomService.getInstance().containsUser(gameSeatInfo.gameUserInfo));
                ViewVisibleUtils.setVisibleGone(id_game_user_voice_status_view, false);

                if (GameUiHelper.showBlockedUserAvatarAndName(gameSeatInfo.gameUserInfo.uid, id_user_name_tv, mico_icon)) {
                    GameAvatarLoader.loadSource(gameSeatInfo.gameUserInfo.userAvatar, GameImageSource.MID, mico_icon);
                    TextViewUtils.setText(id_user_name_tv, CheckUtils.trimToEmpty(gameSeatInfo.gameUserInfo.userName));
                }

                // The VIP colour is reapplied because the blocked-user helper may have changed the
                // name text.
                TextColors.applyTextColor(id_user_name_tv, gameSeatInfo.gameUserInfo.vipLevel, ResourceUtils.getColor2(R.color.white));
            }
        }
    }

    /**
     * Applies the VIP colour for vipLevel to the name of each seat whose occupant has this uid.
     * The stored gameUserInfo.vipLevel is not changed, so a later full redraw uses the old level.
     */
    @Override
    public void updateVipLevel(long uid, int vipLevel) {
        GameRoomService gameRoomService = GameRoomService.getInstance();
        gameRoomService.containsUid(uid);
        GameSeatInfo gameSeatInfo = null;
        TextView id_user_name_tv = null;
        int child1Count = container1.getChildCount();
        int child2Count = container2.getChildCount();
        int roomMaxSeatTotal = child1Count + child2Count;
        for (int i = 0; i < roomMaxSeatTotal; i++) {
            ViewGroup itemView;
            if (i < 3) {
                itemView = (ViewGroup) container1.getChildAt(i);
            } else {
                itemView = (ViewGroup) container2.getChildAt(i - 3);
            }
            View id_game_user_avatar_iv = itemView.findViewById(R.id.id_game_user_avatar_iv);
            gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(id_game_user_avatar_iv, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo) && CheckUtils.isNotNull(gameSeatInfo.gameUserInfo)) {
                // Every matching seat is restyled. The loop does not stop at the first match.
                if (gameSeatInfo.gameUserInfo.uid == uid) {
                    id_user_name_tv = (TextView) itemView.findViewById(R.id.id_user_name_tv);
                    TextColors.applyTextColor(id_user_name_tv, vipLevel, ResourceUtils.getColor2(R.color.white));
                }
            }
        }
    }

    /**
     * Puts on or takes off a seated user's nameplate from a notice. The plate is drawn only when
     * isTakeOn is set and a background icon exists, and the stored icon fields are updated so
     * addGameRoomUser redraws it the same way. Unlike addGameRoomUser, the text typeface is left
     * unchanged.
     */
    @Override
    public void updateNameplate(NameplateChangeNty nty) {
        if (CheckUtils.isNull(nty)) {
            return;
        }

        int child1Count = container1.getChildCount();
        int child2Count = container2.getChildCount();
        int roomMaxSeatTotal = child1Count + child2Count;

        for (int index = 0; index < roomMaxSeatTotal; index++) {
            GameSeatInfo gameSeatInfo = null;
            View child = null;
            if (index < 3) {
                child = container1.getChildAt(index);
            } else {
                child = container2.getChildAt(index - 3);
            }
            View avatarIcon = child.findViewById(R.id.id_game_user_avatar_iv);
            gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(avatarIcon, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo) && CheckUtils.isNotNull(gameSeatInfo.gameUserInfo)) {
                if (gameSeatInfo.gameUserInfo.uid != nty.uid) {
                    continue;
                }
                MicoTextView id_user_name_tv = (MicoTextView) child.findViewById(R.id.id_user_name_tv);
                MicoImageView id_nameplate_left_img = (MicoImageView) child.findViewById(R.id.id_nameplate_left_img);
                MicoImageView id_nameplate_right_img = (MicoImageView) child.findViewById(R.id.id_nameplate_right_img);
                MicoImageView id_nameplate_top_img = (MicoImageView) child.findViewById(R.id.id_nameplate_top_img);
                MicoImageView id_nameplate_bg_img = (MicoImageView) child.findViewById(R.id.id_nameplate_bg_img);

                // A notice with isTakeOn but no background icon hides the plate views, yet the
                // icon fields are still copied into the model below.
                if (nty.isTakeOn && CheckUtils.isValidString(nty.newBgNameplateIcon)) {
                    NinePatchImageLoader.loadNinePatchImages(
                            nty.newLeftNameplateIcon,
                            nty.newRightNameplateIcon,
                            nty.newTopNameplateIcon,
                            nty.newBgNameplateIcon,
                            id_nameplate_left_img, id_nameplate_right_img, id_nameplate_top_img, id_nameplate_bg_img, new NinePatchImageLoader.ShowCallback() {
                                @Override
                                public void showed(boolean isSuccess) {
                                    // Same padding and minimum-width rules as the nameplate
                                    // callback in addGameRoomUser, without the bold typeface.
                                    if (isSuccess) {
                                        int padding = ResourceUtils.dipToPx(8f);
                                        id_user_name_tv.setPadding(padding, 0, padding, 0);
                                        id_user_name_tv.setMinWidth(ResourceUtils.dipToPx(50f));
                                    } else {
                                        id_user_name_tv.setPadding(0, 0, 0, 0);
                                        id_user_name_tv.setMinWidth(0);
                                        ViewVisibleUtils.setVisibleGone(false, id_nameplate_left_img, id_nameplate_right_img, id_nameplate_top_img, id_nameplate_bg_img);
                                    }
                                }
                            });
                } else {
                    ViewVisibleUtils.setVisibleGone(false, id_nameplate_left_img, id_nameplate_right_img, id_nameplate_top_img, id_nameplate_bg_img);
                    id_user_name_tv.setPadding(0, 0, 0, 0);
                    id_user_name_tv.setMinWidth(0);
                }

                // Clearing to empty strings makes isValidString fail on the next addGameRoomUser,
                // which keeps the plate hidden.
                if (nty.isTakeOn) {
                    gameSeatInfo.gameUserInfo.newLeftNameplateIcon = nty.newLeftNameplateIcon;
                    gameSeatInfo.gameUserInfo.newRightNameplateIcon = nty.newRightNameplateIcon;
                    gameSeatInfo.gameUserInfo.newTopNameplateIcon = nty.newTopNameplateIcon;
                    gameSeatInfo.gameUserInfo.newBgNameplateIcon = nty.newBgNameplateIcon;
                } else {
                    gameSeatInfo.gameUserInfo.newLeftNameplateIcon = "";
                    gameSeatInfo.gameUserInfo.newRightNameplateIcon = "";
                    gameSeatInfo.gameUserInfo.newTopNameplateIcon = "";
                    gameSeatInfo.gameUserInfo.newBgNameplateIcon = "";
                }
                ViewUtil.setTag(avatarIcon, gameSeatInfo, R.id.info_tag);
            }
        }
    }

    /**
     * Shows and loads the head frame for each seat holding uid. It uses the same blank-or-"null"
     * test as addGameRoomUser, and that test hides the frame when it fails.
     */
    @Override
    public void updateHeadframe(long uid, String headFrameFid) {
        int child1Count = container1.getChildCount();
        int child2Count = container2.getChildCount();
        int roomMaxSeatTotal = child1Count + child2Count;

        for (int index = 0; index < roomMaxSeatTotal; index++) {
            GameSeatInfo gameSeatInfo = null;
            View child = null;
            if (index < 3) {
                child = container1.getChildAt(index);
            } else {
                child = container2.getChildAt(index - 3);
            }
            View avatarIcon = child.findViewById(R.id.id_game_user_avatar_iv);
            gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(avatarIcon, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo) && CheckUtils.isNotNull(gameSeatInfo.gameUserInfo)) {
                if (gameSeatInfo.gameUserInfo.uid != uid) {
                    continue;
                }
                MicoImageView id_headframe_img = (MicoImageView) child.findViewById(R.id.id_headframe_img);//头像挂件
                ViewVisibleUtils.setVisibleGone(id_headframe_img, CheckUtils.isNotBlank(headFrameFid) && !"null".equals(headFrameFid));
                if (CheckUtils.isNotBlank(headFrameFid) && !"null".equals(headFrameFid)) {
                    GamePictureLoader.loadPicPresetD(headFrameFid, GameImageSource.ORIGIN_IMAGE, id_headframe_img);
                }
            }
        }
    }

    /**
     * Replaces a seated user's avatar and/or name. The seat is found from uid through
     * findSeatUserPosition, so the seatNum argument plays no part. An invalid string leaves that
     * field and its view as they were, and an unseated uid changes nothing.
     */
    @Override
    public void updateUserNameOrAvatar(int seatNum, long uid, String userName, String userAvatar) {
        int seatNumFinal = findSeatUserPosition(uid);
        // The -1 returned for an unseated uid reaches the seat-number overload, which returns null
        // for it.
        GameSeatInfo userSeatInfo = findSeatUser(seatNumFinal);
        if (CheckUtils.isNotNull(userSeatInfo)) {
            ViewGroup viewGroup;
            if (seatNumFinal < 4) {
                viewGroup = (ViewGroup) container1.getChildAt(seatNumFinal - 1);
            } else {
                viewGroup = (ViewGroup) container2.getChildAt(seatNumFinal - 3 - 1);
            }
            MicoImageView id_game_user_avatar_iv = viewGroup.findViewById(R.id.id_game_user_avatar_iv);
            TextView id_user_name_tv = viewGroup.findViewById(R.id.id_user_name_tv);

            if (CheckUtils.isValidString(userAvatar)) {
                // The model is updated even when the blocked-user helper stops the new avatar from
                // loading. A later redraw then uses the new value.
                userSeatInfo.gameUserInfo.userAvatar = userAvatar;
                if (GameUiHelper.showBlockedUserAvatarAndName(userSeatInfo.gameUserInfo.uid, id_user_name_tv, id_game_user_avatar_iv)) {
                    GameAvatarLoader.loadSource(userAvatar, GameImageSource.MID, id_game_user_avatar_iv);
                }
            }
            if (CheckUtils.isValidString(userName)) {
                userSeatInfo.gameUserInfo.userName = userName;
                if (GameUiHelper.showBlockedUserAvatarAndName(userSeatInfo.gameUserInfo.uid, id_user_name_tv, id_game_user_avatar_iv)) {
                    TextViewUtils.setText(id_user_name_tv, userName);
                }
            }
            // The same object is stored again after its fields were changed in place.
            ViewUtil.setTag(id_game_user_avatar_iv, userSeatInfo, R.id.info_tag);
        }
    }

    /**
     * Collects the uid of each tagged seat in seat order. addGameRoomUser sends this list with the
     * seat count.
     */
    @Override
    public List<Long> userIdOfUserInSeat() {
        List<Long> userIdsOfUserInSeat = new ArrayList<>();
        int child1Count = container1.getChildCount();
        int child2Count = container2.getChildCount();
        int roomMaxSeatTotal = child1Count + child2Count;

        for (int index = 0; index < roomMaxSeatTotal; index++) {
            GameSeatInfo gameSeatInfo = null;
            View child = null;
            if (index < 3) {
                child = container1.getChildAt(index);
            } else {
                child = container2.getChildAt(index - 3);
            }
            View avatarIcon = child.findViewById(R.id.id_game_user_avatar_iv);
            gameSeatInfo = (GameSeatInfo) ViewUtil.getTag(avatarIcon, R.id.info_tag);
            if (CheckUtils.isNotNull(gameSeatInfo)) {
                userIdsOfUserInSeat.add(gameSeatInfo.gameUserInfo.uid);
            }
        }
        return userIdsOfUserInSeat;
    }

    @Override
    public void release() {

    }

    @Override
    public int allSeatUserCount() {
        return 0;
    }

    @Override
    public void findAllSeatUser(boolean exception) {
    }

    /**
     * Callback set by setMaxUserLimit. It receives seat counts after a user is added and seat
     * clicks from either clickable view.
     */
    public interface GameRoomUserCallBack {
        /**
         * num equals numberOfUser(), and the list holds the seated uids in seat order 1 to 6, so
         * its size equals num.
         */
        void onNumberOfUserInSeat(int num, List<Long> userIdsOfUserInSeat);

        /**
         * gameSeatInfo is null when an empty seat, or a seat's default view, is clicked.
         * generateUid is the 1-based seat number taken from tag_index.
         */
        void onUserSelect(GameSeatInfo gameSeatInfo, int generateUid);
    }
}
