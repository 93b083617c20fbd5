/*
 * Provides static getters and setters for extra data about the signed-in user, kept in MeService
 * static fields and backed by MeExtendPref. Most getters reload from the preference when the
 * cached value is null or zero. Setters write both the field and the preference, and some also
 * notify others: setUserGrade posts UpdateMeExtendEvent, setStatus posts a socket event, and
 * setUserId informs LoginManager2. Zero IDs and null passwords are ignored by their setters, so
 * those caches cannot be reset to empty through them.
 */
package base.sys.utils;

import base.common.logger.TopLog;
import base.common.utils.CheckUtils;

import com.lanvalix.event.model.MDUpdateMeExtendType;
import com.lanvalix.micosocket.SocketManager;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserInfo;

import app.event.bus.UpdateMeExtendEvent;

import app.login.LoginManager2;

/**
 * 业务不足，补充Me数据
 */
public class MeExtendHelper extends MeService {
    public static String getHeadframeFid() {
        // Only null triggers a reload; an empty string is returned as is.
        if (CheckUtils.isNull(headframeFid)) {
            headframeFid = MeExtendPref.getHeadframeFid();
        }
        return headframeFid;
    }

    public static long getTopId() {
        // Zero means not loaded; if the preference also holds 0, every call reads it again.
        if (CheckUtils.isZeroLong(topId)) {
            topId = MeExtendPref.getTopId();
        }
        return topId;
    }

    public static int getTopshowSex() {
        // Not cached: every call reads the preference and overwrites the field.
        topshowGenderValue = MeExtendPref.getTopshowSex();
        return topshowGenderValue;
    }

    public static String getUserPwd() {
        if (CheckUtils.isNull(userPwd)) {
            userPwd = MeExtendPref.getUserPwd();
        }
        return userPwd;
    }

    public static int getStatus() {
        // Never cached; read from the preference on every call.
        return MeExtendPref.getStatus();
    }

    public static long getUserId() {
        if (CheckUtils.isZeroLong(MeService.userIdCache)) {
            MeService.userIdCache = MeExtendPref.getUserId();
        }
        return MeService.userIdCache;
    }

    public static void setHeadframeFid(String headframeFid) {
        MeService.headframeFid = headframeFid;
        MeExtendPref.setHeadframeFid(headframeFid);
    }

    public static void setUserGrade(int userGrade) {
        MeExtendPref.setUserGrade(userGrade);
        // The preference is always written, but the in-memory user and the event are updated only
        // when a user object exists.
        UserInfo userInfo = MeService.getThisUser();
        if (userInfo != null) {
            userInfo.setUserGrade(userGrade);
            UpdateMeExtendEvent.post(MDUpdateMeExtendType.USER_ME_GRADE_UPDATE);
        }
    }

    public static void setStatus(int status) {
        TopLog.logDebug("update userstatus status:" + status);
        MeExtendPref.setStatus(status);
        // The socket event is posted after the preference write, so listeners reading the status
        // see the new value.
        SocketManager.getInstance().postEvent(SocketManager.EVENT_USER_STATUS);
    }

    public static void setUserId(long userIdCache) {
        // Zero is ignored; for example, setUserId(0) leaves the cache, the preference and
        // LoginManager2 unchanged.
        if (!CheckUtils.isZeroLong(userIdCache)) {
            MeService.userIdCache = userIdCache;
            MeExtendPref.setUserId(userIdCache);
            LoginManager2.setLoginUserId(userIdCache);
        }
    }

    public static void setTopId(long topId) {
        if (!CheckUtils.isZeroLong(topId)) {
            MeService.topId = topId;
            MeExtendPref.setTopId(topId);
        }
    }

    public static void setTopshowSex(int topshowSex) {
        topshowGenderValue = topshowSex;
        MeExtendPref.setTopshowSex(topshowGenderValue);
    }

    public static void setUserPwd(String pwd) {
        if (!CheckUtils.isNull(pwd)) {
            userPwd = pwd;
            MeExtendPref.setUserPwd(userPwd);
        }
    }
}
