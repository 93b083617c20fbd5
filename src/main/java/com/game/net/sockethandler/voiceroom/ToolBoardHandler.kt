/*
 * Turns the reply to a play tool list request into a PlayToolBean list, one bean per PlayTool in
 * response order, and posts it with the head's success flag and prompt. Transport failures post
 * their code with an empty prompt; parse errors post code 0, an empty prompt and a null list.
 */
package com.game.net.sockethandler.voiceroom

import base.common.logger.TopLog
import com.game.voiceroom.model.PlayToolBean
import com.lanvalix.model.protobuf.convert.Pb2Javabean
import com.lanvalix.net.utils.BaseResult
import proto.party.PlayToolsResponse
import sendcallback.BaseSendListener

class ToolBoardHandler constructor(sender: Any) : BaseSendListener(sender) {

    override fun failWithCode(code: Int) {
        TopLog.logDebug("ToolBoardHandler onError() errorCode:" + code)
        Result(obj, false, code, "", null).post()
    }

    override fun onSuccess(result: ByteArray) {
        try {
            val rsp = PlayToolsResponse.fromBytes(result)
            val entity = Pb2Javabean.toRspHeadEntity(rsp.rspHead)
            val list = ArrayList<PlayToolBean>()
            val count = rsp.playToolsList.size
            for (i in 0 until count) {
                val bean = PlayToolBean()
                bean.playTool = rsp.playToolsList[i]
                // Each bean starts at download progress 0 with no download begun, so three tools
                // yield three fresh beans at indices 0 to 2.
                bean.downloadProcess = 0
                bean.isStartDownload = false
                list.add(bean)
            }
            Result(obj, entity.isSuccess, 0, rsp.rspHead?.prompt, list).post()
        } catch (e: Throwable) {
            TopLog.logThrowable(e)
            Result(obj, false, 0, "", null).post()
        }
    }

    class Result(sender: Any?, isSuccess: Boolean, errorCode: Int, val prompt: String?, val list: ArrayList<PlayToolBean>?) :
            BaseResult(sender, isSuccess, errorCode)

}
