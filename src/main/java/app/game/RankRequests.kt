/*
 * Starts the rank and billboard requests. Each function builds a handler from the caller and its
 * own arguments and hands it to AuthApi.authenticateThenRun, which runs it. Every function is
 * @JvmStatic on an object, so Java callers need no INSTANCE.
 */
package app.game

import app.api.AuthApi
import com.game.net.apihandler.HomeBillboardHandler
import com.game.net.apihandler.rank.BillboardTopInfoHandler
import com.game.net.apihandler.rank.FlowerRankListHandler
import com.game.net.apihandler.rank.IntimateRankListHandler
import com.game.net.apihandler.rank.RoomRankListHandler

object RankRequests {

    @JvmStatic
    fun sendBillboardTopInfo(sender: Any) {
        AuthApi.authenticateThenRun(BillboardTopInfoHandler(sender))
    }

    @JvmStatic
    fun sendHomeBillboard(sender: Any) {
        AuthApi.authenticateThenRun(HomeBillboardHandler(sender))
    }

    @JvmStatic
    fun sendIntimateRankList(sender: Any, para: Int) {
        AuthApi.authenticateThenRun(IntimateRankListHandler(sender, para))
    }

    @JvmStatic
    fun sendFlowerRankList(sender: Any, para: Int) {
        // This function and sendFlowerRankListType2 build the same handler and differ only in the
        // second argument: 0x1 here and 0x2 there.
        AuthApi.authenticateThenRun(FlowerRankListHandler(sender, 0x1, para))
    }

    @JvmStatic
    fun sendFlowerRankListType2(sender: Any, para: Int) {
        AuthApi.authenticateThenRun(FlowerRankListHandler(sender, 0x2, para))
    }

    @JvmStatic
    fun sendRoomRankList(sender: Any, para: Int, uid: Long) {
        // para and uid are passed to the handler in that order.
        AuthApi.authenticateThenRun(RoomRankListHandler(sender, para, uid))
    }
}
