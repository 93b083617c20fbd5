package com.game.model.inviteactivity;

import java.io.Serializable;
import java.util.List;

public class MyInviteFriendTaskBean implements Serializable {
    public int taskId;//任务id
    /**
     * Progress reads as taskCount of taskTotalCount, e.g. 3 of 10 friends invited.
     */
    public int taskCount; //邀请好友 1 已邀请 3个好友
    public int taskTotalCount;//邀请好友 2 需要目标 10
    public boolean isCanReceive;//是否可以领取奖励
    public String taskTitle;//任务Title
    public String taskIntroduction;//任务介绍
    public String taskIconPath;//该任务的图标路径
    public List<String> iconList;//10侩好友列表
    public List<String> nameList;//10侩好友列表的昵称
}
