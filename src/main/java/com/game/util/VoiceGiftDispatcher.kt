/*
 * Plays gift animations in game and voice rooms. handleFunnyGift handles funny-gift messages: if
 * the gift's resource file is present it is sent to a per-game path, otherwise a download is
 * requested and nothing is shown. During an Ongoing game, Baloot, Monopoly, Ludo and Crazy Candy
 * ask their game view for sender and receiver avatars and animate when the callback returns; other
 * cases animate on a seat layout. handleSendGift plays new-gift notices one at a time through a
 * shared queue. That queue is drained from the animation view's finish callback.
 */
package com.game.util

import android.view.View
import android.widget.FrameLayout
import com.game.util.GiftAnimHelper as GiveGiftAnimUtils
import base.common.utils.CheckUtils
import game.card.SendGift
import com.game.friends.android.R
import com.game.model.goods.FunnyGiftAnimEntity
import com.game.model.room.GameStatus
import com.game.msg.GameMsgType
import com.game.msg.model.GameMsgEntity
import com.game.msg.model.voiceroom.VoiceSendGiftNty
import com.game.ui.gameroom.util.GameSeatViewUtils
import com.game.ui.util.GameUiHelper
import com.game.voiceroom.giftdownload.VoiceRoomGiftDownloadBean
import com.game.voiceroom.ui.widget.VoiceGiftAnimView
import com.game.widget.GameRoomUserBaseLayout
import com.game.widget.GameViewStub
import com.game.widget.PrivateChatRoomUserLayout
import com.lanvalix.data.model.GameType
import com.lanvalix.micosocket.SocketManager
import com.lanvalix.model.vo.newmsg.GiftResourceType
import com.telnono.game.match3.view.M3GameOGL
import com.telnono.gamebaloot.view.BaloOGL
import com.telnono.gameludo.view.LudoOGL2
import com.telnono.gamemonopoly.MoGameLayout
import app.gift.GiftDownloadManager
import app.model.SendGiftInfo

class VoiceGiftDispatcher {

    companion object {

        /**
         * Pending new-gift notices, shared by every caller through the companion object; it is
         * only added to while an animation is visible.
         */
        private val voiceGiftQueue = ArrayList<VoiceSendGiftNty>()

        /**
         * Passing itself back to showGift keeps the chain going, so each finished animation pulls
         * the next item until the queue is empty.
         */
        private val giftAnimCallback = object : VoiceGiftAnimView.GiftAnimListener {
            override fun onGiftAnimFinished(voiceGiftAnimView: VoiceGiftAnimView) {
                // play the next queued gift, if any
                if (CheckUtils.isNotEmptyCollection(voiceGiftQueue)) {
                    // The head item is read and shown before it is removed, so items play in
                    // arrival order.
                    val nextGift = voiceGiftQueue[0]
                    voiceGiftAnimView.showGift(nextGift, true, this)
                    voiceGiftQueue.removeAt(0)
                }
            }
        }

        /**
         * Selects how a funny gift is animated, based on the game phase and type. Board games that
         * are in progress need avatars from their own views, while other cases use either the
         * private-room layout or the seat layout.
         */
        private fun dispatchByGameType(
            gamePhase: GameStatus?,
            gameType: Int,
            gameView: View?,
            giftEntity: FunnyGiftAnimEntity,
            userItemLayout: GameRoomUserBaseLayout?,
            privateRoomLayout: PrivateChatRoomUserLayout?,
            giftAnimViewStub: GameViewStub
        ) {
            if (gamePhase == GameStatus.Ongoing) {
                if (GameType.isBaloot(gameType)) {
                    // When the view is not a Baloot view, the check fails and nothing is shown;
                    // the same holds for the other three game views.
                    val balootView: BaloOGL = GameSeatViewUtils.asBalootView(gameView)
                    if (CheckUtils.isNotNull(balootView)) {
                        balootView.requestPlayerInfo(
                            giftEntity.gameSenderInfo.uid,
                            giftEntity.gameGetterInfo.uid
                        ) { sendGiftInfo ->
                            onBalootGiftReady(giftEntity, giftAnimViewStub, sendGiftInfo)
                        }
                    }
                } else if (GameType.isMonopoly(gameType)) {
                    val monopolyView: MoGameLayout = GameSeatViewUtils.asMonopolyView(gameView)
                    if (CheckUtils.isNotNull(monopolyView)) {
                        monopolyView.queryPlayerInfo(
                            giftEntity.gameSenderInfo.uid,
                            giftEntity.gameGetterInfo.uid
                        ) { sendGiftInfo ->
                            onMonopolyGiftReady(giftEntity, giftAnimViewStub, sendGiftInfo)
                        }
                    }
                } else if (GameType.isLudoGame(gameType)) {
                    val ludoView: LudoOGL2 = GameSeatViewUtils.asLudoView(gameView)
                    if (CheckUtils.isNotNull(ludoView)) {
                        ludoView.requestAvatars(
                            giftEntity.gameSenderInfo.uid,
                            giftEntity.gameGetterInfo.uid
                        ) { sendGiftInfo ->
                            onLudoGiftReady(giftEntity, giftAnimViewStub, sendGiftInfo)
                        }
                    }
                } else if (GameType.isCrazyCandy(gameType)) {
                    val candyView: M3GameOGL = GameSeatViewUtils.asMatch3View(gameView)
                    if (CheckUtils.isNotNull(candyView)) {
                        candyView.queryGiftAvatars(
                            giftEntity.gameSenderInfo.uid,
                            giftEntity.gameGetterInfo.uid
                        ) { sendGiftInfo ->
                            onCandyGiftReady(giftEntity, giftAnimViewStub, sendGiftInfo)
                        }
                    }
                } else if (GameType.isVoiceRoomType(GameType.valueOf(gameType))) {
                    // Voice-room types animate on the private-room layout. In this branch Ludo was
                    // already handled above, so the last flag is true only for kill games.
                    GiveGiftAnimUtils.showGiftAnimOnLayout(
                        giftEntity, null, privateRoomLayout,
                        giftAnimViewStub, GameType.isKillGame(gameType) || GameType.isLudoGame(gameType)
                    )
                } else {
                    GiveGiftAnimUtils.showGiftAnimOnLayout(
                        giftEntity, userItemLayout, null,
                        giftAnimViewStub, GameType.isKillGame(gameType) || GameType.isLudoGame(gameType)
                    )
                }
            } else {
                // Outside an Ongoing game, no game view is asked for avatars; only the voice-room
                // check decides which layout is used.
                if (GameType.isVoiceRoomType(GameType.valueOf(gameType))) {
                    GiveGiftAnimUtils.showGiftAnimOnLayout(
                        giftEntity, null, privateRoomLayout,
                        giftAnimViewStub, GameType.isKillGame(gameType) || GameType.isLudoGame(gameType)
                    )
                } else {
                    GiveGiftAnimUtils.showGiftAnimOnLayout(
                        giftEntity, userItemLayout, null,
                        giftAnimViewStub, GameType.isKillGame(gameType) || GameType.isLudoGame(gameType)
                    )
                }
            }
        }

        /**
         * Each of the four ready callbacks passes the avatars from the game view to showGiftAnim
         * with the flag false; Baloot supplies a SendGift, and the others supply a SendGiftInfo.
         */
        private fun onBalootGiftReady(
            giftEntity: FunnyGiftAnimEntity,
            giftAnimViewStub: GameViewStub,
            sendGift: SendGift
        ) {
            GiveGiftAnimUtils.showGiftAnim(
                giftEntity, sendGift.avatarSend, sendGift.avatarReceive,
                giftAnimViewStub, false
            )
        }

        private fun onMonopolyGiftReady(
            giftEntity: FunnyGiftAnimEntity,
            giftAnimViewStub: GameViewStub,
            sendGiftInfo: SendGiftInfo
        ) {
            GiveGiftAnimUtils.showGiftAnim(
                giftEntity, sendGiftInfo.avatarSend, sendGiftInfo.avatarReceive,
                giftAnimViewStub, false
            )
        }

        private fun onLudoGiftReady(
            giftEntity: FunnyGiftAnimEntity,
            giftAnimViewStub: GameViewStub,
            sendGiftInfo: SendGiftInfo
        ) {
            GiveGiftAnimUtils.showGiftAnim(
                giftEntity, sendGiftInfo.avatarSend, sendGiftInfo.avatarReceive,
                giftAnimViewStub, false
            )
        }

        private fun onCandyGiftReady(
            giftEntity: FunnyGiftAnimEntity,
            giftAnimViewStub: GameViewStub,
            sendGiftInfo: SendGiftInfo
        ) {
            GiveGiftAnimUtils.showGiftAnim(
                giftEntity, sendGiftInfo.avatarSend, sendGiftInfo.avatarReceive,
                giftAnimViewStub, false
            )
        }

        @JvmStatic
        fun handleFunnyGift(
            gamePhase: GameStatus?,
            gameType: Int,
            gameView: View?,
            userItemLayout: GameRoomUserBaseLayout?,
            privateRoomLayout: PrivateChatRoomUserLayout?,
            gameMsgEntity: GameMsgEntity,
            giftAnimViewStub: GameViewStub
        ) {
            // Messages of any other type, and content that is not a FunnyGiftAnimEntity, are
            // ignored.
            if (gameMsgEntity.msgType == GameMsgType.ROOM_FUNNY_GIFT) {
                val content = gameMsgEntity.content
                if (content is FunnyGiftAnimEntity) {
                    if (content.isFileExist) {
                        dispatchByGameType(gamePhase, gameType, gameView, content, userItemLayout, privateRoomLayout, giftAnimViewStub)
                    } else {
                        // gift resource is missing, download it first
                        val downloadBean = VoiceRoomGiftDownloadBean(
                            content.giftId.toInt(), false, content.effect, "", true
                        )
                        // When a private-room layout is present, the download is queued locally;
                        // otherwise it is posted as a socket event.
                        if (CheckUtils.isNotNull(privateRoomLayout)) {
                            GiftDownloadManager.enqueue(downloadBean)
                        } else {
                            SocketManager.getInstance().postEvent(SocketManager.giftDownloadEvent, downloadBean, false)
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun handleSendGift(gameMsgEntity: GameMsgEntity, giftAnimViewStub: GameViewStub) {
            if (gameMsgEntity.msgType == GameMsgType.ROOM_SEND_NEW_GIFT) {
                val content = gameMsgEntity.content
                if (content is VoiceSendGiftNty) {
                    // Falling-type gifts are skipped and never reach the queue.
                    if (content.giftInfo.resourceType != GiftResourceType.FALLING_RESOURCE_TYPE.value) {
                        // If the stub cannot be inflated or has no animation view, the notice is
                        // dropped.
                        val stubWrapper = GameUiHelper.inflateStubView(giftAnimViewStub, true) as FrameLayout?
                        val animView = stubWrapper?.findViewById<VoiceGiftAnimView>(R.id.id_gift_anim_view)
                        if (animView != null) {
                            // queue the gift while another animation is still showing
                            if (animView.visibility != View.VISIBLE) {
                                animView.showGift(content, true, giftAnimCallback)
                            } else {
                                voiceGiftQueue.add(content)
                            }
                        }
                    }
                }
            }
        }
    }
}
