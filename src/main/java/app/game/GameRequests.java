/*
 * Static wrappers over HTTP endpoints from ApiClientFactory.createApiService(): each method builds
 * one call and enqueues it with a handler that carries the caller's tag and any values it needs
 * once the reply arrives. Calls are asynchronous and return nothing, so results reach the caller
 * only through those handlers. The only local state read is GameTimePref, which throttles the
 * Ramadan config request; the only other branch chooses between the first and a later page of star
 * records.
 */
package app.game;

import com.game.model.activity.InviteCheckExtendFriend;
import com.game.model.activity.RecommendGamePlan;
import com.game.model.user.GameBuddyExtendInfo;
import com.game.net.apihandler.CommonHandler2;
import com.game.net.apihandler.FlowerConfigHandler;
import com.game.net.apihandler.GetSpecialNumHandler;
import com.game.net.apihandler.GoodsBalanceHandler;
import com.game.net.apihandler.GoodsSetOffFireCrackerHandler;
import com.game.net.apihandler.InviteCheckingHandler;
import com.game.net.apihandler.InvitePassCheckingHandler;
import com.game.net.apihandler.InviteRewardExchangeHandler;
import com.game.net.apihandler.InvitedReceiveHandler;
import com.game.net.apihandler.IsSupportSticketHandler;
import com.game.net.apihandler.MakePairLikeHandler;
import com.game.net.apihandler.MakePairLikeMeNumHandler;
import com.game.net.apihandler.MakePairRecommendListHandler;
import com.game.net.apihandler.RamadanConfigHandler;
import com.game.net.apihandler.RamadanPresentCoinHandler;
import com.game.net.apihandler.RamadanPresentStatusHandler;
import com.game.net.apihandler.RewardGetHandler;
import com.game.net.apihandler.ShareMd5InfoHandler;
import com.game.net.apihandler.StarPurchaseHandler;
import com.game.net.apihandler.StarSelfRecordHandler;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.newmsg.MsgEntity;

import base.common.utils.CheckUtils;
import app.net.ApiClientFactory;
import app.game.pref.GameTimePref;

public class GameRequests {
    /**
     * The two plans and the pay flag are not sent; they travel in FlowerConfigHandler for use with
     * the config reply.
     */
    public static void requestFlowerConfig(Object tag, boolean isPlanGamePay, RecommendGamePlan firstPlan, RecommendGamePlan lastPlan) {
        ApiClientFactory.createApiService().getFlowerConfig()
                .enqueue(new FlowerConfigHandler(tag, isPlanGamePay, firstPlan, lastPlan));
    }

    /**
     * Takes no tag; only uidMd5 is sent, and dataId goes with the handler.
     */
    public static void requestGameInfo(String uidMd5, int dataId) {
        ApiClientFactory.createApiService().getShareLink(uidMd5)
                .enqueue(new ShareMd5InfoHandler(uidMd5, dataId));
    }

    /**
     * 特殊靓号兑换
     */
    public static void requestSpecialNum(Object tag, int goodsId) {
        // goodsId is not sent to exchangeLightsUserId; only the handler receives it.
        ApiClientFactory.createApiService().exchangeLightsUserId()
                .enqueue(new GetSpecialNumHandler(tag, goodsId));
    }

    /**
     * 邀请检查
     */
    public static void requestInviteCheck(Object tag, long inviteUid, InviteCheckExtendFriend friend) {
        // Only inviteUid goes to the server; friend is kept by the handler.
        ApiClientFactory.createApiService().checkInvite(inviteUid)
                .enqueue(new InviteCheckingHandler(tag, inviteUid, friend));
    }

    /**
     * 邀请通过
     */
    public static void requestInvitePassCheck(Object tag, long inviteUid, MsgEntity entity) {
        // The message entity is handed to the handler, not sent.
        ApiClientFactory.createApiService().passInviteChecking(inviteUid)
                .enqueue(new InvitePassCheckingHandler(tag, inviteUid, entity));
    }

    /**
     * 邀请的奖励兑换
     */
    public static void requestInviteRewardExchange(Object tag, long uid) {
        ApiClientFactory.createApiService().exchangeInvite(uid)
                .enqueue(new InviteRewardExchangeHandler(tag, uid));
    }

    /**
     * 领取邀请码奖励
     */
    public static void requestInvitedReceive(Object tag, long inviteUid, int receiveFrom) {
        // receiveFrom is sent along with the inviter uid, but the handler gets only the tag.
        ApiClientFactory.createApiService().receiveInviterReward(inviteUid, receiveFrom)
                .enqueue(new InvitedReceiveHandler(tag));
    }

    /**
     * 是否支持特殊表情
     */
    public static void requestSticketSupport(Object tag, long uid) {
        ApiClientFactory.createApiService().supportSticker(uid)
                .enqueue(new IsSupportSticketHandler(tag));
    }

    /**
     * 玩游戏开关
     */
    public static void requestGameFlags(Object tag, boolean isOpen, boolean isLessVip, boolean isOpenCa, boolean isOpenL) {
        // All four switches go out in one makePair call.
        ApiClientFactory.createApiService().makePair(isOpen, isLessVip, isOpenCa, isOpenL)
                .enqueue(new CommonHandler2(tag));
    }

    /**
     * 匹配开关
     */
    public static void requestGameSetting(Object tag, long flag) {
        ApiClientFactory.createApiService().updateMakePairSetting(flag)
                .enqueue(new CommonHandler2(tag));
    }

    public static void requestMakePairPass(Object tag, long flag) {
        // requestGameSetting, requestMakePairPass and requestEnterLuckyMatch share CommonHandler2
        // and differ only in which endpoint receives flag.
        ApiClientFactory.createApiService().dislikeRecommend(flag)
                .enqueue(new CommonHandler2(tag));
    }

    /**
     * 匹配喜欢
     */
    public static void requestMakePairLike(Object tag, long uid) {
        ApiClientFactory.createApiService().likeRecommend(uid)
                .enqueue(new MakePairLikeHandler(tag));
    }

    /**
     * 总收到喜欢数
     */
    public static void requestMakePairLikeMeNum(Object tag) {
        ApiClientFactory.createApiService().getLikeMeCountNoCache()
                .enqueue(new MakePairLikeMeNumHandler(tag));
    }

    /**
     * flag is passed straight to getRecommendList2, and the handler gets only the tag.
     */
    public static void requestMakePairRecommendList(Object tag, long flag) {
        ApiClientFactory.createApiService().getRecommendList2(flag)
                .enqueue(new MakePairRecommendListHandler(tag));
    }

    public static void requestEnterLuckyMatch(Object tag, long flag) {
        ApiClientFactory.createApiService().showMakePair(flag)
                .enqueue(new CommonHandler2(tag));
    }

    /**
     * 赠送金币
     */
    public static void requestRamadanPresentCoin(Object tag, long coin, GameBuddyExtendInfo preBuddy) {
        // preBuddy and its userInfo must be non-null, because the uid is read from them before the
        // call is built.
        ApiClientFactory.createApiService().presentCoins(preBuddy.userInfo.getUid(), coin)
                .enqueue(new RamadanPresentCoinHandler(tag, coin, preBuddy));
    }

    /**
     * 赠送状态
     */
    public static void requestGameRecordQ(Object tag) {
        ApiClientFactory.createApiService().getPresentStatus()
                .enqueue(new RamadanPresentStatusHandler(tag));
    }

    /**
     * 获取斋月配置信息
     */
    public static void requestRamadanConfig(Object tag, boolean isForce) {
        // Returns early unless 600000 has elapsed under the GameRamadanRefreshTime key or isForce
        // is true; for example, isForce false inside the interval sends nothing.
        if (!GameTimePref.isTimeElapsed("GameRamadanRefreshTime", 600000L) && !isForce) {
            return;
        }

        // The request is made for the current user's uid from MeService.
        ApiClientFactory
                .createApiService()
                .getRamadan2021Config(MeService.getMeUid())
                .enqueue(new RamadanConfigHandler(tag));
    }

    public static void requestGoodsBalance(Object tag) {
        ApiClientFactory
                .createApiService()
                .getRamadan2022List()
                .enqueue(new GoodsBalanceHandler(tag));
    }

    /**
     * num is sent but not kept; only id is passed to the handler.
     */
    public static void requestSetOffFireCracker(Object tag, long id, long num) {
        ApiClientFactory
                .createApiService()
                .purchaseRamadan2022(id, num)
                .enqueue(new GoodsSetOffFireCrackerHandler(tag, id));
    }

    /**
     * type and flag both go to reportRecommendStat, and the reply goes to the shared
     * CommonHandler2.
     */
    public static void requestGameItemByType(Object tag, int type, long flag) {
        ApiClientFactory.createApiService().reportRecommendStat(type, flag)
                .enqueue(new CommonHandler2(tag));
    }



    /**
     * 奖励领取
     */
    public static void requestRewardGet(Object tag, MsgEntity msgEntity, long uid) {
        // msgEntity must be non-null: its convId is sent with uid, and the entity itself goes to
        // the handler.
        ApiClientFactory
                .createApiService()
                .getReward(msgEntity.convId, uid)
                .enqueue(new RewardGetHandler(tag, msgEntity));
    }


    /**
     * 购买
     */
    public static void requestStarPurchase(Object tag, int count) {
        // count is both sent and kept by the handler.
        ApiClientFactory.createApiService().purchaseLightStar(count)
                .enqueue(new StarPurchaseHandler(tag, count));
    }

    /**
     * 我的记录
     */
    public static void requestStarSelfRecord(Object tag, String lastNo, boolean refresh) {
        (CheckUtils.isNotBlank(lastNo)
                ? ApiClientFactory.createApiService().getLightsPrizeRecordPage(lastNo)
                : ApiClientFactory.createApiService().getLightsPrizeRecord())
                .enqueue(new StarSelfRecordHandler(tag, refresh));
    }


}
