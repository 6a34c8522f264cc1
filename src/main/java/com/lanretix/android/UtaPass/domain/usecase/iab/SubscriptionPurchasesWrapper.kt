package com.lanretix.android.UtaPass.domain.usecase.iab

import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import unnamed.PurchasedInfo

/**
 * The store's subscription purchases, keeping only those paid for (PURCHASED); pending ones do not
 * count until the store completes them.
 */
class SubscriptionPurchasesWrapper(purchasedInfo: Flow<PurchasedInfo>) :
    Flow<PurchasedInfo> by purchasedInfo.map({ info ->
        PurchasedInfo(info.purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED })
    })
