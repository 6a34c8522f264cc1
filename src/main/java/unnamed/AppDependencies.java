package unnamed;

import android.content.Context;

public abstract class AppDependencies {
    public abstract Context getContext();
    /**
     * May return null, so callers must check before use.
     */
    @Nullable3
    public abstract ConfigSupplier getConfig();
}
