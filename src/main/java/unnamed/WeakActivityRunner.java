/*
 * RunnableRegistrar that holds a StopCallbackFragment only weakly, so it does not keep it alive,
 * and hands each registered runnable to StopCallbackFragment.runOnStop.
 */
package unnamed;

import java.lang.ref.WeakReference;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

public final class WeakActivityRunner extends RunnableRegistrar {
    public final WeakReference activityRef;

    @VisibilityHint(otherwise = 2)
    public WeakActivityRunner(StopCallbackFragment stopCallbackFragment) {
        this.activityRef = new WeakReference(stopCallbackFragment);
    }

    @Override // unnamed.RunnableRegistrar
    @CanIgnoreReturnValue
    public final RunnableRegistrar register(Runnable runnable) {
        // Once the fragment is collected, registering throws IllegalStateException instead of
        // silently dropping the runnable.
        StopCallbackFragment stopCallbackFragment = (StopCallbackFragment) this.activityRef.get();
        if (stopCallbackFragment != null) {
            StopCallbackFragment.runOnStop(stopCallbackFragment, runnable);
            return this;
        }
        throw new IllegalStateException("The target activity has already been GC'd");
    }
}
