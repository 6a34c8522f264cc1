/*
 * Lifecycle listener that, whenever onEvent fires, gets the PlayerActivity presenter from its
 * owner through ActivityPresenterHolder and restores the stored bundle into it, at a fixed
 * priority of 1.
 */
package unnamed;

import android.os.Bundle;

public final class BundleTask implements LifecycleListener {
    public final ActivityPresenterHolder owner;
    public final Bundle bundle;

    public BundleTask(ActivityPresenterHolder owner, Bundle bundle) {
        this.owner = owner;
        this.bundle = bundle;
    }

    @Override
    public final void onEvent(EventArgs e) {
        PlayerActivity mainActivity = ActivityPresenterHolder.getPresenter(owner);
        mainActivity.restoreState(bundle);
    }

    @Override
    public final int getPriority() {
        return 1;
    }
}
