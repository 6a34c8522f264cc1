/*
 * Callback base class: dispatch hands itself to a TrialListenType, which picks the handler to run,
 * or calls byDefault when the type is null.
 */
package com.lanretix.android.UtaPass.data.model.stream;

import org.jetbrains.annotations.Nullable;

public abstract class TrialListenUIBehavior {
    public abstract void byDefault();

    /**
     * Runs byDefault unless a subclass overrides it.
     */
    public void onDisplayStyle() {
        byDefault();
    }

    public final void dispatch(@Nullable TrialListenType trialListenType) {
        if (trialListenType != null) {
            trialListenType.dispatchBehavior(this);
        } else {
            byDefault();
        }
    }
}
