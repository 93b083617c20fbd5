/*
 * Part of the stand-in server (see StandInServer): a plain Baloot game server for the native Baloot
 * rooms (game 213), so that a deal can be played against it. It is no rebuild of the game's server:
 * a deal of the 32 cards (five each and an open card), one round of bids where a seat takes the
 * deal in sun or passes (all passing deals again), the rest of the cards, then eight tricks where a
 * seat follows the led suit when it can and the highest card of the led suit wins (sun order A, 10,
 * K, Q, J, 9, 8, 7 and points 11, 10, 4, 3, 2; the last trick 10 more); the team with more points
 * wins the round.
 *
 * It talks as BaloOGL (com/telnono/gamebaloot/view) reads: the deal (21003 DealCardsNotice, each
 * player sees only its own cards), whose bid it is (21004 ChooseGameTypeInfo), a bid (21005
 * ChoiceResult), the rest of the deal (21006 RoundInfo), whose card it is with the cards it may
 * play (21008 OutCardTurnInfo), a card played (21009 OutCardInfo), a trick's winner (21010
 * ScoreResult), the deal's result (21011 GameResultInfo) and the game's end (21012 GroupTimeInfo),
 * each a KG_Player_Notify in a room notice of the game's type (GameMsgType Baloot 1101). The app's
 * bid (3215361) and card (3215363) requests get an empty acknowledgement, which BaloOGL only logs.
 * Stand-in players bid sun with an ace and play their first allowed card; a person's turn is played
 * for them (a pass, the first allowed card) when its time runs out. Positions are seat numbers less one.
 */
package standin.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class BalootGame {

    public static final int CMD_BID = 3215361;
    public static final int CMD_OUT_CARD = 3215363;
    static final int BALOOT = 213;
    static final int NOTICE = 1101;
    static final int SUN = 1;
    static final int PASS = 0;
    static final int TURN_MS = 10000;
    static final long THINK_MS = 500;
    /** Sun order of the ranks 7..14 (10 ranks above the king), and their points. */
    static final int[] ORDER = {0, 0, 0, 0, 0, 0, 0, 0, 1, 2, 6, 3, 4, 5, 7};
    static final int[] POINTS = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 10, 2, 3, 4, 11};

    /** One deal on one table. */
    public static final class Table {
        final GameRoomRoutes.Room room;
        /** Position to its hand. */
        public final Map<Integer, List<Integer>> hands = new ConcurrentHashMap<>();
        final List<Integer> deck = new ArrayList<>();
        int dealer;
        int openCard;
        /** Whose bid or card it is, the seat that took the deal (-1 while bidding), the bids made. */
        public volatile int turn;
        public volatile int buyer = -1;
        int bids;
        /** The trick on the table (cards in play order, from its leader), the tricks done, points of each team (0: positions 0 and 2). */
        public final List<Integer> trick = new ArrayList<>();
        int leader;
        public volatile int tricks;
        public final int[] points = new int[2];
        ScheduledFuture<?> timer;

        Table(GameRoomRoutes.Room room) {
            this.room = room;
        }
    }

    private final StandInServer server;
    private final GameRoomRoutes rooms;
    private final ScheduledExecutorService clock;
    public final Map<Long, Table> tables = new ConcurrentHashMap<>();
    /**
     * How long after a deal the first bid is asked: the app's opening (BaloOGL waits 1600 ms and 100 more), its
     * card stack's 1500 ms turn, then the 3000 ms it deals the five cards in before it shows the open card; so the
     * rest of the deal, after a bid, finds the stack the opening refills.
     */
    public volatile long dealMs = 6200;
    /**
     * How long the deal's score panel shows before the game's end and the room's result, sent as the result's total
     * time: TurnResult counts "next round" down from it at once and each second up to 4 s, so 5 s reads 5 to 1.
     */
    public volatile long resultMs = 5000;

    BalootGame(StandInServer server, GameRoomRoutes rooms) {
        this.server = server;
        this.rooms = rooms;
        this.clock = rooms.gameClock;
        server.socket(CMD_BID, call -> {
            Table table = tableOf(call.uid());
            int choice = (int) LudoGame.field(call.body, 1);
            clock.execute(() -> bid(table, call.uid(), choice));
            return new byte[0];
        });
        server.socket(CMD_OUT_CARD, call -> {
            Table table = tableOf(call.uid());
            int card = (int) LudoGame.field(call.body, 1);
            clock.execute(() -> play(table, call.uid(), card));
            return new byte[0];
        });
    }

    static boolean plays(int gameId) {
        return gameId == BALOOT;
    }

    void start(GameRoomRoutes.Room room) {
        Table table = new Table(room);
        table.dealer = 3;
        tables.put(room.id, table);
        clock.execute(() -> deal(table));
    }

    private Table tableOf(long uid) throws StandInServer.Refused {
        for (Table table : tables.values()) {
            if (table.room.seats.containsValue(uid)) {
                return table;
            }
        }
        throw new StandInServer.Refused(4104, "not at a Baloot table");
    }

    private long uid(Table table, int pos) {
        return table.room.seats.get(pos + 1);
    }

    /** Five cards each and the open card; the seat after the dealer bids first, once the app has dealt them. */
    private void deal(Table table) {
        synchronized (table) {
            table.deck.clear();
            for (int suit = 1; suit <= 4; suit++) {
                for (int rank = 7; rank <= 14; rank++) {
                    table.deck.add(suit * 100 + rank);
                }
            }
            Collections.shuffle(table.deck);
            for (int pos = 0; pos < 4; pos++) {
                table.hands.put(pos, new ArrayList<>(table.deck.subList(pos * 5, pos * 5 + 5)));
            }
            table.openCard = table.deck.get(20);
            table.buyer = -1;
            table.bids = 0;
            for (int me = 0; me < 4; me++) {
                LudoGame.Msg deal = new LudoGame.Msg().i(1, table.dealer).i(3, table.openCard).i(4, 1).i(5, TURN_MS);
                deal.m(2, cards(table, me, me, table.hands.get(me)));
                for (int pos = 0; pos < 4; pos++) {
                    if (pos != me) {
                        deal.m(2, cards(table, me, pos, table.hands.get(pos)));
                    }
                }
                rooms.gameNoticeTo(table.room, uid(table, me), NOTICE, 21003, deal.bytes());
            }
            clock.schedule(() -> {
                synchronized (table) {
                    askBid(table, (table.dealer + 1) % 4);
                }
            }, dealMs, TimeUnit.MILLISECONDS);
        }
    }

    /** A seat's cards as the player at me sees them: its own with their values, the others' only counted. */
    private static LudoGame.Msg cards(Table table, int me, int pos, List<Integer> cards) {
        LudoGame.Msg msg = new LudoGame.Msg().i(1, pos);
        for (int card : cards) {
            if (pos == me) {
                msg.i(2, card);
            }
        }
        return msg.i(3, cards.size());
    }

    private void askBid(Table table, int pos) {
        table.turn = pos;
        notice(table, 21004, new LudoGame.Msg().i(1, pos).i(2, TURN_MS).i(3, 1).i(4, SUN).i(4, PASS));
        boolean ace = false;
        for (int card : table.hands.get(pos)) {
            ace |= card % 100 == 14;
        }
        int choice = ace ? SUN : PASS;
        later(table, pos, () -> bid(table, uid(table, pos), choice), () -> bid(table, uid(table, pos), PASS));
    }

    /** A bid: sun takes the deal; after four passes the cards are dealt again by the next dealer. */
    private void bid(Table table, long uid, int choice) {
        synchronized (table) {
            if (tables.get(table.room.id) != table || table.buyer >= 0 || uid(table, table.turn) != uid
                    || (choice != SUN && choice != PASS)) {
                return;
            }
            cancel(table);
            int pos = table.turn;
            table.bids++;
            notice(table, 21005, new LudoGame.Msg().i(1, pos).i(2, choice).i(3, 1));
            if (choice == SUN) {
                table.buyer = pos;
                restOfDeal(table);
            } else if (table.bids == 4) {
                table.dealer = (table.dealer + 1) % 4;
                clock.schedule(() -> deal(table), THINK_MS, TimeUnit.MILLISECONDS);
            } else {
                askBid(table, (pos + 1) % 4);
            }
        }
    }

    /** The buyer takes the open card and two more, the others three; the seat after the dealer leads. */
    private void restOfDeal(Table table) {
        int next = 21;
        Map<Integer, List<Integer>> more = new ConcurrentHashMap<>();
        for (int pos = 0; pos < 4; pos++) {
            List<Integer> cards = new ArrayList<>();
            if (pos == table.buyer) {
                cards.add(table.openCard);
            }
            while (cards.size() < 3) {
                cards.add(table.deck.get(next++));
            }
            more.put(pos, cards);
            table.hands.get(pos).addAll(cards);
        }
        for (int me = 0; me < 4; me++) {
            LudoGame.Msg round = new LudoGame.Msg().i(1, SUN).i(2, table.buyer);
            for (int pos = 0; pos < 4; pos++) {
                round.m(3, cards(table, me, pos, more.get(pos)));
            }
            rooms.gameNoticeTo(table.room, uid(table, me), NOTICE, 21006, round.bytes());
        }
        table.leader = (table.dealer + 1) % 4;
        askCard(table, table.leader);
    }

    /** The cards a seat may play: the led suit when it holds it, else any. */
    private static List<Integer> allowed(Table table, int pos) {
        List<Integer> hand = table.hands.get(pos);
        List<Integer> follow = new ArrayList<>();
        if (!table.trick.isEmpty()) {
            for (int card : hand) {
                if (card / 100 == table.trick.get(0) / 100) {
                    follow.add(card);
                }
            }
        }
        return follow.isEmpty() ? new ArrayList<>(hand) : follow;
    }

    private void askCard(Table table, int pos) {
        table.turn = pos;
        List<Integer> allowed = allowed(table, pos);
        for (int me = 0; me < 4; me++) {
            LudoGame.Msg ask = new LudoGame.Msg().i(1, pos).i(2, TURN_MS).b(4, table.trick.isEmpty()).i(5, table.tricks + 1);
            for (int card : me == pos ? allowed : Collections.<Integer>emptyList()) {
                ask.i(3, card);
            }
            rooms.gameNoticeTo(table.room, uid(table, me), NOTICE, 21008, ask.bytes());
        }
        Runnable first = () -> play(table, uid(table, pos), allowed.get(0));
        later(table, pos, first, first);
    }

    /** A card played: to the table; the fourth card ends the trick, the eighth trick the deal. */
    private void play(Table table, long uid, int card) {
        synchronized (table) {
            int pos = table.turn;
            if (tables.get(table.room.id) != table || table.buyer < 0 || uid(table, pos) != uid
                    || !allowed(table, pos).contains(card)) {
                return;
            }
            cancel(table);
            table.hands.get(pos).remove(Integer.valueOf(card));
            table.trick.add(card);
            int score = 0;
            for (int c : table.trick) {
                score += POINTS[c % 100];
            }
            notice(table, 21009, new LudoGame.Msg().i(1, pos).i(2, card).i(3, score));
            if (table.trick.size() < 4) {
                askCard(table, (pos + 1) % 4);
                return;
            }
            int best = 0;
            for (int i = 1; i < 4; i++) {
                int c = table.trick.get(i);
                if (c / 100 == table.trick.get(0) / 100 && ORDER[c % 100] > ORDER[table.trick.get(best) % 100]) {
                    best = i;
                }
            }
            int winner = (table.leader + best) % 4;
            table.tricks++;
            table.points[winner % 2] += score + (table.tricks == 8 ? 10 : 0);
            notice(table, 21010, new LudoGame.Msg().i(1, winner).i(2, table.trick.get(best)).i(3, score)
                    .i(4, table.points[winner % 2]));
            table.trick.clear();
            table.leader = winner;
            clock.schedule(() -> {
                synchronized (table) {
                    if (table.tricks < 8) {
                        askCard(table, winner);
                    } else {
                        end(table);
                    }
                }
            }, 2 * THINK_MS, TimeUnit.MILLISECONDS);
        }
    }

    /** The deal's result; once the app has shown it (resultMs), the game's end, then the room's ranking: the winning team first. */
    private void end(Table table) {
        tables.remove(table.room.id);
        long wait = resultMs;
        LudoGame.Msg result = new LudoGame.Msg();
        LudoGame.Msg groups = new LudoGame.Msg();
        for (int team = 0; team < 2; team++) {
            LudoGame.Msg group = new LudoGame.Msg().i(1, team).i(1, team + 2).i(2, table.points[team]).i(3, table.points[team]);
            result.m(1, group);
            groups.m(1, group);
        }
        notice(table, 21011, result.i(2, SUN).i(3, wait).i(4, 1));
        int first = table.points[0] >= table.points[1] ? 0 : 1;
        Map<Long, Integer> ranked = new java.util.LinkedHashMap<>();
        for (int pos : new int[] {first, first + 2, 1 - first, 3 - first}) {
            ranked.put(uid(table, pos), table.points[pos % 2]);
        }
        clock.schedule(() -> {
            notice(table, 21012, groups.i(3, TURN_MS));
            rooms.endRound(table.room, ranked);
        }, wait, TimeUnit.MILLISECONDS);
    }

    /** A stand-in player acts after a moment; a person's turn is played for them when its time is up. */
    private void later(Table table, int pos, Runnable standIn, Runnable timeUp) {
        boolean person = server.isOnline(uid(table, pos));
        table.timer = clock.schedule(person ? timeUp : standIn, person ? TURN_MS : THINK_MS, TimeUnit.MILLISECONDS);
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
