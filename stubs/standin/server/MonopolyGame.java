/*
 * Part of the stand-in server (see StandInServer): a plain Monopoly game server for the native
 * Monopoly rooms (game 215), so that a round can be played against it. It is no rebuild of the
 * game's server: a board of 40 cells (the start, houses in groups 1-8 that can be bought and built
 * up to level 5, stations and two fixed houses that can be bought, two taxes, chance cells, the
 * jail and the cell that sends there), two dice from a random number (or those a test loads), a
 * bonus for passing the start, rent paid to the owner, a chance that gives or takes coins, the jail left on a double,
 * by paying its fee or after two tries; a seat whose coins go below nothing is bankrupt and loses
 * its houses. The round ends when one seat is left or after a set number of turns; the richest
 * (coins and what its houses cost) wins.
 *
 * It talks as MoGameLayout (com/telnono/gamemonopoly) reads through GameMsgDispatcher: the board
 * at the start (22002 CellSettlement), the table to a player entering a running round (22001
 * RoundSettleNotify), whose turn (22003 JailTurnState), the dice (22004 RollResult), a move
 * (22005 MoveInfo), the offer to buy (22006) or build (22008), a land bought (22007), a house
 * built (22009), the jail fee paid (22010), coins changed (22011), a chance (22013), the ranking
 * (22014, the winner's position first: the game shows the seat at that position), into the jail
 * (22015), houses taken back (22016) and a bankruptcy (22017), each a KG_Player_Notify in a room
 * notice of the game's type (GameMsgType Monopoly 1102). Positions are seat numbers less one.
 * The app's requests (enter 3223553, roll 3223555, buy 3223557, build 3223559, jail fee 3223561,
 * turn end 3223563) get an empty reply; it comes back to the game under the request's id, which
 * the game only logs. Stand-in players buy and build what leaves them 200 coins and roll in jail;
 * a person's turn is played for them (roll, decline) when its time runs out. The server waits
 * after each step about as long as the game shows it, so that the game's queue keeps up.
 */
package standin.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import standin.server.LudoGame.Msg;

public final class MonopolyGame {

    public static final int CMD_ENTER = 3223553;
    public static final int CMD_ROLL = 3223555;
    public static final int CMD_BUY = 3223557;
    public static final int CMD_BUILD = 3223559;
    public static final int CMD_JAIL_PAY = 3223561;
    public static final int CMD_TURN_END = 3223563;
    static final int MONOPOLY = 215;
    static final int NOTICE = 1102;
    /** Cell types (Mono$Bussiness_CellType) and coin changes (Mono$Bussiness_CoinChangeType). */
    static final int NONE = 1, CONST_HOUSE = 2, HOUSE = 3, JAIL = 4, CHANCE = 6, JUMP = 7;
    static final int BUY_HOUSE = 1, UPGRADE_HOUSE = 2, PAY_RENT = 3, RECEIVE_RENT = 4, PAY_JAIL = 5, CHANCE_COINS = 7,
            START_BONUS = 8, TAX = 10;
    static final int START_COINS = 1500, JAIL_FEE = 50, START_AWARD = 200, KEEP = 200;
    static final int JAIL_CELL = 10;
    /** Turns of a round, all seats together, before it ends. */
    static final int TURNS = 16;
    static final int TURN_MS = 20000;
    static final long THINK_MS = 700;
    /** What the board's cells are: type and group, by position (as BoardData lays them out). */
    static final int[][] CELLS = {{NONE, 0}, {HOUSE, 1}, {CHANCE, 0}, {HOUSE, 1}, {CONST_HOUSE, 0}, {HOUSE, 20}, {HOUSE, 2},
        {CHANCE, 0}, {HOUSE, 2}, {HOUSE, 2}, {JAIL, 0}, {HOUSE, 3}, {CONST_HOUSE, 22}, {HOUSE, 3}, {HOUSE, 3}, {HOUSE, 20},
        {HOUSE, 4}, {CHANCE, 0}, {HOUSE, 4}, {HOUSE, 4}, {NONE, 0}, {HOUSE, 5}, {CHANCE, 0}, {HOUSE, 5}, {HOUSE, 5},
        {HOUSE, 20}, {HOUSE, 6}, {HOUSE, 6}, {CONST_HOUSE, 21}, {HOUSE, 6}, {JUMP, 0}, {HOUSE, 7}, {HOUSE, 7}, {CHANCE, 0},
        {HOUSE, 7}, {HOUSE, 20}, {CHANCE, 0}, {HOUSE, 8}, {CONST_HOUSE, 0}, {HOUSE, 8}};
    static final String[] NAMES = {"Go", "Cairo", "Chance", "Luxor", "Tax", "South Station", "Aswan", "Chance", "Jerusalem",
        "Tehran", "Jail", "Doha", "Suez Canal", "Yazd", "Nazareth", "West Station", "Muscat", "Chance", "Madaba", "Wadi Rum",
        "Free Parking", "Beirut", "Chance", "Abu Dhabi", "Amman", "North Station", "Ar Riyad", "Mekka", "Iskandariyah", "Tyre",
        "Go to Jail", "Haifa", "Bethlehem", "Chance", "Jerash", "East Station", "Chance", "Ras al Khaimah", "Super Tax", "Dubai"};
    /** A house's rent at each level, as a multiple of its base rent. */
    static final int[] RENT_TIMES = {1, 2, 4, 8, 12, 16};
    /** The phase of a turn: the seat rolls, or answers an offer to buy or to build. */
    static final int ROLL = 0, BUY = 1, BUILD = 2, DONE = 3;

    /** One round on one table. */
    public static final class Table {
        final GameRoomRoutes.Room room;
        /** Position (seat less one) to uid, for the seats that play. */
        public final Map<Integer, Long> players = new java.util.TreeMap<>();
        public final int[] coins = new int[4];
        public final int[] site = new int[4];
        public final boolean[] inJail = new boolean[4];
        final int[] jailTries = new int[4];
        public final boolean[] bankrupt = new boolean[4];
        public final int[] owner = new int[40];
        public final int[] level = new int[40];
        /** The last dice of each position. */
        public final Map<Integer, int[]> dice = new ConcurrentHashMap<>();
        /** Dice a test loads for the next rolls, in order; random ones once they run out. */
        public final java.util.Queue<int[]> loadedDice = new java.util.concurrent.ConcurrentLinkedQueue<>();
        public volatile int turnPos;
        public volatile int phase;
        public volatile int turns;
        /** How long the game takes to show what was sent since the last step (ms). */
        long shows;
        ScheduledFuture<?> timer;

        Table(GameRoomRoutes.Room room) {
            this.room = room;
            java.util.Arrays.fill(owner, -1);
        }
    }

    private final StandInServer server;
    private final GameRoomRoutes rooms;
    private final Random random = new Random();
    private final ScheduledExecutorService clock;
    public final Map<Long, Table> tables = new ConcurrentHashMap<>();

    MonopolyGame(StandInServer server, GameRoomRoutes rooms) {
        this.server = server;
        this.rooms = rooms;
        this.clock = rooms.gameClock;
        // Entering the game: a player coming into a running round is told the table.
        server.socket(CMD_ENTER, call -> {
            String tableId = new String(text(call.body, 1), java.nio.charset.StandardCharsets.UTF_8);
            Table table = tableId.matches("[0-9]+") ? tables.get(Long.parseLong(tableId)) : null;
            long uid = call.uid();
            if (table != null) {
                clock.execute(() -> tableTo(table, uid));
            }
            return new byte[0];
        });
        server.socket(CMD_ROLL, call -> {
            Table table = tableOf(call.uid());
            clock.execute(() -> roll(table, call.uid()));
            return new byte[0];
        });
        server.socket(CMD_BUY, call -> {
            Table table = tableOf(call.uid());
            boolean buy = LudoGame.field(call.body, 1) != 0;
            clock.execute(() -> choose(table, call.uid(), BUY, buy));
            return new byte[0];
        });
        server.socket(CMD_BUILD, call -> {
            Table table = tableOf(call.uid());
            boolean build = LudoGame.field(call.body, 1) != 0;
            clock.execute(() -> choose(table, call.uid(), BUILD, build));
            return new byte[0];
        });
        server.socket(CMD_JAIL_PAY, call -> {
            Table table = tableOf(call.uid());
            if (LudoGame.field(call.body, 1) != 0) {
                clock.execute(() -> payJail(table, call.uid()));
            }
            return new byte[0];
        });
        // The turn passes by itself once its choices are made; ending it early is only acknowledged.
        server.socket(CMD_TURN_END, call -> {
            tableOf(call.uid());
            return new byte[0];
        });
    }

    static boolean plays(int gameId) {
        return gameId == MONOPOLY;
    }

    /** The round starts on the room's seats: the board to everyone in the room, then the first seat's turn. */
    void start(GameRoomRoutes.Room room) {
        Table table = new Table(room);
        for (Map.Entry<Integer, Long> e : room.seats.entrySet()) {
            table.players.put(e.getKey() - 1, e.getValue());
            table.coins[e.getKey() - 1] = START_COINS;
        }
        tables.put(room.id, table);
        clock.execute(() -> {
            synchronized (table) {
                Msg start = new Msg();
                board(table, start, 1);
                start.i(2, TURN_MS).i(3, JAIL_FEE).i(4, JAIL_FEE).i(5, START_AWARD).i(6, START_COINS).i(7, 0);
                notice(table, 22002, start, 1000);
                turn(table, table.players.keySet().iterator().next());
            }
        });
    }

    /** The running round as one player sees it on entering: cells with owners, players, whose turn. */
    private void tableTo(Table table, long uid) {
        synchronized (table) {
            if (tables.get(table.room.id) != table) {
                return;
            }
            Msg state = new Msg().i(1, table.room.id);
            for (Map.Entry<Integer, Long> e : table.players.entrySet()) {
                int pos = e.getKey();
                state.m(2, new Msg().i(1, e.getValue()).s(4, "Player " + e.getValue()).i(6, table.coins[pos]).i(7, table.site[pos])
                        .i(8, pos).b(9, table.bankrupt[pos]).b(10, table.inJail[pos]).i(11, e.getValue()));
            }
            board(table, state, 3);
            state.i(4, 2).i(5, table.turnPos).i(6, TURN_MS).i(7, JAIL_FEE).i(8, JAIL_FEE).i(9, START_AWARD).i(10, START_COINS).i(11, 0);
            rooms.gameNoticeTo(table.room, uid, NOTICE, 22001, state.bytes());
        }
    }

    /** The cells (MapCell) into a message's field: type, group, name, owner, level and prices. */
    private static void board(Table table, Msg into, int field) {
        for (int pos = 0; pos < CELLS.length; pos++) {
            Msg cell = new Msg().i(1, pos).i(2, CELLS[pos][0]).s(3, NAMES[pos]).i(4, CELLS[pos][1])
                    .i(5, table.owner[pos]).i(6, table.level[pos]).s(8, NAMES[pos]);
            if (price(pos) > 0) {
                for (int level = 0; level < RENT_TIMES.length; level++) {
                    cell.m(7, new Msg().i(1, level).i(2, rent(pos, level)).i(3, level == 0 ? price(pos) : buildCost(pos)));
                }
            }
            into.m(field, cell);
        }
    }

    /** What a cell costs to buy (or a tax cell takes), 0 for the others. */
    static int price(int pos) {
        int type = CELLS[pos][0];
        int group = CELLS[pos][1];
        if (type == HOUSE) {
            return group == 20 ? 200 : 40 + 20 * group;
        }
        if (type == CONST_HOUSE) {
            return group == 0 ? (pos < 20 ? 100 : 150) : 150;
        }
        return 0;
    }

    static boolean buyable(int pos) {
        return price(pos) > 0 && !(CELLS[pos][0] == CONST_HOUSE && CELLS[pos][1] == 0);
    }

    static boolean buildable(int pos) {
        return CELLS[pos][0] == HOUSE && CELLS[pos][1] > 0 && CELLS[pos][1] < 20;
    }

    static int buildCost(int pos) {
        return price(pos) / 2;
    }

    static int rent(int pos, int level) {
        return buildable(pos) ? price(pos) / 10 * RENT_TIMES[level] : price(pos) / 8;
    }

    private Table tableOf(long uid) throws StandInServer.Refused {
        for (Table table : tables.values()) {
            if (table.players.containsValue(uid)) {
                return table;
            }
        }
        throw new StandInServer.Refused(4104, "not at a Monopoly table");
    }

    /** The position's turn: to roll, or in the jail to roll or pay. */
    private void turn(Table table, int pos) {
        table.turnPos = pos;
        table.phase = ROLL;
        boolean canPay = table.inJail[pos] && table.coins[pos] >= JAIL_FEE;
        notice(table, 22003, new Msg().i(1, pos).b(2, table.inJail[pos]).i(3, TURN_MS).b(4, canPay).b(5, canPay).b(6, false), 500);
        long uid = table.players.get(pos);
        later(table, uid, () -> roll(table, uid));
    }

    /** The seat rolls two dice: out of the jail on a double (or after two tries, paying), then the move. */
    private void roll(Table table, long uid) {
        synchronized (table) {
            int pos = table.turnPos;
            if (tables.get(table.room.id) != table || table.phase != ROLL || table.players.get(pos) != uid) {
                return;
            }
            cancel(table);
            table.phase = DONE;
            table.turns++;
            int[] loaded = table.loadedDice.poll();
            int d1 = loaded != null ? loaded[0] : 1 + random.nextInt(6);
            int d2 = loaded != null ? loaded[1] : 1 + random.nextInt(6);
            table.dice.put(pos, new int[] {d1, d2});
            notice(table, 22004, new Msg().i(1, pos).i(2, uid).i(3, d1).i(3, d2).i(4, 0), 2300);
            if (table.inJail[pos]) {
                if (d1 != d2 && table.jailTries[pos] < 2) {
                    table.jailTries[pos]++;
                    next(table);
                    return;
                }
                if (d1 != d2) {
                    leaveJail(table, pos, uid);
                }
                table.inJail[pos] = false;
                table.jailTries[pos] = 0;
            }
            move(table, pos, d1 + d2);
        }
    }

    private void payJail(Table table, long uid) {
        synchronized (table) {
            int pos = table.turnPos;
            if (tables.get(table.room.id) != table || table.phase != ROLL || table.players.get(pos) != uid
                    || !table.inJail[pos] || table.coins[pos] < JAIL_FEE) {
                return;
            }
            leaveJail(table, pos, uid);
            table.inJail[pos] = false;
            table.jailTries[pos] = 0;
        }
    }

    private void leaveJail(Table table, int pos, long uid) {
        table.coins[pos] -= JAIL_FEE;
        notice(table, 22010, new Msg().i(1, pos).i(2, uid).i(3, JAIL_FEE), 3000);
        coins(table, pos, PAY_JAIL, -JAIL_FEE, -1);
    }

    /** The piece goes forward; passing the start gives its bonus; then what the cell it lands on asks. */
    private void move(Table table, int pos, int steps) {
        int from = table.site[pos];
        int to = (from + steps) % CELLS.length;
        boolean passed = to < from;
        table.site[pos] = to;
        notice(table, 22005, new Msg().i(1, pos).b(2, false).i(3, to).b(4, passed), 350L * steps);
        if (passed) {
            table.coins[pos] += START_AWARD;
            coins(table, pos, START_BONUS, START_AWARD, -1);
        }
        long uid = table.players.get(pos);
        int owner = table.owner[to];
        if (buyable(to) && owner < 0 && table.coins[pos] >= price(to)) {
            offer(table, pos, uid, BUY, 22006, new Msg().i(1, to).i(2, price(to)));
        } else if (owner == pos && buildable(to) && table.level[to] < RENT_TIMES.length - 1 && table.coins[pos] >= buildCost(to)) {
            offer(table, pos, uid, BUILD, 22008, new Msg().i(1, to).i(2, buildCost(to)).i(3, table.level[to]));
        } else if (owner >= 0 && owner != pos) {
            int rent = rent(to, table.level[to]);
            table.coins[pos] -= rent;
            table.coins[owner] += rent;
            coins(table, pos, PAY_RENT, -rent, -1);
            coins(table, owner, RECEIVE_RENT, rent, pos);
            next(table);
        } else if (CELLS[to][0] == CONST_HOUSE && CELLS[to][1] == 0) {
            table.coins[pos] -= price(to);
            coins(table, pos, TAX, -price(to), -1);
            next(table);
        } else if (CELLS[to][0] == CHANCE) {
            int amount = 50 * (1 + random.nextInt(3));
            boolean award = random.nextBoolean();
            String word = (award ? "Collect " : "Pay ") + amount + " coins";
            notice(table, 22013, new Msg().i(1, pos).i(2, uid).i(3, award ? 1 : 2).s(4, word).s(6, word), 3000);
            table.coins[pos] += award ? amount : -amount;
            coins(table, pos, CHANCE_COINS, award ? amount : -amount, -1);
            next(table);
        } else if (CELLS[to][0] == JUMP) {
            notice(table, 22015, new Msg().i(1, pos).i(2, uid), 3000);
            table.inJail[pos] = true;
            table.site[pos] = JAIL_CELL;
            notice(table, 22005, new Msg().i(1, pos).b(2, true).i(3, JAIL_CELL).b(4, false), 350L * (CELLS.length - to + JAIL_CELL));
            next(table);
        } else {
            next(table);
        }
    }

    /** The seat is asked to buy or build (only it sees the offer); a stand-in player answers at once. */
    private void offer(Table table, int pos, long uid, int phase, int msgId, Msg ask) {
        table.phase = phase;
        if (server.isOnline(uid)) {
            rooms.gameNoticeTo(table.room, uid, NOTICE, msgId, ask.bytes());
            later(table, uid, () -> choose(table, uid, phase, false));
        } else {
            int cost = phase == BUY ? price(table.site[pos]) : buildCost(table.site[pos]);
            boolean yes = table.coins[pos] - cost >= KEEP;
            later(table, uid, () -> choose(table, uid, phase, yes));
        }
    }

    /** The seat's answer to the offer: the land bought or the house built, then the next turn. */
    private void choose(Table table, long uid, int phase, boolean yes) {
        synchronized (table) {
            int pos = table.turnPos;
            if (tables.get(table.room.id) != table || table.phase != phase || table.players.get(pos) != uid) {
                return;
            }
            cancel(table);
            table.phase = DONE;
            int cell = table.site[pos];
            if (yes && phase == BUY) {
                table.owner[cell] = pos;
                table.coins[pos] -= price(cell);
                notice(table, 22007, new Msg().i(1, pos).i(2, uid).i(3, cell).i(4, price(cell)), 3000);
                coins(table, pos, BUY_HOUSE, -price(cell), -1);
            } else if (yes && phase == BUILD) {
                int before = table.level[cell]++;
                table.coins[pos] -= buildCost(cell);
                notice(table, 22009, new Msg().i(1, pos).i(2, uid).i(3, cell).i(4, buildCost(cell)).i(5, table.level[cell]).i(6, before), 4000);
                coins(table, pos, UPGRADE_HOUSE, -buildCost(cell), -1);
            }
            next(table);
        }
    }

    /** A coin change of a position, with its total after it (from: who paid it, for a rent received). */
    private void coins(Table table, int pos, int type, int change, int from) {
        Msg msg = new Msg().i(1, pos).i(2, table.players.get(pos)).i(3, type).i(4, change).i(5, table.coins[pos]);
        if (from >= 0) {
            msg.i(6, from).i(7, table.players.get(from));
        }
        notice(table, 22011, msg, type == RECEIVE_RENT ? 3000 : 0);
    }

    /** After a turn, once the game has shown it: a bankruptcy, the round's end, or the next seat's turn. */
    private void next(Table table) {
        int pos = table.turnPos;
        if (table.coins[pos] < 0 && !table.bankrupt[pos]) {
            table.bankrupt[pos] = true;
            Msg houses = new Msg();
            for (int cell = 0; cell < CELLS.length; cell++) {
                if (table.owner[cell] == pos) {
                    table.owner[cell] = -1;
                    table.level[cell] = 0;
                    houses.i(1, cell);
                }
            }
            notice(table, 22016, houses.i(2, 0), 0);
            notice(table, 22017, new Msg().i(1, pos).i(2, table.players.get(pos)), 3000);
        }
        long wait = table.shows;
        table.shows = 0;
        table.timer = clock.schedule(() -> {
            synchronized (table) {
                if (tables.get(table.room.id) != table) {
                    return;
                }
                List<Integer> left = new ArrayList<>();
                for (int p : table.players.keySet()) {
                    if (!table.bankrupt[p]) {
                        left.add(p);
                    }
                }
                if (left.size() <= 1 || table.turns >= TURNS) {
                    end(table);
                    return;
                }
                int after = left.get(0);
                for (int p : left) {
                    if (p > pos) {
                        after = p;
                        break;
                    }
                }
                turn(table, after);
            }
        }, wait + THINK_MS, TimeUnit.MILLISECONDS);
    }

    /** The round ends: the ranking (positions, richest first) to the game, then the room's result. */
    private void end(Table table) {
        tables.remove(table.room.id);
        List<Integer> ranked = new ArrayList<>(table.players.keySet());
        ranked.sort((a, b) -> table.bankrupt[a] != table.bankrupt[b] ? (table.bankrupt[a] ? 1 : -1)
                : Integer.compare(worth(table, b), worth(table, a)));
        Msg rank = new Msg();
        Map<Long, Integer> uids = new java.util.LinkedHashMap<>();
        for (int pos : ranked) {
            rank.i(1, pos);
            uids.put(table.players.get(pos), worth(table, pos));
        }
        notice(table, 22014, rank, 3000);
        // The game shows its winner first; the room's end notice closes the board after it.
        clock.schedule(() -> rooms.endRound(table.room, uids), table.shows + 2000, TimeUnit.MILLISECONDS);
    }

    /** A position's coins and what its land and houses cost. */
    static int worth(Table table, int pos) {
        int worth = table.coins[pos];
        for (int cell = 0; cell < CELLS.length; cell++) {
            if (table.owner[cell] == pos) {
                worth += price(cell) + table.level[cell] * buildCost(cell);
            }
        }
        return worth;
    }

    /** A stand-in player acts after a moment; a person's turn is played for them when its time is up. */
    private void later(Table table, long uid, Runnable act) {
        long wait = table.shows + (server.isOnline(uid) ? TURN_MS : THINK_MS);
        table.shows = 0;
        table.timer = clock.schedule(act, wait, TimeUnit.MILLISECONDS);
    }

    private static void cancel(Table table) {
        if (table.timer != null) {
            table.timer.cancel(false);
        }
    }

    /** A message to everyone in the room; the game takes about showMs to show it. */
    private void notice(Table table, int msgId, Msg body, long showMs) {
        table.shows += showMs;
        rooms.gameNotice(table.room.id, NOTICE, msgId, body.bytes());
    }

    /** A string field of a request's body ("" when absent). */
    static byte[] text(byte[] body, int field) throws java.io.IOException {
        com.google.protobuf.CodedInputStream in = com.google.protobuf.CodedInputStream.newInstance(body);
        for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
            if (tag == (field << 3 | 2)) {
                return in.readByteArray();
            }
            in.skipField(tag);
        }
        return new byte[0];
    }
}
