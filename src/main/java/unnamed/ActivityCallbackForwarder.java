/*
 * Defers an activity's onCreate to a lifecycle event. The constructor captures the presenter
 * holder, the activity and both state bundles, and each onEvent call fetches the holder's callback
 * and replays onCreate with those captured values.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCallbackForwarder implements LifecycleListener {
    public final ActivityPresenterHolder presenter;
    public final Activity activity;
    public final Bundle savedState;
    public final Bundle persistentState;


    public ActivityCallbackForwarder(ActivityPresenterHolder presenter, Activity realActivity,
                                     Bundle savedState, Bundle persistentState) {
        this.presenter = presenter;
        this.activity = realActivity;
        this.savedState = savedState;
        this.persistentState = persistentState;
    }

    @Override
    public void onEvent(EventArgs args) {
        BaseActivityCallback cb = ActivityPresenterHolder.getCallback(presenter);
        // The event arguments are ignored, so every event replays the same call with the same
        // bundles.
        cb.onCreate(activity, savedState, persistentState);

    }

    @Override
    public int getPriority() {
        // Constant priority of 0 for every instance.
        return 0;
    }
}
