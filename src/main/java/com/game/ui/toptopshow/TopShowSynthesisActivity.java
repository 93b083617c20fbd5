/*
 * Shows the player's synthesis entries in a four-column grid and lets them convert an entry once
 * its progress is full, then plays a synthesis animation with music. Requests go through
 * TopShowApi and results come back on the Otto bus. The @Subscribe handlers ignore any result not
 * sent for this page's name, then update the adapter and the refresh status. The animation stub
 * and its three runnables are shared with TopShowAdapterBinder, and exitPage closes a showing
 * animation before it leaves the page. Update tips for the player's stored topshow gender are
 * cleared on both resume and pause.
 */
package com.game.ui.toptopshow;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import base.common.utils.CheckUtils;
import base.sys.utils.MeExtendHelper;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.model.topshow.TopShowLevelEnum;
import com.game.model.topshow.TopShowSynthesis;
import com.game.net.apihandler.TopShowConvertHandler;
import com.game.net.apihandler.TopShowSynthesisListHandler;
import com.game.ui.adapter.TopShowSynthesisAdapter;
import com.game.ui.toptopshow.utils.TopShowAdapterBinder;
import com.game.util.SoundPlayer;
import com.game.util.activity.GameActivityNavigator;
import com.game.widget.GameViewStub;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.lanvalix.md.dialog.LoadingDialog;
import com.lanvalix.md.main.widget.PullRefreshLayout;
import com.lanvalix.model.vo.user.Gender;
import com.lanvalix.net.utils.ErrorTipUtils;
import com.squareup.otto.Subscribe;

import app.game.TopShowApi;

import tip.UpdateTipManager;

import app.event.bus.UpdateTipEvent;

import widget.md.view.layout.CommonToolbar;
import widget.nice.rv.NiceRecyclerView;
import widget.nice.swipe.MultiSwipeRefreshLayout;
import widget.nice.swipe.NiceSwipeRefreshLayout;
import widget.ui.view.utils.ViewUtil;

public class TopShowSynthesisActivity extends MDBaseFullScreenActivity implements CommonToolbar.OnToolbarClickListener, NiceSwipeRefreshLayout.NiceRefreshListener {

    @BindView(R.id.id_common_toolbar)
    CommonToolbar commonToolbar;
    @BindView(R.id.id_recycler_view)
    PullRefreshLayout pullRefreshLayout;
    @BindView(R.id.id_sop_show_bg_iv)
    ImageView pageBgIv;
    @BindView(R.id.id_topshow_synthesis_animation_layout_vs)
    GameViewStub topshowSynthesisAnimationLayoutVs;

    /**
     * Created non-cancelable in onCreate and shown while a conversion request is pending; the
     * convert result handler for this page dismisses it.
     */
    private LoadingDialog loadingDialog;
    private TopShowSynthesisAdapter adapter;
    /**
     * Created lazily by startMusicRunnable, so it stays null if no animation has started its
     * music.
     */
    private SoundPlayer soundPlayer;
    /**
     * Holds the id that loadResource returned; onDestroy passes it to stopAndRelease.
     */
    private int soundId;
    /**
     * Read from the "flag" extra. When it is false, leaving this page opens the top show page
     * first.
     */
    private boolean fromFlag = false;

    /**
     * Clears the four synthesis tips for the gender MeExtendHelper stores. If the stored value
     * matches neither Male nor Female, nothing is cleared.
     */
    private void updateTipsForGender() {
        if (MeExtendHelper.getTopshowSex() == Gender.Male.value()) {
            UpdateTipManager.clearUpdateTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_TOP_SHOW_TAILOR_MALE);
            UpdateTipManager.clearUpdateTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_MY_HOMELAND_GO_SHOPPING_MALE);
            UpdateTipManager.clearUpdateTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_MAIN_MALE);
            UpdateTipManager.clearUpdateTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_ME_MALE);
        } else if (MeExtendHelper.getTopshowSex() == Gender.Female.value()) {
            UpdateTipManager.clearUpdateTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_TOP_SHOW_TAILOR_FEMALE);
            UpdateTipManager.clearUpdateTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_MY_HOMELAND_GO_SHOPPING_FEMALE);
            UpdateTipManager.clearUpdateTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_MAIN_FEMALE);
            UpdateTipManager.clearUpdateTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_ME_FEMALE);
        }
    }

    /**
     * Passes true where every other binder call in this class passes false. The same three
     * runnables are handed to dismissAnimation in exitPage.
     */
    private void showSynthesisAnimation(String url, TopShowLevelEnum level) {
        TopShowAdapterBinder.showSynthesisAnimation(topshowSynthesisAnimationLayoutVs, true, url, level,
                startMusicRunnable, endAnimationRunnable, hideAnimationRunnable);
    }
    private Runnable hideAnimationRunnable = new Runnable() {
        @Override
        public void run() {
            TopShowAdapterBinder.onHideAnimation(topshowSynthesisAnimationLayoutVs, false);
        }
    };
    private Runnable endAnimationRunnable = new Runnable() {
        @Override
        public void run() {
            TopShowAdapterBinder.onEndAnimation(topshowSynthesisAnimationLayoutVs, false);
        }
    };
    private Runnable startMusicRunnable = new Runnable() {
        @Override
        public void run() {
            TopShowAdapterBinder.onStartMusic(topshowSynthesisAnimationLayoutVs, false);
            //播放音乐
            if (CheckUtils.isNull(soundPlayer)) {
                soundPlayer = new SoundPlayer();
            }
            // Each run overwrites soundId with the id just loaded, and that id is the one
            // onDestroy releases.
            soundId = soundPlayer.loadResource(R.raw.top_show_fragment_msuic, 1);
        }
    };

    @Override
    public void onNavigationClick() {
        exitPage();
    }

    @Override
    public void onExtraFirstOptionClick2() {

    }

    @Override
    public void onExtraSecondOptionClick(View view) {
    }

    /**
     * Navigation and exit first close a showing animation and keep the page open; a call made
     * while no animation is showing leaves the page.
     */
    @Override
    public void exitPage() {
        if (TopShowAdapterBinder.isAnimationShowing(topshowSynthesisAnimationLayoutVs, false)) {
            TopShowAdapterBinder.dismissAnimation(topshowSynthesisAnimationLayoutVs, false, startMusicRunnable, endAnimationRunnable, hideAnimationRunnable);
            return;
        }

        if (!fromFlag) {
            GameActivityNavigator.openTopShow(this);
        }
        super.exitPage();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topshow_synthesis_layout);
        // A missing extra defaults to false, so leaving then also opens the top show page.
        fromFlag = getIntent().getBooleanExtra("flag", false);
        commonToolbar.setToolbarClickListener(this);
        BitmapImageLoader.setResourceImage(pageBgIv, R.drawable.bg_magicwork);
        // The tapped item's TopShowSynthesis is read from the view tag info_tag. A conversion is
        // requested only once progressCount reaches fullCount: at 3 of 5 a tap does nothing, while
        // at 5 of 5 it shows the loading dialog and calls convertTopShow tagged with this page's
        // name.
        adapter = new TopShowSynthesisAdapter(this, new RecyclerItemClickListener(this) {
            @Override
            protected void onViewClick(View view, AppCompatActivity activity) {
                TopShowSynthesis topShowSynthesis = (TopShowSynthesis) ViewUtil.getTag(view, R.id.info_tag);
                if (CheckUtils.isNotNull(topShowSynthesis)) {
                    if (topShowSynthesis.progressCount >= topShowSynthesis.fullCount) {
                        LoadingDialog.showDialog(loadingDialog);
                        TopShowApi.convertTopShow(TopShowSynthesisActivity.this.getPageName(), topShowSynthesis);
                    }
                }
            }
        });
        // The retry button inside the Failed status view starts the refresh again.
        ViewUtil.setOnClickListener(pullRefreshLayout.getStatusContentView(MultiSwipeRefreshLayout.ViewStatus.Failed).findViewById(R.id.id_load_refresh), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pullRefreshLayout.startRefresh();
            }
        });
        pullRefreshLayout.setNiceRefreshListener(this);

        NiceRecyclerView recyclerView = pullRefreshLayout.getRecyclerView();
        // Paging is off, which is why onLoadMore is empty.
        recyclerView.setLoadEnable(false);
        recyclerView.setReachThreshold(-1).setGridLayoutManager(4);
        // With 4 spans per row, an item of view type 1 takes all 4 spans and every other item
        // takes 1, so ordinary entries sit four to a row.
        recyclerView.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //类型为1则铺满一行
                return adapter.getItemViewType(position) == 1 ? 4 : 1;
            }
        });
        recyclerView.setAdapter(adapter);
        // Back presses and outside touches cannot close the dialog, so it stays up until the
        // convert handler dismisses it.
        loadingDialog = LoadingDialog.createLoadingDialog(this);
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        // Starts the first load as soon as the screen is built.
        pullRefreshLayout.startRefresh();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {
        // The list result comes back in onTopShowSynthesisListHandlerResult, matched by this page
        // name.
        TopShowApi.getTopShowSynthesisList(getPageName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // soundPlayer is null here if no animation ever reached its music callback.
        if (CheckUtils.isNotNull(soundPlayer)) {
            soundPlayer.stopAndRelease(soundId);
            soundPlayer = null;
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Asks for a fresh list when an existing instance receives a new intent.
        if (CheckUtils.isNotNull(pullRefreshLayout)) {
            pullRefreshLayout.startRefresh();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing on pause as well as resume also removes tips that arrived while the page was
        // visible.
        updateTipsForGender();
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateTipsForGender();
    }

    @Subscribe
    public void onTopShowConvertHandlerRestlt(TopShowConvertHandler.Result result) {
        // Results from other pages on the shared bus carry a different sender name and are
        // ignored.
        if (result.isSenderEqualTo(getPageName())) {
            LoadingDialog.dismissDialog(loadingDialog);
            if (result.flag) {
                // On success the full list is requested again, while the returned entry is put
                // into the adapter at once and drives the animation's icon and level.
                TopShowApi.getTopShowSynthesisList(getPageName());
                adapter.updateData(result.topShowSynthesis);
                //播放动画
                TopShowSynthesis addTopShowSynthesis = result.topShowSynthesis;
                showSynthesisAnimation(addTopShowSynthesis.icon
                        , addTopShowSynthesis.topShowLevel);

            } else {
                ErrorTipUtils.showErrorCode(result.errorCode);
            }
        }
    }

    @Subscribe
    public void onTopShowSynthesisListHandlerResult(TopShowSynthesisListHandler.Result result) {
        if (result.isSenderEqualTo(getPageName())) {
            // The refresh spinner stops whatever the outcome. On failure the Failed view with its
            // retry button replaces the grid only if the adapter has no data, so a failed refresh
            // keeps the items already shown.
            pullRefreshLayout.finishRefresh();
            if (result.flag) {
                adapter.updateDatas(result.topShowInfoList);
                pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Normal);
            } else {
                ErrorTipUtils.showErrorCode(result.errorCode);
                if (adapter.isEmptyData()) {
                    pullRefreshLayout.setCurrentStatus(MultiSwipeRefreshLayout.ViewStatus.Failed);
                }
            }
        }
    }

    /**
     * Reloads the list when a tailor tip matching the stored gender arrives. An event holding both
     * tailor tips goes only into the female branch.
     */
    @Subscribe
    public void onUpdateTipEvent(UpdateTipEvent e) {
        if (e.contains(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_TOP_SHOW_TAILOR_FEMALE)) {
            if (MeExtendHelper.getTopshowSex() == Gender.Female.value()) {
                TopShowApi.getTopShowSynthesisList(getPageName());
            }
        } else if (e.contains(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_TOP_SHOW_TAILOR_MALE)) {
            if (MeExtendHelper.getTopshowSex() == Gender.Male.value()) {
                TopShowApi.getTopShowSynthesisList(getPageName());
            }
        }
    }
}
