/*
 * Part of the stand-in server (see StandInServer): one-to-one chat. Relays a chat message from one
 * user to the other as a PUSH_MSG, keeps it for a user who is not connected until that user pulls it
 * with the offline-pull command, withdraws a message, and stores uploaded files, which it serves back
 * under their fid (a GET of "/<fid>", as the app builds a picture's address).
 */
package standin.server;

import com.lanvalix.model.protobuf.PbCommon;
import com.lanvalix.model.protobuf.PbMessage;
import com.lanvalix.model.protobuf.PbOffline;
import com.lanvalix.model.protobuf.PbSysNotify;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ChatRoutes {

    /** Single chat message (ChatSendListener), its reply S2CMsgRsp. */
    public static final int CMD_SEND_MSG = 1281;
    /** Offline pull of one conversation (OfflineMsgRequester), its reply S2COfflineMsgRsp. */
    public static final int CMD_OFFLINE_MSG = 1299;
    /** Withdraw (WithdrawMsgRequests), its reply RecallChatMsgRsp. */
    public static final int CMD_RECALL_MSG = 1331;
    /** Pushes of the socket layer (ixdevik.micosocket.ConnectionsManager). */
    public static final int PUSH_MSG = 1284;
    public static final int PUSH_OFFLINE_CONV = 1292;
    /** System notice biz PassthroughMsg, classify 201: a message was withdrawn (PacketDispatcher). */
    public static final int NOTICE_BIZ_PASSTHROUGH = 1;
    public static final int NOTICE_CLASSIFY_WITHDRAW = 201;

    /** Every chat message the server accepted, by the uid it is addressed to, as relayed. */
    public final Map<Long, List<PbMessage.Msg>> received = new ConcurrentHashMap<>();
    /** Messages kept for a user who was not connected, by that user, until pulled. */
    public final Map<Long, List<PbMessage.Msg>> offline = new ConcurrentHashMap<>();
    /** Withdrawn messages, as "fromUid:toUid:seq". */
    public final List<String> withdrawn = new CopyOnWriteArrayList<>();
    /** Uploaded files by fid: the bytes of the file the request carried. */
    public final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

    private final StandInServer server;
    /** Last seq per conversation (the two uids, smaller first). */
    private final Map<String, Integer> seqs = new ConcurrentHashMap<>();

    ChatRoutes(StandInServer server) {
        this.server = server;
        server.socket(CMD_SEND_MSG, this::send);
        server.socket(CMD_OFFLINE_MSG, this::pullOffline);
        server.socket(CMD_RECALL_MSG, this::recall);
        server.http("/api/file/upload", call -> {
            String fid = "fid" + server.nextId();
            uploads.put(fid, uploadedFile(call));
            return "{\"fid\":\"" + fid + "\"}";
        });
        server.files(path -> uploads.get(path.substring(1)));
    }

    /** The file part of a multipart upload (the part with a file name), or the body as sent when it has none. */
    private static byte[] uploadedFile(StandInServer.HttpCall call) {
        String type = call.headers.getOrDefault("content-type", "");
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return call.body;
        }
        // ISO-8859-1 keeps one char per byte, so the file's bytes come back unchanged.
        String body = new String(call.body, java.nio.charset.StandardCharsets.ISO_8859_1);
        for (String part : body.split(java.util.regex.Pattern.quote("--" + type.substring(at + 9).replace("\"", "")))) {
            int head = part.indexOf("\r\n\r\n");
            if (head > 0 && part.substring(0, head).contains("filename=")) {
                return part.substring(head + 4, part.length() - 2).getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
            }
        }
        return call.body;
    }

    private byte[] send(StandInServer.SocketCall call) throws Exception {
        PbMessage.Msg msg = PbMessage.Msg.parseFrom(call.body);
        PbMessage.Msg relayed = deliver(msg.toBuilder().setFromUin(call.uid()).build());
        return PbMessage.S2CMsgRsp.newBuilder()
                .setRspHead(PbCommon.RspHead.newBuilder().setCode(0))
                .setFromUin(relayed.getFromUin()).setToUin(relayed.getToUin()).setSeq(relayed.getSeq())
                .setLocalId(msg.getLocalId()).setTimestamp(relayed.getTimestamp())
                .build().toByteArray();
    }

    /**
     * Takes a message from its sender (fromUin) for its receiver (toUin): gives it the next seq of
     * their conversation and the server time, pushes it to the receiver when connected and keeps
     * it for them otherwise. Returns the message as relayed. The receiver's copy carries the seq
     * the sender knows it by in its cookie: the app looks a received message up by cookie with the
     * sender's seq (WithdrawMsgHandler2, DoubleGameInviteService.handleDoubleGamePush).
     */
    public PbMessage.Msg deliver(PbMessage.Msg msg) {
        long from = msg.getFromUin();
        long to = msg.getToUin();
        int seq = seqs.merge(conversation(from, to), 1, Integer::sum);
        PbMessage.Msg relayed = msg.toBuilder().setSeq(seq).setCookie(seq).setTimestamp(System.currentTimeMillis()).build();
        received.computeIfAbsent(to, k -> new CopyOnWriteArrayList<>()).add(relayed);
        if (!server.push(to, PUSH_MSG, 0, relayed.toByteArray())) {
            offline.computeIfAbsent(to, k -> new CopyOnWriteArrayList<>()).add(relayed);
        }
        return relayed;
    }

    /**
     * Tells a connected user which conversations hold messages kept for them (PUSH_OFFLINE_CONV),
     * as the server does once the user is connected; the app then pulls each with CMD_OFFLINE_MSG.
     */
    public boolean pushOfflineConversations(long uid) {
        List<PbMessage.Msg> kept = offline.get(uid);
        if (kept == null || kept.isEmpty()) {
            return false;
        }
        Map<Long, List<PbMessage.Msg>> byPeer = new ConcurrentHashMap<>();
        for (PbMessage.Msg m : kept) {
            byPeer.computeIfAbsent(m.getFromUin(), k -> new ArrayList<>()).add(m);
        }
        PbOffline.S2COfflineRsp.Builder rsp = PbOffline.S2COfflineRsp.newBuilder()
                .setRspHead(PbCommon.RspHead.newBuilder().setCode(0));
        for (Map.Entry<Long, List<PbMessage.Msg>> e : byPeer.entrySet()) {
            List<PbMessage.Msg> list = e.getValue();
            rsp.addConvList(PbOffline.Conversation.newBuilder().setChatUin(e.getKey())
                    .setTalkType(list.get(0).getTalkType()).setTotal(list.size())
                    .setMinSeq(list.get(0).getSeq()).setMaxSeq(list.get(list.size() - 1).getSeq()));
        }
        return server.push(uid, PUSH_OFFLINE_CONV, 0, rsp.build().toByteArray());
    }

    private byte[] pullOffline(StandInServer.SocketCall call) throws Exception {
        PbOffline.C2SOfflineMsgReq req = PbOffline.C2SOfflineMsgReq.parseFrom(call.body);
        long uid = call.uid();
        PbOffline.S2COfflineMsgRsp.Builder rsp = PbOffline.S2COfflineMsgRsp.newBuilder()
                .setChatUin(req.getChatUin()).setUin(uid).setTalkType(req.getTalkType())
                .setDirection(req.getDirection()).setCurSeq(req.getCurSeq());
        List<PbMessage.Msg> kept = offline.get(uid);
        if (kept != null) {
            // One pull at a time: a second connection's pull must not take part of the same messages.
            synchronized (kept) {
                for (PbMessage.Msg m : kept) {
                    if (m.getFromUin() == req.getChatUin() && m.getSeq() >= req.getCurSeq()
                            && (req.getCount() <= 0 || rsp.getMsgListCount() < req.getCount())) {
                        rsp.addMsgList(m);
                        kept.remove(m);
                    }
                }
            }
        }
        return rsp.setCount(rsp.getMsgListCount()).build().toByteArray();
    }

    private byte[] recall(StandInServer.SocketCall call) throws Exception {
        PbMessage.RecallChatMsgReq req = PbMessage.RecallChatMsgReq.parseFrom(call.body);
        boolean done = withdraw(call.uid(), req.getToUin(), req.getSeq());
        return PbMessage.RecallChatMsgRsp.newBuilder()
                .setRspHead(done ? PbCommon.RspHead.newBuilder().setCode(0)
                        : PbCommon.RspHead.newBuilder().setCode(404).setDesc("no such message"))
                .build().toByteArray();
    }

    /**
     * Withdraws the sender's message of that seq: a receiver who has not pulled it yet never gets
     * it; one who has gets the withdraw notice (system notice biz 1, classify 201). False when the
     * server has no such message.
     */
    public boolean withdraw(long from, long to, int seq) {
        PbMessage.Msg found = null;
        for (PbMessage.Msg m : messagesTo(to)) {
            if (m.getFromUin() == from && m.getSeq() == seq) {
                found = m;
            }
        }
        if (found == null) {
            return false;
        }
        withdrawn.add(from + ":" + to + ":" + seq);
        List<PbMessage.Msg> kept = offline.get(to);
        if (kept == null || !kept.remove(found)) {
            server.common.notice(to, NOTICE_BIZ_PASSTHROUGH, NOTICE_CLASSIFY_WITHDRAW,
                    PbSysNotify.RecallChatMsgNty.newBuilder().setFromUin(from).setToUin(to).setSeq(seq)
                            .setTalkType(found.getTalkType()).setTimestamp(System.currentTimeMillis())
                            .build().toByteArray());
        }
        return true;
    }

    /** The messages the server accepted for the user (empty when none). */
    public List<PbMessage.Msg> messagesTo(long uid) {
        return received.getOrDefault(uid, new ArrayList<>());
    }

    private static String conversation(long a, long b) {
        return Math.min(a, b) + ":" + Math.max(a, b);
    }
}
