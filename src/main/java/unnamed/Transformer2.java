/*
 * Library-group-only contract mapping one Transformable to another, with argument and result both
 * annotated as never null.
 */
package unnamed;

import androidx.annotation.RestrictTo;
import org.jetbrains.annotations.NotNull;

@RestrictTo(
        RestrictTo.Scope.LIBRARY_GROUP
)
public interface Transformer2 {
    @NotNull
    @RestrictTo(
            RestrictTo.Scope.LIBRARY_GROUP
    )
    Transformable transform(@NotNull Transformable value);
}
