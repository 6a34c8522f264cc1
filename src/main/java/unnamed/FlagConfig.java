/*
 * Immutable settings used to create typed configuration flags. It holds a URI, a GServices prefix,
 * an app prefix and two booleans. Each flag factory passes this instance to the new flag, so every
 * flag built from it shares these settings. The copy methods return new instances rather than
 * changing this one.
 */
package unnamed;

import android.net.Uri;
import org.jetbrains.annotations.Nullable;

public final class FlagConfig {
    public final String appPrefix;
    @Nullable
    public final Uri configUri;
    public final String gservicesPrefix;
    public final boolean skipGservices;
    public final boolean trusted;

    /**
     * Starts with empty prefixes and both skipGservices and trusted set to false.
     */
    public FlagConfig(Uri uri) {
        this(null, uri, "", "", false, false, false, false, null);
    }

    /**
     * Keeps the URI, both prefixes and the skip setting, and returns a copy whose trusted flag is
     * true.
     */
    public final FlagConfig clearPrefix() {
        Uri uri = this.configUri;
        String gservices = this.gservicesPrefix;
        String app = this.appPrefix;
        boolean skip = this.skipGservices;
        return new FlagConfig(null, uri, gservices, app, skip, false, true, false, null);
    }

    public final ConfigFlag booleanFlag(String name, boolean defaultValue) {
        // The primitive default is boxed because the flag classes take an object value.
        Boolean value = defaultValue;
        // Reading the field makes sure ConfigFlag is initialized first.
        int initState = ConfigFlag.initState;
        return new BooleanFlag(this, name, value, true);
    }

    public final ConfigFlag doubleFlag(String name, double defaultValue) {
        Double value = defaultValue;
        int initState = ConfigFlag.initState;
        return new DoubleFlag(this, name, value, true);
    }

    public final ConfigFlag longFlag(String name, long defaultValue) {
        Long value = defaultValue;
        int initState = ConfigFlag.initState;
        return new LongFlag(this, name, value, true);
    }

    public final ConfigFlag stringFlag(String name, String defaultValue) {
        int initState = ConfigFlag.initState;
        return new StringFlag(this, name, defaultValue, true);
    }

    public final FlagConfig skipGservices() {
        // Skipping GServices and setting a GServices prefix are mutually exclusive. The check
        // blocks that combination; for example, a prefix of "x" makes this call throw.
        if (!this.gservicesPrefix.isEmpty()) {
            throw new IllegalStateException("Cannot set GServices prefix and skip GServices");
        }
        Uri uri = this.configUri;
        String app = this.appPrefix;
        boolean trusted = this.trusted;
        // The copy has an empty GServices prefix and skipGservices set to true, and keeps the URI,
        // the app prefix and trusted.
        return new FlagConfig(null, uri, "", app, true, false, trusted, false, null);
    }

    /**
     * Of its nine arguments, this constructor stores only the URI, the two prefixes, skipGservices
     * and trusted.
     */
    public FlagConfig(@Nullable String name, @Nullable Uri uri, String gservicesPrefix, String appPrefix, boolean skipGservices, boolean extraFlag, boolean trusted, boolean otherFlag, @Nullable FlagOptions options) {
        this.configUri = uri;
        this.gservicesPrefix = gservicesPrefix;
        this.appPrefix = appPrefix;
        this.skipGservices = skipGservices;
        this.trusted = trusted;
    }
}
