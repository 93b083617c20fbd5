/*
 * Loads profiles for a list of uids and writes each one into the UserInfoFacade cache. execute()
 * runs the request synchronously on the calling thread, so the caller's thread blocks until the
 * response arrives. Failures leave the cache unchanged and send no signal.
 */
package com.game.net.apihandler.chat

import app.net.ApiClientFactory
import base.common.utils.CheckUtils
import com.game.net.convert.ProductJsonConverter
import json.JsonReader2
import okhttp3.ResponseBody
import retrofit2.Response
import user.cache.UserInfoFacade

object UserInfoRefresher {
  /**
   * Example: listOf(101L, 202L) becomes "101, 202", keeping the space after the comma. An empty
   * list becomes an empty string.
   */
  fun refreshUserInfos(uidList: List<Long>) {
    // 去掉列表的方括号，得到逗号分隔的 uid 串
    val uidRefreshStr = uidList.toString()
      .replace("\\[".toRegex(), "")
      .replace("]".toRegex(), "")

    // Exceptions from the request, from reading the body and from parsing are caught below and
    // ignored.
    try {
      val responseRet: Response<ResponseBody> = ApiClientFactory.createApiService().getProfilesByUids(uidRefreshStr).execute()
      if (CheckUtils.isNull(responseRet)) {
        return
      }
      val responseBody = responseRet.body()

      if (CheckUtils.isNotNull(responseBody)) {
        val json = JsonReader2(responseBody!!.string())
        val errorCode = json.getString("errorCode")

        val result = json.getString("result")
        if (CheckUtils.isNotBlank(result)) {
          val resultJson = JsonReader2(StringBuilder(result).toString())

          // Profiles are applied only when errorCode is blank and result is non-blank. Any
          // errorCode discards the whole batch.
          if (CheckUtils.isBlank(errorCode) && CheckUtils.isNotNull(resultJson)) {
            val userInfoList = ProductJsonConverter.parseUserInfoList(resultJson)
            for (model in userInfoList) {
              UserInfoFacade.refreshUserInfo(model, false)
            }
          }
        }
      }
    } catch (e: Exception) {
      // 刷新失败时忽略
    }
  }
}
