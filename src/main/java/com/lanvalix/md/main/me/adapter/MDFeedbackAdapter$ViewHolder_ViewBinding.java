/*
 * Connects MDFeedbackAdapter.ViewHolder to its one text view. The constructor looks up the
 * required view by id and stores it on the holder; unbind clears it.
 */
package com.lanvalix.md.main.me.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.game.friends.android.R;

public class MDFeedbackAdapter$ViewHolder_ViewBinding implements Unbinder {
	private MDFeedbackAdapter.ViewHolder target;

	public MDFeedbackAdapter$ViewHolder_ViewBinding(MDFeedbackAdapter.ViewHolder target, View source) {
		this.target = target;

		target.id_feedback_select_tv = Utils.findRequiredViewAsType(source, R.id.id_feedback_select_tv, "field 'id_feedback_select_tv'", TextView.class);
	}

	@Override
	public void unbind() {
		MDFeedbackAdapter.ViewHolder target = this.target;
		// A second unbind call fails here, because target was set to null by the first.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.id_feedback_select_tv = null;
	}
}
