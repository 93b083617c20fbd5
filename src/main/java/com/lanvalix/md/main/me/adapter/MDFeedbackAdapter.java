/*
 * Adapts a list of strings for a spinner-style selector. Both views inflate the same layout and
 * cache a ViewHolder in the view's tag, so recycled views skip the lookup. The closed view always
 * draws its item in the selected color. In the drop-down, row 0 is hidden, the row at
 * selectedPosition gets the selected color, and the rest get the normal color.
 */
package com.lanvalix.md.main.me.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import base.common.utils.ResourceUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.friends.android.R;

import java.util.List;

public class MDFeedbackAdapter extends ArrayAdapter {

	private Context context;
	private List<String> items;
	/**
	 * -1 matches no position, so while it holds, every drop-down row other than 0 uses the normal
	 * color.
	 */
	private int selectedPosition = -1;

	public MDFeedbackAdapter(Context context, List<String> items) {
		super(context, R.layout.md_feedback_activity_select, items);
		this.context = context;
		this.items = items;
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		View view;
		ViewHolder holder;
		// A recycled convertView already carries the holder set in its tag when it was first
		// inflated.
		if (null == convertView) {
			view = LayoutInflater.from(context).inflate(R.layout.md_feedback_activity_select, parent, false);
			holder = new ViewHolder(view);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}

		// Row 0 is hidden only in the drop-down list; getView still shows it in the closed view.
		if (position == 0) {
			holder.hideText();
		} else if (this.selectedPosition == position) {
			holder.bindSelected(position);
		} else {
			holder.bindNormal(position);
		}

		return view;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view;
		ViewHolder holder;
		if (null == convertView) {
			view = LayoutInflater.from(context).inflate(R.layout.md_feedback_activity_select, parent, false);
			holder = new ViewHolder(view);
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (ViewHolder) view.getTag();
		}
		// The closed view ignores selectedPosition and always uses the selected color.
		holder.bindSelected(position);

		return view;
	}


	/**
	 * An inner, non-static class, so the bind methods can read the adapter's items list directly.
	 */
	public class ViewHolder {

		@BindView(R.id.id_feedback_select_tv)
		public TextView id_feedback_select_tv;

		public View itemView;

		public ViewHolder(View view) {
			itemView = view;
			ButterKnife.bind(this, view);
		}

		public void hideText() {
			id_feedback_select_tv.setVisibility(View.GONE);
		}

		public void bindSelected(int position) {
			id_feedback_select_tv.setVisibility(View.VISIBLE);
			id_feedback_select_tv.setText(items.get(position));
			id_feedback_select_tv.setTextColor(ResourceUtils.getResources2().getColor(R.color.color6050FF));
		}

		public void bindNormal(int position) {
			id_feedback_select_tv.setVisibility(View.VISIBLE);
			id_feedback_select_tv.setText(items.get(position));
			id_feedback_select_tv.setTextColor(ResourceUtils.getResources2().getColor(R.color.color1D212C));
		}
	}
}
