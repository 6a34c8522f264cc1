/*
 * Base for a context that looks up values by typed Key, backed by an insertion-ordered map exposed
 * through getElements; each subclass decides how get resolves a key.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public abstract class KeyedContext {
    @NonNull
    public final Map<Key<?>, Object> elements = new LinkedHashMap<>();

    public interface Key<T> {
    }

    /**
     * Shared empty context whose get returns null for every non-null key and throws
     * NullPointerException for a null one.
     */
    public static final class Empty extends KeyedContext {

        @NonNull
        public static final Empty INSTANCE = new Empty();

        @Override
        @Nullable
        public <T> T get(@NonNull KeyedContext.Key<T> key) {
            Intrinsics.checkNotNullParameter(key, "key");
            return null;
        }
    }

    @NonNull
    public final Map<Key<?>, Object> getElements() {
        return this.elements;
    }

    @Nullable
    public abstract <T> T get(@NonNull Key<T> key);
}
