/*
 * Compares a given encrypted MSNO with the expected one, throwing NOT_MATCHED_MSNO on any
 * difference and otherwise returning a flow that emits Unit once.
 */
package com.lanretix.android.UtaPass.domain.usecase.iab

import kotlinx.coroutines.flow.flowOf

class EncryptedMsnoMatchCheck(private val expectEncryptedMsno: String) {
    fun invoke(encryptedMsno: String) = if(expectEncryptedMsno != encryptedMsno) {
        throw InAppBillingException(
            InAppBillingException.ErrorCode.NOT_MATCHED_MSNO,
            "The provided MSNO does not match the logged-in user's MSNO"
        )
    } else flowOf(Unit)
}
