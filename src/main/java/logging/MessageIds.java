/*
 * Turns a Ludo message id into a label for log lines with a single switch: responses and
 * broadcasts have one id each, while each request has two ids that sit 16384 apart and share one
 * label.
 */
package logging;

/**
 * Readable names of the Ludo message ids, for logging. Each request exists twice: the ids of the
 * piece-list modes (3235841..) and of the classic modes (3219457..). The result is never null;
 * an unknown id gives its number.
 */
public class MessageIds {

    /**
     * Ids that no case lists, including gaps inside the request ranges such as 3219459, reach the
     * default and come back as their decimal digits, so nameOf(3219459) gives "3219459".
     */
    public static String nameOf(int msgId) {
        switch (msgId) {
            case 100: return "Heartbeat";
            case 102: return "Ludo_UsePropRes";
            case 103: return "Ludo_UseProp_Brd";
            case 201: return "Ack";
            case 901: return "Ludo_EnterMatch_Resp";
            case 911: return "Ludo_RollReset_Resp";
            case 951: return "LoPlayerState_Brd";
            case 952: return "LoTossRoll_Brd";
            case 953: return "LoMoveAirplane_Brd";
            case 954: return "LoMoveResult_Brd";
            case 955: return "LoGameResult_Brd";
            case 959: return "LuPlayerEnterTrackUnlock";
            case 960: return "LoGameStart_Brd";
            case 961: return "LoUserRollThink_Brd";
            case 962: return "LoRollAgain_Brd";
            case 963: return "LackDiamond_Brd";
            case 40001: return "Ludo_Player_AutoPlay_State_Notice";
            // The classic-mode id has no return of its own and falls through to the piece-list id,
            // so both give the same request name.
            case 3219457:
            case 3235841: return "Ludo_EnterMatch_Req";
            case 3219458:
            case 3235842: return "LoTossRoll_Req";
            case 3219460:
            case 3235844: return "LoMoveAirplane_Req";
            case 3219462:
            case 3235846: return "LoHurlNumber_Req";
            case 3219463:
            case 3235847: return "Ludo_EnterAutoPlay_Req";
            case 3219464:
            case 3235848: return "Ludo_ExitAutoPlay_Req";
            case 3219465:
            case 3235849: return "Ludo_AutoPlay_Req";
            case 3219466:
            case 3235850: return "Ludo_UseProp_Req";
            case 3219468:
            case 3235852: return "Ludo_RollReset_Req";
            default: return String.valueOf(msgId);
        }
    }
}
