/*
 * MicoImageView for chat pictures and videos whose inner listener ties an optional ProgressBar to
 * image loading. Constructing a listener may show the bar and sizes this view from the message's
 * width and height through BitmapHelper. When a load ends with no usable size or fails, and retry
 * is enabled for a thumbnail URI, the listener reloads FileConstants.replaceRemoteUrl of that URI
 * into this view with itself as listener. Otherwise the bar is hidden.
 */
package com.lanvalix.md.chat.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.lanvalix.common.image.BitmapHelper;
import com.lanvalix.constants.FileConstants;
import com.lanvalix.image.loader.BaseImageLoader;
import com.lanvalix.image.release.DisplayOptions;
import com.lanvalix.image.utils.DisplayOptionsFactory;
import com.lanvalix.image.utils.ImageOptions;
import com.lanvalix.image.widget.MicoImageView;
import com.lanvalix.model.vo.message.PicType;
import com.lanvalix.model.vo.newmsg.MsgPictureEntity;
import com.lanvalix.model.vo.newmsg.MsgVideoEntity;

import imageload.ImageLoadListener;

import lib.basement.R;

public class MDPicImageView extends MicoImageView {

    public MDPicImageView(Context context) {
        super(context);
    }

    public MDPicImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MDPicImageView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    /**
     * 注：通用聊天图片加载进度条监听
     */
    public ChatPicLoaderListener createLoaderListener(ProgressBar pictureProgress) {
        // No picture entity is passed, so there is no sizing, and retry is disabled.
        return createPicLoaderListener(pictureProgress, false, null);
    }

    /**
     * loadOriPic becomes the listener's retryOnFail flag.
     */
    public ChatPicLoaderListener createPicLoaderListener(ProgressBar pictureProgress, boolean loadOriPic, MsgPictureEntity msgPictureEntity) {
        return new ChatPicLoaderListener(pictureProgress, loadOriPic, msgPictureEntity);
    }

    public ChatPicLoaderListener getChatPicLoaderListener() {
        // Same as createLoaderListener(null): no progress bar, no sizing and no retry.
        return createLoaderListener(null);
    }

    /**
     * An inner class, so it can size and reload into the enclosing view.
     */
    public class ChatPicLoaderListener extends ImageLoadListener {

        private ProgressBar progressBar;
        private boolean retryOnFail;

        /**
         * 添加Progress
         *
         * @param retryOnFail 加载失败时是否重新加载
         */
        public ChatPicLoaderListener(ProgressBar progressBar, boolean retryOnFail, MsgPictureEntity msgPictureEntity) {
            this.progressBar = progressBar;
            this.retryOnFail = retryOnFail;
            // The bar is shown only with a picture entity that is not a GIF; otherwise it keeps
            // its current visibility.
            if (CheckUtils.isNotNull(progressBar) && CheckUtils.isNotNull(msgPictureEntity) && PicType.GIF != msgPictureEntity.picType) {
                progressBar.setVisibility(View.VISIBLE);
            }

            if (CheckUtils.isNotNull(msgPictureEntity)) {
                int width = msgPictureEntity.width;
                int heigh = msgPictureEntity.heigh;
                // Sizing needs both dimensions positive; ScaleMinOrientatiton is applied as well
                // only when ScaleMaxOrientatiton returns exactly 1.
                if (width > 0 && heigh > 0) {
                    float min1 = BitmapHelper.ScaleMaxOrientatiton(MDPicImageView.this, width, heigh);
                    if (min1 == 1) {
                        BitmapHelper.ScaleMinOrientatiton(MDPicImageView.this, width, heigh);
                    }
                }
            }
        }

        /**
         * 添加Progress
         *
         * @param retryOnFail 加载失败时是否重新加载
         */
        public ChatPicLoaderListener(ProgressBar progressBar, boolean retryOnFail, MsgVideoEntity msgVideoEntity) {
            this.progressBar = progressBar;
            this.retryOnFail = retryOnFail;
            // For videos the bar is shown whenever it is non-null, and sizing uses ScaleToMax when
            // both dimensions are positive.
            if (CheckUtils.isNotNull(progressBar)) {
                progressBar.setVisibility(View.VISIBLE);
            }

            if (CheckUtils.isNotNull(msgVideoEntity)) {
                int width = msgVideoEntity.width;
                int height = msgVideoEntity.height;
                if (width > 0 && height > 0) {
                    BitmapHelper.ScaleToMax(MDPicImageView.this, width, height);
                }
            }
        }


        @Override
        public void onLoadComplete(String uri, int width, int height, boolean isGif, View target) {
            if (null != progressBar) {
                progressBar.setVisibility(View.GONE);
            }
            if (isGif) {
                TopLog.logDebug("gif onLoadComplete ...");
            }
            // A non-positive reported size counts as an unusable result; the retry re-shows the
            // bar and uses the bg_img_default_trans placeholder with thumbnail decode options.
            if ((width <= 0 || height <= 0) && retryOnFail && FileConstants.isThumbnail(uri)) {
                String mUri = FileConstants.replaceRemoteUrl(uri);
                TopLog.logMessage("onLoadComplete re loader chat recv pic uri:" + mUri);
                if (null != progressBar) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                int pic_default = R.drawable.bg_img_default_trans;
                DisplayOptions.DisplayOptionsBuilder optionsBuilder = DisplayOptionsFactory.createCenterCrop(pic_default, pic_default);
                optionsBuilder.setDecodeOptions(ImageOptions.staticDecodeOptions.createThumbnailOptions());

                // Passing ChatPicLoaderListener.this routes the retry's outcome back into these
                // callbacks, where the same checks run against the replaced URI.
                BaseImageLoader.loadWithListener(mUri, optionsBuilder, MDPicImageView.this, ChatPicLoaderListener.this);
                return;
            }
            if (null != progressBar) {
                progressBar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onLoadFail(String uri, Throwable throwable, View target) {
            if (null != progressBar) {
                progressBar.setVisibility(View.GONE);
            }
            TopLog.logDebug("onLoadFail uri:" + uri + ",throwable:" + throwable.getMessage());
            TopLog.logThrowable(throwable);

            // Failures retry only for thumbnail URIs with retry enabled, using pic_default as
            // placeholder and without the thumbnail decode options of the completion path.
            if (retryOnFail && FileConstants.isThumbnail(uri)) {
                String mUri = FileConstants.replaceRemoteUrl(uri);
                TopLog.logMessage("onLoadFail re loader chat recv pic uri:" + mUri);
                if (null != progressBar) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                int pic_default = R.drawable.pic_default;
                DisplayOptions.DisplayOptionsBuilder optionsBuilder = DisplayOptionsFactory.createCenterCrop(pic_default, pic_default);
                BaseImageLoader.loadWithListener(mUri, optionsBuilder, MDPicImageView.this, ChatPicLoaderListener.this);
            }
        }
    }

}
