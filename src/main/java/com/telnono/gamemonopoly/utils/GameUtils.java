/*
 * Maps Monopoly message ids to names for log lines and tells which ids the game handles.
 * isKnownMessage and getTaskName cover the same ids, the broadcast range plus six request ids, so
 * every known id gets a name and any other id gives "unknown".
 */
package com.telnono.gamemonopoly.utils;

/**
 * Names of the Monopoly messages for logging, and which ones the game queues. The broadcasts
 * are 22001..22017; the request ids (3223553..3223563) come back as acknowledgements.
 */
public class GameUtils {
    /**
     * Both bounds are inclusive; ActionManager marks a dispatched task done at once only when its
     * id lies outside this range, leaving broadcasts to be finished by the game.
     */
    public static final int FIRST_BRD = 22001;
    public static final int LAST_BRD = 22017;

    /** True for the broadcasts and acknowledgements the game dispatcher handles. */
    public static boolean isKnownMessage(int msgId) {
        // The range test comes first, so the switch only needs the six odd-numbered request ids;
        // 3223554 or 22018, for instance, gives false.
        if (msgId >= FIRST_BRD && msgId <= LAST_BRD) {
            return true;
        }
        switch (msgId) {
            case 3223553:
            case 3223555:
            case 3223557:
            case 3223559:
            case 3223561:
            case 3223563:
                return true;
            default:
                return false;
        }
    }

    public static String getTaskName(int msgId) {
        switch (msgId) {
            case 22001: return "TableState_Brd";
            case 22002: return "GameStart_Brd";
            case 22003: return "PlayerOperNotice_Brd";
            case 22004: return "PlayerRollRes_Brd";
            case 22005: return "PlayerMove_Brd";
            case 22006: return "AskBuyHouse_Brd";
            case 22007: return "PlayerBuyHouse_Brd";
            case 22008: return "AskUpgradeHouse_Brd";
            case 22009: return "PlayerUpgradeHouse_Brd";
            case 22010: return "PlayerPayJail_Brd";
            case 22011: return "CoinsChange_Brd";
            case 22012: return "ChestGet_Brd";
            case 22013: return "ChanceGet_Brd";
            case 22014: return "GameResult_Brd";
            case 22015: return "PlayerEnterJail_Brd";
            case 22016: return "PlayerRecycleHouse_Brd";
            case 22017: return "PlayerBankrupt_Brd";
            case 3223553: return "Bussiness_PlayerEnterMatch_Req";
            case 3223555: return "Bussiness_Roll_Req";
            case 3223557: return "Bussiness_House_Buy_Req";
            case 3223559: return "Bussiness_House_Upgrade_Req";
            case 3223561: return "Bussiness_Player_Jail_Pay_Req";
            case 3223563: return "Bussiness_Player_TurnEnd_Req";
            default: return "unknown";
        }
    }

    /** The id with its name, e.g. "22005(PlayerMove_Brd)". */
    public static String formatMsgId(int msgId) {
        // An unlisted id still formats, e.g. 99 gives "99(unknown)".
        return msgId + "(" + getTaskName(msgId) + ")";
    }
}
