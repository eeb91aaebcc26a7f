/*
 * Checked throwable with public code and msg fields; msg is not passed to super, so getMessage
 * returns null.
 */
package com.qy.core.rx;

public class BaseException extends Throwable {

    public int code;
    public String msg;

    public BaseException(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
