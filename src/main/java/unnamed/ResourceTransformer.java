/*
 * Turns a Resource2 of Z into a Resource2 of R under given options; the result may be null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ResourceTransformer<Z, R> {
	@Nullable
	Resource2<R> transform(@NonNull Resource2<Z> resource, @NonNull TransformOptions transformOptions);
}
