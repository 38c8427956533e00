/*
 * Holds named values in one HashMap, and the getters convert on read. put replaces any earlier
 * value under the same key.
 */
package com.u8.sdk;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Named values. The getters also read values stored as strings, as the settings store them; an
 * absent key reads as null, 0 or false.
 */
public class SDKParams {

    private final Map<String, Object> values = new HashMap<>();

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public boolean contains(String key) {
        return values.containsKey(key);
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value == null ? null : value.toString();
    }

    public int getInt(String key) {
        Object value = values.get(key);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        // A stored " 42 " reads as 42, and a Number such as 3.9 truncates to 3 through intValue. A
        // string that isn't an integer throws NumberFormatException.
        return value == null ? 0 : Integer.parseInt(value.toString().trim());
    }

    public boolean getBoolean(String key) {
        Object value = values.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        // Only "true" in any letter case counts: "TRUE " reads true, while "yes" or "1" read
        // false.
        return value != null && Boolean.parseBoolean(value.toString().trim());
    }

    public JSONObject toJSONOBject() {
        return new JSONObject(values);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
