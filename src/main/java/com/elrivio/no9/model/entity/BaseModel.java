/*
 * Generic envelope pairing an integer status and a message with a payload of type T.
 */
package com.elrivio.no9.model.entity;

public class BaseModel<T> {
    public int status;
    public String msg;
    public T data;

}
