/*
 * Converts the reply listing PK supporters into PKSupporterBean rows and posts them in a Result
 * with the head's prompt. Ranks start at 1 and follow the order the server sends. Each row copies
 * avatar, name, score, head frame, uid, VIP level and a nameplate built from the user's icon and
 * colour fields. Parsed replies report error code 0. If the head converts to null, the list is
 * dropped and a failed Result is posted.
 */
package com.game.net.sockethandler.voiceroom

import base.common.logger.TopLog
import com.game.model.goods.NameplateInfoBean
import com.game.voiceroom.model.PKSupporterBean
import com.lanvalix.model.protobuf.convert.Pb2Javabean
import com.lanvalix.net.utils.BaseResult
import com.lanvalix.util.GsonManager
import proto.party.PartySponsorsRsp
import proto.party.UserScore
import sendcallback.BaseSendListener

class PKSupporterListHandler(sender: Any) : BaseSendListener(sender) {
    override fun onSuccess(result: ByteArray) {
        try {
            val partySponsorsRsp = PartySponsorsRsp.parseBytes(result)
            // Built before the head is checked, so rows are converted even for a reply that
            // reports failure.
            var pkSupportMemberList = ArrayList<PKSupporterBean>()

            var position = 0;
            partySponsorsRsp.sponsorsList.forEach {
                // The cast expects every sponsor entry to be a UserScore; any other type throws
                // and lands in the catch, which posts a failed Result with a null list.
                val user = (it as UserScore).user
                val userInfo = user.uinfo
                // Incremented before use, so the first sponsor gets rank 1 and the third gets rank
                // 3.
                position += 1;
                pkSupportMemberList.add(
                    PKSupporterBean().apply {
                        rank = position
                        avatar = userInfo.avatar
                        name = userInfo.nickname
                        flowerValue = it.score
                        headframeIcon = userInfo.headFrame

                        nameplate = NameplateInfoBean().apply {
                            newTopNameplateIcon = userInfo.newTopNameplateIcon
                            newLeftNameplateIcon = userInfo.newLeftNameplateIcon
                            newRightNameplateIcon = userInfo.newRightNameplateIcon
                            newBgNameplateIcon = userInfo.newBgNameplateIcon
                            nameColor = userInfo.nickColor
                            nameStreamerColor = userInfo.flowlightColor
                        }
                        uid = userInfo.uid
                        vipLevel = userInfo.userVip.level
                    }
                )
            }

            val rspHeadCommon = Pb2Javabean.toRspHeadEntity(
                partySponsorsRsp.rspHead
            )

            if (rspHeadCommon != null) {
                Result(
                    obj,
                    rspHeadCommon.isSuccess,
                    0,
                    rspHeadCommon.prompt,
                    pkSupportMemberList
                ).post()
            } else {
                Result(obj, false, 0, "", null).post()
            }

            TopLog.logDebug("PKSupporterListHandler onSuccess() rsp: " + GsonManager.getGson().toJson(partySponsorsRsp))
        } catch (e: Throwable) {
            TopLog.logThrowable(e)
            // Any exception during parsing or row conversion ends here with an empty message and a
            // null list, so no partial list is posted.
            Result(obj, false, 0, "", null).post()
        }
    }

    override fun failWithCode(errorCode: Int) {
        TopLog.logDebug("PKSupporterListHandler onError() errorCode:$errorCode")
        Result(obj, false, errorCode, "", null).post()
    }

    class Result(
        sender: Any?,
        success: Boolean,
        errorCode: Int,
        val errorMsg: String,
        val list: MutableList<PKSupporterBean>?
    ) : BaseResult(
        sender,
        success,
        errorCode
    )
}
