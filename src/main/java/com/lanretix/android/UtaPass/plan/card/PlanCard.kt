/*
 * Defines the ordered content and color pairings for two-card and three-card plan layouts, each
 * list held behind the lazyFast delegate.
 */
package com.lanretix.android.UtaPass.plan.card

import com.lanretix.android.UtaPass.common.extension.lazyFast

val CARD_SIZE_2: List<Pair<CardContent, CardColor>> by lazyFast {
    listOf(
        Pair(CardContent.MyUtaPlusPlan, CardColor.Orange),
        Pair(CardContent.OnDemand, CardColor.CaribbeanGreen)
    )
}

/**
 * Has the same first two pairs, in the same order, as CARD_SIZE_2, with BasicPlan on
 * VividTangerine added as the third card.
 */
val CARD_SIZE_3: List<Pair<CardContent, CardColor>> by lazyFast {
    listOf(
        Pair(CardContent.MyUtaPlusPlan, CardColor.Orange),
        Pair(CardContent.OnDemand, CardColor.CaribbeanGreen),
        Pair(CardContent.BasicPlan, CardColor.VividTangerine)
    )
}
