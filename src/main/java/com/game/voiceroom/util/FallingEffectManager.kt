/*
 * Plays falling flower and gift animations for a room, one at a time. Incoming notifications enter
 * through onReceiveMsg2. It starts an animation through tryShowFlower or tryShowGift, or it
 * appends the message to pendingQueue while either view is running. Both kinds share that one
 * queue, so they play in arrival order. When a view finishes, onFallEndListener calls
 * onFallObjectEnd, which hides that view and starts the next queued entry. setContainer must be
 * called before messages arrive, because the views are fetched from that container.
 */
package com.game.voiceroom.util

import base.common.logger.TestLogger
import com.game.image.GameImageSource
import com.game.model.RoomFromType
import com.game.model.goods.FlowerGoodsType
import com.game.model.goods.RoomGiveGoodsBean
import com.game.model.voiceroom.VoiceUserInfo
import com.game.msg.GameMsgType
import com.game.msg.model.GameMsgEntity
import com.game.msg.model.voiceroom.VoiceMsgType
import com.game.msg.model.voiceroom.VoiceSendGiftNty
import com.game.settings.EffectSettingsManager
import com.game.ui.gameroom.util.GameRoomViewHelper
import com.game.voiceroom.model.VoiceGiveFlowerEntity
import com.game.widget.GameViewStub
import com.game.widget.fallingview.AbstractFallingView
import com.game.widget.fallingview.FallingFlowerView
import com.game.widget.fallingview.FallingGiftCommonView
import com.lanvalix.data.bus.BusUtils
import com.lanvalix.model.vo.newmsg.GiftResourceType
import image.ImageUrls
import room.VoiceMsgEntity
import widget.ui.view.utils.ViewVisibleUtils
import java.util.LinkedList

object FallingEffectManager {

    /**
     * Views are fetched again from GameRoomViewHelper each time an animation starts, so these
     * fields hold the latest instances for the running checks, pause and resume.
     */
    private var fallingFlowerView: FallingFlowerView? = null
    private var fallingGiftView: FallingGiftCommonView? = null

    private var container: GameViewStub? = null

    /**
     * Overwritten on every onReceiveMsg2 call, so later checks on queued messages use the latest
     * room type rather than the one each message arrived with.
     */
    private var roomFromType: RoomFromType? = null


    /**
     * Holds flower and gift messages that are waiting for the running animation to end;
     * onFallObjectEnd takes one entry each time an animation finishes.
     */
    private val pendingQueue = LinkedList<VoiceMsgEntity>()

    /**
     * Passed to setCount and setCountAndWithUrl each time an animation starts; pause sets it to
     * false and resume sets it back to true.
     */
    private var effectEnabled = true

    // region release
    fun release() {
        // roomFromType and effectEnabled keep their values; only the queue, the listeners and the
        // view and container references are cleared.
        pendingQueue.clear()
        fallingFlowerView?.setFallingViewVisibleListener(null)
        fallingFlowerView?.setOnLanternEndListener(null)
        fallingGiftView?.setFallingViewVisibleListener(null)
        fallingGiftView?.setOnLanternEndListener(null)
        fallingFlowerView = null
        fallingGiftView = null
        container = null
    }
    // endregion

    // region pause
    fun pause() {
        // Animations already running are paused through onPause, and animations started later
        // receive the flag as false.
        effectEnabled = false
        fallingFlowerView?.onPause()
        fallingGiftView?.onPause()
    }
    // endregion

    // region resume
    fun resume() {
        effectEnabled = true
        fallingFlowerView?.onResume()
        fallingGiftView?.onResume()
    }
    // endregion

    /**
     * 设置展示控件
     */
    fun setContainer(container: GameViewStub) {
        this.container = container
    }

    /**
     * 发送花动画播放通知
     */
    private fun postFlowerAnimPlay(voiceMsgEntity: VoiceMsgEntity) {
        // A new entity of type NtyTypeFlowerAnimPlay carries the same content over the bus, so
        // listeners hear about each flower even when the falling effect is not drawn.
        val animLiteReady = VoiceMsgEntity()
        animLiteReady.contentType = VoiceMsgType.NtyTypeFlowerAnimPlay
        animLiteReady.content = voiceMsgEntity.content
        BusUtils.postEvent(animLiteReady)
    }

    /**
     * 收到【送花】【送礼】通知
     */
    fun onReceiveMsg2(voiceMsgEntity: VoiceMsgEntity, roomFromType: RoomFromType) {
        this.roomFromType = roomFromType
        // Flower messages are queued or shown here without checking the effect setting;
        // tryShowFlower and onFallObjectEnd apply that check when the message is actually handled.
        if (voiceMsgEntity.contentType == VoiceMsgType.PTNtyTypeSendFlower) {
            TestLogger.debug("FallingGiftAndFlowerManager", "onReceiveMsg() 收到送花通知")
            if ((fallingGiftView != null && fallingGiftView!!.isRunning()) || (fallingFlowerView != null && fallingFlowerView!!.isRunning())) {
                pendingQueue.offer(voiceMsgEntity)
                //进队列
            } else {
                //显示花
                tryShowFlower(voiceMsgEntity)
            }
        } else if (voiceMsgEntity.contentType == VoiceMsgType.PTNtyTypeSendGift) {
            // Unlike flowers, gifts are dropped outright when the gift effect setting is closed,
            // unless roomFromType is OTHER; nothing is queued or posted for them.
            TestLogger.debug(
                "FallingGiftAndFlowerManager",
                "onReceiveMsg() 收到送礼通知 roomFromType = $roomFromType"
            )
            // 房间类型是外部房间就无视这个开关
            if (EffectSettingsManager.isGiftEffectClosed() && roomFromType !== RoomFromType.OTHER) {
                TestLogger.debug("FallingGiftAndFlowerManager", "effect closed 111")
                return
            }
            if (voiceMsgEntity.content is VoiceSendGiftNty) {
                val nty = voiceMsgEntity.content as VoiceSendGiftNty
                // Stores the current room type on the notification itself and sets the entity's
                // content back to it.
                nty.roomFromType = roomFromType
                voiceMsgEntity.content = nty
                //需要区分礼物类型
                if (nty.giftInfo.resourceType == GiftResourceType.FALLING_RESOURCE_TYPE.value) {
                    // Only gifts whose resource type is FALLING_RESOURCE_TYPE go further; all
                    // other gifts are ignored.
                    if ((fallingGiftView != null && fallingGiftView!!.isRunning()) || (fallingFlowerView != null && fallingFlowerView!!.isRunning())) {
                        pendingQueue.offer(voiceMsgEntity)
                        //进队列
                    } else {
                        //显示礼物
                        tryShowGift(voiceMsgEntity)
                    }
                }
            }
        }
    }

    /**
     * 尝试展示花
     */
    private fun tryShowFlower(voiceMsgEntity: VoiceMsgEntity) {
        // When the effect is closed outside OTHER rooms, no view is touched, but the play
        // notification is still posted.
        if (EffectSettingsManager.isGiftEffectClosed() && roomFromType !== RoomFromType.OTHER) {
            // 特效关闭时不播放飘花, 只发送花动画播放通知
            postFlowerAnimPlay(voiceMsgEntity)
            TestLogger.debug("FallingGiftAndFlowerManager", "effect closed 222")
            return
        }
        if (voiceMsgEntity.content !is VoiceGiveFlowerEntity) {
            return
        }
        val voiceGiveFlowerEntity = voiceMsgEntity.content as VoiceGiveFlowerEntity
        // Only sunflowers fall; other flower types are dropped without any notification.
        if (voiceGiveFlowerEntity.type != FlowerGoodsType.SUNFLOWER) {
            return
        }
        // The view is fetched with onFallEndListener attached; if it comes back null, the message
        // is dropped.
        fallingFlowerView = GameRoomViewHelper.getFallingFlowerView(container, onFallEndListener)
        if (fallingFlowerView != null) {
            // A non-empty queue also sends this message to the back of the queue, so it does not
            // jump ahead of entries already waiting.
            if (pendingQueue.size <= 0 && !fallingFlowerView!!.isRunning) {
                // The falling count is the flower count times the number of recipients, or times 1
                // when toUserInfoList is null: 3 flowers to 2 users drop 6.
                ViewVisibleUtils.setVisibleGone(fallingFlowerView, true)
                fallingFlowerView?.reset()
                // 花动画放起来
                postFlowerAnimPlay(voiceMsgEntity)
                // 播放配花效果
                fallingFlowerView?.setCount(
                    effectEnabled,
                    voiceGiveFlowerEntity.count * (voiceGiveFlowerEntity.toUserInfoList?.size ?: 1)
                )
            } else {
                pendingQueue.offer(voiceMsgEntity)
            }
        }
    }

    /**
     * 尝试展示礼物
     */
    private fun tryShowGift(voiceMsgEntity: VoiceMsgEntity) {
        if (voiceMsgEntity.content is VoiceSendGiftNty) {
            val nty = voiceMsgEntity.content as VoiceSendGiftNty
            //需要区分礼物类型
            if (nty.giftInfo.resourceType == GiftResourceType.FALLING_RESOURCE_TYPE.value) {

                // Follows the same flow as tryShowFlower, but showGiftEffect checks the effect
                // setting once more before drawing.
                fallingGiftView = GameRoomViewHelper.getFallingGiftView(container, onFallEndListener)
                if (fallingGiftView != null) {
                    if (pendingQueue.size <= 0 && !fallingGiftView!!.isRunning()) {
                        showGiftEffect(fallingGiftView!!, nty)
                    } else {
                        pendingQueue.offer(voiceMsgEntity)
                    }
                }
            }
        }
    }


    private fun initGiftView() {
        fallingGiftView = GameRoomViewHelper.getFallingGiftView(container, onFallEndListener)
    }

    private fun initFlowerView() {
        fallingFlowerView = GameRoomViewHelper.getFallingFlowerView(container, onFallEndListener)
    }

    /**
     * Runs each time a falling view reports its end. It hides that view, takes the next queued
     * entry and starts it. An entry that is not shown calls this method again with null, so the
     * queue moves on to the following entry.
     */
    private fun onFallObjectEnd(abstractFallingView: AbstractFallingView?) {
        ViewVisibleUtils.setVisibleGone(abstractFallingView, false)
        if (pendingQueue.isEmpty()) {
            return
        }
        val voiceMsgEntity = pendingQueue.poll() ?: return
        val type = voiceMsgEntity.contentType
        when (type) {
            VoiceMsgType.PTNtyTypeSendFlower -> {
                //送花
                TestLogger.debug("FallingGiftAndFlowerManager", "PTNtyTypeSendFlower 送花")
                // The content is cast without a type check, so flower-type entries must carry a
                // VoiceGiveFlowerEntity; gift-type entries likewise must carry a VoiceSendGiftNty.
                val voiceGiveFlowerEntity = voiceMsgEntity.content as VoiceGiveFlowerEntity
                // As in tryShowFlower, a closed effect still posts the play notification and then
                // skips ahead to the next entry.
                if (EffectSettingsManager.isGiftEffectClosed() && roomFromType !== RoomFromType.OTHER) {
                    postFlowerAnimPlay(voiceMsgEntity)
                    onFallObjectEnd(null)
                    return
                }
                if (voiceGiveFlowerEntity.type != FlowerGoodsType.SUNFLOWER) {
                    onFallObjectEnd(null)
                    return
                }
                // No isRunning or queue check is made here, because this entry has just been taken
                // from the queue.
                initFlowerView()
                ViewVisibleUtils.setVisibleGone(fallingFlowerView, true)
                val flowerView = fallingFlowerView
                if (flowerView != null) {
                    flowerView.reset()
                    //发送花动画播放通知
                    postFlowerAnimPlay(voiceMsgEntity)
                    //展示效果
                    flowerView.setCount(
                        effectEnabled,
                        voiceGiveFlowerEntity.count * (voiceGiveFlowerEntity.toUserInfoList?.size ?: 1)
                    )
                }
            }

            VoiceMsgType.PTNtyTypeSendGift -> {
                //送礼
                TestLogger.debug("FallingGiftAndFlowerManager", "PTNtyTypeSendFlower 送礼")
                val voiceSendGiftNty = voiceMsgEntity.content as VoiceSendGiftNty
                if (voiceSendGiftNty.giftInfo.resourceType == GiftResourceType.FALLING_RESOURCE_TYPE.value) {
                    if (EffectSettingsManager.isGiftEffectClosed() && roomFromType !== RoomFromType.OTHER) {
                        onFallObjectEnd(null)
                        return
                    }
                    //展示效果
                    initGiftView()
                    ViewVisibleUtils.setVisibleGone(fallingGiftView, true)
                    if (fallingGiftView != null) {
                        showGiftEffect(fallingGiftView!!, voiceSendGiftNty)
                    }
                }
            }

            else -> {}
        }
    }


    /**
     * One listener is shared by both views and handed to GameRoomViewHelper each time a view is
     * fetched.
     */
    private val onFallEndListener =
        AbstractFallingView.OnFallObjectEndListener { view -> onFallObjectEnd(view) }

    private fun showGiftEffect(fallingGiftCommonView: FallingGiftCommonView, voiceSendGiftNty: VoiceSendGiftNty) {
        // 礼物特效已关闭且不是外部房间时不展示
        if (EffectSettingsManager.isGiftEffectClosed() && roomFromType !== RoomFromType.OTHER) {
            TestLogger.debug("FallingGiftAndFlowerManager", "effect closed 333")
            return
        }
        ViewVisibleUtils.setVisibleGone(fallingGiftCommonView, true)
        fallingGiftCommonView.reset()
        // The count covers every combo step, inclusive, for every recipient: comboStart 3 to
        // comboEnd 5 for 2 users gives (5 - 3 + 1) * 2 = 6.
        val comboCount =
            (voiceSendGiftNty.comboEnd - voiceSendGiftNty.comboStart + 1) * voiceSendGiftNty.toUserInfoList.size
        val giftUrl = ImageUrls.buildUrl(voiceSendGiftNty.giftInfo.giftImgPath, GameImageSource.ORIGIN_IMAGE)
        fallingGiftCommonView.setCountAndWithUrl(effectEnabled, comboCount, giftUrl)
    }

    /**
     * Wraps a RoomGiveGoodsBean as a flower notification that can go through onReceiveMsg2; the
     * type is always SUNFLOWER, and the sender is rebuilt from uName and uid.
     */
    fun toVoiceMsg(roomGiveGoodsBean: RoomGiveGoodsBean): VoiceMsgEntity {
        val voiceMsgEntity = VoiceMsgEntity()
        val voiceGiveFlowerEntity = VoiceGiveFlowerEntity()
        voiceGiveFlowerEntity.type = FlowerGoodsType.SUNFLOWER
        voiceGiveFlowerEntity.count = roomGiveGoodsBean.count
        voiceGiveFlowerEntity.bName = roomGiveGoodsBean.bName
        voiceGiveFlowerEntity.coinInfo = roomGiveGoodsBean.coinInfo
        val voiceUserInfo = VoiceUserInfo()
        voiceUserInfo.userName = roomGiveGoodsBean.uName
        voiceUserInfo.uid = roomGiveGoodsBean.uid
        voiceGiveFlowerEntity.sendUserInfo = voiceUserInfo
        voiceMsgEntity.content = voiceGiveFlowerEntity
        voiceMsgEntity.contentType = VoiceMsgType.PTNtyTypeSendFlower
        return voiceMsgEntity
    }

    /**
     * Reverses toVoiceMsg: it returns null for non-flower content, fixes the type to SUNFLOWER,
     * and turns a missing sender into an empty name and uid 0.
     */
    fun toGameMsg(voiceMsgEntity: VoiceMsgEntity): GameMsgEntity? {
        if (voiceMsgEntity.content !is VoiceGiveFlowerEntity) {
            return null
        }
        val data = voiceMsgEntity.content as VoiceGiveFlowerEntity
        val gameMsgEntity = GameMsgEntity()
        gameMsgEntity.msgType = GameMsgType.ROOM_GIVE_GIFT
        val roomGift = RoomGiveGoodsBean()
        roomGift.count = data.count
        roomGift.type = FlowerGoodsType.SUNFLOWER
        roomGift.bName = data.bName
        roomGift.uName = data.sendUserInfo?.userName ?: ""
        roomGift.uid = data.sendUserInfo?.uid ?: 0L
        gameMsgEntity.content = roomGift
        return gameMsgEntity
    }

}
