/*
 * Reports that a system notification was shown, sending a timestamp, click flag and source type
 * through the inherited sendSocketMessage.
 */
package app.game;

import com.lanvalix.model.protobuf.PbSysNotify;
import com.game.net.sockethandler.SysNotifyReportHandler;

public class SysNotifyRequests extends BaseSocketSender {
	
	/**
	 * 上报系统通知展示
	 * @param activityTag
	 * @param isFcm  通知来源是否为 FCM
	 * @param hasClick
	 * @param jsonType
	 */
	public static void sendSysNotifyDisplayReport(Object activityTag, boolean isFcm, boolean hasClick, int jsonType){
		PbSysNotify.C2SSysNotifyDispRpt.Builder builder = PbSysNotify.C2SSysNotifyDispRpt.newBuilder();
		builder.setTimestamp(System.currentTimeMillis());
		// hasClick becomes 1 or 0, and the source is sent as the number of the FCM or SSO enum
		// value.
		builder.setClicked(hasClick ? 1 : 0);
		builder.setNtySrc((isFcm ? PbSysNotify.C2SNotifySource.kNtySrcFcm :PbSysNotify.C2SNotifySource.kNtySrcSSO).getNumber());
		builder.setJsonType(jsonType);
		sendSocketMessage(1319, builder.build().toByteArray(), new SysNotifyReportHandler(activityTag));
	}
}
