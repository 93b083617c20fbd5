/*
 * Shows the app's share targets as a three-column grid, each cell an icon and label that shares to
 * its platform when tapped. The constructors build nothing; initView creates the RecyclerView on
 * its first call and, on every call, reloads the targets from ShareHelper and installs a new
 * adapter for them.
 */
package com.game.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.common.utils.CheckUtils;
import base.sys.share.model.SharePlatform;
import base.sys.share.model.ShareTarget;

import com.game.friends.android.R;
import com.game.sys.share.GameShareUtil;
import com.game.sys.share.ShareHelper;
import com.lanvalix.md.base.listener.RecyclerItemClickListener;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;

import java.util.List;

public class ShareCommonLayout extends FrameLayout {
    /**
     * Created lazily by initView and kept across calls, so repeated calls don't add a second list.
     */
    private RecyclerView recyclerView;
    private List<ShareTarget> shareOptions;

    public ShareCommonLayout(Context context) {
        super(context);
    }

    public ShareCommonLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShareCommonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ShareCommonLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void initView() {
        if (CheckUtils.isNull(recyclerView)) {
            // attachToRoot is false so the inflated view itself is returned and then added once;
            // the layout's root must be a RecyclerView for the cast.
            recyclerView = (RecyclerView) LayoutInflater.from(getContext()).inflate(R.layout.layout_common_recyclerview, this, false);
            addView(recyclerView);
            // Three columns: for example seven targets fill rows of 3, 3 and 1.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        }

        shareOptions = ShareHelper.getAppShareTargets();
        // A fresh adapter over the newly fetched list replaces any earlier one.
        ShareOptionAdapter adapter = new ShareOptionAdapter(getContext(), shareOptions);
        recyclerView.setAdapter(adapter);
    }

    private class ShareOptionAdapter extends MDBaseRecyclerAdapter<ShareOptionAdapter.ViewHolder, ShareTarget> {

        public ShareOptionAdapter(Context context, List<ShareTarget> list) {
            super(context, list);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The platform is copied to a final local for use inside the anonymous click listener.
            final ShareTarget shareTarget = getItem(position);
            final SharePlatform sharePlatform = shareTarget.platform;
            // The target's index field is passed as a drawable resource id.
            holder.icon.setImageResource(shareTarget.index);
            holder.text.setText(shareTarget.text);
            // The item's context is cast to AppCompatActivity, so the list must sit in such an
            // activity; the listener hands that activity and the captured platform to
            // GameShareUtil.
            holder.itemView.setOnClickListener(new RecyclerItemClickListener((AppCompatActivity) holder.itemView.getContext()) {
                @Override
                protected void onItemClick(RecyclerView parent, View view, int position, AppCompatActivity activity) {
                    GameShareUtil.shareToPlatform(activity, sharePlatform);
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_option, parent, false));
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView icon;
            TextView text;

            /**
             * Looks up the icon and label once per inflated row; the ids must resolve to an
             * ImageView and a TextView inside item_share_option.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                icon = (ImageView) itemView.findViewById(cn.udesk.R.id.icon);
                text = (TextView) itemView.findViewById(cn.udesk.R.id.text);
            }
        }
    }
}
