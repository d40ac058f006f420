/*
 * Callback used to deliver an app id and key pair or an error message.
 */
package com.ant.api.core.config;

public interface AntCallBack {

    void onResponse(String appId,String appKey);

    void onError(String error);
}
