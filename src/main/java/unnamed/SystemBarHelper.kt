/*
 * Static helpers, exposed to Java through @JvmStatic, that set an activity's status bar colour and
 * icon shade and its navigation bar shade, and install window-inset listeners that size views to
 * the system bars. Most shade changes go through WindowCompat's insets controller.
 * setDarkStatusBar and resetSystemBars instead use window flags and systemUiVisibility when
 * BuildVersionKt.isAndroidVersionAboveVanillaIceCream() returns false. The combined setters call
 * setStatusBarColor3 first and then a shade setter. The inset installers first turn off decor
 * fitting and then register a listener, because that listener becomes the only thing keeping
 * content clear of the bars.
 */
package unnamed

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
import com.lanretix.android.UtaPass.common.unit.BuildVersionKt

class SystemBarHelper {
    companion object {
        /**
         * 将状态栏文字设为浅色
         */
        @JvmStatic
        fun setLightStatusBar(activity: Activity?) {
            // A null activity or window makes this a no-op. Setting isAppearanceLightStatusBars to
            // false gives light status bar icons.
            activity?.window?.let {
                val windowInsetsController = WindowCompat.getInsetsController(it, activity.window.decorView)
                // 关闭浅色状态栏模式，文字为浅色
                windowInsetsController.isAppearanceLightStatusBars = false
            }
        }

        /**
         * 设置状态栏为浅色模式 (文字为深色)
         */
        @JvmStatic
        fun setDarkStatusBar(activity: Activity?) {
            // Legacy path: clearing the translucent flag and adding the draws-background flag let
            // the window paint the status bar. LIGHT_STATUS_BAR gives dark icons. Assigning
            // systemUiVisibility replaces every flag set before.
            if (!BuildVersionKt.isAndroidVersionAboveVanillaIceCream()) {
                activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                activity?.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                // A null activity leaves the controller null, so the next assignment is skipped.
                val windowInsetsController = activity?.let { WindowCompat.getInsetsController(it.window, it.window.decorView) }
                // 设置为浅色状态栏模式 (文字为深色)
                windowInsetsController?.isAppearanceLightStatusBars = true
            }
        }

        /**
         * 将状态栏文字设为浅色，不支持 WindowInsetsController 时同时将状态栏设为透明
         */
        @JvmStatic
        fun resetSystemBars(activity: Activity?) {
            // A null activity also fails this check, so nothing changes.
            if (activity?.window != null) {
                if (BuildVersionKt.isAndroidVersionAboveVanillaIceCream()) {
                    val windowInsetsController = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
                    // 关闭浅色状态栏模式，文字为浅色
                    windowInsetsController.isAppearanceLightStatusBars = false
                } else {
                    // Unlike setDarkStatusBar, this flag set omits LIGHT_STATUS_BAR, so the icons
                    // turn light. The assignment overwrites any earlier visibility flags.
                    setStatusBarColor3(activity, android.R.color.transparent)
                    activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                }
            }
        }

        /**
         * 设置状态栏透明并使用深色文字
         */
        @JvmStatic
        fun setTransparentStatusBar(activity: Activity?) {
            // 设置状态栏为透明
            setStatusBarColor3(activity, android.R.color.transparent)
            // 使状态栏文本变为深色
            setDarkStatusBarIcons(activity)
        }

        /**
         * 设置导航栏是否为浅色模式
         * @param enforce 为 true 时关闭导航栏浅色模式，默认为 true
         */
        @JvmOverloads
        @JvmStatic
        fun setNavigationBarLight(activity: Activity?, enforce: Boolean = true) {
            // enforce defaults to true, which sets isAppearanceLightNavigationBars to false and
            // gives light icons. @JvmOverloads also adds a one-argument form for Java callers.
            if (activity != null && BuildVersionKt.isAndroidVersionAboveOreo()) {
                WindowCompat.getInsetsController(activity.window, activity.window.decorView)
                    .isAppearanceLightNavigationBars = !enforce
            }
        }

        /**
         * 设置状态栏为浅色模式 (文字为深色)
         */
        @JvmStatic
        fun setDarkStatusBarIcons(activity: Activity?) {
            // Like the controller branch of setDarkStatusBar, but with no version check.
            if (activity != null && activity.window != null) {
                val windowInsetsController = WindowCompat.getInsetsController(
                    activity.window, activity.window.decorView)
                windowInsetsController.isAppearanceLightStatusBars = true
            }
        }

        /**
         * 设置状态栏为透明并将状态栏的内容设置为浅色
         */
        @JvmStatic
        fun setStatusBarTransparentLight(activity: Activity?) {
            // 设置状态栏为透明
            setStatusBarColor3(activity, android.R.color.transparent)
            // 状态栏文字为浅色
            setLightStatusBar(activity)
        }

        /**
         * 适配 Android 导航栏并设置底部 margin
         * @param window 当前窗口
         * @param rootView 根视图，用于处理 WindowInsets
         */
        @JvmStatic
        fun applyNavigationBarInsets(window: Window, rootView: View) {
            // isNavigationBarContrastEnforced exists only on API 29 and later windows, hence the
            // guard.
            if (BuildVersionKt.isAndroidVersionAboveQ()) {
                window.isNavigationBarContrastEnforced = false
            }
            // With decor fitting off, content draws behind the system bars; only the listener
            // below keeps views clear of them.
            WindowCompat.setDecorFitsSystemWindows(window, false)

            // Replaces any listener already on rootView. It runs on every inset dispatch, so the
            // margin follows bar size changes.
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, insets ->
                applyBottomMargin(view, insets)
            }
        }

        /**
         * 为视图顶部增加系统栏高度的 padding
         */
        @JvmStatic
        fun applyStatusBarPadding(rootView: View?) {
            // A null view installs nothing.
            if (rootView == null)
                return

            ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, insets ->
                applyTopPadding(view, insets)
            }
        }

        /**
         * 为根视图顶部增加系统栏高度的 padding，并为 insets 监听的视图设置底部 margin
         * @param window 当前窗口
         * @param rootView 根视图，用于处理 WindowInsets
         */
        @JvmStatic
        fun applyNavigationBarInsetsAndPadding(window: Window, rootView: View) {
            if (BuildVersionKt.isAndroidVersionAboveQ()) {
                window.isNavigationBarContrastEnforced = false
            }
            WindowCompat.setDecorFitsSystemWindows(window, false)

            // The listener sits on rootView, so view is rootView itself, and both the top padding
            // and the bottom margin land on it.
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, insets ->
                applyBottomInsets(rootView, view, insets)
            }
        }

        /**
         * 设置状态栏颜色
         */
        @JvmStatic
        fun setStatusBarColor3(activity: Activity?, @ColorRes colorResId: Int) {
            // 设置状态栏颜色
            activity?.let {
                val statusBarColor = ContextCompat.getColor(
                    it.applicationContext,
                    colorResId
                )
                // Applied on every version; setDarkStatusBar never calls this, so the colour is
                // only changed by the other setters.
                it.window.statusBarColor = statusBarColor
            }
        }

        private fun applyBottomMargin(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // 设置底部的 margin 来适配导航栏
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            // systemBars() covers the status and navigation bars. A bottom inset of 126 px sets
            // bottomMargin to 126, replacing the old margin rather than adding to it.
            layoutParams.bottomMargin = navigationBarInsets.bottom
            // Reassigning layoutParams requests a new layout, so the margin takes effect.
            view.layoutParams = layoutParams
            // The insets are returned unconsumed, so child views still receive them.
            return insets
        }

        private fun applyTopPadding(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // 设置顶部 padding 为状态栏高度
            v.setPadding(v.paddingLeft, systemBarsInsets.top, v.paddingRight, v.paddingBottom)
            // The top padding is replaced, not added to, so repeated dispatches do not stack. A
            // top inset of 63 gives paddingTop 63, while left, right and bottom padding are kept.
            return insets
        }

        private fun applyBottomInsets(
            rootView: View,
            v: View,
            insets: WindowInsetsCompat
        ): WindowInsetsCompat {
            // Both the padding and the margin come from the same systemBars() insets, computed
            // once per dispatch.
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // 设置顶部 padding 为状态栏高度
            rootView.setPadding(rootView.paddingLeft, systemBarsInsets.top, rootView.paddingRight, rootView.paddingBottom)
            // 设置底部的 margin 来适配导航栏
            val layoutParams = v.layoutParams as ViewGroup.MarginLayoutParams
            // As in applyBottomMargin, the margin is overwritten with the bottom inset on each
            // dispatch.
            layoutParams.bottomMargin = systemBarsInsets.bottom
            v.layoutParams = layoutParams
            return insets
        }
    }
}
