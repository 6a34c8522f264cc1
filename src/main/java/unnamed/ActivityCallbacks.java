/*
 * Contract for a component that is attached to and detached from activities and reports each event
 * to one Listener as an Activity plus a dn4 action.
 */
package unnamed;

import android.app.Activity;
import org.jetbrains.annotations.NotNull;

public interface ActivityCallbacks
{
    public interface Listener{
        void onEvent(@NotNull final Activity activity, @NotNull final dn4 action);
    }

    void onActivityAttached(@NotNull final Activity activity);
    void onActivityDetached(@NotNull final Activity activity);
    boolean isEnabled();
    void setListener(@NotNull final Listener listener);
}
