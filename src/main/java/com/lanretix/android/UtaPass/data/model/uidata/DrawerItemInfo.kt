/*
 * Holds one DefaultDrawerItemType in a data class, so instances compare equal by that type.
 */
package com.lanretix.android.UtaPass.data.model.uidata

data class DrawerItemInfo(
    val type: DefaultDrawerItemType,
)
