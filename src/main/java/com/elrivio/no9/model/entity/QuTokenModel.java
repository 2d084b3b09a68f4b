/*
 * Holds only the token string, filled in from the response body.
 */
package com.elrivio.no9.model.entity;

/**
 * Upload token answered by QINIU_GETTOKEN.
 */
public class QuTokenModel {
    public String token;
}
