/*
 * Storage key names for the login token, phone number, user code and app channel.
 */
package app.config.keys;

public interface SpKeys {
    String TOKEN_KEY = "KEY_SP_TOKEN";
    String PHONE_KEY = "KEY_SP_PHONE";
    String USER_CODE_KEY = "KEY_USER_CODE";
    String APP_CHANNEL_KEY = "KEY_SP_APP_CHANNEL";
}
