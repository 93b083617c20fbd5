/*
 * Binds StickersData items to grid cells. Each cell shows the item's bundled icon plus overlays
 * for the download state. On every bind it checks whether the sticker's file exists; if it does,
 * all overlays are hidden. Otherwise the item's show-progress, progress and download-fail values
 * decide which of the background, fail icon, ProgressBar and CircleProgressView are visible.
 * StickersPageFragment changes those values from bus events and taps, then calls
 * notifyDataSetChanged so the grid rebinds.
 */
package widget.emoji.ui.smily;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.lanvalix.model.vo.info.StickersData;

import java.io.File;
import java.util.List;

import base.common.logger.TopLog;
import lib.basement.R;

import widget.ui.view.CircleProgressView;
import widget.ui.view.utils.ViewVisibleUtils;

public class StickersGridAdapter extends BaseAdapter {
    private List<StickersData> stickers;
    private Context context;
    private LayoutInflater inflater;

    public StickersGridAdapter(Context context, List<StickersData> stickers) {
        this.stickers = stickers;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return stickers.size();
    }

    @Override
    public Object getItem(int position) {
        return stickers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // The flag is read once here and reused for each visibility decision below.
        boolean isShowProgress = stickers.get(position).isShowProgress;

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.footer_grid_item_stickers, null);
            vh = new ViewHolder();
            vh.icon = (ImageView) convertView.findViewById(R.id.stickers_grid_icon);
            vh.loading = (CircleProgressView) convertView.findViewById(R.id.id_stickers_loading);
            vh.background = convertView.findViewById(R.id.id_bg_view);
            vh.failIcon = (ImageView) convertView.findViewById(R.id.id_download_fail_img);
            vh.progressBar = (ProgressBar) convertView.findViewById(R.id.id_stickers_progress);

            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // The file check runs on every bind. Once the file appears on disk, the next rebind hides
        // all overlays even if no flag has changed.
        File file = new File(stickers.get(position).stickersEntity.getStickersFilePath());

        // localDrawableName is passed as a resource id, and the icon is set whether or not the
        // file exists.
        vh.icon.setImageResource(stickers.get(position).localDrawableName);

        if (!file.exists()) {
            // The fail icon needs a failure and no active progress. With fail true and progress
            // false it shows; with both true it is hidden.
            boolean showFail = stickers.get(position).isShowDownloadFail && !isShowProgress;
            ViewVisibleUtils.setVisibleGone(showFail, vh.failIcon);
            try {

                // The background shows either while progress is displayed or after a failure.
                boolean showBg = isShowProgress || stickers.get(position).isShowDownloadFail;
                ViewVisibleUtils.setVisibleGone(showBg, vh.background);

                // Once progress is above 0, the ProgressBar is hidden. The CircleProgressView
                // shows the value, but only while isShowProgress is set.
                if (stickers.get(position).progress > 0) {
                    ViewVisibleUtils.setVisibleGone(false, vh.progressBar);
                    ViewVisibleUtils.setVisibleGone(isShowProgress, vh.loading);
                    if (isShowProgress) {
                        vh.loading.setProgress(stickers.get(position).progress);
                    }
                } else {
                    // With no progress yet, the ProgressBar appears only if the download is also
                    // listed in StickerDownloadRegistry. For example, isShowProgress true,
                    // progress 0 and a registered URL shows the ProgressBar and hides the circle.
                    if (isShowProgress) {
                        ViewVisibleUtils.setVisibleGone(StickerDownloadRegistry.isDownloading(stickers.get(position).stickersEntity.stickerUrl), vh.progressBar);
                    } else {
                        ViewVisibleUtils.setVisibleGone(false, vh.progressBar);
                    }

                    ViewVisibleUtils.setVisibleGone(false, vh.loading);
                }
            } catch (Throwable e) {
                TopLog.logThrowable(e);
                ViewVisibleUtils.setVisibleGone(false, vh.background, vh.loading, vh.progressBar);
            }
        } else {
            // With the file present, only the icon remains visible.
            ViewVisibleUtils.setVisibleGone(false, vh.background, vh.loading, vh.failIcon, vh.progressBar);
        }
        return convertView;
    }

    static class ViewHolder {
        public ImageView icon;
        public View background;
        public CircleProgressView loading;
        public ImageView failIcon;
        ProgressBar progressBar;
    }
}
