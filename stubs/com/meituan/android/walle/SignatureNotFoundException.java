// Stand-in for the Walle channel library (not served here): thrown when an APK has no signing block.
package com.meituan.android.walle;

public class SignatureNotFoundException extends Exception {

    private static final long serialVersionUID = 1L;

    public SignatureNotFoundException(String message) {
        super(message);
    }

    public SignatureNotFoundException(String message, Throwable cause) {
        super(message, cause);
    }
}
