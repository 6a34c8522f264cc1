/*
 * Holds its target only through a weak reference, so the callback does not keep the target
 * reachable. invoke does nothing once the target is gone and otherwise passes it to the static P
 * method.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakApiCallback extends ClientCallback {
    public final WeakReference<com.google.android.gms.common.api.internal.q> reference;

    public WeakApiCallback(com.google.android.gms.common.api.internal.q activity) {
        this.reference = new WeakReference<>(activity);
    }

    @Override
    public final void invoke() {
        com.google.android.gms.common.api.internal.q activity = reference.get();
        if (activity == null) {
            return;
        }
        com.google.android.gms.common.api.internal.q.P(activity);
    }
}
