/*
 * Routes fetched chat messages into the receive pipeline. Offline batches and single online
 * messages both end in dispatchMsgs. It gates the batch on its last message, runs duplicate
 * filtering with analytics reporting, then preprocessing, and finally hands the list to
 * MsgReceiveHandler.receiveMessages. Offline batches of group talk type are dropped before that
 * point. A batch whose last message is a passthrough or relation-op message is not dispatched at
 * all. All state lives in the passed lists; the class keeps none of its own.
 */
package com.lanvalix.micosocket;

import com.lanvalix.common.logger.SocketLog;
import com.lanvalix.model.service.NewMessageService;
import com.lanvalix.model.vo.message.ChatType;
import com.lanvalix.model.vo.newmsg.MsgEntity;
import com.lanvalix.model.vo.newmsg.OfflineMsgEntity;
import com.lanvalix.model.vo.newmsg.TalkType;

import java.util.ArrayList;
import java.util.List;

import base.common.logger.LogFacade;
import base.common.logger.TopLog;
import base.common.utils.CheckUtils;
import json.JsonReader;
import ixdevik.micosocket.UMengMsgNewSocketLog;

/**
 * 拉取到消息之后，消息分发处理
 */
public class MsgDispatcher {


    /**
     * 是否为透传消息
     */
    public static boolean isPassthroughMsg(MsgEntity msgEntity) {
        // The result is true only when passthrough is non-blank, parses as JSON and carries a
        // non-null "type". A parse failure is logged and yields false, so such a payload is
        // treated as an ordinary message.
        boolean isPas = false;
        if(!CheckUtils.isBlank(msgEntity.passthrough)) {
            try {
                JsonReader jsonReader = new JsonReader(msgEntity.passthrough);
                //透传消息 都包含type字段
                if(CheckUtils.isNotNull(jsonReader.getString("type"))) {
                    isPas=true;
                }
            } catch (Exception e) {
                TopLog.logThrowable(e);
            }

        }
        return isPas;
    }

    /**
     * 处理离线消息，进行去重后具体分发操作
     */
    public static void dispatchOfflineMsg(OfflineMsgEntity offlineMsgEntity, boolean isRecentMessage){
        if(CheckUtils.isNull(offlineMsgEntity)){
            return;
        }


        //过滤不处理群组
        if(offlineMsgEntity.talk_type== TalkType.C2GTalk.value()){
            return;
        }

        // Group offline batches have returned above. The rest go on as offline (isOnline false)
        // and not silent.
        List<MsgEntity> msgList = offlineMsgEntity.msg_list;
        dispatchMsgs(msgList,false,false,isRecentMessage);
    }

    /**
     * 分发一条消息
     */
    public static void dispatchSingleMsg(MsgEntity msgEntity,boolean isSilent){
        if(CheckUtils.isNull(msgEntity)){
            return;
        }
        // Wraps the single message in a one-element list so online pushes share the batch path.
        // isSilent becomes notShowSysCount, and isRecentMessage is false.
        List<MsgEntity> msgList = new ArrayList<>(1);
        msgList.add(msgEntity);
        dispatchMsgs(msgList,true,isSilent,false);
    }

    /**
     * 去重处理- 分发处理(预处理->接收消息数据)
     * @param msgList
     * @param isOnline 是否在线
     * @param notShowSysCount 静默接收，不通知监听者
     * @param isRecentMessage 拉取登陆近期拉取离线消息
     */
    public static void dispatchMsgs(List<MsgEntity> msgList, boolean isOnline,boolean notShowSysCount,boolean isRecentMessage){
        if (CheckUtils.isNull(msgList) || msgList.isEmpty()) {
            return;
        }
        SocketLog.i(String.format("消息流水线分发消息：%s条(%s)", msgList.size(), (isOnline ? "在线" : "离线")));
        //取最后一条消息
        MsgEntity maxSeqMsg = msgList.get(msgList.size() - 1);

        // Only the last message decides. If it is passthrough or RELATION_OP, the whole batch is
        // dropped: for example, three texts followed by one passthrough message dispatch nothing.
        if (isPassthroughMsg(maxSeqMsg)) {
            return;
        } else if (maxSeqMsg.msgType == ChatType.RELATION_OP) {
            return;
        } else {


            //去重
            LogFacade.debug("MDChatBaseActivity", "离线消息获取 去重复之前：" + msgList.toString()+ "   "+Thread.currentThread().getName());
            List<MsgEntity> filteredMsgs = NewMessageService.getInstance().filterRecurMsg(msgList);
            LogFacade.debug("MDChatBaseActivity","离线消息获取 去重复之后：" + filteredMsgs.toString());

            // Each non-null entry of the list returned by filterRecurMsg is logged through
            // onMsgRecvSame, tagged ON_LINE or OFF_LINE by isOnline.
            reportSameMsgs(filteredMsgs, isOnline);
            if(msgList.isEmpty()){
                SocketLog.d("去重完之后消息，没有需要分发的消息了");
                return;
            }else{
                SocketLog.i(String.format("去重完之后剩余：%s条(%s)", msgList.size(), (!isOnline ? "离线" : "在线")));
            }
            /**
             * 消息预处理（通知之前）：可能需要下载声音文件等操作
             */
            MsgPreprocessor.preprocessMsgs(msgList);
            if(msgList.isEmpty()){
                SocketLog.d("检查完非法消息之后，没有可分发的消息了");
                return;
            }

            MsgReceiveHandler.receiveMessages(msgList, isOnline, notShowSysCount,isRecentMessage);
        }


    }
    private static void reportSameMsgs(List<MsgEntity> samesList,boolean isOnline){
        if(CheckUtils.isNull(samesList)){
            return;
        }
        for(MsgEntity msgEntity : samesList){
            if (CheckUtils.isNull(msgEntity)) {
                continue;
            }
            UMengMsgNewSocketLog.SameMsgType samemsgType= isOnline ? UMengMsgNewSocketLog.SameMsgType.ON_LINE:UMengMsgNewSocketLog.SameMsgType.OFF_LINE;
            UMengMsgNewSocketLog.onMsgRecvSame(msgEntity.msgType, samemsgType);
        }
    }

}
