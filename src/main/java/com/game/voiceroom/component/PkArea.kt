/*
 * Keeps the room's PK display in step with the server. On attach and refresh it reads the PK
 * module from the room entry response, and it also applies PK change notifications from the event
 * bus. Each module update feeds the progress bar and plays the start animation once per new
 * ongoing round. When the status changes in a way that matters, it re-measures the message area
 * after the next layout pass. Failed PK control requests become a toast, and PK result notices
 * open a result dialog.
 */
package com.game.voiceroom.component

import android.view.View
import android.widget.LinearLayout
import app.binding.ContentLayoutBinding
import app.game.pref.TopTopAppPref as AppGuidePref
import app.game.pref.GamePref
import app.util.scaleFloat
import com.game.model.voiceroom.PkModuleBean
import com.game.model.voiceroom.VoiceRoomModelConvert
import com.game.msg.model.voiceroom.VoiceMsgType
import com.game.net.sockethandler.voiceroom.CommonHandler
import com.game.voiceroom.BaseVoiceRoomComponent
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.pk.PkResultDialogs
import com.game.voiceroom.pk.widget.PkProgressContainerLayout
import com.game.voiceroom.ui.VoiceRoomActivity
import com.google.protobuf.ByteString
import com.lanvalix.md.dialog.ToastUtils
import com.lanvalix.net.utils.ErrorTipUtils
import com.squareup.otto.Subscribe
import cz.msebera.android.httpclient.util.TextUtils
import room.VoiceMsgEntity
import widget.ui.view.utils.ViewVisibleUtils

class PkArea(
    activity: VoiceRoomActivity,
    val binding: ContentLayoutBinding,
    container: View,
    val voiceRoomPassport: VoiceRoomPassport,
) : BaseVoiceRoomComponent<View>(activity, container) {

    companion object {

    }

    /**
     * Round of the last applied module. updatePkState compares against it before callers overwrite
     * it, so the start animation plays once per round. Because it starts at -1, the first ongoing
     * round plays the animation unless that round is also -1.
     */
    private var pkRound = -1
    /**
     * Status last used for a layout adjustment. It is written only in adjustLayoutHeight, so it
     * changes only once the content root has a measured height.
     */
    private var pkStatus = -1001
    private fun refreshPkModule() {
        val pkModule = voiceRoomPassport.enterRsp?.pkModuleBean
        if (pkModule != null) {
            // A status of 0 hides the progress bar and leaves the round and animation state
            // untouched, but the status check below still runs.
            if (pkModule.status != 0) {
                binding.pkProgressContainer.progressContainer.run {
                    show()
                    setData(pkModule)
                }
                // Called before pkRound is updated, so it compares against the previous round.
                updatePkState(pkModule)
                pkRound = pkModule.round
            } else {
                binding.pkProgressContainer.progressContainer.hide()
            }
            checkStatusChange(pkModule)
        }
        // With no PK module the message area is still re-measured; null is passed, so pkStatus
        // keeps its old value.
        if (pkModule == null) {
            scheduleLayoutAdjust(pkModule)
        }
    }

    private fun showGuideIfNeeded() {
        val isCanShowGuide =
            voiceRoomPassport.mikeEnabled && GamePref.isPkSwitchOn() && !AppGuidePref.hasShownPkEntranceGuide()
        ViewVisibleUtils.setVisibleGone(data, isCanShowGuide)
        if (isCanShowGuide) {
            AppGuidePref.markPkEntranceGuideShown()
        }
        data.setOnClickListener {
            hideGuide(it)
        }
    }

    private fun hideGuide(v: View) {
        ViewVisibleUtils.setVisibleGone(data, false)
    }

    private fun updatePkState(pkModuleBean: PkModuleBean) {
        if (pkModuleBean.isPkOnGoing()) {
            // An ongoing module with the same round means the animation already played. Any status
            // that is not ongoing hides the animation layout.
            if (pkRound != pkModuleBean.round) {
                binding.pkStartAnimationLayout.playStartAnimation()
            } else {
                //播放一次就行
                return
            }
        } else {
            binding.pkStartAnimationLayout.hide()
        }
    }

    private fun checkStatusChange(pkModuleBean: PkModuleBean) {
        if (pkModuleBean.status == pkStatus) {
            //状态一致的话忽略
            return
        }
        // Moving between two active statuses (previous above 0, new one opened) keeps the current
        // height. Only transitions into or out of an active PK trigger a re-layout.
        if (isPkActive(pkStatus) && pkModuleBean.isPkOpened()) {
            //状态都是pk活动状态，无需重新调整布局高度
            return
        }
        scheduleLayoutAdjust(pkModuleBean)
    }

    private fun scheduleLayoutAdjust(pkModuleBean: PkModuleBean?) {
        // Posted so the heights are read after the pending layout pass, when the views may have
        // real sizes.
        binding.contentRootLayout.post {
            adjustLayoutHeight(pkModuleBean)
        }
    }

    private fun adjustLayoutHeight(pkModuleBean: PkModuleBean?) {
        // If the root has not been measured yet, nothing changes and pkStatus keeps its old value,
        // so the next differing status schedules another attempt.
        if (binding.contentRootLayout.height > 0) {
            //消息区高度 = 内容区高度 - 围观区顶部 - 固定间距
            val messageLayoutParams =
                binding.messageContainer.layoutParams as LinearLayout.LayoutParams
            // Example: a root 1600 px tall, an onlookers top at 600 and scaled gaps coming to 40
            // and 50 give 910, which toInt then truncates.
            val newMessageHeight =
                binding.contentRootLayout.height - binding.onLookersContainer.root.top - scaleFloat(
                    40.0f
                ) - scaleFloat(50.0f)
            messageLayoutParams.height = newMessageHeight.toInt()
            binding.messageContainer.layoutParams = messageLayoutParams
            pkModuleBean?.apply {
                this@PkArea.pkStatus = status
            }
        }
    }

    @Subscribe
    fun onControlPk(result: CommonHandler.Result) {
        // Only failed results of type 12 sent from this page are shown. A server prompt is
        // preferred; an empty or missing prompt falls back to a generic tip for the error code.
        if (result.justSender(activity.pageName) && result.type == 12 && !result.flag) {
            if (TextUtils.isEmpty(result.headEntity?.prompt)) {
                ErrorTipUtils.showUnhandledError(result.errorCode)
            } else {
                ToastUtils.showToast(result.headEntity?.prompt)
            }
        }
    }


    @Subscribe
    fun onReceiveMessage(entity: VoiceMsgEntity) {
        handlePkMessage(entity)
    }

    private fun handlePkMessage(entity: VoiceMsgEntity) {
        when (entity.contentType) {
            VoiceMsgType.PTNtyTypeModulePkChange -> {
                val pkModule =
                    VoiceRoomModelConvert.toPkModule(entity.content as ByteString)
                if (pkModule != null) {
                    // Unlike refreshPkModule, this path calls neither show() nor hide(), so it
                    // only updates the bar's data and leaves its visibility as it was.
                    binding.pkProgressContainer.progressContainer.setData(pkModule)
                    updatePkState(pkModule)
                    pkRound = pkModule.round
                    checkStatusChange(pkModule)
                }
            }

            VoiceMsgType.PTNtyTypePkResult -> {
                val progressNotify =
                    VoiceRoomModelConvert.parsePkResult(entity.content as ByteString)
                if (progressNotify != null) {
                    PkResultDialogs.showPkResultDialog(
                        activity,
                        voiceRoomPassport,
                        progressNotify.progress
                    )
                }
            }
            else -> {}
        }
    }

    private fun isPkActive(status: Int): Boolean {
        return status > 0
    }

    override fun onAttach() {
        super.onAttach()
        binding.pkProgressContainer.progressContainer.setVoiceRoomPassport(
            voiceRoomPassport,
        )
        binding.pkProgressContainer.progressContainer.setShowGuide(object : PkProgressContainerLayout.ShowGuideActionListener {
            override fun onShowGuide(isShow: Boolean) {
                // The start guide appears only the first time the bar asks for it. The saved flag
                // then makes every later request, like any hide request, set it to GONE.
                if (isShow && !GamePref.isPsg()) {
                    GamePref.savePSG(true)
                    binding.pkStartGuideLayout.visibility = View.VISIBLE
                } else {
                    binding.pkStartGuideLayout.visibility = View.GONE
                }
            }
        })
        // The passport and guide listener are set before refreshPkModule pushes the first data
        // into the bar.
        refreshPkModule()
        showGuideIfNeeded()
    }

    override fun onDetach() {
        super.onDetach()
        // Stops the bar's countdown so it does not keep running after the component is detached.
        binding.pkProgressContainer.progressContainer.stopCountdown()
    }

    override fun onRefresh() {
        refreshPkModule()
    }
}
