/*
 * Part of the stand-in server (see StandInServer): the app's common config and system notices, and
 * the Home tab's config (/api/home/config): the grid of the games the app asks for that its GameType
 * knows, each with the game link its cell opens, the events held here, the user's avatar and coins,
 * and the count of friend requests waiting for the user; the pictures it hands out (its game and event
 * icons and the avatars), plain placeholders it draws itself. A game room's QR codes: the room's code
 * (2162799, made once per room) and what a scanned code opens (2162801: the room held by GameRoomRoutes).
 * A share's link (/api/stat/gen_share_link: a link on this server with the shared thing's query, param).
 * The hosts of links a chat opens without a tip (/api/operation/forbid_whitelist): this server's own
 * address, where its pages are, and the ones held in linkWhitelist.
 */
package standin.server;

import com.lanvalix.data.model.GameType;
import com.lanvalix.model.protobuf.PbCommon;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.PbGameRoomMgr;
import com.lanvalix.model.protobuf.PbLiveCommon;
import com.lanvalix.model.protobuf.PbSysNotify;
import com.google.protobuf.ByteString;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CommonRoutes {

    public static final int CMD_SYS_NOTIFY_ACK = 1317;
    public static final int CMD_SYS_NOTIFY_DISPLAY_REPORT = 1319;
    public static final int PUSH_SYS_NOTIFY = 1315;

    /** The sensitive-domain lists the server hands out: trust, shield and the two word lists. */
    public final List<String> trustDomains = new CopyOnWriteArrayList<>();
    public final List<String> shieldDomains = new CopyOnWriteArrayList<>();
    /** Hosts, besides this server's own, whose links a chat opens without a tip. */
    public final List<String> linkWhitelist = new CopyOnWriteArrayList<>(List.of("m.gameapp.example"));
    /** System notices sent and not yet acknowledged, by "uid:seq". */
    public final Map<String, PbSysNotify.SingleSysNotify> unacked = new ConcurrentHashMap<>();
    /** Display reports received, as "uid:jsonType:clicked". */
    public final List<String> displayReports = new CopyOnWriteArrayList<>();

    /** The Home tab's events (HomeEventBean): icon, link, eventName; shown under the game grid. */
    public static final class HomeEvent {
        public final String icon;
        public final String link;
        public final String name;

        public HomeEvent(String icon, String link, String name) {
            this.icon = icon;
            this.link = link;
            this.name = name;
        }
    }

    public final List<HomeEvent> homeEvents = new CopyOnWriteArrayList<>();

    /** GameRoomRequests: a game room's QR codes, and a scanned code's room. */
    public static final int CMD_ROOM_QR_GET = 2162799;
    public static final int CMD_ROOM_QR_VERIFY = 2162801;
    /** The QR code of each game room that asked for one (code to room id). */
    public final Map<String, Long> roomCodes = new ConcurrentHashMap<>();

    /** The link a game's grid cell follows (GameWebRouter: /game/type with the game's id). */
    public static String gameLink(int gameId) {
        return "toptopweb://app/game/type?gameId=" + gameId;
    }

    private static final Pattern GAME_ID = Pattern.compile("\"gameId\"\\s*:\\s*(\\d+)");
    /** The icons this server hands out: "<kind>/icon/<name>.png" (kind game, event, car, flag, shield or emotion). */
    private static final Pattern ICON = Pattern.compile("/(\\w+)/icon/([^/]+)\\.png");
    private static final int PICTURE_SIZE = 200;

    private final StandInServer server;
    private final AtomicInteger noticeSeq = new AtomicInteger();

    CommonRoutes(StandInServer server) {
        this.server = server;
        server.http("/api/common/sensitive_domains", call -> "{\"result\":{\"trust\":" + jsonArray(trustDomains)
                + ",\"shield\":" + jsonArray(shieldDomains)
                + ",\"passwordSensitiveWords\":[],\"accountSensitiveWords\":[]}}");
        // GameConfigForbidWhiteHandler keeps the reply when it is a JSON array of hosts.
        server.http("/api/operation/forbid_whitelist", call -> {
            List<String> hosts = new java.util.ArrayList<>(List.of(server.httpUrl().substring("http://".length())));
            hosts.addAll(linkWhitelist);
            return jsonArray(hosts);
        });
        // The Home tab (HomeConfigHandler, HomeConfigParser): the payload sits under "result" in the
        // secret reply's result; gameIds is the app's list of {"gameId", "version"}.
        server.http("/api/home/config", call -> homeConfig(call.uid(), String.valueOf(call.param("gameIds"))));
        // LinkParamsBuilderHandler reads the link as the plain reply's "result".
        server.http("/api/stat/gen_share_link", call -> "{\"result\":\"" + server.httpUrl() + "/share?" + call.param("param") + "\"}");
        server.files(this::picture);
        server.socket(CMD_ROOM_QR_GET, call -> {
            long roomId = PbGameRoom.GameRoomGetQRC_Req.parseFrom(call.body).getRoomSession().getRoomId();
            server.gameRooms.room(roomId);
            String code = null;
            for (Map.Entry<String, Long> e : roomCodes.entrySet()) {
                code = e.getValue() == roomId ? e.getKey() : code;
            }
            if (code == null) {
                code = "room-" + roomId + "-" + server.nextId();
                roomCodes.put(code, roomId);
            }
            return PbGameRoom.GameRoomGetQRC_Rsp.newBuilder().setRspHead(PbCommon.RspHead.newBuilder().setCode(0))
                    .addQrcList(code).build().toByteArray();
        });
        // vrfyRes 0: the code is a room's that is still open; 2010 (the room does not exist): no room has it.
        server.socket(CMD_ROOM_QR_VERIFY, call -> {
            Long roomId = roomCodes.get(PbGameRoom.GameRoomVerifyQRC_Req.parseFrom(call.body).getQrc());
            GameRoomRoutes.Room room = roomId == null ? null : server.gameRooms.rooms.get(roomId);
            PbGameRoom.GameRoomVerifyQRC_Rsp.Builder rsp = PbGameRoom.GameRoomVerifyQRC_Rsp.newBuilder()
                    .setRspHead(PbCommon.RspHead.newBuilder().setCode(0));
            if (room == null) {
                return rsp.setVrfyRes(2010).build().toByteArray();
            }
            return rsp.setRoomid(room.id).setOwnerUid(room.owner).setRoom(PbGameRoomMgr.GameRoomInfo.newBuilder()
                    .setRoomSession(PbLiveCommon.RoomIdentity.newBuilder().setRoomId(room.id)).setGameType(room.gameId)
                    .setTitle(room.title).setMaxPlayer(room.maxPlayer).setPlayer(room.seats.size())).build().toByteArray();
        });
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

    private String homeConfig(long uid, String gameIds) {
        StringBuilder games = new StringBuilder();
        Matcher m = GAME_ID.matcher(gameIds);
        while (m.find()) {
            int id = Integer.parseInt(m.group(1));
            GameType type = GameType.valueOf(id);
            if (type == GameType.NotSupport) {
                continue;
            }
            // The label is the picture of a badge (none here); the icon is the game's picture.
            games.append(games.length() == 0 ? "" : ",").append("{\"enterId\":").append(id)
                    .append(",\"label\":\"\",\"icon\":\"game/icon/").append(type.name()).append(".png\",\"link\":\"")
                    .append(gameLink(id)).append("\",\"eventName\":\"game_").append(id).append("\"}");
        }
        StringBuilder events = new StringBuilder();
        for (HomeEvent e : homeEvents) {
            // An event with no picture of its own gets this server's icon, named by the event (the app loads it as given).
            String icon = e.icon.isEmpty() ? server.httpUrl() + "/event/icon/"
                    + java.net.URLEncoder.encode(e.name, java.nio.charset.StandardCharsets.UTF_8).replace("+", "%20") + ".png" : e.icon;
            events.append(events.length() == 0 ? "" : ",").append("{\"icon\":\"").append(SocialRoutes.json(icon))
                    .append("\",\"link\":\"").append(SocialRoutes.json(e.link)).append("\",\"eventName\":\"")
                    .append(SocialRoutes.json(e.name)).append("\",\"needUpdate\":false}");
        }
        SocialRoutes.User user = server.social.users.get(uid);
        String head = "{\"avatar\":\"" + SocialRoutes.json(user == null ? "" : user.avatar) + "\",\"coins\":"
                + server.shop.coins(uid) + ",\"rankList\":[]}";
        return SocialRoutes.secure("{\"result\":{\"head\":" + head + ",\"game\":[" + games + "],\"privateGames\":[],\"event\":["
                + events + "],\"topshowRedPoint\":false,\"applyFriendCount\":"
                + server.social.pendingApplies(uid) + "}}");
    }

    /**
     * The placeholder pictures this server hands out, each one solid colour of its own: an icon it
     * names ("<kind>/icon/<name>.png") with the name written on it, and an avatar (a default one a
     * new user picks from, or one a user holds), a voice room background and a TopShow item's picture; null for any other path.
     */
    private byte[] picture(String path) throws java.io.IOException {
        Matcher icon = ICON.matcher(path);
        String name = path.substring(1);
        boolean avatar = server.accounts.maleAvatars.contains(name) || server.accounts.femaleAvatars.contains(name)
                || server.social.users.values().stream().anyMatch(u -> u.avatar.equals(name))
                || java.util.Arrays.asList(VoiceRoomRoutes.BACKGROUNDS).contains(name)
                || server.topShow.items.stream().anyMatch(i -> TopShowRoutes.itemPicture(i.topshowId).equals(name));
        if (!icon.matches() && !avatar) {
            return null;
        }
        System.setProperty("java.awt.headless", "true");
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(PICTURE_SIZE, PICTURE_SIZE,
                java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.getHSBColor((name.hashCode() & 0xffff) / 65536f, 0.7f, 0.6f));
        g.fillRect(0, 0, PICTURE_SIZE, PICTURE_SIZE);
        if (icon.matches()) {
            // The word sits in the lower half, white on the darker colour, as large as fits.
            String word = icon.group(2);
            g.setRenderingHint(java.awt.RenderingHints.KEY_TEXT_ANTIALIASING, java.awt.RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
            g.setColor(java.awt.Color.WHITE);
            int size = 48;
            do {
                g.setFont(new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.BOLD, size));
                size -= 2;
            } while (size > 10 && g.getFontMetrics().stringWidth(word) > PICTURE_SIZE - 20);
            g.drawString(word, (PICTURE_SIZE - g.getFontMetrics().stringWidth(word)) / 2, PICTURE_SIZE * 3 / 4);
        }
        g.dispose();
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return png.toByteArray();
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
