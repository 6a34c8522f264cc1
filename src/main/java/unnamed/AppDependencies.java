/*
 * Abstract source that subclasses fill with an Android Context and a ConfigSupplier that may be
 * null.
 */
package unnamed;

import android.content.Context;
import androidx.annotation.Nullable;

public abstract class AppDependencies {
    public abstract Context getContext();
    @Nullable
    public abstract ConfigSupplier getConfig();
}
