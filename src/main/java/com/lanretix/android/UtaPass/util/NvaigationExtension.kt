/*
 * Navigates only when the action ID resolves, first on the current destination and then on the
 * graph, so an unknown action is skipped silently instead of making navigate throw.
 */
package com.lanretix.android.UtaPass.util

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavAction
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

fun NavController.safeNavigate(
    @IdRes actionId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navExtra: Navigator.Extras? = null
) {
    getCurrentAction(actionId)?.let {
        navigate(actionId, args, navOptions, navExtra)
    }
}

fun NavController.safeNavigate(directions: NavDirections) {
    getCurrentAction(directions.actionId)?.let {
        navigate(directions)
    }
}

private fun NavController.getCurrentAction(@IdRes actionId: Int): NavAction? {
    // A null current destination goes straight to the graph lookup.
    return currentDestination?.getAction(actionId) ?: graph.getAction(actionId)
}
