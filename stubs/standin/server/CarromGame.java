/*
 * Part of the stand-in server (see StandInServer): a plain Carrom game server for the native Carrom
 * rooms (game 219), so that a round can be played against it. It is no rebuild of the game's server
 * and has no physics of its own: the apps play each shot out in Box2D and report the board at rest.
 * The board: the queen (21) in the centre, nine black (1-9) and nine white (11-19) disks in two rings
 * round it, the striker (0) on the first seat's base line. A shot is relayed to every seat; the
 * report of a person in the room (the first to come) is the board after it: the disks it names
 * pocketed score for the shooter (black 10, white 20, the queen 50), who shoots again, else the next
 * seat shoots; a pocketed striker is a foul, which scores nothing and passes the turn. The round ends
 * when every disk is pocketed or after a set number of shots, ranked by score.
 *
 * It talks as RalsatraController (com/miberel/newcarrom/controller) reads: the board and the players
 * (25002 PhysicsSettings), whose shot it is and the striker's spot on that seat's base line (25003
 * PlayerActionState), the striker moved (25004 ClickPosition), aimed or shot (25005 ForceAction), a
 * shot's result (25006 TurnState) and the end (25007 GameOverNotice), each a KG_Player_Notify in a
 * room notice of the game's type (GameMsgType Ralsatra 1104). The app's requests (enter 3231745, move
 * the striker 3231747 TargetPosition, aim or shoot 3231749 ForceInput, the board at rest 3231751
 * BallsUpdate, auto play on and off 3231753 and 3231755) get an empty acknowledgement, which the
 * controller only logs. Positions and impulses are in the first seat's view (site 1), which each app
 * turns to its own; seat n plays site n. Stand-in players shoot the striker from their base line at
 * the nearest disk in front of it; a person's shot is played so when its time runs out.
 */
package standin.server;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class CarromGame {

    public static final int CMD_ENTER = 3231745;
    public static final int CMD_MOVE = 3231747;
    public static final int CMD_SHOOT = 3231749;
    public static final int CMD_BOARD = 3231751;
    static final int CARROM = 219;
    static final int NOTICE = 1104;
    /** Shots of a round, all seats together, before it ends. */
    static final int SHOTS = 24;
    /** How long a person has for a shot (the first one 7 s more: the app first shows who starts). */
    static final int TURN_SECONDS = 30;
    static final long THINK_MS = 1500;
    /** How long a shot's board may take to come back before the board is taken as it was. */
    static final long REPORT_MS = 30000;
    /** The base lines' distance from the centre, and the size of a stand-in's shot. */
    public static final double BASE = 10.2;
    static final double IMPULSE = 300;

    /** One round on one table. */
    public static final class Table {
        final GameRoomRoutes.Room room;
        /** The disks on the board: index to its x and y. */
        public final Map<Integer, double[]> disks = new TreeMap<>();
        /** Seat to its score. */
        public final Map<Integer, Integer> scores = new TreeMap<>();
        public volatile int turnSeat;
        /** The shots played, those played for a person whose time ran out, and the shots whose board came back. */
        public volatile int shots;
        public volatile int timedOut;
        public volatile int results;
        /** Whether the turn's shot was played, and where the striker stands. */
        boolean shot;
        double[] striker;
        ScheduledFuture<?> timer;

        Table(GameRoomRoutes.Room room) {
            this.room = room;
        }
    }

    private final StandInServer server;
    private final GameRoomRoutes rooms;
    private final ScheduledExecutorService clock;
    public final Map<Long, Table> tables = new ConcurrentHashMap<>();

    CarromGame(StandInServer server, GameRoomRoutes rooms) {
        this.server = server;
        this.rooms = rooms;
        this.clock = rooms.gameClock;
        for (int cmd : new int[] {CMD_ENTER, 3231753, 3231755}) {
            server.socket(cmd, call -> new byte[0]);
        }
        server.socket(CMD_MOVE, call -> {
            Table table = tableOf(call.uid());
            Map<Integer, List<Object>> move = fields(call.body);
            clock.execute(() -> move(table, call.uid(), number(move, 5), number(move, 6), number(move, 8) != 0));
            return new byte[0];
        });
        server.socket(CMD_SHOOT, call -> {
            Table table = tableOf(call.uid());
            Map<Integer, List<Object>> force = fields(call.body);
            clock.execute(() -> shoot(table, call.uid(), number(force, 5), number(force, 6), number(force, 4) != 0));
            return new byte[0];
        });
        server.socket(CMD_BOARD, call -> {
            Table table = tableOf(call.uid());
            Map<Integer, List<Object>> board = fields(call.body);
            clock.execute(() -> settle(table, board));
            return new byte[0];
        });
    }

    static boolean plays(int gameId) {
        return gameId == CARROM;
    }

    /** The round starts on the room's seats: the board and the players to everyone in the room, then the first shot. */
    void start(GameRoomRoutes.Room room) {
        Table table = new Table(room);
        table.disks.put(21, new double[] {0, 0});
        int black = 1;
        int white = 11;
        for (int i = 0; i < 18; i++) {
            boolean inner = i < 6;
            double r = inner ? 1.85 : 3.7;
            double a = Math.toRadians(inner ? 60 * i : 30 * (i - 6));
            table.disks.put(i % 2 == 0 ? black++ : white++, new double[] {r * Math.cos(a), r * Math.sin(a)});
        }
        for (int seat : room.seats.keySet()) {
            table.scores.put(seat, 0);
        }
        tables.put(room.id, table);
        clock.execute(() -> {
            synchronized (table) {
                int first = table.scores.keySet().iterator().next();
                Msg begin = board(table, 1);
                double[] base = base(first);
                begin.m(1, new Msg().i(1, 0).d(2, base[0]).d(3, base[1]));
                notice(table, 25002, players(table, begin, 2));
                turn(table, first);
            }
        });
    }

    private Table tableOf(long uid) throws StandInServer.Refused {
        for (Table table : tables.values()) {
            if (table.room.seats.containsValue(uid)) {
                return table;
            }
        }
        throw new StandInServer.Refused(4104, "not at a Carrom table");
    }

    /** The seat's shot: the striker on its base line. */
    private void turn(Table table, int seat) {
        table.turnSeat = seat;
        table.shot = false;
        table.striker = base(seat);
        int index = table.shots + 1;
        notice(table, 25003, new Msg().i(1, seat - 1).i(2, seat).i(3, index).i(4, TURN_SECONDS * 1000L).b(5, true)
                .d(6, table.striker[0]).d(7, table.striker[1]));
        long uid = table.room.seats.get(seat);
        boolean person = server.isOnline(uid);
        long wait = person ? (TURN_SECONDS + (index == 1 ? 7 : 0)) * 1000L : THINK_MS;
        table.timer = clock.schedule(() -> {
            table.timedOut += person ? 1 : 0;
            double[] aim = aim(table);
            shoot(table, uid, aim[0], aim[1], true);
        }, wait, TimeUnit.MILLISECONDS);
    }

    /** The shooter moves the striker along its base line: to the other seats. */
    private void move(Table table, long uid, double x, double y, boolean sure) {
        synchronized (table) {
            int seat = table.turnSeat;
            if (tables.get(table.room.id) != table || table.shot || table.room.seats.get(seat) != uid) {
                return;
            }
            table.striker = new double[] {x, y};
            notice(table, 25004, new Msg().d(1, x).d(2, y).b(3, sure).i(4, seat - 1).i(5, seat));
        }
    }

    /** The shooter aims (the other seats see the aim) or shoots (the striker's impulse, to every seat). */
    private void shoot(Table table, long uid, double x, double y, boolean sure) {
        synchronized (table) {
            int seat = table.turnSeat;
            if (tables.get(table.room.id) != table || table.shot || table.room.seats.get(seat) != uid) {
                return;
            }
            notice(table, 25005, new Msg().d(1, x).d(2, y).b(3, sure).i(4, seat - 1).i(5, seat));
            if (sure) {
                cancel(table);
                table.shot = true;
                table.shots++;
                table.timer = clock.schedule(() -> settle(table, null), REPORT_MS, TimeUnit.MILLISECONDS);
            }
        }
    }

    /**
     * The board at rest after the shot (null: none came, the board stays): its pocketed disks score for the
     * shooter; the result to every seat, then the round ends, or the shooter shoots again, or the next seat.
     */
    private void settle(Table table, Map<Integer, List<Object>> board) {
        synchronized (table) {
            if (tables.get(table.room.id) != table || !table.shot) {
                return;
            }
            cancel(table);
            table.shot = false;
            int seat = table.turnSeat;
            List<Long> pocketed = new ArrayList<>();
            if (board != null) {
                for (Object fence : board.getOrDefault(5, List.of())) {
                    if (fence instanceof byte[]) {
                        pocketed.addAll(varints((byte[]) fence));
                    } else {
                        pocketed.add((Long) fence);
                    }
                }
                Map<Integer, double[]> rest = new HashMap<>();
                for (Object position : board.getOrDefault(6, List.of())) {
                    Map<Integer, List<Object>> p = fields((byte[]) position);
                    rest.put((int) number(p, 1), new double[] {number(p, 2), number(p, 3)});
                }
                for (Map.Entry<Integer, double[]> disk : table.disks.entrySet()) {
                    disk.setValue(rest.getOrDefault(disk.getKey(), disk.getValue()));
                }
            }
            boolean foul = pocketed.contains(0L);
            int score = 0;
            int disks = 0;
            for (long disk : pocketed) {
                if (table.disks.remove((int) disk) != null) {
                    score += disk == 21 ? 50 : disk > 10 ? 20 : 10;
                    disks++;
                }
            }
            score = foul ? 0 : score;
            table.scores.merge(seat, score, Integer::sum);
            table.results++;
            Msg result = board(table, 4).i(1, table.shots).i(2, seat - 1).i(3, seat).i(5, score);
            if (foul) {
                result.b(6, false).i(8, 1).b(9, disks > 0);
            }
            notice(table, 25006, result);
            if (table.disks.isEmpty() || table.shots >= SHOTS) {
                end(table);
                return;
            }
            List<Integer> seats = new ArrayList<>(table.scores.keySet());
            turn(table, score > 0 ? seat : seats.get((seats.indexOf(seat) + 1) % seats.size()));
        }
    }

    /** The round ends: the table is told, then the room gets the ranking, the highest score first. */
    private void end(Table table) {
        tables.remove(table.room.id);
        notice(table, 25007, players(table, new Msg().i(1, 1), 2));
        List<Integer> seats = new ArrayList<>(table.scores.keySet());
        seats.sort((a, b) -> Integer.compare(table.scores.get(b), table.scores.get(a)));
        Map<Long, Integer> ranked = new java.util.LinkedHashMap<>();
        for (int seat : seats) {
            ranked.put(table.room.seats.get(seat), table.scores.get(seat));
        }
        rooms.endRound(table.room, ranked);
    }

    /** A shot from the striker at the nearest disk in front of its base line (straight ahead when none is). */
    private static double[] aim(Table table) {
        double[] from = table.striker;
        double[] ahead = base(table.turnSeat);
        double dx = -ahead[0];
        double dy = -ahead[1];
        double best = Double.MAX_VALUE;
        for (double[] disk : table.disks.values()) {
            double x = disk[0] - from[0];
            double y = disk[1] - from[1];
            if (x * ahead[0] + y * ahead[1] < 0 && Math.hypot(x, y) < best) {
                best = Math.hypot(x, y);
                dx = x;
                dy = y;
            }
        }
        double length = Math.hypot(dx, dy);
        return new double[] {IMPULSE * dx / length, IMPULSE * dy / length};
    }

    /** The middle of a seat's base line: seat 1 below the centre, then round the board as the apps turn it. */
    static double[] base(int seat) {
        switch (seat) {
            case 2:
                return new double[] {-BASE, 0};
            case 3:
                return new double[] {0, BASE};
            case 4:
                return new double[] {BASE, 0};
            default:
                return new double[] {0, -BASE};
        }
    }

    /** The disks on the board into a message's field (MapPosition: index, x, y). */
    private static Msg board(Table table, int field) {
        Msg board = new Msg();
        for (Map.Entry<Integer, double[]> disk : table.disks.entrySet()) {
            board.m(field, new Msg().i(1, disk.getKey()).d(2, disk.getValue()[0]).d(3, disk.getValue()[1]));
        }
        return board;
    }

    /** The players (PlayerInfo: uid, name, chair, site, score) into the message's field. */
    private Msg players(Table table, Msg msg, int field) {
        for (Map.Entry<Integer, Integer> e : table.scores.entrySet()) {
            long uid = table.room.seats.get(e.getKey());
            msg.m(field, new Msg().i(1, uid).s(4, rooms.user(uid).getNickname()).i(6, e.getKey() - 1).i(7, e.getKey()).i(8, e.getValue()));
        }
        return msg;
    }

    private static void cancel(Table table) {
        if (table.timer != null) {
            table.timer.cancel(false);
        }
    }

    private void notice(Table table, int msgId, Msg body) {
        rooms.gameNotice(table.room.id, NOTICE, msgId, body.bytes());
    }

    /** A request's fields: number to its values in order (a varint as Long, fixed64 as Double, fixed32 as Float, else bytes). */
    static Map<Integer, List<Object>> fields(byte[] body) {
        Map<Integer, List<Object>> fields = new HashMap<>();
        try {
            CodedInputStream in = CodedInputStream.newInstance(body == null ? new byte[0] : body);
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                int type = tag & 7;
                Object value = type == 0 ? in.readInt64() : type == 1 ? in.readDouble() : type == 5 ? in.readFloat() : in.readByteArray();
                fields.computeIfAbsent(tag >>> 3, k -> new ArrayList<>()).add(value);
            }
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        return fields;
    }

    /** The first value of a number field (0 when absent). */
    static double number(Map<Integer, List<Object>> fields, int field) {
        List<Object> values = fields.get(field);
        return values == null ? 0 : ((Number) values.get(0)).doubleValue();
    }

    private static List<Long> varints(byte[] packed) {
        List<Long> values = new ArrayList<>();
        try {
            CodedInputStream in = CodedInputStream.newInstance(packed);
            while (!in.isAtEnd()) {
                values.add(in.readInt64());
            }
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
        return values;
    }

    /** A game message in protobuf wire form, field by field (the Game/* classes only parse). */
    static final class Msg {
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        private final CodedOutputStream out = CodedOutputStream.newInstance(bytes);

        Msg i(int field, long value) {
            return put(() -> out.writeInt64(field, value));
        }

        Msg d(int field, double value) {
            return put(() -> out.writeDouble(field, value));
        }

        Msg b(int field, boolean value) {
            return put(() -> out.writeBool(field, value));
        }

        Msg s(int field, String value) {
            return put(() -> out.writeString(field, value));
        }

        Msg m(int field, Msg message) {
            return put(() -> out.writeByteArray(field, message.bytes()));
        }

        byte[] bytes() {
            put(out::flush);
            return bytes.toByteArray();
        }

        private Msg put(Write write) {
            try {
                write.run();
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return this;
        }

        private interface Write {
            void run() throws IOException;
        }
    }
}
