/*
 * Binds the room's play-tool grid. Each row shows a title, an icon, an optional status icon, a
 * download-progress overlay and a red dot. Each PlayToolBean supplies the display data through
 * playTool, and its download fields drive the overlay. The red dot is decided from stored
 * preferences and effect settings; isOwnerRoom only matters for tool type 4.
 */
package com.game.voiceroom.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.game.image.GameImageSource
import com.game.image.loader.GamePictureLoader
import com.game.settings.EffectSettingsManager
import com.game.voiceroom.model.PlayToolBean
import com.lanvalix.common.base.DelegateViewHolder
import app.binding.VoiceRoomPlayToolBinding
import app.game.pref.TopTopAppPref as AppPref
import app.game.pref.GamePref
import widget.ui.view.utils.TextViewUtils
import widget.ui.view.utils.ViewVisibleUtils

class PlayToolListAdapter(
    private val isOwnerRoom: Boolean
) : BaseQuickAdapter<PlayToolBean, DelegateViewHolder>(0) {

    inner class ViewHolder(val binding: VoiceRoomPlayToolBinding) : DelegateViewHolder(binding.root)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): DelegateViewHolder {
        val binding = VoiceRoomPlayToolBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    // only tool types 4, 5 and 6 can show a red dot
    private fun setRedDotVisibility(redDot: View, toolType: Int) {
        // Type 4 needs three conditions together: the preference flag, an owner room and the PK
        // switch. Types 5 and 6 each read a single preference or setting.
        val isVisible = when (toolType) {
            4 -> {
                AppPref.isPlayToolsRedPointShown() &&
                        isOwnerRoom &&
                        GamePref.isPkSwitchOn()
            }
            5 -> GamePref.isLuckyNumRedPoint()
            6 -> EffectSettingsManager.shouldShowEffectRedDot()
            else -> false
        }
        // When hidden, the dot is explicitly set to GONE rather than left as it was, so recycled
        // rows never keep an earlier dot.
        redDot.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun convert(holder: DelegateViewHolder, playToolBean: PlayToolBean) {
        (holder as ViewHolder).binding.apply {
            // If playTool is null, convert returns at once and updates no view in the row.
            val tool = playToolBean.playTool ?: return
            titleText.text = tool.title

            GamePictureLoader.loadPicDefaultSource(
                tool.fid,
                GameImageSource.ORIGIN_IMAGE,
                scoreImage
            )

            // The status icon is reset to GONE first and shown again only for a non-blank
            // statusFid, so a blank value leaves no status icon.
            stateImage.visibility = View.GONE
            if (tool.statusFid.isNotBlank()) {
                stateImage.visibility = View.VISIBLE
                GamePictureLoader.loadPicDefaultSource(
                    tool.statusFid,
                    GameImageSource.ORIGIN_IMAGE,
                    stateImage
                )
            }

            // The percentage text and the progress bar are only written while the overlay is
            // visible. For example, a downloadProcess of 42 shows "42%" and sets the progress to
            // 42.
            ViewVisibleUtils.setVisibleGone(progressLayout, playToolBean.isStartDownload)
            if (playToolBean.isStartDownload) {
                TextViewUtils.setText(progressText, "${playToolBean.downloadProcess}%")
                progressView.setProgress(playToolBean.downloadProcess)
            }

            // unknown enum values from the server fall back to type 0
            val toolType = try {
                tool.type.number
            } catch (e: IllegalArgumentException) {
                0
            }
            // This runs on every bind, so the dot reflects the preference values at the moment a
            // row is redrawn.
            setRedDotVisibility(redPoint, toolType)
        }
    }
}
