/*
 * Shows a lock screen activity while an SDL head unit reports a lock screen status other than OFF,
 * opening and closing it through static state in the companion object. registerActivityLifecycle
 * must run first: it stores the Application and tracks whether MainActivity is in the foreground.
 * updateLockScreenStatus records the latest status, then either finishes the live instance or
 * starts a new one from the application context. On creation the activity records itself as the
 * live instance and asks the presenter about login. The presenter listens for events only between
 * onStart and onStop.
 */
package com.lanretix.android.UtaPass.sdl

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.base.BaseActivity
import com.lanretix.android.UtaPass.base.BasePresenter
import com.lanretix.android.UtaPass.di.app.Injectable
import com.lanretix.android.UtaPass.event.LoginEvent
import com.lanretix.android.UtaPass.main.MainActivity
import com.smartdevicelink.proxy.rpc.enums.LockScreenStatus
import de.greenrobot.event.EventBus
import javax.inject.Inject

class SdlLockScreenActivity : BaseActivity(), Injectable, SdlLockScreenContract.View {

    override fun initUI() {

    }

    override fun getPresenter(): BasePresenter<*> = presenter

    @Inject
    lateinit var presenter: SdlLockScreenPresenter

    companion object {
        /**
         * Only the callback registered in the same call sets ACTIVITY_RUNNING to true, so the !!
         * in updateLockScreenStatus holds unless something else sets that flag.
         */
        private var APPLICATION: Application? = null

        /**
         * True from MainActivity resuming until any activity pauses, including MainActivity when
         * the lock screen itself comes on top.
         */
        internal var ACTIVITY_RUNNING = false
        /**
         * Non-null means a lock screen exists, so no second one is launched; cleared on OFF and in
         * onDestroy.
         */
        private var LOCKSCREEN_INSTANCE: Activity? = null
        /**
         * Kept even when nothing can be shown, so the status can be re-applied when MainActivity
         * resumes or login is confirmed.
         */
        internal var LOCKSCREEN_STATUS = LockScreenStatus.OFF
        private var ACTIVITY_LIFECYCLE_REGISTERED = false
        private var ACTIVITY_LIFECYCLE_CALLBACK: Application.ActivityLifecycleCallbacks? = null

        @JvmStatic
        fun registerActivityLifecycle(application: Application) {
            // Makes repeat calls no-ops, so the callback is registered at most once per process.
            if (!ACTIVITY_LIFECYCLE_REGISTERED) {
                ACTIVITY_LIFECYCLE_REGISTERED = true
                ACTIVITY_LIFECYCLE_CALLBACK = object : Application.ActivityLifecycleCallbacks {
                    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {

                    }

                    override fun onActivityStarted(activity: Activity) {

                    }

                    override fun onActivityResumed(activity: Activity) {
                        if (activity is MainActivity) {
                            ACTIVITY_RUNNING = true
                            // Re-applying the stored status shows a lock screen that arrived while
                            // the app was in the background.
                            updateLockScreenStatus(LOCKSCREEN_STATUS)
                        }
                    }

                    override fun onActivityPaused(activity: Activity) {
                        ACTIVITY_RUNNING = false
                    }

                    override fun onActivityStopped(activity: Activity) {
                    }

                    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

                    }

                    override fun onActivityDestroyed(activity: Activity) {

                    }

                }
                APPLICATION = application
                application.registerActivityLifecycleCallbacks(ACTIVITY_LIFECYCLE_CALLBACK)
            }
        }

        /**
         * For example, OPTIONAL arriving while MainActivity is resumed and no instance exists
         * starts the activity. A later OFF finishes it and clears the reference. Any status other
         * than OFF counts as showing.
         */
        fun updateLockScreenStatus(status: LockScreenStatus) {
            LOCKSCREEN_STATUS = status
            if (status == LockScreenStatus.OFF) {
                LOCKSCREEN_INSTANCE?.finish()
                LOCKSCREEN_INSTANCE = null
            } else if (LOCKSCREEN_INSTANCE == null && ACTIVITY_RUNNING) {
                val intent = Intent(APPLICATION, SdlLockScreenActivity::class.java)
                // NEW_TASK is required to start an activity from an application context. The other
                // flags keep it out of recents and mark the launch as not user-initiated.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION)
                APPLICATION!!.startActivity(intent)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sdl_lockscreen)
        // The instance is known only from here, so a status arriving before creation can still
        // start another launch.
        LOCKSCREEN_INSTANCE = this
        presenter.checkLogin()
    }

    override fun onStart() {
        super.onStart()
        presenter.startListenData()
    }

    override fun onStop() {
        super.onStop()
        presenter.stopListenData()
    }

    override fun onDestroy() {
        // Cleared before super, so the next non-OFF status can launch a fresh lock screen.
        LOCKSCREEN_INSTANCE = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back navigation is ignored while the lock screen is shown
    }

    override fun onLogin() {
        // If the stored status is OFF by now, this finishes this very activity; otherwise the
        // instance is already set and nothing changes.
        updateLockScreenStatus(LOCKSCREEN_STATUS)
    }

    override fun onNotLogin() {
        EventBus.getDefault().post(LoginEvent("LOGIN"))
    }
}
