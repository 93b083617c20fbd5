/*
 * Static wrappers that build wealth-club and profile API calls through ApiClientFactory and
 * enqueue them asynchronously. Each call gets a handler that receives the caller's tag object and
 * whatever context it needs to process the reply. No method returns a value; results reach callers
 * only through the handlers.
 */
package com.game.net.utils;

import app.net.ApiClientFactory;

import com.game.model.activity.WealthInfo;
import com.game.model.user.WealthUser;
import com.game.net.apihandler.WealthApplyHandler;
import com.game.net.apihandler.WealthClubAllowJoinHandler;
import com.game.net.apihandler.WealthClubJoinHandler;
import com.game.net.apihandler.WealthFriendsListHandler;
import com.game.net.apihandler.WealthInfoHandler;
import com.game.net.apihandler.WealthInfoUsersHandler;
import com.game.net.apihandler.WealthInviteFriendsHandler;
import com.game.net.apihandler.WealthUserListHandler;
import com.lanvalix.model.vo.newmsg.MsgEntity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class WealthRequests {

    public static void requestByUidList(Object dialog, List<Long> uidList, List<Long> specialNobleUids, CopyOnWriteArrayList<Long> memeberList) {
        // List.toString gives "[1, 2, 3]"; removing the brackets leaves "1, 2, 3", with a space
        // after each comma, as the uid string. An empty list yields an empty string.
        String str = uidList.toString().replaceAll("\\[", "").replaceAll("]", "");
        ApiClientFactory.createApiService().getProfilesByUids(str).enqueue(new WealthUserListHandler(dialog,specialNobleUids,memeberList));
    }

    public static void requestWealthInfoList(Object dialog, WealthInfo wealthInfo, List<Long> uidList, MsgEntity msgEntity) {
        // Uses the same uid formatting as requestByUidList; the reply goes to a handler that holds
        // the wealth info and the message.
        String str = uidList.toString().replaceAll("\\[", "").replaceAll("]", "");
        ApiClientFactory.createApiService().getProfilesByUids(str).enqueue(new WealthInfoUsersHandler(dialog,wealthInfo,msgEntity));
    }

    public static void allowClubJoin(Object object,long inviteUid) {
        ApiClientFactory.createApiService().allowJoinUnion(inviteUid).enqueue(new WealthClubAllowJoinHandler(object,inviteUid));
    }

    public static void applyToWealthClub(Object object,WealthUser wealthUser) {
        // Only the uid is sent; the whole WealthUser goes to the handler for use with the reply.
        ApiClientFactory.createApiService().applyJoinUnion(wealthUser.getUserInfo().getUid()).enqueue(new WealthApplyHandler(object,wealthUser));
    }

    public static void loadWealthInfo(Object obj,long uid,MsgEntity msgEntity) {
        ApiClientFactory.createApiService().getUnionMember(uid).enqueue(new WealthInfoHandler(obj,msgEntity));
    }

    public static void joinWealthClub(Object obj,long uid,long orgUid) {
        // Both uids are sent in the request and also kept in the handler.
        ApiClientFactory.createApiService().joinUnion(uid,orgUid).enqueue(new WealthClubJoinHandler(obj, uid, orgUid));
    }

    /**
     * 拉好友
     */
    public static void inviteWealthFriends(Object obj,WealthUser wealthUser) {
       // The handler's third argument is passed as null.
       ApiClientFactory.createApiService().inviteFriend(wealthUser.getUserInfo().getUid())
               .enqueue(new WealthInviteFriendsHandler(obj, wealthUser, null));
    }

    public static void loadWealthFriendsList(Object obj, int dialogType) {
        // dialogType is not sent; it only travels with the handler.
        ApiClientFactory.createApiService().getUnionFriends().enqueue(new WealthFriendsListHandler(obj,dialogType));
    }
}
