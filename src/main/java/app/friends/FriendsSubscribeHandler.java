/*
 * Handles the server's reply to a friends subscribe or unsubscribe request and reports the result
 * to the FriendsActionSubManager singleton. The tag picks which protobuf response type the body is
 * parsed as: the online-list subscription or the buddies-in-public-room subscription. The
 * subscribed flag picks whether the manager gets a subscribe result or an unsubscribe result.
 */
package app.friends;

import com.game.net.utils.FriendsActionSubManager;
import com.lanvalix.model.protobuf.PbGameBuddy;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.convert.Pb2Javabean;

import base.common.logger.TopLog;
import logging2.GameLog;
import response.BaseGameRsp;
import sendcallback.BaseSendListener;

public class FriendsSubscribeHandler extends BaseSendListener {

	private String tag;
	private boolean subscribed;
	
	public FriendsSubscribeHandler(Object sender, String tag, boolean subscribed) {
		super(sender);
		this.tag = tag;
		this.subscribed = subscribed;
	}

	@Override
	protected void failWithCode(int errorCode) {
		// A failed send is always reported as a failed subscribe, even when this handler was built
		// for an unsubscribe.
		GameLog.logDebug("FriendsActionSubHandler onError:"+errorCode+",tag:"+tag+",sub:"+subscribed);
		FriendsActionSubManager.INSTANCE.subResult(tag,false);
	}

	@Override
	public void onSuccess(byte[] body) {
		try{
			BaseGameRsp rsp = new BaseGameRsp();
			FriendsActionSubManager manager = FriendsActionSubManager.INSTANCE;
			if (manager.getTAG_FriendsOnline().equals(tag)) {
				rsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(PbGameBuddy.GameBuddy_Subscribe_OnlineList_Rsp.parseFrom(body).getRspHead());
			}else if (manager.getTAG_FriendsGaming().equals(tag)) {
				rsp.rspHeadEntity = Pb2Javabean.toRspHeadEntity(PbGameRoom.GameRoom_Subscribe_BuddyInPubRoom_Rsp.parseFrom(body).getRspHead());
			}
			if (subscribed) {
				manager.subResult(tag,rsp.isSuccess());
			}else {
				// Unsubscribe is reported as succeeded whatever the parsed response head says.
				manager.ubSubResult(tag,true);
			}
			GameLog.logDebug("FriendsActionSubHandler onSuccess,tag:"+tag+",sub:"+subscribed+",isSuccess:"+rsp.isSuccess());
		}catch (Throwable e) {
			// A parse error or any other throw is only logged, so the manager gets no result for
			// this reply.
			TopLog.logThrowable(e);
		}
	}
}
