/* Part of the stand-in server (see StandInServer): the app's common config and system notices. */
package standin.server;

import com.lanvalix.model.protobuf.PbSysNotify;
import com.google.protobuf.ByteString;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class CommonRoutes {

    public static final int CMD_SYS_NOTIFY_ACK = 1317;
    public static final int CMD_SYS_NOTIFY_DISPLAY_REPORT = 1319;
    public static final int PUSH_SYS_NOTIFY = 1315;

    /** The sensitive-domain lists the server hands out: trust, shield and the two word lists. */
    public final List<String> trustDomains = new CopyOnWriteArrayList<>();
    public final List<String> shieldDomains = new CopyOnWriteArrayList<>();
    /** System notices sent and not yet acknowledged, by "uid:seq". */
    public final Map<String, PbSysNotify.SingleSysNotify> unacked = new ConcurrentHashMap<>();
    /** Display reports received, as "uid:jsonType:clicked". */
    public final List<String> displayReports = new CopyOnWriteArrayList<>();

    private final StandInServer server;
    private final AtomicInteger noticeSeq = new AtomicInteger();

    CommonRoutes(StandInServer server) {
        this.server = server;
        server.http("/api/common/sensitive_domains", call -> "{\"result\":{\"trust\":" + jsonArray(trustDomains)
                + ",\"shield\":" + jsonArray(shieldDomains)
                + ",\"passwordSensitiveWords\":[],\"accountSensitiveWords\":[]}}");
        server.socket(CMD_SYS_NOTIFY_ACK, call -> {
            PbSysNotify.C2SSysNotifyAck ack = PbSysNotify.C2SSysNotifyAck.parseFrom(call.body);
            unacked.remove(call.uid() + ":" + ack.getSeq());
            return new byte[0];
        });
        server.socket(CMD_SYS_NOTIFY_DISPLAY_REPORT, call -> {
            PbSysNotify.C2SSysNotifyDispRpt report = PbSysNotify.C2SSysNotifyDispRpt.parseFrom(call.body);
            displayReports.add(call.uid() + ":" + report.getJsonType() + ":" + report.getClicked());
            return new byte[0];
        });
    }

    /** Pushes one system notice (biz, classify, content) to the user and keeps it until acknowledged. */
    public boolean notice(long uid, int biz, int classify, byte[] content) {
        PbSysNotify.SingleSysNotify notify = PbSysNotify.SingleSysNotify.newBuilder()
                .setSeq(noticeSeq.incrementAndGet())
                .setTimestamp(System.currentTimeMillis())
                .setBiz(biz)
                .setClassify(classify)
                .setContent(ByteString.copyFrom(content))
                .build();
        unacked.put(uid + ":" + notify.getSeq(), notify);
        return server.push(uid, PUSH_SYS_NOTIFY, 0,
                PbSysNotify.S2CSysNotify.newBuilder().addNotifyList(notify).build().toByteArray());
    }

    private static String jsonArray(List<String> values) {
        StringBuilder sb = new StringBuilder("[");
        for (String v : values) {
            if (sb.length() > 1) {
                sb.append(',');
            }
            sb.append('"').append(v.replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
        }
        return sb.append(']').toString();
    }
}
