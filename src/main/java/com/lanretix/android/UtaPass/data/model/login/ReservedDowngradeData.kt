/*
 * Holds an Int package code for a reserved downgrade and a free-trial flag that defaults to false.
 */
package com.lanretix.android.UtaPass.data.model.login

data class ReservedDowngradeData(
		var reservedDowngradePackage: Int,
		var isFreeTrial: Boolean = false
) {
}
