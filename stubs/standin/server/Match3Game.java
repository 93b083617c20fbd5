/*
 * Part of the stand-in server (see StandInServer): a plain Match-3 game server for the Crazy Candy
 * rooms (game 222), so that a round can be played against it. It is no rebuild of the game's server:
 * an 8x8 board of five candy colours dealt with no line and at least one swap that makes one; in
 * turn each seat picks a player to attack and swaps two neighbouring candies; every line of three
 * or more is eliminated, the candies above fall, new random ones come in from the top and the lines
 * this makes go too; each candy eliminated takes one hp from the target. A swap that makes no line
 * is undone and ends the act. The round ends when one player is left alive or each has made its
 * acts; the room's result (GAME_END) ranks the seats by the hp left.
 *
 * It talks as M3GameState (com/telnono/game/match3/controller) reads: the table (3252230
 * GameStart_Brd, a TableState2; in-game uids are the seat numbers, micoUin the user's uid), each
 * player's hp and acts left (3252229 PlayerInfoChange_Brd), whose act it is (1150 Operate_Brd; the
 * acts are numbered from 1), the target picked (1155 Select_Brd), a swap's result (1152 Swap_Brd:
 * the cells eliminated, every cell whose candy changed since before the swap with its new candy, the target's hp), a
 * person's act that ran out of time (1153 Timeout_Brd) and the end (1151 GameEnd_Brd), each a
 * KG_Player_Notify in a room notice of the game's type (GameMsgType CrazyCandy 1109). The app's
 * requests are answered on their own ids: entering the table (3252232) with the table (before the
 * round, the room's seats), the current state (3252225) with the act, its target and the board, a
 * pick (3252227) and a swap (3252226) with an empty acknowledgement (their result comes to the room).
 * Stand-in players attack the other player with the most hp and make the first swap found that
 * makes a line.
 */
package standin.server;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class Match3Game {

    public static final int CMD_GET_CUR_STATE = 3252225;
    public static final int CMD_SWAP = 3252226;
    public static final int CMD_SELECT = 3252227;
    public static final int CMD_ENTER = 3252232;
    static final int CRAZY_CANDY = 222;
    static final int NOTICE = 1109;
    static final int OPERATE = 1150, GAME_END = 1151, SWAP = 1152, TIMEOUT = 1153, SELECT = 1155;
    static final int PLAYER_INFO = 3252229, GAME_START = 3252230;
    static final int SIZE = 8;
    static final int COLORS = 5;
    static final int MAX_HP = 30;
    /** Acts of each player in a round. */
    public static final int ACTS = 3;
    /** How long a person has for an act, how long a stand-in player thinks, the pause for a swap's effects. */
    static final int TURN_SECONDS = 15;
    static final long THINK_MS = 600;
    static final long EFFECTS_MS = 1500;

    /** One round on one table. */
    public static final class Table {
        final GameRoomRoutes.Room room;
        /** The board: [row][col] the candy colour (1..COLORS); col 0 is the bottom, new candies come in at col 7. */
        public final int[][] board = new int[SIZE][SIZE];
        /** Seat to its hp and its acts left. */
        public final Map<Integer, Integer> hp = new TreeMap<>();
        public final Map<Integer, Integer> acts = new TreeMap<>();
        /** The seat acting, its target (0: none yet), the act's number, whether it has swapped. */
        public volatile int actor;
        public volatile int target;
        public volatile int actNo;
        boolean swapped;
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

    Match3Game(StandInServer server, GameRoomRoutes rooms) {
        this.server = server;
        this.rooms = rooms;
        this.clock = rooms.gameClock;
        server.socket(CMD_ENTER, call -> {
            GameRoomRoutes.Room room = rooms.room(Long.parseLong(new String(part(call.body, 1), java.nio.charset.StandardCharsets.UTF_8)));
            Table table = tables.get(room.id);
            return table != null ? tableState(table).bytes() : tableState(room, null).bytes();
        });
        server.socket(CMD_GET_CUR_STATE, call -> {
            Table table = tableOf(call.uid());
            if (table == null) {
                return new byte[0];
            }
            synchronized (table) {
                LudoGame.Msg board = new LudoGame.Msg();
                for (int r = 0; r < SIZE; r++) {
                    for (int c = 0; c < SIZE; c++) {
                        board.m(1, cell(r, c, table.board[r][c]));
                    }
                }
                LudoGame.Msg state = new LudoGame.Msg().m(1, board);
                if (table.actor > 0) {
                    state.m(2, act(table)).i(6, table.target);
                }
                return state.bytes();
            }
        });
        server.socket(CMD_SELECT, call -> {
            Table table = tableOf(call.uid());
            int target = (int) LudoGame.field(call.body, 1);
            if (table == null || !select(table, call.uid(), target)) {
                throw new StandInServer.Refused(4105, "not your pick");
            }
            return new byte[0];
        });
        server.socket(CMD_SWAP, call -> {
            Table table = tableOf(call.uid());
            byte[] src = part(call.body, 1);
            byte[] dst = part(call.body, 2);
            if (table == null) {
                throw new StandInServer.Refused(4104, "not at a Match-3 table");
            }
            int r1 = (int) LudoGame.field(src, 1), c1 = (int) LudoGame.field(src, 2);
            int r2 = (int) LudoGame.field(dst, 1), c2 = (int) LudoGame.field(dst, 2);
            clock.execute(() -> swap(table, call.uid(), r1, c1, r2, c2));
            return new byte[0];
        });
    }

    static boolean plays(int gameId) {
        return gameId == CRAZY_CANDY;
    }

    /** The round starts on the room's seats: the table and each player's hp, then the first act. */
    void start(GameRoomRoutes.Room room) {
        Table table = new Table(room);
        for (int seat : room.seats.keySet()) {
            table.hp.put(seat, MAX_HP);
            table.acts.put(seat, ACTS);
        }
        deal(table.board);
        tables.put(room.id, table);
        clock.execute(() -> {
            synchronized (table) {
                notice(table, GAME_START, tableState(table));
                for (int seat : table.hp.keySet()) {
                    playerInfo(table, seat);
                }
            }
        });
        clock.schedule(() -> next(table), THINK_MS, TimeUnit.MILLISECONDS);
    }

    private Table tableOf(long uid) {
        for (Table table : tables.values()) {
            if (table.room.seats.containsValue(uid)) {
                return table;
            }
        }
        return null;
    }

    /** The next seat after the actor with hp and acts left acts; the round ends when none can or one is left alive. */
    private void next(Table table) {
        synchronized (table) {
            if (tables.get(table.room.id) != table) {
                return;
            }
            List<Integer> seats = new ArrayList<>(table.hp.keySet());
            long alive = seats.stream().filter(s -> table.hp.get(s) > 0).count();
            int first = table.actor == 0 ? 0 : seats.indexOf(table.actor) + 1;
            int next = 0;
            for (int i = 0; i < seats.size() && alive > 1; i++) {
                int seat = seats.get((first + i) % seats.size());
                if (table.hp.get(seat) > 0 && table.acts.get(seat) > 0) {
                    next = seat;
                    break;
                }
            }
            if (next == 0) {
                end(table);
                return;
            }
            table.actor = next;
            table.target = 0;
            table.swapped = false;
            table.actNo++;
            notice(table, OPERATE, new LudoGame.Msg().m(1, act(table)));
            long uid = table.room.seats.get(next);
            int actNo = table.actNo;
            if (server.isOnline(uid)) {
                table.timer = clock.schedule(() -> timeout(table, actNo), TURN_SECONDS * 1000L, TimeUnit.MILLISECONDS);
            } else {
                table.timer = clock.schedule(() -> standInAct(table, uid), THINK_MS, TimeUnit.MILLISECONDS);
            }
        }
    }

    /** A stand-in player picks the other player with the most hp, then makes the first swap found that makes a line (the board always has one). */
    private void standInAct(Table table, long uid) {
        synchronized (table) {
            int target = 0;
            for (int seat : table.hp.keySet()) {
                if (seat != table.actor && table.hp.get(seat) > table.hp.getOrDefault(target, 0)) {
                    target = seat;
                }
            }
            select(table, uid, target);
            int[] move = findSwap(table.board);
            table.timer = clock.schedule(() -> swap(table, uid, move[0], move[1], move[2], move[3]), THINK_MS, TimeUnit.MILLISECONDS);
        }
    }

    /** The actor picks its target (a seat alive other than its own); the pick goes to the room. */
    private boolean select(Table table, long uid, int target) {
        synchronized (table) {
            if (tables.get(table.room.id) != table || table.room.seats.get(table.actor) != uid || table.swapped
                    || target == table.actor || table.hp.getOrDefault(target, 0) <= 0) {
                return false;
            }
            table.target = target;
            notice(table, SELECT, new LudoGame.Msg().i(1, target));
            return true;
        }
    }

    /**
     * The actor swaps two neighbouring candies (row, col): with no line the swap is undone, else the lines
     * go, the candies above fall and new ones come in until no line is left; the target loses an hp a candy.
     */
    private void swap(Table table, long uid, int r1, int c1, int r2, int c2) {
        synchronized (table) {
            if (tables.get(table.room.id) != table || table.room.seats.get(table.actor) != uid || table.swapped
                    || table.target == 0 || !inside(r1, c1) || !inside(r2, c2) || Math.abs(r1 - r2) + Math.abs(c1 - c2) != 1) {
                return;
            }
            cancel(table);
            table.swapped = true;
            int[][] b = table.board;
            int[][] start = copy(b);
            swapCells(b, r1, c1, r2, c2);
            int[][] before = copy(b);
            Set<Integer> eliminated = new LinkedHashSet<>();
            for (Set<Integer> lines = lines(b); !lines.isEmpty(); lines = lines(b)) {
                eliminated.addAll(lines);
                fall(b, lines);
            }
            if (eliminated.isEmpty()) {
                swapCells(b, r1, c1, r2, c2);
            }
            while (findSwap(b) == null) {
                deal(b);
            }
            int hp = Math.max(0, table.hp.get(table.target) - eliminated.size());
            table.hp.put(table.target, hp);
            table.acts.merge(table.actor, -1, Integer::sum);
            LudoGame.Msg changes = new LudoGame.Msg();
            for (int cell : eliminated) {
                changes.m(1, cell(cell / SIZE, cell % SIZE, before[cell / SIZE][cell % SIZE]));
            }
            for (int r = 0; r < SIZE && !eliminated.isEmpty(); r++) {
                for (int c = 0; c < SIZE; c++) {
                    if (b[r][c] != start[r][c] || eliminated.contains(r * SIZE + c)) {
                        changes.m(2, cell(r, c, b[r][c]));
                    }
                }
            }
            notice(table, SWAP, changes.i(3, hp));
            playerInfo(table, table.target);
            playerInfo(table, table.actor);
            clock.schedule(() -> next(table), EFFECTS_MS, TimeUnit.MILLISECONDS);
        }
    }

    /** A person's act ran out of time: it counts as made. */
    private void timeout(Table table, int actNo) {
        synchronized (table) {
            if (tables.get(table.room.id) != table || table.actNo != actNo || table.swapped) {
                return;
            }
            table.swapped = true;
            table.acts.merge(table.actor, -1, Integer::sum);
            notice(table, TIMEOUT, new LudoGame.Msg().i(1, table.actor));
            playerInfo(table, table.actor);
            clock.schedule(() -> next(table), THINK_MS, TimeUnit.MILLISECONDS);
        }
    }

    /** The round ends: the table is told, then the room gets the ranking, most hp first. */
    private void end(Table table) {
        tables.remove(table.room.id);
        cancel(table);
        notice(table, GAME_END, new LudoGame.Msg());
        List<Integer> seats = new ArrayList<>(table.hp.keySet());
        seats.sort((a, b) -> Integer.compare(table.hp.get(b), table.hp.get(a)));
        Map<Long, Integer> ranked = new java.util.LinkedHashMap<>();
        for (int seat : seats) {
            ranked.put(table.room.seats.get(seat), table.hp.get(seat));
        }
        rooms.endRound(table.room, ranked);
    }

    /** A new board: random candies, none making a line, with at least one swap that makes one. */
    private void deal(int[][] b) {
        do {
            for (int r = 0; r < SIZE; r++) {
                for (int c = 0; c < SIZE; c++) {
                    do {
                        b[r][c] = 1 + random.nextInt(COLORS);
                    } while (r >= 2 && b[r - 1][c] == b[r][c] && b[r - 2][c] == b[r][c]
                            || c >= 2 && b[r][c - 1] == b[r][c] && b[r][c - 2] == b[r][c]);
                }
            }
        } while (findSwap(b) == null);
    }

    /** The cells (row * SIZE + col) in a line of three or more of one colour. */
    private static Set<Integer> lines(int[][] b) {
        Set<Integer> cells = new LinkedHashSet<>();
        for (int r = 0; r < SIZE; r++) {
            for (int c = 0; c < SIZE; c++) {
                if (r + 2 < SIZE && b[r][c] == b[r + 1][c] && b[r][c] == b[r + 2][c]) {
                    cells.add(r * SIZE + c);
                    cells.add((r + 1) * SIZE + c);
                    cells.add((r + 2) * SIZE + c);
                }
                if (c + 2 < SIZE && b[r][c] == b[r][c + 1] && b[r][c] == b[r][c + 2]) {
                    cells.add(r * SIZE + c);
                    cells.add(r * SIZE + c + 1);
                    cells.add(r * SIZE + c + 2);
                }
            }
        }
        return cells;
    }

    /** The cells go; in each row the candies left fall toward col 0 and new random ones fill the top. */
    private void fall(int[][] b, Set<Integer> gone) {
        for (int r = 0; r < SIZE; r++) {
            int to = 0;
            for (int c = 0; c < SIZE; c++) {
                if (!gone.contains(r * SIZE + c)) {
                    b[r][to++] = b[r][c];
                }
            }
            while (to < SIZE) {
                b[r][to++] = 1 + random.nextInt(COLORS);
            }
        }
    }

    /** {row1, col1, row2, col2} of the first swap that makes a line, or null. */
    private static int[] findSwap(int[][] b) {
        for (int r = 0; r < SIZE; r++) {
            for (int c = 0; c < SIZE; c++) {
                for (int[] d : new int[][] {{1, 0}, {0, 1}}) {
                    int r2 = r + d[0];
                    int c2 = c + d[1];
                    if (inside(r2, c2) && b[r][c] != b[r2][c2]) {
                        swapCells(b, r, c, r2, c2);
                        boolean line = !lines(b).isEmpty();
                        swapCells(b, r, c, r2, c2);
                        if (line) {
                            return new int[] {r, c, r2, c2};
                        }
                    }
                }
            }
        }
        return null;
    }

    private static void swapCells(int[][] b, int r1, int c1, int r2, int c2) {
        int t = b[r1][c1];
        b[r1][c1] = b[r2][c2];
        b[r2][c2] = t;
    }

    private static int[][] copy(int[][] b) {
        int[][] out = new int[SIZE][];
        for (int r = 0; r < SIZE; r++) {
            out[r] = b[r].clone();
        }
        return out;
    }

    private static boolean inside(int r, int c) {
        return r >= 0 && r < SIZE && c >= 0 && c < SIZE;
    }

    /** The bytes of a length-delimited field of a request's body (a string or a message; empty when absent). */
    static byte[] part(byte[] body, int field) throws IOException {
        CodedInputStream in = CodedInputStream.newInstance(body);
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            if (tag == (field << 3 | 2)) {
                return in.readByteArray();
            }
            in.skipField(tag);
        }
        return new byte[0];
    }

    /** A GridCell. */
    private static LudoGame.Msg cell(int row, int col, int color) {
        return new LudoGame.Msg().i(1, row).i(2, col).i(3, color);
    }

    /** The act (PropUseInfo): the actor, its time, the act's number. */
    private static LudoGame.Msg act(Table table) {
        return new LudoGame.Msg().i(1, table.actor).i(2, TURN_SECONDS).i(3, TURN_SECONDS).i(9, table.actNo);
    }

    /** The table (TableState2) of the round, or of the room's seats before it. */
    private LudoGame.Msg tableState(Table table) {
        return tableState(table.room, table);
    }

    private LudoGame.Msg tableState(GameRoomRoutes.Room room, Table table) {
        LudoGame.Msg state = new LudoGame.Msg().i(1, table == null ? 0 : 1);
        for (Map.Entry<Integer, Long> e : new TreeMap<>(room.seats).entrySet()) {
            state.m(2, new LudoGame.Msg().i(1, e.getKey()).s(2, rooms.user(e.getValue()).getNickname()).i(5, e.getKey())
                    .s(6, String.valueOf(e.getValue())).i(10, e.getKey()));
        }
        return state.i(3, room.seats.size()).i(4, (int) room.id).i(5, 0);
    }

    /** A player's hp, whether it is out, and its acts left (PlayerInfoChange_Brd). */
    private void playerInfo(Table table, int seat) {
        int hp = table.hp.get(seat);
        notice(table, PLAYER_INFO, new LudoGame.Msg().m(1, new LudoGame.Msg().i(11, seat).i(12, hp).i(13, MAX_HP)
                .b(14, hp <= 0).i(16, table.acts.get(seat))));
    }

    private static void cancel(Table table) {
        if (table.timer != null) {
            table.timer.cancel(false);
        }
    }

    private void notice(Table table, int msgId, LudoGame.Msg body) {
        rooms.gameNotice(table.room.id, NOTICE, msgId, body.bytes());
    }
}
