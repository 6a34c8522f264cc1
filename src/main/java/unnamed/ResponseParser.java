/*
 * Parses a JSON object into a ParsedResponse, given a time source.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface ResponseParser {

    ParsedResponse parse(TimeSource timeSource, JSONObject json)
            throws JSONException;
}
