/*
 * A preview popup for a paster, 130 dp square, that never takes touches or focus. showPaster
 * resolves the paster's local file. If the file is there, it shows the GIF or static view
 * directly. If not, a GIF shows a progress bar and starts a rate-limited download, while a static
 * paster shows its cover image. gifDownloadSccess is an Otto subscriber, so it only receives
 * download events while the popup is registered on a bus, and it swaps in the GIF once the event's
 * file matches the stored path.
 */
package com.lanvalix.md.sticker.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.game.friends.android.R;
import com.lanvalix.image.loader.CoverImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.main.utils.AppResources;
import com.lanvalix.model.emoji.PasterItem;
import com.lanvalix.model.emoji.PasterType;
import com.lanvalix.model.file.ResourceStore;
import com.lanvalix.net.utils.BaseResult;
import com.lanvalix.sys.utils.FrequencyLimiter;
import com.squareup.otto.Subscribe;

import java.io.File;

public class MDPasterPopupWindow extends PopupWindow {

    private String pasterPath;
    private MicoImageView gifView;
    private MicoImageView staticView;
    private ProgressBar progressBar;

    public MDPasterPopupWindow(Context context) {
        super(context);
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        float mDensity = displayMetrics.density;
        // The 130 dp size is converted to pixels and truncated, so a density of 2.0 gives 260 px
        // for both width and height.
        int popup_size_3  = (int) ((float) 130 * mDensity);
            setWidth(popup_size_3);
            setHeight(popup_size_3);
        View contentView = View.inflate(context, R.layout.md_popup_smily_grid, null);
        gifView = (MicoImageView) contentView.findViewById(R.id.id_smily_grid_popupwindow_gif_view);
        staticView = (MicoImageView) contentView.findViewById(R.id.id_smily_grid_popupwindow_static_view);
        progressBar = (ProgressBar) contentView.findViewById(R.id.id_smily_grid_popupwindow_gif_pb);
        setContentView(contentView);
        // Not touchable and not focusable, so the popup does not intercept touches or take focus
        // from the view underneath it.
        setTouchable(false);
        setFocusable(false);
        setBackgroundDrawable(AppResources.getDrawable(R.drawable.md_smily_grid_popupwindow_bg));
    }

    public void showPaster(PasterItem item) {
        // Stored in a field so gifDownloadSccess can match a later download event against the
        // paster currently shown.
        this.pasterPath = ResourceStore.getEmojiOriginPath(item.pasterPackId, item.pasterFid);
        // A blank path returns before any view changes, so whatever was shown before stays
        // visible.
        if (CheckUtils.isBlank(pasterPath))
            return;
        progressBar.setVisibility(View.INVISIBLE);
        File emojiFile = new File(pasterPath);
        // A missing path, a directory or a zero-length file all fall through to the cover or
        // download branch.
        if (emojiFile.exists() && emojiFile.isFile() && emojiFile.length() > 0) {
            try {
                if (PasterType.PASTER_GIF == item.pasterType) {
                    gifView.setVisibility(View.VISIBLE);
                    staticView.setVisibility(View.GONE);
                    // The GIF is loaded by its fid through the image loader, not from pasterPath.
                    CoverImageLoader.loadImageWithListener(item.pasterFid,gifView,null);
                } else if (PasterType.PASTER_STATIC == item.pasterType) {
                    staticView.setVisibility(View.VISIBLE);
                    gifView.setVisibility(View.GONE);
                    // Drawable.createFromPath returns null if the file cannot be decoded, which
                    // leaves the static view empty.
                    Drawable drawable = Drawable.createFromPath(pasterPath);
                    staticView.setImageDrawable(drawable);
                }
            } catch (Exception e) {
                TopLog.logThrowable(e);
            }
        } else {
            final String pasterCoverURL = item.pasterCoverFid;
            if (CheckUtils.isBlank(pasterCoverURL)) {
                // With no cover value nothing is loaded, and the progress bar stays hidden from
                // the step above.
                return;
            }
            try {
                if (PasterType.PASTER_GIF == item.pasterType) {
                    progressBar.setVisibility(View.VISIBLE);
                    gifView.setVisibility(View.GONE);
                    staticView.setVisibility(View.GONE);
                    // Both image views stay hidden behind the progress bar until gifDownloadSccess
                    // sees an event whose file path equals pasterPath.
                    FrequencyLimiter.sendWithFrequencyLimit(true,pasterPath,item.pasterFid,item.pasterType);
                } else if (PasterType.PASTER_STATIC == item.pasterType) {
                    staticView.setVisibility(View.VISIBLE);
                    gifView.setVisibility(View.GONE);
                    CoverImageLoader.loadBackgroundImage(pasterCoverURL,staticView);
                }
            } catch (Throwable e) {
                TopLog.logException("PasterImageShow setPasterImageView fail", e);
            }
        }
    }

    @Subscribe
    public void gifDownloadSccess(MDPasterGifDownloadEvent event) {
        // Events that arrive while the popup is hidden are ignored, and the progress bar is left
        // as it is.
        if (!isShowing()) return;
        try {
            // A download for a different paster than the one now shown does not match and is
            // skipped. If showPaster was never called, pasterPath is null and the exception is
            // caught and logged.
            if (pasterPath.equals(event.file.getAbsolutePath())) {
                gifView.setVisibility(View.VISIBLE);
                CoverImageLoader.loadImageWithListener(event.pasterFid,gifView,null);
            }
        } catch (Exception e) {
            TopLog.logThrowable(e);
        }
        // Runs whether or not the path matched, so any event that arrives while the popup is
        // showing ends the loading state.
        progressBar.setVisibility(View.INVISIBLE);
    }

    public static class MDPasterGifDownloadEvent extends BaseResult{
        /**
         * Package-private fields read directly by gifDownloadSccess; file must be non-null for the
         * path comparison.
         */
        File file;
        String pasterFid;
        public MDPasterGifDownloadEvent(File file,String pasterFid){
            super("", true, 0);
            this.file = file;
            this.pasterFid= pasterFid;
        }
    }
}
