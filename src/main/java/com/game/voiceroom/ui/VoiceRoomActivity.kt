/*
 * Hosts a voice room screen that reads a VoiceRoomPassport from the "key_room_data" extra and
 * hands each region of its inflated layout to a VoiceRoomHelper. If the intent or the passport is
 * missing, onCreate closes the screen before any helper exists. Every lifecycle and focus callback
 * then reaches the room through the nullable voiceRoomHelper field, so callbacks after such an
 * early exit do nothing. onNewIntent compares the incoming room with the current one and either
 * keeps the screen or finishes it and relaunches. Block requests from the user info dialog are
 * forwarded as an event.
 */
package com.game.voiceroom.ui

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import app.binding.VoiceRoomBinding
import base.common.logger.TestLogger
import base.common.logger.TopLog
import base.sys.activity.BaseTransActivity
import com.game.ui.profile.UserInfoBottomDialog
import com.game.voiceroom.VoiceRoomHelper
import com.game.voiceroom.VoiceRoomLauncher
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.model.event.VoiceRoomBlockUserEvent
import com.game.voiceroom.util.VoiceRoomDialogs
import com.squareup.otto.Subscribe
import libx.android.billing.JustPay
import room.VoiceMsgEntity
import com.game.voiceroom.model.SourceBannerBean
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

/**
 * 语音房页面
 */
class VoiceRoomActivity : BaseTransActivity(), UserInfoBottomDialog.BlockListener {


    /**
     * Assigned only after both null checks in onCreate pass, and read only there.
     */
    private lateinit var binding: VoiceRoomBinding

    /**
     * Stays null when onCreate exits early; each forward below uses a safe call for that case.
     */
    private var voiceRoomHelper: VoiceRoomHelper? = null

    /**
     * Set once in onCreate; onNewIntent compares against the helper's passport instead of
     * replacing this one.
     */
    private var passport: VoiceRoomPassport? = null

    companion object {}

    override fun exitPage() {
        // Leaving the page runs the top panel setup with the current passport, which is null if
        // onCreate exited early.
        VoiceRoomDialogs.setupTopPanel(this, passport)
    }

    fun resetHelper() {
        // Asks the helper to leave the room; does nothing when no helper was created.
        voiceRoomHelper?.exitRoom()
    }

    override fun finish() {
        super.finish()
        // Runs after the base finish; on onCreate's early exits the helper is still null, so
        // nothing is called.
        voiceRoomHelper?.joinRoom()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The billing library gets the result first; when it reports the result as handled, the
        // base class never receives it.
        if (JustPay.onActivityResult(requestCode, resultCode, data)) {
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps the display awake while this window is shown.
        window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (intent == null) {
            TopLog.logDebug("VoiceRoomActivity intent is null ")
            finish()
            return
        }
        // The same extra key is read again by onNewIntent.
        passport = intent.getParcelableExtra("key_room_data")
        if (passport == null) {
            TopLog.logDebug("VoiceRoomActivity intent extra VoiceRoomPassport is null ")
            finish()
            return
        }
        binding = VoiceRoomBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The null check above guarantees the passport is set here.
        val roomHelper = VoiceRoomHelper(this, passport!!)
        voiceRoomHelper = roomHelper
        // onRoomCreated is called before any component is attached; each add call then gives the
        // helper one container or stub from the layout.
        roomHelper.apply {
            onRoomCreated()
            addListComponent(binding.contentLayout.partySeatContainer)
            addPkGuideComponent(binding.contentLayout)
            addTopPanelComponent(binding.contentLayout.topPanelContainer,binding.roomImage) // 头部View
            addRelativeComponent(binding.contentLayout.onLookersContainer)
            addFragmentComponent(binding.contentLayout.flowerLayoutStub, supportFragmentManager)
            addCarArea(binding.contentLayout.layoutVehicleContainer)            //座驾
            addFragmentListComponent(binding.contentLayout.giftLayoutStub, supportFragmentManager)
            addContentLayout(binding.contentLayout.enterRoomStub, binding.contentLayout)
            addContainerComponent(binding.contentLayout.worldFloatScreenStub)  // 飘屏
            addBottomBar(binding.contentLayout.bottomBar, binding.contentLayout)    // 底bar
            addSeatComponent(this@VoiceRoomActivity, binding.contentLayout)
            addValnoToEntrance(this@VoiceRoomActivity, binding.contentLayout.getValnoToLayout) // 获取幸运红包入口
            addRankComponent(this@VoiceRoomActivity, this@VoiceRoomActivity.passport!!, binding.contentLayout.voiceRoomRankContainer) // 排行榜
            addValnoToComponent(this@VoiceRoomActivity, binding.contentLayout.idMessageContainer)
            addEffectComponent(this@VoiceRoomActivity, binding.contentLayout.idMessageContainer)
            addRoomComponent(this@VoiceRoomActivity)
            addDrawerComponent(binding.singleChatSlideLayout.gameMessageLayout, binding.idDrawerLayout,supportFragmentManager) //聊天
            // At runtime the cast checks only the raw Banner type, because the type arguments are
            // erased.
            addBannerComponent(
                binding.contentLayout.sourceContainer,
                binding.contentLayout.sourceBanner as Banner<SourceBannerBean, BannerAdapter<SourceBannerBean, *>>
            )

            addStatusComponent(binding.idDrawerLayout)
            addLayoutComponent(binding.idDrawerLayout)
            addViewComponent(binding.idDrawerLayout)
        }
        // Runs after every component has been attached.
        voiceRoomHelper?.removeMatchingMessages()
    }

    override fun onDestroy() {
        super.onDestroy()
        voiceRoomHelper?.onRoomDestroyed()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent == null) {
            TopLog.logDebug("VoiceRoomActivity onNewIntent intent is null ")
            return
        }
        val tmp: VoiceRoomPassport? = intent.getParcelableExtra("key_room_data")
        // Private-room passports are ignored, and so is an intent without a passport.
        if (tmp != null && tmp.privateRoom) {
            return
        }
        if (tmp != null) {
            val newRoom = tmp.roomId
            val oldRoom = voiceRoomHelper?.passport
            // Example: current room 100 and incoming room 100 gives reLaunch true, and nothing
            // happens; incoming room 200 finishes this screen.
            val reLaunch = oldRoom != null && newRoom == oldRoom.roomId
            if (!reLaunch) {
                finish()
                // The relaunch uses enterRsp.roomId rather than the passport's roomId; with no
                // enterRsp the screen just closes.
                val enterRsp = tmp.enterRsp
                if (enterRsp != null) {
                    TopLog.logDebug("VoiceRoomActivity onNewIntent start voiceRoomActivity")
                    VoiceRoomLauncher.Builder(this)
                            .setRoomId(enterRsp.roomId)
                            .setEnterRsp(enterRsp)
                            .build()
                            .launch()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        voiceRoomHelper?.onRoomPause()
    }

    @Subscribe
    fun onReceiveMsg(entity: VoiceMsgEntity) {
        val contentType = entity.contentType
        val content = entity.content
        TestLogger.debug("VoiceRoomActivity", "content type = $contentType, content = ${content?.toString()}")

    }

    override fun onResume() {
        super.onResume()
        voiceRoomHelper?.onRoomResume()
    }

    override fun onStop() {
        super.onStop()
        voiceRoomHelper?.onRoomStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Window focus drives the helper's audio mode.
        voiceRoomHelper?.setAudioMode(hasFocus)
    }

    override fun onBlock(uid: Long,index:Int) {
        // Only the uid is posted; the index argument is unused.
        VoiceRoomBlockUserEvent.post(uid)
    }

}
