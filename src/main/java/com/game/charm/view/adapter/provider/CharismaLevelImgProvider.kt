/*
 * Shows the level image of a CharismaItemEntity of view type 5 in a big-image view, and hides the
 * container when there is no image string. convert first attaches an ImageShownListener, then
 * parses img into a Uri, maps it through BigImageUriResolver and starts loading. Once the main
 * image is shown, the listener turns off zoom on the underlying scale image view and installs a
 * ScaleImageEventListener on it.
 */
package com.game.charm.view.adapter.provider

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.CharismaLevelImgBinding
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.friends.android.R
import com.game.model.charisma.CharismaItemEntity
import com.game.ui.bigimg.BigImageUriResolver
import com.github.piasy.biv.view.ImageShownCallback
import listener.ScaleImageEventListener

/**
 * 等级大图展示
 */
class CharismaLevelImgProvider : BaseItemProvider<CharismaItemEntity>() {

    inner class ViewHolder(val binding: CharismaLevelImgBinding) : BaseViewHolder(binding.root)

    override val itemViewType: Int
        get() = 5


    override val layoutId: Int
        get() = R.layout.item_charisma_level_img


    override fun convert(helper: BaseViewHolder, item: CharismaItemEntity) {
        val holder = helper as ViewHolder
        val binding = holder.binding

        // 图片加载成功的时候,禁用图片缩放
        binding.photoView.setImageShownCallback(ImageShownListener(holder))

        // An empty img hides the container and skips loading. A whitespace-only string is not
        // empty, so it still goes to Uri.parse.
        if (item.img.isEmpty()) {
            binding.imgContainer.visibility = View.GONE
        } else {
            binding.imgContainer.visibility = View.VISIBLE
            binding.photoView.showImage(BigImageUriResolver.resolveUri(Uri.parse(item.img)))
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ViewHolder(CharismaLevelImgBinding.inflate(LayoutInflater.from(context), parent, false))

    /**
     * Holds the ViewHolder so the callback acts on that holder's photoView.
     */
    class ImageShownListener(private val holder: CharismaLevelImgProvider.ViewHolder) : ImageShownCallback {
        override fun onMainImageShown() {
            //禁用图片缩放
            holder.binding.photoView.getSSIV()?.setZoomEnabled(false)
            val ssiv = holder.binding.photoView.getSSIV()
            // The listener is given the same view it is registered on.
            ssiv.setOnImageEventListener(ScaleImageEventListener(ssiv))
        }

        // Showing the thumbnail needs no handling. Only the main image triggers the zoom change.
        override fun onThumbnailShown() {

        }
    }
}
