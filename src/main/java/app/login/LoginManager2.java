/*
 * Stores login state in preference stores after the server answers a login request.
 * handleLoginResponse parses the user node. Only when both a user and a non-blank secret key are
 * present does it write the uid, profile extras, secret key and token, and it returns the parsed
 * user or null. saveThirdPartyAccounts walks the server's array of bound accounts and saves each
 * recognised type's identifier, display data and creation time. It then blanks the stored fields
 * of every type it did not see, so the preferences match the latest list. The small accessors read
 * and write the login type, user id and SMS phone in DeviceInfoPref.
 */
package app.login;

import android.os.Build;

import base.auth.model.LoginType;
import base.common.logger.LogFacade;
import base.common.utils.CheckUtils;
import base.sys.utils.MeExtendHelper;

import com.game.sys.HuaweiIdHelper;
import com.lanvalix.convert.JsonUserParser;
import com.lanvalix.model.pref.data.UserPref;
import com.lanvalix.model.pref.dev.DeviceInfoPref;
import com.lanvalix.model.pref.extend.MeExtendPref;
import com.lanvalix.model.service.MeService;
import com.lanvalix.model.vo.user.UserInfo;

import json.JsonReader2;

public class LoginManager2 {
    public static LoginType getLoginType(){
        return LoginType.valueOf(DeviceInfoPref.getLoginType());
    }

    public static void setLoginType(LoginType loginType) {
        DeviceInfoPref.setLoginType(loginType.value());
    }

    public static void setLoginUserId(long uid){
        DeviceInfoPref.setLoginUserId(uid);
    }

    public static void saveSmsAccount(String phone){
        DeviceInfoPref.saveAccountSms(phone);
    }

    /**
     * 登录相关通用返回处理
     */
    public static UserInfo handleLoginResponse(JsonReader2 jsonWrapper) {
        // MeService is cleared before parsing and again once the new uid has been stored.
        MeService.clear();

        // 不输出返回内容，其中含有密钥和授权信息
        LogFacade.debug("KFKFKFKF","jsonWrapperLocal received");
        //获取user信息
        UserInfo userInfo = JsonUserParser.parseUserInfo(jsonWrapper.getNode("user"));
        //当前登录的user
        String secretKey = jsonWrapper.getString("secretKey");
        String authToken = jsonWrapper.getString("authorization");
        // A missing user or a blank secret key returns null before any preference is written, so
        // the uid, key and token stored earlier stay unchanged. A null authorization on its own
        // does not stop the method.
        if (CheckUtils.isNull(userInfo) || CheckUtils.isBlank(secretKey)) {
            return null;
        }
        UserPref.setUID(userInfo.getUid());//当前用户的uid
        MeService.clear();// the parse above may have cached the previous uid; the new one is read from here on
        MeExtendHelper.setUserId(userInfo.getUserId());//TOP唯一用户id
        MeExtendHelper.setUserGrade(userInfo.getUserGrade());//用户等级
        MeExtendHelper.setStatus(userInfo.getStatus());//用户状态（女性认证/封禁/正常
        MeExtendPref.saveMeCreateTime(userInfo.getCreateTime());//用户创建时间
        //用户登录认证密钥(当前user)
        UserPref.setSecretKey(secretKey);
        UserPref.setAuthToken(authToken);


        return userInfo;
    }

    /**
     * 服务端标准三方帐号信息返回
     */
    public static void saveThirdPartyAccounts(JsonReader2 accountJsonWrapper) {
        // A null or non-array input returns before the clearing step at the end, so the stored
        // third-party fields are kept rather than blanked.
        if (CheckUtils.isNull(accountJsonWrapper) || !accountJsonWrapper.isArray()) {
            return;
        }

        // There is one flag per account type, set when the array holds that type. Any flag still
        // false after the loop makes that type's stored fields reset.
        boolean mobileFlag = false;
        boolean facebookFlag = false;
        boolean snapChatFlag = false;
        boolean googleFlag = false;
        boolean huaweiFlag = false;

        int size = accountJsonWrapper.size();
        for(int i = 0; i<size;i++){
            JsonReader2 wrapper = accountJsonWrapper.getArrayNode(i);
            if(CheckUtils.isNotNull(wrapper)){
                // An entry whose type matches no branch, or whose guard fails, is skipped and sets
                // no flag.
                int type = wrapper.getInt("type");
                String oid = wrapper.getString("oid");
                long createTime = wrapper.getLong("createTime");

                // Mobile data is saved even when oid is blank. The other types need a non-blank
                // oid before anything is written.
                if (type == LoginType.MOBILE.value()) {
                    mobileFlag = true;
                    MeExtendPref.saveUserMobileOid(oid);
                    MeExtendPref.saveUserMobileCreateTime(createTime);
                } else if (type == LoginType.Facebook.value()) {
                    // The flag is set before the oid check. An entry with a blank oid therefore
                    // neither saves nor clears, and the old Facebook values stay in place.
                    facebookFlag = true;
                    if (CheckUtils.isNotBlank(oid)) {
                        MeExtendPref.saveFacebookOid(oid);

                        String fbName = wrapper.getString("fbName");
                        if (CheckUtils.isNotBlank(fbName)) {
                            MeExtendPref.saveFacebookName(fbName);
                        }

                        String fbAvatar = wrapper.getString("fbFid");
                        if (CheckUtils.isNotBlank(fbAvatar)) {
                            MeExtendPref.saveFacebookAvatar(fbAvatar);
                        }

                        MeExtendPref.saveFacebookCreateTime(createTime);
                    }
                } else if (type == LoginType.SnapChat.value()
                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // A SnapChat entry counts only on KITKAT or later. On older devices the flag
                    // stays false, and the stored SnapChat fields are cleared below even though
                    // the server listed the account.
                    snapChatFlag = true;
                    if (CheckUtils.isNotBlank(oid)) {
                        MeExtendPref.saveSnapChatOid(oid);

                        String snapChatName = wrapper.getString("snapchatName");
                        if (CheckUtils.isNotBlank(snapChatName)) {
                            MeExtendPref.saveSnapChatName(snapChatName);
                        }

                        String snapChatAvatar = wrapper.getString("snapchatFid");
                        if (CheckUtils.isNotBlank(snapChatAvatar)) {
                            MeExtendPref.saveSnapChatAvatar(snapChatAvatar);
                        }

                        MeExtendPref.saveSnapChatCreateTime(createTime);
                    }
                } else if (type == LoginType.Google.value()
                        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    // Google entries have the same API-level guard, so on devices below KITKAT
                    // their data is dropped and cleared.
                    googleFlag = true;
                    if (CheckUtils.isNotBlank(oid)) {
                        MeExtendPref.saveGoogleOid(oid);

                        String googleName = wrapper.getString("googleName");
                        if (CheckUtils.isNotBlank(googleName)) {
                            MeExtendPref.saveGoogleName(googleName);
                        }

                        String googleAvatar = wrapper.getString("googleFid");
                        if (CheckUtils.isNotBlank(googleAvatar)) {
                            MeExtendPref.saveGoogleAvatar(googleAvatar);
                        }

                        MeExtendPref.saveGoogleCreateTime(createTime);
                    }
                } else if (type == LoginType.Huawei.value()
                        && HuaweiIdHelper.isHuaweiIdInstalled()) {
                    // A Huawei entry counts only when HuaweiIdHelper reports the Huawei ID app as
                    // installed. Otherwise it is treated as absent and cleared.
                    huaweiFlag = true;
                    if (CheckUtils.isNotBlank(oid)) {
                        MeExtendPref.saveHuaweiOid(oid);

                        String huaweiName = wrapper.getString("huaWeiName");
                        if (CheckUtils.isNotBlank(huaweiName)) {
                            MeExtendPref.saveHuaweiName(huaweiName);
                        }

                        String huaweiAvatar = wrapper.getString("huaWeiFid");
                        if (CheckUtils.isNotBlank(huaweiAvatar)) {
                            MeExtendPref.saveHuaweiAvatar(huaweiAvatar);
                        }

                        MeExtendPref.saveHuaweiCreateTime(createTime);
                    }
                }
            }
        }

        // For example, an array holding only a mobile and a Facebook entry leaves the SnapChat,
        // Google and Huawei flags false. Those three groups are then reset to empty strings and a
        // creation time of 0.
        if (!facebookFlag) {
            MeExtendPref.saveFacebookOid("");
            MeExtendPref.saveFacebookName("");
            MeExtendPref.saveFacebookAvatar("");
            MeExtendPref.saveFacebookCreateTime(0L);
        }

        if (!mobileFlag) {
            MeExtendPref.saveUserMobileOid("");
            MeExtendPref.saveUserMobileCreateTime(0L);
        }

        if (!snapChatFlag) {
            MeExtendPref.saveSnapChatOid("");
            MeExtendPref.saveSnapChatName("");
            MeExtendPref.saveSnapChatAvatar("");
            MeExtendPref.saveSnapChatCreateTime(0L);
        }

        if (!googleFlag) {
            MeExtendPref.saveGoogleOid("");
            MeExtendPref.saveGoogleName("");
            MeExtendPref.saveGoogleAvatar("");
            MeExtendPref.saveGoogleCreateTime(0L);
        }

        if (!huaweiFlag) {
            MeExtendPref.saveHuaweiOid("");
            MeExtendPref.saveHuaweiName("");
            MeExtendPref.saveHuaweiAvatar("");
            MeExtendPref.saveHuaweiCreateTime(0L);
        }
    }

}
