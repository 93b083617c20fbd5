/*
 * Part of the stand-in server (see StandInServer): the routes of one part of the app, the voice
 * rooms. It answers the HTTP endpoints of app/api/ApiService2 (/api/chat_room/...) and the socket
 * commands of app/game/VoiceRoomRequest from the rooms created in it, and relays a room's events to
 * the users in that room as PUSH_VOICE_ROOM (PartyNotification). The user's own room (3375) is the
 * one they own, created on first asking; the owner locks and mutes seats (3389), a seated user turns
 * their own mic off and on (3385), the owner clears the chat (3331); the room's tools board
 * (3443) offers the tools this server runs (the PK, the scoreboard); the enter reply
 * and the rank pushes carry the room's users and their count. The owner limits who may enter (members
 * only) and sets a room password (3393; 3395 takes it off), picks the background from the list this
 * server offers (3373, 3371). The Voice tab's MINE lists (/api/chat_room/get_home) are the rooms the
 * user follows (/api/chat_room/attention), is a member of (apply_join, which the owner answers with
 * handle_apply), and entered last; the room rank
 * (/api/chat_room/get_show_flag, /api/rank_list/room_gift_list, the billboard's room card) ranks rooms by
 * the coins of the gifts sent in them. The room's profile and Members page (/api/chat_room/get_room_info)
 * list the owner and the members; a seated user sends emoji of this server's catalogue (3343, 3341); the
 * owner lets only members take the mic seats and turns the scoreboard on and off (3383); the PK keeps
 * each gift sender's points per seated user (3495); the others in the room are told of a user who comes
 * in; the room's lucky bag waiting to be grabbed is told (/api/lucky_bag/surplus).
 *
 * The proto/party messages in the app can only be parsed (they have no setters or getters for most
 * fields), so this class reads requests and writes replies on the protobuf wire itself, with the
 * field numbers those classes declare.
 */
package standin.server;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.lanvalix.model.protobuf.PbCommon;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class VoiceRoomRoutes {

    /** ixdevik.micosocket.ConnectionsManager.PUSH_VOICE_ROOM */
    public static final int PUSH_VOICE_ROOM = 2490624;

    /** Error codes the app's enter handling knows (VoiceRoomEnterResultHandler). */
    public static final int CODE_BANNED = 21118;
    /** No room with the id (the app shows the server's prompt or a generic tip). */
    public static final int CODE_NO_ROOM = 21100;
    /** The room asks a password (the app opens its password sheet), the password was wrong, members only. */
    public static final int CODE_PASSWORD = 21145;
    public static final int CODE_WRONG_PASSWORD = 21146;
    public static final int CODE_MEMBERS_ONLY = 21148;
    /** Only members may take a mic seat (the app's ErrorMessageUtils knows it). */
    public static final int CODE_MIC_MEMBERS_ONLY = 21143;
    /** The backgrounds the owner may choose from (PartyRoomInfo2 bgid, fid). */
    static final String[] BACKGROUNDS = {"voice/bg/default.png", "voice/bg/night.png", "voice/bg/garden.png"};
    /** How many members a room may have (the Members page's count shows it). */
    static final int MAX_MEMBERS = 100;
    /** How many rooms the MINE tab's recent list keeps. */
    static final int RECENT_ROOMS = 20;

    /** VoiceMsgType codes (com.game.msg.model.voiceroom.VoiceMsgType). */
    static final int NTY_SEAT_CHANGE = 60;
    static final int NTY_PK_CHANGE = 66;
    static final int NTY_META_UPDATE = 80;
    static final int NTY_ROOM_MODULE_UPDATE = 83;
    static final int NTY_NEW_COMING = 100;
    static final int NTY_EMOTION = 305;
    static final int NTY_BAN = 81;
    static final int NTY_PLAIN_TEXT = 300;
    static final int NTY_CLEAR_SCREEN = 301;
    static final int NTY_STATUS = 304;
    /** PartyMsg.PTStatusMsgType.kBillboard: the room's notice changed. */
    static final int STATUS_BILLBOARD = 4;
    static final int NTY_RANK_CHANGE = 101;
    /** proto.party.PartySeat.PTControlSeatCmd */
    static final int SEAT_MUTE = 1;
    static final int SEAT_UNMUTE = 2;
    static final int SEAT_LOCK = 3;
    static final int SEAT_UNLOCK = 4;
    /** proto.party.PartySeat.PTSelfControlCmd */
    static final int SELF_MUTE = 1;
    /** proto.party.PartyAdmin.PTPlayToolType.kPTPk, kPTScoreBoard */
    static final int TOOL_PK = 4;
    static final int TOOL_SCOREBOARD = 1;

    /** The owner's action on another user that this server offers in the profile's options (its own op id). */
    public static final int OP_BAN = 1;
    /** proto.party.PartyPk.PTPkStatus */
    static final int PK_GOING = 2;

    /** proto.party.PartyCommon.PTModuleID */
    static final int MODULE_RANK = 1;
    static final int MODULE_SEAT = 2;
    static final int MODULE_ROOM_META = 3;
    static final int MODULE_USER = 4;
    static final int MODULE_ROOM = 5;
    static final int MODULE_PK = 9;

    /** A room held by the server. */
    public static final class Room {
        public final long id;
        public final long ownerUid;
        public volatile String name;
        public volatile String notice = "";
        /** The room's background picture (every room has one; the owner may change it). */
        public volatile String background = "voice/bg/default.png";
        /** The uid on each of the 8 mic seats, 0 when free. */
        public final long[] seats = new long[8];
        /** Seats the owner locked (no one may take them) or muted. */
        public final boolean[] locked = new boolean[8];
        public final boolean[] muted = new boolean[8];
        /** Seats whose user turned their own mic off. */
        public final boolean[] selfMuted = new boolean[8];
        /** Users in the room now (entered and not left). */
        public final Set<Long> users = ConcurrentHashMap.newKeySet();
        /** The user of each enter the room accepted, in order. */
        public final List<Long> enters = new java.util.concurrent.CopyOnWriteArrayList<>();
        public final Set<Long> banned = ConcurrentHashMap.newKeySet();
        /** Members (who may enter when enterLimit is 1) and the users who follow the room. */
        public final Set<Long> members = ConcurrentHashMap.newKeySet();
        public final Set<Long> followers = ConcurrentHashMap.newKeySet();
        /** Users who asked to become members and wait for the owner's answer, with the apply's sig. */
        public final Map<Long, String> applicants = new ConcurrentHashMap<>();
        /** 0: everyone may enter; 1: members only (PartyRoomLock enterLimit). */
        public volatile int enterLimit;
        /** The room's password, empty when it has none. */
        public volatile String password = "";
        /** The gifts sent in the room: {time ms, coins}. */
        public final List<long[]> gifts = new java.util.concurrent.CopyOnWriteArrayList<>();
        /** Messages said in the room, "uid: text". */
        public final List<String> chat = new java.util.concurrent.CopyOnWriteArrayList<>();
        public volatile int pkStatus;
        public volatile long pkStartMs;
        public volatile long pkDurationMs;
        public volatile String pkPunishment = "";
        /** Team scores while a PK runs: seats 0-3 are red, 4-7 blue. */
        public volatile long redScore;
        public volatile long blueScore;
        /** Points of each gift sender for each receiver in the running PK: receiver -> sender -> points. */
        public final Map<Long, Map<Long, Long>> pkSupporters = new ConcurrentHashMap<>();
        /** Only members (and the owner) may take a mic seat (PartySeatSettings onlymember). */
        public volatile boolean micMembersOnly;
        /** The owner turned the room's scoreboard on (PartySeatSettings scoreSwitch). */
        public volatile boolean scoreSwitch;
        /** The id of the lucky bag waiting in the room to be grabbed, 0 when none. */
        public volatile long luckyBag;

        Room(long id, long ownerUid, String name) {
            this.id = id;
            this.ownerUid = ownerUid;
            this.name = name;
        }
    }

    private final StandInServer server;
    public final Map<Long, Room> rooms = new ConcurrentHashMap<>();
    private final Map<Long, String> names = new ConcurrentHashMap<>();
    /** The rooms each user entered, last first. */
    private final Map<Long, java.util.Deque<Long>> recent = new ConcurrentHashMap<>();

    VoiceRoomRoutes(StandInServer server) {
        this.server = server;

        // Room list of the Voice tab (RecommendRoomListHandler).
        server.http("/api/chat_room/room_recommend", call -> roomPage());
        // Search by room id (VoiceRoomSearchHandler): the room, or for an id no room has, the id
        // without an owner (which the app shows as "no result").
        server.http("/api/chat_room/search", call -> {
            long roomId = call.longParam("roomId");
            Room room = rooms.get(roomId);
            if (room == null) {
                return "{\"result\":{\"roomId\":" + roomId + ",\"roomUid\":0}}";
            }
            return "{\"result\":" + roomJson(room) + "}";
        });

        // Following a room (FollowTypeHandler: type 1 follows, 2 stops) and whether the user follows it
        // (FollowStateHandler: attentionState 1).
        server.http("/api/chat_room/attention", call -> {
            Room room = rooms.get(call.longParam("roomId"));
            if (room == null || call.uid() == 0) {
                return "{\"result\":false}";
            }
            if (call.longParam("type") == 1) {
                room.followers.add(call.uid());
            } else {
                room.followers.remove(call.uid());
            }
            return "{\"result\":true}";
        });
        server.http("/api/chat_room/get_attention_state", call -> {
            Room room = rooms.get(call.longParam("roomId"));
            boolean follows = room != null && room.followers.contains(call.uid());
            return "{\"result\":{\"attentionState\":" + (follows ? 1 : 2) + "}}";
        });
        // The Voice tab's MINE lists (VoiceRoomListHandler, type 1 following, 2 joined, 3 recent),
        // a page from startIndex, and the user's own room.
        server.http("/api/chat_room/get_home", call -> {
            long uid = call.uid();
            int type = (int) call.longParam("type");
            List<Room> list = new ArrayList<>();
            if (type == 3) {
                for (long id : recent.getOrDefault(uid, new java.util.ArrayDeque<>())) {
                    if (rooms.containsKey(id)) {
                        list.add(rooms.get(id));
                    }
                }
            } else {
                for (Room room : rooms.values()) {
                    if ((type == 1 ? room.followers : room.members).contains(uid)) {
                        list.add(room);
                    }
                }
            }
            int start = (int) Math.min(call.longParam("startIndex"), list.size());
            int end = (int) Math.min(list.size(), start + Math.max(1, call.longParam("size")));
            StringBuilder page = new StringBuilder();
            for (Room room : list.subList(start, end)) {
                page.append(page.length() == 0 ? "" : ",").append(roomJson(room));
            }
            Room mine = ownRoom(uid);
            return "{\"result\":{\"chatRoomInfoPage\":{\"nextStartIndex\":" + (end < list.size() ? end : -1)
                    + ",\"pageSize\":" + (end - start) + ",\"chatRoomInfoList\":[" + page + "]}"
                    + (mine == null ? "" : ",\"myChatRoomInfo\":" + roomJson(mine)) + "}}";
        });
        // Asking to become a member (ApplyRoomMemberHandler): the owner gets the apply as a system
        // notice (biz kSysNotifyPT, classify 3: LiveElementMessage liveElement 1 (identity: vjUid 1,
        // roomId 2), member 2, bytesSig 3, timestamp 4), shown in the owner's room and kept in the
        // member-apply list. The owner answers it (RoomMasterHandleMemberRequestHandler: type 1
        // accepts, 2 refuses, with the notice's bytesSig as sig; code 21133 when no such apply waits).
        server.http("/api/chat_room/apply_join", call -> {
            Room room = rooms.get(call.longParam("roomId"));
            long uid = call.uid();
            if (room == null || uid == 0 || uid == room.ownerUid) {
                return "{\"result\":{\"code\":1,\"prompt\":\"\"}}";
            }
            if (!room.members.contains(uid)) {
                String sig = "apply-" + room.id + "-" + uid + "-" + System.nanoTime();
                room.applicants.put(uid, sig);
                byte[] element = com.lanvalix.model.protobuf.PbLiveCommon.LiveElement.newBuilder()
                        .setIdentity(com.lanvalix.model.protobuf.PbLiveCommon.LiveIdentity.newBuilder()
                                .setVjUid(room.ownerUid).setRoomId(room.id)).build().toByteArray();
                byte[] member = com.lanvalix.model.protobuf.PbGameCommon.GameUserInfo.newBuilder()
                        .setUid(uid).setNickname(name(uid)).build().toByteArray();
                server.common.notice(room.ownerUid, 7, 3, new Pb().msg(1, element).msg(2, member).str(3, sig)
                        .i64(4, System.currentTimeMillis() / 1000).bytes());
            }
            return "{\"result\":{\"code\":0,\"prompt\":\"\"}}";
        });
        server.http("/api/chat_room/handle_apply", call -> {
            Room room = rooms.get(call.longParam("roomId"));
            long applyer = call.longParam("applyer");
            if (room == null || call.uid() != room.ownerUid || !room.applicants.remove(applyer, call.param("sig"))) {
                return "{\"result\":{\"code\":21133,\"prompt\":\"\"}}";
            }
            if (call.longParam("type") == 1) {
                room.members.add(applyer);
            }
            return "{\"result\":{\"code\":0,\"prompt\":\"\"}}";
        });
        // A member quits (QuitRoomMemberHandler: code 0 when the caller was a member of that room).
        server.http("/api/chat_room/quit", call -> {
            Room room = rooms.get(call.longParam("roomId"));
            if (room == null || !room.members.remove(call.uid())) {
                return "{\"result\":{\"code\":1,\"prompt\":\"\"}}";
            }
            return "{\"result\":{\"code\":0,\"prompt\":\"\"}}";
        });
        // The visitor's join button (MemberStateHandler: 1 may apply, 2 waits, 3 member).
        server.http("/api/chat_room/get_member_state", call -> {
            Room room = rooms.get(call.longParam("roomId"));
            long uid = call.uid();
            int state = room == null ? 1 : room.members.contains(uid) ? 3 : room.applicants.containsKey(uid) ? 2 : 1;
            return "{\"result\":{\"memberState\":" + state + "}}";
        });
        // The room rank (rooms by the coins of the gifts sent in them): the rank row of a room and of
        // the room list (VoiceRoomRankListHandler: roomRank showFlag, rankStr, threePicList: the top
        // rooms' owners' avatars), and the rank page (RoomRankListHandler: dateType 1 today, 3
        // yesterday, 2 this week, 4 last week, 5 this month, 6 last month; list and the room's own
        // row "my", remainingTime in seconds).
        server.http("/api/chat_room/get_show_flag", call -> {
            List<Room> ranked = ranked(1);
            Room room = rooms.get(call.longParam("roomId"));
            String rankStr = room == null ? "" : ranked.contains(room) ? "Today No." + (ranked.indexOf(room) + 1) : "Today's rank";
            return "{\"result\":{\"roomRank\":{\"showFlag\":true,\"url\":\"\",\"rankStr\":" + quote(rankStr)
                    + ",\"threePicList\":[" + topAvatars() + "]}}}";
        });
        server.http("/api/rank_list/room_gift_list", call -> {
            int dateType = (int) call.longParam("dateType");
            List<Room> ranked = ranked(dateType);
            StringBuilder list = new StringBuilder();
            for (Room room : ranked) {
                list.append(list.length() == 0 ? "" : ",").append(rankItem(room, ranked, dateType));
            }
            Room my = call.longParam("roomId") > 0 ? rooms.get(call.longParam("roomId")) : ownRoom(call.uid());
            long remaining = dateType == 1 || dateType == 2 || dateType == 5
                    ? (period(dateType)[1] - System.currentTimeMillis()) / 1000 : 0;
            return "{\"result\":{\"title\":\"Room rank\",\"url\":\"\",\"remainingTime\":" + remaining
                    + ",\"list\":[" + list + "]" + (my == null ? "" : ",\"my\":" + rankItem(my, ranked, dateType)) + "}}";
        });

        // Enter (VoiceRoomRequest.joinRoom*: PartyJoinRoomRequest (password 5) -> PartyLevelModules); a refusal's
        // head carries its code and the prompt the app shows.
        server.socket(3361, withPrompt(call -> {
            Room room = roomOf(call.body);
            long uid = call.uid();
            if (room.banned.contains(uid)) {
                throw new StandInServer.Refused(CODE_BANNED, "banned from this room");
            }
            if (uid != room.ownerUid && room.enterLimit != 0 && !room.members.contains(uid)) {
                throw new StandInServer.Refused(CODE_MEMBERS_ONLY, "Only members may enter this room");
            }
            String password = str(read(call.body), 5);
            if (uid != room.ownerUid && !room.password.isEmpty() && !room.password.equals(password)) {
                throw new StandInServer.Refused(password.isEmpty() ? CODE_PASSWORD : CODE_WRONG_PASSWORD, "Wrong password");
            }
            java.util.Deque<Long> entered = recent.computeIfAbsent(uid, k -> new java.util.concurrent.LinkedBlockingDeque<>());
            synchronized (entered) {
                entered.remove(room.id);
                entered.addFirst(room.id);
                if (entered.size() > RECENT_ROOMS) {
                    entered.removeLast();
                }
            }
            room.enters.add(uid);
            if (room.users.add(uid)) {
                pushToRoom(room, NTY_RANK_CHANGE, rank(room));
                pushEnterNotice(room, uid);
            }
            return new Pb().msg(1, head()).msg(2, module(MODULE_ROOM_META, roomMeta(room)))
                    .msg(2, module(MODULE_ROOM, roomInfo(room))).msg(2, module(MODULE_SEAT, seats(room)))
                    .msg(2, module(MODULE_RANK, rank(room)))
                    .msg(2, module(MODULE_USER, member(room, uid))).msg(2, module(MODULE_PK, pk(room)))
                    .i64(4, System.currentTimeMillis()).bytes();
        }));
        // Room heartbeat (PartyIdentityHolder -> ModulesResponse): the user is still in the room.
        server.socket(3363, call -> {
            Room room = roomOf(call.body);
            if (room.banned.contains(call.uid())) {
                throw new StandInServer.Refused(CODE_BANNED, "banned from this room");
            }
            room.users.add(call.uid());
            return new Pb().msg(1, head()).i64(3, System.currentTimeMillis()).bytes();
        });
        // Leaving: the stay report (PartyQuitReport -> CommonRsp) takes the user out of the room.
        server.socket(3365, call -> {
            Room room = roomOf(call.body);
            if (room.users.remove(call.uid())) {
                pushToRoom(room, NTY_RANK_CHANGE, rank(room));
            }
            if (freeSeatOf(room, call.uid())) {
                pushToRoom(room, NTY_SEAT_CHANGE, seats(room));
            }
            return commonRsp();
        });
        // Take a mic seat (SeatInvite -> PartyStreamRsp), leave it (SeatInvite -> CommonRsp).
        server.socket(3377, withPrompt(call -> {
            Map<Integer, List<Object>> req = read(call.body);
            Room room = roomOf(call.body);
            int index = (int) num(req, 2);
            if (!maySit(room, call.uid())) {
                return new Pb().msg(1, PbCommon.RspHead.newBuilder().setCode(CODE_MIC_MEMBERS_ONLY)
                        .setPrompt("Only members can take the mic").build().toByteArray()).bytes();
            }
            if (index >= 0 && index < room.seats.length && room.seats[index] == call.uid()) {
                // Asking again for one's own seat (the owner back from the float window): kept.
                return new Pb().msg(1, head()).str(2, streamId(room, call.uid())).bytes();
            }
            if (index < 0 || index >= room.seats.length || room.seats[index] != 0 || room.locked[index]) {
                throw new StandInServer.Refused(21120, "This seat is taken");
            }
            freeSeatOf(room, call.uid());
            room.seats[index] = call.uid();
            pushToRoom(room, NTY_SEAT_CHANGE, seats(room));
            return new Pb().msg(1, head()).str(2, streamId(room, call.uid())).bytes();
        }));
        server.socket(3379, call -> {
            Room room = roomOf(call.body);
            if (freeSeatOf(room, call.uid())) {
                pushToRoom(room, NTY_SEAT_CHANGE, seats(room));
            }
            return commonRsp();
        });
        // Chat (PartyChatMessage -> CommonRsp), relayed to the room's users as a PartyTextMessage.
        server.socket(3329, call -> {
            Map<Integer, List<Object>> req = read(call.body);
            Room room = roomOf(call.body);
            String text = str(req, 2);
            if (!room.users.contains(call.uid())) {
                throw new StandInServer.Refused(21101, "not in the room");
            }
            room.chat.add(call.uid() + ": " + text);
            pushToRoom(room, NTY_PLAIN_TEXT, new Pb().msg(1, member(room, call.uid())).str(2, text).bytes());
            return commonRsp();
        });
        // Owner's room settings (PartyUpdate2 -> RoomMetadataResponse): PartyUpdateInfo2 title 3 is
        // the room's name, billboard 1 its notice, as PartyInfo (what the app shows them from). A new
        // notice also goes to the room's chat as PartyStatusMsg (operateType 1, userBasic (UserInfo2:
        // uid 1, nickname 4) 2, text 3).
        server.socket(3371, call -> {
            Map<Integer, List<Object>> req = read(call.body);
            Room room = roomOf(call.body);
            if (call.uid() != room.ownerUid) {
                throw new StandInServer.Refused(21102, "only the owner");
            }
            for (Object o : req.getOrDefault(2, List.of())) {
                Map<Integer, List<Object>> info = read(((ByteString) o).toByteArray());
                if (info.containsKey(3)) {
                    room.name = str(info, 3);
                }
                if (info.containsKey(1)) {
                    room.notice = str(info, 1);
                    pushToRoom(room, NTY_STATUS, new Pb().i64(1, STATUS_BILLBOARD)
                            .msg(2, new Pb().i64(1, call.uid()).str(4, name(call.uid())).bytes()).str(3, room.notice).bytes());
                }
                if (info.containsKey(6)) {
                    room.background = str(read(((ByteString) info.get(6).get(0)).toByteArray()), 1);
                }
            }
            pushToRoom(room, NTY_META_UPDATE, roomMeta(room));
            return new Pb().msg(1, head()).msg(2, roomMeta(room)).bytes();
        });
        // The owner's options on another user's profile (TargetIdentityRequest -> PartyOpItemRsp),
        // and carrying one out (PartyIdentityOperation -> PartyInviteButtonResponse): a ban takes the
        // user out of the room, off the seats and keeps them out (enter answers CODE_BANNED).
        server.socket(3455, call -> {
            Room room = roomOf(call.body);
            Pb rsp = new Pb().msg(1, head());
            if (call.uid() == room.ownerUid && num(read(call.body), 2) != room.ownerUid) {
                rsp.msg(3, new Pb().i64(1, OP_BAN).str(3, "Ban").i64(4, 1).bytes());
            }
            return rsp.bytes();
        });
        server.socket(3457, call -> {
            Map<Integer, List<Object>> req = read(call.body);
            Room room = roomOf(call.body);
            long target = num(req, 2);
            if (call.uid() != room.ownerUid || num(req, 3) != OP_BAN || target == room.ownerUid) {
                throw new StandInServer.Refused(21102, "not allowed");
            }
            room.banned.add(target);
            pushToRoom(room, NTY_BAN, new byte[0], target);
            if (room.users.remove(target)) {
                pushToRoom(room, NTY_RANK_CHANGE, rank(room));
            }
            if (freeSeatOf(room, target)) {
                pushToRoom(room, NTY_SEAT_CHANGE, seats(room));
            }
            return new Pb().msg(1, head()).str(4, name(target) + " is banned from the room").bytes();
        });
        // The room's blacklist, the users banned above (PartyListRequest: startIndex 2 -> ApplyListResponse:
        // apply 2 (PartyKickInfo: beKickUser 1, kickUser 2), nextIndex 3), and taking one off it
        // (PartyTargetUidMsg: targetUid (sfixed64) 2 -> PartyBaseRsp): that user may enter again.
        server.socket(3459, call -> {
            Room room = ownersRoom(call);
            List<Long> banned = new ArrayList<>(room.banned);
            int start = (int) Math.min(num(read(call.body), 2), banned.size());
            Pb rsp = new Pb().msg(1, head());
            for (long uid : banned.subList(start, banned.size())) {
                rsp.msg(2, new Pb().msg(1, userInfo(uid)).msg(2, userInfo(room.ownerUid)).bytes());
            }
            return rsp.i64(3, banned.size()).bytes();
        });
        server.socket(3461, call -> {
            Room room = ownersRoom(call);
            room.banned.remove(num(read(call.body), 2));
            return new Pb().msg(1, head()).bytes();
        });
        // The user's own room (PartyUidMsg -> PartyRoomResponse: roomid 2), which the Voice tab's create
        // button enters: the room they own, or a new one named after them.
        server.socket(3375, call -> {
            long uid = call.uid();
            Room mine = null;
            for (Room room : rooms.values()) {
                if (room.ownerUid == uid) {
                    mine = room;
                }
            }
            if (mine == null) {
                mine = createRoom(uid, name(uid), name(uid) + "'s room");
            }
            return new Pb().msg(1, head()).i64(2, mine.id).bytes();
        });
        // The owner's seat control (PartySeatControl: cmd 2, seatIndex 3 -> CommonRsp): lock or mute a
        // seat and undo it; the room's users get the seats.
        server.socket(3389, call -> {
            Map<Integer, List<Object>> req = read(call.body);
            Room room = roomOf(call.body);
            int index = (int) num(req, 3);
            int cmd = (int) num(req, 2);
            if (call.uid() != room.ownerUid) {
                throw new StandInServer.Refused(21102, "only the owner");
            }
            if (index < 0 || index >= room.seats.length) {
                throw new StandInServer.Refused(21120, "no such seat");
            }
            if (cmd == SEAT_LOCK || cmd == SEAT_UNLOCK) {
                room.locked[index] = cmd == SEAT_LOCK;
            } else if (cmd == SEAT_MUTE || cmd == SEAT_UNMUTE) {
                room.muted[index] = cmd == SEAT_MUTE;
            }
            pushToRoom(room, NTY_SEAT_CHANGE, seats(room));
            return commonRsp();
        });
        // The seated user's own mic (PartySelfControl: cmd 2, 1 mutes and 2 unmutes -> CommonRsp): their
        // seat keeps it as selfMute; the room's users get the seats.
        server.socket(3385, call -> {
            Room room = roomOf(call.body);
            boolean mute = num(read(call.body), 2) == SELF_MUTE;
            boolean seated = false;
            for (int i = 0; i < room.seats.length; i++) {
                if (room.seats[i] == call.uid()) {
                    room.selfMuted[i] = mute;
                    seated = true;
                }
            }
            if (!seated) {
                throw new StandInServer.Refused(21120, "not on a seat");
            }
            pushToRoom(room, NTY_SEAT_CHANGE, seats(room));
            return commonRsp();
        });
        // Who may enter and the password (PartyInfoUpdate: updateInfo 2 of PartyRoomLock: password 1,
        // enterLimit 2 -> CommonRsp), set by the owner; 3395 (IdentityRequest -> CommonRsp) takes the
        // password off.
        server.socket(3393, call -> {
            Room room = ownersRoom(call);
            for (Object o : read(call.body).getOrDefault(2, List.of())) {
                Map<Integer, List<Object>> lock = read(((ByteString) o).toByteArray());
                if (lock.containsKey(1)) {
                    room.password = str(lock, 1);
                }
                if (lock.containsKey(2)) {
                    room.enterLimit = (int) num(lock, 2);
                    pushToRoom(room, NTY_ROOM_MODULE_UPDATE, roomInfo(room));
                }
            }
            return commonRsp();
        });
        server.socket(3395, call -> {
            ownersRoom(call).password = "";
            return commonRsp();
        });
        // The backgrounds the owner may choose (PartyUpdate2 -> FidListResponse: fidlist 2 of
        // PartyRoomInfo2: fid 1, bgid 2).
        server.socket(3373, call -> {
            roomOf(call.body);
            Pb rsp = new Pb().msg(1, head());
            for (int i = 0; i < BACKGROUNDS.length; i++) {
                rsp.msg(2, new Pb().str(1, BACKGROUNDS[i]).i64(2, i + 1).bytes());
            }
            return rsp.bytes();
        });
        // The owner clears the room's chat (PartyIdentityMsg -> CommonRsp); the room's users get a
        // clear-screen notice.
        server.socket(3331, call -> {
            Room room = roomOf(call.body);
            if (call.uid() != room.ownerUid) {
                throw new StandInServer.Refused(21102, "only the owner");
            }
            room.chat.clear();
            pushToRoom(room, NTY_CLEAR_SCREEN, new byte[0]);
            return commonRsp();
        });
        // The room's tools board (PartyIdentityMsg -> PlayToolsResponse: playTools 2 of PlayToolInfo:
        // type 1, title 2, fid 4, status 6): the tools this server runs, the PK on while one is set up,
        // the scoreboard on while the owner has it on.
        server.socket(3443, call -> {
            Room room = roomOf(call.body);
            return new Pb().msg(1, head()).msg(2, new Pb().i64(1, TOOL_PK).str(2, "PK").str(4, "voice/tools/pk.png")
                    .i64(6, room.pkStatus != 0 ? 1 : 0).bytes())
                    .msg(2, new Pb().i64(1, TOOL_SCOREBOARD).str(2, "Scoreboard").str(4, "voice/tools/score.png")
                    .i64(6, room.scoreSwitch ? 1 : 0).bytes()).bytes();
        });
        // The room's lucky bag (ValnoToInfoHandler reads RemainderValnoToBean: bid, 0 when none, and
        // countdownCount, the bags waiting).
        server.http("/api/lucky_bag/surplus", call -> {
            Room room = rooms.get(call.longParam("roomId"));
            long bag = room == null ? 0 : room.luckyBag;
            return "{\"result\":{\"bid\":" + bag + ",\"countdownCount\":" + (bag == 0 ? 0 : 1) + "}}";
        });
        // PK: its settings (PartyIdentityMsg -> PartyPkInfo: durations 2, punishments 3) and its
        // status set by the owner (PartyPkPunish: status 2, duration 6, punishment 7 -> CommonRsp);
        // the room's users get PartyPkStatus pushes.
        server.socket(3489, call -> {
            roomOf(call.body);
            return new Pb().msg(1, head()).i64(2, 5).i64(2, 10).i64(2, 15)
                    .str(3, "Sing a song").str(3, "Dance for a minute").bytes();
        });
        server.socket(3491, call -> {
            Map<Integer, List<Object>> req = read(call.body);
            Room room = roomOf(call.body);
            if (call.uid() != room.ownerUid) {
                throw new StandInServer.Refused(21102, "only the owner");
            }
            room.pkStatus = (int) num(req, 2);
            if (req.containsKey(6)) {
                room.pkDurationMs = num(req, 6) * 60000;
                room.pkPunishment = str(req, 7);
            }
            if (room.pkStatus == PK_GOING) {
                room.pkStartMs = System.currentTimeMillis();
                room.redScore = 0;
                room.blueScore = 0;
                room.pkSupporters.clear();
            }
            pushToRoom(room, NTY_PK_CHANGE, pk(room));
            return commonRsp();
        });

        roomProfileRoutes();
        emotionRoutes();
        micSeatRoutes();
        pkSupporterRoutes();
    }

    /** A gift sent in the room, worth the coins paid for it, counts for the room's rank. */
    public void giftSent(Room room, long coins) {
        room.gifts.add(new long[] {System.currentTimeMillis(), coins});
    }

    /**
     * Points for a seat's team in the room's running PK, as the gift route adds them when a gift
     * reaches a seat (seats 0-3 red, 4-7 blue); the room's users get the new scores.
     */
    public void pkPoints(Room room, int seatIndex, long points) {
        if (room.pkStatus != PK_GOING) {
            return;
        }
        if (seatIndex < 4) {
            room.redScore += points;
        } else {
            room.blueScore += points;
        }
        pushToRoom(room, NTY_PK_CHANGE, pk(room));
    }

    // ---- the room's profile and Members page ------------------------------------------------

    /**
     * The room's profile (RoomMemberInfoHandler: roomId, roomOwnerUid) and its Members page
     * (RoomMemberListHandler: type 2, startIndex, size): the owner and the room's members, a page from
     * startIndex (nextStartIndex -1 on the last), with the count (userNums) and the caller's follow
     * and member states.
     */
    private void roomProfileRoutes() {
        server.http("/api/chat_room/get_room_info", call -> {
            Room room = rooms.get(call.longParam("roomId"));
            if (room == null) {
                return "{\"result\":{\"code\":" + CODE_NO_ROOM + ",\"prompt\":\"No such room\"}}";
            }
            List<Long> list = new ArrayList<>();
            list.add(room.ownerUid);
            room.members.stream().filter(uid -> uid != room.ownerUid).sorted().forEach(list::add);
            boolean page = call.longParam("type") == 2;
            // A startIndex of -1 (the last page's nextStartIndex) is past the end.
            long from = call.longParam("startIndex");
            int start = page ? (int) (from < 0 ? list.size() : Math.min(from, list.size())) : 0;
            int size = page ? (int) Math.max(1, call.longParam("size")) : 20;
            int end = Math.min(list.size(), start + size);
            StringBuilder users = new StringBuilder();
            for (long uid : list.subList(start, end)) {
                users.append(users.length() == 0 ? "" : ",").append(memberJson(room, uid));
            }
            long caller = call.uid();
            int memberState = room.members.contains(caller) ? 3 : room.applicants.containsKey(caller) ? 2 : 1;
            return "{\"result\":{\"code\":0,\"prompt\":\"\",\"userNums\":" + list.size() + ",\"maxUserNums\":" + MAX_MEMBERS
                    + ",\"instructionsPage\":\"\",\"nextStartIndex\":" + (end < list.size() ? end : -1)
                    + ",\"pageSize\":" + (end - start) + ",\"attentionState\":" + (room.followers.contains(caller) ? 1 : 2)
                    + ",\"memberState\":" + memberState + ",\"userList\":[" + users + "]}}";
        });
    }

    /** A Members page row: pTOperatorType 1 the owner, 4 a member. */
    private String memberJson(Room room, long uid) {
        SocialRoutes.User user = server.social.users.get(uid);
        boolean owner = uid == room.ownerUid;
        return "{\"uid\":" + uid + ",\"avatar\":" + quote(avatar(uid)) + ",\"headframeIcon\":\"\",\"roomOwnerFlag\":" + owner
                + ",\"name\":" + quote(name(uid)) + ",\"vipLevel\":0,\"age\":0,\"gender\":" + (user == null ? 1 : user.gender)
                + ",\"pTOperatorType\":" + (owner ? 1 : 4) + "}";
    }

    // ---- emoji ------------------------------------------------------------------------------

    /** An emotion of the catalogue (PartyEmotion2); a type-2 one ends on one of its results, picked at random. */
    static final class Emotion {
        final int id;
        final int tag;
        final String name;
        final int type;
        final String[] results;

        Emotion(int id, int tag, String name, int type, String... results) {
            this.id = id;
            this.tag = tag;
            this.name = name;
            this.type = type;
            this.results = results;
        }
    }

    /** The catalogue's tabs (tag, name) and emotions. */
    static final String[] EMOTION_TABS = {"Faces", "Games"};
    static final List<Emotion> EMOTIONS = List.of(
            new Emotion(1, 1, "Laugh", 1), new Emotion(2, 1, "Cry", 1), new Emotion(3, 1, "Love", 1),
            new Emotion(4, 2, "Dice", 2, "1", "2", "3", "4", "5", "6"),
            new Emotion(5, 2, "Coin", 2, "heads", "tails"));
    /** How long (ms) an emotion and a type-2 emotion's result play on the seat. */
    static final long EMOTION_SHOW_MS = 3000;

    /**
     * The catalogue (PartyUpdate2 -> PartyTagEmotionsRsp: tagEmotions 2 of PartyEmotionCard: name 1,
     * tag 2, emotions 3, cover 4) and sending one (EmotionMessage: emotionId 2 -> CommonRsp): the sender
     * must be on a seat and the id in the catalogue; the room's users get PartyEmotion (uid 1, emotion 2)
     * as notify 305.
     */
    private void emotionRoutes() {
        server.socket(3343, call -> {
            roomOf(call.body);
            Pb rsp = new Pb().msg(1, head());
            for (int tag = 1; tag <= EMOTION_TABS.length; tag++) {
                Pb card = new Pb().str(1, EMOTION_TABS[tag - 1]).i64(2, tag);
                for (Emotion emotion : EMOTIONS) {
                    if (emotion.tag == tag) {
                        card.msg(3, emotion(emotion, ""));
                    }
                }
                rsp.msg(2, card.str(4, "emotion/icon/" + EMOTION_TABS[tag - 1] + ".png").bytes());
            }
            return rsp.bytes();
        });
        server.socket(3341, withPrompt(call -> {
            Room room = roomOf(call.body);
            int id = (int) num(read(call.body), 2);
            Emotion emotion = EMOTIONS.stream().filter(e -> e.id == id).findFirst().orElse(null);
            if (emotion == null) {
                throw new StandInServer.Refused(21101, "No such emoji");
            }
            boolean seated = false;
            for (long uid : room.seats) {
                seated |= uid == call.uid();
            }
            if (!seated) {
                throw new StandInServer.Refused(21120, "Take a mic seat to send emoji");
            }
            String result = emotion.type == 2
                    ? "emotion/icon/" + emotion.name + "-" + emotion.results[new java.util.Random().nextInt(emotion.results.length)] + ".png" : "";
            pushToRoom(room, NTY_EMOTION, new Pb().i64(1, call.uid()).msg(2, emotion(emotion, result)).bytes());
            return commonRsp();
        }));
    }

    /**
     * PartyEmotion2: emotionId 1, name 2, type 3, icon 4, gifUrl 5, showTime 6, result 7, resultShowTime 8,
     * tag 9; its icon and picture are this server's placeholder named by the emotion (CommonRoutes).
     */
    private static byte[] emotion(Emotion emotion, String result) {
        String path = "emotion/icon/" + emotion.name + ".png";
        Pb pb = new Pb().i64(1, emotion.id).str(2, emotion.name).i64(3, emotion.type).str(4, path)
                .str(5, path).i64(6, EMOTION_SHOW_MS);
        if (!result.isEmpty()) {
            pb.str(7, result).i64(8, EMOTION_SHOW_MS);
        }
        return pb.i64(9, emotion.tag).bytes();
    }

    // ---- who may take a mic seat --------------------------------------------------------------

    /**
     * The owner's mic-seat setting (PartyUpdate: updateInfo 2 of PartyUpdateInfo: onlymember 2 ->
     * CommonRsp): kept and carried by the seats (PartySeatSettings onlymember), which the room's users
     * get, and whose change the room's chat tells; the owner's scoreboard switch (scoreSwitch 3) is
     * kept.
     */
    private void micSeatRoutes() {
        server.socket(3383, call -> {
            Room room = ownersRoom(call);
            for (Object o : read(call.body).getOrDefault(2, List.of())) {
                Map<Integer, List<Object>> info = read(((ByteString) o).toByteArray());
                if (info.containsKey(2)) {
                    room.micMembersOnly = num(info, 2) != 0;
                    pushToRoom(room, NTY_SEAT_CHANGE, seats(room));
                }
                if (info.containsKey(3)) {
                    room.scoreSwitch = num(info, 3) != 0;
                }
            }
            return commonRsp();
        });
    }

    private static boolean maySit(Room room, long uid) {
        return !room.micMembersOnly || uid == room.ownerUid || room.members.contains(uid);
    }

    // ---- PK supporters -------------------------------------------------------------------------

    /**
     * A gift in the room's running PK: the sender's points for the receiver (a user on a seat), as the
     * gift route adds them.
     */
    public void pkSupport(Room room, long from, long to, long points) {
        if (room.pkStatus == PK_GOING) {
            room.pkSupporters.computeIfAbsent(to, k -> new ConcurrentHashMap<>()).merge(from, points, Long::sum);
        }
    }

    /**
     * A seated user's supporters in the PK (PartyUserTargetMsg: targetUid 2 -> PartySponsorsRsp: sponsors 2
     * of UserScore: user (PartyMemberInfo: uinfo 1) 1, score 2), most points first.
     */
    private void pkSupporterRoutes() {
        server.socket(3495, call -> {
            Room room = roomOf(call.body);
            Map<Long, Long> points = room.pkSupporters.getOrDefault(num(read(call.body), 2), Map.of());
            List<Map.Entry<Long, Long>> ranked = new ArrayList<>(points.entrySet());
            ranked.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
            Pb rsp = new Pb().msg(1, head());
            for (Map.Entry<Long, Long> supporter : ranked) {
                rsp.msg(2, new Pb().msg(1, new Pb().msg(1, userInfo(supporter.getKey())).bytes()).i64(2, supporter.getValue()).bytes());
            }
            return rsp.bytes();
        });
    }

    // ---- who came in ----------------------------------------------------------------------------

    /**
     * An accepted enter of a user new to the room, to the others in it (notify 100, PartyUserEnterNotice:
     * user (PartyMemberInfo: uinfo 1) 1, entranceEffect (PartyBanner2: resourcesBg 1, textColor 3, vip 4,
     * shimmering 5) 4, the entered banner by the user's VIP level (a VIP's shimmers), equipInfo
     * (PartyVehicleList: vehicle 2) 5 with the vehicle the user wears, maleScreenMsg (PartyRichContent: content 1, hightLight 2, color 3, arContent 4) 7: the
     * chat's entered line, the name highlighted).
     */
    private void pushEnterNotice(Room room, long uid) {
        Pb notice = new Pb().msg(1, new Pb().msg(1, userInfo(uid)).bytes());
        int vip = server.status.vip(uid).level;
        notice.msg(4, new Pb().str(1, "enter_banner_vip" + vip).str(3, "#FFFFFF").i64(4, vip).i64(5, vip > 0 ? 1 : 0).bytes());
        boolean wearsVehicle = server.shop.vehicles.getOrDefault(uid, List.of()).stream()
                .anyMatch(v -> !v.car && v.equipped && v.endTime > System.currentTimeMillis());
        if (wearsVehicle) {
            notice.msg(5, new Pb().msg(2, new Pb().str(1, "").str(2, "").bytes()).bytes());
        }
        notice.msg(7, new Pb().str(1, "{} entered the room").str(2, name(uid)).str(3, "#FFFFFF").str(3, "#FFD200")
                .str(4, "{} entered the room").bytes());
        List<Long> others = new ArrayList<>(room.users);
        others.remove(uid);
        pushToRoom(room, NTY_NEW_COMING, notice.bytes(), others.toArray(new Long[0]));
    }

    /** A room the server holds, as one its owner created; the owner's name is shown in it. */
    public Room createRoom(long ownerUid, String ownerName, String roomName) {
        names.put(ownerUid, ownerName);
        Room room = new Room(server.nextId(), ownerUid, roomName);
        rooms.put(room.id, room);
        return room;
    }

    /** The room the user is in now (entered and not left), or null. */
    public Room roomWith(long uid) {
        for (Room room : rooms.values()) {
            if (room.users.contains(uid)) {
                return room;
            }
        }
        return null;
    }

    private Room ownRoom(long uid) {
        for (Room room : rooms.values()) {
            if (room.ownerUid == uid) {
                return room;
            }
        }
        return null;
    }

    /** Start and end (ms) of the rank period of the dateType, in the server's time zone. */
    private static long[] period(int dateType) {
        java.time.ZoneId zone = java.time.ZoneId.systemDefault();
        java.time.LocalDate today = java.time.LocalDate.now(zone);
        java.time.LocalDate start;
        java.time.LocalDate end;
        if (dateType == 2 || dateType == 4) {
            start = today.with(java.time.DayOfWeek.MONDAY).minusWeeks(dateType == 4 ? 1 : 0);
            end = start.plusWeeks(1);
        } else if (dateType == 5 || dateType == 6) {
            start = today.withDayOfMonth(1).minusMonths(dateType == 6 ? 1 : 0);
            end = start.plusMonths(1);
        } else {
            start = today.minusDays(dateType == 3 ? 1 : 0);
            end = start.plusDays(1);
        }
        return new long[] {start.atStartOfDay(zone).toInstant().toEpochMilli(), end.atStartOfDay(zone).toInstant().toEpochMilli()};
    }

    private static long giftCoins(Room room, int dateType) {
        long[] period = period(dateType);
        long coins = 0;
        for (long[] gift : room.gifts) {
            if (gift[0] >= period[0] && gift[0] < period[1]) {
                coins += gift[1];
            }
        }
        return coins;
    }

    /** The rooms gifts were sent in during the period, most coins first. */
    private List<Room> ranked(int dateType) {
        List<Room> ranked = new ArrayList<>();
        for (Room room : rooms.values()) {
            if (giftCoins(room, dateType) > 0) {
                ranked.add(room);
            }
        }
        ranked.sort((a, b) -> Long.compare(giftCoins(b, dateType), giftCoins(a, dateType)));
        return ranked;
    }

    /** The owners' avatars of today's top three rooms, quoted and comma-separated. */
    private String topAvatars() {
        List<Room> ranked = ranked(1);
        StringBuilder pics = new StringBuilder();
        for (Room room : ranked.subList(0, Math.min(3, ranked.size()))) {
            pics.append(pics.length() == 0 ? "" : ",").append(quote(avatar(room.ownerUid)));
        }
        return pics.toString();
    }

    /** The billboard's room gift card (RoomGiftTop), whose tap opens today's room rank (room_gift_list). */
    String giftCard() {
        return "{\"rankListName\":\"Room rank\",\"instructions\":\"Rooms by the coins of today's gifts\",\"top3Avatar\":["
                + topAvatars() + "],\"background\":\"\",\"url\":\"\"}";
    }

    /** RoomItem: roomFid, count, name, rank, roomId. */
    private String rankItem(Room room, List<Room> ranked, int dateType) {
        String rank = ranked.contains(room) ? String.valueOf(ranked.indexOf(room) + 1) : "-";
        return "{\"roomFid\":\"\",\"count\":" + giftCoins(room, dateType) + ",\"name\":" + quote(room.name)
                + ",\"rank\":\"" + rank + "\",\"roomId\":" + room.id + "}";
    }

    private String avatar(long uid) {
        SocialRoutes.User user = server.social.users.get(uid);
        return user == null ? "" : user.avatar;
    }

    /** GameUserInfo with the name and avatar the user's rows show. */
    private byte[] userInfo(long uid) {
        return com.lanvalix.model.protobuf.PbGameCommon.GameUserInfo.newBuilder().setUid(uid).setNickname(name(uid))
                .setAvatar(avatar(uid)).build().toByteArray();
    }

    // ---- what the replies carry --------------------------------------------------------------

    private String roomPage() {
        StringBuilder list = new StringBuilder();
        for (Room room : rooms.values()) {
            list.append(list.length() == 0 ? "" : ",").append(roomJson(room));
        }
        return "{\"result\":{\"chatRoomInfoPage\":{\"nextStartIndex\":-1,\"pageSize\":20,\"chatRoomInfoList\":["
                + list + "]}}}";
    }

    private String roomJson(Room room) {
        return "{\"roomId\":" + room.id + ",\"roomUid\":" + room.ownerUid + ",\"roomName\":" + quote(room.name)
                + ",\"roomDescribe\":" + quote(room.notice) + ",\"userNums\":" + room.users.size() + "}";
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    private Room ownersRoom(StandInServer.SocketCall call) throws StandInServer.Refused, IOException {
        Room room = roomOf(call.body);
        if (call.uid() != room.ownerUid) {
            throw new StandInServer.Refused(21102, "only the owner");
        }
        return room;
    }

    private Room roomOf(byte[] request) throws StandInServer.Refused, IOException {
        // Field 1 of every room request is the identity (PartyRoomUpdate / PartyIdentity): uid 1,
        // roomId 2.
        Map<Integer, List<Object>> identity = read(((ByteString) read(request).get(1).get(0)).toByteArray());
        Room room = rooms.get(num(identity, 2));
        if (room == null) {
            throw new StandInServer.Refused(CODE_NO_ROOM, "no such room");
        }
        return room;
    }

    private boolean freeSeatOf(Room room, long uid) {
        boolean freed = false;
        for (int i = 0; i < room.seats.length; i++) {
            if (room.seats[i] == uid) {
                room.seats[i] = 0;
                room.selfMuted[i] = false;
                freed = true;
            }
        }
        return freed;
    }

    private void pushToRoom(Room room, int contentType, byte[] content) {
        pushToRoom(room, contentType, content, room.users.toArray(new Long[0]));
    }

    private void pushToRoom(Room room, int contentType, byte[] content, Long... users) {
        // PartyNotification: identity (PartyRoomUpdate uid 1, roomId 2), timestamp 3, contentType 4,
        // content 5.
        byte[] body = new Pb().msg(1, new Pb().i64(1, room.ownerUid).i64(2, room.id).bytes())
                .i64(3, System.currentTimeMillis()).i64(4, contentType).raw(5, content).bytes();
        for (long uid : users) {
            server.push(uid, PUSH_VOICE_ROOM, 0, body);
        }
    }

    private String name(long uid) {
        SocialRoutes.User user = server.social.users.get(uid);
        AccountRoutes.Account account = server.accounts.account(uid);
        return names.getOrDefault(uid, user != null ? user.name : account != null ? account.name : "user" + uid);
    }

    private static String streamId(Room room, long uid) {
        return "s-" + room.id + "-" + uid;
    }

    /** A reply to a refused request: a head with the refusal's code and its text as the prompt. */
    private static StandInServer.SocketRoute withPrompt(StandInServer.SocketRoute route) {
        return call -> {
            try {
                return route.handle(call);
            } catch (StandInServer.Refused e) {
                return new Pb().msg(1, PbCommon.RspHead.newBuilder().setCode(e.code).setPrompt(e.getMessage()).build().toByteArray()).bytes();
            }
        };
    }

    private static byte[] head() {
        return PbCommon.RspHead.newBuilder().setCode(0).build().toByteArray();
    }

    private static byte[] commonRsp() {
        return PbCommon.CommonRsp.newBuilder().setRspHead(PbCommon.RspHead.newBuilder().setCode(0)).build().toByteArray();
    }

    /** PartyMediaVideoData: mv (ModuleVersion: module 1, version 2) 1, data 2. */
    private static byte[] module(int id, byte[] data) {
        return new Pb().msg(1, new Pb().i64(1, id).i64(2, 1).bytes()).raw(2, data).bytes();
    }

    /** PartyInfo: billboard (the notice) 1, title (the name) 3, backgroundFid (PartyRoomInfo2: fid 1, bgid 2) 6. */
    private static byte[] roomMeta(Room room) {
        return new Pb().str(1, room.notice).str(3, room.name)
                .msg(6, new Pb().str(1, room.background).i64(2, 1).bytes()).bytes();
    }

    /** PartyRoomInfo: vjInfo 1, zegoroom 2, ptid (sfixed64) 3, isLocked 7, enterLimit 8. */
    private byte[] roomInfo(Room room) {
        return new Pb().msg(1, member(room, room.ownerUid)).str(2, "voice-" + room.id).f64(3, room.id)
                .i64(7, room.password.isEmpty() ? 0 : 1).i64(8, room.enterLimit).bytes();
    }

    /** PartyMemberInfo: uinfo (GameUserInfo: uid (fixed64) 1, nickname 3) 1, uconfig (userRole 1) 2. */
    private byte[] member(Room room, long uid) {
        int role = uid == room.ownerUid ? 1 : 0;
        return new Pb().msg(1, new Pb().f64(1, uid).str(3, name(uid)).bytes())
                .msg(2, new Pb().i64(1, role).bytes()).bytes();
    }

    /**
     * PartyRankList: userRank 1 (PartyContribution: userBasic (UserInfo2: uid 1, nickname 4) 1), viewerNum 2:
     * the users in the room.
     */
    private byte[] rank(Room room) {
        Pb list = new Pb();
        for (long uid : room.users) {
            list.msg(1, new Pb().msg(1, new Pb().i64(1, uid).str(4, name(uid)).bytes()).bytes());
        }
        return list.i64(2, room.users.size()).bytes();
    }

    /**
     * PartySeatSettings: seats 1 (PartySeatUser: uid (sfixed64) 1, seatIndex 2, streamId 3, nickname 4, micOff 7,
     * locked 8, selfMute 21), onlymember 2.
     */
    private byte[] seats(Room room) {
        Pb settings = new Pb();
        for (int i = 0; i < room.seats.length; i++) {
            long uid = room.seats[i];
            Pb seat = new Pb().f64(1, uid).i64(2, i);
            if (uid != 0) {
                seat.str(3, streamId(room, uid)).str(4, name(uid));
            }
            if (room.muted[i]) {
                seat.i64(7, 1);
            }
            if (room.locked[i]) {
                seat.i64(8, 1);
            }
            if (room.selfMuted[i]) {
                seat.i64(21, 1);
            }
            settings.msg(1, seat.bytes());
        }
        if (room.micMembersOnly) {
            settings.i64(2, 1);
        }
        return settings.bytes();
    }

    /**
     * PartyPkStatus: status 1, userPkDatas 2 (map entry: uid 1, PlayerScore 2: score 1, seatIndex 6; each
     * seated user's points from the PK's gifts to him), groups 3 (PartySettlement: seatIndexs 1, score 2;
     * red first), startTimems 5, pkDuration 6.
     */
    private static byte[] pk(Room room) {
        Pb status = new Pb().i64(1, room.pkStatus);
        if (room.pkStatus != 0) {
            for (int seat = 0; seat < room.seats.length; seat++) {
                long uid = room.seats[seat];
                if (uid != 0) {
                    long points = room.pkSupporters.getOrDefault(uid, Map.of()).values().stream().mapToLong(Long::longValue).sum();
                    status.msg(2, new Pb().i64(1, uid).msg(2, new Pb().i64(1, points).i64(6, seat).bytes()).bytes());
                }
            }
            status.msg(3, new Pb().i64(1, 0).i64(1, 1).i64(1, 2).i64(1, 3).i64(2, room.redScore).bytes())
                    .msg(3, new Pb().i64(1, 4).i64(1, 5).i64(1, 6).i64(1, 7).i64(2, room.blueScore).bytes())
                    .i64(5, room.pkStartMs).i64(6, room.pkDurationMs);
        }
        return status.bytes();
    }

    // ---- protobuf wire ----------------------------------------------------------------------

    /** Reads a message's fields: number -> values (Long for varints, ByteString for the rest). */
    static Map<Integer, List<Object>> read(byte[] data) throws IOException {
        Map<Integer, List<Object>> fields = new LinkedHashMap<>();
        CodedInputStream in = CodedInputStream.newInstance(data);
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            Object value;
            switch (tag & 7) {
                case 0:
                    value = in.readInt64();
                    break;
                case 2:
                    value = in.readBytes();
                    break;
                case 1:
                    value = in.readFixed64();
                    break;
                case 5:
                    value = (long) in.readFixed32();
                    break;
                default:
                    throw new IOException("wire type " + (tag & 7));
            }
            fields.computeIfAbsent(tag >>> 3, k -> new ArrayList<>()).add(value);
        }
        return fields;
    }

    static long num(Map<Integer, List<Object>> fields, int number) {
        List<Object> v = fields.get(number);
        return v == null ? 0 : (Long) v.get(0);
    }

    static String str(Map<Integer, List<Object>> fields, int number) {
        List<Object> v = fields.get(number);
        return v == null ? "" : ((ByteString) v.get(0)).toStringUtf8();
    }

    /** Writes a message field by field. */
    static final class Pb {
        private final ByteString.Output out = ByteString.newOutput();
        private final CodedOutputStream coded = CodedOutputStream.newInstance(out);

        Pb i64(int number, long value) {
            try {
                coded.writeInt64(number, value);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return this;
        }

        /** fixed64 / sfixed64 fields (the uids of GameUserInfo and PartySeatUser, PartyRoomInfo.ptid). */
        Pb f64(int number, long value) {
            try {
                coded.writeFixed64(number, value);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return this;
        }

        Pb str(int number, String value) {
            try {
                coded.writeString(number, value);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return this;
        }

        Pb raw(int number, byte[] value) {
            try {
                coded.writeByteArray(number, value);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return this;
        }

        Pb msg(int number, byte[] message) {
            return raw(number, message);
        }

        byte[] bytes() {
            try {
                coded.flush();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return out.toByteString().toByteArray();
        }
    }
}
