/*
 * Throws IllegalStateException naming the target product ID whenever the given purchase list is
 * non-empty; an empty list returns normally.
 */
package com.lanretix.android.UtaPass.domain.usecase.iab

import unnamed.PurchaseItem

class NoExistingPurchaseCheck(private val targetProductId: String) {
    fun invoke(purchasedList: List<PurchaseItem>) {
        if(purchasedList.isNotEmpty()) {
            throw IllegalStateException(
                "Already has same Product ID (${targetProductId}) subscription." +
                        " PurchasedDetails=$purchasedList"
            )
        }
    }
}
