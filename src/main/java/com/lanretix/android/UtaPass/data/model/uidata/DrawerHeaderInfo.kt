/*
 * Holds the header type for one drawer header entry.
 */
package com.lanretix.android.UtaPass.data.model.uidata

data class DrawerHeaderInfo(val type: DefaultDrawerHeaderType)
