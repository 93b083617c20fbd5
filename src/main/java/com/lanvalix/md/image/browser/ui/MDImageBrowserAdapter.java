/*
 * Pages a list of image entries in a ViewPager, loading each page in two steps. instantiateItem
 * builds a page once, caches it by position and starts a thumbnail load. setPrimaryItem, called
 * for the page in view, starts the full-size load through the page's ViewHolder, which also
 * receives the load callbacks. The photo view's selected state marks a finished load; it is copied
 * into the entry and announced on the event bus.
 */
package com.lanvalix.md.image.browser.ui;

import android.net.Uri;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import base.common.utils.CheckUtils;
import base.sys.activity.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import browserevent.ImageBrowserChangedEvent;

import com.game.friends.android.R;
import com.game.image.GameImageSource;
import com.game.image.loader.GamePictureLoader;
import com.lanvalix.constants.FileConstants;
import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.dialog.ToastUtils;
import com.lanvalix.model.file.ImageStore;
import com.lanvalix.model.vo.message.PicType;

import imageload.ImageLoadListener;

import image.ImageUrls;

import java.util.ArrayList;
import java.util.List;

import widget.photodraweeview.PhotoDraweeView;
import widget.ui.view.utils.ViewUtil;
import widget.ui.view.utils.ViewVisibleUtils;

public class MDImageBrowserAdapter extends PagerAdapter {

    /**
     * The adapter's own copy of the caller's list; getItems hands out this list itself.
     */
    private List<MDImageBrowserInfo> items = new ArrayList<>();
    /**
     * Views keyed by position are never evicted, so a page removed by destroyItem is added back
     * as-is when it returns, with its image already loaded.
     */
    private SparseArray<View> viewCache = new SparseArray<>();

    private LayoutInflater inflater;
    private PhotoTapFinishListener tapListener;

    private ImageLongClickListener longClickListener;

    public MDImageBrowserAdapter(BaseActivity ac, List<MDImageBrowserInfo> list, boolean fromFlag, long uid) {
        tapListener = new PhotoTapFinishListener(ac);
        longClickListener = new ImageLongClickListener(ac);
        inflater = LayoutInflater.from(ac);

        // A null or empty list gives an adapter with zero pages.
        if (!CheckUtils.isEmptyCollection(list)) {
            items.addAll(list);
        }
    }

    public List<MDImageBrowserInfo> getItems() {
        return items;
    }

    public MDImageBrowserInfo getItem(int position) {
        return items.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        // instantiateItem returns the page view itself as its key, so an identity check is enough.
        return view == obj;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object obj) {
        // Only detaches the view; the cached copy stays for reuse.
        container.removeView((View) obj);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        MDImageBrowserInfo info = this.getItem(position);

        View itemView = viewCache.get(position);
        if (itemView == null) {
            itemView = inflater.inflate(R.layout.item_pager_image, container, false);

            ViewHolder holder = new ViewHolder(itemView);
            ViewVisibleUtils.setVisibleGone(holder.imageShowLimitView, false);
            holder.picShowIV.setOnViewTapListener(tapListener);
            ViewUtil.setOnLongClickListener(holder.picShowIV, longClickListener); // 长按事件

            holder.bindInfo(info); // 先绑定 thumb
            itemView.setTag(holder);

            viewCache.put(position, itemView);
        }
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object obj) {
        // Expects instantiateItem to have cached this position already, which the pager does
        // before making a page primary.
        View rootView = viewCache.get(position);
        Object tag = rootView.getTag();
        if (tag != null && tag instanceof ViewHolder) {
            MDImageBrowserInfo mdImageBrowserInfo = this.getItem(position);
            ((ViewHolder) tag).bindPhoto(mdImageBrowserInfo);
        }
    }

    /**
     * Binds one page's views and also serves as the load listener for the full-size request it
     * starts.
     */
    static class ViewHolder extends ImageLoadListener {

        @BindView(R.id.item_image_pager_iv_default)
        MicoImageView thumbIV;

        @BindView(R.id.item_image_pager_loading)
        ProgressBar progressBar;

        @BindView(R.id.item_image_pager_iv)
        PhotoDraweeView picShowIV;

        @BindView(R.id.item_image_show_limit_view)
        View imageShowLimitView;

        @BindView(R.id.id_profile_avatar_upload_tv)
        View avatarUploadTv;

        public ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }

        @Override
        public void onLoadFinished(String requestUrl, int imageWidth, int imageHeight, boolean animatable, View providerView) {
            // The selected flag set here makes later setPrimaryItem calls skip reloading; the
            // placeholder thumbnail and spinner are hidden.
            if (CheckUtils.allNotNull(thumbIV, progressBar, picShowIV)) {
                picShowIV.setSelected(true);
                thumbIV.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);

                // The entry was attached by bindPhoto; without it there is nothing to update or
                // announce.
                MDImageBrowserInfo info = (MDImageBrowserInfo) picShowIV.getTag(R.id.info_tag);
                if (!CheckUtils.isNull(info)) {
                    info.setFinish(picShowIV.isSelected());
                    BusUtils.postEvent(new ImageBrowserChangedEvent());
                }
            }
        }

        @Override
        public void onLoadFailed() {
            ToastUtils.showToastRes(R.string.image_filter_pic_load_fail);
            if (!CheckUtils.isNull(thumbIV)) {
                thumbIV.setVisibility(View.VISIBLE);
            }
            if (!CheckUtils.isNull(progressBar)) {
                progressBar.setVisibility(View.GONE);
            }
        }

        /**
         * Remote entries get a thumbnail: full http URLs go through the preset loader, and
         * anything else is loaded as an id from the original-image source. Local entries get no
         * thumbnail here, only the spinner.
         */
        public void bindInfo(MDImageBrowserInfo info) {
            progressBar.setVisibility(View.VISIBLE);
            String showFid = info.fid;

            if (!info.isLocal) {
                if (ImageUrls.isHttpUrl(showFid)) {
                    GamePictureLoader.loadPicPresetA(showFid, thumbIV);
                } else {
                    GamePictureLoader.loadPicDefaultSource(showFid, GameImageSource.ORIGIN_IMAGE, thumbIV);
                }
            }
        }

        public void bindPhoto(MDImageBrowserInfo info) {
            // The loaded state is reported each time, so a page that finished earlier is announced
            // again whenever it becomes primary.
            boolean isFinish = picShowIV.isSelected();
            info.setFinish(isFinish);
            BusUtils.postEvent(new ImageBrowserChangedEvent());

            if (!isFinish) {
                String showFid = info.fid;
                // Local entries become file URLs to the stored original, and GIFs use their own
                // path helper; remote ids that are not already http URLs are expanded into CDN
                // URLs.
                if (info.isLocal) {
                    if (info.picType == PicType.GIF) {
                        showFid = FileConstants.toFileUrl(ImageStore.getOriginGifFullPathFixed(showFid));
                    } else {
                        showFid = FileConstants.toFileUrl(ImageStore.getOriginImageFullPath(showFid));
                    }
                } else {
                    if (!ImageUrls.isHttpUrl(showFid)) {
                        showFid = ImageUrls.buildCdnUrl(showFid, GameImageSource.ORIGIN_IMAGE);
                    }
                }
                // This holder is passed as the listener, so onLoadFinished or onLoadFailed runs
                // for this page.
                picShowIV.setPhotoUri(Uri.parse(showFid), this);
            }

            picShowIV.setTag(R.id.info_tag, info);
        }
    }

}
