/*
 * Recycler adapter for the album grid, with an optional take-photo cell at position 0. The cell
 * exists only when hasTakePhotoItem is set and the filter is not ALBUM_EDIT_FEED_VIDEO. getItem,
 * getItemCount and getItemViewType each test that same condition, so they must change together.
 * View type 1 builds the take-photo holder, whose clickable layout is tagged 1 for
 * ImageSelectClickListener. Type 0 builds an image cell tagged with its GalleryInfo.
 */
package com.lanvalix.md.image.select.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import base.common.utils.CheckUtils;

import com.game.friends.android.R;
import com.game.image.loader.GamePictureLoader;
import com.lanvalix.common.image.GalleryInfo;
import com.lanvalix.common.image.ImageSelectFileType;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.event.ImageFilterSourceType;
import com.lanvalix.md.base.ui.BaseViewHolder2;
import com.lanvalix.md.base.ui.MDBaseRecyclerAdapter;
import com.lanvalix.md.image.select.utils.GalleryFacade;

import java.util.List;

import widget.ui.view.utils.TextViewUtils;
import widget.ui.view.utils.ViewVisibleUtils;

public class MDAlbumSelectAdapter extends MDBaseRecyclerAdapter<MDAlbumSelectAdapter.ViewHolder, GalleryInfo> {
    private View.OnClickListener itemClickListener;
    private boolean hasTakePhotoItem;
    private boolean showSelectIndex;
    protected ImageFilterSourceType filterSourceType;

    public MDAlbumSelectAdapter(Context context, View.OnClickListener itemClickListener, boolean hasTakePhotoItem, boolean showSelectIndex, ImageFilterSourceType filterSourceType) {
        super(context);
        this.itemClickListener = itemClickListener;
        this.hasTakePhotoItem = hasTakePhotoItem;
        this.showSelectIndex = showSelectIndex;
        this.filterSourceType = filterSourceType;
    }

    @Override
    public GalleryInfo getItem(int position) {

        // With the take-photo cell and five images, the count is 6, position 0 returns null and
        // position 3 returns the image at index 2.
        if (hasTakePhotoItem && ImageFilterSourceType.ALBUM_EDIT_FEED_VIDEO != filterSourceType) {
            if (position == 0) {
                return null;
            }
            return super.getItem(position - 1);
        }

        return super.getItem(position);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(getItem(position), showSelectIndex, itemClickListener);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any non-zero type builds the take-photo holder; getItemViewType only returns 0 or 1.
        switch (viewType) {
            case 0:
                return new ImageViewHolder(mInflater.inflate(R.layout.md_item_image_select, parent, false));
            case 1:
            default:
                ViewHolder takePhotoHolder = new ViewHolder(mInflater.inflate(R.layout.md_item_image_select_above, parent, false));
                takePhotoHolder.bindTakePhotoItem(viewType, itemClickListener);
                return takePhotoHolder;
        }
    }

    /**
     * Replaces the cached list with GalleryFacade's current list and redraws every cell.
     */
    public void reloadData() {
        this.cacheDatas.clear();
        this.cacheDatas.addAll(GalleryFacade.getGalleryList());
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        if (hasTakePhotoItem && ImageFilterSourceType.ALBUM_EDIT_FEED_VIDEO != filterSourceType) {
            return super.getItemCount() + 1;
        }

        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {

        if (hasTakePhotoItem && ImageFilterSourceType.ALBUM_EDIT_FEED_VIDEO != filterSourceType && 0 == position) {
            return 1;
        }

        return 0;
    }

    @Override
    public void updateDatas(List<GalleryInfo> datas, boolean notify) {
        super.updateDatas(datas, notify);
    }

    static class ViewHolder extends BaseViewHolder2 {
        @BindView(R.id.id_content_lv)
        View takePhotoLayout;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public void bindTakePhotoItem(int viewType, View.OnClickListener clickListener) {
            if (!CheckUtils.isNull(takePhotoLayout)) {
                takePhotoLayout.setTag(viewType);
                takePhotoLayout.setOnClickListener(clickListener);
                ImageView iconImageView = (ImageView) itemView.findViewById(R.id.id_target_iv);
                if (!CheckUtils.isNull(iconImageView)) {
                    // Of the view types produced here only 1 reaches this holder, so the add-photo
                    // icon is the one shown.
                    BitmapImageLoader.setResourceImage(iconImageView, viewType == 1 ? R.drawable.btn_addphoto : R.drawable.ic_videocam_black_32px);
                }
            }
        }

        /**
         * Does nothing for the take-photo holder, which is fully set up once in
         * onCreateViewHolder. onBindViewHolder still calls it with a null item.
         */
        public void bind(GalleryInfo galleryInfo, boolean showSelectBtn, View.OnClickListener clickListener) {

        }
    }

    static class ImageViewHolder extends ViewHolder {
        @BindView(R.id.id_image_iv)
        MicoImageView imageView;
        @BindView(R.id.id_video_time_tv)
        TextView videoTimeTv;
        //album select layout
        @BindView(R.id.id_select_index_tv)
        TextView selectIndexTV;

        public ImageViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(GalleryInfo galleryInfo, boolean showSelectBtn, View.OnClickListener clickListener) {
            // The item is null at the take-photo position, and nothing is bound then.
            if (!CheckUtils.isNull(galleryInfo)) {
                Uri targetUri = galleryInfo.getUri();
                // Only when selection is shown does the badge get the item as its tag and the
                // shared listener, with GalleryFacade setting its index text. Otherwise the badge
                // is hidden.
                if (showSelectBtn) {
                    selectIndexTV.setTag(galleryInfo);
                    selectIndexTV.setOnClickListener(clickListener);
                    GalleryFacade.updateSelectIndex(targetUri, selectIndexTV);
                }
                ViewVisibleUtils.setVisibleGone(selectIndexTV, showSelectBtn);

                // Tagging the thumbnail with its item lets ImageSelectClickListener route the
                // click to onImageClick.
                imageView.setTag(galleryInfo);
                imageView.setOnClickListener(clickListener);
                GamePictureLoader.loadPicDefault(galleryInfo.getUri().toString(), imageView);

                // The duration label is shown and filled only for video entries.
                ViewVisibleUtils.setVisibleGone(videoTimeTv, ImageSelectFileType.TYPE_VIDEO == galleryInfo.getImageSelectFileType());
                if (ImageSelectFileType.TYPE_VIDEO == galleryInfo.getImageSelectFileType()) {
                    TextViewUtils.setText(videoTimeTv, galleryInfo.getVideoTimeShow());
                }
            }
        }
    }
}
