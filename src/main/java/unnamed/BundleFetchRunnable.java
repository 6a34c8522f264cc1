/*
 * Task that reads the stored parameters bundle through its owner's host preferences and publishes
 * it into a shared AtomicReference via the host utilities' setResult.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleFetchRunnable implements Runnable {
    /**
     * Shared with the code that created the task; the bundle is written into it.
     */
    public final AtomicReference resultReference;

    public BundleFetchRunnable(SettingsStore owner, AtomicReference resultReference) {
        this.owner = owner;
        this.resultReference = resultReference;
    }

    public final SettingsStore owner;

    @Override
    public final void run() {
        ServiceComponent component = owner;
        Bundle bundle = component.host.getPreferences().storedParameters.read();
        component.host.getUtils().setResult(resultReference, bundle);
    }
}
