package unnamed;

import androidx.annotation.RestrictTo;
import org.jetbrains.annotations.NotNull;

/**
 * Transforms an {@link ActivityWindowLayout} into the one that is used from then on.
 **/
@RestrictTo(RestrictTo.Scope.TESTS)
@ExperimentalApi
public interface MessageProcessor {

    /**
     * Returns the layout that takes the place of the given one from then on.
     */
    @RestrictTo(RestrictTo.Scope.TESTS)
    @ExperimentalApi
    @NotNull
    ActivityWindowLayout transform(@NotNull ActivityWindowLayout windowLayout);

}
