/*
 * Binds each ImgPathBean into one page of item_big_image, loading it into a Fresco-backed
 * BigImageView that has a progress bar above it. Every path goes through BigImageUriResolver
 * before loading. When both big and thumbnail paths are set, the thumbnail is requested first. The
 * nested callback then asks the view to load the main image as soon as the thumbnail appears. Once
 * the main image is shown, the callback hides the progress bar and the view's first child.
 */
package com.game.ui.bigimg

import android.net.Uri
import android.view.View
import android.widget.ProgressBar
import androidx.core.view.get
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.friends.android.R
import com.game.model.ImgPathBean
import com.github.piasy.biv.view.BigImageView
import com.github.piasy.biv.view.FrescoImageViewFactory
import com.github.piasy.biv.view.ImageShownCallback
import widget.ui.view.utils.ViewVisibleUtils

internal class BigImageAdapter(
    pictures: ArrayList<ImgPathBean>,
    private val clickListener: View.OnClickListener
) : BaseQuickAdapter<ImgPathBean, BaseViewHolder>(R.layout.item_big_image, pictures) {
    override fun convert(helper: BaseViewHolder, item: ImgPathBean) {

        val bigImageView = helper.getView<BigImageView>( R.id.photoImgView)
        val progressBar = helper.getView<ProgressBar>(R.id.progress)

        // The callback and view factory are set again on every bind, so a recycled holder holds
        // only the callback for its current views.
        bigImageView.setImageShownCallback(BigImageCallback(bigImageView, progressBar))
        bigImageView.setImageViewFactory(FrescoImageViewFactory())

        val bigImgPath = item.bigImgPath
        val thumbnailPath = item.thumbnailPath

        // With no big path, showImage is not called at all, even when a thumbnail path exists.
        if (!bigImgPath.isNullOrEmpty() &&
            !thumbnailPath.isNullOrEmpty()
        ) {
            // 加载大图和缩略图（添加缩略图预览效果）
            bigImageView.showImage(
                BigImageUriResolver.resolveUri(Uri.parse(item.thumbnailPath)),
                BigImageUriResolver.resolveUri(Uri.parse(item.bigImgPath)),
                true
            )
        } else if (!bigImgPath.isNullOrEmpty()) {
            // 只有大图时直接加载
            bigImageView.showImage(BigImageUriResolver.resolveUri(Uri.parse(item.bigImgPath)))
        }

        // Clicks are forwarded to the listener from the constructor, which BigImageActivity uses
        // to finish.
        bigImageView.setOnClickListener { clickListener.onClick(it) }
    }

    /**
     * 大图显示回调管理类
     * 处理进度条隐藏和图片加载完成后的逻辑
     *
     * @property bigImageView 大图加载控件引用
     * @property progressBar 加载进度条
     */
    internal class BigImageCallback(
        private val bigImageView: BigImageView,
        private val progressBar: ProgressBar
    ) : ImageShownCallback {

        /**
         * Runs for both branches of convert, so the progress bar is hidden whether or not a
         * thumbnail was used.
         */
        override fun onMainImageShown() {
            // 隐藏加载指示器
            ViewVisibleUtils.setVisibleGone(progressBar, false)

            // 隐藏缩略图（当子视图数量大于1时）
            if (bigImageView.childCount > 1) {
                ViewVisibleUtils.setVisibleGone(bigImageView[0], false)
            }
        }

        override fun onThumbnailShown() {
            // 立即加载主图
            bigImageView.loadMainImageNow()
        }
    }

}
