/*
 * Holds the profile fields that Gson fills from the JSON answer by matching names; openid decides
 * whether a sign-in counts.
 */
package com.elrivio.no9.wxapi;

/**
 * The WeChat user returned by sns/userinfo (Gson field names).
 */
public class WxUserInfo {
    public String openid;
    public String nickname;
    public String headimgurl;
    public String unionid;

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }
}
