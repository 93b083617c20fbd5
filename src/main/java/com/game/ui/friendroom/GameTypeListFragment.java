/*
 * Shows the visible games in a four-column grid and lets the user pick one to create a private
 * room. A pick can come from a tap on a grid item or from a `SelectGameGuideEvent`. Both paths go
 * through `selectGame`, which marks the adapter item, stores `gameId` and enables the confirm
 * button. On confirm, a game that needs permission may first show a tourist login dialog. If no
 * dialog is shown, the selection is reported, the host activity finishes and the game room opens
 * with the invite room right. When hosted by the guide activity with a new-user guide type, the
 * game list and icon width are handed to that activity to draw the guide.
 */
package com.game.ui.friendroom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.common.utils.CheckUtils;
import base.common.utils.ResourceUtils;
import base.sys.activity.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.event.SelectGameGuideEvent;
import com.game.model.room.GameInfo;
import com.game.ui.adapter.GameRoomTypeSelectAdapter;
import com.game.ui.gameroom.util.GameStatsReporter;
import com.game.ui.touristmode.GuideTouristLoginPositionEnum;
import com.game.ui.touristmode.TouristLoginGuide;
import com.game.ui.util.GuideType;
import com.game.util.GameListHelper;
import com.game.util.GameRoomSource;
import com.game.util.activity.GameActivityNavigator;
import com.lanvalix.data.model.GameType;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.model.protobuf.PbGameRoomMgr;
import com.squareup.otto.Subscribe;

import java.util.List;

import ui.lazy.LazyFragment;

import widget.ui.view.utils.ViewUtil;

public class GameTypeListFragment extends LazyFragment {

    @BindView(R.id.id_game_select_recycler_view)
    RecyclerView gameSelectRecyclerView;
    @BindView(R.id.id_confirm_view)
    TextView confirmBtn;

    private GameRoomTypeSelectAdapter adapter;

    /**
     * Upper bound for one grid icon; the computed icon width is capped at this value.
     */
    private final int itemWidth = ResourceUtils.dipToPx(70.0F);

    private PbGameRoomMgr.GamePrivateRoomRightType roomRightType;

    private GuideType guideType;
    /**
     * Stays 0 until a game is selected, and is overwritten by each later selection.
     */
    private int gameId;

    /**
     * The guide type is passed as an int under `arg_type` and turned back into a `GuideType` in
     * `initView`.
     */
    public static GameTypeListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("arg_type", type);
        GameTypeListFragment fragment = new GameTypeListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_game_type_list;
    }

    /**
     * A null game is ignored, so the previous selection, `gameId` and button state are kept.
     */
    private void selectGame(GameInfo gameInfo) {
        if (CheckUtils.isNotNull(gameInfo)) {
            adapter.selectGame(gameInfo);
            gameId = gameInfo.getId();
            confirmBtn.setEnabled(true);
        }
    }

    @Override
    protected void onLazyLoad() {
    }

    @Override
    protected void initView(View root, LayoutInflater inflater, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key falls back to `NO_GUIDE`; with no arguments at all `guideType` stays
            // null, so the guide branch below never runs.
            guideType = GuideType.valueOf(bundle.getInt("arg_type", GuideType.NO_GUIDE.type));
        }

        // Every room created from this screen uses the invite right; its protobuf number is what
        // gets passed when entering the room.
        roomRightType = PbGameRoomMgr.GamePrivateRoomRightType.kGame_PrivateRoomRightInvite;

        // A quarter of the screen width left after 126dp is taken off, capped at `itemWidth`.
        // Example: at 1080px wide and density 3, (1080 − 378) / 4 = 175; since 175 < 210 (70dp),
        // 175 is used.
        int iconWidth = (ResourceUtils.getScreenWidth() - ResourceUtils.dipToPx(126.0F)) / 4;
        if (iconWidth > itemWidth) {
            iconWidth = itemWidth;
        } else {
            iconWidth = (ResourceUtils.getScreenWidth() - ResourceUtils.dipToPx(126.0F)) / 4;
        }

        // The tapped view carries its `GameInfo` as the `info_tag` tag, set by the adapter, so no
        // position lookup is needed.
        adapter = new GameRoomTypeSelectAdapter(getActivity(), new RecyclerItemClickListener((BaseActivity) getActivity(), false) {
            @Override
            protected void onItemClick(RecyclerView recyclerView, View view, int position, AppCompatActivity activity) {
                GameInfo gameInfo = (GameInfo) ViewUtil.getTag(view, R.id.info_tag);
                selectGame(gameInfo);
            }
        }, iconWidth);

        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        gameSelectRecyclerView.setLayoutManager(layoutManager);

        // Every entry's `isSelected` is cleared before display, so the grid opens with nothing
        // selected.
        List<GameInfo> list = GameListHelper.getVisibleGames();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).isSelected = false;
        }
        adapter.updateDatas(list);
        gameSelectRecyclerView.setAdapter(adapter);

        // The same list and icon width go to the guide so its overlay can line up with the grid.
        if (getActivity() instanceof CreateFriendRoomGuideActivity && GuideType.NEW_USER == guideType) {
            ((CreateFriendRoomGuideActivity) getActivity()).showGameGuide(guideType, list, iconWidth);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Guide-driven selections arrive over the event bus and share the tap path, so the confirm
     * button behaves the same either way.
     */
    @Subscribe
    public void onSelectGameGuideEvent(SelectGameGuideEvent event) {
        selectGame(event.gameInfo);
    }

    @OnClick({R.id.id_confirm_view})
    public void onclick(View view) {
        if (view.getId() == R.id.id_confirm_view) {
            GameType gameType = GameType.valueOf(gameId);
            if (GameType.IsGameNeedPermission(gameType)) {
                GuideTouristLoginPositionEnum where = GuideTouristLoginPositionEnum.KILL_GAME_WITH_CREATE_PRIVATE_ROOM;
                // The login-guide position defaults to the kill-game entry; `Draw` and `Sound`
                // each use their own position.
                if (gameType == GameType.Draw) {
                    where = GuideTouristLoginPositionEnum.DRAW_GUESS_WITH_CREATE_PRIVATE_ROOM;
                } else if (gameType == GameType.Sound) {
                    where = GuideTouristLoginPositionEnum.ECHOO_WITH_CREATE_PRIVATE_ROOM;
                }

                // A true result means the login dialog was shown, so the room is not entered and
                // the screen stays open.
                if (TouristLoginGuide.showLoginGuideDialog(getActivity().getSupportFragmentManager(), where, false)) {
                    return;
                }
            }
            GameStatsReporter.reportStatistics(GameStatsReporter.buildFirstSelectGameTypePrivate(gameId));
            // `finish()` only schedules closing, so the activity is still usable as the context
            // for the navigation call that follows.
            getActivity().finish();
            GameActivityNavigator.enterGameRoomById(getActivity(), gameId, roomRightType.getNumber(), GameRoomSource.PRIVATE_GAME, false, false, 0L, 1);
        }
    }
}
