/*
 * Shows a list of `AppPanelItem`s as rows with an icon and a title. Each row reports taps through
 * one shared click listener. That listener reads the item from the `info_tag` tag of the tapped
 * view and forwards it to `OnItemClickListener`. Both the row view and its icon click area get the
 * tag and the listener, so tapping either reports the same item.
 */
package com.lanvalix.md.chat.pannel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import base.common.utils.CheckUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.game.friends.android.R;
import com.lanvalix.image.loader.BitmapImageLoader;

import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

/**
 * 游戏列表适配器
 */
class InputPanel$AppPanelPlusAdapter extends RecyclerView.Adapter<InputPanel$AppPanelPlusAdapter.ViewHolder> {

    /**
     * The list is kept, not copied, so counts and binds read the caller's list as it stands at
     * that moment.
     */
    public InputPanel$AppPanelPlusAdapter(List<AppPanelItem> items, AppPanelItem.OnItemClickListener listener) {
        this.items = items;
        this.listener = listener;

        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Yields null for a view that was never bound; the check below then drops the
                // click.
                AppPanelItem item = (AppPanelItem) ViewUtil.getTag(v, R.id.info_tag);
                if (CheckUtils.isNotNull(item) && CheckUtils.isNotNull(InputPanel$AppPanelPlusAdapter.this.listener)) {
                    InputPanel$AppPanelPlusAdapter.this.listener.onItemClick(item);
                }
            }
        };
    }

    @Override
    public void onBindViewHolder(ViewHolder vh, int i) {
        AppPanelItem item = items.get(i);
        vh.bindItem(item);

        // Holders are recycled, so the tag is reset on each bind; otherwise a reused row would
        // report its earlier item.
        ViewUtil.setTag(vh.itemView, item, R.id.info_tag);
        ViewUtil.setOnClickListener(vh.itemView, clickListener);
    }

    @Override
    public InputPanel$AppPanelPlusAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_footer_chatting_app, parent, false);
        return new InputPanel$AppPanelPlusAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    List<AppPanelItem> items;

    private View.OnClickListener clickListener;

    AppPanelItem.OnItemClickListener listener;

    /**
     * Inner, not static, so `bindItem` can reach the adapter's shared `clickListener`.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.id_game_icon_click_view)
        View gameIconClickView;
        @BindView(R.id.id_game_name_tv)
        TextView extendDescTv;
        @BindView(R.id.id_game_icon_iv)
        ImageView extendIconIv;
        @BindView(R.id.id_red_tip_view)
        View redTipView;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        public void bindItem(AppPanelItem item) {
            ViewUtil.setTag(gameIconClickView, item, R.id.info_tag);
            ViewUtil.setOnClickListener(gameIconClickView, clickListener);
            BitmapImageLoader.setResourceImage(extendIconIv, item.getResId());
            TextViewUtils.setText(extendDescTv, item.getTitle());

            // Every item passes the same `false` flag, so the red tip's state never depends on the
            // item.
            ViewVisibleUtils.setVisibleGone(redTipView, false);
        }
    }
}
