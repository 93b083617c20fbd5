/*
 * Renders a dice-roll chat message in the voice room: sender info and avatar, then the dice
 * result, animated on first display and shown as a still image afterwards. bindItem chooses the
 * path. With a zip, the zip is downloaded and a built-in rolling animation plays when the download
 * starts. Once cached, the zip's rotate animation, an optional per-value animation named in
 * config.json and a per-value image follow through the nested AnimationStopCallback classes.
 * Without a zip, the built-in animation and faces are used. item.extra marks a message already
 * shown, and animDir/animZip keep the last cached package so a rebind shows its image without
 * replaying.
 */
package com.game.voiceroom.adapter.viewholder

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.TextView
import base.common.utils.CheckUtils
import com.game.downloader.DownloadHelper
import com.game.downloader.DownloadListener2
import com.game.friends.android.R
import com.game.image.loader.AnimationStopCallback
import com.game.image.loader.GamePictureLoader
import com.game.model.voiceroom.VoiceRoomModelConvert
import com.game.model.voiceroom.VoiceUserInfo
import com.game.ui.gameroom.util.GameRoomViewHelper
import com.game.voiceroom.adapter.VoiceRoomMsgAdapter
import com.game.voiceroom.ui.util.VoiceUserViewBinder
import com.lanvalix.common.util.FileUtils
import com.lanvalix.image.loader.BitmapImageLoader
import app.binding.DiceMessageItemBinding
import files.AssetPathChecker
import json.JsonReader2
import proto.party.PartyMemberInfo
import proto.party.PartyMsg.PTNtyRichMsg
import room.VoiceMsgEntity
import widget.ui.view.utils.ViewVisibleUtils
import java.io.File

class MsgDiceViewHolder(
    private val context: Context?,
    val binding: DiceMessageItemBinding,
    map: HashMap<String, Drawable>?,
    val atClick: (Long) -> Unit
) : VoiceRoomMsgAdapter.BaseMsgViewHolder(binding, map) {

    /**
     * Sender of the bound message, read by the avatar click handler. It is reset to null when the
     * message lacks sender info, so a recycled holder does not report the previous sender.
     */
    private var sender: PartyMemberInfo? = null

    /**
     * Folder and zip value of the last package cached through this holder; reused only when an
     * already-shown message has the same zip value.
     */
    private var animDir: File ?= null
    private var animZip: String? = null
    private var textView: TextView? = null
    /**
     * Created on first use, so a holder that only binds messages without a zip never builds a
     * DownloadHelper.
     */
    private val downloadHelper by lazy {
        DownloadHelper("dice")
    }

    /**
     * Tapping the avatar reports the sender's uid. It does nothing while the bound message has no
     * sender info.
     */
    init {
        binding.profileMsg.setOnClickListener {
            sender?.let { sender ->
                atClick.invoke(sender.uinfo.uid)
            }
        }
    }

    override fun getTextView(): TextView? {
        return textView
    }

    override fun bindItem(item: VoiceMsgEntity) {
        super.bindItem(item)
        // Only rich messages are handled; other content leaves the dice views as the previous bind
        // left them.
        if (item.content is PTNtyRichMsg) {
            val msg = item.content as PTNtyRichMsg
            if (msg.hasSenderInfo()) {
                sender = msg.senderInfo
            } else {
                sender = null
            }
            // Converted and bound whether or not hasSenderInfo() is true; only the click target
            // depends on that check.
            val voiceUserInfo: VoiceUserInfo? = VoiceRoomModelConvert.toModelRoomUser(msg.senderInfo)
            VoiceUserViewBinder.bindUserInfo(voiceUserInfo, binding.nameMsg, binding.idUserRoleTv, binding.idNameplateBgImg,
                binding.idNameplateLeftImg, binding.idNameplateRightImg, binding.idNameplateTopImg, binding.profileMsg,
                binding.profileAvatarFrameIv, binding.idUserMedalIv, binding.idUserVipIv)
            if (msg.richMsg.dice.zip.isNotEmpty()) {
                //需要动画
                if (!isResultFlagged(item)) {
                    // First display with a zip: the zip value goes to downloadWithMd5, and
                    // playback continues in the listener callbacks below.
                    downloadHelper.downloadWithMd5(msg.richMsg.dice.zip, object : DownloadListener2 {
                        override fun onCached(result: File) {
                            super.onCached(result)
                            // Identity check against the view tag. If the holder was recycled for
                            // another message during the download, the cached result is ignored so
                            // it does not play over the new item.
                            if (result.exists() && itemView.tag === item) {
                                animDir = result
                                animZip = msg.richMsg.dice.zip
                                // An empty path means config.json is missing or has no entry for
                                // this value. Then only dice_rotate.webp plays, followed by the
                                // still image from the package.
                                val path = resolveAnimPath(result, msg.richMsg.dice.value)
                                if (path.isNotEmpty()) {
                                    ViewVisibleUtils.setVisibleInVisible(binding.diceAnimImg, false)
                                    ViewVisibleUtils.setVisibleInVisible(binding.diceImg, true)
                                    val webp = File(result.path + File.separator + "dice_rotate.webp")
                                    GamePictureLoader.loadWebpOrFile(webp, binding.diceImg, 1, ShowWebpCallback(this@MsgDiceViewHolder, path, msg, result))
                                } else {
                                    ViewVisibleUtils.setVisibleInVisible(binding.diceAnimImg, false)
                                    ViewVisibleUtils.setVisibleInVisible(binding.diceImg, true)
                                    val webp = File(result.path + File.separator + "dice_rotate.webp")
                                    GamePictureLoader.loadWebpOrFile(webp, binding.diceImg, 1, ShowResultNoAnimCallback(this@MsgDiceViewHolder, msg, result))
                                }
                            }
                        }

                        override fun onSuccess(file: File) {
                            super.onSuccess(file)
                        }

                        override fun onFailure() {
                            super.onFailure()
                        }

                        // Plays the built-in rolling animation once, then the built-in face. A
                        // later onCached that passes the tag check replaces this with the
                        // package's images.
                        override fun onStart() {
                            super.onStart()
                            ViewVisibleUtils.setVisibleInVisible(binding.diceAnimImg, false)
                            ViewVisibleUtils.setVisibleInVisible(binding.diceImg, true)
                            GamePictureLoader.loadAnimatedResource(R.drawable.dice_anim, binding.diceImg, 1, ShowFaceCallback(this@MsgDiceViewHolder, msg))
                        }

                        override fun onProgress(progress: Int) {
                            super.onProgress(progress)
                        }
                    })
                } else {
                    //已经有动画了
                    ViewVisibleUtils.setVisibleInVisible(binding.diceAnimImg, false)
                    ViewVisibleUtils.setVisibleInVisible(binding.diceImg, true)
                    // Already shown, so nothing animates. The package image is used only if this
                    // holder cached the same zip; otherwise, for example after recycling to a
                    // message with another zip, the built-in face is shown.
                    if (animDir != null && animZip == msg.richMsg.dice.zip) {
                        showDiceFromFile(msg.richMsg.dice.value, animDir!!)
                    } else {
                        showDiceFace(msg.richMsg.dice.value)
                    }
                }
            } else {
                //没有动画
                if (!isResultFlagged(item)) {
                    ViewVisibleUtils.setVisibleInVisible(binding.diceAnimImg, false)
                    ViewVisibleUtils.setVisibleInVisible(binding.diceImg, true)
                    // No zip and not yet shown: the built-in animation plays once, then the
                    // built-in face for the value.
                    GamePictureLoader.loadAnimatedResource(R.drawable.dice_anim, binding.diceImg, 1, object : AnimationStopCallback {
                        override fun onFinished() {
                            showDiceFace(msg.richMsg.dice.value)
                        }
                    })
                } else {
                    ViewVisibleUtils.setVisibleInVisible(binding.diceAnimImg, false)
                    ViewVisibleUtils.setVisibleInVisible(binding.diceImg, true)
                    showDiceFace(msg.richMsg.dice.value)
                }
            }
            // Set synchronously, before any download or animation finishes, so every later bind of
            // this entity takes the still-image branches even if the first animation was cut
            // short.
            item.extra = true
        }
    }

    /**
     * Finds the animation file for a dice value in the package's config.json, returning "" when
     * AssetPathChecker gives nothing for that path. The reader's items are searched in order for a
     * key equal to the value as text, and the first non-empty string is joined to dir. For value
     * 4, the first item with a non-empty "4" entry gives dir + separator + that entry; if no item
     * has one, "" is returned.
     */
    private fun resolveAnimPath(dir: File, value: Int): String {
        val jsonPath = dir.path + File.separator + "config.json"
        if (CheckUtils.isNull(AssetPathChecker.check(jsonPath))) {
            return ""
        }
        // Strips leading and trailing characters up to and including space, control characters
        // among them, before parsing.
        val jsonValue = FileUtils.readTextFromFile(jsonPath).trim { it <= ' ' }
        val jsonReader = JsonReader2(jsonValue)
        val size: Int = jsonReader.size()
        var path = ""
        //是否可以展示帧动画
        for (i in 0 until size) {
            val webpPath = jsonReader.getItem(i).getString(value.toString())
            if (webpPath.isNotEmpty()) {
                path = dir.path + File.separator + webpPath
                break
            }
        }
        return path
    }

    /**
     * True only when extra is the Boolean true; null, false or any other type count as not yet
     * shown.
     */
    private fun isResultFlagged(item: VoiceMsgEntity): Boolean {
        if (item.extra !=  null && item.extra is Boolean) {
            val result = item.extra as Boolean
            if (result) {
                return true
            }
        }
        return false
    }

    /**
     * Values outside 1..6 keep the default, so a value of 0 or 7 shows dice_1.
     */
    private fun showDiceFace(value: Int) {
        var resId = R.drawable.dice_1
        when (value) {
            1 -> {
                resId = R.drawable.dice_1
            }
            2 -> {
                resId = R.drawable.dice_2
            }
            3 -> {
                resId = R.drawable.dice_3
            }
            4 -> {
                resId = R.drawable.dice_4
            }
            5 -> {
                resId = R.drawable.dice_5
            }
            6 -> {
                resId = R.drawable.dice_6
            }
        }
        BitmapImageLoader.loadResourceUri(resId, binding.diceImg)
    }

    /**
     * Same mapping as showDiceFace but using the dice_N.png files in the package folder;
     * out-of-range values fall back to dice_1.png.
     */
    private fun showDiceFromFile(value: Int, dir: File) {
        var path = dir.path + File.separator + "dice_1.png"
        when (value) {
            1 -> {
                path = dir.path + File.separator + "dice_1.png"
            }
            2 -> {
                path = dir.path + File.separator + "dice_2.png"
            }
            3 -> {
                path = dir.path + File.separator + "dice_3.png"
            }
            4 -> {
                path = dir.path + File.separator + "dice_4.png"
            }
            5 -> {
                path = dir.path + File.separator + "dice_5.png"
            }
            6 -> {
                path = dir.path + File.separator + "dice_6.png"
            }
        }
        GameRoomViewHelper.loadImageFile(binding.diceImg, File(path))
    }

    /**
     * Ends the built-in animation started in onStart by showing the built-in face for the value.
     */
    private class ShowFaceCallback(
        private val holder: MsgDiceViewHolder,
        private val msg: PTNtyRichMsg
    ) :
        AnimationStopCallback {
        override fun onFinished() {
            holder.showDiceFace(msg.richMsg.dice.value)
        }
    }

    /**
     * Used when config.json gives no per-value animation: after dice_rotate.webp, shows the
     * value's image from the package folder.
     */
    private class ShowResultNoAnimCallback(
        private val holder: MsgDiceViewHolder,
        private val msg: PTNtyRichMsg,
        private val dir: File
    ) :
        AnimationStopCallback {
        override fun onFinished() {
            holder.showDiceFromFile(msg.richMsg.dice.value, dir)
        }
    }

    /**
     * Two-stage sequence. After dice_rotate.webp finishes on diceImg, the views swap so
     * diceAnimImg plays the per-value animation once. Then they swap back and the still image from
     * the package is shown.
     */
    private class ShowWebpCallback(
        private val holder: MsgDiceViewHolder,
        private val path: String,
        private val msg: PTNtyRichMsg,
        private val dir: File
    ) :
        AnimationStopCallback {
        override fun onFinished() {
            ViewVisibleUtils.setVisibleInVisible(holder.binding.diceAnimImg, true)
            ViewVisibleUtils.setVisibleInVisible(holder.binding.diceImg, false)
            val webp = File(path)
            GamePictureLoader.loadWebpOrFile(webp, holder.binding.diceAnimImg, 1, object : AnimationStopCallback {
                override fun onFinished() {
                    ViewVisibleUtils.setVisibleInVisible(holder.binding.diceAnimImg, false)
                    ViewVisibleUtils.setVisibleInVisible(holder.binding.diceImg, true)
                    holder.showDiceFromFile(msg.richMsg.dice.value, dir)
                }
            })
        }
    }
}
