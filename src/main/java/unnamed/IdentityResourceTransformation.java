/*
 * Passes a resource through unchanged. One shared instance serves every type parameter, and the
 * cast in getInstance holds because transform neither reads nor creates a value of Z.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IdentityResourceTransformation<Z> implements ResourceTransformer<Z, Z> {
    public static final IdentityResourceTransformation<?> IDENTITY = new IdentityResourceTransformation<>();

    @SuppressWarnings("unchecked")
    public static <Z> ResourceTransformer<Z, Z> getInstance() {
        return (ResourceTransformer<Z, Z>) IDENTITY;
    }

    @Nullable
    @Override
    public Resource2<Z> transform(@NonNull Resource2<Z> toTranscode, @NonNull TransformOptions options) {
        return toTranscode;
    }
}
