/*
 * Base for code that reacts to experiment 6792 groups: subclasses must implement byDefault, and
 * each group hook falls back to it unless overridden. dispatch passes this object to the
 * experiment, or runs byDefault when there is none.
 */
package com.lanretix.android.UtaPass.data.model.abtesting;

import org.jetbrains.annotations.Nullable;

public abstract class Experiment6792Behavior {

    public abstract void byDefault();

    public void onGroupA() {
        byDefault();
    }

    public void onGroupB() {
        byDefault();
    }

    public void onGroupC() {
        byDefault();
    }

    public final void dispatch(@Nullable Experiment6792 experiment) {
        if (experiment != null) {
            experiment.dispatchBehavior(this);
        } else {
            byDefault();
        }
    }
}
