/*
 * Collects Runnables for an activity and runs each once at the next onStop. enqueue and onStop
 * lock on the instance; onStop swaps in a fresh list under the lock, then runs the old list
 * outside it, so a runnable enqueued during that run waits for the following stop.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

@TestVisibility(otherwise = 2)
public final class StopCallbackFragment extends LifecycleHook {
    public List pendingRunnables;

    public StopCallbackFragment(FragmentHost host) {
        super(host);

        pendingRunnables = new ArrayList();
        this.host.registerCallback("LifecycleObserverOnStop", this);
    }

    public static StopCallbackFragment getOrCreate(Activity activity) {
        // Locking on the activity keeps two callers from each creating an instance before either
        // has registered under the key that findFragment looks up.
        synchronized (activity) {
            FragmentHost fragment = LifecycleHook.getHost(activity);
            StopCallbackFragment fabricFragment =
                    fragment.findFragment("LifecycleObserverOnStop", StopCallbackFragment.class);
            if (fabricFragment == null) {
                fabricFragment = new StopCallbackFragment(fragment);
            }
            return fabricFragment;
        }
    }

    public static void runOnStop(StopCallbackFragment fabricFragment, Runnable runnable) {
        fabricFragment.enqueue(runnable);
    }

    @Override
    @CalledOnMainThread
    public final void onStop() {
        List pendingTasks;
        synchronized (this) {
            pendingTasks = pendingRunnables;
            pendingRunnables = new ArrayList();
        }

        List list = pendingTasks;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ((Runnable) list.get(i)).run();
        }
    }

    public final synchronized void enqueue(Runnable runnable) {
        pendingRunnables.add(runnable);
    }
}
