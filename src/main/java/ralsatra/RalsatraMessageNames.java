/*
 * Turns numeric game message ids into readable names for log output, with one table for requests
 * sent and one for messages received. Unknown ids come back as text that includes the id, never as
 * null.
 */
package ralsatra;

public class RalsatraMessageNames {
    /**
     * Request ids are the odd values from 3231745 to 3231757 in steps of two; an id such as
     * 3231746 falls through to the unknown text.
     */
    public static String getRequestMsgName(int msgId) {
        switch (msgId) {
            case 3231745:
                return "Ca_PlayerEnterMatch_Req";
            case 3231747:
                return "Ca_MoveMotherBall_Req";
            case 3231749:
                return "Ca_HitMotherBall_Req";
            case 3231751:
                return "Ca_TurnResult_Req";
            case 3231753:
                return "Ca_EnterAutoPlay";
            case 3231755:
                return "Ca_ExitAutoPlay";
            case 3231757:
                return "Ca_AutoPlayStatus";
            default:
                return "unKnown req msg: " + msgId;
        }
    }

    /**
     * Covers the seven ids 25001 to 25007 and also repeats every request id, so those ids resolve
     * to the same names as in getRequestMsgName.
     */
    public static String getReceiveMsgName(int msgId) {
        switch (msgId) {
            case 25001:
                return "Ca_TableState_Notice";
            case 25002:
                return "Ca_GameBegin_Brd";
            case 25003:
                return "Ca_PlayerTurn_Brd";
            case 25004:
                return "Ca_MoveMotherBall_Brd";
            case 25005:
                return "Car_HitMotherBall_Brd";
            case 25006:
                return "Ca_TurnResult_Notice";
            case 25007:
                return "Ca_GameEnd_Notice";
            case 3231745:
                return "Ca_PlayerEnterMatch_Req";
            case 3231747:
                return "Ca_MoveMotherBall_Req";
            case 3231749:
                return "Ca_HitMotherBall_Req";
            case 3231751:
                return "Ca_TurnResult_Req";
            case 3231753:
                return "Ca_EnterAutoPlay";
            case 3231755:
                return "Ca_ExitAutoPlay";
            case 3231757:
                return "Ca_AutoPlayStatus";
            default:
                return "unKnown receive msg: " + msgId;
        }
    }
}
