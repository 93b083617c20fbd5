/*
 * Shows a small reward popup for an activity and lets the user open the reward page. The static
 * show method stores the URL, type and value on a new instance before showing it, so that initView
 * can read them. initView fills the texts and fires a request according to the reward type.
 * Tapping the "see it" text opens the stored URL and closes the dialog.
 */
package com.game.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import base.common.utils.ResourceUtils;
import base.sys.web.WebLinkLauncher;

import butterknife.BindView;
import butterknife.OnClick;

import com.game.friends.android.R;
import com.game.model.ActivityRewardType;
import com.lanvalix.md.base.ui.SimpleDialogFragment;

import app.game.GameApiRequests;
import app.game.pref.GameTipPointPref;

import widget.ui.view.utils.TextViewUtils;

public class ActivityRewardDialog extends SimpleDialogFragment {

	@BindView(R.id.id_see_it_text)
	TextView seeItText;
	@BindView(R.id.id_activity_title_text)
	TextView activityTitleText;
	
	private String rewardUrl;
	private ActivityRewardType rewardType;
	private Object rewardValue;
	
	public static ActivityRewardDialog show(FragmentManager fragmentManager, String rewardUrl, ActivityRewardType type, Object value) {

		ActivityRewardDialog dialog = null;
		// Flower and gift-event rewards always show. Every other type shows only while the tip
		// flag is still set.
		if(GameTipPointPref.getTipFlag("TIP_WEALTH_UNION_PRIZE_NEW")||type == ActivityRewardType.FlowerActivity||type == ActivityRewardType.GIFT_EVENT) {
			dialog = new ActivityRewardDialog();
			dialog.rewardUrl = rewardUrl;
			dialog.rewardType = type;
			dialog.rewardValue = value;
			dialog.showDialog(fragmentManager);
		}

		// Returns null when nothing was shown, so callers must check before using the result.
		return dialog;
	} 
	
	@Override
	public void initView(View view) {

		if(rewardType == ActivityRewardType.FlowerActivity) {
			TextViewUtils.setText(activityTitleText, ResourceUtils.getFormattedString(R.string.string_flower_activity_reward, "" + rewardValue));
			TextViewUtils.setText(seeItText, ResourceUtils.getString2(R.string.string_see_prize));

			GameApiRequests.getGameStatus(getLanguageKey());

		}else if (rewardType == ActivityRewardType.GIFT_EVENT){
			TextViewUtils.setText(activityTitleText, ResourceUtils.getString2(R.string.string_get_gift_from_gift_star_event));
			TextViewUtils.setText(seeItText, ResourceUtils.getString2(R.string.string_go_to_see));

			// Gift-event callers must pass a Long as the value; anything else fails this cast, and
			// null fails the unboxing.
			long rewardValue = (Long) this.rewardValue;
			GameApiRequests.queryGameUserDetail(getLanguageKey(),rewardValue);

		} else if (rewardType == ActivityRewardType.WEALTH) {
			// Clearing the flag means a later show call with a type other than flower or gift
			// event returns null without showing. Wealth rewards keep the texts from the layout.
			GameTipPointPref.disableTipFlag("TIP_WEALTH_UNION_PRIZE_NEW");
		} else if (rewardType == ActivityRewardType.LUDO_COIN_MODE_EVENT) {
			GameApiRequests.queryGameInfoList(getLanguageKey());
		}

	}

	@OnClick({R.id.id_see_it_text})
	public void onclick(View view) {
		if(view.getId() == R.id.id_see_it_text) {
			WebLinkLauncher.openWebLink(getActivity(), rewardUrl);
			dismiss();
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_reward_dialog;
	}
	
	
}
