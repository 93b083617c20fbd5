/*
 * Turns numeric Baloot message codes into readable names, with one lookup for outgoing requests
 * and one for incoming messages. Both lookups are plain switch tables with no shared state. An
 * unrecognised code never yields null: it comes back as a prefixed text that includes the number.
 */
package app.baloo;

public class BalootMessageNames {

    /**
     * Knows only the six request codes. For example, 3215363 gives "Baloot_PlayerOutCard_Req", and
     * any other code gives "unKnown send msg: " followed by that code.
     */
    public static String getSendMsgName(int code) {
        switch (code) {
            case 3215367:
                return "Baloot_PlayerEnterMatch_Req";
            case 3215361:
                return "Baloot_GameTypeChoice_Req";
            case 3215369:
                return "Baloot_SetCard_Req";
            case 3215365:
                return "Baloot_PlayerShowCard_Req";
            case 3215363:
                return "Baloot_PlayerOutCard_Req";
            case 3215371:
                return "Baloot_Player_AutoPlay_Exit_Req";
            default:
                return "unKnown send msg: " + code;
        }
    }

    /**
     * Covers broadcast, response and notice codes in the 21001–21012 range, plus 40001 and 40002.
     * It then repeats the six request codes, so those names come out the same from either method.
     */
    public static String getReceiveMsgName(int code) {
        switch (code) {
            case 21005:
                return "Baloot_GameTypeChoice_Brd";
            case 21007:
                return "Baloot_PlayerShowCard_Brd";
            case 21009:
                return "Baloot_PlayerOutCard_Brd";
            case 21011:
                return "Baloot_TurnResult_Brd";
            case 21010:
                return "Baloot_RoundResult_Brd";
            case 21012:
                return "Baloot_GameResult_Brd";
            case 21006:
                return "Baloot_GameTypeChoice_Res";
            case 21003:
                return "Baloot_GameStart_Notice";
            case 21004:
                return "Baloot_GameTypeChoice_Notice";
            case 21008:
                return "Baloot_PlayerOutCard_Notice";
            case 21001:
                return "Baloot_TableState_Notice";
            case 21002:
                return "Baloot_TableState_Change";
            case 40002:
                return "Common_Player_ExitMatch_Notice";
            case 40001:
                return "Player_AutoPlay_State_Notice";
            // request ids are also named here
            case 3215361:
                return "Baloot_GameTypeChoice_Req";
            case 3215363:
                return "Baloot_PlayerOutCard_Req";
            case 3215365:
                return "Baloot_PlayerShowCard_Req";
            case 3215367:
                return "Baloot_PlayerEnterMatch_Req";
            case 3215369:
                return "Baloot_SetCard_Req";
            case 3215371:
                return "Baloot_Player_AutoPlay_Exit_Req";
            default:
                // The "receive" prefix tells which table missed when the text turns up in logs.
                return "unKnown receive msg: " + code;
        }
    }
}
