/*
 * Declares a sealed class with no subclasses, whose companion object is named RemoveBadgeIcon.
 */
package com.lanretix.android.UtaPass.event

sealed class FavoriteMixEvents {
    companion object RemoveBadgeIcon
}
