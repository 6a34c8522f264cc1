package unnamed

import com.android.billingclient.api.Purchase

/**
 * Missing everywhere, written from its users (PurchasedReceiptFilter wraps each matching
 * purchase, FirstPurchaseReceiptFlow reads it back): one purchase of the queried product, as the
 * store reported it.
 */
data class PurchaseItem(val purchase: Purchase)
