/*
 * Carries sensitive-word settings for chats, built through four static factories. Each factory
 * fills only its own fields and leaves the rest null. Between them they cover the current chat's
 * sensitive message ids, one chat id to stop receiving along with a message id not to show the tip
 * for, a set of ignored chat ids, and a chat id to reset.
 */
package com.game.model.room;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class GameSensitiveInfo implements Serializable{
    public List<String> currentConvHasSensitiveMsg;//至少一条敏感词消息（修改成list可以用来返回某条消息是否是敏感消息的判断，isContains）
    public String  ignorReveiveSensitiveConvId;//不在接收敏感词的chat id
    public String  showNotTipMsgId;// 不再提示敏感词的 msg id
    public String  resetSensitiveConvId;//重置敏感词信息
    public List<String>  ignorReveiveSensitiveConvIds;//chatid

    //判断当前会话是否全一条敏感消息
    public static GameSensitiveInfo buildCurHasSensitiveMsg(List<String> currentConvHasSensitiveMsg){
        GameSensitiveInfo gameSensitiveInfo = new GameSensitiveInfo();
        // The caller's list is stored by reference, so later changes to it show up here too.
        gameSensitiveInfo.currentConvHasSensitiveMsg = currentConvHasSensitiveMsg;
        return gameSensitiveInfo;
    }

    //不在接收敏感词的chat id
    public static GameSensitiveInfo buildIgnorReveiveSensitiveConvId(String ignorReveiveSensitiveConvId,String showNotTipMsgId){
        GameSensitiveInfo gameSensitiveInfo = new GameSensitiveInfo();
        gameSensitiveInfo.ignorReveiveSensitiveConvId = ignorReveiveSensitiveConvId;
        gameSensitiveInfo.showNotTipMsgId = showNotTipMsgId;
        return gameSensitiveInfo;
    }

    public static GameSensitiveInfo buildIgnorSensitve(Set<String> ignorReveiveSensitiveConvIds){
        GameSensitiveInfo gameSensitiveInfo = new GameSensitiveInfo();
        // The set is copied into a new list, so later changes to the set do not show up here. The
        // order follows the set's iteration order, and a null set throws.
        gameSensitiveInfo.ignorReveiveSensitiveConvIds = new ArrayList<>();
        gameSensitiveInfo.ignorReveiveSensitiveConvIds.addAll(ignorReveiveSensitiveConvIds);
        return gameSensitiveInfo;
    }

    public static GameSensitiveInfo buildResetSensitive(String chatid){
        GameSensitiveInfo gameSensitiveInfo = new GameSensitiveInfo();
        gameSensitiveInfo.resetSensitiveConvId = chatid;
        return gameSensitiveInfo;
    }
    
}
