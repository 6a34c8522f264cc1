/*
 * Reads a required name, an optional value, an optional list of path elements and a path type from
 * one JSON object; a missing name or a path entry that is not an object throws JSONException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class NamedPathValue {
    public static final String NAME_KEY = "name";
    public static final String VALUE_KEY = "value";
    public static final String PATH_KEY = "path";
    public final String name;
    public final String value;
    public final List<PathElement> paths;
    public final String pathType;

    public NamedPathValue(JSONObject data) throws JSONException {
        name = data.getString(NAME_KEY);
        // An absent value does not throw, unlike a missing name.
        value = data.optString(VALUE_KEY);
        List<PathElement> paths = new ArrayList<>();
        // A missing or non-array path entry leaves paths as an empty list rather than null.
        JSONArray pathsData = data.optJSONArray(PATH_KEY);
        if(pathsData != null) {
            for (int i = 0; i < pathsData.length(); i++) {
                paths.add(new PathElement(pathsData.getJSONObject(i)));
            }
        }
        this.paths = paths;
        // Defaults to absolute when path_type is missing.
        pathType = data.optString("path_type", "absolute");
    }
}
