/*
 * Feeds hand-built protobuf packets to GameMsgDispatcher under Monopoly message ids and checks,
 * through a recording GameListener, which callback each id reaches and with which field values.
 * Every recorded call lands in one shared list in delivery order, so one equality check covers the
 * routing, the order and the absence of stray calls. The test then checks that an unparsable body
 * throws and that release stops delivery.
 */
package game.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.InvalidProtocolBufferException;
import com.telnono.gamelib.Packet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import Game.CoinChangeNotify;
import Game.MapCell;
import Game.Player;
import callback.GameListener;

/** The Monopoly messages the game view plays from: each server message reaches its callback with its values. */
@RunWith(RobolectricTestRunner.class)
public class MonopolyMessagesTest {

    /**
     * Written by Recorder and read by the assertions; it is cleared before the release step so
     * only calls made after release count.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void serverMessagesReachTheirCallbacksUntilReleased() throws Exception {
        GameMsgDispatcher dispatcher = new GameMsgDispatcher(new Recorder());

        // Field 3 is written twice and both values reach the callback as the two dice, giving
        // "roll 2 3+4".
        dispatcher.processResponse(22004, Packet.of().i(1, 2).i(3, 3).i(3, 4).bytes(), 0);
        dispatcher.processResponse(22005, Packet.of().i(1, 1).b(2, true).i(3, 12).b(4, true).bytes(), 0);
        dispatcher.processResponse(22006, Packet.of().i(1, 12).i(2, 140).bytes(), 0);
        dispatcher.processResponse(22007, Packet.of().i(1, 1).i(3, 12).i(4, 140).bytes(), 0);
        // Field 1 gives the receiving player (1), field 6 the paying one (2) and fields 4 and 5
        // the change and final coins (20, 1520); the printed change type comes from what remains,
        // field 3.
        dispatcher.processResponse(22011, Packet.of().i(1, 1).i(3, 4).i(4, 20).i(5, 1520).i(6, 2).bytes(), 0);
        // The third argument, 99, is not in the packet; it arrives as the last argument of
        // onPlayerOper.
        dispatcher.processResponse(22003, Packet.of().i(1, 3).b(2, true).i(3, 15000).b(6, true).bytes(), 99);
        // Field 1 appears twice, with 7 and 9, and only "won 7" is expected, so the first value is
        // taken as the winner.
        dispatcher.processResponse(22014, Packet.of().i(1, 7).i(1, 9).bytes(), 0);
        // One message yields three calls in a fixed order: a cell list and a player list of one
        // entry each, with the start settings from fields 7 to 11 between them.
        dispatcher.processResponse(22001, Packet.of()
                .m(2, Packet.of().i(8, 0).i(6, 1500)).m(3, Packet.of().i(1, 5))
                .i(7, 50).i(8, 60).i(9, 200).i(10, 1500).i(11, 100).bytes(), 0);
        // An id with no handler and an empty body delivers nothing and throws nothing; the list
        // check below shows no line was added for it.
        dispatcher.processResponse(12345, new byte[0], 0);
        assertEquals(List.of(
                "roll 2 3+4",
                "move 1 force=true to 12 origin=true",
                "for sale 12 at 140",
                "bought 1 12 at 140",
                "coins Bussiness_CoinChangeType_RecveHouseRent to 1 from 2: 20 -> 1520",
                "turn 3 jail=true 15000ms end=true at 99",
                "won 7",
                "cells 1 force=false",
                "start jail 50/60 bonus 200 money 1500 line 100",
                "players 1"), calls);

        // a message that does not parse is an error; nothing is delivered for it
        try {
            // A single stray byte cannot be parsed as the message, so the exception reaches the
            // caller; fail() runs only if it does not.
            dispatcher.processResponse(22004, new byte[]{(byte) 0xff}, 0);
            fail();
        } catch (InvalidProtocolBufferException expected) {
        }

        // after release, messages are still read but no longer delivered
        calls.clear();
        dispatcher.release();
        // The same well-formed packet as before, so an empty list afterwards comes from release
        // and not from a parse problem.
        dispatcher.processResponse(22006, Packet.of().i(1, 12).i(2, 140).bytes(), 0);
        assertTrue(calls.isEmpty());
    }

    /**
     * Turns each callback into one text line; callbacks no message here should reach record just
     * their name, so a wrong route shows up as a mismatched list.
     */
    private class Recorder implements GameListener {
        @Override public void onCellsLoaded(List<MapCell> cells, boolean force) { calls.add("cells " + cells.size() + " force=" + force); }
        @Override public void onGameStart(int jail, int autoJail, int bonus, int money, int line) {
            calls.add("start jail " + jail + "/" + autoJail + " bonus " + bonus + " money " + money + " line " + line);
        }
        @Override public void onPlayersUpdate(List<Player> players) { calls.add("players " + players.size()); }
        @Override public void onPlayerOper(int pos, boolean jail, int ms, boolean canPay, boolean payOn, boolean canEnd, long at) {
            calls.add("turn " + pos + " jail=" + jail + " " + ms + "ms end=" + canEnd + " at " + at);
        }
        @Override public void onRollResult(int pos, int a, int b, int reason) { calls.add("roll " + pos + " " + a + "+" + b); }
        @Override public void onPlayerMove(int pos, boolean force, int to, boolean origin) {
            calls.add("move " + pos + " force=" + force + " to " + to + " origin=" + origin);
        }
        @Override public void onLandForSale(int pos, int money) { calls.add("for sale " + pos + " at " + money); }
        @Override public void onLandBought(int player, int pos, int price) { calls.add("bought " + player + " " + pos + " at " + price); }
        @Override public void onUpgrade(int pos, int money, int level) { calls.add("upgrade"); }
        @Override public void onBuildResult(int player, int pos, int level, int complete) { calls.add("built"); }
        @Override public void onLeftJail(int player) { calls.add("left jail"); }
        @Override public void onEnterJail(int player) { calls.add("jail"); }
        @Override public void onCoinsChange(CoinChangeNotify n) {
            calls.add("coins " + n.getChangeType() + " to " + n.getPlayerPos() + " from " + n.getPayPlayerPos() + ": "
                    + n.getChangeCoins() + " -> " + n.getFinalCoins());
        }
        @Override public void onChestGet(int pos, String other, String name) { calls.add("chest"); }
        @Override public void onChanceGet(int pos, String other, String name) { calls.add("chance"); }
        @Override public void onGameResult(int winner) { calls.add("won " + winner); }
        @Override public void onTagsRemove(List<Integer> cells, int coin) { calls.add("tags"); }
        @Override public void onPlayerBankrupt(int player) { calls.add("bankrupt"); }
    }
}
