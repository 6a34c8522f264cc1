/*
 * Sets up app toolbars and fits views under the status bar. The nullable-argument overloads return
 * early on a null activity or toolbar, then hand off to the five-argument setDefault, which sets
 * the title, title color, background, navigation icon and back action. Menu items are shown or
 * hidden by id. setToolbarFitStatusBar picks one of two paths: on versions where
 * isAndroidVersionAboveVanillaIceCream() is true it listens for window insets, otherwise it pads
 * once and only when full screen.
 */
package com.lanretix.android.UtaPass.view

import android.graphics.Color
import android.view.MenuItem
import android.view.View
import androidx.activity.ComponentActivity
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.common.unit.BuildVersionKt.isAndroidVersionAboveVanillaIceCream
import com.lanretix.android.UtaPass.common.util.LayoutUtil

object ToolbarHelper {
    @JvmStatic
    fun hideMenuItem(toolbar: Toolbar, @IdRes itemId: Int): MenuItem? {
        // findItem gives null when the id is not in the menu, so this returns null and changes
        // nothing; otherwise setVisible returns the same item.
        return toolbar.menu.findItem(itemId)?.setVisible(false)
    }

    @JvmStatic
    fun setDefault(activity: FragmentActivity?, toolbar: Toolbar?, @StringRes titleRes: Int) {
        if (activity == null || toolbar == null) {
            return
        }
        // The short form always means a white background with the dark arrow icon.
        setDefaultWithWhite(activity, toolbar, titleRes, R.drawable.btn_dark_arrow)
    }

    @JvmStatic
    fun setDefaultWithTransparent(
        activity: FragmentActivity?,
        toolbar: Toolbar?,
        @StringRes titleRes: Int,
        @DrawableRes navIconRes: Int
    ) {
        if (activity == null || toolbar == null) {
            return
        }
        // Transparent is resolved from the platform color resource so it can go through the same
        // ColorInt path as white.
        setDefault(
            activity,
            toolbar,
            titleRes,
            ContextCompat.getColor(activity.applicationContext, android.R.color.transparent),
            navIconRes
        )
    }

    @JvmStatic
    fun setDefaultWithWhite(
        activity: FragmentActivity?,
        toolbar: Toolbar?,
        @StringRes titleRes: Int,
        @DrawableRes navIconRes: Int
    ) {
        if (activity == null || toolbar == null) {
            return
        }
        setDefault(activity, toolbar, titleRes, Color.WHITE, navIconRes)
    }

    @JvmStatic
    fun showMenuItem(toolbar: Toolbar, @IdRes itemId: Int): MenuItem? {
        return toolbar.menu.findItem(itemId)?.setVisible(true)
    }

    @JvmStatic
    fun setDefault(
        activity: ComponentActivity,
        toolbar: Toolbar,
        @StringRes titleRes: Int,
        @ColorInt backgroundColor: Int,
        @DrawableRes navIconRes: Int
    ): Toolbar {
        // A title of 0 means no resource, and the toolbar keeps whatever title it already has.
        if (titleRes != 0) {
            toolbar.setTitle(titleRes)
        }
        // The title color is gray_dove whatever background was passed, including transparent.
        toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.gray_dove))
        toolbar.setBackgroundColor(backgroundColor)
        toolbar.setNavigationIcon(navIconRes)
        // Going through onBackPressedDispatcher lets any enabled back callbacks on the activity
        // handle the tap before the default back behavior.
        toolbar.setNavigationOnClickListener {
            activity.onBackPressedDispatcher.onBackPressed()
        }
        // Returns the same toolbar so callers can chain further setup.
        return toolbar
    }

    @JvmStatic
    @JvmOverloads
    fun setToolbarFitStatusBar(view: View?, isFullScreen: Boolean = false) {
        if (view == null) {
            return
        }
        if (isAndroidVersionAboveVanillaIceCream()) {
            // The listener lambda captures this value, so it persists across every inset dispatch
            // for this view; 0 means no height has been cached yet.
            var originalHeight = 0
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

                // Top padding is replaced by the inset, not added to it, so repeated dispatches do
                // not pile up padding.
                v.setPadding(v.paddingLeft, systemBarsInsets.top, v.paddingRight, v.paddingBottom)

                val lp = v.layoutParams
                // Only a fixed positive height is cached, because MATCH_PARENT and WRAP_CONTENT
                // are negative. For example, with a 168px height and a 72px inset, the first pass
                // caches 168 and sets 240. A later pass still uses 168 and gives 240, not 312.
                if (originalHeight == 0 && lp.height > 0) {
                    // cache original height only once
                    originalHeight = lp.height
                }
                lp.height = originalHeight + systemBarsInsets.top
                v.layoutParams = lp

                // Insets are returned unconsumed so that child views still receive them.
                insets
            }
        } else if (isFullScreen) {
            val context = view.context
            val statusBarHeight = LayoutUtil.getStatusBarHeight(context)
            // This sets left, right and bottom padding to 0 and overwrites any padding the layout
            // gave.
            view.setPadding(0, statusBarHeight, 0, 0)

            val params = view.layoutParams
            val actionBarHeight = LayoutUtil.getActionBarHeight(view.context)
            // The height becomes the status bar plus the action bar, measured from the view's own
            // context.
            params.height = statusBarHeight + actionBarHeight
        }
    }
}
