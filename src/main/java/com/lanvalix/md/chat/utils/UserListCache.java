/*
 * Holds one static, process-wide list of users, which callers read through getUserList and drop
 * through clearUserList.
 */
package com.lanvalix.md.chat.utils;

import base.common.utils.CheckUtils;

import com.lanvalix.model.vo.user.UserInfo;

import java.util.List;

//用户列表缓存
public class UserListCache {

    private static List<UserInfo> userList;

    public static void clearUserList() {
        // The list itself is emptied before the reference is dropped, so a caller still holding it
        // sees it empty; getUserList returns null afterwards.
        if (CheckUtils.isNotNull(userList)) {
            userList.clear();
            userList = null;
        }
    }

    public static List<UserInfo> getUserList() {
        return userList;
    }
}
