/*
 * A FrameLayout that inflates a horizontal viewer list with three exclusive states (loading,
 * empty, data), an arrow image and a spectate entry. showViewers makes it visible, moves the arrow
 * under a target view's horizontal center and shows loading. updateViewerData then switches to the
 * data or empty state. addViewer and removeViewer edit the adapter's cached list, but only while
 * the layout is visible. Each update method finds one cached user by uid, changes it in place and
 * asks the adapter to redraw that entry. buildUserStatus stores seat and game state that decide
 * whether the spectate entry is shown.
 */
package com.game.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.common.utils.CheckUtils;

import com.game.friends.android.R;
import com.game.model.NameStreamerChangeNty;
import com.game.model.NameplateChangeNty;
import com.game.model.room.GameStatus;
import com.game.model.user.GameUserInfo;
import com.game.ui.adapter.GameRoomViewerAdapter;
import com.lanvalix.common.util.DeviceUtils;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.service.MeService;
import logging2.GameLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class GameViewerLayout extends FrameLayout implements View.OnClickListener {

    private RecyclerView recyclerView;
    private View roomViewerEmptyView;
    private LayoutInflater layoutInflater;
    private GameRoomViewerAdapter gameRoomViewerAdapter;
    private View roomViewerProgressView;
    private View arrowIv;
    private LinearLayout spectateLinear;
    private ImageView spectateLineImg;
    /**
     * Seat and game state written by buildUserStatus and read by buildUserSpectateView and by the
     * spectate click listener.
     */
    protected GameStatus gameStatus;
    protected boolean isSeat;
    protected int seatUpCount;

    public GameViewerLayout(Context context) {
        super(context);
        initView(context);
    }

    public GameViewerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public GameViewerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public GameViewerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * 构造用户围观视图
     */
    private void buildUserSpectateView() {
        // The entry and its divider show only when the user is seated, the game is not Ongoing and
        // seatUpCount is below 2. For example, seated while waiting with seatUpCount 1 shows it,
        // and seatUpCount 2 hides it. Listeners are attached only in the shown case, and a later
        // call that hides the entry leaves them attached.
        ViewVisibleUtils.setVisibleGone(isSeat && GameStatus.Ongoing != gameStatus && seatUpCount < 2, spectateLineImg, spectateLinear);
        if (isSeat && GameStatus.Ongoing != gameStatus && seatUpCount < 2) {
            spectateLinear.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Returning true consumes the long press, so it does not also reach other
                    // handlers.
                    return true;
                }
            });
            spectateLinear.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // isSeat is read again at click time because a later buildUserStatus call can
                    // change it after this listener was attached.
                    if (isSeat) {
                        SocketManager.getInstance().postEvent(SocketManager.SPECTATE_CLICK_EVENT);
                    }
                }
            });
        }
    }

    /**
     * 根据游戏状态，构建用户信息
     */
    public void buildUserStatus(GameStatus gameStatus, boolean isSeat, int seatUpCount) {
        this.gameStatus = gameStatus;
        this.isSeat = isSeat;
        this.seatUpCount = seatUpCount;
        // The fields must be assigned first because buildUserSpectateView reads them rather than
        // taking parameters.
        buildUserSpectateView();
    }

    private void initView(Context context) {
        layoutInflater = LayoutInflater.from(context);
        // Inflated with a null parent, so the XML root's layout attributes are not applied, and
        // addView below gives it this FrameLayout's default params.
        ViewGroup v = (ViewGroup) layoutInflater.inflate(R.layout.include_game_room_viewer_list_view, null);
        this.recyclerView = (RecyclerView) v.findViewById(R.id.id_viewer_recycler_view);
        this.roomViewerEmptyView = v.findViewById(R.id.id_game_room_viewer_empty_view);
        this.roomViewerProgressView = v.findViewById(R.id.id_game_room_viewer_progress_view);
        this.arrowIv = v.findViewById(R.id.id_game_room_viewer_arrow_iv);
        this.spectateLinear = (LinearLayout) v.findViewById(R.id.id_spectate_linear);
        this.spectateLineImg = (ImageView) v.findViewById(R.id.id_spectate_line_img);
        gameRoomViewerAdapter = new GameRoomViewerAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(gameRoomViewerAdapter);

        // Starts in the loading state until viewer data arrives through updateViewerData or
        // addViewer.
        showLoadingView();

        addView(v);
        // The layout listens to its own clicks; onClick hides it.
        setOnClickListener(this);
    }

    private void showDataView() {
        ViewVisibleUtils.setVisibleGone(recyclerView, true);
        ViewVisibleUtils.setVisibleGone(roomViewerEmptyView, false);
        ViewVisibleUtils.setVisibleGone(roomViewerProgressView, false);
    }

    private void showEmptyView() {
        ViewVisibleUtils.setVisibleGone(recyclerView, false);
        ViewVisibleUtils.setVisibleGone(roomViewerEmptyView, true);
        ViewVisibleUtils.setVisibleGone(roomViewerProgressView, false);
    }

    private void showLoadingView() {
        ViewVisibleUtils.setVisibleGone(recyclerView, false);
        ViewVisibleUtils.setVisibleGone(roomViewerEmptyView, false);
        ViewVisibleUtils.setVisibleGone(roomViewerProgressView, true);
    }

    public void addViewer(GameUserInfo userInfo) {
        // Changes are ignored while hidden, so viewers added before showViewers are lost.
        if (getVisibility() != View.VISIBLE) {
            return;
        }
        if (CheckUtils.isNull(userInfo)) {
            return;
        }

        // Any existing entry with the same uid is dropped first so a user appears once.
        // removeViewer pushes a rebuilt list through updateViewerData, which may briefly show the
        // empty view.
        removeViewer(userInfo.uid);

        // The current user always goes to index 0. Anyone else goes to index 1 when the current
        // user heads the list, otherwise to index 0. For example, with [me, A], adding B gives
        // [me, B, A], and with [A], adding B gives [B, A].
        if (MeService.isMe(userInfo.uid)) {
            //如果进来的是自己，放到列表的头部
            gameRoomViewerAdapter.addData(0, userInfo);
        } else {
            List<GameUserInfo> datas = gameRoomViewerAdapter.getCacheDatas();
            if (CheckUtils.isNotEmptyCollection(datas)) {
                if (MeService.isMe(datas.get(0).uid)) {
                    //如果自己已经在列表头部，在次位置放置别人
                    gameRoomViewerAdapter.addData(1, userInfo);
                } else {
                    //否则，放到列表头部
                    gameRoomViewerAdapter.addData(0, userInfo);
                }
            } else {
                //数据为空，列表直接添加数据
                gameRoomViewerAdapter.addData(0, userInfo);
            }
        }
        // The list now holds at least the new viewer, so the data state replaces a loading or
        // empty state.
        showDataView();
    }

    public boolean isContainViewr(long uid) {
        // Scans a copy of the cached list and matches on uid only.
        List<GameUserInfo> viewerUids = new ArrayList<>(gameRoomViewerAdapter.getCacheDatas());

        for (int i = 0; i < viewerUids.size(); i++) {
            if (uid == viewerUids.get(i).uid) {
                return true;
            }
        }
        return false;
    }

    public boolean isHasClickListener() {
        // True only when the adapter exists and already has an item listener.
        return CheckUtils.isNotNull(gameRoomViewerAdapter)
                && gameRoomViewerAdapter.hasListener();
    }

    @Override
    public void onClick(View v) {
        // Any click on the layout hides it, after which addViewer and removeViewer are ignored
        // until showViewers runs again.
        ViewVisibleUtils.setVisibleGone(this, false);
    }

    public void removeViewer(long uid) {
        if (getVisibility() != View.VISIBLE) {
            return;
        }

        // The copy is edited and then pushed as the new data set, so the adapter's own list is not
        // modified during the scan.
        List<GameUserInfo> viewerUids = new ArrayList<>(gameRoomViewerAdapter.getCacheDatas());

        GameUserInfo position = null;
        for (GameUserInfo userInfo : viewerUids) {
            if (userInfo.uid == uid) {
                position = userInfo;
                break;
            }
        }
        // A uid that is not found leaves the data untouched. Removing the last viewer leads
        // updateViewerData to show the empty view.
        if (CheckUtils.isNotNull(position)) {
            viewerUids.remove(position);
            updateViewerData(viewerUids);
        }
    }

    /**
     * 设置观众点Item击监听
     *
     * @param listener
     */
    public void setViewerListClickListener(RecyclerItemClickListener listener) {
        gameRoomViewerAdapter.setListener(listener);
    }

    /**
     * 显示当前观众UI
     *
     * @param target
     */
    public void showViewers(View target) {
        // Deferred with post so the target's window position and width are read on a later
        // main-thread pass, not during the current call.
        post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                target.getLocationInWindow(location);
                final int x = location[0];

                setVisibility(View.VISIBLE);
                // The cast requires the arrow's parent in the inflated layout to be a
                // LinearLayout.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) arrowIv.getLayoutParams();
                if (CheckUtils.isNotNull(layoutParams)) {
                    if (ActivityUiHelper.isRtl(getContext())) {
                        int width = DeviceUtils.getScreenWidthPixels(getContext());
                        // In RTL the margin is taken from the screen width. For example, with a
                        // width of 1080, x of 100, a target width of 200 and an arrow width of 40,
                        // the margin is 1080-100-100-20 = 860. In LTR it is 100+100-20 = 180,
                        // which centers the arrow under the target.
                        layoutParams.leftMargin = width - x - target.getWidth() / 2 - ViewUtil.getMeasuredWidth(arrowIv) / 2;
                    } else {
                        layoutParams.leftMargin = x + target.getWidth() / 2 - ViewUtil.getMeasuredWidth(arrowIv) / 2;
                    }
                    if (Build.VERSION.SDK_INT >= 17) {
                        // From API 17 the start margin is set to the same value, so layout
                        // direction resolution does not override the left margin.
                        layoutParams.setMarginStart(layoutParams.leftMargin);
                    }
                    arrowIv.setLayoutParams(layoutParams);
                }
                // Each opening resets to loading; the caller is expected to supply data afterwards
                // through updateViewerData.
                showLoadingView();
            }
        });

    }

    public void updateHeadframe(final long uid, final String headframeFid) {
        try {
            if (CheckUtils.isNotNull(gameRoomViewerAdapter)) {

                // The update methods below share this pattern. They walk the adapter's live cached
                // list, change the first entry with a matching uid, redraw it with updateData and
                // stop. Any Throwable is logged and not rethrown.
                Iterator<GameUserInfo> iterator = gameRoomViewerAdapter.getCacheDatas().iterator();
                while (iterator.hasNext()) {
                    GameUserInfo talkUserInfo = iterator.next();
                    if (talkUserInfo.uid == uid) {
                        talkUserInfo.headFrameFid = headframeFid;
                        gameRoomViewerAdapter.updateData(talkUserInfo);
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }
    }

    /**
     * 进行名字流光颜色更新
     *
     * @param nury
     */
    public void updateNameStreamerColor(NameStreamerChangeNty nury) {
        try {
            if (CheckUtils.isNotNull(gameRoomViewerAdapter)) {
                Iterator<GameUserInfo> iterator = gameRoomViewerAdapter.getCacheDatas().iterator();
                while (iterator.hasNext()) {
                    GameUserInfo data = iterator.next();
                    if (data.uid == nury.uid) {
                        // takeOn copies both colors from the notification; otherwise both are
                        // cleared to empty strings.
                        if (nury.takeOn) {
                            data.nameStreamerColor = nury.nameStreamerColor;
                            data.nameColor = nury.nameColor;
                        } else {
                            data.nameStreamerColor = "";
                            data.nameColor = "";

                        }
                        gameRoomViewerAdapter.updateData(data);
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }
    }

    /**
     * 进行铭牌更新
     *
     * @param nury
     */
    public void updateNameplate(NameplateChangeNty nury) {
        try {
            if (CheckUtils.isNotNull(gameRoomViewerAdapter)) {
                Iterator<GameUserInfo> iterator = gameRoomViewerAdapter.getCacheDatas().iterator();
                while (iterator.hasNext()) {
                    GameUserInfo data = iterator.next();
                    if (data.uid == nury.uid) {
                        // isTakeOn copies all four nameplate icons; otherwise all four are cleared
                        // to empty strings.
                        if (nury.isTakeOn) {
                            data.newLeftNameplateIcon = nury.newLeftNameplateIcon;
                            data.newRightNameplateIcon = nury.newRightNameplateIcon;
                            data.newTopNameplateIcon = nury.newTopNameplateIcon;
                            data.newBgNameplateIcon = nury.newBgNameplateIcon;

                        } else {
                            data.newLeftNameplateIcon = "";
                            data.newRightNameplateIcon = "";
                            data.newTopNameplateIcon = "";
                            data.newBgNameplateIcon = "";

                        }
                        gameRoomViewerAdapter.updateData(data);
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }
    }

    public void updateShieldedStatus(long uid) {
        try {
            if (CheckUtils.isNotNull(gameRoomViewerAdapter)) {

                Iterator<GameUserInfo> iterator = gameRoomViewerAdapter.getCacheDatas().iterator();
                while (iterator.hasNext()) {
                    GameUserInfo talkUserInfo = iterator.next();
                    if (talkUserInfo.uid == uid) {
                        // No field is changed; the matching entry is only redrawn.
                        gameRoomViewerAdapter.updateData(talkUserInfo);
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }
    }

    public void updateUserForbiddenSpeakState(long uid, boolean isForbiddenSpeak) {
        try {
            if (CheckUtils.isNotNull(gameRoomViewerAdapter)) {
                Iterator<GameUserInfo> iterator = gameRoomViewerAdapter.getCacheDatas().iterator();
                while (iterator.hasNext()) {
                    GameUserInfo talkUserInfo = iterator.next();
                    if (talkUserInfo.uid == uid) {
                        talkUserInfo.isForbiddenSpeak = isForbiddenSpeak;
                        gameRoomViewerAdapter.updateData(talkUserInfo);
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }
    }

    public void updateUserNameOrAvatar(int stateType, long uid, String userName, String userAvatar) {
        try {
            if (CheckUtils.isNotNull(gameRoomViewerAdapter)) {
                Iterator<GameUserInfo> iterator = gameRoomViewerAdapter.getCacheDatas().iterator();
                while (iterator.hasNext()) {
                    GameUserInfo talkUserInfo = iterator.next();
                    if (talkUserInfo.uid == uid) {
                        // Only strings accepted by isValidString overwrite, so a null or invalid
                        // name or avatar keeps the current value.
                        if (CheckUtils.isValidString(userAvatar)) {
                            talkUserInfo.userAvatar = userAvatar;
                        }

                        if (CheckUtils.isValidString(userName)) {
                            talkUserInfo.userName = userName;
                        }

                        gameRoomViewerAdapter.updateData(talkUserInfo);
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }
    }

    public void updateViewerData(List<GameUserInfo> viewerUids) {
        if (CheckUtils.isNull(gameRoomViewerAdapter)) {
            return;
        }

        // A null or empty list shows the empty view and clears the adapter's data.
        if (CheckUtils.isNotEmptyCollection(viewerUids)) {
            showDataView();
            // The adapter is given the caller's list.
            gameRoomViewerAdapter.updateDatas(viewerUids);
        } else {
            showEmptyView();
            gameRoomViewerAdapter.updateDatas(new ArrayList<GameUserInfo>());
        }
    }

    public void updateVipLevel(long uid, int vipLevel) {
        try {
            if (CheckUtils.isNotNull(gameRoomViewerAdapter)) {
                Iterator<GameUserInfo> iterator = gameRoomViewerAdapter.getCacheDatas().iterator();
                while (iterator.hasNext()) {
                    GameUserInfo data = iterator.next();
                    if (data.uid == uid) {
                        // The new VIP level is stored on the cached entry before the redraw.
                        data.vipLevel = vipLevel;
                        gameRoomViewerAdapter.updateData(data);
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            GameLog.logThrowable(e);
        }
    }
}
