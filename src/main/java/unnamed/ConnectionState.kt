package unnamed

import com.lanretix.android.UtaPass.data.iab.data.IabException

/**
 * Missing everywhere, written from its users (IabRepository.observeConnection, PricingViewModel,
 * BillingRepository): the state of the store's purchase updates. [Idle] until a purchase flow
 * ends; then [Success] with the purchases the store reported, or [Failure] with why it failed.
 */
sealed class ConnectionState {
    object Idle : ConnectionState()

    data class Success(val data: PurchasedInfo) : ConnectionState()

    data class Failure(val error: IabException) : ConnectionState()
}
