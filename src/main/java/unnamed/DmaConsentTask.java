/*
 * Runs as a task that stores a proposed DMA consent when its source ranks at least as high as the
 * stored consent's source, then has the consent controller act on it. Proposals from a
 * lower-ranked source are only logged as ignored.
 */
package unnamed;

import android.content.SharedPreferences;

public final class DmaConsentTask implements Runnable {
    public final DmaConsent newConsent;
    public final Owner owner;

    public DmaConsentTask(Owner owner, DmaConsent dmaConsent) {
        this.newConsent = dmaConsent;
        this.owner = owner;
    }

    @Override
    public final void run() {
        Owner owner = this.owner;
        AppRuntime appRuntime = owner.runtime;
        PreferenceStore preferenceStore = appRuntime.getPreferenceStore();
        AppRuntime storeRuntime = preferenceStore.runtime;
        // The store is loaded before the stored consent is read, so the comparison sees the
        // store's loaded state.
        preferenceStore.load();
        DmaConsent storedConsent = preferenceStore.getStoredConsent();
        // Only store the proposed consent if its source does not rank below the stored one.
        if (ConsentPrecedence.isHigherOrEqual(this.newConsent.getSource(), storedConsent.getSource())) {
            SharedPreferences.Editor edit = preferenceStore.getSharedPreferences().edit();
            // Saved as a serialized string under dma_consent_settings, and apply writes it to disk
            // in the background.
            edit.putString("dma_consent_settings", this.newConsent.serialize());
            edit.apply();
            appRuntime.getLogger().verbose().log("Setting DMA consent(FE)", this.newConsent);
            AppRuntime currentRuntime = owner.runtime;
            // When DMA is required the new consent is applied, and otherwise the controller is
            // told consent is not required. Both branches return, so the warning below logs only
            // the rejected case.
            if (currentRuntime.getConsentController().isDmaRequired()) {
                currentRuntime.getConsentController().applyConsent();
                return;
            } else {
                currentRuntime.getConsentController().setConsentRequired(false);
                return;
            }
        }
        appRuntime.getLogger().warning().log("Lower precedence consent source ignored, proposed source", this.newConsent.getSource());
    }
}
