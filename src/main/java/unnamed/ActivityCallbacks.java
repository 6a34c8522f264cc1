package unnamed;

import android.app.Activity;

/**
 * Hooks called as activities attach and detach; events go to the listener passed to setListener.
 */
public interface ActivityCallbacks
{
    public interface Listener{
        void onEvent(@Gm2 final Activity activity, @Gm2 final dn4 action);
    }

    void onActivityAttached(@Gm2 final Activity activity);
    void onActivityDetached(@Gm2 final Activity activity);
    boolean isEnabled();
    void setListener(@Gm2 final Listener listener);
}
