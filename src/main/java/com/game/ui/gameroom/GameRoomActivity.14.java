package com.game.ui.gameroom;

import android.animation.ObjectAnimator;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.AbsListView;
import base.auth.model.StatPoint;
import base.common.logger.LogPrinter;

import com.game.downloader.DownloadHelper;
import com.game.model.GuideAddFriendEnum;
import com.game.model.UserHeadInfoBean;
import com.game.model.room.GameInfo;
import com.game.model.room.GameRoomInfo;
import com.game.model.user.GameUserInfo;
import com.game.msg.model.GameMsgSeatOnOffNty;
import com.game.net.rspmodel.InGameRoomRsp;
import com.game.ui.chat.room.GameRoomSingleChatFragment;
import com.game.ui.dialog.GameAlertDialog;
import com.game.ui.dialog.room.GameRoomVoiceTypeTipDialog;
import com.game.ui.gameroom.keyboard.GameMsgKeyBoardBarFragment;
import com.game.ui.gameroom.util.KillGameController;
import com.game.ui.profile.UserInfoBottomDialog;
import com.game.util.GameRoomSource;
import com.game.util.GameSoundPlayer;
import com.game.vehicle.MixedPlayer;
import com.game.widget.GameRoomUserBaseLayout;
import com.game.widget.GameRoomUserLayout;
import com.game.widget.OnChatMsgScrollListener;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.FullScreenDialogFragment;
import com.lanvalix.micosocket.SocketManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import widget.md.view.layout.CommonToolbar;

/**
 * @Description 游戏房间
 */
public class GameRoomActivity extends GameRoomBaseActivity implements
        CommonToolbar.ToolbarMenuListener,
        CommonToolbar.ToolbarBackListener,
        CommonToolbar.ToolbarActionListener,
        GameRoomUserBaseLayout.GameRoomUserCallBack,
        dialogcallback.DialogCallback,
        OnChatMsgScrollListener,
        SocketManager.SocketListener,
        GameMsgKeyBoardBarFragment.InputListener,
        LogPrinter,
        GameRoomVoiceTypeTipDialog.OnTipActionListener,
        UserInfoBottomDialog.BlockListener,
        GameRoomSingleChatFragment.SendListener,
        roomcallback.GameRoomCallback,
        roomevent.GameRoomEventListener,
        roomevent.GameRoomStateListener {

    /**
     * Tips start enabled until something turns them off.
     */
    private boolean showTips = true;

    private invite.InviteHelperBase micController;
    private KillGameController killGameHelper;

    /**
     * ConcurrentHashMap allows reads and writes from different threads without extra locking, and
     * it rejects null keys and values.
     */
    private ConcurrentHashMap<Long, Long> uidTimestampMap = new ConcurrentHashMap<>();
    /**
     * These collections are created with the activity, so they start empty rather than null.
     */
    private List<UserHeadInfoBean> userHeadList = new ArrayList<>();
    private boolean userStateFlag;
    private boolean isGameEndShown;

    private GameMsgSeatOnOffNty pendingSeatNty;

    private GameSoundPlayer gameUtil;
    private long gameSession;
    private int gameType;
    private GameInfo gameInfo;
    private GameRoomInfo gameRoomInfo;
    private InGameRoomRsp inGameRoomRsp;
    private MixedPlayer mixedPlayer;
    private boolean addOilPending;
    private boolean roomStateFlag;
    private boolean seatStateFlag;
    private boolean gameStateFlag;
    private ObjectAnimator animator;
    private int gameModeValue = 1;
    private String gamePathKey;
    private String gameRoomKey;
    private GameUserInfo gameUserInfo;

    private FullScreenDialogFragment confirmDialog;
    private int gameIdValue;
    private CountDownTimer countDownTimer;
    private boolean chatStateFlag;
    private boolean voiceStateFlag;
    private String sessionKey;
    private GameAlertDialog alertDialog;
    private GameRoomSingleChatFragment singleChatFragment;
    private GameRoomSource roomSource;
    private List<String> chatMessageIds = new ArrayList<>();
    private long roomId;
    private View gameView;
    private long flowerGuideUid;
    private long lastRoomId;
    private int ludoBattleRoundCount;
    private int ludoMode;
    private Map<String, String> extraParams = new HashMap<>();


    private DownloadHelper downloadHelper;
    private DownloadHelper downloadHelper2;

    @Override
    public void onRalsatraScore(long uid, int score, int seat) {
        // Only GameRoomUserLayout can show a ralsatra score, so any other seat layout drops the
        // update without an error.
        if (getSeatLayout() instanceof GameRoomUserLayout) {
            ((GameRoomUserLayout) getSeatLayout()).showRalsatraSocre(uid, score, seat);
        }
    }

    // Callback bodies that do nothing and return no result
    private static kotlin.n_2 noOpAction() {
        return null;
    }

    /**
     * Like noOpAction, this returns null instead of a value, so whoever receives it must handle
     * null.
     */
    private static kotlin.n_2 noOpCloseAction() {
        return null;
    }

    /**
     * The seat count and uid list are ignored here, and no room state changes on this event.
     */
    @Override
    public void onNumberOfUserInSeat(int count, List<Long> list) {}

    /**
     * Scroll position is not tracked, so every scroll event is dropped.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {}

    /**
     * A cancelled touch needs no cleanup in this activity.
     */
    @Override
    public void onTouchCancel() {}

}
