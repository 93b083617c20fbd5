/*
 * Binds theme-background list cells. Each cell shows a preview image and a VIP badge, and the
 * selected entry also shows a progress bar while its full-size image loads. convert drives the
 * flow: it skips reloading a preview the ImageView already shows. For a selected item it either
 * reports the background at once, when its full image loaded before, or starts a load whose
 * ImageLoadCallback records the fid and then reports it. loadedFids is the state shared by convert
 * and the callback, and clicks go to the listener set through setListener.
 */
package com.game.voiceroom.adapter.provider.background

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.common.logger.TestLogger
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.voiceroom.background.BackgroundSelectionListener
import com.game.voiceroom.model.BackgroundBean
import com.game.voiceroom.util.VoiceRoomLogger
import com.lanvalix.image.loader.ImageLoader
import app.binding.VoiceRoomBackgroundBinding
import image.ImageUrls

/**
 * 主题背景列表 item
 *
 */
abstract class AbstractBackgroundItemProvider(private val backgroundCallback: BackgroundSelectionListener?) :
    BaseItemProvider<BackgroundBean>() {
    companion object {
        private const val LOG_TAG = "AbstractBackgroundItemProvider"
    }

    /**
     * Receives item clicks; until setListener is called it is null and clicks are dropped.
     */
    private var listener: OnBackgroundItemClickListener? = null

    override val layoutId: Int
        get() = R.layout.item_voice_room_background

    /**
     * Full-image fids whose load finished in this provider instance. ImageLoadCallback adds
     * entries and this class never removes them, so a background selected again is reported
     * without reloading.
     */
    private val loadedFids = HashSet<String>()

    override fun convert(helper: BaseViewHolder, item: BackgroundBean) {
        val holder = helper as ViewHolder
        val bgImage = holder.binding.bgImage
        val fidPreview = item.background.fidPreview
        // The ImageView tag holds the fidPreview last loaded into it, so rebinding a cell with the
        // same background skips a new Glide request. After recycling into another background the
        // values differ and the preview reloads.
        val tag = bgImage.tag
        if (fidPreview == tag) {
            TestLogger.debug(LOG_TAG, "tag与fid一致 fidPreview = $fidPreview")
        } else {
            TestLogger.debug(LOG_TAG, "fidPreview = $fidPreview, tag = $tag")
            Glide.with(context)
                .load(ImageUrls.buildCdnUrl(fidPreview, GameImageSource.ORIGIN_IMAGE))
                .placeholder(R.drawable.pic_default)
                .into(bgImage)
        }
        // Stored after both branches so the next convert and ImageLoadCallback.onImageResult can
        // tell which background this view currently shows.
        bgImage.tag = fidPreview
        if (item.isVip()) {
            holder.binding.vipImage.visibility = View.VISIBLE
        } else {
            holder.binding.vipImage.visibility = View.GONE
        }
        if (item.selected) {
            holder.binding.selectView.visibility = View.VISIBLE
            holder.binding.selectLayout.visibility = View.VISIBLE
            holder.binding.progressBar.visibility = View.VISIBLE
            val fid = item.background.fid
            val uri = ImageUrls.buildCdnUrl(fid, GameImageSource.ORIGIN_IMAGE)
            // A recorded fid means the full image finished before, so the progress bar is hidden
            // and the callback fires at once. Otherwise ImageLoadCallback drives the bar and
            // notifies on completion.
            if (loadedFids.contains(fid)) {
                holder.binding.progressBar.visibility = View.GONE
                backgroundCallback?.onBackgroundSelected(uri, item.background)
            } else {
                ImageLoader.load(uri, ImageLoadCallback(holder, this, fid, item))
            }
        } else {
            holder.binding.progressBar.visibility = View.GONE
            holder.binding.selectView.visibility = View.INVISIBLE
            holder.binding.selectLayout.visibility = View.GONE
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: BackgroundBean, position: Int) {
        listener?.onItemClick(data, position)
    }

    fun setListener(listener: OnBackgroundItemClickListener) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = VoiceRoomBackgroundBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * Exposes the view binding; onCreateViewHolder returns this type, which is why convert can
     * cast the BaseViewHolder back to it.
     */
    inner class ViewHolder(val binding: VoiceRoomBackgroundBinding) : BaseViewHolder(binding.root)

    interface OnBackgroundItemClickListener {
        fun onItemClick(item: BackgroundBean, position: Int)
    }

    class ImageLoadCallback(
        private val holder: ViewHolder,
        private val provider: AbstractBackgroundItemProvider,
        private val fid: String,
        private val item: BackgroundBean
    ) : ImageLoader.EmptyLoadCallback() {

        override fun onProgressUpdate(progress: Int) {
            VoiceRoomLogger.debugLog(LOG_TAG, "onProgressUpdate() progress = $progress")
            holder.binding.progressBar.progress = progress
        }

        override fun onImageResult(bitmap: Bitmap?, width: Int, height: Int, uri: String) {
            VoiceRoomLogger.debugLog(LOG_TAG, "onImageResult() uri = $uri")
            // Recorded before the checks below, so a load that completes after the item was
            // deselected still counts as loaded for later selections.
            provider.loadedFids.add(fid)
            if (!item.selected) return
            // The holder may have been rebound to another background during the load. The bar is
            // hidden only if the view still shows this item's preview, but the selection callback
            // fires either way.
            if (holder.binding.bgImage.tag == item.background.fidPreview) {
                holder.binding.progressBar.visibility = View.GONE
            }
            provider.backgroundCallback?.onBackgroundSelected(uri, item.background)
        }

        /**
         * Only logged: loadedFids is not updated, so the next convert of a selected item starts
         * another load.
         */
        override fun onImageFail(uri: String, e: Throwable?) {
            VoiceRoomLogger.debugLog(LOG_TAG, "onImageFail() uri = $uri, cause = " + e?.message)
        }
    }
}
