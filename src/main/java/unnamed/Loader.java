/*
 * Looks up a kotlinx serialization KSerializer for a given Kotlin class; the result may be null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;

public interface Loader<T> {
    @Nullable
    KSerializer<T> load(@NonNull KClass<Object> kClass);
}
