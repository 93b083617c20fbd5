/*
 * Handles the reply to a friend-application list request and reports it through
 * QueryApplyUserInfoByUidListHandler.Result, either directly or through a follow-up user-info
 * query. On a successful reply it refreshes cached names and avatars, finds applicants not already
 * in the caller's list, stores that count for the first page, and attaches cached UserInfo to each
 * applicant. Applicants without cached UserInfo are collected by uin and queried through
 * GameApiRequests together with the full returned list; otherwise the list is posted at once.
 * Unusable replies and transport failures post an unsuccessful Result.
 */
package com.game.net.sockethandler;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import app.event.bus.UpdateTipEvent;
import app.game.GameApiRequests;
import app.game.pref.GamePref;

import com.game.model.user.ApplyUser;
import com.game.model.user.BuddyApplyInfo;
import com.game.net.apihandler.QueryApplyUserInfoByUidListHandler;
import com.game.net.convert.BuddyRspConverter;
import com.lanvalix.event.model.MDUpdateTipType;
import com.lanvalix.model.vo.user.UserInfo;

import response.FriendsApplyListRsp;

import sendcallback.BaseSendListener;

import user.cache.UserInfoFacade;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友请求
 */
public class FriendApplyListHandler extends BaseSendListener {

    /**
     * True when the request came from a pull-to-refresh; copied into every Result this handler
     * posts.
     */
    public boolean pullRefresh;

    /**
     * Paging offset of the request; 0 marks the first page, the only case in which the applicant
     * count is saved.
     */
    public long startIndex;

    /**
     * Applicants the caller already holds, used only to decide which returned applicants are new;
     * this handler does not modify it.
     */
    public List<ApplyUser> currentApplyUsers;

    public FriendApplyListHandler(Object tag, boolean needPull, long startIndex, List<ApplyUser> currentApplyUsers) {
        super(tag);
        this.pullRefresh = needPull;
        this.startIndex = startIndex;
        this.currentApplyUsers = currentApplyUsers;
    }

    /**
     * Transport failure: posts an unsuccessful Result with the error code and no list, passing
     * startIndex where a successful reply passes the requestId.
     */
    @Override
    protected void failWithCode(int code) {
        QueryApplyUserInfoByUidListHandler.Result result = new QueryApplyUserInfoByUidListHandler.Result(obj, false, code, null, startIndex, pullRefresh);
        result.post();
    }

    @Override
    public void onSuccess(byte[] responseBody) {

        FriendsApplyListRsp friendsApplyListRaw = BuddyRspConverter.parseApplyListRsp(responseBody);
        // The reply counts as usable only when parsing produced a response whose header reports
        // success; anything else goes to the final branch.
        if (CheckUtils.isNotNull(friendsApplyListRaw) && CheckUtils.isNotNull(friendsApplyListRaw.rspHeadEntity) && friendsApplyListRaw.rspHeadEntity.isSuccess()) {

            List<ApplyUser> friendsApplyList = friendsApplyListRaw.applyUserList;

            // 增量刷新列表
            List<ApplyUser> filteredFriendsApplyList = new ArrayList<>();
            // Deduplication runs only when both lists are non-empty; otherwise every returned
            // applicant counts as new. Example: current holds A and B, the server returns B, C and
            // D, so the filtered list is C and D and the saved count is 2.
            if (CheckUtils.isNotEmptyCollection(currentApplyUsers) && CheckUtils.isNotEmptyCollection(friendsApplyList)) {

                // 1. 服务器本次请求返回的数据不为空
                for (ApplyUser applyUser : friendsApplyList) {
                    BuddyApplyInfo info = applyUser.buddyApplyInfo;
                    // 更新用户刷新本地的用户名和头像
                    UserInfoFacade.updateUserNameAndAvatar(info.uin, info.avatar, info.nickname);

                    boolean isNewUser = true;
                    // 判断已经加载的列表里面有没有已经有服务器本次返回的数据
                    for (ApplyUser currentApplyUser : currentApplyUsers) {
                        // Matching relies on ApplyUser.equals, so its definition decides what
                        // counts as an already-loaded applicant.
                        if (currentApplyUser.equals(applyUser)) {
                            isNewUser = false;
                            break;
                        }
                    }

                    if (isNewUser) {
                        filteredFriendsApplyList.add(applyUser);
                    }
                }
            } else {

                // 1. 服务器本次返回结果为空
                // 2. 本地缓存列表为空
                filteredFriendsApplyList.addAll(friendsApplyList);
            }

            // 记录好友申请的数量
            if (startIndex == 0) {
                // Only the first page writes the stored count, and it stores the number of new
                // applicants, not the size of the whole reply.
                GamePref.saveGameFriendsApplyCount(filteredFriendsApplyList.size());
            }

            // 本地没有用户信息的需要网络请求
            List<Long> needResendBuddyUids = new ArrayList<>();
            // Every returned applicant, new or not, is checked against the cache; each missing uin
            // is queued once even if several applicants share it.
            if (CheckUtils.isNotEmptyCollection(friendsApplyList)) {

                for (ApplyUser applyUser : friendsApplyList) {
                    UserInfo info = UserInfoFacade.getUserInfo(applyUser.buddyApplyInfo.uin);

                    if (CheckUtils.isNull(info) && !needResendBuddyUids.contains(applyUser.buddyApplyInfo.uin)) {
                        needResendBuddyUids.add(applyUser.buddyApplyInfo.uin);
                    } else {
                        applyUser.userInfo = info;
                    }
                }
            }

            // The tip event goes out on every usable reply, before the list result or the
            // follow-up query.
            UpdateTipEvent.post(MDUpdateTipType.TIP_FRIEND_APPLY_COUNT);

            if (CheckUtils.isNotEmptyCollection(needResendBuddyUids)) {
                // The follow-up query gets the whole returned list, not the filtered one, plus the
                // requestId, so the Result can be built after the missing user info arrives.
                GameApiRequests.queryApplyUserInfoByUidList(obj, needResendBuddyUids, friendsApplyList, friendsApplyListRaw.requestId, pullRefresh);
            } else {
                // All applicants were resolved from cache: posts the full returned list with code
                // 0 and the reply's requestId.
                QueryApplyUserInfoByUidListHandler.Result result = new QueryApplyUserInfoByUidListHandler.Result(obj, true, 0, friendsApplyList, friendsApplyListRaw.requestId, pullRefresh);
                result.post();
            }

        } else {
            TopLog.logDebug("RelationPageRequestFriendsListApplyHandler onSuccess error:" + friendsApplyListRaw);
            // Unusable reply: unsuccessful Result with code 0, since no server code is available
            // here.
            QueryApplyUserInfoByUidListHandler.Result result = new QueryApplyUserInfoByUidListHandler.Result(obj, false, 0, null, startIndex, pullRefresh);
            result.post();
        }
    }
}
