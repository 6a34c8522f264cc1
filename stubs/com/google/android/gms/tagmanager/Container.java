// Stand-in for Play services Tag Manager (play-services-tagmanager, not served): a loaded container
// of configuration values, read by key.
package com.google.android.gms.tagmanager;

import org.json.JSONObject;

public class Container {

    private final JSONObject values;

    Container(JSONObject values) {
        this.values = values;
    }

    /**
     * The key's value as a boolean: a JSON boolean as is, the strings "true" and "false" in any
     * case; false for a missing key or any other value.
     */
    public boolean getBoolean(String key) {
        Object value = values.opt(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value instanceof String && Boolean.parseBoolean((String) value);
    }
}
