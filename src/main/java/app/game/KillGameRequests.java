/*
 * Builds the kill-game protobuf requests and passes each, as bytes, to
 * BaseSocketSender.sendSocketMessage with a handler. In most cases the handler is given the
 * caller, the same command number and a label text. dispatchKillRequest reads a command number
 * from the "flag" key of a Bundle and makes the matching call, so a request can be fired from
 * parameters alone. All methods are static and keep no state, and each returns before any reply
 * arrives.
 */
package app.game;

import android.os.Bundle;

import com.game.model.killgame.KillPlayerIdentity;
import com.game.net.sockethandler.killgame.KillCommonHandler;
import com.game.net.sockethandler.killgame.KillLiveMessageHandler;
import com.game.net.sockethandler.killgame.KillSelectIdentityHandler;
import com.lanvalix.model.protobuf.PbKillerGame;

public class KillGameRequests extends BaseSocketSender {
    /**
     * 进入狼人杀匹配
     */
    public static void enterKillMatch(Object caller,String tableId) {
        // The table id is the only field set in the request; the handler also gets a label text
        // containing the id.
        BaseSocketSender.sendSocketMessage(3211521, PbKillerGame.KG_EnterMatch_Req.newBuilder().setTableid(tableId).build().toByteArray()
                ,new KillCommonHandler(caller,3211521,"EnterMatch_Req tableId:"+tableId));
    }

    /**
     *获取狼人杀比赛记录
     */
    public static void getKillGameRecord(Object caller){
        BaseSocketSender.sendSocketMessage(3211541,
                PbKillerGame.KG_GetGameRecord_Req.newBuilder().build().toByteArray()
                ,new KillCommonHandler(caller,3211541,"GetGameRecord_Req"));
    }
    /**
     *获取狼人杀比赛消息
     */
    public static void getKillLiveMessages(Object caller){
        // The request body is an empty KG_GetGameRecord_Req under 3211541, as in
        // getKillGameRecord; only the handler differs, and it is built with 3211542.
        BaseSocketSender.sendSocketMessage(3211541,
                PbKillerGame.KG_GetGameRecord_Req.newBuilder().build().toByteArray()
                ,new KillLiveMessageHandler(caller,3211542));
    }
    /**
     *获取角色
     */
    public static void getKillRole(Object caller,KillPlayerIdentity killPlayerIdentity,int enterType){
        // forNumber returns null for a number the protobuf enum lacks, and the generated setter
        // then throws NullPointerException; a null killPlayerIdentity throws even earlier. Either
        // way nothing is sent, and the handler is also given the identity.
        BaseSocketSender.sendSocketMessage(3211539, PbKillerGame.KG_GetRole_Req.newBuilder()
                .setGetPlayertype(PbKillerGame.KG_Playeridentity.forNumber(killPlayerIdentity.value))
                .setGetType(enterType).build().toByteArray()
                , new KillSelectIdentityHandler(caller,3211539,"GetRole_Req killPlayerIdentity:"+killPlayerIdentity+",type:"+enterType,killPlayerIdentity));
    }

    /**
     * 狼人杀网络接口请求的分发中心
     * @param bundle 保存参数的
     */
    public static void dispatchKillRequest(Object caller,Bundle bundle){
        // Bundle.getInt returns 0 when "flag" is absent, and 0 matches no case, so nothing is
        // sent; any other unlisted flag is dropped the same way.
        int flag = bundle.getInt("flag");

        switch (flag) {
            case 3211521:
                enterKillMatch(caller,bundle.getString("id"));
                break;
            case 3211523:
                policeVotePos(caller,bundle.getInt("position"));
                break;
            case 3211525:
                killerVotePos(caller,bundle.getInt("position"));
                break;
            case 3211527:
                trialVotePos(caller,bundle.getInt("position"));
                break;
            case 3211529:
                voiceEnd(caller,bundle.getInt("position"));
                break;
            case 3211539:
                // The "type" extra must be a KillPlayerIdentity or the cast throws
                // ClassCastException; a missing extra gives null, and getKillRole then throws
                // NullPointerException.
                getKillRole(caller,(KillPlayerIdentity) bundle.getSerializable("type"),bundle.getInt("enterType"));
                break;
            case 3211541:
                getKillGameRecord(caller);
                break;
            case 3211542:
                getKillLiveMessages(caller);
                break;
        }

    }

    /**
     * 狼人人选
     */
    public static void killerVotePos(Object caller,int position){
        BaseSocketSender.sendSocketMessage(3211525, PbKillerGame.KG_KillerVotePos_Req.newBuilder().setPos(position).build().toByteArray()
                ,new KillCommonHandler(caller,3211525,"KG_KillerVotePos_Req pos:"+position,position));
    }

    /**
     * 警长人选
     */
    public static void policeVotePos(Object caller,int position){
        BaseSocketSender.sendSocketMessage(3211523, PbKillerGame.KG_PoliceVotePos_Req.newBuilder().setPos(position).build().toByteArray()
                ,new KillCommonHandler(caller,3211523,"PoliceVotePos_Req pos:"+position,position));
    }

    /**
     * 投票放逐or不放逐
     */
    public static void trialVotePos(Object caller,int position){
        BaseSocketSender.sendSocketMessage(3211527, PbKillerGame.KG_TrialVotePos_Req.newBuilder().setPos(position).build().toByteArray()
                ,new KillCommonHandler(caller,3211527,"KG_TrialVotePos_Req pos:"+position,position));
    }

    /**
     * 念完遗言
     */
    public static void voiceEnd(Object caller,int position){
        // The request carries no fields; position reaches only the handler and its label.
        BaseSocketSender.sendSocketMessage(3211529, PbKillerGame.KG_VoiceEnd_Req.newBuilder().build().toByteArray()
                ,new KillCommonHandler(caller,3211529,"KG_VoiceEnd_Req pos:"+position,position));
    }


}
