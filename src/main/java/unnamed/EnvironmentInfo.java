/*
 * Immutable value describing one backend environment: a name, an env label and a map of endpoint
 * entries, read from JSON by the SerializedName keys. It follows data-class rules: equality,
 * hashing, copying and destructuring all use the same three fields in the same order.
 */
package unnamed;

import java.util.Map;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EnvironmentInfo {

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }

    /**
     * Named env values; the constructor accepts any string and does not check env against these.
     */
    @NonNull
    public static final String PRODUCTION_ENV = "production";
    @NonNull
    public static final String STAGING_ENV = "staging";
    @NonNull
    public static final String TESTING_ENV = "testing";
    @NonNull
    public static final Companion Companion = new Companion(null);

    /**
     * Gson fills fields by these keys; since there is no no-argument constructor, it may create
     * instances without running the constructor's null checks.
     */
    @SerializedName("name")
    @NonNull
    private final String name;
    @SerializedName("env")
    @NonNull
    private final String env;
    @SerializedName("endpoint_info")
    @NonNull
    private final Map<String, String> endpointInfo;

    /**
     * Rejects null arguments and stores the map by reference, so a copy shares the same map
     * instance with its source.
     */
    public EnvironmentInfo(@NonNull String name, @NonNull String env, @NonNull Map<String, String> endpointInfo) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(endpointInfo, "endpointInfo");
        this.name = name;
        this.env = env;
        this.endpointInfo = endpointInfo;
    }

    /**
     * Bits 0x1, 0x2 and 0x4 of mask each make the matching argument fall back to this instance's
     * value. For example, mask 0x5 keeps name and endpointInfo and takes only the passed env. The
     * marker is ignored.
     */
    public static EnvironmentInfo copy$default(EnvironmentInfo environmentInfo, String name, String env, Map endpointInfo, int mask, Object marker) {
        if ((mask & 0x1) != 0) {
            name = environmentInfo.name;
        }
        if ((mask & 0x2) != 0) {
            env = environmentInfo.env;
        }
        if ((mask & 0x4) != 0) {
            endpointInfo = environmentInfo.endpointInfo;
        }
        return environmentInfo.copy(name, env, endpointInfo);
    }

    @NonNull
    public final String component1() {
        return this.name;
    }

    @NonNull
    public final String component2() {
        return this.env;
    }

    @NonNull
    public final Map<String, String> component3() {
        return this.endpointInfo;
    }

    @NonNull
    public final EnvironmentInfo copy(@NonNull String name, @NonNull String env, @NonNull Map<String, String> endpointInfo) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(endpointInfo, "endpointInfo");
        return new EnvironmentInfo(name, env, endpointInfo);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnvironmentInfo)) {
            return false;
        }
        EnvironmentInfo environmentInfo = (EnvironmentInfo) other;
        if (!Intrinsics.areEqual(this.name, environmentInfo.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.env, environmentInfo.env)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endpointInfo, environmentInfo.endpointInfo)) {
            return false;
        }
        return true;
    }

    @NonNull
    public final Map<String, String> getEndpointInfo() {
        return this.endpointInfo;
    }

    @NonNull
    public final String getEnv() {
        return this.env;
    }

    @NonNull
    public final String getName() {
        return this.name;
    }

    /**
     * Standard 31-based combination of the three field hashes, consistent with equals comparing
     * the same fields.
     */
    @Override
    public int hashCode() {
        return (this.name.hashCode() * 31 + this.env.hashCode()) * 31 + this.endpointInfo.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        return "EnvironmentInfo(name=" + this.name + ", env=" + this.env + ", endpointInfo=" + this.endpointInfo + ")";
    }
}
