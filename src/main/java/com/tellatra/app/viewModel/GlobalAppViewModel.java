/*
 * Issues two HTTP calls through the HttpManager singleton, both to paths appended to apiHost.
 * appConfigApi fetches the config and, on code 200, replaces AppConfig.baseUrl with the returned
 * host. requestUserRegister posts device ids read from the shared App.userInfo, writes the
 * returned identity and token back into that object, installs the token on HttpManager, saves
 * user_id in the user prefs store and posts the blacklist flag to mIsBlackList. Each call reports
 * its outcome through the callback it is given.
 */
package com.tellatra.app.viewModel;

import app.http.HttpManager;
import app.util.AdConfig;
import app.util.AppConfig;
import app.util.PrefsStore;

import logging.AppLogger;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSON;
import com.tellatra.app.App;
import com.tellatra.app.bean.AppConfigBean;
import com.tellatra.app.bean.UserInfo;
import com.tellatra.app.bean.UserRegisterBean;
import com.tellatra.app.bean.WXUserInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GlobalAppViewModel extends ViewModel {

    /** The app backend that serves h5-config and guest/register. */
    public static String apiHost = "https://api.app-backend.example/";

    public interface ApiCallback {
        void onConfigRes(boolean isSuccess);
    }

    public interface AuthCallback {
        void onAuthSuccess(String token);
        void onAuthFailed();
    }

    private final MutableLiveData<ArrayList<String>> mTaskCoin = new MutableLiveData<>();
    public LiveData<ArrayList<String>> getTaskCoin() {
        return mTaskCoin;
    }


    /**
     * Written with setValue in the register response, which LiveData allows only on the main
     * thread, so HttpManager must deliver onResponse there.
     */
    private final MutableLiveData<Integer> mIsBlackList = new MutableLiveData<>();
    public LiveData<Integer> getIsBlackList() {
        return mIsBlackList;
    }

    /**
     * apiCallback must be non-null, since both outcomes call it unguarded. Any parsed response
     * counts as success: for example, code 500 still yields onConfigRes(true), with
     * AppConfig.baseUrl left unchanged.
     */
    public void appConfigApi(ApiCallback apiCallback) {
        Map<String, String> params = new HashMap<>();
        params.put("apId", AdConfig.appId);

        AppLogger.debug("请求配置api   " + apiHost + " app id " + AdConfig.appId);

        HttpManager.getInstance(App.instance).get(
                App.instance,
                apiHost + "api/v1/h5-config",
                params,
                new HttpManager.StringCallback() {
                    @Override
                    public void onFailure(Exception exception, int response) {
                        AppLogger.error("请求配置失败：" + exception);
                        apiCallback.onConfigRes(false);
                    }

                    @Override
                    public void onResponse(String response) {
                        AppLogger.info("请求配置成功：" + response);

                        AppConfigBean appConfigBean = JSON.parseObject(response, AppConfigBean.class);

                        // The null test comes first because code is an Integer and == 200 unboxes
                        // it, which would throw on null.
                        if(appConfigBean.code != null && appConfigBean.code == 200){
                            AppConfig.baseUrl = appConfigBean.data.host;
                        }
                        apiCallback.onConfigRes(true);
                    }
                }
        );
    }

    /**
     * App.userInfo must already hold a UserInfo with its device ids set; onResponse later updates
     * that same captured object.
     */
    public void requestUserRegister(AuthCallback callback) {
        UserInfo userInfo = App.userInfo;

        // 构建请求参数
        Map<String, String> params = new HashMap<>();
        params.put("oaid", userInfo.getOaid());
        params.put("androidID", userInfo.getAndroidId());
        // Concatenation turns agentId into a string because params holds only String values.
        params.put("agentID", AdConfig.agentId + "");
        params.put("package", "com.tellatra.app");




        AppLogger.debug("注册参数：" + apiHost + " " + params);

        HttpManager.getInstance(App.instance).post(
                App.instance,
                apiHost + "api/v1/guest/register",
                params,
                new HttpManager.StringCallback() {
                    @Override
                    public void onResponse(String response) {
                        UserRegisterBean userRegisterBean = JSON.parseObject(response, UserRegisterBean.class);
                        // 响应中含有登录token，只记录状态码
                        AppLogger.info("注册结果：" + userRegisterBean.code);
                        if (userRegisterBean.code != null && userRegisterBean.code == 200) {
                            UserRegisterBean.DataBean data = userRegisterBean.data;

                            //用户微信信息有时候是空的
                            WXUserInfoBean wxUser = data.wxUser;
                            // When null, the earlier wxUser on userInfo is kept, not cleared.
                            if (wxUser != null){
                                userInfo.setWxUser(wxUser);
                            }

                            userInfo.setUserId(data.userId);
                            userInfo.setUserName(data.name);
                            userInfo.setInvitationCode(data.inviteCode);
                            userInfo.setToken(data.token);
                            // Must come before the HttpManager.setToken call below, which reads
                            // the token back from App.userInfo rather than from data.
                            userInfo.setTokenExpiresAt(data.tokenExpiresAt);
                            // A missing is_black becomes 0: null publishes 0, while 1 publishes 1.
                            mIsBlackList.setValue(data.isBlack == null ? 0 : data.isBlack);

                            //设置本地TOKEN
                            HttpManager.getInstance(App.instance).setToken(App.userInfo.getToken());

                            // Only user_id is written to this store here.
                            PrefsStore.getInstance(App.instance, "user")
                                    .put("user_id", data.userId);

                            if ( null != callback) {
                                callback.onAuthSuccess(data.token);
                            }
                        } else {
                            // Reached when code is missing or not 200; userInfo, the HttpManager
                            // token and the stored user_id are left as they were.
                            if ( null != callback) {
                                callback.onAuthFailed();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Exception exception, int response) {
                        // On a transport failure nothing on userInfo changes, and only
                        // onAuthFailed is reported.
                        AppLogger.error("注册失败：" + exception);
                        if (null != callback) {
                            callback.onAuthFailed();
                        }
                    }
                }
        );
    }
}
