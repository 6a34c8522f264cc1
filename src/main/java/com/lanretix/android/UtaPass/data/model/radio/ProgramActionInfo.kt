/*
 * Carries one mutable RadioInfo; data-class equality compares through that RadioInfo's equals.
 */
package com.lanretix.android.UtaPass.data.model.radio

data class ProgramActionInfo(var radioInfo: RadioInfo)
