/*
 * Binds a sticker chat item. If the sticker file exists on disk it is loaded from its local path;
 * otherwise a placeholder is shown together with the download state for this item. The download
 * state is looked up by the item's tab through StickerManager, and StickerDownloadRegistry reports
 * whether the sticker URL is still being fetched. loadedFilePath remembers the file this holder
 * last displayed, so rebinding the same sticker does not reload it. It is cleared whenever the
 * placeholder is shown, so the real file loads once it appears.
 */
package com.lanvalix.md.chat.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import base.common.utils.CheckUtils;

import butterknife.BindView;

import com.game.friends.android.R;
import com.game.image.loader.GamePictureLoader;
import com.game.model.StickerMsgDownloadState;
import com.game.net.utils.StickerManager;
import com.game.ui.chat.room.viewholder.GameChatBaseViewHolder;
import com.lanvalix.image.loader.BitmapImageLoader;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.md.base.listener.ViewTagBinder;
import com.lanvalix.md.base.ui.ActivityUiHelper;
import com.lanvalix.model.vo.message.ChatDirection;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.message.ConvType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.MsgStickerEntity;

import java.io.File;

import chatitem.ChatItemCallback;
import widget.emoji.ui.smily.StickerDownloadRegistry;
import widget.ui.view.CircleProgressView;
import widget.ui.view.utils.ViewVisibleUtils;

public class MDChatStickersViewHolder extends GameChatBaseViewHolder {

    @BindView(R.id.id_bg_view)
    View bgView;
    @BindView(R.id.id_stickers_img)
    MicoImageView stickersImg;

    @BindView(R.id.id_stickers_loading)
    CircleProgressView circleProgressView;
    @BindView(R.id.id_download_fail_img)
    ImageView downloadFialImg;

    @BindView(R.id.id_stickers_progress)
    ProgressBar stickerProgress;
    /**
     * Path of the sticker image currently drawn in stickersImg, or null while the placeholder is
     * shown.
     */
    private String loadedFilePath;

    public MDChatStickersViewHolder(View view, ConvType convType, boolean disableProfileClick) {
        super(view, convType, disableProfileClick);
    }

    @Override
    public void onBindContent(Activity activity, MsgEntity entity, MsgEntity prevEntity, String tab,
                              ChatDirection curDirection, ChatType chatType, ChatItemCallback itemCallback) {
        bindItemListener(stickersImg, chattingCardContent, tab, prevEntity, itemCallback);
        // A null extension data or a null sticker entity skips binding entirely and leaves the
        // views as they were.
        MsgStickerEntity msgStickerEntity = (MsgStickerEntity) entity.extensionData;
        if (CheckUtils.isNotNull(msgStickerEntity) && CheckUtils.isNotNull(msgStickerEntity.stickersEntity)) {
            File stickerFile = new File(msgStickerEntity.stickersEntity.getStickersFilePath());
            // Sent and received stickers are handled the same way; any other direction leaves the
            // views untouched.
            if (ChatDirection.SEND == curDirection) {
                showSticker(activity, tab, stickerFile, msgStickerEntity, itemCallback);
            } else if (ChatDirection.RECV == curDirection) {
                showSticker(activity, tab, stickerFile, msgStickerEntity, itemCallback);
            }
        }
    }

    private void showSticker(Activity activity, String tab,
                             File stickerFile, MsgStickerEntity msgStickerEntity, ChatItemCallback itemCallback) {

        // A missing file means the sticker has not been downloaded yet, so the placeholder and
        // download indicators are shown.
        if (!CheckUtils.isNotNull(stickerFile) || !stickerFile.exists()) {

            // Clearing the path forces the file to be loaded once it exists, even if it is the
            // same path shown before.
            loadedFilePath = null;
            // Right-to-left layouts use a separate placeholder drawable.
            if (ActivityUiHelper.isRtl(activity)) {
                BitmapImageLoader.loadResourceUri(R.drawable.sticker_load_ar, stickersImg);
            } else {
                BitmapImageLoader.loadResourceUri(R.drawable.sticker_load, stickersImg);
            }

            // The placeholder is tagged with the tab so the sticker click listener can identify
            // which item was tapped.
            ViewTagBinder.bindMessageClickWithTag(stickersImg, tab, itemCallback.stickerClickListener);

            // With no recorded state for this tab, every indicator is hidden and only the
            // placeholder remains.
            StickerMsgDownloadState stickerMsgDownloadState = StickerManager.getDownloadState(tab);
            if (CheckUtils.isNotNull(stickerMsgDownloadState)) {
                ViewVisibleUtils.setVisibleGone(downloadFialImg, stickerMsgDownloadState.isShowDownloadFail);

                // The background view is shown whenever progress or the failure icon is shown.
                ViewVisibleUtils.setVisibleGone(stickerMsgDownloadState.isShowProgress || stickerMsgDownloadState.isShowDownloadFail, bgView);

                // A positive progress switches from the indeterminate bar to the circular view.
                // For example, progress 40 with isShowProgress set shows the circle at 40 and
                // hides the bar. At 0, the bar shows only when no failure is flagged and the
                // registry still reports the URL as downloading.
                if (stickerMsgDownloadState.progress > 0) {
                    ViewVisibleUtils.setVisibleGone(false, stickerProgress);
                    ViewVisibleUtils.setVisibleGone(stickerMsgDownloadState.isShowProgress, circleProgressView);

                    if (stickerMsgDownloadState.isShowProgress) {
                        circleProgressView.setProgress(stickerMsgDownloadState.progress);
                    }
                } else {
                    // 已经下载完成的，不能在显示进度条
                    ViewVisibleUtils.setVisibleGone((!stickerMsgDownloadState.isShowDownloadFail &&
                            StickerDownloadRegistry.isDownloading(msgStickerEntity.stickersEntity.stickerUrl)), stickerProgress);
                    ViewVisibleUtils.setVisibleGone(false, circleProgressView);
                }

            } else {
                ViewVisibleUtils.setVisibleGone(false, circleProgressView, bgView, downloadFialImg);
            }

        } else {
            // The file is present, so every download indicator is hidden.
            ViewVisibleUtils.setVisibleGone(false, circleProgressView, bgView, downloadFialImg, stickerProgress);
            String stickersFilePath = msgStickerEntity.stickersEntity.getStickersFilePath();
            // 变动了，加载新图片
            if (CheckUtils.isBlank(loadedFilePath) || !loadedFilePath.equalsIgnoreCase(stickersFilePath)) {
                //记录已经成功显示的图片
                loadedFilePath = stickersFilePath;
                // Skipping the load when the path is unchanged (compared ignoring case) avoids
                // reloading the same file on every rebind.
                GamePictureLoader.loadLocalPic(stickersFilePath, stickersImg);
            }
        }
    }
}
