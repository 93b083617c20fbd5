/*
 * Runs the voice room's chat input as a dialog that can open with an "@name" mention already
 * typed. Text goes to RoomInputViewModel, and its result is reported through the textResult
 * observer. For an image, the picker replies on the Otto bus with a filtered path. That path is
 * uploaded under tagName, the upload result triggers sendPicture, and the pictureResult observer
 * closes the loading dialog. Keyboard focus and offset reporting are controlled by flags that the
 * show, hide, focus and destroy callbacks set and clear.
 */
package com.game.voiceroom.ui.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.analytics.EventReporter
import app.api.UploadFileApi
import base.common.logger.TestLogger
import base.common.utils.CheckUtils
import com.game.friends.android.R
import com.game.net.sockethandler.voiceroom.CommonHandler
import com.game.net.utils.ErrorMessageUtils
import com.lanvalix.common.image.BitmapHelper
import com.lanvalix.common.net.RestApiError
import com.lanvalix.md.base.event.ImageFilterSourceType
import com.lanvalix.md.base.event.MDImageFilterEvent
import com.lanvalix.md.base.utils.ImageNavigator
import com.lanvalix.md.dialog.LoadingDialog
import com.lanvalix.md.dialog.ToastUtils
import com.lanvalix.net.handler.UploadFileHandler
import com.lanvalix.net.utils.ErrorTipUtils
import com.lanvalix.util.GsonManager
import com.squareup.otto.Subscribe
import java.io.File
import libx.android.design.dialog.FrameDialog
import widget.ui.keyboard.KeyboardUtils
import widget.ui.view.utils.TextViewUtils

class PTRoomInputPanel: BaseChatDialog(), PTRoomInputLayout.Listener {

    private val chatViewModel: RoomInputViewModel by viewModels()
    private val commonViewModel: PTVMCommon by activityViewModels()

    private var inputLayout: PTRoomInputLayout? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * A single instance is kept so removeCallbacks can cancel the delayed post: if the upload
     * answers within 100 ms, the loading dialog never appears.
     */
    private val showLoadingRunnable = Runnable { showLoading() }

    /**
     * Stays true until the first window focus gain opens the keyboard, and is set again in
     * onDestroy.
     */
    private var focusPending = true
    /**
     * Set on hide so the next focus gain after being shown again reopens the keyboard.
     */
    private var hiddenPending = false
    /**
     * Lets only the first offset after each show reach chattingOffsetLiveData; it is re-armed on
     * hide and destroy.
     */
    private var offsetAllowed = true
    private var mentionActive = false
    private var mentionName: String = ""

    override fun getLayoutResId(): Int = R.layout.dialog_ptroom_inputpanel

    /**
     * Mention state is cleared first so a plain true never reuses an earlier name. A null userName
     * gives just "@", and any other action type only clears the state.
     */
    fun showWithAction(activity: FragmentActivity, action: Any) {
        mentionActive = false
        mentionName = ""
        when (action) {
            false -> dismiss()
            true -> showSafely(activity, "PTRoomInputPanel")
            is ShowingActionWithAt -> {
                mentionActive = true
                mentionName = action.userName.orEmpty()
                showSafely(activity, "PTRoomInputPanel")
            }
            else -> {}
        }
    }

    override fun onCloseRequested() {
        dismiss()
    }

    override fun onBackRequested() {
        dismiss()
    }

    /**
     * Later offset changes in the same showing are dropped until onHiddenChanged or onDestroy sets
     * offsetAllowed again.
     */
    override fun onOffsetChanged(offset: Int) {
        if (!offsetAllowed) {
            return
        }
        offsetAllowed = false
        commonViewModel.chattingOffsetLiveData.postOrSetValue(offset)
    }

    override fun onPickImage() {
        ImageNavigator.openImageSelect(activity, tagName, ImageFilterSourceType.ALBUM_EDIT_CHAT)
    }

    /**
     * Returns whatever sendMessage returns, and requires the host activity to be an
     * AppCompatActivity.
     */
    override fun validateText(text: CharSequence?): Int {
        return chatViewModel.sendMessage(text, activity as AppCompatActivity)
    }

    override fun onDestroy() {
        super.onDestroy()
        offsetAllowed = true
        focusPending = true
        LoadingDialog.cancelDialog(loadingDialog)
    }

    override fun onDetach() {
        super.onDetach()
        inputLayout?.releaseEmojiPanel()
    }

    /**
     * Ignores events not tagged with this panel's tagName. The upload carries the same tag so
     * onUploadResult can pick out its own reply.
     */
    @Subscribe
    fun onImageFilterEvent(imageFilterEvent: MDImageFilterEvent) {
        if (!MDImageFilterEvent.isMatch(imageFilterEvent, tagName)) {
            return
        }
        val imagePath = imageFilterEvent.newImagePath
        if (CheckUtils.isNotEmpty(imagePath)) {
            inputLayout?.postDelayed(showLoadingRunnable, 100L)
            UploadFileApi.uploadFileWithSource(tagName, imagePath, 3)
        }
    }

    /**
     * If a fid is present, the picture is sent with the width and height read from the local file.
     * On failure, the pending loading post is cancelled and an error is shown. For the
     * sensitive-info code, the method returns before the local file is deleted.
     */
    @Subscribe
    fun onUploadResult(result: UploadFileHandler.Result) {
        TestLogger.debug("PTRoomInputPanel" , "onUploadResult() result: ${GsonManager.toJson(result)}")
        if (!result.justSender(tagName)) {
            return
        }
        val fid = result.fid
        if (fid != null) {
            val info = BitmapHelper.getBitmapInfo(result.filePath)
            chatViewModel.sendPicture(fid, info.width, info.height)
        }
        if (!result.flag) {
            inputLayout?.removeCallbacks(showLoadingRunnable)
            LoadingDialog.dismissDialog(loadingDialog)
            val errorCode = result.errorCode
            if (RestApiError.PIC_CONTAIN_SENSITIVE_INFO.errorCode == errorCode) {
                ToastUtils.showToastRes(R.string.string_load_network_error)
                return
            }
            ErrorTipUtils.showErrorCode(errorCode)
        }
        val file = File(result.filePath)
        if (file.exists()) {
            file.delete()
        }
    }

    /**
     * When hidden, it clears focus, posts -1 to the shared offset and drops the mention. When
     * shown again, it reapplies any mention that showWithAction set.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            hiddenPending = true
            offsetAllowed = true
            inputLayout?.editText?.clearFocus()
            commonViewModel.chattingOffsetLiveData.postOrSetValue(-1)
            mentionActive = false
        } else {
            applyMentionText()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chatViewModel.textResult.observe(viewLifecycleOwner) { result ->
            handleSendResult(result)
        }
        chatViewModel.pictureResult.observe(viewLifecycleOwner) { result ->
            handleResultWithDialog(result)
        }
        // Created here instead of at field initialisation because it needs the context.
        loadingDialog = LoadingDialog.createLoadingDialog(context)
        loadingDialog?.setCancelable(true)
    }

    /**
     * On each focus gain, at most one branch fires. The first show takes priority, then a pending
     * unhide, so the keyboard opens once per case and not on every later focus return.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): FrameDialog {
        return object : FrameDialog(context) {
            override fun onWindowFocusChanged(hasFocus: Boolean) {
                super.onWindowFocusChanged(hasFocus)
                if (!hasFocus) {
                    return
                }
                // Refocus the input once after the first show and once after being unhidden
                if (focusPending) {
                    focusPending = false
                    KeyboardUtils.showKeyBoard(inputLayout?.editText)
                } else if (hiddenPending) {
                    hiddenPending = false
                    KeyboardUtils.showKeyBoard(inputLayout?.editText)
                }
            }
        }
    }

    /**
     * The inflated root must be a PTRoomInputLayout. A mention requested before the view existed
     * is applied here.
     */
    override fun bindContent(contentView: View, inflater: LayoutInflater) {
        inputLayout = contentView as PTRoomInputLayout
        inputLayout?.setupWith(activity, childFragmentManager, this)
        applyMentionText()
    }

    override fun onContentReleased() {
    }

    private fun applyMentionText() {
        if (!mentionActive) {
            return
        }
        val editText = inputLayout?.editText ?: return
        val text = "@$mentionName"
        TextViewUtils.setText(editText, text)
        TextViewUtils.setSelection(editText, text.length)
    }

    private fun showLoading() {
        LoadingDialog.showDialog(loadingDialog)
    }

    private fun handleSendResult(result: CommonHandler.Result) {
        if (result.flag) {
            EventReporter.reportChatroomSendText()
        } else {
            ErrorMessageUtils.showErrorCode(result.errorCode)
        }
    }

    /**
     * Always cancels the pending loading post and dismisses the dialog first. On failure, the
     * server's prompt is preferred over the generic error for the code.
     */
    private fun handleResultWithDialog(result: CommonHandler.Result) {
        inputLayout?.removeCallbacks(showLoadingRunnable)
        LoadingDialog.dismissDialog(loadingDialog)
        if (result.flag) {
            EventReporter.reportChatroomSendText()
            return
        }
        val prompt = result.headEntity?.prompt
        if (!prompt.isNullOrEmpty()) {
            ToastUtils.showToast(result.headEntity?.prompt)
        } else {
            ErrorTipUtils.showUnhandledError(result.errorCode)
        }
    }
}
