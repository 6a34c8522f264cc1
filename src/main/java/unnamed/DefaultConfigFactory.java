/*
 * Ignores the JSON response and returns the same default Config every time; only its first value
 * changes, being time.getTimestampUs() plus 3600000.
 */
package unnamed;

import org.json.JSONObject;

public class DefaultConfigFactory implements ResponseParser {
    @Override
    public Config parse(TimeSource3 time, JSONObject json) {
        return createDefaultConfig(time);
    }

    public static Config createDefaultConfig(TimeSource3 time) {
        // 4 * 2 gives a first bound of 8, and the second bound is 4.
        final Config.ConfigBounds bounds = new Config.ConfigBounds(4 * 2, 4);
        final Config.ConfigOptions options = new Config.ConfigOptions(true, false, false);
        return new Config(time.getTimestampUs() + 3600000, bounds, options, 0, 3600, 10.0, 1.2, 60);
    }
}
