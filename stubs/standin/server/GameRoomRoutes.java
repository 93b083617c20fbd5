/*
 * Part of the stand-in server (see StandInServer): the game-room routes. Matching a game (choose
 * room), room in/out, seats, mic, viewers, in-room chat relayed to the room, and the game's begin
 * and end notices pushed to the room as the game server would send them, and private (friend) rooms
 * created on request. Command ids are those the app's senders use (app/game/GameRoomRequests.java,
 * GameRoomService.sendGameMsg, LudoMatchRequests.kt).
 */
package standin.server;

import com.google.protobuf.ByteString;
import com.lanvalix.model.protobuf.PbCommon;
import com.lanvalix.model.protobuf.PbGameBroadcast;
import com.lanvalix.model.protobuf.PbGameCommon;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.PbGameRoomMgr;
import com.lanvalix.model.protobuf.PbLiveBroadcast;
import com.lanvalix.model.protobuf.PbLiveCommon;
import com.lanvalix.model.protobuf.PbMessage;

import ixdevik.micosocket.ConnectionsManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class GameRoomRoutes {

    public static final int CMD_ROOM_CHOOSE = 2097155;
    public static final int CMD_ROOM_QUERY_BY_ID = 2097157;
    public static final int CMD_PRIVATE_ROOM_CREATE = 2097167;
    public static final int CMD_ROOM_IN = 2162689;
    public static final int CMD_ROOM_OUT = 2162691;
    public static final int CMD_MIC_ON_OFF = 2162693;
    public static final int CMD_SEAT_ON_OFF = 2162695;
    public static final int CMD_ROOM_HEARTBEAT = 2162697;
    public static final int CMD_ROOM_MSG = 2162699;
    public static final int CMD_VIEWER_LIST = 2162707;
    public static final int CMD_MATCH_ENTER = 2101249;
    public static final int CMD_MATCH_QUIT = 2101251;
    public static final int CMD_MATCH_READY = 2166785;
    public static final int CMD_KILL_POLICE_VOTE = 3211523;
    public static final int CMD_KILL_KILLER_VOTE = 3211525;
    public static final int CMD_KILL_TRIAL_VOTE = 3211527;

    /** GameMsgType values of the room notices (com/game/msg/GameMsgType). */
    static final int MSG_PLAIN_TEXT = 212;
    static final int MSG_SEAT_ON_OFF = 1001;
    static final int MSG_GAME_BEGIN = 1002;
    static final int MSG_GAME_END = 1003;
    static final int MSG_KILLER_GAME = 1100;
    static final int MSG_LUDO_COIN_MODE_MATCH_SUCCESS = 1200;
    static final int MSG_LUDO_COIN_MODE_USER_READY_SUCCESS = 1201;

    /** One room the server holds. */
    public static final class Room {
        public final long id;
        public final int gameId;
        public final int maxPlayer;
        /** Seat number to the uid sitting there. */
        public final Map<Integer, Long> seats = new ConcurrentHashMap<>();
        /** Everyone in the room, seated or watching. */
        public final Set<Long> members = ConcurrentHashMap.newKeySet();
        /** Kill game votes, in order, as "uid:cmd:pos". */
        public final List<String> votes = new CopyOnWriteArrayList<>();
        /** Texts said in the room, in order. */
        public final List<String> texts = new CopyOnWriteArrayList<>();
        /** Coin mode: the matched players, and those who said they are ready. */
        public final Set<Long> matched = ConcurrentHashMap.newKeySet();
        public final Set<Long> ready = ConcurrentHashMap.newKeySet();
        public volatile int matchMode;
        public volatile int gameStatus;
        public volatile int roundId;
        /** A private room: who created it, its entry right and its title (topic). */
        public volatile long owner;
        public volatile int right;
        public volatile String title = "";

        Room(long id, int gameId, int maxPlayer) {
            this.id = id;
            this.gameId = gameId;
            this.maxPlayer = maxPlayer;
        }
    }

    private final StandInServer server;
    public final Map<Long, Room> rooms = new ConcurrentHashMap<>();
    /** Users waiting in a coin-mode match, by game id: uid to the match mode asked for. */
    public final Map<Integer, Map<Long, Integer>> matching = new ConcurrentHashMap<>();

    GameRoomRoutes(StandInServer server) {
        this.server = server;

        // Matching: a room of the game with a free seat, or a new one.
        server.socket(CMD_ROOM_CHOOSE, call -> {
            PbGameRoomMgr.GameRoomChooseReq req = PbGameRoomMgr.GameRoomChooseReq.parseFrom(call.body);
            Room room = freeRoom(req.getGameid());
            return PbGameRoomMgr.GameRoomChooseRsp.newBuilder().setRspHead(ok())
                    .setRoomElem(roomInfo(room)).setRoomKey("room-" + room.id).build().toByteArray();
        });
        server.socket(CMD_ROOM_QUERY_BY_ID, call -> {
            PbGameRoomMgr.GameRoomQueryByIDReq req = PbGameRoomMgr.GameRoomQueryByIDReq.parseFrom(call.body);
            Room room = room(req.getRoomid());
            return PbGameRoomMgr.GameRoomQueryByIDRsp.newBuilder().setRspHead(ok()).setRoom(roomInfo(room))
                    .build().toByteArray();
        });
        // A private (friend) room: a new room of the game, held so that entering it finds it.
        server.socket(CMD_PRIVATE_ROOM_CREATE, call -> {
            PbGameRoomMgr.GamePrivateRoomCreateReq req = PbGameRoomMgr.GamePrivateRoomCreateReq.parseFrom(call.body);
            Room room = newRoom(req.getGameid());
            room.owner = call.uid();
            room.right = req.getRightValue();
            room.title = req.getRoomTitle();
            return PbGameRoomMgr.GamePrivateRoomCreateRsp.newBuilder().setRspHead(ok()).setRoomElem(roomInfo(room))
                    .build().toByteArray();
        });
        server.socket(CMD_ROOM_IN, call -> {
            PbGameRoom.GameRoomInOutReq req = PbGameRoom.GameRoomInOutReq.parseFrom(call.body);
            Room room = room(req.getRoomSession().getRoomId());
            room.members.add(call.uid());
            return roomInRsp(room).toByteArray();
        });
        server.socket(CMD_ROOM_OUT, call -> {
            PbGameRoom.GameRoomInOutReq req = PbGameRoom.GameRoomInOutReq.parseFrom(call.body);
            Room room = rooms.get(req.getRoomSession().getRoomId());
            if (room != null) {
                room.members.remove(call.uid());
                Integer seat = seatOf(room, call.uid());
                if (seat != null) {
                    room.seats.remove(seat);
                    pushSeat(room, call.uid(), seat, false);
                }
            }
            return PbCommon.RspHead.newBuilder().setCode(0).build().toByteArray();
        });
        server.socket(CMD_SEAT_ON_OFF, call -> {
            PbGameRoom.GameSeatOnoffReq req = PbGameRoom.GameSeatOnoffReq.parseFrom(call.body);
            Room room = room(req.getRoomSession().getRoomId());
            int seat = req.getSeatNo();
            if (req.getAct()) {
                Long taken = room.seats.get(seat);
                if (taken != null && taken != call.uid()) {
                    throw new StandInServer.Refused(4102, "seat taken");
                }
                room.seats.put(seat, call.uid());
            } else {
                room.seats.remove(seat, call.uid());
            }
            pushSeat(room, call.uid(), seat, req.getAct());
            return PbGameRoom.GameSeatOnoffRsp.newBuilder().setRspHead(ok()).build().toByteArray();
        });
        server.socket(CMD_MIC_ON_OFF, call -> PbGameRoom.GameMicOnoffRsp.newBuilder().setRspHead(ok())
                .setStreamId("stream-" + call.uid()).build().toByteArray());
        server.socket(CMD_ROOM_HEARTBEAT, call -> null);
        server.socket(CMD_VIEWER_LIST, call -> {
            PbGameRoom.GameViewerListReq req = PbGameRoom.GameViewerListReq.parseFrom(call.body);
            Room room = room(req.getRoomSession().getRoomId());
            PbGameRoom.GameViewerListRsp.Builder rsp = PbGameRoom.GameViewerListRsp.newBuilder();
            for (long uid : room.members) {
                if (seatOf(room, uid) == null) {
                    rsp.addUserInfo(user(uid));
                }
            }
            return rsp.build().toByteArray();
        });
        // In-room chat: the message goes to everyone in the room (the sender gets its own back).
        server.socket(CMD_ROOM_MSG, call -> {
            PbMessage.Msg msg = PbMessage.Msg.parseFrom(call.body);
            Room room = room(msg.getToUin());
            if (!room.members.contains(call.uid())) {
                throw new StandInServer.Refused(4104, "not in room");
            }
            long now = System.currentTimeMillis();
            if (msg.getContentType() == MSG_PLAIN_TEXT) {
                room.texts.add(PbLiveBroadcast.LivePlainText.parseFrom(msg.getContent()).getText());
            }
            PbMessage.Msg relayed = msg.toBuilder().setFromUin(call.uid()).setTimestamp(now).build();
            for (long uid : room.members) {
                server.push(uid, ConnectionsManager.PUSH_LIVE, 0, relayed.toByteArray());
            }
            return PbMessage.S2CMsgRsp.newBuilder().setRspHead(ok()).setFromUin(call.uid()).setToUin(room.id)
                    .setSeq(msg.getSeq()).setTimestamp(now).build().toByteArray();
        });

        // Kill game: a player's vote (police check, killer's pick, trial) in the room the player is in.
        for (int cmd : new int[] {CMD_KILL_POLICE_VOTE, CMD_KILL_KILLER_VOTE, CMD_KILL_TRIAL_VOTE}) {
            server.socket(cmd, call -> {
                int pos = com.lanvalix.model.protobuf.PbKillerGame.KG_KillerVotePos_Req.parseFrom(call.body).getPos();
                for (Room room : rooms.values()) {
                    if (room.members.contains(call.uid()) && room.gameStatus == 2) {
                        room.votes.add(call.uid() + ":" + call.cmd + ":" + pos);
                        return com.lanvalix.model.protobuf.PbKillerGame.KG_Common_Rsp.newBuilder().setCode(0).build().toByteArray();
                    }
                }
                throw new StandInServer.Refused(4104, "not in a playing room");
            });
        }

        // Ludo coin mode: the user waits; a second user of the same game makes a match.
        server.socket(CMD_MATCH_ENTER, call -> {
            PbGameRoomMgr.GameMatch_EnterMatch_Req req = PbGameRoomMgr.GameMatch_EnterMatch_Req.parseFrom(call.body);
            enterMatch(call.uid(), req.getGameid(), req.getMatchMode());
            return PbGameRoomMgr.GameMatch_EnterMatch_Rsp.newBuilder().setRspHead(ok()).build().toByteArray();
        });
        // The matched user is ready: in the room, answered as a room entry.
        server.socket(CMD_MATCH_READY, call -> {
            PbGameRoom.GameMatch_Ready_Req req = PbGameRoom.GameMatch_Ready_Req.parseFrom(call.body);
            Room room = room(req.getRoomId());
            ready(call.uid(), room.id);
            return roomInRsp(room).toByteArray();
        });
        server.socket(CMD_MATCH_QUIT, call -> {
            PbGameRoomMgr.GameMatch_QuitMatch_Req req = PbGameRoomMgr.GameMatch_QuitMatch_Req.parseFrom(call.body);
            Map<Long, Integer> waiting = matching.get(req.getGameid());
            if (waiting != null) {
                waiting.remove(call.uid());
            }
            return PbGameRoomMgr.GameMatch_QuitMatch_Rsp.newBuilder().setRspHead(ok()).build().toByteArray();
        });
    }

    /** The game server starts a round in the room: GAME_BEGIN to everyone in it. */
    public void beginGame(long roomId) {
        Room room = room(roomId);
        room.gameStatus = 2;
        room.roundId++;
        pushToRoom(room, 0, MSG_GAME_BEGIN, PbGameBroadcast.GameBeginNty.newBuilder()
                .setRoundid(room.roundId).setCountdown(0).build().toByteString());
    }

    /** The game server ends the round: GAME_END with the ranking (first uid is the winner). */
    public void endGame(long roomId, long... rankedUids) {
        Room room = room(roomId);
        room.gameStatus = 3;
        PbGameBroadcast.GameEndNty.Builder end = PbGameBroadcast.GameEndNty.newBuilder().setResult(1);
        int score = rankedUids.length;
        for (long uid : rankedUids) {
            end.addRankElem(PbGameRoom.GameRank.newBuilder().setUid(uid).setScore(score--));
        }
        pushToRoom(room, 0, MSG_GAME_END, end.build().toByteString());
    }

    /** The kill game's table tells the room a step of the round (a KG_Player_Notify of that type). */
    public void killNotice(long roomId, int ntyId, ByteString nty) {
        pushToRoom(room(roomId), 0, MSG_KILLER_GAME, com.lanvalix.model.protobuf.PbKillerGame.KG_Player_Notify.newBuilder()
                .setNtyid(ntyId).setNty(nty).build().toByteString());
    }

    /** A player on another device sits down (as the seat request would). */
    public void sit(long roomId, long uid, int seat) {
        Room room = room(roomId);
        room.members.add(uid);
        room.seats.put(seat, uid);
        pushSeat(room, uid, seat, true);
    }

    /** A user (the app's, or one on another device) waits for a coin-mode match. */
    public void enterMatch(long uid, int gameId, int matchMode) {
        matching.computeIfAbsent(gameId, k -> new ConcurrentHashMap<>()).put(uid, matchMode);
    }

    /**
     * The matchmaker's round: the users waiting for the game with the same match mode get a new room,
     * each told by a match-over notice; null when fewer than two wait.
     */
    public Room matchWaiting(int gameId) {
        Map<Long, Integer> waiting = matching.getOrDefault(gameId, new ConcurrentHashMap<>());
        if (waiting.size() < 2) {
            return null;
        }
        Room room = newRoom(gameId);
        room.matchMode = waiting.values().iterator().next();
        PbGameRoomMgr.GameMatch_MatchOver_Notice.Builder notice = PbGameRoomMgr.GameMatch_MatchOver_Notice.newBuilder()
                .setRoomInfo(roomInfo(room)).setRoomId(room.id).setMatchMode(room.matchMode);
        for (Map.Entry<Long, Integer> e : waiting.entrySet()) {
            if (e.getValue() == room.matchMode) {
                room.matched.add(e.getKey());
                notice.addMatchUsers(user(e.getKey()));
            }
        }
        waiting.keySet().removeAll(room.matched);
        for (long uid : room.matched) {
            pushTo(uid, room, MSG_LUDO_COIN_MODE_MATCH_SUCCESS, notice.build().toByteString());
        }
        return room;
    }

    /** A matched player is ready; once all are, each is told the game starts (match result 1). */
    public void ready(long uid, long roomId) {
        Room room = room(roomId);
        room.members.add(uid);
        room.ready.add(uid);
        if (room.ready.containsAll(room.matched)) {
            ByteString result = PbGameRoom.GameMatch_MatchResult_Notice.newBuilder().setRoomInfo(roomInfo(room))
                    .setRoomId(room.id).setMatchMode(room.matchMode).setMatchResult(1).build().toByteString();
            for (long player : room.matched) {
                pushTo(player, room, MSG_LUDO_COIN_MODE_USER_READY_SUCCESS, result);
            }
        }
    }

    public Room room(long roomId) throws IllegalStateException {
        Room room = rooms.get(roomId);
        if (room == null) {
            throw new IllegalStateException("no room " + roomId);
        }
        return room;
    }

    private Room freeRoom(int gameId) {
        for (Room room : rooms.values()) {
            if (room.gameId == gameId && room.gameStatus != 2 && room.seats.size() < room.maxPlayer) {
                return room;
            }
        }
        return newRoom(gameId);
    }

    private Room newRoom(int gameId) {
        Room room = new Room(server.nextId(), gameId, 4);
        rooms.put(room.id, room);
        return room;
    }

    private static Integer seatOf(Room room, long uid) {
        for (Map.Entry<Integer, Long> e : room.seats.entrySet()) {
            if (e.getValue() == uid) {
                return e.getKey();
            }
        }
        return null;
    }

    private void pushSeat(Room room, long uid, int seat, boolean act) {
        pushToRoom(room, uid, MSG_SEAT_ON_OFF, PbGameBroadcast.GameSeatOnoffNty.newBuilder().setUid(uid).setAct(act)
                .setSeatNo(seat).setGameid(room.gameId).setUserInfo(user(uid)).build().toByteString());
    }

    private void pushTo(long uid, Room room, int contentType, ByteString content) {
        server.push(uid, ConnectionsManager.PUSH_LIVE, 0, PbMessage.Msg.newBuilder().setToUin(room.id)
                .setContentType(contentType).setContent(content).setTimestamp(System.currentTimeMillis()).build().toByteArray());
    }

    private void pushToRoom(Room room, long fromUid, int contentType, ByteString content) {
        byte[] msg = PbMessage.Msg.newBuilder().setFromUin(fromUid).setToUin(room.id).setContentType(contentType)
                .setContent(content).setTimestamp(System.currentTimeMillis()).build().toByteArray();
        for (long uid : room.members) {
            server.push(uid, ConnectionsManager.PUSH_LIVE, 0, msg);
        }
    }

    private PbGameRoom.GameRoomInRsp roomInRsp(Room room) {
        PbGameRoom.GameRoomInRsp.Builder rsp = PbGameRoom.GameRoomInRsp.newBuilder().setRspHead(ok())
                .setGameid(room.gameId).setGameStatus(room.gameStatus).setViewerNum(room.members.size() - room.seats.size());
        for (Map.Entry<Integer, Long> e : room.seats.entrySet()) {
            rsp.addSeatElem(PbGameRoom.GameSeatInfo.newBuilder().setSeatNo(e.getKey()).setUserInfo(user(e.getValue())));
        }
        return rsp.build();
    }

    private static PbGameRoomMgr.GameRoomInfo roomInfo(Room room) {
        return PbGameRoomMgr.GameRoomInfo.newBuilder()
                .setRoomSession(PbLiveCommon.RoomIdentity.newBuilder().setRoomId(room.id).build())
                .setGameType(room.gameId).setTitle(room.title).setMaxPlayer(room.maxPlayer).setPlayer(room.seats.size())
                .build();
    }

    private static PbGameCommon.GameUserInfo user(long uid) {
        return PbGameCommon.GameUserInfo.newBuilder().setUid(uid).build();
    }

    private static PbCommon.RspHead ok() {
        return PbCommon.RspHead.newBuilder().setCode(0).build();
    }
}
