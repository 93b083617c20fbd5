/*
 * Carries requests from web pages to the rest of the app over the event bus. Each static send
 * method creates a new event, sets the type, the target and only the payload fields that its case
 * needs, and then posts it; all other fields keep their default of null, false or zero. Every
 * listener on the bus sees every post, so receivers check the type and call isTarget to act only
 * on events meant for their own host object.
 */
package base.sys.web;

import base.common.utils.CheckUtils;
import base.sys.share.model.ShareSource;
import base.sys.share.model.ShareTarget;

import com.lanvalix.data.bus.BusUtils;

import java.util.List;

public class WebViewEvent {

	/**
	 * Names the host the event is meant for and is compared by isTarget; when it is null, isTarget
	 * always returns false.
	 */
	public Object target;
    public WebViewEventType type;

    /**
     * Holds a JavaScript callback name; sendWithJsCallBackType also stores its jsbackType argument
     * here.
     */
    public String jsCallBack;
    /**
     * Free string payload whose meaning depends on the type; for example, sendSharePackage puts
     * the callback type here.
     */
    public String extendsStr;

    public boolean isSupport;
    /**
     * Besides image previews, this also holds the url argument of sendShare and the imagestr
     * argument of sendSharePackage.
     */
    public String imageUrl;
    /**
     * Holds the content argument in sendShare and the callback argument in sendSharePackage.
     */
    public String shareUrl;
    /**
     * Holds the title argument in sendShare and the content argument in sendSharePackage.
     */
    public String shareContent;
    public String webActivitySource;
    public ShareSource shareSource;
    public List<ShareTarget> shareOptionList;
    public String linkUrl;
    public boolean isNotSelectPayModel;
    public String toEmail;
    public String emailSubject;
    public String emailContent;

    /**
     * Number of coins needed, set only for TO_PAY_DIALOG events.
     */
    public long needCoins;
    public long extendsLongValue;
	public int extendsIntValue;

    // 进入充值的入口类型
    public int payDialogType;

    public static void send(Object target, WebViewEventType type) {
        WebViewEvent event = new WebViewEvent();
        event.type = type;
        event.target = target;
        BusUtils.postEvent(event);
    }

	/**
	 * Same as send, but also carries a long value in extendsLongValue.
	 */
	public static void sendWithLongValue(Object target, WebViewEventType type, long extendsLongValue) {
		WebViewEvent event = new WebViewEvent();
		event.type = type;
		event.extendsLongValue = extendsLongValue;
        event.target = target;
        BusUtils.postEvent(event);
	}
    /**
     * Carries both a string and an int payload for the given type.
     */
    public static void sendWithIntValue(Object target, WebViewEventType type, String extendsStr, int extendsIntValue) {
        WebViewEvent event = new WebViewEvent();
        event.type = type;
        event.extendsIntValue = extendsIntValue;
        event.extendsStr = extendsStr;
        event.target = target;
        BusUtils.postEvent(event);
    }
    /**
     * Sets jsCallBack and extendsStr; sendExtends posts an event that fills the same fields.
     */
    public static void sendJsCallBack(Object target, WebViewEventType type, String jsCallBack, String extendsStr) {
        WebViewEvent event = new WebViewEvent();
        event.type = type;
        event.jsCallBack = jsCallBack;
		event.extendsStr = extendsStr;
        event.target = target;
        BusUtils.postEvent(event);
    }

	public static void sendWithJsCallBackType(Object target, String jsbackType, WebViewEventType type) {
		WebViewEvent event = new WebViewEvent();
		event.jsCallBack = jsbackType;
		event.type = type;
        event.target = target;
        BusUtils.postEvent(event);

	}

    /**
     * The type is always IMAGE_PRE, and only imageUrl is filled.
     */
    public static void sendImagePreview(Object target, String imageUrl) {
        WebViewEvent event = new WebViewEvent();
        event.imageUrl = imageUrl;
        event.type = WebViewEventType.IMAGE_PRE;
        event.target = target;
        BusUtils.postEvent(event);

    }
    public static void sendExtends(Object target, WebViewEventType type, String jsCallBack, String extendsStr) {
        WebViewEvent event = new WebViewEvent();
        event.jsCallBack = jsCallBack;
        event.type = type;
        event.target = target;
        event.extendsStr = extendsStr;
        BusUtils.postEvent(event);

    }
    public static void sendOpenLink(Object target, String linkUrl) {
        WebViewEvent event = new WebViewEvent();
        event.linkUrl = linkUrl;
        event.type = WebViewEventType.OPENLINK;
        event.target = target;
        BusUtils.postEvent(event);

    }
    
    /**
     * Passes needCoins, isNotSelectPayModel and payDialogType unchanged, leaving their meaning to
     * whoever handles the pay dialog.
     */
    public static void sendToPayDialog(Object target, long needCoins,boolean isNotSelectPayModel,int payDialogType) {
        WebViewEvent event = new WebViewEvent();
        event.needCoins = needCoins;
        event.type = WebViewEventType.TO_PAY_DIALOG;
        event.isNotSelectPayModel=isNotSelectPayModel;
        event.target = target;
        event.payDialogType=payDialogType;
        BusUtils.postEvent(event);

    }

    /**
     * The type is always TO_MAIL, and the recipient, subject and body go into the three email
     * fields.
     */
    public static void sendMail(Object target, String toEmail, String emailSubject,String emailContent) {
        WebViewEvent event = new WebViewEvent();
        event.toEmail = toEmail;
        event.emailSubject = emailSubject;
        event.emailContent = emailContent;
        event.type = WebViewEventType.TO_MAIL;
        event.target = target;
        BusUtils.postEvent(event);
    }
    
    /**
     * Arguments go into fields with different names: url to imageUrl, content to shareUrl, title
     * to shareContent, and webActivityHas to webActivitySource.
     */
    public static void sendShare(Object target, String url, String content, ShareSource shareSource,String title, List<ShareTarget> shareOptionList, String webActivityHas) {
        WebViewEvent event = new WebViewEvent();
        event.imageUrl = url;
        event.shareUrl = content;
        event.shareContent= title;
        event.shareSource= shareSource;
        event.shareOptionList = shareOptionList;
        event.type = WebViewEventType.SHARE;
        event.webActivitySource = webActivityHas;
        event.target = target;
        BusUtils.postEvent(event);
    }


	/**
	 * Reuses fields the same way as sendShare, with type SHARE_WITH_PACKAGE: imagestr goes to
	 * imageUrl, callback to shareUrl, callbackType to extendsStr and source to webActivitySource,
	 * while shareSource and shareOptionList stay null.
	 */
	public static void sendSharePackage(Object target, String imagestr, String callback, String content, String callbackType, String source) {
		WebViewEvent event = new WebViewEvent();
		event.imageUrl = imagestr;
		event.shareUrl = callback;
		event.shareContent= content;
		event.extendsStr = callbackType;
		event.type = WebViewEventType.SHARE_WITH_PACKAGE;
		event.webActivitySource = source;
        event.target = target;
        BusUtils.postEvent(event);

	}

	/**
	 * Checks identity first and then equals, so a host that overrides equals can match an equal
	 * object; null on either side gives false.
	 */
	public boolean isTarget(Object o){
		return !CheckUtils.isNull(o) && !CheckUtils.isNull(target) && (target == o || target.equals(o));
	}

	@Override
	public String toString() {
		// Shows the type and payload fields, but leaves out target, extendsIntValue and
		// payDialogType.
		return "WebViewEvent{" +
				"gameViewEventType=" + type +
				", jsCallBack='" + jsCallBack + '\'' +
				", isSupport=" + isSupport +
				", imageUrl='" + imageUrl + '\'' +
				", shareUrl='" + shareUrl + '\'' +
				", shareContent='" + shareContent + '\'' +
				", webActivitySource='" + webActivitySource + '\'' +
				", shareSource=" + shareSource +
				", shareOptionList=" + shareOptionList +
				", linkUrl='" + linkUrl + '\'' +
				", isNotSelectPayModel=" + isNotSelectPayModel +
				", toEmail='" + toEmail + '\'' +
				", emailSubject='" + emailSubject + '\'' +
				", emailContent='" + emailContent + '\'' +
				", extendsStr='" + extendsStr + '\'' +
				", needCoins=" + needCoins +
				", extendsLongValue=" + extendsLongValue +
				'}';
	}


}
