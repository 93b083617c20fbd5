/*
 * Plays gift-card animations from chat messages one at a time on a shared FrameLayout, using the
 * layout's visibility as the busy flag. showGiftCard turns an effect gift into a RoomNtyGiftInfo
 * and hands it to playOrQueue. playOrQueue either plays it with AlphaMp4Player or adds it to
 * pendingGifts. A finished, skipped or missing animation calls playNext to take the next queued
 * gift. Falling-type gifts skip the queue and go to FallingEffectManager, and reset empties the
 * queue and clears the player.
 */
package com.lanvalix.md.chat.utils

import android.view.View
import android.widget.FrameLayout

import com.game.model.RoomFromType
import com.game.model.goods.FlowerGoodsType
import com.game.model.user.GameUserInfo
import com.game.msg.model.voiceroom.VoiceMsgType
import com.game.msg.model.voiceroom.VoiceSendGiftNty
import com.game.library.alphamp4player.AlphaMp4Player
import com.game.voiceroom.giftdownload.RoomNtyGiftInfo
import com.game.voiceroom.model.VoiceGiveFlowerEntity
import com.game.voiceroom.util.FallingEffectManager
import com.lanvalix.model.vo.message.ChatType
import com.lanvalix.model.vo.newmsg.GiftCardEntity
import com.lanvalix.model.vo.newmsg.GiftResourceType
import com.lanvalix.model.vo.newmsg.MsgEntity
import app.gift.GiftDownloadManager
import room.VoiceMsgEntity

import java.io.File
import java.util.LinkedList

import widget.ui.view.utils.ViewVisibleUtils

object GiftAnimationQueue {

    /**
     * First-in, first-out list of gifts that arrived while an animation was on screen; the object
     * holds one list, shared by every layout passed in.
     */
    private val pendingGifts = LinkedList<RoomNtyGiftInfo>()

    private fun playNext(layout: FrameLayout) {
        // Hides the layout first so that playOrQueue sees it as idle and plays the polled gift
        // instead of queueing it again.
        ViewVisibleUtils.setVisibleGone(layout, false)
        if (!pendingGifts.isEmpty()) {
            val info = pendingGifts.poll()
            info?.run {
                playOrQueue(info,layout)
            }
        }
    }

    private fun playOrQueue(info: RoomNtyGiftInfo,layout: FrameLayout) {
        // Play right away while nothing is shown, otherwise wait for the current animation to end
        if (layout.visibility != View.VISIBLE) {
            // setVisibleGone shows the layout only when the resource file exists, which also marks
            // it busy for later calls.
            val exist = info.isFileExist()
            ViewVisibleUtils.setVisibleGone(layout, exist)
            if (exist) {
                val mp4Time = info.getMp4Time()
                val mp4Path = info.getMp4Path()
                val zipFile = File(mp4Path)
                // A non-positive duration is treated as unplayable: playNext hides the layout that
                // was just made visible and tries the next gift.
                if (mp4Time > 0) {
                    AlphaMp4Player.play(layout, zipFile, true) {
                        // This finish callback moves on to the next queued gift.
                        onPlayFinished(layout)
                    }
                } else {
                    playNext(layout)
                }
            } else {
                // A missing resource goes to GiftDownloadManager and is not queued again here, so
                // playback moves straight on to the next pending gift.
                GiftDownloadManager.enqueue(info)
                playNext(layout)
            }
        }else{
            // While the layout is busy, the gift waits at the tail until onPlayFinished calls
            // playNext.
            pendingGifts.offer(info)
        }

    }

    private fun onPlayFinished(giftFrameLayout: FrameLayout) {
        playNext(giftFrameLayout)
    }

    /**
     * Only GIFT_CARD messages whose extensionData is a GiftCardEntity are handled; any other
     * message is ignored.
     */
    fun showGiftCard(msgEntity: MsgEntity<*>, giftFrameLayout: FrameLayout) {
        if (msgEntity.msgType == ChatType.GIFT_CARD) {
            val extensionData = msgEntity.extensionData
            if (extensionData is GiftCardEntity) {
                when (extensionData.resourceType) {
                    GiftResourceType.EFFECT_RESOURCE_TYPE -> {
                        // The id and type are narrowed with toInt, so values outside the Int range
                        // wrap instead of failing.
                        val info = RoomNtyGiftInfo(
                            extensionData.giftId.toInt(),
                            extensionData.giftType.toInt(),
                            extensionData.resourceZipPath,
                            extensionData.giftImgFid,
                            extensionData.resourceType.value,
                            extensionData.resourceZipPathMD5,
                            "",
                            null
                        )
                        playOrQueue(info,giftFrameLayout)
                    }
                    GiftResourceType.FALLING_RESOURCE_TYPE -> {
                        // Falling gifts are wrapped in a VoiceMsgEntity so that
                        // FallingEffectManager receives them in the same form as a room
                        // notification.
                        val msg2 = VoiceMsgEntity()
                        // This gift id is shown as a sunflower falling effect
                        if(extensionData.giftId==100000035L) {
                            msg2.contentType = VoiceMsgType.PTNtyTypeSendFlower
                            val entity=VoiceGiveFlowerEntity()
                            entity.type=FlowerGoodsType.SUNFLOWER
                            entity.count=extensionData.giftNum.toInt()
                            msg2.content= entity
                        }else{
                            msg2.contentType = VoiceMsgType.PTNtyTypeSendGift

                            val info = RoomNtyGiftInfo(
                                extensionData.giftId.toInt(),
                                extensionData.giftType.toInt(),
                                extensionData.resourceZipPath,
                                extensionData.giftImgFid,
                                extensionData.resourceType.value,
                                extensionData.resourceZipPathMD5,
                                "",
                                null
                            )
                            // A default GameUserInfo is used as both the sender and the only
                            // receiver.
                            val sender = GameUserInfo()
                            // The combo runs from 1 to giftNum, so a card with giftNum 5 gives
                            // comboStart 1 and comboEnd 5.
                            msg2.content = VoiceSendGiftNty(
                                sendUserInfo = sender,
                                toUserInfoList = mutableListOf(sender),
                                giftInfo = info,
                                comboStart = 1,
                                comboEnd = extensionData.giftNum.toInt()
                            )
                        }
                        FallingEffectManager.onReceiveMsg2(
                            msg2,RoomFromType.OTHER)
                    }
                    // Common gifts have no animation to show.
                    else -> {}
                }
            }
        }
    }

    /**
     * Drops all waiting gifts and clears the player on this layout; the layout's visibility is not
     * changed here.
     */
    fun reset(giftFrameLayout: FrameLayout) {
        pendingGifts.clear()
        AlphaMp4Player.clear(giftFrameLayout)
    }
}
