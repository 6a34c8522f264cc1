/*
 * Shows and removes a full-screen processing overlay, inflated from view_button_processing and
 * added to the main_container of the top fragment's activity, and opens the like-error dialog. The
 * single field holds the overlay between a show and a hide. Hide detaches it and clears the field,
 * so the next show inflates a fresh overlay.
 */
package com.lanretix.android.UtaPass.common.unit

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.lanretix.android.UtaPass.R
import com.lanretix.android.UtaPass.util.DialogUtil

import javax.inject.Inject

class FavoriteViewUnit @Inject constructor() : BaseViewUnit<FavoritePresenterUnit>() {
    /**
     * Null when no overlay is held; an overlay that was inflated but is not attached is replaced
     * on the next show.
     */
    private var favoriteProcessToast: RelativeLayout? = null

    fun hideFavoriteProcess() {
        if (favoriteProcessToast == null) {
            return
        }
        // Removed from the container it was added to, even when no top fragment is left.
        (favoriteProcessToast?.parent as? ViewGroup)?.removeView(favoriteProcessToast)
        favoriteProcessToast = null
    }

    /**
     * The lint warning is suppressed because the layout is inflated with a null parent.
     */
    @SuppressLint("InflateParams")
    fun onShowFavoriteProcess() {
        // Stops a second overlay from being stacked while one is attached.
        if (favoriteProcessToast?.isAttachedToWindow == true) {
            return
        }

        // Without a top fragment nothing is shown, and the field keeps its previous value.
        val layoutInflater = topFragmentInMainContainer?.layoutInflater ?: return
        // With a null root the XML layout parameters are not applied, so MATCH_PARENT parameters
        // are set by hand below.
        val inflated = layoutInflater.inflate(R.layout.view_button_processing, null) ?: return
        favoriteProcessToast = inflated as RelativeLayout
        favoriteProcessToast?.let {
            it.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
            ).apply {
                addRule(RelativeLayout.CENTER_HORIZONTAL)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            }
            val viewGroup = topFragmentInMainContainer?.activity?.findViewById<View?>(R.id.main_container) as ViewGroup
            viewGroup.addView(favoriteProcessToast)
        }
    }

    fun showLikeStreamSongErrorDialog() {
        DialogUtil.showLikeChannelErrorDialog(activity)
    }
}
