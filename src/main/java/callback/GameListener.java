/*
 * Monopoly game events: implementers write the abstract event methods, and the default methods are
 * the names GameMsgDispatcher calls. Each default passes its arguments unchanged to one abstract
 * event, so a server message goes from the dispatcher, through an alias, into the implementer's
 * method. Events with no alias, such as onGameStart or onRollResult, have only one name.
 */
package callback;

import Game.CoinChangeNotify;
import Game.MapCell;
import Game.Player;

import java.util.List;

/**
 * Monopoly game events, as GameMsgDispatcher turns the server messages into calls. Positions
 * (playerPos) are seats 0..3; pos and site are board cell indexes.
 */
public interface GameListener {
    void onCellsLoaded(List<MapCell> cells, boolean showReconnectHandler);

    void onGameStart(int payJailCoins, int autoPayJailCoins, int reachOriginAwardCoins, int startMoney, int reserveMoney);

    void onPlayersUpdate(List<Player> players);

    /**
     * Carries both a turn duration (operTimeMs) and a turn end time (operEndTimeMs).
     */
    void onPlayerOper(int playerPos, boolean isInJail, int operTimeMs, boolean jailChoiceOn, boolean payBonusOn, boolean haslotOn, long operEndTimeMs);

    void onRollResult(int playerPos, int stepA, int stepB, int desPos);

    void onPlayerMove(int playerPos, boolean direction, int desPos, boolean upLineHeaderCell);

    void onLandForSale(int pos, int money);

    void onLandBought(int playerPos, int pos, int price);

    void onUpgrade(int pos, int money, int curLevel);

    void onBuildResult(int playerPos, int pos, int level, int completeLevel);

    void onLeftJail(int playerPos);

    void onEnterJail(int playerPos);

    void onCoinsChange(CoinChangeNotify notify);

    void onChestGet(int pos, String nameOther, String name);

    void onChanceGet(int pos, String nameOther, String name);

    void onGameResult(int winPlayerPos);

    void onTagsRemove(List<Integer> posList, int playerPos);

    void onPlayerBankrupt(int playerPos);

    /*
     * The names GameMsgDispatcher calls, each reaching the event above that it reports.
     */

    default void onCellsUpdate(List<MapCell> cells, boolean showReconnectHandler) {
        // Implementers should override the abstract event, not this alias: overriding an alias
        // instead means that event's abstract method is no longer reached through it.
        onCellsLoaded(cells, showReconnectHandler);
    }

    default void onPlayerInfoUpdate(List<Player> players) {
        onPlayersUpdate(players);
    }

    default void onAskBuyHouse(int pos, int money) {
        onLandForSale(pos, money);
    }

    default void onPlayerBuyHouse(int playerPos, int pos, int price) {
        onLandBought(playerPos, pos, price);
    }

    default void onUpgradeHouse(int pos, int money, int curLevel) {
        onUpgrade(pos, money, curLevel);
    }

    default void onPlayerUpgrade(int playerPos, int pos, int level, int completeLevel) {
        onBuildResult(playerPos, pos, level, completeLevel);
    }

    default void onPlayerJail(int playerPos) {
        onLeftJail(playerPos);
    }

    default void onPlayerEnterJail(int playerPos) {
        onEnterJail(playerPos);
    }

    /**
     * posList is passed on as the same list object, with no copy, so the listener sees any later
     * change the caller makes to it.
     */
    default void onRecycleHouse(List<Integer> posList, int playerPos) {
        onTagsRemove(posList, playerPos);
    }
}
