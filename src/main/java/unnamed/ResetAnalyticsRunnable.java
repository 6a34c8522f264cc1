/*
 * Runnable that wipes stored analytics state and records the time of the reset.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReference;

public final class ResetAnalyticsRunnable implements Runnable {
    public final SettingsStore owner;
    public final long timestamp;

    public ResetAnalyticsRunnable(SettingsStore store, long timestamp) {
        this.timestamp = timestamp;
        this.owner = store;
    }

    @Override
    public final void run() {
        SettingsStore store = this.owner;
        // Fails fast unless it runs on the worker thread and the store has been initialized.
        store.ensureWorkerThread();
        store.ensureInitialized();
        store.runtime.getLogger().verbose().log("Resetting analytics data (FE)");
        SessionController sessions = store.runtime.getSessionController();
        sessions.checkWorkerThread();
        sessions.idleTimer.reset();
        store.runtime.getIdentityStore().resetData();
        // Read before any preference is changed, so the value reflects the enabled state from
        // before the reset.
        boolean disabled = !store.runtime.isEnabled();
        PreferenceStore preferenceStore = store.runtime.getPreferences();
        preferenceStore.resetTimePref.set(this.timestamp);
        // The instance id is cleared only when the stored one is non-empty.
        if (!TextUtils.isEmpty(preferenceStore.owner.getPreferences().instanceIdPref.get())) {
            preferenceStore.instanceIdPref.set(null);
        }
        preferenceStore.startCountPref.set(0L);
        preferenceStore.elapsedTimePref.set(0L);
        // The enabled state is rewritten only when the config has no explicit setting.
        if (!preferenceStore.owner.getConfig().hasExplicitSetting()) {
            preferenceStore.updateEnabledState(disabled);
        }
        preferenceStore.pendingDataPref.set(null);
        preferenceStore.sequencePref.set(0L);
        preferenceStore.extraDataPref.set(null);
        store.runtime.getServiceClient().clearRemoteData();
        store.runtime.getSessionController().activityTimer.reset();
        // The store keeps the same disabled value that was passed to updateEnabledState.
        store.disabled = disabled;
        // Fetch runs last, after local and remote data have both been cleared.
        store.runtime.getServiceClient().fetch(new AtomicReference<>());
    }
}
