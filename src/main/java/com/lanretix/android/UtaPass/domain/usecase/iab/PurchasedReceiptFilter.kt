/*
 * Keeps the purchases whose product list contains the product id and emits them, in their original
 * order, wrapped as PurchaseItem. When nothing matches, it still emits an empty list.
 */
package com.lanretix.android.UtaPass.domain.usecase.iab

import kotlinx.coroutines.flow.FlowCollector
import unnamed.PurchaseItem
import unnamed.PurchasedInfo

class PurchasedReceiptFilter(private val purchasedInfo: PurchasedInfo, private val productId: String) {
    suspend operator fun invoke(collector: FlowCollector<List<PurchaseItem>>) {
        val filteredPurchases = purchasedInfo.purchases.filter { purchased ->
            purchased.products.contains(productId)
        }
        collector.emit(filteredPurchases.map { PurchaseItem(it) })
    }
}
