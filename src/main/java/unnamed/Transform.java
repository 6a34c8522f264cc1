/*
 * Declares apply, which takes a Kotlin class and a list of type projections;
 * DefaultImpls.apply$default supplies the default list for callers that omit it.
 */
package unnamed;

import java.util.List;
import androidx.annotation.NonNull;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;

public interface Transform<T> {

    /**
     * Applies this transform to the specified type.
     */
    @NonNull
    public Object apply(@NonNull KClass<Object> type, @NonNull List<? extends TypeProjection> typeArguments);

    final class DefaultImpls {
        public static Object apply$default(Transform transform, KClass type, List typeArguments, int mask, Object handler) {
            // A non-null handler always throws before apply runs.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: get-gIAlu-s");
            }
            // Mask 2 or 3 substitutes an empty list; mask 0 or 1 passes typeArguments through.
            return transform.apply(type, (mask & 2) != 0 ? CollectionsKt.emptyList() : typeArguments);
        }
    }
}
