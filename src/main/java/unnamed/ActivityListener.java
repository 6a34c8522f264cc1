/*
 * Callback contract for being told that an activity has been attached.
 */
package unnamed;

import android.app.Activity;

public interface ActivityListener {
    void onActivityAttached(Activity activity);
}
