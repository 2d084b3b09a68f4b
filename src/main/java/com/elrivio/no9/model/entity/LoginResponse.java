/*
 * Carries the user's id, nick and user names, avatar, and the Attr3 and Attr1 flags.
 */
package com.elrivio.no9.model.entity;

//登录成功后返回的数据
public class LoginResponse {
    public int id;
    public String nick_name;
    public String user_name;
    public String Avatar;
    public int Attr3;//认证标记
    public int Attr1;//个人认证标记
}
