/*
 * Handles the reply to a room metadata setting request and posts a Result holding the converted
 * response head and the type given at construction. That type defaults to 0 and lets one receiver
 * tell apart different setting calls. Failures keep their transport code, while parsed replies and
 * parse errors both post code 0, the latter with a null head.
 */
package com.game.net.sockethandler.voiceroom

import base.common.logger.TestLogger
import base.common.logger.TopLog
import com.lanvalix.model.protobuf.convert.Pb2Javabean
import com.lanvalix.model.vo.newmsg.RspHeadEntity
import com.lanvalix.net.utils.BaseResult
import com.lanvalix.util.GsonManager
import debug.DebugSwitch
import proto.party.RoomMetadataResponse
import sendcallback.BaseSendListener
import ixdevik.micosocket.ConnectionsManager

class RoomMetaSettingHandler : BaseSendListener {

    private val type: Int
    constructor(sender: Any?, type: Int = 0) : super(sender) {
        this.type = type
    }

    override fun failWithCode(code: Int) {
        TopLog.logDebug("RoomMetaSettingHandler onError errorCode:" + code)
        // Records device network and socket connection state next to the code, so the test log
        // shows whether the client was offline when the request failed.
        TestLogger.debug("RoomMetaSettingHandler", "onError() errorCode = ${code}, netConnected = ${DebugSwitch.isNetConnected()}, socket isConnected = ${ConnectionsManager.getInstance().isConnected}")
        Result(obj, false, code, null, type).post()
    }

    override fun onSuccess(result: ByteArray) {
        try {
            val rsp = RoomMetadataResponse.fromBytes(result)
            val entity = Pb2Javabean.toRspHeadEntity(rsp.rspHead)
            TestLogger.debug("RoomMetaSettingHandler", "onSuccess() head = ${GsonManager.toJson(entity)}")
            Result(obj, entity.isSuccess, 0, entity, type).post()
        } catch (e: Throwable) {
            TopLog.logThrowable(e)
            Result(obj, false, 0, null, type).post()
        }
    }

    class Result(sender: Any?, isSuccess: Boolean, errorCode: Int, val headEntity: RspHeadEntity?, val type: Int) :
        BaseResult(sender, isSuccess, errorCode)

    companion object {

    }
}
