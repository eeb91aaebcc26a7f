package app.net;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

/**
 * Builds request bodies that send a map as form fields (application/x-www-form-urlencoded).
 */
public class FormBodies {

    /**
     * Each entry becomes one field with String.valueOf of its value; entries with a null key or
     * value are left out.
     */
    public static RequestBody toFormBody(HashMap<String, Object> map) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                builder.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return builder.build();
    }
}
