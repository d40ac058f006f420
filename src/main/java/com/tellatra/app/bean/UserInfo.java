/*
 * Carries one user's identity, device ids, token, balances and sign-in state as a Serializable
 * object. GlobalAppViewModel reads oaid and androidId from the shared App.userInfo instance to
 * build the register request. It then writes the returned id, name, invite code, token, expiry
 * and, when present, wxUser back into that same instance. Fields are filled either all at once by
 * the ten-argument constructor or one by one through setters, and nothing validates them.
 */
package com.tellatra.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserInfo implements Serializable {

    /**
     * Fixed stream version; changing it makes previously serialized UserInfo data fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Leaves every field at its Java default (null, 0, 0.0, false) until setters fill it.
     */
    public UserInfo(){
        super();
    }

    // 用户ID
    private String userId;
    // 用户昵称
    private String userName;
    // 用户头像地址
    private String userAvatar;
    // 邀请码
    private String invitationCode;
    // 金币
    private int coin;
    // 人民币
    private double cash;
    //OAID信息
    private String oaid;
    //设备ID
    private String androidId;
    //Token
    private String token;
    /**
     * Kept as the raw string from the server; nothing here parses it or checks it against the
     * clock.
     */
    private String tokenExpiresAt;

    //微信相关信息
    @SerializedName("wx_user")
    public WXUserInfoBean wxUser;

    //判断用户是否是微信登录或注册成功
    private boolean isSignIn = false;

    /**
     * Plain int flag that defaults to 0; the register flow in GlobalAppViewModel publishes
     * is_black through its own LiveData instead of calling setIsBlackList.
     */
    private int isBlackList = 0;


    /**
     * Sets only the ten listed fields, so wxUser stays null, isSignIn false and isBlackList 0.
     */
    public UserInfo(
            String userId,
            String userName,
            String userAvatar,
            String invitationCode,
            int coin,
            double cash,
            String oaid,
            String androidId,
            String token,
            String tokenExpiresAt
    ){
        this.userId = userId;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.invitationCode = invitationCode;
        this.coin = coin;
        this.cash = cash;
        this.oaid = oaid;
        this.androidId = androidId;
        this.token = token;
        this.tokenExpiresAt = tokenExpiresAt;
    }

    public String getAndroidId() {
        return androidId;
    }

    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public int getIsBlackList() {
        return isBlackList;
    }

    public String getOaid() {
        return oaid;
    }

    /**
     * Reads the same field as isSignIn(), exposed under a second getter name.
     */
    public boolean getSignIn() {
        return isSignIn;
    }

    public String getToken() {
        return token;
    }

    public String getTokenExpiresAt() {
        return tokenExpiresAt;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public WXUserInfoBean getWxUser() {
        return wxUser;
    }

    public boolean isSignIn() {
        return isSignIn;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setCash(double cash) {
        this.cash = cash;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public void setIsBlackList(int blackList) {
        isBlackList = blackList;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public void setSignIn(boolean signIn) {
        isSignIn = signIn;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenExpiresAt(String tokenExpiresAt) {
        this.tokenExpiresAt = tokenExpiresAt;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * The public wxUser field can also be assigned directly. Because the class is Serializable,
     * any WXUserInfoBean held here must itself be serializable when the object is written out.
     */
    public void setWxUser(WXUserInfoBean wxUser) {
        this.wxUser = wxUser;
    }

    /**
     * Prints the same ten fields the full constructor takes; wxUser, isSignIn and isBlackList are
     * left out.
     */
    @Override
    public String toString() {
        return "UserInfo{" +
                "userId='" + userId + '\'' +
                ", userName='" + userName + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", invitationCode='" + invitationCode + '\'' +
                ", coin=" + coin +
                ", cash=" + cash +
                ", oaid='" + oaid + '\'' +
                ", androidId='" + androidId + '\'' +
                ", token='" + token + '\'' +
                ", tokenExpiresAt='" + tokenExpiresAt + '\'' +
                '}';
    }
}
