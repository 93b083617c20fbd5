/*
 * Turns incoming game messages into calls on one GameListener. processResponse switches on the
 * protocol id and parses the payload into the matching message type. It then passes the message to
 * a handle method, which logs it at debug level and unpacks its fields into a notify method. Each
 * notify method forwards to the listener only while one is set. The listener field is the only
 * state, shared by every path; release clears it, after which messages are still parsed and logged
 * but no longer forwarded. The six listed ids from 3223553 to 3223563 are only logged, and unknown
 * ids are logged and ignored.
 */
package game.dispatch;

import Game.PlayerIdentity;
import Game.UseCoinRequest;
import Game.PlayerPosition;
import Game.MoveInfo;
import Game.JailTurnState;
import Game.PlayerUseCoin;
import Game.HousePosCoin;
import Game.RollResult;
import Game.PlayerLevelChange;
import Game.RoundSettleNotify;
import Game.SitCoinInfo;
import Game.SiteLevelInfo;
import Game.MapCell;
import Game.ChanceResult;
import Game.ChestResult;
import Game.CoinChangeNotify;
import Game.RankUidList;
import Game.CellSettlement;

import com.google.protobuf.InvalidProtocolBufferException;
import com.telnono.gamemonopoly.utils.GameLog;

import callback.GameListener;

import java.util.List;

public class GameMsgDispatcher {

    /**
     * Receiver of every notification. It can be null from construction or after release, and every
     * notify method checks it before calling, so a null listener never throws here.
     */
    private GameListener listener;

    /**
     * A null listener is accepted; messages are then parsed and logged but dropped.
     */
    public GameMsgDispatcher(GameListener listener) {
        this.listener = listener;
    }

    /**
     * Gets the two roll numbers already split out of the roll result by handlePlayerRollRes;
     * rollReason is passed through unchanged.
     */
    private void notifyRollResult(int playerPos, int roll1, int roll2, int rollReason) {
        if (listener == null) return;
        listener.onRollResult(playerPos, roll1, roll2, rollReason);
    }

    /**
     * Used only for the game-start message. For the table-state message, notifyTableState sends
     * the same settings straight to the listener instead.
     */
    private void notifyGameStart(int payJailCoins, int autoPayJailCoins, int reachOriginAwardCoins, int startMoney, int reserveMoney) {
        if (listener == null) return;
        listener.onGameStart(payJailCoins, autoPayJailCoins, reachOriginAwardCoins, startMoney, reserveMoney);
    }

    /**
     * Only site and needed coin are forwarded; the full message appears only in the debug log.
     */
    private void handleAskBuyHouse(SitCoinInfo sitCoinInfo) {
        GameLog.logDebug("dealAskPlayerBuyHouse: " + sitCoinInfo.toString());
        notifyAskBuyHouse(sitCoinInfo.getSite(), sitCoinInfo.getNeedCoin());
    }

    /**
     * Forwards site, needed coin and current level to onUpgradeHouse, in that order.
     */
    private void handleAskUpgradeHouse(SiteLevelInfo siteLevelInfo) {
        GameLog.logDebug("dealAskPlayerUpgradeHouse: " + siteLevelInfo.toString());
        notifyUpgradeHouse(siteLevelInfo.getSite(), siteLevelInfo.getNeedCoin(), siteLevelInfo.getNowLevel());
    }

    /**
     * Both text variants, chanceWord and chanceWordAr, are forwarded as two separate strings with
     * the player position.
     */
    private void handleChanceGet(ChanceResult chanceResult) {
        GameLog.logDebug("dealChanceGet: " + chanceResult.toString());
        notifyChanceGet(chanceResult.getPlayerPos(), chanceResult.getChanceWord(), chanceResult.getChanceWordAr());
    }

    /**
     * Same shape as the chance handler: position plus the two chest text variants.
     */
    private void handleChestGet(ChestResult chestResult) {
        GameLog.logDebug( "dealChestGet: " + chestResult.toString());
        notifyChestGet(chestResult.getPlayerPos(), chestResult.getChestWord(), chestResult.getChestWordAr());
    }

    /**
     * Forwards the whole parsed message rather than unpacked fields, so the listener works
     * directly with the CoinChangeNotify type.
     */
    private void handleCoinsChange(CoinChangeNotify coinChangeNotify) {
        GameLog.logDebug("dealCoinsChange: " + coinChangeNotify.toString());
        notifyCoinsChange(coinChangeNotify);
    }

    /**
     * Gets a single uid that processResponse took from the first rank entry. The log line here has
     * no details because processResponse already logged the full list.
     */
    private void handleGameResult(int rankUid) {
        GameLog.logDebug("dealGameResultBrd: ");
        notifyGameResult(rankUid);
    }

    /**
     * Sends the cell list with isForce true before the game settings, so the listener receives the
     * board before the money rules. Field names change on the way: originalMoney becomes
     * startMoney and breakLine becomes reserveMoney.
     */
    private void handleGameStart(CellSettlement cells) {
        GameLog.logDebug("dealGameStartNotic: " + cells);
        notifyPlayers(cells.getCellInfoList(), true);
        notifyGameStart(cells.getPayjailCoins(), cells.getAutopayjailCoins(), cells.getReachoriginAwardcoins(), cells.getOriginalMoney(), cells.getBreakLine());
    }

    /**
     * Only the player position is forwarded to onPlayerBankrupt.
     */
    private void handlePlayerBankrupt(PlayerIdentity playerIdentity) {
        GameLog.logDebug("dealPlayerBankrupt: " + playerIdentity.toString());
        notifyPlayerBankrupt(playerIdentity.getPlayerPos());
    }

    /**
     * useCoin from the message arrives at the listener as buyCoin.
     */
    private void handlePlayerBuyHouse(UseCoinRequest useCoinRequest) {
        GameLog.logDebug("dealPlayerBuyHouse: " + useCoinRequest.toString());
        notifyPlayerBuyHouse(useCoinRequest.getPlayerPos(), useCoinRequest.getSite(), useCoinRequest.getUseCoin());
    }

    /**
     * Entering jail goes to onPlayerEnterJail. The pay-jail message from handlePlayerPayJail goes
     * to a separate callback, onPlayerJail.
     */
    private void handlePlayerEnterJail(PlayerPosition playerPosition) {
        GameLog.logDebug("dealPlayerEnterJail: " + playerPosition.toString());
        notifyPlayerEnterJail(playerPosition.getPlayerPos());
    }

    /**
     * movePos is forwarded as the player position and reachOrigin as isPassSelf; force and endSite
     * keep their meaning.
     */
    private void handlePlayerMove(MoveInfo moveInfo) {
        GameLog.logDebug("dealPlayerMove: " + moveInfo.toString());
        notifyPlayerMove(moveInfo.getMovePos(), moveInfo.isForce(), moveInfo.getEndSite(), moveInfo.isReachOrigin());
    }

    /**
     * This is the only message that uses msgTimeStamp, which is passed through from
     * processResponse next to restTime. The mapping is bJail to isJail, restTime to duration,
     * bAskPayJail to canPayOut, payJailCoins to payOutEnabled and canEnd to canEndRound.
     */
    private void handlePlayerOperNotice(JailTurnState jailTurnState, long msgTimeStamp) {
        GameLog.logDebug("dealPlayerOperNotice: " + jailTurnState);
        notifyPlayerOper(jailTurnState.getOperPos(),
                jailTurnState.getBJail(),
                jailTurnState.getRestTime(),
                jailTurnState.getBAskPayJail(),
                jailTurnState.getPayJailCoins(),
                jailTurnState.getCanEnd(),
                msgTimeStamp);
    }

    /**
     * Only the player position reaches onPlayerJail.
     */
    private void handlePlayerPayJail(PlayerUseCoin playerUseCoin) {
        GameLog.logDebug("dealPlayerPayJail: " + playerUseCoin.toString());
        notifyPlayerJail(playerUseCoin.getPlayerPos());
    }

    /**
     * Forwards the list of recycled house sites and the coin value as one call.
     */
    private void handlePlayerRecycleHouse(HousePosCoin housePosCoin) {
        GameLog.logDebug("dealPlayerRecycleHouse: " + housePosCoin.toString());
        notifyRecycleHouse(housePosCoin.getHousePosList(), housePosCoin.getGetCoin());
    }

    /**
     * Reads indexes 0 and 1 unconditionally, so the roll result is expected to hold at least two
     * roll numbers.
     */
    private void handlePlayerRollRes(RollResult rollResult) {
        GameLog.logDebug("dealPlayerRollRes: " + rollResult.toString());
        notifyRollResult(rollResult.getRollPos(), rollResult.getRollNumber(0), rollResult.getRollNumber(1), rollResult.getRollReason());
    }

    /**
     * Forwarded in the order position, site, new level, coins used.
     */
    private void handlePlayerUpgradeHouse(PlayerLevelChange playerLevelChange) {
        GameLog.logDebug("dealPlayerUpgradeHouse: " + playerLevelChange.toString());
        notifyPlayerUpgrade(playerLevelChange.getPlayerPos(), playerLevelChange.getSite(), playerLevelChange.getNowLevel(), playerLevelChange.getUseCoin());
    }

    /**
     * Table state is forwarded as the whole message; notifyTableState unpacks it.
     */
    private void handleTableState(RoundSettleNotify tableState) {
        GameLog.logDebug("dealTableStateNotic: " + tableState.toString());
        notifyTableState(tableState);
    }

    /**
     * isForce is true when called from game start. notifyTableState sends the same callback with
     * false.
     */
    private void notifyPlayers(List<MapCell> cells, boolean isForce) {
        if (listener == null) return;
        listener.onCellsUpdate(cells, isForce);
    }

    private void notifyPlayerOper(int operPos, boolean isJail, int duration, boolean canPayOut, boolean payOutEnabled, boolean canEndRound, long msgTimeStamp) {
        if (listener == null) return;
        listener.onPlayerOper(operPos, isJail, duration, canPayOut, payOutEnabled, canEndRound, msgTimeStamp);
    }

    public void notifyPlayerMove(int playerPos, boolean force, int endSite, boolean isPassSelf) {
        if (listener == null) return;
        listener.onPlayerMove(playerPos, force, endSite, isPassSelf);
    }

    /**
     * Each id from 22001 to 22017 has exactly one parser and one handler. A parse failure declared
     * as InvalidProtocolBufferException propagates to the caller, and no handler runs for that
     * message. Only 22003 uses msgTimeStamp.
     */
    public void processResponse(int protocolId, byte[] payload, long msgTimeStamp) throws InvalidProtocolBufferException {
        switch (protocolId) {
            case 22001: {
                RoundSettleNotify tableState = RoundSettleNotify.parseFromBytes(payload);
                handleTableState(tableState);
                break;
            }
            case 22002: {
                CellSettlement cellSettlement = CellSettlement.parseFrom(payload);
                handleGameStart(cellSettlement);
                break;
            }
            case 22003: {
                JailTurnState jailTurnState = JailTurnState.fromBytes(payload);
                handlePlayerOperNotice(jailTurnState, msgTimeStamp);
                break;
            }
            case 22004: {
                RollResult rollResult = RollResult.fromBytes(payload);
                handlePlayerRollRes(rollResult);
                break;
            }
            case 22005: {
                MoveInfo moveInfo = MoveInfo.fromBytes(payload);
                handlePlayerMove(moveInfo);
                break;
            }
            case 22006: {
                SitCoinInfo sitCoinInfo = SitCoinInfo.parseFromBytes(payload);
                handleAskBuyHouse(sitCoinInfo);
                break;
            }
            case 22007: {
                UseCoinRequest useCoin = UseCoinRequest.parseFromBytes(payload);
                handlePlayerBuyHouse(useCoin);
                break;
            }
            case 22008: {
                SiteLevelInfo levelInfo = SiteLevelInfo.fromBytes(payload);
                handleAskUpgradeHouse(levelInfo);
                break;
            }
            case 22009: {
                PlayerLevelChange playerLevelChange = PlayerLevelChange.fromBytes(payload);
                handlePlayerUpgradeHouse(playerLevelChange);
                break;
            }
            case 22010: {
                PlayerUseCoin playerUseCoin = PlayerUseCoin.fromBytes(payload);
                handlePlayerPayJail(playerUseCoin);
                break;
            }
            case 22011:
                CoinChangeNotify coinChangeNotify = CoinChangeNotify.parseFromBytes(payload);
                handleCoinsChange(coinChangeNotify);
                break;
            case 22012: {
                ChestResult chestResult = ChestResult.fromBytes(payload);
                handleChestGet(chestResult);
                break;
            }
            case 22013: {
                ChanceResult chanceResult = ChanceResult.fromBytes(payload);
                handleChanceGet(chanceResult);
                break;
            }
            case 22014: {
                RankUidList rankListResult = RankUidList.parseFromBytes(payload);
                GameLog.logDebug("dealGameResultBrd :" + rankListResult.toString());
                // Only the first uid of the rank list is passed on, cast to int, as the game
                // result. The list is therefore expected to have at least one entry.
                handleGameResult((int) rankListResult.getRankUid(0));
                break;
            }
            case 22015: {
                PlayerPosition playerPosition = PlayerPosition.parseFrom(payload);
                handlePlayerEnterJail(playerPosition);
                break;
            }
            case 22016: {
                HousePosCoin housePosCoin = HousePosCoin.fromBytes(payload);
                handlePlayerRecycleHouse(housePosCoin);
                break;
            }
            case 22017: {
                PlayerIdentity playerIdentity = PlayerIdentity.parseFrom(payload);
                handlePlayerBankrupt(playerIdentity);
                break;
            }
            // From here to the default, ids are only logged and never reach the listener. The
            // first one also logs the payload length, or notes that the payload is null.
            case 3223553:
                if (payload != null) {
                    GameLog.logDebug("receive Bussiness_PlayerEnterMatch_Req body.size = " + payload.length);
                } else {
                    GameLog.logDebug( "receive Bussiness_PlayerEnterMatch_Req body is empty! ");
                }
                break;
            case 3223555:
                GameLog.logDebug("receive Bussiness_Roll_Req");
                break;
            case 3223557:
                GameLog.logDebug("receive Bussiness_House_Buy_Req");
                break;
            case 3223559:
                GameLog.logDebug( "receive Bussiness_House_Upgrade_Req");
                break;
            case 3223561:
                GameLog.logDebug("receive Bussiness_Player_Jail_Pay_Req");
                break;
            case 3223563:
                GameLog.logDebug( "receive Bussiness_Player_TurnEnd_Req");
                break;
            // Unknown ids are logged and skipped without throwing.
            default:
                GameLog.logDebug("processResponse unknown msgId: " + protocolId);
                break;
        }
    }

    public void notifyRecycleHouse(List<Integer> list, int coin) {
        if (listener == null) return;
        listener.onRecycleHouse(list, coin);
    }

    /**
     * After this every notify method returns early. processResponse still parses and logs, so
     * parse errors can still be thrown.
     */
    public void release() {
        listener = null;
    }


    public void notifyUpgradeHouse(int site, int needCoin, int nowLevel) {
        if (listener == null) return;
        listener.onUpgradeHouse(site, needCoin, nowLevel);
    }

    public void notifyChanceGet(int operPos, String chanceWord, String chanceWordAr) {
        if (listener == null) return;
        listener.onChanceGet(operPos, chanceWord, chanceWordAr);
    }

    public void notifyChestGet(int operPos, String chestWord, String chestWordAr) {
        if (listener == null) return;
        listener.onChestGet(operPos, chestWord, chestWordAr);
    }

    public void notifyPlayerJail(int playerPos) {
        if (listener == null) return;
        listener.onPlayerJail(playerPos);
    }

    public void notifyPlayerUpgrade(int playerPos, int site, int nowLevel, int useCoin) {
        if (listener == null) return;
        listener.onPlayerUpgrade(playerPos, site, nowLevel, useCoin);
    }

    public void notifyGameResult(int winUid) {
        if (listener == null) return;
        listener.onGameResult(winUid);
    }

    public void notifyAskBuyHouse(int site, int needCoin) {
        if (listener == null) return;
        listener.onAskBuyHouse(site, needCoin);
    }

    public void notifyPlayerBuyHouse(int playerPos, int site, int buyCoin) {
        if (listener == null) return;
        listener.onPlayerBuyHouse(playerPos, site, buyCoin);
    }

    public void notifyPlayerBankrupt(int playerPos) {
        if (listener == null) return;
        listener.onPlayerBankrupt(playerPos);
    }

    /**
     * Unlike game start, this calls the listener directly with isForce false. It then sends player
     * info, making three listener calls from one message in a fixed order: cells, settings, player
     * info.
     */
    public void notifyTableState(RoundSettleNotify tableState) {
        if (listener == null) return;
        listener.onCellsUpdate(tableState.getCellInfoList(), false);
        listener.onGameStart(tableState.getPayjailCoins(),
                tableState.getAutopayjailCoins(),
                tableState.getReachoriginAwardcoins(),
                tableState.getOriginalMoney(),
                tableState.getBreakLine());
        listener.onPlayerInfoUpdate(tableState.getPlayerInfoList());
    }

    public void notifyPlayerEnterJail(int playerPos) {
        if (listener == null) return;
        listener.onPlayerEnterJail(playerPos);
    }

    public void notifyCoinsChange(CoinChangeNotify coinChangeNotify) {
        if (listener == null) return;
        listener.onCoinsChange(coinChangeNotify);
    }


}
