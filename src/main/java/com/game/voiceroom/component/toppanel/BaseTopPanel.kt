/*
 * Builds and refreshes a voice room's top header from the passport's enter response: the cover,
 * title, room id, room background and an optional flag image. setupPanel mirrors the header
 * background and back-button padding for right-to-left layouts, wires the back image, then
 * refreshes room info and calls the subclass's setupButtons; onRefresh repeats those last two
 * steps. Subclasses forward voice-state events to toggle the seat mic icon and mask, and forward
 * room messages so a metadata update replaces the passport's metadata and redraws the room info.
 * The passport is shared state: handleMetadataUpdate writes into it and refreshRoomInfo reads from
 * it.
 */
package com.game.voiceroom.component.toppanel

import app.binding.TopPanelBinding
import base.common.utils.ResourceUtils
import com.game.friends.android.R
import com.game.image.GameImageSource
import com.game.image.loader.GameAvatarLoader
import com.game.image.loader.GamePictureLoader
import com.game.model.voiceroom.VoiceRoomModelConvert
import com.game.msg.model.voiceroom.VoiceMsgType
import com.game.voiceroom.BaseVoiceRoomComponent
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.model.event.VoiceStateEvent
import com.game.voiceroom.ui.VoiceRoomActivity
import com.game.voiceroom.ui.widget.RecoverableImageView
import com.game.voiceroom.util.VoiceRoomDialogs
import com.google.protobuf.ByteString
import com.telnono.gamelib.utils.ViewVisibilityUtils
import base.common.utils.CheckUtils
import com.lanvalix.md.base.ui.ActivityUiHelper
import image.ImageUrls
import room.VoiceMsgEntity
import android.view.View
import android.widget.RelativeLayout

/**
 * 顶部面板基类
 */
abstract class BaseTopPanel(activity: VoiceRoomActivity,
                            val roomImage: RecoverableImageView,
                            val binding: TopPanelBinding,
                            val passport: VoiceRoomPassport,
                            container: RelativeLayout) : BaseVoiceRoomComponent<RelativeLayout>(activity, container) {

    /**
     * Runtime class name of the concrete panel; VisitorTopPanel sends it as the sender tag on
     * requests and checks results against it with justSender.
     */
    val className = javaClass.name


    override fun setupPanel() {
        // 16dp in pixels, put on the start side of the back image: the right edge in RTL, the left
        // edge otherwise.
        val padding = ResourceUtils.dipToPx(16f)
        if (ActivityUiHelper.isRtl(activity)) {
            binding.headerContainer.setBackgroundResource(R.drawable.bg_voice_room_top_panel_rtl)
            binding.backImage.setPadding(0, 0, padding, 0)
        } else {
            binding.headerContainer.setBackgroundResource(R.drawable.bg_voice_room_top_panel)
            binding.backImage.setPadding(padding, 0, 0, 0)
        }
        binding.backImage.setOnClickListener { onEnterRoomClick(it) }

        // Room info is drawn before the subclass sets up its buttons.
        refreshRoomInfo()
        setupButtons()
    }

    override fun onRefresh() {
        refreshRoomInfo()
        setupButtons()
    }


    /**
     * 刷新房间信息，封面和文本信息
     */
    private fun refreshRoomInfo() {
        // The chain is null-safe, so a missing enterRsp or metadata passes a null fid to the
        // loader and sets a null title.
        val coverFid = passport.enterRsp?.voiceRoomMetaData?.coverFid
        GameAvatarLoader.loadSource(coverFid, GameImageSource.MID, binding.roomCoverImage)
        binding.roomNameText.text = passport.enterRsp?.voiceRoomMetaData?.title
        // For example, roomId 1234 shows as "ID:1234".
        binding.roomIdText.text = "ID:" + passport.roomId

        // 房间背景图片
        val bgFid = passport.enterRsp?.voiceRoomMetaData?.fid
        roomImage.loadImage2(ImageUrls.buildCdnUrl(bgFid, GameImageSource.ORIGIN_IMAGE))

        val hideStateFid = passport.enterRsp?.voiceRoomMetaData?.flagFid
        // The flag image is shown only when flagFid passes isValidString; otherwise it is hidden,
        // so a flag from earlier metadata does not stay after a refresh.
        if (CheckUtils.isValidString(hideStateFid)) {
            ViewVisibilityUtils.setViewsVisible(true, binding.coverFlagImage)
            GamePictureLoader.loadPicPresetD(hideStateFid, GameImageSource.ORIGIN_IMAGE, binding.coverFlagImage)
        } else {
            ViewVisibilityUtils.setViewsVisible(false, binding.coverFlagImage)
        }
    }

    /**
     * 按钮相关元素，子类自行设置
     */
    protected abstract fun setupButtons()


    /**
     * openVoice true hides both the seat icon and the mask; false shows the silent-mic icon with
     * the mask.
     */
    fun onVoiceStateChanged(event: VoiceStateEvent) {
        if (event.openVoice) {
            hideMicIcons()
        } else {
            showSilentMic()
        }

    }

    private fun hideMicIcons() {
        binding.seatStateImage.visibility = View.GONE
        binding.seatMask.visibility = View.GONE
    }

    private fun showSilentMic() {
        binding.seatStateImage.visibility = View.VISIBLE
        binding.seatStateImage.setImageResource(R.drawable.ic_voice_room_mike_seat_on_silent)

        binding.seatMask.visibility = View.VISIBLE
    }

    fun handleMetadataUpdate(entity: VoiceMsgEntity) {
        if (entity.contentType == VoiceMsgType.PTNtyTypeRoomMetadataUpdate) {
            // The content must be a ByteString, or the cast throws.
            val data = VoiceRoomModelConvert.toModelRoomMeta(entity.content as ByteString)
            // If enterRsp is null the assignment is skipped, but the info is still redrawn from
            // whatever the passport holds.
            passport.enterRsp?.voiceRoomMetaData = data
            refreshRoomInfo()
        }
    }

    private fun onEnterRoomClick(v: View) {
        // The back image opens the top-panel dialog for this room rather than closing anything
        // directly.
        VoiceRoomDialogs.setupTopPanel(activity, passport)
    }
}
