/*
 * Runnable that sets the app runtime's default data-collection flag to the value given at
 * construction. It logs how the flags compare before and after the change, then calls
 * Owner.onTaskFinished with its owner.
 */
package unnamed;

public final class DefaultDataCollectionTask implements Runnable {
    public final boolean enabled;
    public final Owner owner;

    public DefaultDataCollectionTask(Owner owner, boolean enabled) {
        this.enabled = enabled;
        this.owner = owner;
    }

    @Override
    public final void run() {
        Owner owner = this.owner;
        AppRuntime appRuntime = owner.appRuntime;
        // Both flags are read before the setter so they can be compared with their values after
        // it.
        boolean wasCollectionEnabled = appRuntime.isDataCollectionEnabled();
        boolean wasDefaultCollectionEnabled = appRuntime.isDataCollectionDefaultEnabled();
        boolean currentDefaultCollectionEnabled = this.enabled;
        appRuntime.setDataCollectionDefaultEnabled(currentDefaultCollectionEnabled);
        // Equal values mean the setter made no change. For example, a task built with true on a
        // runtime already defaulting to true logs the verbose message.
        if (wasDefaultCollectionEnabled == currentDefaultCollectionEnabled) {
            appRuntime.getLogger().verbose().log("Default data collection state already set to", this.enabled);
        }
        if (appRuntime.isDataCollectionEnabled() == wasCollectionEnabled || appRuntime.isDataCollectionEnabled() != appRuntime.isDataCollectionDefaultEnabled()) {
            appRuntime.getLogger().warn().log("Default data collection is different than actual status", this.enabled, wasCollectionEnabled);
        }
        // Runs after both checks on every run that gets this far.
        Owner.onTaskFinished(owner);
    }
}
