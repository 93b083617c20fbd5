/*
 * Serializable notice of a change to the room's police chief: who holds the post, who was acted
 * on, the action type and the complaint flags. The int flags and the raw optType are read through
 * helper methods: isSupportComplain tests supportComplain for 1, isSupportOptType accepts optType
 * 1 to 3, convertLocalType maps those server codes to local ones, and userIsLoseCommunityPolice
 * tests for type 4.
 */
package com.game.model.room;

import java.io.Serializable;

public class PoliceOptChangeUserInfoNty implements Serializable {

    /**
     * 当选警长GUID
     * */
    public String optBid;
    //警长的uid
    public long policeUid;
    public String policeNick;
    //是否支持警长举报
    public int supportComplain;
    //警长是否流失
    public int disInRoom;
    //操作的uid
    public long  optedUid;
    public String optedName;
    public int  optType;//1:当选   //2：退选    //3：竞选   //4：警长流失
    public String optResult;
    /**
     * 改变前的警长信息
     * name#bid
     */
    public String optPreInfo;
    // 是否举报过警长（false=未举报 ture=已举报）
    public boolean isHasComplained;


    /**
     * 是否支持举报警长
     * @return
     */
    public boolean isSupportComplain() {
        // Only the exact value 1 counts; 0 or any other value reads as false.
        if (supportComplain == 1) {
            return true;
        }
        return false;
    }

    //转为 本地枚举类型
    public  int convertLocalType(){
        // Any optType other than 1, 2 or 3, such as 4, is returned unchanged; isSupportOptType
        // tells whether the value is one of the mapped codes.
        int type = optType;
        if (optType == 1){//当选警长  本地枚举类型 转为 2
            type = 2;
        }else  if (optType == 3){//竞选   //本地枚举类型 转为 1
            type = 1;
        }else  if (optType == 2){//退选 //本地枚举类型 转为 3
            type = 3;
        }
        return type;
    }

    /**
     * 类型支不支持
     * @return
     */
    public boolean isSupportOptType(){
        // Type 4 is left out here and is tested separately by userIsLoseCommunityPolice.
        if (optType==1||optType==2||optType==3){
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "PoliceOptChangeUserInfoNty{" +
                "optBid='" + optBid + '\'' +
                ", policeUid=" + policeUid +
                ", policeNick='" + policeNick + '\'' +
                ", supportComplain=" + supportComplain +
                ", disInRoom=" + disInRoom +
                ", optedUid=" + optedUid +
                ", optedName='" + optedName + '\'' +
                ", optType=" + optType +
                ", optResult='" + optResult + '\'' +
                ", optPreInfo='" + optPreInfo + '\'' +
                ", isHasComplained=" + isHasComplained +
                '}';
    }

    /**
     * 警长是否流失了
     * @return
     */
    public boolean userIsLoseCommunityPolice() {
        boolean isLose = optType == 4 ? true : false;
        return isLose;
    }
}
