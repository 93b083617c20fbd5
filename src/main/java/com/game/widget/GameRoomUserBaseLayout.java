/*
 * Abstract base for a game room's seat strip: subclasses build the seat views, fill them from seat
 * lists, and answer per-user queries such as seat position, whether the local user is seated or on
 * mic, and how many seats are filled. Per-user updates for mic, mute, name, avatar, nameplate,
 * frame, VIP level and voice all arrive as calls keyed by uid or seat position. setMaxUserLimit
 * resets the children and stores the callback that subclasses use to report seat counts, full
 * seats, round changes and seat taps. A few event hooks have empty bodies here, so only subclasses
 * that handle those events override them.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.game.model.NameStreamerChangeNty;
import com.game.model.NameplateChangeNty;
import com.game.model.room.GameDrawAvatar;
import com.game.model.room.GameSeatInfo;
import com.game.model.room.GameSeatPositionInfo;
import com.game.model.room.GameStatus;
import com.game.model.user.GameUserInfo;
import com.lanvalix.data.model.GameType;
import com.lanvalix.event.model.LinkVoiceEvent;

import java.util.HashMap;
import java.util.List;

public abstract class GameRoomUserBaseLayout extends LinearLayout {
    protected boolean isNeedAdaptation = false;

    /**
     * Stays null until setMaxUserLimit stores one, so a subclass must not report through it before
     * that call.
     */
    protected GameRoomUserCallBack gameRoomUserCallBack;

    public GameRoomUserBaseLayout(Context context) {
        super(context);
        initView(context);
    }

    public GameRoomUserBaseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GameRoomUserBaseLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public GameRoomUserBaseLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Runs from every constructor after the LinearLayout constructor returns but before a
     * subclass's own field initializers and constructor body. An override therefore cannot rely on
     * subclass fields being set yet.
     */
    protected void initView(Context context){

    }

    public abstract boolean meIsPlayint(boolean isPlaying);

    /**
     * 设置麦位数量
     */
    public void setMaxUserLimit(int limit, GameRoomUserCallBack gameRoomUserCallBack, GameType gameType) {
        // Dropping every existing child lets an override that calls super rebuild the seats for
        // the new limit from scratch. limit and gameType are not used here and are left to
        // overrides.
        removeAllViews();
        this.gameRoomUserCallBack = gameRoomUserCallBack;
    }

    /**
     * 更新麦位用户信息，通用
     */
    public abstract void updateGameRoomUserInfo(GameUserInfo info);

    /**
     * room内初始化座位用户信息
     */
    public abstract void inRoomInitSeatUserInfo(List<GameSeatInfo> seatInfos);

    /**
     * 加入游戏中的用户
     */
    public abstract void addGameRoomUser(GameSeatInfo seatInfo, boolean isNty);

    /**
     * 获取先有麦位用户信息列表
     *
     * @return 麦上用户ID列表
     */
    public abstract List<Long> userIdOfUserInSeat();

    public abstract boolean isAllSeatUser();

    public abstract int numberOfUser();

    public abstract void gameStart();

    public abstract void gameEnd();

    public abstract void updateMicStatic(long uid, boolean isMicroOpen);

    /**
     * 用户离开座位
     */
    public abstract void removeGameRoomUser(int uid);

    public abstract void updateGameStatus(GameStatus gameStatus);

    public abstract List<GameSeatInfo> getSeatUsers();

    public abstract void findAllSeatUser(boolean isMe);

    public abstract void release();

    public abstract GameSeatInfo findSeatUser(long uid);

    public abstract GameSeatInfo findSeatUser(int position);

    public abstract boolean isMeSeated();

    public abstract boolean isMeMic();

    public abstract int allSeatUserCount();

    public abstract GameSeatPositionInfo getSeatInfo(long uid);

    public abstract int findSeatUserPosition(long uid);

    public abstract View findUserView(long uid);

    public abstract void updateUserForbiddenSpeakState(long uid, boolean isForbiddenSpeak);

    public abstract void updateUserNameOrAvatar(int position, long uid, String name, String avatar);

    public abstract void updateShieldedUserState(long uid);

    public abstract void updateNameplate(NameplateChangeNty nameplateChangeNty);

    public abstract void updateHeadframe(long uid, String headFrame);

    public abstract void updateVoice(LinkVoiceEvent event);

    public abstract void updateNameStreamerColor(NameStreamerChangeNty nameDotChangeNty);

    /**
     * 更新top
     */
    public abstract void updateTopshow(long uid);

    /**
     * 更新VIP等级
     */
    public abstract void updateVipLevel(long uid, int vipLevel);

    /**
     * The empty body is a default, so a subclass overrides only the events it handles. The same
     * holds for scoreChange, userQuit and avatarInit below.
     */
    public void painterChange(long uid, boolean isChange) {
    }

    public void scoreChange(long uid, int s, int score, boolean win) {

    }

    public void userQuit(long uin) {

    }

    public void avatarInit(long uid, HashMap<Long, GameDrawAvatar> avatarsMap) {

    }

    public abstract GameSeatInfo findMeSeatInfo();

    /**
     * Implemented by whoever owns the layout and handed in through setMaxUserLimit. Subclasses
     * call it to push seat state back out.
     */
    public interface GameRoomUserCallBack {
        /**
         * 返回游戏中麦位用户数量和ID列表
         */
        void onNumberOfUserInSeat(int number, List<Long> uids);

        /**
         * 麦位中所有用户都存在
         */
        void isAllSeatUser(boolean isAllSeatUser);

        void drawRoundChange(long uin);

        void onUserSelect(GameSeatInfo seatInfo, int position);
    }
}
