/*
 * Builds a JSON request body from a map by serialising it with org.json and tagging it as UTF-8
 * application/json.
 */
package app.net;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class JsonBodies {

    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    public static RequestBody toJsonBody(HashMap<String, Object> map) {
        return RequestBody.create(new JSONObject(map).toString(), JSON_MEDIA_TYPE);
    }
}
