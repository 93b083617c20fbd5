/*
 * Tailor shop screen. It loads six decorative images and sets two red dots from notice counts: one
 * for the tailor machine, keyed by the stored top-show sex, and one for the card machine. It also
 * requests card lottery info and the user's coins and diamonds. Tip events refresh only the dot
 * whose type they carry, and pause and resume clear synthesis, free-card and ticket tips. Clicks
 * open the card or synthesis pages, and leaving returns to the home land unless the page was
 * launched with the flag extra set.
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
import com.game.util.activity.GameActivityNavigator;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.md.base.ui.MDBaseFullScreenActivity;
import com.lanvalix.model.pref.data.NoticePref;
import com.lanvalix.model.vo.user.Gender;
import com.squareup.otto.Subscribe;

import app.event.bus.UpdateTipEvent;
import app.game.StoreRequests;
import app.game.TopShowApi;
import tip.UpdateTipManager;

import widget.md.view.layout.CommonToolbar;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 裁缝店
 */
public class TailorShopActivity extends MDBaseFullScreenActivity implements CommonToolbar.OnToolbarClickListener {


	@BindView(R.id.id_tailor_shop_cloud_iv)
	ImageView cloudIv;

	@BindView(R.id.id_tailor_shop_color_iv)
	ImageView colorIv;

	@BindView(R.id.id_tailor_shop_seal_iv)
	ImageView sealIv;

	@BindView(R.id.id_tailor_shop_tailor_iv)
	ImageView tailorIv;

	@BindView(R.id.id_tailor_shop_card_iv)
	ImageView cardIv;

	@BindView(R.id.id_bg_iv)
	ImageView bgIv;

	@BindView(R.id.id_tailor_shop_tailor_red_view)
	View tailorRedView;

	@BindView(R.id.id_tailor_shop_card_red_view)
	View tailorCardRedView;


	@BindView(R.id.id_common_toolbar)
	CommonToolbar commonToolbar;


	/**
	 * Read from the boolean "flag" extra and false when absent; when false, exitPage also opens
	 * the home land page.
	 */
	boolean intentFlag;


	/**
	 * The same six views are cleared in onDestroy, so an image added here needs a matching entry
	 * there.
	 */
	private void loadImages() {

		BitmapImageLoader.setResourceImage(bgIv, R.drawable.bg_tailor_shop);
		BitmapImageLoader.setResourceImage(cloudIv, R.drawable.bg_yunwu);
		BitmapImageLoader.setResourceImage(sealIv, R.drawable.ic_yinzhang);
		BitmapImageLoader.setResourceImage(colorIv, R.drawable.ic_ranliao);
		BitmapImageLoader.setResourceImage(tailorIv, R.drawable.ic_fengrenji);
		BitmapImageLoader.setResourceImage(cardIv, R.drawable.top_show_shopping_box_light);


	}


	/**
	 * Clears the go-shopping, me and main synthesis tips for the stored sex. The tailor-shop
	 * go-shopping tip is cleared only once both that sex's tailor synthesis count and the tailor
	 * free-card count are zero. For example, a male user with a tailor count of 1 keeps it. The
	 * tailor-level counts themselves are not cleared here.
	 */
	private void markTipsRead() {

		if (MeExtendHelper.getTopshowSex() == Gender.Male.value()) {
			UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_MY_HOMELAND_GO_SHOPPING_MALE);
			UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_ME_MALE);
			UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_MAIN_MALE);

			if (NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_TOP_SHOW_TAILOR_MALE) == 0
					&& NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_TAILOR) == 0) {
				UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_GO_SHOPPING_TAILOR_SHOP);
			}

		} else if (MeExtendHelper.getTopshowSex() == Gender.Female.value()) {
			UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_MY_HOMELAND_GO_SHOPPING_FEMALE);
			UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_ME_FEMALE);
			UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_MAIN_FEMALE);

			if (NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_TOP_SHOW_TAILOR_FEMALE) == 0
					&& NoticePref.getNoticeCount(MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_TAILOR) == 0) {
				UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_GO_SHOPPING_TAILOR_SHOP);
			}

		}

		UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_MY_HOMELAND);
		UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_MAIN);
		UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_ME);

		UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_TICKET_MY_HOMELAND);
		UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_TICKET_MAIN);
		UpdateTipManager.clearTip(MDUpdateTipType.TIP_NEW_TOP_SHOW_TICKET_ME);

	}

	/**
	 * A null type, or a count of zero or less, hides the dot. Each call sets the dot from its one
	 * type alone.
	 */
	private void updateTailorRedDot(MDUpdateTipType type) {
		boolean isShow = CheckUtils.isNotNull(type)
				&& NoticePref.getNoticeCount(type) > 0;
		ViewVisibleUtils.setVisibleGone(tailorRedView, isShow);

	}

	private void updateTailorCardRedDot(MDUpdateTipType type) {
		boolean isShow = CheckUtils.isNotNull(type)
				&& NoticePref.getNoticeCount(type) > 0;
		ViewVisibleUtils.setVisibleGone(tailorCardRedView, isShow);
	}

	@Override
	public void onNavigationClick() {
		exitPage();
	}

	@Override
	public void exitPage() {
		super.exitPage();
		if (!intentFlag) {
			GameActivityNavigator.openHomeLand(TailorShopActivity.this);
		}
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

		setContentView(R.layout.activity_top_show_tailor_shop_layout);
		commonToolbar.setToolbarClickListener(this);
		intentFlag = getIntent().getBooleanExtra("flag", false);
		loadImages();


		//请求接口
		TopShowApi.getTopShowCardLotteryInfo(getPageName());

		StoreRequests.requestUserCoinsAndDiamonds(getPageName());



		// If the stored sex matches neither value, no tailor type is checked and the tailor dot is
		// left untouched.
		if (MeExtendHelper.getTopshowSex() == Gender.Male.value()) {
			updateTailorRedDot(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_TOP_SHOW_TAILOR_MALE);
		} else if (MeExtendHelper.getTopshowSex() == Gender.Female.value()) {
			updateTailorRedDot(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_TOP_SHOW_TAILOR_FEMALE);
		}

		updateTailorCardRedDot(MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_TAILOR);
		updateTailorCardRedDot(MDUpdateTipType.TIP_NEW_TOP_SHOW_TICKET_TAILOR);
	}

	@Override
	protected void onDestroy() {
		// Releases the six images set by loadImages before the base teardown runs.
		BitmapImageLoader.clearImages(bgIv, cloudIv, sealIv, colorIv, tailorIv, cardIv);
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		// Tips are cleared on both pause and resume, so tips raised while on this page are cleared
		// again on leaving.
		super.onPause();
		markTipsRead();
	}

	@Override
	protected void onResume() {
		super.onResume();
		markTipsRead();
	}

	@Subscribe
	public void onUpdateTipEvent(UpdateTipEvent event) {

		// Only the first matching type is handled per event. A sex-specific tailor event is
		// ignored when it does not match the stored sex.
		if (event.contains(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_TOP_SHOW_TAILOR_MALE)) {
			if (MeExtendHelper.getTopshowSex() == Gender.Male.value()) {
				updateTailorRedDot(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_TOP_SHOW_TAILOR_MALE);
			}

		} else if (event.contains(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_TOP_SHOW_TAILOR_FEMALE)) {
			if (MeExtendHelper.getTopshowSex() == Gender.Female.value()) {
				updateTailorRedDot(MDUpdateTipType.TIP_NEW_TOP_SHOW_SYNTHESIS_TOP_SHOW_TAILOR_FEMALE);
			}

		} else if (event.contains(MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_TAILOR)) {
			updateTailorCardRedDot(MDUpdateTipType.TIP_NEW_TOP_SHOW_CARD_FREE_TAILOR);

		} else if (event.contains(MDUpdateTipType.TIP_NEW_TOP_SHOW_TICKET_TAILOR)) {
			updateTailorCardRedDot(MDUpdateTipType.TIP_NEW_TOP_SHOW_TICKET_TAILOR);
		}

	}

	/**
	 * Both click views share this handler and are told apart by id; the synthesis page is opened
	 * with true.
	 */
	@OnClick({R.id.id_tailor_shop_card_click_iv, R.id.id_tailor_shop_tailor_click_iv})
	public void onViewsClickListener(View v) {

		int id = v.getId();
		if (id == R.id.id_tailor_shop_card_click_iv) {//抽奖机
			GameActivityNavigator.openTopShowCard(TailorShopActivity.this);
		} else if (id == R.id.id_tailor_shop_tailor_click_iv) {//专用裁缝机
			GameActivityNavigator.openTopShowSynthesis(TailorShopActivity.this, true);
		}
	}

}
