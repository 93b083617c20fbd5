/*
 * Sends room chat text and pictures and publishes each server outcome as a LiveData result. Text
 * goes from sendMessage through checkAndSend, which may first show a confirm dialog, and then to
 * sendText; pictures go straight to the request. Both read the room id and host uid from
 * VoiceRoomHeartService.currentRoom. Network callbacks build a CommonHandler.Result and post it to
 * textResult or pictureResult, using postValue, which can be called from any thread.
 */
package com.game.voiceroom.ui.chat

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.game.VoiceRoomRequest
import base.common.logger.TopLog
import base.common.utils.CheckUtils
import com.game.net.sockethandler.voiceroom.CommonHandler
import com.game.sys.sensitive.SensitiveWordFilter
import com.game.sys.sensitive.SensitiveWordMasker
import com.game.voiceroom.ui.util.VoiceRoomHeartService
import com.lanvalix.md.dialog.utils.DialogWhich
import com.lanvalix.model.protobuf.PbCommon
import com.lanvalix.model.protobuf.convert.Pb2Javabean
import dialogcallback.GameDialogs
import base.common.logger.LogDispatcher

class RoomInputViewModel : ViewModel() {

    /**
     * Kept private so observers get only the read-only textResult; pictureResult, by contrast, can
     * be set from outside.
     */
    private val textResultSource = MutableLiveData<CommonHandler.Result>()
    val textResult: LiveData<CommonHandler.Result> = textResultSource

    val pictureResult = MutableLiveData<CommonHandler.Result>()
    /**
     * Returns 0 for null or empty input, -1 when the text is only whitespace ("  " trims to
     * empty), and 1 once the trimmed text is handed on; 1 does not mean the text was sent, since a
     * dialog may still be pending.
     */
    fun sendMessage(message: CharSequence?, activity: AppCompatActivity): Int {
        if (message.isNullOrEmpty()) {
            return 0
        } else {
            val trimmedMessage = message.trim().toString()
            if (trimmedMessage.isEmpty()) {
                return -1
            }
            checkAndSend(trimmedMessage, activity)
            return 1
        }
    }

    /**
     * Sensitive text shows the first confirm dialog, seeded with the masked text if that is not
     * blank and the original text otherwise; otherwise non-blank masked text shows the
     * sensitive-input dialog; otherwise the text is sent at once. In the dialog paths the string
     * sent is the one the dialog returns with the positive button.
     */
    private fun checkAndSend(text: String, activity: AppCompatActivity) {
        val hasSensitiveText = SensitiveWordFilter.containsSensitiveWord(text)
        val maskedText = SensitiveWordMasker.maskSensitiveWords(text)
        // This flag only records whether the masked text is non-blank, and it is passed to every
        // sendText call below.
        val hasSensitiveWord = CheckUtils.isNotBlank(maskedText)
        // 10016 / 10005 are the dialog identify codes of the two confirm dialogs
        if (hasSensitiveText) {
            GameDialogs.showPasswordInputDialog(activity, { identify: Int, which: DialogWhich, obj: Any? ->
                if (10016 == identify && DialogWhich.DIALOG_POSITIVE == which && obj is String) {
                    sendText(obj, hasSensitiveWord)
                }
            }, if (hasSensitiveWord) maskedText else text)
        } else if (CheckUtils.isNotBlank(maskedText)) {
            GameDialogs.showSensitiveInputDialog(activity, { identify: Int, which: DialogWhich, obj: Any? ->
                if (10005 == identify && DialogWhich.DIALOG_POSITIVE == which && obj is String) {
                    sendText(obj, hasSensitiveWord)
                }
            }, maskedText)
        } else {
            sendText(text, hasSensitiveWord)
        }
    }

    private fun sendText(sendText: String, hasSensitiveWord: Boolean) {
        val roomEnterRsp = VoiceRoomHeartService.currentRoom
        val hostUid = roomEnterRsp?.moduleRoom?.vjInfo?.uid
        val roomId = roomEnterRsp?.roomId
        TopLog.logDebug("sendText: hostUid = $hostUid, text = $sendText")
        // Both the room id and host uid must be known; if either is null, no request is made and
        // nothing is posted to textResult.
        if (roomId != null) {
            if (hostUid != null) {
                VoiceRoomRequest.sendTextMessage(roomId,
                    hostUid,
                    sendText,
                    hasSensitiveWord,
                    object : CommonHandler("PTRoomInputViewModel", 7) {
                        override fun failWithCode(errorCode: Int) {
                            TopLog.logDebug("CommonHandler sendTextMsg onError errorCode:" + errorCode)
                            // A server failure posts its error code with a null response head; obj
                            // and type come from the handler.
                            textResultSource.postValue(Result(obj, false, errorCode, null, type))
                        }

                        override fun onSuccess(result: ByteArray) {
                            try {
                                val rspHeadEntity =
                                    Pb2Javabean.toRspHeadEntity(PbCommon.CommonRsp.parseFrom(result).rspHead)
                                TopLog.logDebug("CommonHandler sendTextMsg onSuccess errorCode:$rspHeadEntity,sendText:$sendText")
                                // The code is 0 here and success comes from the response head, so
                                // a reply that parses but reports failure still posts false.
                                textResultSource.postValue(Result(obj, rspHeadEntity.isSuccess, 0, rspHeadEntity, type))
                            } catch (e: Throwable) {
                                // A reply that cannot be parsed posts false with code 0 and no
                                // head.
                                TopLog.logThrowable(e)
                                textResultSource.postValue(
                                    Result(
                                        obj,
                                        false,
                                        0,
                                        null,
                                        type
                                    )
                                )
                            }
                        }
                    })
            }
        }
    }

    fun sendPicture(fid: String, width: Int, height: Int) {
        val roomEnterRsp = VoiceRoomHeartService.currentRoom
        // Unlike sendText, missing room data falls back to 0 and the request is still sent.
        val hostUid  = roomEnterRsp?.moduleRoom?.vjInfo?.uid?:0L
        val roomId = roomEnterRsp?.roomId?:0L
        VoiceRoomRequest.sendPictureMessage(roomId,
            hostUid,
            fid,
            width,
            height,
            object : CommonHandler("PTRoomInputViewModel", 11) {
                override fun failWithCode(errorCode: Int) {
                    TopLog.logDebug("CommonHandler sendPicture onError errorCode:" + errorCode)
                    pictureResult.postValue(Result(obj, false, errorCode, null, type))
                }

                override fun onSuccess(result: ByteArray) {
                    try {
                        val rspHeadEntity =
                            Pb2Javabean.toRspHeadEntity(
                                PbCommon.CommonRsp.parseFrom(
                                    result
                                ).rspHead)
                        TopLog.logDebug("CommonHandler sendPicture onSuccess head:$rspHeadEntity")
                        pictureResult.postValue(Result(obj, rspHeadEntity.isSuccess, 0, rspHeadEntity, type))
                    } catch (e: Throwable) {
                        TopLog.logThrowable(e)
                        pictureResult.postValue(Result(obj, false, 0, null, type))
                    }
                }
            })
    }
}
