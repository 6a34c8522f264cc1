/*
 * A key-value property store tied to a Koin scope. Properties live in a map obtained from
 * MapFactory and can be bulk-loaded, read, set, removed or cleared. The scope supplies the logger
 * used when loading.
 */
package unnamed;

import java.util.Map;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class PropertyStore {
    @NotNull
    public final KoinScope koin;
    @NotNull
    public final Map<String, Object> properties;

    public PropertyStore(@NotNull KoinScope koinScope) {
        Intrinsics.checkNotNullParameter(koinScope, "_koin");
        this.koin = koinScope;
        this.properties = MapFactory.INSTANCE.newMap();
    }

    public final void clear() {
        this.properties.clear();
    }

    @Nullable
    public final <T> T get(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        T t = (T) this.properties.get(key);
        // Only null fails this test, so a missing key or a stored null yields null. The cast is
        // unchecked, so a value of another type fails only where the caller uses it.
        if (t instanceof Object) {
            return t;
        }
        return null;
    }

    @NotNull
    public final KoinScope getKoin() {
        return this.koin;
    }

    public final void loadProperties(@NotNull Map<String, ? extends Object> map) {
        Intrinsics.checkNotNullParameter(map, "properties");
        Logger2 logger = this.koin.getLogger();
        LogLevel logLevel = LogLevel.DEBUG;
        String str = "load " + map.size() + " properties";
        // Logs the incoming count at debug level only. putAll then overwrites any existing keys
        // with the new values.
        if (logger.isAt(logLevel)) {
            logger.log(logLevel, str);
        }
        this.properties.putAll(map);
    }

    public final void remove(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        this.properties.remove(str);
    }

    public final <T> void setProperty(@NotNull String str, @NotNull T t) {
        Intrinsics.checkNotNullParameter(str, "key");
        // Both key and value must be non-null. A second call with the same key replaces the
        // earlier value.
        Intrinsics.checkNotNullParameter(t, "value");
        this.properties.put(str, t);
    }
}
