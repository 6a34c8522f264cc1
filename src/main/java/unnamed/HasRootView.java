package unnamed;

import android.view.View;

/**
 * Provides a root view.
 */
public interface HasRootView {

    @NonNull
    View getRoot();
}
