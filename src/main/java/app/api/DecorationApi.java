/*
 * Requests for buying, giving, wearing and upgrading decorations, agent recharge, share links and
 * game statistics. The purchase, gift, upgrade, wear and recharge calls go through
 * AuthApi.authenticateThenRun and wait on the time key. The share, statistics and wealth calls
 * enqueue a service request directly with a handler for the reply, so they skip that check. Calls
 * that send the current user id read it from MeService.getMeUid() at call time.
 */
package app.api;

import base.sys.share.lib.GameShareType;
import base.sys.share.model.SharePlatform;

import app.net.ApiClientFactory;

import base.common.utils.CheckUtils;

import com.lanvalix.model.service.MeService;
import com.lanvalix.net.handler.GameActivityOpenReportHandler;
import com.lanvalix.net.handler.GameStatCommonHandler;
import com.lanvalix.net.handler.GameStatShareReportHandler;
import com.lanvalix.net.handler.H5BuyDecorationHandler;
import com.lanvalix.net.handler.H5GiveDecorationHandler;
import com.lanvalix.net.handler.H5RoomLevelUpgradeHandler;
import com.lanvalix.net.handler.H5WearDecorationHandler;
import com.lanvalix.net.handler.LinkParamsBuilderHandler;
import com.lanvalix.net.handler.PaymentRechargeAgentHandler;
import com.lanvalix.net.handler.WealthInfoSimpleHandler;

public class DecorationApi {

    public static void buyDecoration(final Object sender,
                                     final String paymentToken,
                                     final String sign,
                                     final int couponId) {

        // paymentToken, sign and couponId go straight to the handler; nothing is validated here.
        AuthApi.authenticateThenRun(new H5BuyDecorationHandler(sender, paymentToken, sign, couponId));
    }

    /**
     * Sends the request only when {@code targetUidStr} is not blank; it is split on commas.
     */
    public static void giveDecoration(final Object sender,
                                      final String giftReceiverUid,
                                      final String senderUid,
                                      final int businessKey,
                                      final String targetUidStr) {

        if (CheckUtils.isNotBlank(targetUidStr)) {
            // Example: "12,34" gives ["12", "34"]. split drops trailing empty strings, so "12,"
            // gives one element, while ",12" keeps a leading empty element. Both the raw string
            // and the array reach the handler.
            String[] targetUids = targetUidStr.split(",");
            AuthApi.authenticateThenRun(new H5GiveDecorationHandler(sender, giftReceiverUid, senderUid, businessKey, targetUidStr, targetUids));
        }
    }

    public static void upgradeRoomLevel(final Object sender, final String decoKey, final int toLevel) {
        AuthApi.authenticateThenRun(new H5RoomLevelUpgradeHandler(sender, decoKey, toLevel));
    }

    public static void wearDecoration(final Object sender,
                                      final String productName,
                                      final String productType,
                                      final String productId,
                                      final long numberOfDays) {

        AuthApi.authenticateThenRun(new H5WearDecorationHandler(sender, productName, productType, productId, numberOfDays));
    }

    public static void rechargeByAgent(final Object sender,
                                       final String agentName,
                                       final long amount,
                                       final String password,
                                       final int chargeType,
                                       final int productId) {

        // amount and password are handed to the handler exactly as given.
        AuthApi.authenticateThenRun(new PaymentRechargeAgentHandler(sender, agentName, amount, password, chargeType, productId));
    }

    public static void buildShareLinkParams(final Object sender,
                                            final GameShareType gameShareType,
                                            final String linkUrl) {

        // gameShareType.value is sent with the request. linkUrl goes both into the request and to
        // the handler.
        ApiClientFactory.createApiService().generateShareLink(gameShareType.value, linkUrl).enqueue(new LinkParamsBuilderHandler(sender, linkUrl));
    }

    public static void fetchStatus(final int actionType) {
        ApiClientFactory.createApiService().reportGameActivityOpen(actionType).enqueue(new GameActivityOpenReportHandler(actionType));
    }

    public static void fetchStatusByKey(final String statisticsKey) {
        // The handler is built with 0 whatever statisticsKey is.
        ApiClientFactory.createApiService().getGameStatCommon(statisticsKey).enqueue(new GameStatCommonHandler(0));
    }

    public static void shareResult(final SharePlatform shareType,
                                   final String activityId,
                                   final int shareChannel) {

        // A null activityId is sent as an empty string, but the handler receives activityId
        // unchanged. The handler's first argument is true here and false in shareToPlatform.
        ApiClientFactory.createApiService().reportAppShare(MeService.getMeUid(), shareChannel, CheckUtils.nullToEmptyString(activityId), shareType.shareName).enqueue(new GameStatShareReportHandler(true, shareChannel, activityId));
    }

    /**
     * Reports nothing when {@code activityId} or {@code viewerId} is zero.
     */
    public static void shareToPlatform(final int activityId,
                                       final long viewerId,
                                       final SharePlatform shareType,
                                       final int shareChannel) {

        // Example: activityId 5 with viewerId 0 sends nothing, and no handler is created.
        if (!CheckUtils.isZero(activityId) && !CheckUtils.isZeroLong(viewerId)) {
            ApiClientFactory.createApiService().reportShare(MeService.getMeUid(), activityId, viewerId, shareType.shareName, shareChannel).enqueue(new GameStatShareReportHandler(false, shareChannel, ""));
        }
    }

    public static void fetchWealthInfo(Object host) {
        ApiClientFactory.createApiService().getWealthInfoSimple(MeService.getMeUid())
                .enqueue(new WealthInfoSimpleHandler(host));
    }
}
