/*
 * Turns an integer message type code into a fixed readable name through one switch. Every input
 * yields a string: listed codes map to their names and all others to a text that embeds the code.
 */
package m3game;

public class M3MessageNames {
    public static String getMessageName(int msgType){
        // Each case assigns name and then breaks, so exactly one assignment happens before the
        // return.
        String name ;
        switch (msgType){
            case 1101: name = "M3GetCurState_Resp";break;
            case 1102: name = "M3Swap_Resp";break;
            case 1103: name = "M3Select_Resp";break;

            case 1150: name = "M3Operate_Brd";break;
            case 1151: name = "M3GameEnd_Brd";break;
            case 1152: name = "M3Swap_Brd";break;
            case 1153: name = "M3Timeout_Brd";break;
            case 1155: name = "M3Select_Brd";break;

            case 1156: name = "M3HpChanged_Brd";break;
            case 1157: name = "M3RageChanged";break;

            case 3252225: name = "M3GetCurState_Req ACK";break;
            case 3252226: name = "M3Swap_Req ACK";break;
            case 3252227: name = "M3Select_Req ACK";break;
            case 3252228: name = "M3UseProp_Req ACK";break;

            case 3252229: name ="M3PlayerInfoChange_Brd";break;
            case 3252230: name = "M3GameStart_Brd";break;
            case 3252231: name = "M3PlayerOut_Brd";break;
            case 3252232: name = "M3EnterMatch_Req ACK";break;

            // An unlisted code still gives a non-null string, for example 999 gives " M3 unKnown
            // receive msg: 999", so callers need no null check.
            default:name = " M3 unKnown receive msg: " + msgType;
        }
        return name;
    }
}
