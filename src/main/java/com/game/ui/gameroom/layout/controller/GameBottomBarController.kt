/*
 * Connects the game room's gift button to the gift dialog, timed by the host activity's lifecycle.
 * observeLifecycle must be called first to register the controller as an observer. On ON_CREATE it
 * looks up the gift and mic views, starts an animated local image on the gift view and attaches a
 * click handler. That handler turns the seated users in userLayout, minus the current user, into
 * gift recipients and opens the gift dialog for the room in roomInfo. On ON_DESTROY the controller
 * unregisters itself.
 */
package com.game.ui.gameroom.layout.controller

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import base.common.utils.CheckUtils
import com.facebook.drawee.backends.pipeline.Fresco
import com.game.friends.android.R
import com.game.model.RoomFromType
import com.game.model.room.GameRoomInfo
import com.game.voiceroom.model.VoiceRoomUser
import com.game.voiceroom.ui.NewRoomGiftDialog
import com.game.widget.GameMicNewLayout
import com.game.widget.GameRoomUserBaseLayout
import com.lanvalix.image.widget.MicoImageView
import com.lanvalix.model.service.MeService

/**
 * 游戏底边栏的控制器，
 * 礼物弹窗逻辑
 */
class GameBottomBarController(
    val activity: AppCompatActivity?,
    private val roomInfo: GameRoomInfo?,
    val userLayout: GameRoomUserBaseLayout? = null
) : LifecycleEventObserver {

    /**
     * Kept so that ON_DESTROY removes the observer from the same owner it was added to; stays null
     * until observeLifecycle runs.
     */
    private var lifecycleOwner: LifecycleOwner? = null
    private var giftImage: MicoImageView? = null
    private var micLayout: GameMicNewLayout? = null

    fun observeLifecycle() {
        lifecycleOwner = activity
        // A lifecycle observer added after the activity is already created is still sent the
        // catch-up ON_CREATE, so the click wiring happens either way.
        activity?.lifecycle?.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                val activity = activity ?: return

                giftImage = activity.findViewById(R.id.giftImage)
                micLayout = activity.findViewById(R.id.gameMicNewLayout)

                // Without the gift view, no animation or click handler is set up.
                val giftImage = giftImage ?: return

                // 以资源 id 形式加载的本地动图
                val controller =
                    Fresco.newDraweeControllerBuilder().setUri(Uri.parse("res:///2131232932"))
                        .setAutoPlayAnimations(true).build()
                giftImage.controller = controller

                giftImage.setOnClickListener {
                    // With a null roomInfo the click does nothing.
                    roomInfo?.let {
                        //展示赠送礼物弹窗
                        val voiceRoomUserList = arrayListOf<VoiceRoomUser>()
                        userLayout?.seatUsers?.forEach {
                            // Skips null entries and the current user, so the sender is never
                            // offered as their own recipient.
                            if (CheckUtils.isNotNull(it) && !MeService.isMe(it.gameUserInfo.uid)) {
                                // The seat index is seatNum minus one, so seat 3 is passed as 2.
                                voiceRoomUserList.add(
                                    VoiceRoomUser(
                                        it.gameUserInfo.uid,
                                        it.gameUserInfo.userAvatar,
                                        it.gameUserInfo.userName,
                                        it.seatNum - 1,
                                        false
                                    )
                                )
                            }
                        }
                        // Only the room id and the recipient list come from this room; every other
                        // argument is a fixed value.
                        NewRoomGiftDialog.create(
                            activity.supportFragmentManager,
                            -1,
                            false,
                            RoomFromType.GAME_ROOM.value,
                            it.gameRoomIdentity.roomId,
                            0,
                            2,
                            voiceRoomUserList
                        )
                    }
                }


            }

            Lifecycle.Event.ON_DESTROY -> {
                lifecycleOwner?.lifecycle?.removeObserver(this)

            }

            else -> {}
        }
    }
}
