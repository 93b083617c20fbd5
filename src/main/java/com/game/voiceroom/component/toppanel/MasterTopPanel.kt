/*
 * Top panel for the room owner. Its more button opens a settings dialog whose items open room
 * settings, the background picker, sharing, the upgrade link, a confirm-to-clear-chat prompt, and
 * locking or unlocking. Lock and unlock requests show a loading dialog and are sent tagged with
 * className. Their results come back as CommonHandler.Result on the Otto bus; the handler
 * dismisses the dialog and updates both the local locked flag and the passport. Background
 * preloading starts when the panel is built and stops in release().
 */
package com.game.voiceroom.component.toppanel

import app.binding.RoomCardBinding

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout

import app.dialog2.CommonDialog
import app.game.VoiceRoomRequest
import app.links.LinkHandler

import base.common.logger.TestLogger
import base.common.utils.CheckUtils
import base.common.utils.ResourceUtils

import com.game.friends.android.R
import com.game.net.sockethandler.voiceroom.CommonHandler
import com.game.sys.share.GameShareUtil
import com.game.voiceroom.VoiceRoomPassport
import com.game.voiceroom.background.BackgroundDialogHelper
import com.game.voiceroom.background.BackgroundPreloader
import com.game.voiceroom.model.event.VoiceStateEvent
import com.game.voiceroom.profile.room.RoomProfileManager
import com.game.voiceroom.ui.RoomSettingsActivity
import com.game.voiceroom.ui.VoiceRoomActivity
import com.game.voiceroom.ui.widget.RecoverableImageView
import com.lanvalix.md.dialog.LoadingDialog
import com.lanvalix.md.dialog.ToastUtils
import com.lanvalix.net.utils.ErrorTipUtils
import com.squareup.otto.Subscribe

import room.VoiceMsgEntity

@Suppress("UNUSED_PARAMETER")
class MasterTopPanel(
    activity: VoiceRoomActivity,
    roomImage: RecoverableImageView,
    binding: RoomCardBinding,
    passport: VoiceRoomPassport,
    container: RelativeLayout
) :
    BaseTopPanel(
        activity,
        roomImage,
        binding,
        passport,
        container
    ) {

    /**
     * Passed to RoomSettingsDialog each time it opens, and kept in step with the passport when a
     * lock or unlock succeeds. It is false when the enter response lacks the flag.
     */
    private var locked = passport.enterRsp?.moduleRoom?.isLocked ?: false

    // 解锁房间相关组件
    private var loadingDialog: LoadingDialog? = null

    /**
     * Held so that pause() can reach an open password dialog. It is cleared once a password is
     * submitted.
     */
    private var unlockPanel: PasswordInputDialog? = null

    init {
        // Starts when the panel is built and stops only in release(), so release() must run for
        // the preloader to stop.
        BackgroundPreloader.start(passport)
    }

    private fun onMoreClick(view: View) {
        // Fast repeat clicks are ignored.
        if (CheckUtils.isFastClick()) {
            return
        }
        openRoomSettingsDialog()
    }

    private fun onRoomProfileClick(view: View) {
        if (CheckUtils.isFastClick()) {
            return
        }
        // The first lambda opens the settings activity and the second shares the room.
        RoomProfileManager.showRoomMasterProfile(activity, passport,{
            startRoomSettingsActivity()
        },{
            GameShareUtil.shareRoom(activity, passport, 2)
        })
    }

    private fun startRoomSettingsActivity() {
        val intent = Intent(activity, RoomSettingsActivity::class.java)
        // The whole passport travels as the "room_data" extra, so it must be a type putExtra
        // accepts (Serializable or Parcelable).
        intent.putExtra("room_data", passport)
        activity.startActivity(intent)
    }

    // The owner's buttons are the views initView wires.
    override fun setupButtons() = initView()

    override fun initView() {
        // 初始化对话框组件
        LoadingDialog.cancelDialog(loadingDialog)
        loadingDialog = LoadingDialog.createLoadingDialog(activity)

        // The follow image is hidden here, and the end image is turned into the more button.
        binding.followImage.visibility = View.GONE

        binding.endImage.setImageResource(R.drawable.ic_vocie_room_top_pannel_more)
        binding.endImage.setOnClickListener {
            onMoreClick(it)
        }

        binding.headerContainer.setOnClickListener {
            onRoomProfileClick(it)
        }
    }


    private fun openRoomSettingsDialog() {
        // Reads `locked` at each opening, so the dialog reflects the latest lock result.
        RoomSettingsDialog.show(activity, locked, object : RoomSettingsDialog.RoomSettingsListener {
            override fun onFirstItem(view: View) {
                startRoomSettingsActivity()
            }

            override fun onSecondItem(view: View) {
                BackgroundDialogHelper.show(
                    activity,
                    passport,
                    roomImage)
            }

            override fun onThirdItem(view: View) {
                GameShareUtil.shareRoom(activity, passport, 1)
            }

            override fun onFourthItem(view: View) {
                // With mike enabled the upgrade link opens as-is. Otherwise the room level is
                // appended: a link ending "?a=1" with level 3 becomes "?a=1&roomGrade=3".
                LinkHandler.openLink(
                    activity,
                    if (passport.mikeEnabled) {
                        passport.enterRsp?.roomUpgradeLink
                    } else {
                        "${passport.enterRsp?.roomUpgradeLink}&roomGrade=${passport.enterRsp?.roomLevel?.level}"
                    }
                )
            }

            override fun onFifthItem(view: View) {
                // The request below is sent only from the confirm button. Cancel just closes the
                // dialog.
                CommonDialog.Builder(activity)
                    .setTitle(ResourceUtils.getString2(R.string.clean_chat))
                    .setMessage(ResourceUtils.getString2(R.string.sure_to_clean_chat))
                    .setPositiveButtonWithListener(ResourceUtils.getString2(R.string.string_confirm),
                        object : CommonDialog.ButtonClickListener {
                            override fun onClick(dialog: CommonDialog) {
                                VoiceRoomRequest.requestRoomInfo(
                                    className,
                                    passport.roomId,
                                    passport.userId
                                )
                            }
                        })
                    .setNegativeButton(ResourceUtils.getString2(R.string.string_cancel))
                    .build()
                    .show()
            }

            override fun onLockItem(view: View) {
                if (null != unlockPanel) {
                    unlockPanel = null
                }

                // A new dialog is made each time. On submit, the callback drops the reference,
                // shows the loading dialog and sends the entered text, with null sent as an empty
                // string.
                unlockPanel = PasswordInputDialog(activity)

                unlockPanel?.show {
                    unlockPanel = null
                    LoadingDialog.showDialog(loadingDialog)
                    // The outcome arrives later in onRoomEnterPasswordSettingResult, which keys on
                    // className.
                    VoiceRoomRequest.setRoomPassword(
                        className, passport.roomId, passport.userId, it.orEmpty()
                    )
                }
            }

            override fun onUnlockItem(view: View) {
                // The loading dialog stays up until the result handler dismisses it.
                LoadingDialog.showDialog(loadingDialog)
                VoiceRoomRequest.requestRoomConfig(
                    className, passport.roomId, passport.userId
                )
            }
        })
    }

    override fun release() {
        // Pairs with the init block: stops the preloader and closes any loading dialog still
        // showing.
        BackgroundPreloader.stop()
        LoadingDialog.dismissDialog(loadingDialog)
    }

    override fun pause() {
        // While a password dialog is open, pausing asks it to show its keyboard.
        unlockPanel?.showKeyboard()
    }

    // ------ OTTO消息处理方法 ------

    /**
     * 处理语音房间状态变更事件
     */
    @Suppress("UNUSED")
    @Subscribe
    fun onRoomViceStateChanged(event: VoiceStateEvent) {
        // Handling is left to the base panel's onVoiceStateChanged.
        onVoiceStateChanged(event)
    }

    /**
     * 处理房间加解锁请求结果
     */
    @Suppress("UNUSED")
    @Subscribe
    fun onRoomEnterPasswordSettingResult(result: CommonHandler.Result) {
        // Results sent by other senders are ignored. For this sender, the loading dialog is
        // dismissed for every result type, including types the when below does not list.
        if (result.justSender(className)) {
            LoadingDialog.dismissDialog(loadingDialog)

            when (result.type) {
                // 加锁结果
                2 -> {
                    // Updating both the local flag and the passport keeps the next settings dialog
                    // and any reader of the passport in agreement.
                    if (result.flag) {
                        locked = true
                        ToastUtils.showToastRes(R.string.voice_room_password_locked)
                        passport.enterRsp?.moduleRoom?.isLocked = true
                    } else {
                        // On failure the server's prompt is preferred. When it is null or empty, a
                        // generic message for errorCode is shown instead.
                        val prompt = result.headEntity?.prompt
                        if (prompt.isNullOrEmpty()) {
                            ErrorTipUtils.showUnhandledError(result.errorCode)
                        } else {
                            ToastUtils.showToast(prompt)
                        }
                    }
                }

                // 解锁结果
                4 -> {
                    if (result.flag) {
                        locked = false
                        ToastUtils.showToastRes(R.string.voice_room_password_unlocked)
                        passport.enterRsp?.moduleRoom?.isLocked = false
                    } else {
                        val prompt = result.headEntity?.prompt
                        if (prompt.isNullOrEmpty()) {
                            ErrorTipUtils.showUnhandledError(result.errorCode)
                        } else {
                            ToastUtils.showToast(prompt)
                        }
                    }
                }

                // For this type, only failures give the user feedback. A success is silent apart
                // from the dismissed loading dialog.
                13 -> {
                    if (!result.flag) {
                        ErrorTipUtils.showErrorOrMessage(
                            result.errorCode,
                            result.headEntity?.prompt
                        )
                    }
                }
            }
        }
    }

    /**
     * 处理接收到的元数据消息
     */
    @Suppress("UNUSED")
    @Subscribe
    fun onReceiveMsg(entity: VoiceMsgEntity) {
        TestLogger.debug("MasterTopPanel", "onReceiveMsg() entity.contentType = ${entity.contentType}")

        // Every message type is passed to the base panel's handleMetadataUpdate, which decides
        // what to apply.
        handleMetadataUpdate(entity)
    }
}
