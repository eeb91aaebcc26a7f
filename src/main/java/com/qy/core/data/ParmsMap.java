/*
 * Holds request parameters as strings: put(String, Object) stores String.valueOf(value), and for a
 * null value it stores nothing and returns "".
 */
package com.qy.core.data;

import java.util.HashMap;

public class ParmsMap extends HashMap<String, String> {

    public String put(String key, Object value) {
        if (value == null) return "";
        return super.put(key, String.valueOf(value));
    }
}
