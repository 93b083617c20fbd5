/*
 * Part of the stand-in server (see StandInServer): a plain Ludo game server for the native Ludo
 * rooms (game 200 and the quick 220), so that a round can be played against it. It is no rebuild
 * of the game's server: four pieces a seat, the dice from a random number, a six takes a piece out
 * and rolls again, a piece landing on another seat's piece off the start cells sends it home, and
 * the round ends when a seat has all its pieces in or after a set number of turns. The start
 * cells are safe.
 *
 * It talks as LudoState (com/telnono/gameludo/controller) reads: the table (901 TableState), whose
 * turn and what it may do (954 GameAction), the dice (952 TurnAction), a move (953
 * AirplaneEatEvent) and the end (955), each a KG_Player_Notify in a room notice of the game's type
 * (GameMsgType NewLudo 1103 or LudoQuick 1105); the app's enter (3219457, the table id), roll (3219458)
 * and move (3219460, an AirplaneMove; the quick game's 3235841, 3235842 and 3235844) requests get an
 * empty acknowledgement, which LudoState only logs; one entering mid-round also gets the table. The stand-in
 * players take their turns themselves; a person's turn is played for them when its time runs out.
 * The table and the moves go to each one in the room as its chair sees them: a seated player sits on
 * chair 1 (the lower left) with the others round in seat order, and the cells turn with it; a
 * watcher sees the room's seats as they are.
 * The room's result (GAME_END) ranks the seats by how far their pieces went.
 */
package standin.server;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class LudoGame {

    /** The enter, roll and move requests; the quick game (220) sends the same 16384 higher. */
    public static final int CMD_ENTER = 3219457;
    public static final int CMD_ROLL = 3219458;
    public static final int CMD_MOVE = 3219460;
    static final int QUICK = 16384;
    static final int LUDO = 200;
    static final int LUDO_QUICK = 220;
    /** Turns (rolls) of a round, all seats together, before it ends. */
    static final int TURNS = 16;
    /** How long a person has for a roll or a move, and how long a stand-in player thinks. */
    static final int TURN_SECONDS = 10;
    static final long THINK_MS = 400;
    static final int OP_TOSS = 1;
    static final int OP_MOVE = 3;
    /** A piece's way: 0 is its start cell, 50 the last ring cell before its home column, 56 in. */
    static final int HOME = -1;
    static final int IN = 56;

    /** One round on one table. */
    public static final class Table {
        final GameRoomRoutes.Room room;
        /** Seat number (the chair) to the seat's four pieces, each HOME or 0..IN along its way. */
        public final Map<Integer, int[]> pieces = new TreeMap<>();
        public volatile int turnSeat;
        public volatile boolean rolled;
        /** The last dice of each seat. */
        public final Map<Integer, Integer> dice = new ConcurrentHashMap<>();
        public volatile int turns;
        /** Dice a test loads for the next rolls, in order; random ones once they run out. */
        public final java.util.Queue<Integer> loadedDice = new java.util.concurrent.ConcurrentLinkedQueue<>();
        ScheduledFuture<?> timer;

        Table(GameRoomRoutes.Room room) {
            this.room = room;
        }
    }

    private final StandInServer server;
    private final GameRoomRoutes rooms;
    private final Random random = new Random();
    private final ScheduledExecutorService clock;
    public final Map<Long, Table> tables = new ConcurrentHashMap<>();

    LudoGame(StandInServer server, GameRoomRoutes rooms) {
        this.server = server;
        this.rooms = rooms;
        this.clock = rooms.gameClock;
        for (int quick : new int[] {0, QUICK}) {
            // Entering the game: one opening the room mid-round is told the table.
            server.socket(CMD_ENTER + quick, call -> {
                String tableId = new String(MonopolyGame.text(call.body, 1), java.nio.charset.StandardCharsets.UTF_8);
                Table table = tableId.matches("[0-9]+") ? tables.get(Long.parseLong(tableId)) : null;
                long uid = call.uid();
                if (table != null) {
                    clock.execute(() -> tableTo(table, uid));
                }
                return new byte[0];
            });
            server.socket(CMD_ROLL + quick, call -> {
                Table table = tableOf(call.uid());
                clock.execute(() -> roll(table, call.uid()));
                return new byte[0];
            });
            server.socket(CMD_MOVE + quick, call -> {
                Table table = tableOf(call.uid());
                int piece = (int) field(call.body, 1);
                clock.execute(() -> move(table, call.uid(), piece));
                return new byte[0];
            });
        }
    }

    static boolean plays(int gameId) {
        return gameId == LUDO || gameId == LUDO_QUICK;
    }

    /** The round starts on the room's seats: the table to everyone in the room, then the first turn. */
    void start(GameRoomRoutes.Room room) {
        Table table = new Table(room);
        for (int seat : room.seats.keySet()) {
            table.pieces.put(seat, new int[] {HOME, HOME, HOME, HOME});
        }
        tables.put(room.id, table);
        clock.execute(() -> {
            synchronized (table) {
                for (long member : room.members) {
                    tableTo(table, member);
                }
                turn(table, table.pieces.keySet().iterator().next());
            }
        });
    }

    /** The table (901) to one in the room: the seats and the pieces where they are, as its chair sees them. */
    private void tableTo(Table table, long member) {
        synchronized (table) {
            if (tables.get(table.room.id) != table) {
                return;
            }
            Msg state = new Msg();
            for (Map.Entry<Integer, int[]> e : table.pieces.entrySet()) {
                long uid = table.room.seats.get(e.getKey());
                int chair = chair(table, member, e.getKey());
                com.lanvalix.model.protobuf.PbGameCommon.GameUserInfo user = rooms.user(uid);
                state.m(4, new Msg().i(1, uid).s(2, user.getNickname()).s(4, user.getAvatar()).i(5, chair).s(7, String.valueOf(uid)).i(8, e.getKey()));
                Msg record = new Msg();
                for (int p : e.getValue()) {
                    record.i(1, p == HOME ? 0 : site(chair, p));
                }
                state.m(5, record.i(6, uid).b(11, true));
            }
            noticeTo(table, member, 901, state);
        }
    }

    private Table tableOf(long uid) throws StandInServer.Refused {
        for (Table table : tables.values()) {
            if (table.room.seats.containsValue(uid)) {
                return table;
            }
        }
        throw new StandInServer.Refused(4104, "not at a Ludo table");
    }

    /** The seat's turn to roll. */
    private void turn(Table table, int seat) {
        table.turnSeat = seat;
        table.rolled = false;
        long uid = table.room.seats.get(seat);
        notice(table, 954, new Msg().i(1, OP_TOSS).i(2, TURN_SECONDS).i(3, TURN_SECONDS).i(5, uid));
        later(table, uid, () -> roll(table, uid));
    }

    /** The seat rolls: the dice to all, then the pieces it may move, or the next turn when none. */
    private void roll(Table table, long uid) {
        synchronized (table) {
            int seat = table.turnSeat;
            if (tables.get(table.room.id) != table || table.rolled || table.room.seats.get(seat) != uid) {
                return;
            }
            cancel(table);
            Integer loaded = table.loadedDice.poll();
            int dice = loaded != null ? loaded : 1 + random.nextInt(6);
            table.rolled = true;
            table.turns++;
            table.dice.put(seat, dice);
            notice(table, 952, new Msg().i(1, uid).i(2, dice));
            List<Integer> movable = movable(table.pieces.get(seat), dice);
            if (movable.isEmpty()) {
                clock.schedule(() -> next(table, seat, dice), THINK_MS, TimeUnit.MILLISECONDS);
                return;
            }
            Msg ask = new Msg().i(1, OP_MOVE).i(2, TURN_SECONDS).i(3, TURN_SECONDS).i(5, uid);
            for (int piece : movable) {
                ask.m(4, new Msg().i(1, piece).i(2, dice));
            }
            notice(table, 954, ask);
            later(table, uid, () -> move(table, uid, movable.get(0)));
        }
    }

    /** The seat moves a piece (1 to 4) by its dice; it takes home what it lands on. */
    private void move(Table table, long uid, int piece) {
        synchronized (table) {
            int seat = table.turnSeat;
            if (tables.get(table.room.id) != table || !table.rolled || table.room.seats.get(seat) != uid) {
                return;
            }
            int dice = table.dice.get(seat);
            int[] mine = table.pieces.get(seat);
            if (!movable(mine, dice).contains(piece)) {
                return;
            }
            cancel(table);
            table.rolled = false;
            int step = dice;
            if (mine[piece - 1] == HOME) {
                mine[piece - 1] = 0;
                step = 6;
            } else {
                mine[piece - 1] += dice;
            }
            int site = site(seat, mine[piece - 1]);
            List<Msg> eaten = new ArrayList<>();
            if (mine[piece - 1] <= 50 && (site - 1) % 13 != 0) {
                for (Map.Entry<Integer, int[]> other : table.pieces.entrySet()) {
                    for (int i = 0; other.getKey() != seat && i < 4; i++) {
                        if (other.getValue()[i] >= 0 && other.getValue()[i] <= 50 && site(other.getKey(), other.getValue()[i]) == site) {
                            other.getValue()[i] = HOME;
                            eaten.add(new Msg().i(1, table.room.seats.get(other.getKey())).i(2, i + 1));
                        }
                    }
                }
            }
            for (long member : table.room.members) {
                Msg moved = new Msg().i(1, uid).i(2, piece).i(3, step).i(4, site(chair(table, member, seat), mine[piece - 1]));
                for (Msg gone : eaten) {
                    moved.m(6, gone);
                }
                noticeTo(table, member, 953, eaten.isEmpty() ? moved : moved.i(5, 2));
            }
            clock.schedule(() -> next(table, seat, dice), THINK_MS + 160L * step, TimeUnit.MILLISECONDS);
        }
    }

    /** After a turn: the round ends, or the seat rolls again on a six, or the next seat rolls. */
    private void next(Table table, int seat, int dice) {
        synchronized (table) {
            if (tables.get(table.room.id) != table) {
                return;
            }
            boolean allIn = true;
            for (int p : table.pieces.get(seat)) {
                allIn &= p == IN;
            }
            if (allIn || table.turns >= TURNS) {
                end(table);
                return;
            }
            if (dice == 6) {
                turn(table, seat);
                return;
            }
            List<Integer> seats = new ArrayList<>(table.pieces.keySet());
            turn(table, seats.get((seats.indexOf(seat) + 1) % seats.size()));
        }
    }

    /** The round ends: the table is told, then the room gets the ranking, furthest pieces first. */
    private void end(Table table) {
        tables.remove(table.room.id);
        notice(table, 955, new Msg());
        List<Integer> seats = new ArrayList<>(table.pieces.keySet());
        seats.sort((a, b) -> Integer.compare(way(table.pieces.get(b)), way(table.pieces.get(a))));
        Map<Long, Integer> ranked = new java.util.LinkedHashMap<>();
        for (int seat : seats) {
            ranked.put(table.room.seats.get(seat), way(table.pieces.get(seat)));
        }
        rooms.endRound(table.room, ranked);
    }

    private static int way(int[] pieces) {
        int sum = 0;
        for (int p : pieces) {
            sum += p + 1;
        }
        return sum;
    }

    /** The pieces (1 to 4) the dice can move: out of home on a six, on the way when it stays inside. */
    private static List<Integer> movable(int[] pieces, int dice) {
        List<Integer> movable = new ArrayList<>();
        for (int i = 0; i < pieces.length; i++) {
            if (pieces[i] == HOME ? dice == 6 : pieces[i] + dice <= IN) {
                movable.add(i + 1);
            }
        }
        return movable;
    }

    /**
     * The board cell of a seat's piece, as LudoMap numbers them: the ring 1..52 from the seat's start
     * cell (1, 14, 27, 40), then its home column ending at its goal (58, 64, 70, 76).
     */
    static int site(int seat, int way) {
        if (way <= 50) {
            return (13 * (seat - 1) + way) % 52 + 1;
        }
        return 52 + 6 * seat - (IN - way);
    }

    /**
     * The chair the receiver sees a seat on: a player of the table sees its own seat on chair 1 and
     * the others round from it in seat order; anyone else sees the seat's own chair.
     */
    static int chair(Table table, long receiver, int seat) {
        for (Map.Entry<Integer, Long> e : table.room.seats.entrySet()) {
            if (e.getValue() == receiver && table.pieces.containsKey(e.getKey())) {
                return (seat - e.getKey() + 4) % 4 + 1;
            }
        }
        return seat;
    }

    /** A stand-in player acts after a moment; a person's turn is played for them when its time is up. */
    private void later(Table table, long uid, Runnable act) {
        boolean person = server.isOnline(uid);
        table.timer = clock.schedule(act, person ? TURN_SECONDS * 1000L : THINK_MS, TimeUnit.MILLISECONDS);
    }

    private static void cancel(Table table) {
        if (table.timer != null) {
            table.timer.cancel(false);
        }
    }

    private void notice(Table table, int msgId, Msg body) {
        rooms.gameNotice(table.room.id, table.room.gameId == LUDO_QUICK ? 1105 : 1103, msgId, body.bytes());
    }

    private void noticeTo(Table table, long uid, int msgId, Msg body) {
        rooms.gameNoticeTo(table.room, uid, table.room.gameId == LUDO_QUICK ? 1105 : 1103, msgId, body.bytes());
    }

    /** The first varint of a field in a request's body (0 when absent). */
    static long field(byte[] body, int field) throws IOException {
        CodedInputStream in = CodedInputStream.newInstance(body);
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            if (tag == field << 3) {
                return in.readInt64();
            }
            in.skipField(tag);
        }
        return 0;
    }

    /** A game message in protobuf wire form, field by field (the Game/* classes only parse). */
    static final class Msg {
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        private final CodedOutputStream out = CodedOutputStream.newInstance(bytes);

        Msg i(int field, long value) {
            try {
                out.writeInt64(field, value);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return this;
        }

        Msg b(int field, boolean value) {
            try {
                out.writeBool(field, value);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return this;
        }

        Msg s(int field, String value) {
            try {
                out.writeString(field, value);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return this;
        }

        Msg m(int field, Msg message) {
            try {
                out.writeByteArray(field, message.bytes());
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return this;
        }

        byte[] bytes() {
            try {
                out.flush();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return bytes.toByteArray();
        }
    }
}
