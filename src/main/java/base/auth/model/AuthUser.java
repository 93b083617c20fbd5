/*
 * Serializable holder for a signing-in user's identity, credentials and profile. The constructor
 * sets oid and loginType. loginType has no setter, so it stays as created, while every other field
 * starts at its default value and is filled in through setters.
 */
package base.auth.model;

import com.lanvalix.model.vo.user.Gender;

import java.io.Serializable;

public class AuthUser implements Serializable {
    /**
     * uid and userBirthday are primitive longs, so before their setters run they read as 0 rather
     * than null.
     */
    private long uid;

    private String prefix;
    private String token;

    private String oid;
    private LoginType loginType;

    private String accountPwd; //用户密码

    private String userName;
    private String userAvatar;
    private Gender userGender;
    private String userEmail;

    private long userBirthday;

    private String verifycode; // 验证码

    public AuthUser(String oid, LoginType loginType) {
        this.oid = oid;
        this.loginType = loginType;
    }

    public String getAccountPwd() {
        return accountPwd;
    }

    public LoginType getLoginType() {
        return loginType;
    }

    public String getOid() {
        return oid;
    }

    public String getPrefix() {
        return prefix;
    }

    public String getToken() {
        return this.token;
    }

    public long getUid() {
        return uid;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public long getUserBirthday() {
        return userBirthday;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public Gender getUserGender() {
        return userGender;
    }

    public String getUserName() {
        return userName;
    }

    public String getVerifycode() {
        return verifycode;
    }

    public void setAccountPwd(String accountPwd) {
        this.accountPwd = accountPwd;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserBirthday(long userBirthday) {
        this.userBirthday = userBirthday;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserGender(Gender userGender) {
        this.userGender = userGender;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVerifycode(String verifycode) {
        this.verifycode = verifycode;
    }

    @Override
    public String toString() {
        return "AuthUser{" +
                "uid=" + uid +
                ", oid='" + oid + '\'' +
                ", loginType=" + loginType +
                ", userName='" + userName + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", userGender=" + userGender +
                ", userEmail='" + userEmail + '\'' +
                ", userBirthday=" + userBirthday +
                ", token='" + (token == null ? null : "***") + '\'' +
                ", accountPwd='" + (accountPwd == null ? null : "***") + '\'' +
                ", prefix='" + prefix + '\'' +
                '}';
    }
}
