package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Interface to provide an Activity.
 */
public interface ActivityProvider {

    /**
     * Returns activity instance.
     *
     * @return Activity.
     */
    Activity getActivity();

    /**
     * Starts an activity for a result.
     *
     * @param intent       The intent to start.
     * @param requestCode  The request code.
     */
    void startActivityForResult(Intent intent, int requestCode);
}
