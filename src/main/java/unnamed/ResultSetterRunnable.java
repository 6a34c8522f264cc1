/*
 * Runnable that reads one setting from the service held by a SettingsStore and stores the result
 * in a shared AtomicReference. It then notifies the monitor of that reference so a thread waiting
 * on it can continue.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultSetterRunnable implements Runnable {
    public final AtomicReference atomicReference;
    public final SettingsStore settingsStore;

    @Override
    public final void run() {
        AtomicReference atomicReference = this.atomicReference;
        // notify can only be called while this reference's monitor is held, so the lookup and the
        // notify both sit inside this block.
        synchronized (atomicReference) {
            try {
                final SettingsStore settingsStore = this.settingsStore;
                // If this lookup throws, the reference keeps its old value and the exception
                // leaves run after the notify.
                this.atomicReference.set(settingsStore.service.getSettings().getValue(settingsStore.service.getIdentity().getKey(), SettingKeys.RESULT_SETTING));
            } finally {
                // wake the thread waiting on the reference, even if the lookup failed
                this.atomicReference.notify();
            }
        }
    }

    public ResultSetterRunnable(final SettingsStore settingsStore, final AtomicReference atomicReference) {
        this.atomicReference = atomicReference;
        this.settingsStore = settingsStore;
    }
}
