package com.qy.core.data.protocol;

/**
 * The envelope of the older endpoints: {"code":0,"msg":"...","ok":true,"data":...}.
 */
public class BaseResp<T> {

    public int code;
    public String msg;
    public boolean ok;
    public T data;

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
