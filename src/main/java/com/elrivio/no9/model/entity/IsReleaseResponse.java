/*
 * Holds a boolean state, a code string and an owner name.
 */
package com.elrivio.no9.model.entity;

public class IsReleaseResponse {
    public boolean state;
    public String code;
    public String ownername;

}
