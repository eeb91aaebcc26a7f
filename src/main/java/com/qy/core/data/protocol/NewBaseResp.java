package com.qy.core.data.protocol;

/**
 * The envelope of the api/ endpoints: {"code":200,"msg":"...","message":"...","data":...}.
 * code 200 is success; the text may come in msg, in message, or in both.
 */
public class NewBaseResp<T> {

    public int code;
    public String msg;
    public String message;
    public T data;

    public int getCode() {
        return code;
    }

    /**
     * msg when the server sent one, otherwise message.
     */
    public String getMsg() {
        return msg != null ? msg : message;
    }

    public T getData() {
        return data;
    }
}
