/*
 * Key type whose instances all equal each other and share one hash taken from the class alone, so
 * any instance can replace any other.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class SingletonKey implements com.google.android.gms.common.api.a.d.f {
    public SingletonKey(String token) {
        // the argument is ignored; all instances are equal
    }

    @Override
    public final boolean equals(@Nullable Object object) {
        return object instanceof SingletonKey;
    }

    @Override
    public final int hashCode() {
        return HashUtils.hash(SingletonKey.class);
    }
}
