/*
 * Describes the envelope of the guest register response. GlobalAppViewModel.requestUserRegister
 * checks code, then copies userId, name, inviteCode, token, tokenExpiresAt and wxUser from data
 * into App.userInfo, and turns isBlack into its LiveData; the other data fields are not read in
 * the code shown.
 */
package com.tellatra.app.bean;

import com.google.gson.annotations.SerializedName;

public class UserRegisterBean {

    @SerializedName("code")
    public Integer code;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public DataBean data;

    public static class DataBean {

        @SerializedName("id")
        public Integer id;
        @SerializedName("user_id")
        public String userId;
        @SerializedName("name")
        public String name;
        /**
         * May be absent; the caller then keeps whatever wxUser App.userInfo already held.
         */
        @SerializedName("wx_user")
        public WXUserInfoBean wxUser;
        @SerializedName("invite_code")
        public String inviteCode;
        @SerializedName("is_black")
        public Integer isBlack;
        @SerializedName("is_auth")
        public Integer isAuth;
        @SerializedName("oa_id")
        public String oaId;
        @SerializedName("android_id")
        public String androidId;
        @SerializedName("token")
        public String token;
        @SerializedName("token_expires_at")
        public String tokenExpiresAt;
        @SerializedName("last_login_ip")
        public String lastLoginIp;
        @SerializedName("created_at")
        public String createdAt;
        @SerializedName("updated_at")
        public String updatedAt;
        @SerializedName("open_id")
        public String openId;
    }
}
