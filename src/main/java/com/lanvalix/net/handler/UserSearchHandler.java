/*
 * Runs a user search by keyword and posts a Result with the matches. onComplete queues the request
 * with this handler as callback. onSuccess3 merges the ID matches and phone matches into one list,
 * putting a marker entry before each group when both groups are present.
 */
package com.lanvalix.net.handler;

import app.net.ApiClientFactory;

import base.common.utils.CheckUtils;

import com.game.model.user.SearchUser;
import com.lanvalix.net.convert.MDUserModelConvert;
import com.lanvalix.net.utils.ApiAuthSecretBaseHandler;
import com.lanvalix.net.utils.BaseResult;

import java.util.ArrayList;
import java.util.List;

import json.JsonReader2;
import logging2.GameLog;

public class UserSearchHandler extends ApiAuthSecretBaseHandler {

    /**
     * Inner class rather than static, so each Result holds a reference to the handler that made
     * it.
     */
    public class Result extends BaseResult {

        public List<SearchUser> searchUserList;

        protected Result(Object callerTag, boolean flag, int errorCode, List<SearchUser> searchUserList) {
            super(callerTag, flag, errorCode);
            this.searchUserList = searchUserList;
        }
    }

    private String keyword;

    public UserSearchHandler(Object tag, String keyword) {
        super(tag);
        this.keyword = keyword;
    }

    @Override
    public void onComplete() {
        ApiClientFactory.createSecureApiService()
                .searchUser(keyword)
                .enqueue(this);
    }

    @Override
    public void onError(int errorCode, String message) {
        GameLog.logMessage("UserSearchHandler, errorCode:" + errorCode);
        // Failure posts a null list, while a success with no matches posts an empty list.
        new Result(callbackTarget, false, errorCode, null).post();
    }

    @Override
    public void onSuccess3(JsonReader2 json) {
        GameLog.logMessage ("UserSearchHandler, json:" + json);
        List<SearchUser> idResultList = MDUserModelConvert.parseSearchUsers(json, "id_result");
        List<SearchUser> phoneResultList = MDUserModelConvert.parseSearchUsers(json, "phone_result");
        // For example, ID matches [a, b] and phone matches [c] give [type 1 marker, a, b, type 2
        // marker, c]; with only ID matches the result is just [a, b], with no markers.
        List<SearchUser> searchUserList = new ArrayList<>();
        if (CheckUtils.isNotEmptyCollection(idResultList)) {
            if (CheckUtils.isNotEmptyCollection(phoneResultList)) {
                // The marker entries carry only a type (1 before the ID group, 2 before the phone
                // group) and no user data.
                SearchUser searchUser = new SearchUser();
                searchUser.type = 1;
                searchUserList.add(searchUser);
            }

            searchUserList.addAll(idResultList);
        }

        if (CheckUtils.isNotEmptyCollection(phoneResultList)) {
            if (CheckUtils.isNotEmptyCollection(idResultList)) {
                SearchUser searchUser = new SearchUser();
                searchUser.type = 2;
                searchUserList.add(searchUser);
            }

            searchUserList.addAll(phoneResultList);
        }

        // Success is posted even when both lists are empty, giving an empty list.
        new Result(callbackTarget, true, 0, searchUserList).post();
    }
}
