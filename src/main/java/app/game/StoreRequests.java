/*
 * Starts store, payment and shield requests over HTTP rather than the socket. Some methods get a
 * service from ApiClientFactory.createApiService and enqueue the call with a handler holding the
 * activity tag and request values. Others only pass a handler to AuthApi.authenticateThenRun; this
 * covers the payment config, banners, product lists and the coin and diamond balance. No method
 * returns a result; replies go to the handlers.
 */
package app.game;

import com.game.model.goods.WeaponBean;
import com.game.net.apihandler.BlackStorePurchaseHandler;
import com.game.net.apihandler.BlackStreetStoreHandler;
import com.game.net.apihandler.CenterPayConfigHandler;
import com.game.net.apihandler.PayProductListHandler;
import com.game.net.apihandler.ProductListHandler;
import com.game.net.apihandler.ShieldEquipHandler;
import com.game.net.apihandler.ShieldGuardFriendHandler;
import com.game.net.apihandler.ShieldListHandler;
import com.game.net.apihandler.ShieldPurchaseHandler;
import com.game.net.apihandler.SingleBlackStreetStoreHandler;
import com.game.net.apihandler.UserCoinsAndDiamondsHandler;
import com.game.net.apihandler.payment.PaymentBannersHandler;
import com.lanvalix.common.logger.PayLog;
import app.api.AuthApi;
import app.game.pref.GoodsCache;
import app.net.ApiClientFactory;
import base.common.utils.CheckUtils;

public class StoreRequests {

	/**
	 * 黑市（未强制刷新且已有缓存时不请求）
	 * @param activityTag
	 * @param force
	 */
	public static void requestBlackStreetStore(Object activityTag,boolean force){
		// Skips the request when force is false and GoodsCache already holds non-blank black-store
		// JSON; force true always fetches.
		if (!force && CheckUtils.isNotBlank(GoodsCache.getBlackStoreJsonCache())){
			return;
		}
		ApiClientFactory.createApiService().getBlackStreet().enqueue(new BlackStreetStoreHandler(activityTag));
	}

	/**
	 * 购买黑市物品
	 * @param activityTag
	 * @param payId
	 * @param payValue
	 */
	public static void requestBlackStorePurchase(Object activityTag,int payId,int payValue){
		// Both black-store purchase variants report to BlackStorePurchaseHandler with the pay id.
		// The third argument is false here and true in the variant that also sends group and
		// location.
		ApiClientFactory.createApiService().purchaseBlackItemSimple(payId, payValue).enqueue(new BlackStorePurchaseHandler(activityTag,payId, false));
	}

	/**
	 * 购买黑市物品
	 * @param activityTag
	 * @param payId
	 * @param payValue
	 * @param groupID
	 * @param location
	 */
	public static void requestBlackStorePurchaseEx(Object activityTag,int payId,int payValue,long groupID,int location){
		ApiClientFactory.createApiService().purchaseBlackItem(payId, payValue,groupID,location).enqueue(new BlackStorePurchaseHandler(activityTag,payId, true));
	}

	/***
	 * 获取中心支付配置信息
	 * @param activityTag
	 * */
	public static void requestCenterPayConfig(Object activityTag) {
		AuthApi.authenticateThenRun(new CenterPayConfigHandler(activityTag));
	}
	
	public static void requestPaymentBanners(Object activityTag, int payType) {
		AuthApi.authenticateThenRun(new PaymentBannersHandler(activityTag,payType));
	}

	/***
	 * 护盾装配
	 * @param activityTag
	 * @param shieldId
	 * */
	public static void requestShieldEquip(Object activityTag, long shieldId) {
		// shieldId is both the request argument and a value stored in ShieldEquipHandler.
		ApiClientFactory.createApiService().equipShieldGuard(shieldId).enqueue(new ShieldEquipHandler(activityTag,shieldId));
	}

	public static void requestPayProductList(Object activityTag, boolean withGold, int vipMode) {
		AuthApi.authenticateThenRun(new PayProductListHandler(activityTag, withGold, vipMode));
	}

	public static void requestPayProductListWithFlag(Object activityTag, boolean withGold, int vipMode, boolean canWallet) {
		AuthApi.authenticateThenRun(new PayProductListHandler(activityTag, withGold, vipMode, canWallet));
	}

	/*** 获取金币，钻石列表
	 * @param activityTag*/
	public static void requestProductList(Object activityTag, boolean withDiamonds, int from) {
		// The handler takes from before withDiamonds, the reverse of this method's parameter
		// order.
		AuthApi.authenticateThenRun(new ProductListHandler(activityTag, from, withDiamonds));
	}

	/***
	 * 护盾守护好友
	 * @param activityTag
	 * @param friendUid
	 * @param weaponBean
	 * @param roomId
	 * */
	public static void requestShieldGuardFriend(Object activityTag, long friendUid, WeaponBean weaponBean, long roomId) {
		// weaponBean is logged and then dereferenced for shieldId, so it must be non-null.
		PayLog.d("friendUid: " + friendUid + " weaponBean: " + weaponBean + " roomId: " + roomId);
		ApiClientFactory.createApiService().guardFriend(friendUid, weaponBean.shieldId, roomId).enqueue(new ShieldGuardFriendHandler(activityTag, friendUid, weaponBean));
	}

	/***
	 * 我的护盾列表
	 * @param activityTag
	 * */
	public static void requestShieldList(Object activityTag) {
		ApiClientFactory.createApiService().getShieldList().enqueue(new ShieldListHandler(activityTag));
	}

	/***
	 * 购买护盾
	 * @param activityTag
	 * @param productId
	 * */
	public static void requestShieldPurchase(Object activityTag, long productId) {
		// Both shield purchase methods report to ShieldPurchaseHandler with only the product id;
		// targetUid in the second method goes only into the API call.
		ApiClientFactory.createApiService().purchaseShieldWithoutRoom(productId).enqueue(new ShieldPurchaseHandler(activityTag, productId));
	}

	public static void requestShieldPurchaseWithId(Object activityTag, long productId, long targetUid) {
		ApiClientFactory.createApiService().purchaseShield(productId, targetUid).enqueue(new ShieldPurchaseHandler(activityTag, productId));
	}

	public static void requestSingleBlackStreetStore(Object activityTag, int productId, int fromMode){
		// Only productId is sent; productId and fromMode are both kept in the handler.
		ApiClientFactory.createApiService().getBlackStreetGoods(productId).enqueue(new SingleBlackStreetStoreHandler(activityTag, productId, fromMode));
	}

	public static void requestUserCoinsAndDiamonds(Object activityTag) {
		AuthApi.authenticateThenRun(new UserCoinsAndDiamondsHandler(activityTag));
	}
	
}
