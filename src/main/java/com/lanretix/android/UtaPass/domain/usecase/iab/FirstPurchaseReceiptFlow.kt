/*
 * Turns a list of purchases into one subscription receipt, emitted by a cold flow that runs only
 * when collected. It unwraps each item's purchase and keeps only those whose stored account and
 * profile identifiers equal the ones given to the constructor. It then emits a receipt built from
 * the user id, the product id and the first match's purchase token. It throws
 * InAppBillingException with NO_PURCHASED_INFO when the input is empty or nothing matches.
 */
package com.lanretix.android.UtaPass.domain.usecase.iab

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.lanretix.android.UtaPass.common.util.KKDebug
import unnamed.PurchaseItem
import unnamed.PurchaseReceipt
import unnamed.ProductType

class FirstPurchaseReceiptFlow(
    private val productId: String,
    private val obfuscatedAccountId: String?,
    private val obfuscatedProfileId: String?,
    private val userId: String
) {
    operator fun invoke(purchases: List<PurchaseItem>): Flow<PurchaseReceipt> = flow {
        val purchaseList = purchases.map { it.purchase }
        if (purchaseList.isEmpty()) {
            throw InAppBillingException(
                InAppBillingException.ErrorCode.NO_PURCHASED_INFO,
                "No purchased info found for productId: $productId"
            )
        }

        val purchaseWithUtaPassIds = purchaseList.filter { it ->
            val accountIdentifiers = it.accountIdentifiers
            val saveObfuscatedAccountId = accountIdentifiers?.obfuscatedAccountId ?: ""
            val saveObfuscatedProfileId = accountIdentifiers?.obfuscatedProfileId ?: ""
            // A null on either side compares as an empty string. For example, a purchase with no
            // identifiers and a flow built with null ids both reduce to ("", ""), so they match.
            saveObfuscatedAccountId == this@FirstPurchaseReceiptFlow.obfuscatedAccountId.orEmpty() && saveObfuscatedProfileId == this@FirstPurchaseReceiptFlow.obfuscatedProfileId.orEmpty()
        }
        if (purchaseWithUtaPassIds.isEmpty()) {
            throw InAppBillingException(
                InAppBillingException.ErrorCode.NO_PURCHASED_INFO,
                "No purchased info found for productId: $productId" +
                        " with matching account identifiers(obfuscatedAccountId=$obfuscatedAccountId" +
                        ", obfuscatedProfileId=$obfuscatedProfileId)"
            )
        } else if (purchaseWithUtaPassIds.size > 1) {
            KKDebug.d(
                "InAppBillingUseCaseImpl",
                "Multiple purchases found for productId: $productId, using the first one."
            )
        }

        // The product type is always SUBS, whatever the purchase holds.
        emit(
            PurchaseReceipt(
                userId,
                productId,
                ProductType.SUBS,
                purchaseWithUtaPassIds.first().purchaseToken
            )
        )
    }
}
