/*
 * Forwards activity pause and resume events to the Adjust SDK when registered as application
 * lifecycle callbacks, and ignores every other lifecycle event.
 */
package com.lanretix.android.UtaPass.util.adjust

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust

class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
    override fun onActivityPaused(activity: Activity) {
        Adjust.onPause()
    }

    override fun onActivityResumed(activity: Activity) {
        Adjust.onResume()
    }

    /**
     * The remaining callbacks are required by the interface but need no work here.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
    }
}
