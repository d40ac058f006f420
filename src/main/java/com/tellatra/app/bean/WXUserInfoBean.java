package com.tellatra.app.bean;

import java.io.Serializable;

/**
 * The WeChat user bound to a guest account (wx_user of the register response); often absent.
 */
public class WXUserInfoBean implements Serializable {
}
