package com.lanretix.android.UtaPass.domain.usecase.iab

import com.lanretix.android.UtaPass.data.iab.data.IabException
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import unnamed.B81
import unnamed.BS2
import unnamed.Bb1
import unnamed.DR2
import unnamed.GE1
import unnamed.J81
import unnamed.K81
import unnamed.L94
import unnamed.M81
import unnamed.O81
import kotlinx.coroutines.flow.Flow
import unnamed.TO2
import unnamed.bM0
import unnamed.wA3
import unnamed.zJ3

/**
 * Every flow here is cold, so the login and MSNO checks run again on each collection rather than
 * once at call time.
 */
class InAppBillingUseCaseImpl @Inject constructor(
    private val loginRepository: GE1,
    private val iabRepository: O81,
    private val inAppBillingRepository: Bb1
) : IabRepository {

    override fun observeConnection(): wA3<TO2> = inAppBillingRepository.a()

    override fun fetchIabPurchasableProductDetail(detail: zJ3): Flow<DR2> {
        // A mismatched MSNO throws before any product lookup starts, so ProductDetailLoader never
        // runs for another account.
        return checkEncryptedMsnoMatched(detail.k())
            .flatMapMerge { ProductDetailLoader(detail) }
            .flatMapMerge {
                PurchasableProductDetailFlow(
                    inAppBillingRepository.e(listOf(it)),
                    detail
                )
            }
    }

    override fun handleError(iabException: IabException): Flow<IabRepository.IabResult> =
        flow { PurchaseErrorHandler(iabException).invokeForCollector(this) }

    /**
     * Order matters: the MSNO must match before the sid is read and the receipt is sent on.
     */
    override fun acknowledgeSubscriptionReceipt(receipt: L94): Flow<B81> =
        checkEncryptedMsnoMatched(receipt.g())
            .flatMapMerge { getSid() }
            .flatMapMerge { stateId ->
                iabRepository.a(stateId, receipt.i(), receipt.j())
            }

    override fun createOrder(
        productId: String,
        encryptedMsno: String,
        accountId: String?,
        profileId: String?,
        info: M81
    ): Flow<L94> {
        return queryPurchases(productId, info)
            .flatMapMerge { purchaseDetails ->
                FirstPurchaseReceiptFlow(
                    productId,
                    accountId,
                    profileId,
                    encryptedMsno
                ).invokeForPurchases(purchaseDetails)
            }
    }

    override fun launchPurchase(params: DR2): Flow<Unit> =
        checkEncryptedMsnoMatched(params.h())
            .flatMapMerge {
                inAppBillingRepository.b(
                    K81(
                        params.k(),
                        params.l(),
                        params.i().let {
                            // Null or empty i() and null j() both become "", so K81 never receives
                            // null for these two fields.
                            if (it.isNullOrEmpty()) "" else it
                        },
                        params.j() ?: ""
                    )
                )
            }

    override fun getBillingConfig(): Flow<M81> {
        // Only the J81.SUBS type is requested, so billing config covers subscriptions alone.
        return inAppBillingRepository.d(J81.SUBS)
            .let { SubscriptionPurchasesWrapper(it) }
    }

    override fun fetchSubscriptionProductDetail(): Flow<zJ3> {
        // combine waits until both sid and MSNO have emitted; if either throws NOT_LOGIN, no pair
        // is built.
        return combine(getSid(), getEncryptedMsno()) { rSid, rMsno ->
            Pair(rSid, rMsno)
        }.flatMapMerge { pair ->
            SubscriptionDetailFlow(
                iabRepository.b(pair.first()),
                pair
            )
        }.catch { error ->
            // 處理有機會出現的錯誤
            SubscriptionErrorHandler(error).invokeForCollector(this)
        }
    }

    /**
     * 查詢商品
     * @param productId
     */
    override fun fetchPurchasedProductReceipts(productId: String): Flow<List<BS2>> {
        // This catch sits before flatMapMerge, so it handles getBillingConfig errors only; errors
        // from queryPurchases pass through.
        return getBillingConfig()
            .catch { error -> BillingConfigErrorHandler(error).invokeForCollector(this) }
            .flatMapMerge { info ->
                queryPurchases(productId, info)
            }
    }

    /**
     * 檢查訂閱狀況
     */
    override fun checkNoExistPurchasedProductReceipts(productId: String): Flow<Unit> =
        bM0.a(fetchPurchasedProductReceipts(productId)) {
            // 檢查當前是否已經訂閱
            NoExistingPurchaseCheck(productId).invoke(it)
        }

    override fun getRequestToken(productId: String, packageName: String): Flow<String> =
        inAppBillingRepository.c(productId, packageName)

    /**
     * 檢查加密的會員id
     * @param encryptedMsno
     */
    private fun checkEncryptedMsnoMatched(
        encryptedMsno: String
    ): Flow<Unit> = getEncryptedMsno()
        .flatMapMerge {
            EncryptedMsnoMatchCheck(encryptedMsno).invoke(it)
        }

    override fun queryPurchases(productId: String, info: M81): Flow<List<BS2>> =
        flow {
            /**
             * 藉由商品ID過濾是否有符合的商品
             */
            PurchasedReceiptFilter(info, productId).invokeForCollector(this)
        }

    /**
     * Throws NOT_LOGIN before emitting when S() is false, so collectors see either an error or
     * exactly one value.
     */
    private fun getEncryptedMsno() = flow {
        if (loginRepository.S().not()) {
            throw InAppBillingException(
                InAppBillingException.ErrorCode.NOT_LOGIN,
                "User is not logged in"
            )
        }
        emit(loginRepository.k())
    }

    private fun getSid() = flow {
        if (loginRepository.S().not()) {
            throw InAppBillingException(
                InAppBillingException.ErrorCode.NOT_LOGIN,
                "User is not logged in"
            )
        }
        emit(loginRepository.X())
    }

    companion object {
        const val TAG = "InAppBillingUseCaseImpl"
        const val ERROR_NOT_LOGGED_IN = "User is not logged in"
        /**
         * These texts repeat the literals thrown in this file and in EncryptedMsnoMatchCheck;
         * change them together.
         */
        const val ERROR_MSNO_MISMATCH =
            "The provided MSNO does not match the logged-in user's MSNO"
        const val ERROR_UNKNOWN = "Unknown error occurred"
        const val ERROR_NO_PRODUCTS = "No available subscription products"
    }
}
