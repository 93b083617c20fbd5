/*
 * Click handler that opens the URL stored in the view's url tag through LinkHandler, unless the
 * URL is blank or the listener was built disabled.
 */
package com.lanvalix.md.chat.listener;

import android.app.Activity;
import android.view.View;

import activityclick.ActivityClickListener;
import app.links.LinkHandler;
import base.auth.model.BigDataPoint;
import base.common.utils.CheckUtils;

import com.game.friends.android.R;

public class SystemUrlClickListener extends ActivityClickListener {

	private boolean disabled;
	private long senderId;

	public SystemUrlClickListener(Activity activity, boolean disabled, long senderId) {
		super(activity);
		this.disabled = disabled;
		this.senderId = senderId;
	}

	@Override
	protected void handleClick(View v, Activity activity) {
		String url = (String) v.getTag(R.id.id_url_text);
		if (CheckUtils.isNotBlank(url) && !disabled) {
			// Clicks on messages from sender id 10000000 also log a system-message click statistic
			// carrying the URL before the link opens.
			if(this.senderId == 10000000L){
				BigDataPoint.statExtra(BigDataPoint.message_im_systemmsg_click,"url",url);
			}
			LinkHandler.openLink(activity, url);
		}
	}

}
