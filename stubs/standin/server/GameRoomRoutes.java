/*
 * Part of the stand-in server (see StandInServer): the game-room routes. Matching a game (choose
 * room), room in/out (who comes in and the viewers told to the room), seats (a seated player's move to a free seat before a round), mic (kept as the seat's and told to the room), viewers, in-room chat relayed to the room, and the game's begin
 * and end notices pushed to the room as the game server would send them, and private (friend) rooms
 * created on request (a chat room's entrants take its free seats; its type and title changed on request, told to the room), and a two-player game's room created on an accepted invite (the room entry names who created it,
 * its owner). Command ids are those the app's senders use (app/game/GameRoomRequests.java,
 * GameRoomService.sendGameMsg, LudoMatchRequests.kt, KillGameRequests.java). The kill game's table
 * (type 212): joining it (a player keeps its seat while the round runs; matching brings it back into that room, where
 * it is told the table's state), taking a role (free,
 * or bought with the coins ShopRoutes holds), the votes, ending one's speech (the next seat still in speaks), the
 * round's record (its live messages, also pushed as they happen), and the steps of a round (KG_Player_Notify, read
 * by Pb2KillJavaBean) pushed from the roles, votes, speakers and players out that the room holds.
 * The kill game's shop (/api/v2/kill_game/products, /api/kill_game/purchase): its items, bought with the coins
 * ShopRoutes holds.
 * A native game's room (LudoGame, BalootGame, MonopolyGame, Match3Game, CarromGame) starts its round a moment after a person sits down, once stand-in players
 * have taken the seats left free; its end ranks the players with their scores. A coin-mode match (Ludo) seats its matched players alone, takes
 * the level's entrance fee once all are ready, and pays the winner (telling of the coin change). Users in a room carry the names and avatars the server holds.
 * A paid kick out of a room (/api/v2/payment/kick/v2, priced as /api/v2/users/social_status and the room info tell) tells
 * the kicked what following the kicker back into its room costs, and from when.
 */
package standin.server;

import com.google.protobuf.ByteString;
import com.lanvalix.model.protobuf.PbCommon;
import com.lanvalix.model.protobuf.PbGameBroadcast;
import com.lanvalix.model.protobuf.PbGameCommon;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.model.protobuf.PbGameRoomMgr;
import com.lanvalix.model.protobuf.PbKillerGame;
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
    public static final int CMD_ROOM_CREATE = 2097165;
    public static final int CMD_ROOM_IN = 2162689;
    public static final int CMD_ROOM_OUT = 2162691;
    public static final int CMD_MIC_ON_OFF = 2162693;
    public static final int CMD_SEAT_ON_OFF = 2162695;
    public static final int CMD_ROOM_HEARTBEAT = 2162697;
    public static final int CMD_SWITCH_SEAT = 2162787;
    public static final int CMD_ROOM_MSG = 2162699;
    public static final int CMD_VIEWER_LIST = 2162707;
    public static final int CMD_CHANGE_GAME_AND_TITLE = 2162715;
    public static final int CMD_MATCH_ENTER = 2101249;
    public static final int CMD_MATCH_QUIT = 2101251;
    public static final int CMD_MATCH_READY = 2166785;
    public static final int CMD_KILL_POLICE_VOTE = 3211523;
    public static final int CMD_KILL_KILLER_VOTE = 3211525;
    public static final int CMD_KILL_TRIAL_VOTE = 3211527;
    public static final int CMD_KILL_ENTER = 3211521;
    public static final int CMD_KILL_GET_ROLE = 3211539;
    public static final int CMD_KILL_VOICE_END = 3211529;
    public static final int CMD_KILL_GAME_RECORD = 3211541;
    /** The kill game's table: 8 seats; of each 4 players one killer and one police. */
    static final int KILL_GAME = 212;
    static final int KILLER = PbKillerGame.KG_Playeridentity.KG_Playeridentity_Killer_VALUE;
    static final int POLICE = PbKillerGame.KG_Playeridentity.KG_Playeridentity_Police_VALUE;
    static final int CIVILIAN = PbKillerGame.KG_Playeridentity.KG_Playeridentity_Civilian_VALUE;

    /** GameMsgType values of the room notices (com/game/msg/GameMsgType). */
    static final int MSG_PLAIN_TEXT = 212;
    static final int MSG_MIC_ON_OFF = 1000;
    static final int MSG_SEAT_ON_OFF = 1001;
    static final int MSG_GAME_BEGIN = 1002;
    static final int MSG_GAME_END = 1003;
    static final int MSG_NEW_COMING = 1004;
    public static final int MSG_GAME_AND_TITLE_CHANGE = 1007;
    static final int MSG_VIEWER_CHANGE = 1008;
    static final int MSG_ROOM_KICK_OUT = 1010;
    static final int MSG_KILLER_GAME = 1100;
    /** The kill game's live message types (com/game/msg/KillGameLiveMsgType). */
    static final int LIVE_USER_OUTED = 1, LIVE_VOTE_RESULT = 2, LIVE_START_SPEAK = 3, LIVE_GAME_END = 4, LIVE_DAY = 5, LIVE_START = 6;
    static final int MSG_LUDO_COIN_MODE_MATCH_SUCCESS = 1200;
    static final int MSG_LUDO_COIN_MODE_USER_READY_SUCCESS = 1201;

    /** One room the server holds. */
    public static final class Room {
        public final long id;
        /** The room's game, or a chat room's type (which may change). */
        public volatile int gameId;
        public final int maxPlayer;
        /** Seat number to the uid sitting there. */
        public final Map<Integer, Long> seats = new ConcurrentHashMap<>();
        /** Seat number to the stream id of the mic that is on there (a change of the seat turns it off). */
        public final Map<Integer, String> mics = new ConcurrentHashMap<>();
        /** Everyone in the room, seated or watching. */
        public final Set<Long> members = ConcurrentHashMap.newKeySet();
        /** Kill game votes, in order, as "uid:cmd:pos". */
        public final List<String> votes = new CopyOnWriteArrayList<>();
        /** Texts said in the room, in order. */
        public final List<String> texts = new CopyOnWriteArrayList<>();
        /** The room-ins received, in order, as "uid:from" (the GameRoomInFrom's name). */
        public final List<String> roomIns = new CopyOnWriteArrayList<>();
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
        /** Kill game: seat number to the role (KG_Playeridentity value), the seats out, the seats the police checked, tonight's kill (0-based pos, -1 none). */
        public final Map<Integer, Integer> killRoles = new ConcurrentHashMap<>();
        public final Set<Integer> killOut = ConcurrentHashMap.newKeySet();
        public final Set<Integer> killChecked = ConcurrentHashMap.newKeySet();
        public volatile int killNight = -1;
        /** Kill game: roles a test loads for the next seats dealt one (in seat order); random ones once they run out. */
        public final java.util.Queue<Integer> killDeal = new java.util.concurrent.ConcurrentLinkedQueue<>();
        /** The stand-in players seated for a native game's round; they leave when it ends. */
        public final Set<Long> standIns = ConcurrentHashMap.newKeySet();
        /** Kill game: the 0-based pos of the player whose turn it is to speak, -1 none. */
        public volatile int killSpeaker = -1;
        /** Kill game: the pos the day's talk began with (-1: no talk) and each speaker's time (ms). */
        public volatile int killTalkFirst = -1;
        public volatile long killTalkTime;
        /** Kill game: the speeches so far (a speech's time runs out only while it is the last one). */
        public volatile int killSpeeches;
        /** Kill game: the day (from 1), the table's state (KillGameTableState value) and its count-down (ms). */
        public volatile int killDay;
        public volatile int killTableState;
        public volatile long killCountDown;
        /** Kill game: the round's record, its live messages in order. */
        public final List<PbKillerGame.KG_LiveMsg> killRecord = new CopyOnWriteArrayList<>();

        Room(long id, int gameId, int maxPlayer) {
            this.id = id;
            this.gameId = gameId;
            this.maxPlayer = maxPlayer;
        }
    }

    /** The seats of a chat room (PrivateChatRoomUserLayout's two rows of three). */
    static final int CHAT_ROOM_SEATS = 6;

    /** Wait after a person sits down before stand-in players take the free seats and the round starts. */
    static final long FILL_MS = 1500;
    /**
     * The kill game's round on the stand-in's clock (ms): after a person sits (killFillMs), roles picked, a step shown,
     * a turn, a person's speech, a stand-in player's pick or speech; a test may change them. After the police's turn
     * the morning waits killCheckMs, as long as the app shows the check's result (KillGameDialogTipLayout hides it after 4300).
     */
    public volatile long killFillMs = FILL_MS, killPickMs = 10000, killShowMs = 3000, killCheckMs = 4300, killTurnMs = 12000, killTalkMs = 20000, killThinkMs = 2000;
    /** The other native games' wait (ms) after a person sits before the round starts; a test may change it. */
    public volatile long fillMs = FILL_MS;

    private final StandInServer server;
    /** Runs the native games' turns and the stand-in players' moves. */
    final java.util.concurrent.ScheduledExecutorService gameClock = java.util.concurrent.Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "stand-in games");
        t.setDaemon(true);
        return t;
    });
    public final LudoGame ludo;
    public final BalootGame baloot;
    public final MonopolyGame monopoly;
    public final Match3Game match3;
    public final CarromGame carrom;
    public final Map<Long, Room> rooms = new ConcurrentHashMap<>();
    /** The kill game's shop: its items (goods id to the price in coins) and what each user bought (goods id to count). */
    public final Map<Long, Integer> killProducts = new ConcurrentHashMap<>(Map.of(101L, 100, 201L, 300));
    public final Map<Long, Map<Long, Integer>> killBought = new ConcurrentHashMap<>();
    /** The kill game's roles bought while roles are dealt: the role (KG_Playeridentity value) to its price in coins; others are free. */
    public final Map<Integer, Integer> killRolePrices = new ConcurrentHashMap<>(Map.of(KILLER, 200, POLICE, 100));
    /** Users waiting in a coin-mode match, by game id: uid to the match mode asked for. */
    public final Map<Integer, Map<Long, Integer>> matching = new ConcurrentHashMap<>();

    GameRoomRoutes(StandInServer server) {
        this.server = server;
        this.ludo = new LudoGame(server, this);
        this.baloot = new BalootGame(server, this);
        this.monopoly = new MonopolyGame(server, this);
        this.match3 = new Match3Game(server, this);
        this.carrom = new CarromGame(server, this);

        // Matching: a room of the game with a free seat, or a new one.
        server.socket(CMD_ROOM_CHOOSE, call -> {
            PbGameRoomMgr.GameRoomChooseReq req = PbGameRoomMgr.GameRoomChooseReq.parseFrom(call.body);
            Room room = playingIn(call.uid(), req.getGameid());
            room = room != null ? room : freeRoom(req.getGameid());
            return PbGameRoomMgr.GameRoomChooseRsp.newBuilder().setRspHead(ok())
                    .setRoomElem(roomInfo(room)).setRoomKey("room-" + room.id).build().toByteArray();
        });
        server.socket(CMD_ROOM_QUERY_BY_ID, call -> {
            PbGameRoomMgr.GameRoomQueryByIDReq req = PbGameRoomMgr.GameRoomQueryByIDReq.parseFrom(call.body);
            Room room = rooms.get(req.getRoomid());
            // 2010 (the room does not exist, the app's code): no room has the id, as the room-code check answers.
            if (room == null) {
                return PbGameRoomMgr.GameRoomQueryByIDRsp.newBuilder().setRspHead(PbCommon.RspHead.newBuilder().setCode(2010))
                        .build().toByteArray();
            }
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
        // A two-player game's room (an accepted invite, GameRoomRequests.requestCreateDoubleGameRoom):
        // a new room of the game, held so that entering it finds it.
        server.socket(CMD_ROOM_CREATE, call -> {
            PbGameRoomMgr.GameRoomCreateReq req = PbGameRoomMgr.GameRoomCreateReq.parseFrom(call.body);
            Room room = newRoom(req.getGameid());
            room.owner = call.uid();
            return PbGameRoomMgr.GameRoomCreateRsp.newBuilder().setRspHead(ok()).setRoomElem(roomInfo(room))
                    .build().toByteArray();
        });
        server.socket(CMD_ROOM_IN, call -> {
            PbGameRoom.GameRoomInOutReq req = PbGameRoom.GameRoomInOutReq.parseFrom(call.body);
            Room room = room(req.getRoomSession().getRoomId());
            room.roomIns.add(call.uid() + ":" + req.getFrom());
            // Following a user (a kicked user following the kicker) costs the follow price, and tells of the coin change as a coin match's award does.
            if (req.getFrom() == PbGameRoom.GameRoomInFrom.kGameRoomInFrom_FollowUser) {
                server.shop.changeCoins(call.uid(), -followPrice);
            }
            // Those already in the room are told who comes in to watch (GameRoomMsgNtyType 6 in a round, else 7), how
            // (the room-in's from) and, following a user, whom and for what price.
            if (!room.members.contains(call.uid())) {
                pushToRoom(room, call.uid(), MSG_NEW_COMING, PbGameBroadcast.GameNewComingNty.newBuilder().setUserInfo(user(call.uid()))
                        .setViewerNum(room.members.size() + 1 - room.seats.size()).setNtyType(room.gameStatus == 2 ? 6 : 7)
                        .setEnterInfo(PbGameBroadcast.GameEnterInfo.newBuilder().setEnterType(req.getFromValue()).setFollowUin(req.getFollowUin())
                                .setCostCoins(req.getFrom() == PbGameRoom.GameRoomInFrom.kGameRoomInFrom_FollowUser ? followPrice : 0))
                        .build().toByteString());
            }
            room.members.add(call.uid());
            // A chat room (a voice-room type, 400-499: six seats to talk on) seats whoever comes in on its first free seat.
            if (room.gameId >= 400 && room.gameId < 500 && seatOf(room, call.uid()) == null) {
                for (int seat = 1; seat <= CHAT_ROOM_SEATS; seat++) {
                    if (room.seats.putIfAbsent(seat, call.uid()) == null) {
                        pushSeat(room, call.uid(), seat, true);
                        break;
                    }
                }
            }
            if (seatOf(room, call.uid()) == null) {
                pushViewers(room);
            }
            return roomInRsp(room).toBuilder()
                    .setCommunityPolice(server.accounts.reviewers.contains(call.uid())).build().toByteArray();
        });
        server.socket(CMD_ROOM_OUT, call -> {
            PbGameRoom.GameRoomInOutReq req = PbGameRoom.GameRoomInOutReq.parseFrom(call.body);
            Room room = rooms.get(req.getRoomSession().getRoomId());
            if (room != null) {
                room.members.remove(call.uid());
                Integer seat = seatOf(room, call.uid());
                // A kill game player keeps its seat while the round runs: it may come back into it.
                if (seat != null && !(room.gameId == KILL_GAME && room.gameStatus == 2)) {
                    room.seats.remove(seat);
                    pushSeat(room, call.uid(), seat, false);
                } else if (seat == null) {
                    pushViewers(room);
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
                    throw new StandInServer.Refused(4097, "seat taken");
                }
                room.seats.put(seat, call.uid());
            } else {
                room.seats.remove(seat, call.uid());
            }
            pushSeat(room, call.uid(), seat, req.getAct());
            if (req.getAct() && (LudoGame.plays(room.gameId) || BalootGame.plays(room.gameId) || MonopolyGame.plays(room.gameId)
                    || Match3Game.plays(room.gameId) || CarromGame.plays(room.gameId) || room.gameId == KILL_GAME)) {
                gameClock.schedule(() -> startRound(room), room.gameId == KILL_GAME ? killFillMs : fillMs, java.util.concurrent.TimeUnit.MILLISECONDS);
            }
            return PbGameRoom.GameSeatOnoffRsp.newBuilder().setRspHead(ok()).build().toByteArray();
        });
        // A seated player's move to another seat (GameRoomRequests.requestChangeSeat, read by GameRoomChangeSeatHandler):
        // told to the room as a stand-up from the old seat and a sit on the new one; a taken seat is refused as a sit is.
        server.socket(CMD_SWITCH_SEAT, call -> {
            PbGameRoom.GameRoomSwitchSeatReq req = PbGameRoom.GameRoomSwitchSeatReq.parseFrom(call.body);
            Room room = room(req.getRoomSession().getRoomId());
            Integer from = seatOf(room, call.uid());
            if (from == null) {
                throw new StandInServer.Refused(4104, "not seated");
            }
            if (room.seats.putIfAbsent(req.getToSeatno(), call.uid()) != null) {
                throw new StandInServer.Refused(4097, "seat taken");
            }
            room.seats.remove(from);
            pushSeat(room, call.uid(), from, false);
            pushSeat(room, call.uid(), req.getToSeatno(), true);
            return PbGameRoom.GameRoomSwitchSeatRsp.newBuilder().setRspHead(ok()).build().toByteArray();
        });
        // A seat's mic on or off (GameRoomRequests' GameMicOnoffReq): kept as the seat's, answered with the stream id and
        // told to the room (GameMicOnoffNty), as seat changes are.
        server.socket(CMD_MIC_ON_OFF, call -> {
            PbGameRoom.GameMicOnoffReq req = PbGameRoom.GameMicOnoffReq.parseFrom(call.body);
            Room room = room(req.getRoomSession().getRoomId());
            String streamId = "stream-" + call.uid();
            if (req.getAct()) {
                room.mics.put(req.getSeatNo(), streamId);
            } else {
                room.mics.remove(req.getSeatNo());
            }
            pushToRoom(room, call.uid(), MSG_MIC_ON_OFF, PbGameBroadcast.GameMicOnoffNty.newBuilder().setUid(call.uid())
                    .setAct(req.getAct()).setStreamId(streamId).build().toByteString());
            return PbGameRoom.GameMicOnoffRsp.newBuilder().setRspHead(ok()).setStreamId(streamId).build().toByteArray();
        });
        server.socket(CMD_ROOM_HEARTBEAT, call -> null);
        server.socket(CMD_VIEWER_LIST, call -> {
            PbGameRoom.GameViewerListReq req = PbGameRoom.GameViewerListReq.parseFrom(call.body);
            Room room = room(req.getRoomSession().getRoomId());
            return PbGameRoom.GameViewerListRsp.newBuilder().addAllUserInfo(viewers(room)).build().toByteArray();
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
        // A chat room's new type and title (GameRoomRequests.requestChangeRoomGameAndTitle; type 0 or an
        // empty title keeps the room's), told to everyone in the room as asked (GameAndTitleChangeNty).
        server.socket(CMD_CHANGE_GAME_AND_TITLE, call -> {
            PbGameRoom.GameChangeRoomGameAndTitleReq req = PbGameRoom.GameChangeRoomGameAndTitleReq.parseFrom(call.body);
            Room room = room(req.getRoomid());
            if (!room.members.contains(call.uid())) {
                throw new StandInServer.Refused(4104, "not in room");
            }
            if (req.getGameid() != 0) {
                room.gameId = req.getGameid();
            }
            if (!req.getRoomTitle().isEmpty()) {
                room.title = req.getRoomTitle();
            }
            pushToRoom(room, call.uid(), MSG_GAME_AND_TITLE_CHANGE, PbGameBroadcast.GameAndTitleChangeNty.newBuilder()
                    .setUin(call.uid()).setNickname(user(call.uid()).getNickname()).setGameid(req.getGameid())
                    .setRoomTitle(req.getRoomTitle()).build().toByteString());
            return PbGameRoom.GameChangeRoomGameAndTitleRsp.newBuilder().setRspHead(ok()).build().toByteArray();
        });

        // Kill game: a player's vote (police check, killer's pick, trial) in the room the player is in.
        for (int cmd : new int[] {CMD_KILL_POLICE_VOTE, CMD_KILL_KILLER_VOTE, CMD_KILL_TRIAL_VOTE}) {
            server.socket(cmd, call -> {
                int pos = com.lanvalix.model.protobuf.PbKillerGame.KG_KillerVotePos_Req.parseFrom(call.body).getPos();
                for (Room room : rooms.values()) {
                    if (room.members.contains(call.uid()) && room.gameStatus == 2) {
                        room.votes.add(call.uid() + ":" + call.cmd + ":" + pos);
                        pushVotes(room, call.cmd);
                        return com.lanvalix.model.protobuf.PbKillerGame.KG_Common_Rsp.newBuilder().setCode(0).build().toByteArray();
                    }
                }
                throw new StandInServer.Refused(4104, "not in a playing room");
            });
        }

        // Kill game: the player joins the table of the room it is in (the table id is the room id).
        server.socket(CMD_KILL_ENTER, call -> {
            String table = PbKillerGame.KG_EnterMatch_Req.parseFrom(call.body).getTableid();
            Room room = rooms.get(Long.parseLong(table));
            int code = room != null && room.members.contains(call.uid()) ? 0 : 4104;
            if (code == 0 && room.gameId == KILL_GAME && room.gameStatus == 2) {
                // Back in a running round: the table's state as the player sees it.
                call.client.send(call.cmd + 1, call.seq, call.flags, 0, PbKillerGame.KG_Common_Rsp.newBuilder().setCode(0).build().toByteArray());
                pushTo(call.uid(), room, MSG_KILLER_GAME, notify(PbKillerGame.KG_NotifyType.KG_Nty_GameState_VALUE,
                        killStateFor(room, seatOf(room, call.uid())).toByteString()));
                return null;
            }
            return PbKillerGame.KG_Common_Rsp.newBuilder().setCode(code).build().toByteArray();
        });
        // Kill game: the record of the round running in the room the player is in.
        server.socket(CMD_KILL_GAME_RECORD, call -> {
            for (Room room : rooms.values()) {
                if (room.members.contains(call.uid()) && room.gameId == KILL_GAME) {
                    PbKillerGame.KG_GetGameRecord_Rsp.Builder rsp = PbKillerGame.KG_GetGameRecord_Rsp.newBuilder();
                    room.killRecord.forEach(rsp::addMsgs);
                    return rsp.build().toByteArray();
                }
            }
            throw new StandInServer.Refused(4104, "not in a kill room");
        });
        // Kill game: a seated player takes a role while roles are dealt: a free one (get type 1) or, paying its price
        // from the coins ShopRoutes holds, a bought one (get type 2).
        server.socket(CMD_KILL_GET_ROLE, call -> {
            PbKillerGame.KG_GetRole_Req req = PbKillerGame.KG_GetRole_Req.parseFrom(call.body);
            int role = req.getGetPlayertypeValue();
            for (Room room : rooms.values()) {
                Integer seat = seatOf(room, call.uid());
                if (seat != null && room.gameId == KILL_GAME && room.gameStatus == 2) {
                    int price = killRolePrices.getOrDefault(role, 0);
                    if (req.getGetType() != (price == 0 ? 1 : 2) || room.killRoles.containsKey(seat) || roleLeft(room, role) <= 0) {
                        throw new StandInServer.Refused(4105, "role not available");
                    }
                    synchronized (server.shop.coins) {
                        if (server.shop.coins(call.uid()) < price) {
                            throw new StandInServer.Refused(4112, "not enough coins");
                        }
                        server.shop.changeCoins(call.uid(), -price);
                    }
                    room.killRoles.put(seat, role);
                    return PbKillerGame.KG_Common_Rsp.newBuilder().setCode(0).build().toByteArray();
                }
            }
            throw new StandInServer.Refused(4104, "not in a playing room");
        });

        // Kill game: the speaker ends its turn to speak.
        server.socket(CMD_KILL_VOICE_END, call -> {
            for (Room room : rooms.values()) {
                Integer seat = seatOf(room, call.uid());
                if (seat != null && room.gameId == KILL_GAME && room.gameStatus == 2) {
                    if (room.killSpeaker != seat - 1) {
                        throw new StandInServer.Refused(4105, "not the speaker");
                    }
                    // The reply goes first: the app ends its own speech on it, then the next speaker's turn comes.
                    call.client.send(call.cmd + 1, call.seq, call.flags, 0, PbKillerGame.KG_Common_Rsp.newBuilder().setCode(0).build().toByteArray());
                    killEndSpeech(room.id, seat);
                    return null;
                }
            }
            throw new StandInServer.Refused(4104, "not in a playing room");
        });

        // What kicking a user out of a room costs now (UserSocialStatusHandler reads needCount, totalCount, userInGame).
        server.http("/api/v2/users/social_status", call ->
                SocialRoutes.secure("{\"result\":" + socialPriceJson(call.longParam("roomId"), call.longParam("uid")) + "}"));
        // A paid kick: the kicker pays the kicked user's price from its coins (refused when they are short), and the
        // room's kick is done; the price of that user rises with each kick.
        server.http("/api/v2/payment/kick/v2", call -> {
            long kicked = call.longParam("kickUid"), roomId = call.longParam("roomId");
            Room room = rooms.get(roomId);
            // Checked and paid at once: a second kick of the same user finds him gone and pays nothing.
            synchronized (server.shop.coins) {
                if (room == null || !room.members.contains(kicked)) {
                    return "{\"errorCode\":4104,\"msg\":\"not in room\"}";
                }
                int price = kickPrice(room, kicked);
                if (server.shop.coins(call.uid()) < price) {
                    return "{\"errorCode\":" + TopShowRoutes.NOT_ENOUGH_COINS + ",\"msg\":\"not enough coins\"}";
                }
                kickOut(call.uid(), kicked, roomId, price);
            }
            kicks.merge(kicked, 1, Integer::sum);
            return SocialRoutes.secure("{\"result\":{\"balance\":" + server.shop.coins(call.uid()) + "}}");
        });

        // The kill game's shop: its items with what the user holds, and buying them with coins (server.shop).
        server.http("/api/v2/kill_game/products", call -> {
            StringBuilder out = new StringBuilder();
            for (long goodsId : new java.util.TreeSet<>(killProducts.keySet())) {
                out.append(out.length() == 0 ? "" : ",").append(killProduct(call.uid(), goodsId));
            }
            return SocialRoutes.secure("{\"result\":{\"coins\":" + server.shop.coins(call.uid()) + ",\"products\":[" + out + "]}}");
        });
        server.http("/api/kill_game/purchase", call -> {
            long goodsId = call.longParam("goodsId");
            int count = Math.max(1, (int) call.longParam("count"));
            Integer price = killProducts.get(goodsId);
            if (price == null || call.uid() == 0) {
                return "{\"errorCode\":400,\"msg\":\"no such item\"}";
            }
            synchronized (server.shop.coins) {
                if (server.shop.coins(call.uid()) < price * count) {
                    return "{\"errorCode\":1500,\"msg\":\"not enough coins\"}";
                }
                server.shop.changeCoins(call.uid(), -price * count);
            }
            killBought.computeIfAbsent(call.uid(), k -> new ConcurrentHashMap<>()).merge(goodsId, count, Integer::sum);
            return "{\"result\":{\"coins\":" + server.shop.coins(call.uid()) + ",\"product\":" + killProduct(call.uid(), goodsId) + "}}";
        });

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

    /** A native game's round: stand-in players take the free seats, GAME_BEGIN, then the game's own start. */
    private synchronized void startRound(Room room) {
        if (room.gameStatus == 2 || room.seats.isEmpty()) {
            return;
        }
        // A coin-mode room plays its matched players alone.
        for (int seat = 1; seat <= room.maxPlayer && room.matched.isEmpty(); seat++) {
            if (!room.seats.containsKey(seat)) {
                long standIn = server.nextId();
                room.standIns.add(standIn);
                server.social.user(standIn, "Player " + seat);
                sit(room.id, standIn, seat);
            }
        }
        beginGame(room.id);
        if (BalootGame.plays(room.gameId)) {
            baloot.start(room);
        } else if (MonopolyGame.plays(room.gameId)) {
            monopoly.start(room);
        } else if (Match3Game.plays(room.gameId)) {
            match3.start(room);
        } else if (CarromGame.plays(room.gameId)) {
            carrom.start(room);
        } else if (room.gameId == KILL_GAME) {
            killRound(room);
        } else {
            ludo.start(room);
        }
    }

    /** A native game's round is over: its result to the room, then the stand-in players leave their seats. */
    void endRound(Room room, Map<Long, Integer> ranked) {
        endGame(room.id, ranked);
        for (long uid : room.standIns) {
            Integer seat = seatOf(room, uid);
            room.members.remove(uid);
            if (seat != null) {
                room.seats.remove(seat);
                pushSeat(room, uid, seat, false);
            }
        }
        room.standIns.clear();
    }

    /** A native game's message (its id and body) to everyone in the room, in a notice of the game's type (GameMsgType). */
    void gameNotice(long roomId, int contentType, int msgId, byte[] body) {
        pushToRoom(room(roomId), 0, contentType, notify(msgId, ByteString.copyFrom(body)));
    }

    /** A native game's message to one player in the room. */
    void gameNoticeTo(Room room, long uid, int contentType, int msgId, byte[] body) {
        pushTo(uid, room, contentType, notify(msgId, ByteString.copyFrom(body)));
    }

    /** The game server starts a round in the room: GAME_BEGIN to everyone in it. */
    public void beginGame(long roomId) {
        Room room = room(roomId);
        room.gameStatus = 2;
        room.roundId++;
        pushToRoom(room, 0, MSG_GAME_BEGIN, PbGameBroadcast.GameBeginNty.newBuilder()
                .setRoundid(room.roundId).setCountdown(0).build().toByteString());
    }

    /** The game server ends the round: GAME_END with the ranking, uid to its score in the round (the first is the winner). */
    public void endGame(long roomId, Map<Long, Integer> ranked) {
        Room room = room(roomId);
        room.gameStatus = 3;
        PbGameBroadcast.GameEndNty.Builder end = PbGameBroadcast.GameEndNty.newBuilder().setResult(1);
        for (Map.Entry<Long, Integer> e : ranked.entrySet()) {
            end.addRankElem(PbGameRoom.GameRank.newBuilder().setUid(e.getKey()).setScore(e.getValue()));
        }
        // A coin-mode level's winner takes the level's prize (StatusRoutes.ludoPrize, as get_awards_game_info serves it).
        if (!room.matched.isEmpty() && room.matchMode >= 2) {
            int fee = entranceFee(room);
            long winner = ranked.keySet().iterator().next();
            server.shop.changeCoins(winner, StatusRoutes.ludoPrize(fee));
        }
        pushToRoom(room, 0, MSG_GAME_END, end.build().toByteString());
    }

    /** Kill game: the round starts (its record begins) and roles are dealt; each role with the number left of it and its price (or free). */
    public void killDealRoles(long roomId, long totalTime, long selectTime) {
        Room room = room(roomId);
        room.killRecord.clear();
        room.killRoles.clear();
        room.killOut.clear();
        room.killChecked.clear();
        room.votes.clear();
        room.killDay = 1;
        killRecord(room, PbKillerGame.KG_LiveMsg.newBuilder().setType(LIVE_START));
        PbKillerGame.KG_AllocRoleBegin_Notify.Builder nty = PbKillerGame.KG_AllocRoleBegin_Notify.newBuilder()
                .setTotalTime(totalTime).setSelectTime(selectTime).setCanPaySelect(true);
        for (int role : new int[] {KILLER, POLICE, CIVILIAN}) {
            int price = killRolePrices.getOrDefault(role, 0);
            nty.addIdentityInfos(PbKillerGame.KG_IdentityInfo.newBuilder().setIdentity(role(role)).setFree(price == 0)
                    .setPrice(price).setRemain(roleLeft(room, role)).build());
        }
        killNotice(roomId, PbKillerGame.KG_NotifyType.KG_Nty_AllocRoleBegin_VALUE, nty.build().toByteString());
    }

    /** Kill game: seats that took no role get one of those left, in random order (or as loaded); each player is told its own role. */
    public void killShowRoles(long roomId, long showTime) {
        Room room = room(roomId);
        List<Integer> left = new ArrayList<>();
        for (int role : new int[] {KILLER, POLICE, CIVILIAN}) {
            left.addAll(java.util.Collections.nCopies(roleLeft(room, role), role));
        }
        java.util.Collections.shuffle(left);
        for (int seat : new java.util.TreeSet<>(room.seats.keySet())) {
            if (!room.killRoles.containsKey(seat)) {
                Integer role = room.killDeal.poll();
                room.killRoles.put(seat, role != null && left.remove(role) ? role : left.remove(0));
            }
        }
        for (Map.Entry<Integer, Long> e : room.seats.entrySet()) {
            pushTo(e.getValue(), room, MSG_KILLER_GAME, notify(PbKillerGame.KG_NotifyType.KG_Nty_PlayerIdentity_VALUE,
                    PbKillerGame.KG_PlayerIdentity_Notify.newBuilder().setIdentity(role(room.killRoles.getOrDefault(e.getKey(), 0)))
                            .setShowTime(showTime).build().toByteString()));
        }
    }

    /** Kill game: the table's state (KillGameTableState value); each player sees its own role and those of the players out, the police also those it checked. */
    public void killState(long roomId, int tableState, long countDown) {
        Room room = room(roomId);
        room.killTableState = tableState;
        room.killCountDown = countDown;
        for (Map.Entry<Integer, Long> me : room.seats.entrySet()) {
            pushTo(me.getValue(), room, MSG_KILLER_GAME, notify(PbKillerGame.KG_NotifyType.KG_Nty_GameState_VALUE,
                    killStateFor(room, me.getKey()).toByteString()));
        }
    }

    /** The table's state as the player at the seat (null: a viewer) sees it, with the seat (1-based) that may speak. */
    private PbKillerGame.KG_GameState_Notify killStateFor(Room room, Integer mySeat) {
        PbKillerGame.KG_GameState_Notify.Builder nty = PbKillerGame.KG_GameState_Notify.newBuilder()
                .setTableState(room.killTableState).setCountDownTime(room.killCountDown);
        if (room.killSpeaker >= 0) {
            nty.addVoicePos(room.killSpeaker + 1);
        }
        for (Map.Entry<Integer, Long> e : room.seats.entrySet()) {
            boolean out = room.killOut.contains(e.getKey());
            boolean known = out || e.getKey().equals(mySeat)
                    || mySeat != null && room.killRoles.getOrDefault(mySeat, 0) == POLICE && room.killChecked.contains(e.getKey());
            nty.addPlayerStates(PbKillerGame.KG_PlayerState.newBuilder().setPos(e.getKey() - 1).setAlive(!out)
                    .setOnline(server.isOnline(e.getValue())).setIdentity(role(known ? room.killRoles.getOrDefault(e.getKey(), 0) : 0)).build());
        }
        return nty.build();
    }

    /**
     * Kill game: a turn begins (KG_Nty_KillerTurnBegin, _PoliceTurnBegin or _TrialTurnBegin): those who act
     * (the killers, the police, or everyone in) may pick any player still in. Who acts is told only to those who act
     * (the killers' seats to the killers, the police's to the police; the vote's to all); the others get the turn without.
     */
    public void killTurnBegin(long roomId, int ntyId, long totalTime) {
        Room room = room(roomId);
        int actor = ntyId == PbKillerGame.KG_NotifyType.KG_Nty_KillerTurnBegin_VALUE ? KILLER
                : ntyId == PbKillerGame.KG_NotifyType.KG_Nty_PoliceTurnBegin_VALUE ? POLICE : 0;
        PbKillerGame.KG_TurnBegin_Notify.Builder nty = PbKillerGame.KG_TurnBegin_Notify.newBuilder().setTotalTime(totalTime);
        PbKillerGame.KG_TurnBegin_Notify.Builder others = PbKillerGame.KG_TurnBegin_Notify.newBuilder().setTotalTime(totalTime);
        for (int seat : new java.util.TreeSet<>(room.seats.keySet())) {
            if (!room.killOut.contains(seat)) {
                nty.addCanVotePos(seat - 1);
                others.addCanVotePos(seat - 1);
                if (actor == 0 || room.killRoles.getOrDefault(seat, 0) == actor) {
                    nty.addActPos(seat - 1);
                }
            }
        }
        for (long uid : room.members) {
            Integer mySeat = seatOf(room, uid);
            boolean acts = actor == 0 || mySeat != null && room.killRoles.getOrDefault(mySeat, 0) == actor;
            pushTo(uid, room, MSG_KILLER_GAME, notify(ntyId, (acts ? nty : others).build().toByteString()));
        }
    }

    /**
     * Kill game: the killers' turn ends with the most picked player (told to the killers; out at dawn), the
     * police's with the role of the player checked (told to the police), the vote with the most voted
     * player out (told to all, with the votes). The turn's votes are then cleared.
     */
    public void killTurnEnd(long roomId, int ntyId) {
        Room room = room(roomId);
        int cmd = ntyId == PbKillerGame.KG_NotifyType.KG_Nty_KillerTurnEnd_VALUE ? CMD_KILL_KILLER_VOTE
                : ntyId == PbKillerGame.KG_NotifyType.KG_Nty_PoliceTurnEnd_VALUE ? CMD_KILL_POLICE_VOTE : CMD_KILL_TRIAL_VOTE;
        Map<Integer, List<Integer>> tally = tally(room, cmd);
        int picked = -1;
        for (Map.Entry<Integer, List<Integer>> e : tally.entrySet()) {
            if (picked < 0 || e.getValue().size() > tally.get(picked).size()) {
                picked = e.getKey();
            }
        }
        room.votes.removeIf(v -> v.split(":")[1].equals(String.valueOf(cmd)));
        int role = picked < 0 ? 0 : room.killRoles.getOrDefault(picked + 1, 0);
        if (cmd == CMD_KILL_KILLER_VOTE) {
            room.killNight = picked;
            pushToRole(room, KILLER, notify(ntyId, PbKillerGame.KG_KillerTurnEnd_Notify.newBuilder().setPos(picked).build().toByteString()));
        } else if (cmd == CMD_KILL_POLICE_VOTE) {
            if (picked >= 0) {
                room.killChecked.add(picked + 1);
            }
            pushToRole(room, POLICE, notify(ntyId, PbKillerGame.KG_PoliceTurnEnd_Notify.newBuilder().setPos(picked)
                    .setIdentity(role(role)).build().toByteString()));
        } else {
            if (picked >= 0) {
                room.killOut.add(picked + 1);
            }
            PbKillerGame.KG_LiveMsg.Builder live = PbKillerGame.KG_LiveMsg.newBuilder().setType(LIVE_VOTE_RESULT).setOutUser(picked + 1);
            for (Map.Entry<Integer, List<Integer>> e : tally.entrySet()) {
                PbKillerGame.KG_LiveVote.Builder vote = PbKillerGame.KG_LiveVote.newBuilder().setBeVotedUser(e.getKey() + 1);
                e.getValue().forEach(voter -> vote.addVoters(voter + 1));
                live.addVotes(vote.build());
            }
            killRecord(room, live);
            room.killDay++;
            PbKillerGame.KG_TrialTurnEnd_Notify.Builder nty = PbKillerGame.KG_TrialTurnEnd_Notify.newBuilder().setDeadPos(picked)
                    .setDeadIdentity(role(role)).setShowTime(killShowMs);
            for (Map.Entry<Integer, List<Integer>> e : tally.entrySet()) {
                nty.addVoteInfos(voteInfo(e.getKey(), e.getValue()));
            }
            killNotice(roomId, ntyId, nty.build().toByteString());
        }
    }

    /** Kill game: morning; the player the killers picked is out (-1: nobody). */
    public void killNightResult(long roomId, long totalTime) {
        Room room = room(roomId);
        int dead = room.killNight;
        if (dead >= 0) {
            room.killOut.add(dead + 1);
        }
        room.killNight = -1;
        killRecord(room, PbKillerGame.KG_LiveMsg.newBuilder().setType(LIVE_DAY));
        killRecord(room, PbKillerGame.KG_LiveMsg.newBuilder().setType(LIVE_USER_OUTED).setOutUser(dead + 1).setOutForKilled(true));
        killNotice(roomId, PbKillerGame.KG_NotifyType.KG_Nty_NightResult_VALUE, PbKillerGame.KG_NightResult_Notify.newBuilder()
                .setDeadPos(dead).setDeadIdentity(role(dead < 0 ? 0 : room.killRoles.getOrDefault(dead + 1, 0)))
                .setTotalTime(totalTime).build().toByteString());
    }

    /**
     * Kill game: the day's talk begins with the player at pos (0-based); each speaker may speak for totalTime ms,
     * then (killEndSpeech) the next seat still in, in seat order, until the talk comes back to pos.
     */
    public void killCommentTurn(long roomId, int pos, long totalTime) {
        Room room = room(roomId);
        room.killTalkFirst = pos;
        room.killTalkTime = totalTime;
        killRecord(room, PbKillerGame.KG_LiveMsg.newBuilder().setType(LIVE_START_SPEAK).setSpeakUser(pos + 1).setIsOrder(true));
        killSpeak(room, pos);
    }

    /**
     * Kill game: the speaker at the seat (1-based) ends its turn (its own request, or its time is up); the next seat
     * still in speaks, or, back at the first speaker, nobody. False when the seat is not the speaker's.
     */
    public boolean killEndSpeech(long roomId, int seat) {
        Room room = room(roomId);
        if (room.killSpeaker != seat - 1) {
            return false;
        }
        for (int i = 1; i <= room.maxPlayer; i++) {
            int pos = (seat - 1 + i) % room.maxPlayer;
            if (pos == room.killTalkFirst) {
                break;
            }
            if (room.seats.containsKey(pos + 1) && !room.killOut.contains(pos + 1)) {
                killSpeak(room, pos);
                return true;
            }
        }
        room.killSpeaker = -1;
        room.killTalkFirst = -1;
        killNotice(room.id, PbKillerGame.KG_NotifyType.KG_Nty_PlayerVoice_VALUE, PbKillerGame.KG_PlayerVoice_Notify.newBuilder().build().toByteString());
        return true;
    }

    /** Kill game: the player at pos (0-based) speaks: its turn, and its seat (1-based) the one that may speak. */
    private void killSpeak(Room room, int pos) {
        room.killSpeaker = pos;
        // The speech ends when its time runs out; a stand-in player ends its own after a short while.
        int speech = ++room.killSpeeches;
        gameClock.schedule(() -> {
            if (room.killSpeeches == speech) {
                killEndSpeech(room.id, pos + 1);
            }
        }, room.standIns.contains(room.seats.get(pos + 1)) ? killThinkMs : room.killTalkTime, java.util.concurrent.TimeUnit.MILLISECONDS);
        killNotice(room.id, PbKillerGame.KG_NotifyType.KG_Nty_CommentTurn_VALUE, PbKillerGame.KG_CommentTurn_Notify.newBuilder()
                .setNextPos(pos).setTotalTime(room.killTalkTime).build().toByteString());
        killNotice(room.id, PbKillerGame.KG_NotifyType.KG_Nty_PlayerVoice_VALUE, PbKillerGame.KG_PlayerVoice_Notify.newBuilder()
                .addSpeakPos(pos + 1).build().toByteString());
    }

    /** Kill game: the round the stand-in runs on its clock: roles dealt and shown, then night and day until killOver. */
    private void killRound(Room room) {
        // The last round's roles, outs, checks and votes go before the table's state (the picker's seats) is told.
        room.killRoles.clear();
        room.killOut.clear();
        room.killChecked.clear();
        room.votes.clear();
        killState(room.id, 1, killPickMs);
        killDealRoles(room.id, killPickMs, killPickMs);
        killStep(room, killPickMs, () -> {
            killState(room.id, 2, killShowMs);
            killShowRoles(room.id, killShowMs);
            killStep(room, killShowMs, () -> killNight(room));
        });
    }

    /** Night (its tip), the killers' turn, the police's, then morning: who is out, and the talk, seat by seat; then the vote. */
    private void killNight(Room room) {
        killState(room.id, 3, killShowMs);
        killStep(room, killShowMs, () -> killTurn(room, 4, PbKillerGame.KG_NotifyType.KG_Nty_KillerTurnBegin_VALUE, CMD_KILL_KILLER_VOTE, KILLER,
                () -> killTurn(room, 6, PbKillerGame.KG_NotifyType.KG_Nty_PoliceTurnBegin_VALUE, CMD_KILL_POLICE_VOTE, POLICE, () -> {
                    killState(room.id, 9, killShowMs);
                    killNightResult(room.id, killShowMs);
                    killStep(room, killShowMs, () -> {
                        if (!killOver(room)) {
                            killState(room.id, 11, killTalkMs);
                            killCommentTurn(room.id, killIn(room).get(0) - 1, killTalkMs);
                            killTalk(room);
                        }
                    });
                })));
    }

    /**
     * The talk is over when nobody speaks: the vote, its result, then the next night unless the round is over. The app
     * shows the vote's result and then who is out, each for the showTime sent (killShowMs): the next step waits for both.
     */
    private void killTalk(Room room) {
        killStep(room, 300, () -> {
            if (room.killSpeaker >= 0) {
                killTalk(room);
            } else {
                killTurn(room, 13, PbKillerGame.KG_NotifyType.KG_Nty_TrialTurnBegin_VALUE, CMD_KILL_TRIAL_VOTE, 0, () -> killStep(room, killShowMs, () -> {
                    if (!killOver(room)) {
                        killNight(room);
                    }
                }));
            }
        });
    }

    /**
     * A turn (its state, then its notice): the stand-in players who act pick a player still in, other than
     * themselves and their own side's killers or police; it ends on time (the next state, then its end), and after its
     * result is shown the next step comes.
     */
    private void killTurn(Room room, int state, int ntyId, int cmd, int actor, Runnable next) {
        killState(room.id, state, killTurnMs);
        killTurnBegin(room.id, ntyId, killTurnMs);
        for (int seat : killIn(room)) {
            int role = room.killRoles.getOrDefault(seat, 0);
            long uid = room.seats.get(seat);
            if (room.standIns.contains(uid) && (actor == 0 || role == actor)) {
                List<Integer> picks = killIn(room);
                picks.removeIf(s -> s == seat || role != CIVILIAN && room.killRoles.getOrDefault(s, 0) == role);
                killStep(room, killThinkMs, () -> {
                    room.votes.add(uid + ":" + cmd + ":" + (picks.get(new java.util.Random().nextInt(picks.size())) - 1));
                    pushVotes(room, cmd);
                });
            }
        }
        killStep(room, killTurnMs, () -> {
            long showMs = actor == POLICE ? killCheckMs : killShowMs;
            killState(room.id, state + 1, showMs);
            killTurnEnd(room.id, ntyId + 2);
            killStep(room, showMs, next);
        });
    }

    /** The seats (1-based) still in, in order. */
    private List<Integer> killIn(Room room) {
        List<Integer> in = new ArrayList<>(new java.util.TreeSet<>(room.seats.keySet()));
        in.removeIf(room.killOut::contains);
        return in;
    }

    /** The round is over when no killer is left in or the killers are as many as the others: its end, then its result to the room. */
    private boolean killOver(Room room) {
        long killers = killIn(room).stream().filter(s -> room.killRoles.getOrDefault(s, 0) == KILLER).count();
        if (killers > 0 && killers < killIn(room).size() - killers) {
            return false;
        }
        killState(room.id, 16, 0);
        killGameEnd(room.id);
        Map<Long, Integer> ranked = new java.util.LinkedHashMap<>();
        for (int win = 1; win >= 0; win--) {
            for (Map.Entry<Integer, Integer> e : room.killRoles.entrySet()) {
                if ((e.getValue() == KILLER) == (killers > 0) == (win == 1)) {
                    ranked.put(room.seats.get(e.getKey()), win);
                }
            }
        }
        // The room's result comes once the app has shown the winners (5 s) and the round's result (10 s).
        gameClock.schedule(() -> endRound(room, ranked), 5 * killShowMs, java.util.concurrent.TimeUnit.MILLISECONDS);
        return true;
    }

    /** The step runs after the time, while the round it belongs to still runs. */
    private void killStep(Room room, long ms, Runnable step) {
        int round = room.roundId;
        gameClock.schedule(() -> {
            if (room.roundId == round && room.gameStatus == 2) {
                step.run();
            }
        }, ms, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Kill game: a step of the round goes into its record (numbered, with its day) and is shown to the room as it happens. */
    private void killRecord(Room room, PbKillerGame.KG_LiveMsg.Builder msg) {
        PbKillerGame.KG_LiveMsg live = msg.setIndex(room.killRecord.size()).setDay(room.killDay).build();
        room.killRecord.add(live);
        killNotice(room.id, PbKillerGame.KG_NotifyType.KG_Nty_GameMsgLive_VALUE, live.toByteString());
    }

    /** Kill game: the game ends; the civilians' side wins (result 0) when no killer is left in, else the killers (1). */
    public void killGameEnd(long roomId) {
        Room room = room(roomId);
        boolean goodWin = true;
        for (Map.Entry<Integer, Integer> e : room.killRoles.entrySet()) {
            if (e.getValue() == KILLER && !room.killOut.contains(e.getKey())) {
                goodWin = false;
            }
        }
        room.gameStatus = 3;
        PbKillerGame.KG_GameEnd_Notify.Builder nty = PbKillerGame.KG_GameEnd_Notify.newBuilder().setGameResult(goodWin ? 0 : 1);
        for (Map.Entry<Integer, Integer> e : room.killRoles.entrySet()) {
            nty.addEndInfos(PbKillerGame.KG_PlayerEnd.newBuilder().setPos(e.getKey() - 1).setIdentity(role(e.getValue()))
                    .setWin((e.getValue() != KILLER) == goodWin).setOut(room.killOut.contains(e.getKey())).build());
        }
        PbKillerGame.KG_LiveMsg.Builder live = PbKillerGame.KG_LiveMsg.newBuilder().setType(LIVE_GAME_END).setGameResult(goodWin ? 0 : 1);
        nty.getEndInfosList().forEach(live::addEndInfos);
        killRecord(room, live);
        killNotice(roomId, PbKillerGame.KG_NotifyType.KG_Nty_GameEnd_VALUE, nty.build().toByteString());
    }

    /** Kill game: the picks so far of a turn, as the vote notice of that turn (killers' and police's picks to their own side). */
    private void pushVotes(Room room, int cmd) {
        PbKillerGame.KG_TurnVote_Notify.Builder nty = PbKillerGame.KG_TurnVote_Notify.newBuilder();
        for (Map.Entry<Integer, List<Integer>> e : tally(room, cmd).entrySet()) {
            nty.addVoteInfos(voteInfo(e.getKey(), e.getValue()));
        }
        if (cmd == CMD_KILL_KILLER_VOTE) {
            pushToRole(room, KILLER, notify(PbKillerGame.KG_NotifyType.KG_Nty_KillerTurnVote_VALUE, nty.build().toByteString()));
        } else if (cmd == CMD_KILL_POLICE_VOTE) {
            pushToRole(room, POLICE, notify(PbKillerGame.KG_NotifyType.KG_Nty_PoliceTurnVote_VALUE, nty.build().toByteString()));
        } else {
            killNotice(room.id, PbKillerGame.KG_NotifyType.KG_Nty_TrialTurnVote_VALUE, nty.build().toByteString());
        }
    }

    /** A turn's picks: picked pos to the pos of those who picked it (a voter's last pick counts), all 0-based. */
    private Map<Integer, List<Integer>> tally(Room room, int cmd) {
        Map<Long, Integer> last = new java.util.LinkedHashMap<>();
        for (String vote : room.votes) {
            String[] v = vote.split(":");
            if (Integer.parseInt(v[1]) == cmd) {
                last.put(Long.parseLong(v[0]), Integer.parseInt(v[2]));
            }
        }
        Map<Integer, List<Integer>> tally = new java.util.TreeMap<>();
        for (Map.Entry<Long, Integer> e : last.entrySet()) {
            Integer voter = seatOf(room, e.getKey());
            if (voter != null) {
                tally.computeIfAbsent(e.getValue(), k -> new ArrayList<>()).add(voter - 1);
            }
        }
        return tally;
    }

    private int roleLeft(Room room, int role) {
        int all = role == CIVILIAN ? room.maxPlayer - 2 * (room.maxPlayer / 4) : room.maxPlayer / 4;
        return all - (int) room.killRoles.values().stream().filter(r -> r == role).count();
    }

    private void pushToRole(Room room, int role, ByteString nty) {
        for (Map.Entry<Integer, Long> e : room.seats.entrySet()) {
            if (room.killRoles.getOrDefault(e.getKey(), 0) == role) {
                pushTo(e.getValue(), room, MSG_KILLER_GAME, nty);
            }
        }
    }

    private static PbKillerGame.KG_VoteInfo voteInfo(int pos, List<Integer> voters) {
        PbKillerGame.KG_VoteInfo.Builder info = PbKillerGame.KG_VoteInfo.newBuilder().setPos(pos);
        voters.forEach(info::addSourcePos);
        return info.build();
    }

    private static PbKillerGame.KG_Playeridentity role(int value) {
        return PbKillerGame.KG_Playeridentity.forNumber(value);
    }

    private static ByteString notify(int ntyId, ByteString nty) {
        return PbKillerGame.KG_Player_Notify.newBuilder().setNtyid(ntyId).setNty(nty).build().toByteString();
    }

    /** The kill game's table tells the room a step of the round (a KG_Player_Notify of that type). */
    public void killNotice(long roomId, int ntyId, ByteString nty) {
        pushToRoom(room(roomId), 0, MSG_KILLER_GAME, notify(ntyId, nty));
    }

    /** A player on another device sits down (as the seat request would). */
    public void sit(long roomId, long uid, int seat) {
        Room room = room(roomId);
        room.members.add(uid);
        room.seats.put(seat, uid);
        pushSeat(room, uid, seat, true);
    }

    /** What a kicked user pays to follow the kicker into its room, and how long (ms) after the kick it may. */
    public volatile int followPrice = 100;
    public volatile long followWaitMs = 10000;

    /**
     * A player on another device pays coins to kick a user out of the room (as /api/v2/payment/kick/v2 would): the
     * kicker pays, the room is told (GameRoomKickOutNty, with the kicker's room the kicked may follow it into, its
     * price and from when), and the kicked leaves the room.
     */
    public void kickOut(long kicker, long kicked, long roomId, int coins) {
        Room room = room(roomId);
        server.shop.changeCoins(kicker, -coins);
        PbGameCommon.GameUserInfo from = user(kicker), to = user(kicked);
        pushToRoom(room, kicker, MSG_ROOM_KICK_OUT, PbGameBroadcast.GameRoomKickOutNty.newBuilder().setUin(kicker)
                .setNickname(from.getNickname()).setEnemyAvatar(from.getAvatar()).setEnemyGendar(from.getGender())
                .setToUin(kicked).setToNickname(to.getNickname()).setToAvatar(to.getAvatar()).setCoins(coins)
                .setFollowEnemyCoins(followPrice).setFollowTime(System.currentTimeMillis() + followWaitMs).setRoomId(room.id)
                .build().toByteString());
        room.members.remove(kicked);
        Integer seat = seatOf(room, kicked);
        if (seat != null) {
            room.seats.remove(seat);
            pushSeat(room, kicked, seat, false);
        } else {
            pushViewers(room);
        }
    }

    /** What kicking a user costs: KICK_PRICE for each time the user was kicked so far and once more. */
    public static final int KICK_PRICE = 100;
    /** Per user: the times the user was kicked out of a room. */
    public final Map<Long, Integer> kicks = new ConcurrentHashMap<>();

    private boolean playing(Room room, long uid) {
        return room != null && room.gameStatus == 2 && seatOf(room, uid) != null;
    }

    /** The price of kicking the user: in a round being played (seated) twice what it is otherwise. */
    int kickPrice(Room room, long uid) {
        int need = KICK_PRICE * (1 + kicks.getOrDefault(uid, 0));
        return playing(room, uid) ? 2 * need : need;
    }

    /** The user's kick prices in the room as the room info's socialPrice and the social status carry them. */
    String socialPriceJson(long roomId, long uid) {
        Room room = rooms.get(roomId);
        int need = KICK_PRICE * (1 + kicks.getOrDefault(uid, 0));
        return "{\"needCount\":" + need + ",\"totalCount\":" + 2 * need + ",\"userInGame\":" + playing(room, uid)
                + ",\"reboundNeedCount\":0,\"reboundTotalCount\":0,\"reboundIsUserInGame\":false}";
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
        // The matched players take their seats, spread round the table (the ready reply is their room entry).
        int seat = 1;
        for (long uid : room.matched) {
            room.seats.put(seat, uid);
            seat += room.maxPlayer / room.matched.size();
        }
        for (long uid : room.matched) {
            pushTo(uid, room, MSG_LUDO_COIN_MODE_MATCH_SUCCESS, notice.build().toByteString());
        }
        return room;
    }

    /**
     * A matched player is ready; once all are, each pays the level's entrance fee (the coins ShopRoutes holds),
     * each is told the game starts (match result 1), and the round starts on their seats alone.
     */
    public void ready(long uid, long roomId) {
        Room room = room(roomId);
        room.members.add(uid);
        synchronized (room) {
            if (!room.ready.add(uid) || !room.ready.containsAll(room.matched)) {
                return;
            }
        }
        int fee = entranceFee(room);
        for (long player : room.matched) {
            server.shop.changeCoins(player, -fee);
        }
        ByteString result = PbGameRoom.GameMatch_MatchResult_Notice.newBuilder().setRoomInfo(roomInfo(room))
                .setRoomId(room.id).setMatchMode(room.matchMode).setMatchResultValue(1).build().toByteString();
        for (long player : room.matched) {
            pushTo(player, room, MSG_LUDO_COIN_MODE_USER_READY_SUCCESS, result);
        }
        gameClock.schedule(() -> startRound(room), FILL_MS, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** A coin-mode room's entrance fee: that of its level (match modes 2 up, StatusRoutes.ludoEntranceFees); 0 for others. */
    private int entranceFee(Room room) {
        List<Integer> fees = server.status.ludoEntranceFees;
        return room.matchMode >= 2 && room.matchMode - 2 < fees.size() ? fees.get(room.matchMode - 2) : 0;
    }

    public Room room(long roomId) throws IllegalStateException {
        Room room = rooms.get(roomId);
        if (room == null) {
            throw new IllegalStateException("no room " + roomId);
        }
        return room;
    }

    /** The room of the game whose running kill round the user plays in, null when none. */
    private Room playingIn(long uid, int gameId) {
        for (Room room : rooms.values()) {
            if (room.gameId == gameId && gameId == KILL_GAME && room.gameStatus == 2 && seatOf(room, uid) != null) {
                return room;
            }
        }
        return null;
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
        Room room = new Room(server.nextId(), gameId, gameId == KILL_GAME ? 8 : 4);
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

    /** A seat notice's countdown for none running: the app reads one above 10000 so, back to waiting with its seat count. */
    static final int NO_COUNTDOWN = 10001;

    /** A seat on or off to the room; no countdown runs before a round, so a seat-off sends none (a sit's 0 reads as ready). */
    private void pushSeat(Room room, long uid, int seat, boolean act) {
        room.mics.remove(seat);
        pushToRoom(room, uid, MSG_SEAT_ON_OFF, PbGameBroadcast.GameSeatOnoffNty.newBuilder().setUid(uid).setAct(act)
                .setSeatNo(seat).setGameid(room.gameId).setUserInfo(user(uid)).addAllViewerInfos(viewers(room))
                .setCountdown(act ? 0 : NO_COUNTDOWN).build().toByteString());
    }

    /** Those in the room without a seat. */
    private List<PbGameCommon.GameUserInfo> viewers(Room room) {
        List<PbGameCommon.GameUserInfo> viewers = new ArrayList<>();
        for (long uid : room.members) {
            if (seatOf(room, uid) == null) {
                viewers.add(user(uid));
            }
        }
        return viewers;
    }

    /** The room is told its viewers (the viewer list, as its request answers). */
    private void pushViewers(Room room) {
        pushToRoom(room, 0, MSG_VIEWER_CHANGE, PbGameRoom.GameViewerListRsp.newBuilder().addAllUserInfo(viewers(room)).build().toByteString());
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
        if (room.owner != 0) {
            rsp.setOwnerUsr(user(room.owner));
        }
        for (Map.Entry<Integer, Long> e : room.seats.entrySet()) {
            String mic = room.mics.get(e.getKey());
            rsp.addSeatElem(PbGameRoom.GameSeatInfo.newBuilder().setSeatNo(e.getKey()).setUserInfo(user(e.getValue()))
                    .setIsMic(mic != null).setStreamId(mic != null ? mic : ""));
        }
        return rsp.build();
    }

    private static PbGameRoomMgr.GameRoomInfo roomInfo(Room room) {
        return PbGameRoomMgr.GameRoomInfo.newBuilder()
                .setRoomSession(PbLiveCommon.RoomIdentity.newBuilder().setRoomId(room.id).build())
                .setGameType(room.gameId).setTitle(room.title).setMaxPlayer(room.maxPlayer).setPlayer(room.seats.size())
                .build();
    }

    /** A user in a room as the server knows it: its name and avatar (a user, else an account's name), its gender. */
    PbGameCommon.GameUserInfo user(long uid) {
        SocialRoutes.User user = server.social.users.get(uid);
        AccountRoutes.Account account = server.accounts.account(uid);
        return PbGameCommon.GameUserInfo.newBuilder().setUid(uid)
                .setNickname(user != null ? user.name : account != null ? account.name : "")
                .setAvatar(user != null ? user.avatar : "").setGender(user != null ? user.gender : 0).build();
    }

    private static PbCommon.RspHead ok() {
        return PbCommon.RspHead.newBuilder().setCode(0).build();
    }

    private String killProduct(long uid, long goodsId) {
        int held = killBought.getOrDefault(uid, Map.of()).getOrDefault(goodsId, 0);
        return "{\"goodsId\":" + goodsId + ",\"nameEn\":\"Item " + goodsId + "\",\"descEn\":\"\",\"icon\":\"\",\"webp\":\"\""
                + ",\"canContinueBuy\":true,\"canBuyMulti\":false,\"endTime\":0,\"count\":" + held
                + ",\"price\":" + killProducts.get(goodsId) + "}";
    }
}
