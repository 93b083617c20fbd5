/*
 * Builds AuthUser objects from provider sign-in data for Facebook, Google and SnapChat, passing
 * each display name through sanitizeName first. The Facebook builder copies fields from a UserInfo
 * profile and passes the token as the AuthUser constructor argument. The Google and SnapChat
 * builders pass the account id there and set the token separately.
 */
package base.auth.utils;

import android.text.TextUtils;

import base.auth.model.AuthUser;
import base.auth.model.LoginType;

import com.lanvalix.model.vo.user.UserInfo;

public class AuthUserFactory {


    /**
     * Replaces each ASCII control character (below 0x20, plus DEL 0x7f) with a space and keeps the
     * length, so "Ann\tLee" becomes "Ann Lee". Null or empty input returns "", so names are never
     * null.
     */
    private static String sanitizeName(String val) {
        if (!TextUtils.isEmpty(val)) {
            char[] chars = val.toCharArray();
            int size = chars.length;
            for (int i = 0; i < size; ++i) {
                if (chars[i] < 0x20 || chars[i] == 0x7f) {
                    chars[i] = ' ';
                }
            }
            val = new String(chars);
        }else{
            val = "";
        }
        return val;
    }

    /**
     * The uid comes from the profile, not from the token.
     */
    public static AuthUser fromFacebookUser(String token, UserInfo userInfo) {
        AuthUser authUser = new AuthUser(token, LoginType.Facebook);
        authUser.setUserName(sanitizeName(userInfo.getDisplayName()));
        authUser.setUserAvatar(userInfo.getAvatar());
        authUser.setUserBirthday(userInfo.getBirthday());
        authUser.setUserGender(userInfo.getGendar());
        authUser.setUid(userInfo.getUid());
        return authUser;
    }

    public static AuthUser fromGoogleUser(String id, String name, String avatar, String email, String token) {
        AuthUser authUser = new AuthUser(id, LoginType.Google);
        authUser.setUserName(sanitizeName(name));
        authUser.setUserAvatar(avatar);
        authUser.setUserEmail(email);

        authUser.setToken(token);

        return authUser;
    }

    /**
     * Same as fromGoogleUser except that no email is set.
     */
    public static AuthUser fromGoogleToken(String id, String name, String avatar, String token) {
        AuthUser authUser = new AuthUser(id, LoginType.Google);
        authUser.setUserName(sanitizeName(name));
        authUser.setUserAvatar(avatar);

        authUser.setToken(token);

        return authUser;
    }

    public static AuthUser fromSnapChatUser(String id, String name, String avatar, String token) {
        AuthUser authUser = new AuthUser(id, LoginType.SnapChat);
        authUser.setUserName(sanitizeName(name));
        authUser.setUserAvatar(avatar);

        authUser.setToken(token);

        return authUser;
    }

}
