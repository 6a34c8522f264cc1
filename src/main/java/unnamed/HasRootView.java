package unnamed;

import android.view.View;
import androidx.annotation.NonNull;

/**
 * Provides a root view.
 */
public interface HasRootView {

    @NonNull
    View getRoot();
}
