/*
 * Parses the reply to a blocked-user list request and posts a Result. The Result holds the raw
 * reply, the head's prompt as errorMsg and the refresh flag given at construction, passed back
 * unchanged. Parsed replies always report error code 0; only a transport failure carries a real
 * code.
 */
package com.game.net.sockethandler.voiceroom

import base.common.logger.TopLog
import com.lanvalix.model.protobuf.convert.Pb2Javabean
import com.lanvalix.net.utils.BaseResult
import com.lanvalix.util.GsonManager
import proto.party.ApplyListResponse
import sendcallback.BaseSendListener

/**
 * @desc   屏蔽用户列表
 *
 */
class BlacklistHandler(sender: Any, private val refresh: Boolean) : BaseSendListener(sender) {

    override fun onSuccess(result: ByteArray) {
        try {
            val rsp = ApplyListResponse.fromBytes(result)

            val rspHeadCommon = Pb2Javabean.toRspHeadEntity(rsp.rspHead)
            if (rspHeadCommon != null) {
                Result(obj,
                    rspHeadCommon.isSuccess,
                    0,
                    rspHeadCommon.prompt,
                    refresh, rsp).post()
            } else {
                // A null converted head still posts the parsed reply, but as a failure with an
                // empty message.
                Result(obj,
                    false,
                    0,
                    "",
                    refresh, rsp).post()
            }
            TopLog.logDebug("BlacklistHandler onSuccess() rsp: " + GsonManager.getGson().toJson(rsp))
        } catch (e: Throwable) {
            TopLog.logThrowable(e)
            Result(obj,
                false,
                0,
                "",
                refresh, null).post()
        }
    }

    override fun failWithCode(errorCode: Int) {
        TopLog.logDebug("BlacklistHandler onError() errorCode:$errorCode")
        Result(obj,
            false,
            errorCode,
            "",
            refresh, null).post()
    }


    class Result(sender: Any?, success: Boolean, errorCode: Int, val errorMsg: String, val isRefresh: Boolean, val rsp: ApplyListResponse?) : BaseResult(sender, success, errorCode)
}
