/*
 * Builds statistics events for the socket layer: each public method fills the map returned by the
 * inherited getBasicInfo with type, result or reason entries, often paired with the current user
 * id from MeService, and passes it to one private event method with a count of 1. Two enums map
 * integer codes from the connection layer to named reasons.
 */
package ixdevik.micosocket;

import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.stat.StatReporter;

import java.util.HashMap;

import debug.DebugSwitch;

public class UMengMsgNewSocketLog extends StatReporter {
    private final static String ON_MSG_SEND = "NEW_ON_MSG_SEND";
    private final static String ON_MSG_SEND_FAIL = "NEW_ON_MSG_SEND_FAIL";
    private final static String ON_MSG_RECV = "NEW_ON_MSG_RECV";
    private final static String ON_CHECK_AUTH_FAIL = "NEW_ON_CHECK_AUTH_FAIL";
    private final static String ON_MSG_SEND_SUCC = "NEW_ON_MSG_SEND_SUCC";
    private final static String ON_SOCKET_CONNECT_FAIL = "NEW_ON_CONNECT_FAIL";
    private final static String ON_MSG_CHAT_RECV_SAME = "NEW_ON_MSG_RECV_SAME";
    private final static String NEW_ON_KEY_CHANGE = "NEW_ON_KEY_CHANGE";
    public static final String MSG_TYPE_GIF = "PIC_FILE_GIF";
    public static final String ON_RECV_CARD_MSG = "NEW_ON_MSG_RECV_CARD";


    public enum ConnectFailReason {
        ConnectError(1),
        ConnectTimeOut(2),
        ActiveDissconnect(3),
        SsoServiceError(4),

        UnKwnow(-1)
        ;

        int value;

        private ConnectFailReason(int _value) {
            this.value = _value;
        }

        /**
         * Looks up by numeric code; any unmatched code, such as 7, returns UnKwnow.
         */
        public static ConnectFailReason valueOf(int value) {
            for (ConnectFailReason tmp : values()) {
                if (value == tmp.value) {
                    return tmp;
                }
            }
            return UnKwnow;
        }
    }

    public static void onMsgRecv(String options) {
        HashMap<String, String> info = getBasicInfo();
        info.put("type", options);
        onUMengEventWithInfo(ON_MSG_RECV, info, 1);
    }

    public enum SameMsgType{
        ON_LINE,
        OFF_LINE,
    }

    public static void onMsgRecvSame(ChatType options, SameMsgType sameMsgType) {
        HashMap<String, String> info = getBasicInfo();
        info.put("type", options.name());
        info.put("same_type", sameMsgType.name());
        // The user id is added only for offline duplicates.
        if (sameMsgType == SameMsgType.OFF_LINE) {
            info.put("uid", ""+MeService.getMeUid());
        }
        onUMengEventWithInfo(ON_MSG_CHAT_RECV_SAME, info, 1);
    }

    /**
     * When two constants share a code, valueOf(int) returns the one declared first.
     */
    public enum MsgSendFailReason {
        UnConnect(ConnectionsManager.CODE_UNCONNECT),
        TimeOut(ConnectionsManager.CODE_TIMEOUT),
        SEND_UNINIT(30003),//未初始化
        SEND_UNAYTH(30004),//未授权
        UPLOAD_FILE_ERROR(3005),

        SEND_FAIL_NOT_FRIEND(3100),//无法发送，权限不足


        UNKNOWN(-1)
        ;

        public int value;

        private MsgSendFailReason(int _value) {
            this.value = _value;
        }

        public static MsgSendFailReason valueOf(int value) {
            for (MsgSendFailReason tmp : values()) {
                if (value == tmp.value) {
                    return tmp;
                }
            }
            return UNKNOWN;
        }
    }

    /**
     * Buckets the attempt number: 0 or 1 gives "1", 2 gives "2", and 3 or more gives "2+".
     */
    private static String getFailTimeKey(int sequence) {
        return sequence <= 1 ? "1" : (sequence <= 2 ? "2" : "2+");
    }

    public static void onMsgSendFail(MsgSendFailReason reason, int sequence) {
        HashMap<String, String> info = getBasicInfo();
        String value = reason.name();
        // Only timeouts add the DebugSwitch.b() value and the attempt bucket, for example
        // "TimeOut:<b>:2+".
        if (reason == MsgSendFailReason.TimeOut) {
            String ip = DebugSwitch.b();
            value = String.format("%s:%s:%s", reason.name(), ip, getFailTimeKey(sequence));
        }
        info.put("result", value);
        info.put("uin_and_type", String.format("%s:%s", MeService.getMeUid(), value));
        onUMengEventWithInfo(ON_MSG_SEND_FAIL, info, 1);

    }

    public static void onSocketConnectFail(ConnectFailReason reason) {
        try {
           // Reports only when DebugSwitch.d() returns true; if that call throws, the exception is
           // ignored and reporting goes ahead.
           if(!DebugSwitch.d()) return;
        } catch (Exception e) {
        }

        HashMap<String, String> info = getBasicInfo();
        String reasonname = reason.name();
        String ip = DebugSwitch.b();
        reasonname = String.format("%s:%s", ip, reasonname);
        info.put("reason", reasonname);
        info.put("uin_and_reason", String.format("%s:%s", MeService.getMeUid(), reasonname));
        onUMengEventWithInfo(ON_SOCKET_CONNECT_FAIL, info, 1);
    }

    public static void setOnCheckAuthFail(String type) {
    }

    private static void onUMengEventWithInfo(String eventID, HashMap<String, String> infoMap, int acc) {
    }
}
