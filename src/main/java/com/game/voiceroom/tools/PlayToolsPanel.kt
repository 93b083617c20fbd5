/*
 * Builds the room's play-tools panel: a four-column grid of tools in which a tap runs an action
 * chosen by the tool's numeric type. init registers this object on the event bus, wires the click
 * handler and requests the tool board tagged with requestTag. The reply comes back through
 * onPlayToolBoardResult, which fills the adapter only when the tag matches. Dice tools may first
 * download a zip and then send a rich message, and most actions close the panel through
 * closeListener. unregister must be called to balance the bus registration made in init.
 */
package com.game.voiceroom.tools

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import base.common.logger.TestLogger
import base.common.utils.ResourceUtils
import com.game.downloader.DownloadHelper
import com.game.downloader.DownloadListener2
import com.game.friends.android.R
import com.game.model.voiceroom.VoiceUserOperatorType
import com.game.net.sockethandler.voiceroom.CommonHandler
import com.game.net.sockethandler.voiceroom.ToolBoardHandler
import com.game.net.utils.ErrorMessageUtils
import com.game.settings.EffectSettingsManager
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.adapter.PlayToolListAdapter
import com.game.voiceroom.component.BottomBarComponent
import com.game.voiceroom.valnoto.ValnoToPicker
import com.game.voiceroom.model.PlayToolBean
import com.game.voiceroom.pk.PkSettingsDialogs
import com.game.voiceroom.pk.util.PkCloseDialog
import com.game.voiceroom.ui.VoiceRoomActivity
import com.google.protobuf.ByteString
import com.lanvalix.data.bus.BusUtils
import com.lanvalix.md.dialog.ToastUtils
import com.lanvalix.md.main.widget.GridSpacingItemDecoration
import com.lanvalix.net.utils.ErrorTipUtils
import com.lanvalix.util.GsonManager
import com.squareup.otto.Subscribe
import app.binding.VoiceRoomPlayToolsBinding
import app.game.pref.TopTopAppPref as AppPref
import app.game.pref.GamePref
import proto.party.PartyIdRequest
import proto.party.PartyRichMessage2
import app.game.VoiceRoomRequest
import java.io.File

/**
 * bottomBar is refreshed after the PK, clear and effect actions, because those actions can change
 * what the bottom bar shows.
 */
class PlayToolsPanel(
    val activity: VoiceRoomActivity,
    val passport: VoiceRoomPassport,
    private val bottomBar: BottomBarComponent
) {

    interface OnCloseListener {
        fun onClose()
    }

    val binding: VoiceRoomPlayToolsBinding = VoiceRoomPlayToolsBinding.inflate(LayoutInflater.from(activity))

    var closeListener: OnCloseListener? = null
    /**
     * The fully qualified class name goes out with the tool-board request, and
     * onPlayToolBoardResult compares it so that replies to other senders are ignored.
     */
    private val requestTag = PlayToolsPanel::class.java.name
    /**
     * Created on first use, so passport.mikeEnabled is read at that moment and not at
     * construction.
     */
    private val adapter: PlayToolListAdapter by lazy { PlayToolListAdapter(passport.mikeEnabled) }

    /**
     * One helper is created per panel and reused for every dice download.
     */
    private val downloadHelper: DownloadHelper by lazy { DownloadHelper("dice") }

    /**
     * A null role gives false; a role equal to the admin or the presenter value gives true.
     */
    private fun isAdminOrPresenter(role: Int?): Boolean {
        return role?.let {
            it == VoiceUserOperatorType.PTOperatorAdmin.value() || it == VoiceUserOperatorType.PTOperatorPresenter.value()
        } ?: false
    }

    fun init() {
        BusUtils.registerEvent(this)
        val layoutManager = GridLayoutManager(activity, 4)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        // This grid manager is assigned last, so it replaces the linear one and the list shows
        // four columns.
        binding.recyclerView.layoutManager = layoutManager
        // If the tapped bean has no play tool, the tap does nothing.
        adapter.setOnItemClickListener { _, _, position ->
            val playToolBean = adapter.getItem(position)
            playToolBean.getPlayTool()?.let { playTool ->
                try {
                    when (playTool.type.getNumber()) {
                        1 -> {
                            //点击开启或关闭计分板
                            if (playTool.status || passport.isRoomAdmin) {
                                closeListener?.onClose()
                                VoiceRoomToolsLauncher.showScoreBoard(activity, passport)
                            } else {
                                ToastUtils.showToastRes(R.string.scoreboard_auth_toast)
                            }
                        }
                        2 -> {
                            //为礼物抽奖可用
                            ValnoToPicker.show(activity, passport)
                            closeListener?.onClose()
                        }
                        3 -> {
                            //点击可使用骰子表完成游戏
                            downloadDice(playTool.data, position, playToolBean)
                        }
                        4 -> {
                            AppPref.clearPlayToolsRedPoint()
                            // Whether PK is open or not, only admins and presenters get a dialog:
                            // the close-PK dialog when PK is running, the settings dialog when it
                            // is not.
                            if (passport.enterRsp?.pkModuleBean != null && passport.enterRsp?.pkModuleBean?.isPkOpened() == true) {
                                val role = passport.enterRsp?.meUserInfo?.userRole
                                if (isAdminOrPresenter(role)) {
                                    PkCloseDialog.showClosePkDialog(activity, passport)
                                } else {
                                    ToastUtils.showToastRes(R.string.pk_on_toast)
                                }
                            } else {
                                val role = passport.enterRsp?.meUserInfo?.userRole
                                if (isAdminOrPresenter(role)) {
                                    PkSettingsDialogs.showPkSettingsDialog(activity, passport)
                                } else {
                                    // Other users get a toast and are sent to the rules page.
                                    ToastUtils.showToastRes(R.string.pk_auth_toast)
                                    PkSettingsDialogs.openRulesPage(activity)
                                }
                            }
                            // The bottom bar is refreshed after the dialog is started and before
                            // the panel closes.
                            bottomBar.refreshBottomBarVisibility()
                            closeListener?.onClose()
                        }
                        5 -> {
                            // sendClearMessage also closes the panel, so this branch needs no
                            // separate close call.
                            sendClearMessage()
                            bottomBar.refreshBottomBarVisibility()
                        }
                        6 -> {
                            EffectSettingsManager.showEffectSettingsDialog(activity, passport)
                            closeListener?.onClose()
                            EffectSettingsManager.markEffectRedDotShown()
                            bottomBar.refreshBottomBarVisibility()
                        }
                        else -> {
                            ToastUtils.showToastRes(R.string.string_please_update_pak)
                            closeListener?.onClose()
                        }
                    }
                } catch (e: IllegalArgumentException) {
                    ToastUtils.showToastRes(R.string.string_please_update_pak)
                    closeListener?.onClose()
                }

            }

        }
        VoiceRoomRequest.requestToolBoard(requestTag, passport.roomId, passport.userId)
    }

    /**
     * Null data does nothing. The bytes are parsed as a PartyIdRequest: a non-empty zip is
     * downloaded with an MD5 check first, and an empty zip sends the dice message at once.
     */
    private fun downloadDice(data: ByteString?, position: Int, playToolBean: PlayToolBean) {
        if (null != data) {
            val ptDice = PartyIdRequest.fromByteString(data)
            if (ptDice.zip.length > 0) {
                downloadHelper.downloadWithMd5(ptDice.zip, object : DownloadListener2 {
                    // Download callbacks post their work with runOnUiThread, because the adapter
                    // notifications touch views and must run on the main thread.
                    override fun onStart() {
                        super.onStart()
                        activity.runOnUiThread {
                            playToolBean.setStartDownload(true)
                            playToolBean.setDownloadProcess(0)
                            adapter.notifyItemChanged(position)
                        }
                    }

                    override fun onProgress(process: Int) {
                        super.onProgress(process)
                        activity.runOnUiThread {
                            playToolBean.setStartDownload(true)
                            playToolBean.setDownloadProcess(process)
                            adapter.notifyItemChanged(position)
                        }
                    }

                    // A finished download only sets the progress to 100 and clears the downloading
                    // flag; it does not send the dice message.
                    override fun onSuccess(result: File) {
                        super.onSuccess(result)
                        activity.runOnUiThread {
                            playToolBean.setStartDownload(false)
                            playToolBean.setDownloadProcess(100)
                            adapter.notifyItemChanged(position)
                        }
                    }

                    // Only the cached callback sends the dice message, using the id parsed before
                    // the download started.
                    override fun onCached(result: File) {
                        super.onCached(result)
                        activity.runOnUiThread {
                            sendPlayToolMessage(ptDice.id)
                        }
                    }
                })
            } else {
                sendPlayToolMessage(ptDice.id)
            }
        }
    }

    //骰子类型
    private fun sendPlayToolMessage(id: Long) {
        // The tool id is wrapped in a PartyIdRequest and set as the dice field of the rich
        // message.
        val playToolTemp = PartyIdRequest.newBuilder().setId(id).build()
        val ptRichMsg = PartyRichMessage2.newBuilder().setDice(playToolTemp).build()
        VoiceRoomRequest.sendRichMessage(
            passport.roomId, passport.userId,
            ptRichMsg, PlayToolRichMsgHandler()
        )
        closeListener?.onClose()
    }

    //总值清零
    private fun sendClearMessage() {
        // The lucky-number red point is cleared before the blank message is sent and the panel
        // closes.
        GamePref.clearLuckyNumRedPoint()
        VoiceRoomRequest.sendBlankMessage(passport.roomId, passport.userId, PlayToolClearHandler())
        closeListener?.onClose()
    }

    /**
     * A successful reply is ignored; a failure shows the error code through ErrorMessageUtils.
     */
    private class PlayToolRichMsgHandler : CommonHandler("PTRoomInputViewModel", 7) {

        override fun onSuccess(result: ByteArray) {
        }

        override fun failWithCode(errorCode: Int) {
            ErrorMessageUtils.showErrorCode(errorCode)
        }
    }

    /**
     * Same behaviour as PlayToolRichMsgHandler: a successful reply is ignored and a failure shows
     * the error code.
     */
    private class PlayToolClearHandler : CommonHandler("PTRoomInputViewModel", 7) {

        override fun onSuccess(result: ByteArray) {
        }

        override fun failWithCode(errorCode: Int) {
            ErrorMessageUtils.showErrorCode(errorCode)
        }
    }

    fun unregister() {
        BusUtils.unregisterEvent(this)
    }

    /**
     * Otto delivers this event only while the panel is registered, that is between init and
     * unregister.
     */
    @Subscribe
    fun onPlayToolBoardResult(result: ToolBoardHandler.Result) {
        TestLogger.debug("PlayToolsPanel", "onPlayToolBoardResult() result = ${GsonManager.toJson(result)}")
        // Results tagged for any other sender are dropped, so several panels can share the bus.
        if (result.isSenderEqualTo(requestTag)) {
            if (result.flag) {
                binding.loadingView.visibility = View.GONE
                result.list?.let {
                    adapter.setList(it)
                    // The decoration is built from the list size, so the extra spacing lands on
                    // the actual last row; for example, 6 items give two rows, with the 10dp
                    // spacing on the second.
                    val decoration = GridSpacingItemDecoration(activity, 4, ResourceUtils.dipToPx(5f))
                    decoration.setFirstRowSpacing(ResourceUtils.dipToPx(27f))
                        .setRowSpacing(ResourceUtils.dipToPx(2f))
                        .setLastRowSpacingAndCount(ResourceUtils.dipToPx(10f), it.size)
                    binding.recyclerView.addItemDecoration(decoration)
                }
            } else {
                // On failure, a non-empty prompt from the server is shown as a toast; otherwise
                // the error code goes to the generic handler.
                val prompt = result.prompt
                if (null != prompt && prompt.length > 0) {
                    ToastUtils.showToast(prompt)
                } else {
                    ErrorTipUtils.showUnhandledError(result.errorCode)
                }
            }
        }
    }
}
