package com.lanretix.android.UtaPass.util;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import com.google.android.material.snackbar.Snackbar;

/**
 * Snackbar helpers.
 */
public class SnackbarUtils {

    /**
     * Keeps the snackbar at the very bottom of its parent: by default it is lifted by the height of
     * the navigation bar or gesture area below the window, which leaves a gap above the screens'
     * own bottom bars.
     *
     * @return the same snackbar, to chain show()
     */
    @NonNull
    public static Snackbar cancelBottomMargin(@NonNull Snackbar snackbar) {
        snackbar.setGestureInsetBottomIgnored(true);
        // Replaces the listener that would record the window's bottom inset as an extra margin.
        ViewCompat.setOnApplyWindowInsetsListener(snackbar.getView(), (view, insets) -> insets);
        return snackbar;
    }
}
