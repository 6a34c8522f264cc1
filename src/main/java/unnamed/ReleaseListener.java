/*
 * Handles the release of an ActivityPresenterHolder by storing the new lifecycle state and
 * notifying each pending listener with it. It then empties the listener list and detaches itself
 * as the holder's release callback.
 */
package unnamed;

import java.util.Iterator;

public final class ReleaseListener implements ReleaseCallback {
    public final ActivityPresenterHolder holder;

    public ReleaseListener(ActivityPresenterHolder activityPresenterHolder) {
        this.holder = activityPresenterHolder;
    }

    @Override
    public final void onRelease(LifecycleMethod state) {
        // The state is stored first, so listeners read the new value back from the holder.
        ActivityPresenterHolder.setState(this.holder, state);
        Iterator<LifecycleListener> iterator = ActivityPresenterHolder.getListeners(this.holder).iterator();
        while (iterator.hasNext()) {
            ((LifecycleListener) iterator.next()).onStateReady(ActivityPresenterHolder.getState(this.holder));
        }
        // Clearing after notifying means each pending listener hears this release only once.
        ActivityPresenterHolder.getListeners(this.holder).clear();
        ActivityPresenterHolder.setReleaseCallback(this.holder, null);
    }
}
