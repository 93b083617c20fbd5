/*
 * Home land screen. On creation it paints the background and shows the medal/level entry and its
 * red dot. It binds the top-show or mirror layout depending on whether the current user has a
 * non-blank top-show fid, and sets the go-shopping red dot from summed notice counts. It then
 * fires profile, top-show sex, game config and online-user requests. The bus subscribers re-run
 * the same update methods when profile, save, sex-change, reset or tip events arrive.
 */
package com.game.ui.toptopshow;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import base.common.utils.CheckUtils;
import base.sys.utils.MeExtendHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.UserDataStatisticsEnum;
import com.game.net.apihandler.ModifyTopshowSexHandler;
import com.game.net.apihandler.SaveTopShowStreamHandler;
import com.game.ui.gameroom.util.GameStatsReporter;
import com.game.ui.toptopshow.utils.TopShowAdapterBinder;
import com.game.ui.util.GameUiHelper;
import com.game.util.activity.GameActivityNavigator;
import com.game.widget.GameViewStub;
import com.lanvalix.data.model.GameGrade;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.lanvalix.model.pref.data.NoticePref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.GameActivityMedal;
import com.lanvalix.model.vo.user.Gender;
import com.lanvalix.net.handler.UserProfileHandler;
import com.squareup.otto.Subscribe;

import app.event.bus.UpdateTipEvent;
import app.api.UserProfileApi;
import app.game.GameApiRequests;
import app.game.TopShowApi;
import app.game.pref.GameTipPointPref;
import bus.event.ResetEvent;
import tip.UpdateTipManager;

import java.util.List;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 我的家园
 */
public class MyHomeLandActivity extends MDBaseFullScreenActivity implements CommonToolbar.OnToolbarClickListener {

	@BindView(R.id.id_home_bg_iv)
	ImageView homeBgIv;

	/**
	 * Entry to the medal and level page, visible only when the user has any activity medal or a
	 * positive grade.
	 */
	@BindView(R.id.id_home_medal_level_view)
	View medalLevelEnterView;

	@BindView(R.id.id_home_medal_level_red_view)
	View medalLevelRedView;

	@BindView(R.id.id_home_top_show_go_shopping_red_view)
	View topShowGoShoppingRedView;

	@BindView(R.id.id_common_toolbar)
	CommonToolbar commonToolbar;

	@BindView(R.id.id_my_home_mirror_layout_vs)
	GameViewStub myHomeMirrorLayoutVs;

	@BindView(R.id.id_my_home_topshow_layout_vs)
	GameViewStub myHomeTopshowLayoutVs;

	/**
	 * Works from the medals and grades cached in MeService, so it shows whatever the last profile
	 * load stored. The profile-result subscriber calls it again after a fresh load.
	 */
	private void updateMedalLevelView() {

		List<GameActivityMedal> meGameActivityMedals = MeService.getMeGameActivityMedals();
		List<GameGrade> meGameGrades = MeService.getMeGameGrades();


		int noticeCount = NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_MEDAL_MY_HOMELAND);
		// The red dot depends only on the homeland medal notice count, separately from whether the
		// entry itself is visible.
		ViewVisibleUtils.setVisibleGone(medalLevelRedView, noticeCount > 0);

		if ((CheckUtils.isNotEmptyCollection(meGameActivityMedals)) || GameUiHelper.hasPositiveGrade(meGameGrades)) {
			ViewVisibleUtils.setVisibleGone(medalLevelEnterView, true);
		} else {
			ViewVisibleUtils.setVisibleGone(medalLevelEnterView, false);
		}

	}

	private void updateTopShowLayout() {
		// The flag passed is true only when a current user exists and their top-show fid is
		// non-blank. The null check must come first because getThisUser() is called again to read
		// the fid.
		TopShowAdapterBinder.bindTopShowLayout(myHomeMirrorLayoutVs, myHomeTopshowLayoutVs, (CheckUtils.isNotNull(MeService.getThisUser()) && CheckUtils.isNotBlank(MeService.getThisUser().getTopShowFid())), new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				GameTipPointPref.disableTipFlag("TOP_SHOW_CARD_NO_TOP_SHOW_FIRST");
				GameActivityNavigator.openTopShow(MyHomeLandActivity.this);
			}
		});
	}


	private void updateGoShoppingRedDot() {

		int noticeCount1;

		// Only the go-shopping type matching the stored top-show sex is counted. For example, a
		// male user with 2 male go-shopping notices, 0 free-card and 1 ticket gives 3, so the dot
		// shows. A stored sex matching neither value contributes 0.
		if (MeExtendHelper.getTopshowSex() == Gender.Male.value()) {
			noticeCount1 = NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_MY_HOMELAND_GO_SHOPPING_MALE);
		} else if (MeExtendHelper.getTopshowSex() == Gender.Female.value()) {
			noticeCount1 = NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_MY_HOMELAND_GO_SHOPPING_FEMALE);
		} else {
			noticeCount1 = 0;
		}

		int noticeCount2 = NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_MY_HOMELAND);
		int noticeCount3 = NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_TOP_SHOW_TICKET_MY_HOMELAND);
		int noticeCount = noticeCount1 + noticeCount2 + noticeCount3;
		ViewVisibleUtils.setVisibleGone(topShowGoShoppingRedView, noticeCount > 0);
	}

	/**
	 * Applies the same fid test as updateTopShowLayout but only shows the chosen stub; it runs
	 * again when a top-show homeland or two-year-activity tip arrives.
	 */
	private void showTopShowOrMirrorLayout() {
		if (CheckUtils.isNotNull(MeService.getThisUser()) && CheckUtils.isNotBlank(MeService.getThisUser().getTopShowFid())) {
			TopShowAdapterBinder.showTopShowLayout(myHomeTopshowLayoutVs, true);
		} else {
			TopShowAdapterBinder.showMirrorLayout(myHomeMirrorLayoutVs, true);
		}
	}

	/**
	 * Clears the main and me copies of the top-show, synthesis, medal, free-card and ticket tips
	 * plus the activity home tip. The homeland counts read by the red-dot methods are not cleared
	 * here.
	 */
	private void markTipsRead() {

		UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_MAIN);
		UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_ME);

		// Synthesis tips are kept per sex, so only the pair for the stored sex is cleared; if the
		// sex matches neither value, neither pair is touched.
		if (MeExtendHelper.getTopshowSex() == Gender.Male.value()) {
			UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_MAIN_MALE);
			UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_ME_MALE);

		} else if (MeExtendHelper.getTopshowSex() == Gender.Female.value()) {
			UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_MAIN_FEMALE);
			UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_ME_FEMALE);

		}

		UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_MEDAL_MAIN);
		UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_MEDAL_ME);

		UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_MAIN);
		UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_ME);

		UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_TICKET_MAIN);
		UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_TICKET_ME);

		UpdateTipManager.clearTip(MDUpdateTipType.TIP_TOW_YEAR_ACTIVITY_HOME);

	}


	@Override
	public void onNavigationClick() {
		exitPage();
	}

	@Override
	public void exitPage() {
		super.exitPage();
	}

	@Override
	public void onExtraFirstOptionClick2() {

	}

	@Override
	public void onExtraSecondOptionClick(View view) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// commonToolbar is dereferenced right after this, so the bound fields must be filled once
		// the layout is set.
		setContentView(R.layout.activity_my_home);
		commonToolbar.setToolbarClickListener(this);

		BitmapImageLoader.setResourceImage(homeBgIv, R.drawable.bg_myhome);
		// These updates use locally cached data and run before the requests below, whose results
		// refresh the page through the subscribers.
		updateMedalLevelView();

		updateTopShowLayout();
		showTopShowOrMirrorLayout();
		updateGoShoppingRedDot();


		//请求接口
		UserProfileApi.loadProfile(getPageName(), MeService.getMeUid());

		// The top-show sex is requested only while the stored value is -1. Both the go-shopping
		// dot and tip clearing branch on this value.
		if (MeExtendHelper.getTopshowSex() == -1) {
			TopShowApi.getTopShowSex(getPageName());
		}

		//请求接口
		GameApiRequests.getGameConfigBrief(false);

		GameApiRequests.queryGameOnlineUsers(getPageName());

		GameStatsReporter.reportStatistics(GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.FirstInMyHome));
	}

	@Subscribe
	public void onGetTopshowGiftEvent(ResetEvent event) {
		updateTopShowLayout();
	}

	/**
	 * One handler serves both clickable views, told apart by view id. The shopping click reports a
	 * first-click statistic before opening the shop.
	 */
	@OnClick({R.id.id_home_land_shopping_view, R.id.id_home_medal_level_view})
	public void onHomeClickListener(View v) {
		int id = v.getId();
		if (id == R.id.id_home_land_shopping_view) {
			GameStatsReporter.reportStatistics(GameStatsReporter.buildFlagOnly(UserDataStatisticsEnum.FirstClickGoShopping));
			GameActivityNavigator.openShopping(MyHomeLandActivity.this, false);

		} else if (id == R.id.id_home_medal_level_view) {
			GameActivityNavigator.openMedalAndLevel(MyHomeLandActivity.this);
		}
	}

	/**
	 * A successful sex change, like a successful top-show save below, reloads the profile. That
	 * result then reaches onUserProfileHandler, which refreshes the medal and top-show views.
	 */
	@Subscribe
	public void onModifyTopshowSexHandlerResult(ModifyTopshowSexHandler.Result result) {
		if (result.flag) {
			UserProfileApi.loadProfile(getPageName(), MeService.getMeUid());
		}
	}

	/**
	 * Tips are cleared on both pause and resume, so a tip raised while the page is open is cleared
	 * again as it is left.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		markTipsRead();
	}

	@Override
	protected void onResume() {
		super.onResume();
		markTipsRead();
	}

	@Subscribe
	public void onSaveTopshowHandler(SaveTopShowStreamHandler.Result result) {
		if (result.flag) {
			UserProfileApi.loadProfile(getPageName(), MeService.getMeUid());
		}
	}

	@Subscribe
	public void onUpdateTipEvent(UpdateTipEvent event) {

		// The branches are exclusive: an event is handled only by the first group it contains, in
		// the order medal, go-shopping, then top-show layout.
		if (event.contains(MDUpdateTipType.TIP_NEW_MEDAL_MY_HOMELAND)) {
			updateMedalLevelView();

		} else if (event.containsAny(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_MY_HOMELAND_GO_SHOPPING_FEMALE,
				MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_MY_HOMELAND_GO_SHOPPING_MALE, MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_MY_HOMELAND,
				MDUpdateTipType.TIP_NEW_TOP_SHOW_TICKET_MY_HOMELAND)) {
			updateGoShoppingRedDot();

		}else if(event.containsAny(MDUpdateTipType.TIP_NEW_TOP_SHOW_MY_HOMELAND, MDUpdateTipType.TIP_TWO_YEAR_ACTIVITY_TOP_SHOW)){
			showTopShowOrMirrorLayout();
		}


	}

	@Subscribe
	public void onUserProfileHandler(UserProfileHandler.Result result) {
		if (result.flag) {
			// Skips the refresh when the bound view field is null, as it is after the bindings are
			// cleared.
			if (CheckUtils.isNotNull(medalLevelEnterView)) {
				updateMedalLevelView();
				updateTopShowLayout();
			}
		}
	}

}
