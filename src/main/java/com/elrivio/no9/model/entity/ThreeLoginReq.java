/*
 * Serializable request holding the Nickname, Avatar, Oauthopenid and Oauthname strings.
 */
package com.elrivio.no9.model.entity;

import java.io.Serializable;

public class ThreeLoginReq implements Serializable{
    public String Nickname;
    public String Avatar;
    public String Oauthopenid;
    public String Oauthname;
}
