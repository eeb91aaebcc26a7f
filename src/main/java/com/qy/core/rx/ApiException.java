/*
 * Unchecked exception carrying a numeric error code and a string map alongside its message; the
 * code and the map can both be replaced after construction.
 */
package com.qy.core.rx;

import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;

public class ApiException extends RuntimeException implements Serializable {

    private int errorCode;
    /**
     * The caller's map is kept by reference and may be null; changes the caller makes later show
     * through getData.
     */
    private LinkedTreeMap<String, String> dataMap;

    public ApiException(int errorCode, String msg, LinkedTreeMap<String, String> data) {
        super(msg);
        this.errorCode = errorCode;
        dataMap = data;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public LinkedTreeMap<String, String> getData() {
        return dataMap;
    }

    public void setData(LinkedTreeMap<String, String> data) {
        dataMap = data;
    }
}
