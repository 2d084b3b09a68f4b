/*
 * Holds the new account's id, user name, nickname, Password and Salt strings.
 */
package com.elrivio.no9.model.entity;

//注册后的返回的结果
public class RegisterResponse {
    public int id;
    public String user_name;
    public String nick_name;
    public String Password;
    public String Salt;
}
