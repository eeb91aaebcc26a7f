/*
 * Shared keys for passing values through Bundles, plus default shop values, web page URLs, the
 * runtime permissions the app requests and a request code.
 */
package app.config.keys;

import android.Manifest;

public interface AppConstants {
  String INVITE_CODE_KEY = "KEY_INVITE_CODE";
  String INVITE_QR_CODE_KEY = "KEY_INVITE_QR_CODE";
  /**
   * ApiErrorHandler stores the page URL under this key, with WEB_TITLE_KEY as the title, before
   * starting ComWebActivity.
   */
  String WEB_URL_KEY = "KEY_WEB_URL";
  String WEB_TITLE_KEY = "KEY_WEB_TITLE_NAME";
  /**
   * Read from an API error's data map rather than from a Bundle; ApiErrorHandler takes the page
   * URL from it.
   */
  String JUMP_URL_KEY = "JUMP_URL";
  String DATA_KEY = "KEY_DATA";
  String DATA_CODE_KEY = "KEY_DATA_CODE";
  String DATA_PHONE_KEY = "KEY_DATA_PHONE";
  String DATA_INDEX_KEY = "KEY_DATA_INDEX";
  String DATA_AUDIT_SUCCESS_KEY = "KEY_DATA_AUDIT_SUCCESS";
  /**
   * Its OAUTH_ACTION query parameter repeats SIGNATURE_OAUTH_ACTION, so the two must change
   * together.
   */
  String SIGNATURE_OAUTH_URI = "l_chat_oauth://com.l_chat_manger.cn/signature_oauth?OAUTH_ACTION=l_chat_oauth.com.l_chat_manger.cn.signature_oauth&type=3";
  String SIGNATURE_OAUTH_ACTION = "l_chat_oauth.com.l_chat_manger.cn.signature_oauth";

  String SHOP_DEFAULT_LOGO_URL = "https://assets.cdn.example/1/material/lQLPDhsjxYdwa8jMzMzMsFSSE_B3u0M6AgtICGeAqQA_204_204.png";
  String DEFAULT_SHOP_NAME = "贝店";

  String SHOP_LOGO_KEY = "KEY_SHOP_LOGO";
  String SHOP_NAME_KEY = "KEY_SHOP_NAME";
  String SOURCE_KEY = "KEY_SOURCE";
  String DATA_USER_CODE_KEY = "KEY_DATA_USER_CODE";
  /**
   * Holds the same value as AppConfig.SHOP_URL.
   */
  String SHOP_URL = "https://h5.shop.example/beidian/#/pages/shop/index";

  interface Permissions {
    /**
     * The location, phone, storage and camera entries are dangerous permissions that need a
     * runtime grant on Android 6.0 and later.
     */
    String[] PERMISSIONS = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.CAMERA};
  }

  interface ProtocolUrls {
    String PROTOCOL_URL = "https://app.docs.example/beidian-protocol.html";
    String PRIVACY_URL = "https://app.docs.example/beidian-privacy.html";
  }

  int REQUEST_CODE = 120;
  int DEFAULT_TYPE = 1;
}
