/*
 * Callback contract that delivers either a typed result or an integer code with a message.
 */
package com.elrivio.no9.net;

public interface HttpResponseCallBack<T>{
    void onSuccess(T t);

    void onFail(int code,String info);
}
