package unnamed

import android.graphics.Color
import android.view.MenuItem
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import com.lanretix.android.UtaPass.R
import androidx.appcompat.app.AppCompatActivity
import com.lanretix.android.UtaPass.common.unit.BuildVersionKt

/**
 * Helper object for managing Toolbar operations.
 */
object ToolbarHelper2 {

    /**
     * Sets up the back arrow toolbar with a title and white background.
     */
    @JvmStatic
    fun setBackArrow(activity: AppCompatActivity?, toolbar: Toolbar?, titleResId: Int) {
        // A null activity or toolbar makes this a silent no-op, not an error.
        if (activity != null && toolbar != null) {
            setupToolbarWithIcon(activity, toolbar, titleResId, R.drawable.btn_dark_arrow)
        }
    }

    /**
     * Sets up a transparent toolbar with a title and custom navigation icon.
     */
    @JvmStatic
    fun setupTransparentToolbar(
        activity: AppCompatActivity?,
        toolbar: Toolbar?,
        titleResId: Int,
        navIcon: Int
    ) {
        if (activity != null && toolbar != null) {
            setupToolbar(
                activity,
                toolbar,
                titleResId,
                ContextCompat.getColor(
                    activity.applicationContext,
                    android.R.color.transparent
                ),
                navIcon
            )
        }
    }

    /**
     * Sets up a standard toolbar with a white background and custom navigation icon.
     */
    @JvmStatic
    fun setupToolbarWithIcon(
        activity: AppCompatActivity?,
        toolbar: Toolbar?,
        titleResId: Int,
        navIcon: Int
    ) {
        if (activity != null && toolbar != null) {
            setupToolbar(activity, toolbar, titleResId, Color.WHITE, navIcon)
        }
    }

    /**
     * Common toolbar setup logic.
     */
    @JvmStatic
    fun setupToolbar(
        activity: AppCompatActivity,
        toolbar: Toolbar,
        titleResId: Int,
        @ColorInt backgroundColor: Int,
        navIcon: Int
    ): Toolbar {
        // Zero means no title resource, so any title already on the toolbar is kept.
        if (titleResId != 0) {
            toolbar.setTitle(titleResId)
        }
        toolbar.setTitleTextColor(ContextCompat.getColor(activity, R.color.gray_dove))
        toolbar.setBackgroundColor(backgroundColor)
        toolbar.setNavigationIcon(navIcon)
        toolbar.setNavigationOnClickListener { v ->
            onNavigationClick(activity, v)
        }
        return toolbar
    }

    /**
     * Handles navigation click to pop the current fragment/screen.
     */
    private fun onNavigationClick(activity: AppCompatActivity, @Suppress("unused") v: View) {
        activity.onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Applies status bar insets to a view and resizes it accordingly.
     */
    @JvmStatic
    @JvmOverloads
    fun applyStatusBarInset(view: View?, resizeViewHeight: Boolean = false) {
        if (view != null) {
            if (BuildVersionKt.isAndroidVersionAboveVanillaIceCream()) {
                // height of the view before the inset was added, taken on the first pass
                var initialHeight = 0
                // This listener can run on every inset dispatch. The height is rebuilt from
                // initialHeight each time, so the inset is never added twice. For example, 56 plus
                // a 24 inset gives 80 on every pass, never 104.
                ViewCompat.setOnApplyWindowInsetsListener(view) { v: View, windowInsets: WindowInsetsCompat ->
                    val insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
                    v.updatePadding(top = insets.top)
                    // This throws if the view has no layout params when insets arrive.
                    val mlp = v.layoutParams ?: throw NullPointerException(
                        "null cannot be cast to non-null type android.view.ViewGroup.LayoutParams"
                    )

                    // MATCH_PARENT, WRAP_CONTENT and zero are not recorded. initialHeight then
                    // stays 0, is retried on the next pass, and the height becomes the inset
                    // alone.
                    if (initialHeight == 0) {
                        if ((mlp.height) > 0) {
                            initialHeight = mlp.height
                        }
                    }

                    mlp.height = (initialHeight + insets.top)
                    v.layoutParams = mlp

                    // The insets are returned unconsumed, so child views still receive them.
                    windowInsets
                }
            } else if (resizeViewHeight) {
                // This path runs once, at call time, and only when resizing is requested. Later
                // status bar changes are not tracked.
                val statusBarHeight = DisplayUtils.getStatusBarHeight(
                    view.context
                )
                view.setPadding(0, statusBarHeight, 0, 0)
                view.layoutParams.height =
                    DisplayUtils.getActionBarHeight(view.context) + statusBarHeight
            }
        }
    }

    /**
     * Hides a menu item by ID in a Toolbar.
     */
    @JvmStatic
    fun hideMenuItem(toolbar: Toolbar, itemId: Int): MenuItem? {
        // This returns null when no item has that id. Otherwise it returns the item itself.
        return toolbar.menu.findItem(itemId)?.setVisible(false)
    }

    /**
     * Shows a menu item by ID in a Toolbar.
     */
    @JvmStatic
    fun showMenuItem(toolbar: Toolbar, itemId: Int): MenuItem? {
        return toolbar.menu.findItem(itemId)?.setVisible(true)
    }
}
