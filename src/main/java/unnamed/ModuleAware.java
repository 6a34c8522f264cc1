package unnamed;

import androidx.annotation.NonNull;

/**
 * Stands in for the app's missing analytics-module contract (nothing in the tree declares it). An
 * adapter or play use case that implements it is told which screen module ("na" when unknown) its
 * items or playback come from, so the analytics events it sends can name that module.
 */
public interface ModuleAware {

    void setModuleName(@NonNull String moduleName);
}
