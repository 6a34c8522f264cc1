/*
 * Callback that takes two non-null arguments and returns nothing.
 */
package unnamed;

import androidx.annotation.NonNull;

@HideObjects
public interface BiAction<T, U> {
    @HideObjects
    void accept(@NonNull T t, @NonNull U u);
}
