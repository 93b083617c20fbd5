/*
 * Fetches the list of users under review in a game room and publishes it on the event bus as
 * PoliceExamineListItemBean entries. onSuccess parses the protobuf reply and copies each user's
 * uid, nickname, avatar and three status fields into a bean. A non-zero head code, a parse error
 * or a transport failure each post a failed Result with a null list instead.
 */
package com.game.net.sockethandler;

import com.game.model.PoliceExamineListItemBean;
import com.google.protobuf.InvalidProtocolBufferException;
import com.lanvalix.data.bus.BusUtils;
import com.lanvalix.model.protobuf.PbGameRoom;
import com.lanvalix.net.utils.BaseResult;

import base.common.logger.TestLogger;

import sendcallback.BaseSendListener;

import java.util.ArrayList;
import java.util.List;

public class PoliceExamineListHandler extends BaseSendListener {

    public PoliceExamineListHandler(Object sender) {
        super(sender);
    }

    @Override
    protected void failWithCode(int errorCode) {
        BusUtils.postEvent(new Result(obj, false, errorCode, null));
    }

    @Override
    public void onSuccess(byte[] result) {
        try {
            PbGameRoom.GameRoom_JcVwUserList_Rsp jcUserListRsp = PbGameRoom.GameRoom_JcVwUserList_Rsp.parseFrom(result);
            // A head code of 0 means success; any other value is forwarded as the Result's error
            // code, so head code 3 posts flag false with errorCode 3.
            if (jcUserListRsp.getRspHead().getCode() == 0) {
                List<PoliceExamineListItemBean> policeExamineListItemBeanList = new ArrayList<>();
                for (int i = 0; i < jcUserListRsp.getUserListList().size(); i++) {
                    PoliceExamineListItemBean policeExamineListItemBean = new PoliceExamineListItemBean();
                    policeExamineListItemBean.uid = jcUserListRsp.getUserList(i).getUid();
                    policeExamineListItemBean.name = jcUserListRsp.getUserList(i).getNickname();
                    policeExamineListItemBean.userAvatar = jcUserListRsp.getUserList(i).getAvatar();
                    policeExamineListItemBean.avatarStatus = jcUserListRsp.getUserList(i).getAvaStatus();
                    policeExamineListItemBean.nameStatus = jcUserListRsp.getUserList(i).getNickStatus();
                    policeExamineListItemBean.micStatus = jcUserListRsp.getUserList(i).getSpkStatus();
                    policeExamineListItemBeanList.add(policeExamineListItemBean);
                }
                TestLogger.debug("xq_dbsakdasda", "policeExamineListItemBeanList: " + policeExamineListItemBeanList);
                BusUtils.postEvent(new Result(obj, true, 0, policeExamineListItemBeanList));
            } else {
                BusUtils.postEvent(new Result(obj, false, jcUserListRsp.getRspHead().getCode(), null));
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            BusUtils.postEvent(new Result(obj, false, 0, null));
        }
    }

    public static class Result extends BaseResult {
        public List<PoliceExamineListItemBean> policeExamineListItemBeanList;

        /**
         * Being protected, this constructor can only be called from this package or from
         * subclasses.
         */
        protected Result(Object sender, boolean flag, int errorCode, List<PoliceExamineListItemBean> policeExamineListItemBeanList) {
            super(sender, flag, errorCode);
            this.policeExamineListItemBeanList = policeExamineListItemBeanList;
        }
    }
}
