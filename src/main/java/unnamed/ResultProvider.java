/*
 * Declares a single accessor returning a non-null ViewModelStore.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ResultProvider {
    @NonNull
    ViewModelStore getResult();
}
