/*
 * Extends ImageSlotCallbacks with attach and detach notices, each given the non-null View.
 */
package unnamed;

import android.view.View;
import androidx.annotation.NonNull;

public interface ViewCallback extends ImageSlotCallbacks {
    void onViewAttached(@NonNull View attachedView);

    void onViewDetached(@NonNull View detachedView);
}
