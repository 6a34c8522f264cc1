/*
 * Resolves a non-null string key to a ViewModelStore, which the annotation says is never null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface ValueResolver {
    @NonNull
    ViewModelStore resolve(@NonNull String key);
}
