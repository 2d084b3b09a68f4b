/*
 * Six integer counts: follow, colloct, good, comment, notice and letter.
 */
package com.elrivio.no9.model.entity;

public class MsgResponse {
    public int follow;
    public int colloct;
    public int good;
    public int comment;
    public int notice;

    public int letter;
}
