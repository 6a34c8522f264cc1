/*
 * Static helpers that set status and navigation bar appearance and make views make room for system
 * bar insets. A null activity or window makes these calls do nothing. Where a version check
 * passes, the appearance methods only change the light-bar flags through WindowCompat's insets
 * controller. On other versions they fall back to window flags and systemUiVisibility. The inset
 * methods draw the window behind the bars and install listeners that apply the bar sizes as top
 * padding or bottom margin.
 */
package com.lanretix.android.UtaPass.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.lanretix.android.UtaPass.common.unit.BuildVersionKt.isAndroidVersionAboveOreo
import com.lanretix.android.UtaPass.common.unit.BuildVersionKt.isAndroidVersionAboveQ
import com.lanretix.android.UtaPass.common.unit.BuildVersionKt.isAndroidVersionAboveVanillaIceCream

class SystemBarHelper {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun setLightNavigationBarStyle(activity: Activity?, isLight: Boolean = true) {
            activity?.let {
                if (isAndroidVersionAboveOreo()) {
                    val insetsController =
                        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
                    insetsController.isAppearanceLightNavigationBars = !isLight
                }
            }
        }

        @JvmStatic
        fun setDefaultStatusBarStyle(activity: Activity?) {
            if (activity != null && activity.window != null) {
                val windowInsetsController =
                    WindowCompat.getInsetsController(activity.window, activity.window.decorView)
                windowInsetsController.isAppearanceLightStatusBars = false
            }
        }

        @JvmStatic
        fun setErrorViewStatusBarStyle(activity: Activity?) {
            setStatusBarColor(activity, android.R.color.transparent)
            setLightStatusBarStyle(activity)
        }

        @JvmStatic
        fun setFullScreenAndLightStatusBarStyle(activity: Activity?) {
            // The newer path only sets the appearance flag; the older path also changes window
            // flags and layout.
            if (isAndroidVersionAboveVanillaIceCream()) {
                activity?.let {
                    val insetsController =
                        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
                    insetsController.isAppearanceLightStatusBars = true
                }
            } else {
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                // let the window draw the system bar backgrounds
                activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                // The assignment replaces every earlier systemUiVisibility bit rather than adding
                // to them.
                activity?.window?.decorView?.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        }

        @JvmStatic
        fun setFullScreenStatusBarStyle(activity: Activity?) {
            activity?.window?.let {
                if (isAndroidVersionAboveVanillaIceCream()) {
                    val windowInsetsController =
                        WindowCompat.getInsetsController(
                            activity.window,
                            activity.window.decorView
                        )
                    windowInsetsController.isAppearanceLightStatusBars = false
                } else {
                    // Only the older path makes the bar transparent; it then replaces
                    // systemUiVisibility with just the layout flags, which keeps light icons.
                    setStatusBarColor(activity, android.R.color.transparent)
                    // set window flags
                    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    activity.window.decorView.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    // let the window draw the system bar backgrounds
                    activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                }
            }
        }

        @JvmStatic
        fun setLightStatusBarStyle(activity: Activity?) {
            if (activity != null && activity.window != null) {
                val windowInsetsController =
                    WindowCompat.getInsetsController(activity.window, activity.window.decorView)
                windowInsetsController.isAppearanceLightStatusBars = true
            }
        }

        @JvmStatic
        fun setNormalViewStatusBarStyle(activity: Activity?) {
            setStatusBarColor(activity, android.R.color.transparent)
            setDefaultStatusBarStyle(activity)
        }

        @JvmStatic
        fun setScreenFitNavigationBar(window: Window, rootView: View) {
            // lay out behind the system bars
            if (isAndroidVersionAboveQ()) {
                window.isNavigationBarContrastEnforced = false
            }
            WindowCompat.setDecorFitsSystemWindows(window, false)
            // For example, a 48 px bottom inset sets bottomMargin to 48; assigning layoutParams
            // again makes the view lay out with the new margin.
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, windowInsets ->
                val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    bottomMargin = systemBars.bottom

                }.also { view.layoutParams = it }
                // Returning the insets unconsumed lets child views still receive them.
                windowInsets
            }
        }


        @JvmStatic
        fun setScreenFitStatusBar(view: View?) {
            if (view == null) {
                return
            }

            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                // pad the top by the system bar inset
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.updatePadding(
                    top = systemBars.top,
                )
                insets
            }
        }

        @JvmStatic
        fun setScreenFitSystemBar(window: Window, rootView: View) {
            // lay out behind the system bars
            if (isAndroidVersionAboveQ()) {
                window.isNavigationBarContrastEnforced = false
            }
            WindowCompat.setDecorFitsSystemWindows(window, false)
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, windowInsets ->
                val systemBars = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())

                // rootView is the view the listener was set on, so this pads the same view whose
                // margin is set below.
                rootView.updatePadding(
                    top = systemBars.top
                )

                (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    bottomMargin = systemBars.bottom
                }.also { view.layoutParams = it }

                windowInsets
            }
        }

        @JvmStatic
        fun setStatusBarColor(activity: Activity?, @ColorRes colorRes: Int) {
            if (activity != null) {
                activity.window.statusBarColor =
                    ContextCompat.getColor(activity.applicationContext, colorRes)
            }
        }
    }
}
