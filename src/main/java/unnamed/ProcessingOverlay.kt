/*
 * Shows a full-screen processing overlay and removes it again. The overlay is inflated from a
 * layout and added to the main_container view of the main fragment's activity. overlayView holds
 * the current overlay between the two calls.
 */
package unnamed

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.lanretix.android.UtaPass.R
import javax.inject.Inject

/**
 * Display loading progress on the whole screen.
 */
class ProcessingOverlay @Inject constructor() : PlayerViewController<ProcessingState?>() {
    private var overlayView: RelativeLayout? = null

    /**
     * Remove the loading overlay from the screen.
     */
    fun removeOverlay() {
        // Removal needs main_container to be found in the fragment's activity, because the result
        // is cast to ViewGroup.
        if (overlayView != null) {
            val mainFragment = mainFragment
            val mainFrame = mainFragment?.activity?.findViewById<View>(R.id.main_container)
            (mainFrame as ViewGroup).removeView(overlayView)
            // Clearing the field makes the next showOverlay inflate a new view.
            overlayView = null
        }
    }

    @SuppressLint("InflateParams")
    fun showOverlay() {
        // A held overlay that is not shown, for example once detached, is not reused; a fresh one
        // is inflated in its place.
        if (overlayView != null && overlayView!!.isShown()) {
            return
        }

        val mainFragment = mainFragment
        if (mainFragment != null) {
            val inflater = mainFragment.layoutInflater
            if (inflater != null) {
                // The layout is inflated with no parent, so the match-parent layout params are set
                // by hand below.
                inflater.inflate(R.layout.view_button_processing, null)?.let {
                    overlayView = it as RelativeLayout
                    val params = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                    )
                    params.addRule(RelativeLayout.CENTER_HORIZONTAL)
                    params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    overlayView?.setLayoutParams(params)
                    val containerFragment = this.mainFragment
                    val mainFrame =
                        containerFragment?.activity?.findViewById<View>(R.id.main_container)
                    (mainFrame as ViewGroup).addView(overlayView)
                }
            }
        }
    }

    fun cancelPending() {
        ToastUtils.cancel(activity)
    }
}
