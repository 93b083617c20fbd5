/*
 * Shows the signed-in user's activity medals that have not expired and their game grades above
 * zero as rows of a three-column grid, with pull to refresh. onCreate sets up the empty and failed
 * status views, the adapter and the span lookup, then starts a refresh. onRefresh asks for the
 * profile, tagged with this page's name. onUserHandler receives the Otto result, builds one flat
 * list whose viewType marks each row as a cell (1 medal, 2 grade) or a header or footer row (3 to
 * 6), hands it to the adapter and picks the status view. The three new-medal tips are cleared on
 * both resume and pause.
 */
package com.game.ui.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.common.utils.CheckUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.ui.util.GameGradeViewUtils;
import com.game.util.activity.GameActivityNavigator;
import com.lanvalix.data.model.GameGrade;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseActivity;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.GameActivityMedal;
import com.lanvalix.model.vo.user.GameMedalLevel;
import com.lanvalix.net.handler.UserProfileHandler;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.squareup.otto.Subscribe;
import tip.UpdateTipManager;
import app.api.UserProfileApi;
import ui.adapter.MedalLevelAdapter;

import java.util.ArrayList;
import java.util.List;

import widget.md.view.layout.CommonToolbar;
import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;

public class GameMedalAndLevelActivity extends MDBaseActivity implements CommonToolbar.OnToolbarClickListener, NiceSwipeRefreshLayout.NiceRefreshListener {

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_recycler_view)
    PullRefreshLayout pullRefreshLayout;

    private MedalLevelAdapter adapter;

    /**
     * Keeps only grades whose value is above zero and marks each one as viewType 2, a one-column
     * grade cell; the GameGrade objects passed in are changed in place. Example: grades 0, 3 and 5
     * give a list of two cells. With no input elements the result is an empty list.
     */
    private List<GameMedalLevel> filterLevelGrades(List<GameGrade> original) {
        List<GameMedalLevel> gameGradeList = new ArrayList<>();
        if (CheckUtils.isNotEmptyCollection(original)) {
            for (GameGrade grade : original) {
                if (grade.grade > 0) {
                    grade.viewType = 2;
                    gameGradeList.add(grade);
                }
            }
        }
        return gameGradeList;
    }


    @Override
    public void onExtraFirstOptionClick2() {
    }

    @Override
    public void onExtraSecondOptionClick(View v) {
    }

    /**
     * The toolbar's back button leaves the page; the two extra-option handlers above do nothing.
     */
    @Override
    public void onNavigationClick() {
        exitPage();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_medal_and_level_layout);
        commonToolbar.setToolbarClickListener(this);


        // The empty and failed status views come from the refresh layout itself; here the empty
        // one gets its own icon and text.
        View emptyStatusView = pullRefreshLayout.getStatusContentView(MultiSwipeRefreshLayout.ViewStatus.Empty);
        ImageView ivEmptyIcon = (ImageView) emptyStatusView.findViewById(R.id.ic_empty);
        BitmapImageLoader.setResourceImage(ivEmptyIcon, R.drawable.pic_empty_friends);

        TextView tvEmptyText = (TextView) emptyStatusView.findViewById(R.id.tv_empty);
        TextViewUtils.setText(tvEmptyText, R.string.string_game_medal_level_empty);

        View failStatusView = pullRefreshLayout.getStatusContentView(MultiSwipeRefreshLayout.ViewStatus.Failed);
        View refreshView = failStatusView.findViewById(R.id.id_load_refresh);
        ViewUtil.setOnClickListener(refreshView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry button on the failed view starts a new refresh, just like pulling
                // down.
                pullRefreshLayout.startRefresh();
            }
        });


        // Taps on a row and taps on a view inside it are handled the same way: the row is read
        // from the view's info_tag. Type 3, the medal header, opens the activity medal page, and
        // types 4 and 6, the grade headers, open the rank title page. Cells, the footer and views
        // with no tag do nothing.
        adapter = new MedalLevelAdapter(this, new RecyclerItemClickListener(this) {
            @Override
            protected void onViewClick(View v, AppCompatActivity activity) {
                GameMedalLevel gameMedalLevel = (GameMedalLevel) ViewUtil.getTag(v, R.id.info_tag);
                if (CheckUtils.isNotNull(gameMedalLevel)) {
                    switch (gameMedalLevel.viewType) {
                        case 3:
                            GameActivityNavigator.openActivityMedal(activity);
                            break;
                        case 4:
                        case 6:
                            GameActivityNavigator.openRankTitle(activity);
                            break;
                    }
                }
            }

            @Override
            protected void onItemClick(RecyclerView parent, View view, int position, AppCompatActivity activity) {
                GameMedalLevel gameMedalLevel = (GameMedalLevel) ViewUtil.getTag(view, R.id.info_tag);
                if (CheckUtils.isNotNull(gameMedalLevel)) {
                    switch (gameMedalLevel.viewType) {
                        case 3:
                            GameActivityNavigator.openActivityMedal(activity);
                            break;
                        case 4:
                        case 6:
                            GameActivityNavigator.openRankTitle(activity);
                            break;
                    }
                }
            }
        }, false);
        pullRefreshLayout.setNiceRefreshListener(this);
        NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
        // Loading more is switched off, which is why onLoadMore is empty.
        recyclerView.setLoadEnable(false);
        GridLayoutManager gridLayoutManager = recyclerView.setGridLayoutManager(3);
        // Medal and grade cells take one column; header rows span the whole row
        recyclerView.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Types 1 and 2 take one of the three columns, and every other type fills a whole
                // row. Example: rows 3, 1, 1, 4, 2 give a header row, two medals side by side, a
                // header row, then one grade.
                int viewType = adapter.getItemViewType(position);
                switch (viewType) {
                    case 1:
                    case 2:
                        return 1;
                }
                return 3;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);

        // The first load starts at once, so the page never waits for the user to pull.
        pullRefreshLayout.startRefresh();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The same three tips are cleared in onResume as well, so they are cleared both when the
        // page is entered and when it is left.
        UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_MEDAL_MAIN);
        UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_MEDAL_ME);
        UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_MEDAL_MY_HOMELAND);
    }

    @Override
    public void onRefresh() {
        // The page name sent as the sender is what onUserHandler checks, so only results from its
        // own request are used.
        UserProfileApi.loadProfile(getPageName(), MeService.getMeUid());
    }

    @Override
    protected void onResume() {
        super.onResume();
        UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_MEDAL_MAIN);
        UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_MEDAL_ME);
        UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_MEDAL_MY_HOMELAND);
    }

    @Override
    public void onLoadMore() {
    }

    @Subscribe
    public void onUserHandler(UserProfileHandler.Result result) {
        // Results sent for other pages are ignored; for this page the spinner stops whether the
        // load worked or not.
        if (result.isSenderEqualTo(getPageName())) {
            pullRefreshLayout.finishRefresh();
            if (result.flag) {
                // Medals come from MeService's stored user data, not from result, while grades are
                // read from result.profileUser.
                List<GameActivityMedal> gameActivityMedals = MeService.getMeGameActivityMedals();
                boolean hasExpireMedal = false;
                List<GameMedalLevel> gameMedalLevelList = new ArrayList<>();
                if (CheckUtils.isNotEmptyCollection(gameActivityMedals)) {
                    for (GameActivityMedal gameActivityMedal : gameActivityMedals) {
                        // Only medals of type 0 count. An expired one is never shown but sets
                        // hasExpireMedal, which adds the footer row when no medal is left to show.
                        if (gameActivityMedal.type == 0) {
                            if (gameActivityMedal.isExpired) {
                                hasExpireMedal = true;
                            } else {
                                gameActivityMedal.viewType = 1;
                                gameMedalLevelList.add(gameActivityMedal);
                            }
                        }
                    }
                }

                List<GameGrade> gameGradeList = GameGradeViewUtils.getSortedGrades(result.profileUser, false, false, true, null);
                List<GameMedalLevel> gameGrades = filterLevelGrades(gameGradeList);
                // Medal section header; with only expired medals an extra footer row is shown
                if (CheckUtils.isNotEmptyCollection(gameMedalLevelList)) {
                    GameMedalLevel gameMedalLevel = new GameMedalLevel();
                    gameMedalLevel.viewType = 3;
                    gameMedalLevelList.add(0, gameMedalLevel);
                } else if (hasExpireMedal) {
                    GameMedalLevel header = new GameMedalLevel();
                    header.viewType = 3;
                    GameMedalLevel footer = new GameMedalLevel();
                    footer.viewType = 5;
                    gameMedalLevelList.add(header);
                    gameMedalLevelList.add(footer);
                }

                // The check is on the filtered list, so a grade header is added only when at least
                // one grade cell follows it.
                if (CheckUtils.isNotEmptyCollection(gameGrades)) {
                    GameMedalLevel gameMedalLevel = new GameMedalLevel();
                    // Type 4 follows an existing medal section and type 6 starts a list with no
                    // medals. Example: no medals and one grade give rows 6, 2.
                    gameMedalLevel.viewType = CheckUtils.isNotEmptyCollection(gameMedalLevelList) ? 4 : 6;
                    gameMedalLevelList.add(gameMedalLevel);
                    gameMedalLevelList.addAll(gameGrades);
                }

                adapter.updateDatas(gameMedalLevelList);

                // The list is empty only when there is neither a medal section nor any grade, and
                // then the empty view is shown.
                if (adapter.isEmptyData()) {
                    pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Empty);
                } else {
                    pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
                }
            } else {
                // A failure shows the failed view only when there is nothing on screen yet;
                // otherwise the old rows stay and an error tip is shown.
                if (adapter.isEmptyData()) {
                    pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
                } else {
                    ErrorTipUtils.showUnhandledError(result.errorCode);
                }
            }
        }
    }
}
