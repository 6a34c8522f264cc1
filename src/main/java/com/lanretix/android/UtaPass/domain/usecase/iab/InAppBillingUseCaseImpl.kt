/*
 * Builds the in-app subscription purchase steps as cold flows over login data, a subscription
 * repository and a billing repository. startPurchase, restorePurchase and consumePurchase begin
 * with checkEncryptedMsnoMatched, which fails with NOT_LOGIN or NOT_MATCHED_MSNO and otherwise
 * emits one Unit that flatMapMerge turns into the next repository call. queryProducts feeds the
 * PurchasedInfo from getBillingConfig into queryPurchases, and checkPurchase fails when that list
 * is non-empty. Login state is read when a flow is collected, not when it is built.
 */
package com.lanretix.android.UtaPass.domain.usecase.iab

import com.lanretix.android.UtaPass.data.iab.data.IabException
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import unnamed.IabAcknowledgeInfo
import unnamed.PurchaseItem
import unnamed.InAppBillingRepository
import unnamed.PurchasableProductDetail
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import unnamed.ProductType
import unnamed.IabPurchaseParams
import unnamed.PurchaseReceipt
import unnamed.PurchasedInfo
import unnamed.IabSubscriptionRepository
import kotlinx.coroutines.flow.Flow
import unnamed.ConnectionState
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.StateFlow
import unnamed.SubscriptionProductDetail

class InAppBillingUseCaseImpl @Inject constructor(
    private val loginRepository: LoginRepository,
    private val iabRepository: IabSubscriptionRepository,
    private val inAppBillingRepository: InAppBillingRepository
) : IabRepository {

    override fun observeConnection(): StateFlow<ConnectionState> = inAppBillingRepository.getConnectionState()

    /**
     * The check emits a single Unit only on a match, so the loader runs once; its value is wrapped
     * in a one-element list for queryProductDetails, and the result is paired with the original
     * detail.
     */
    override fun startPurchase(detail: SubscriptionProductDetail): Flow<PurchasableProductDetail> {
        return checkEncryptedMsnoMatched(detail.encryptedMsno)
            .flatMapMerge { ProductDetailLoader(detail) }
            .flatMapMerge {
                PurchasableProductDetailFlow(
                    inAppBillingRepository.queryProductDetails(listOf(it)),
                    detail
                )
            }
    }

    /**
     * The builder hands its collector to PurchaseErrorHandler, so that handler decides what is
     * emitted, anew on each collection.
     */
    override fun handleError(iabException: IabException): Flow<IabRepository.IabResult> =
        flow { PurchaseErrorHandler(iabException).invoke(this) }

    /**
     * receipt.userId is checked against the logged-in MSNO; getSid then re-checks login before its
     * sid becomes the stateId for checkSubscription.
     */
    override fun restorePurchase(receipt: PurchaseReceipt): Flow<IabAcknowledgeInfo> =
        checkEncryptedMsnoMatched(receipt.userId)
            .flatMapMerge { getSid() }
            .flatMapMerge { stateId ->
                iabRepository.checkSubscription(stateId, receipt.productId, receipt.purchaseToken)
            }

    override fun createOrder(
        productId: String,
        encryptedMsno: String,
        accountId: String?,
        profileId: String?,
        info: PurchasedInfo
    ): Flow<PurchaseReceipt> {
        // No login or MSNO check runs here; encryptedMsno goes to FirstPurchaseReceiptFlow as
        // given, with the purchases matching productId.
        return queryPurchases(productId, info)
            .flatMapMerge { purchaseDetails ->
                FirstPurchaseReceiptFlow(
                    productId,
                    accountId,
                    profileId,
                    encryptedMsno
                ).invoke(purchaseDetails)
            }
    }

    override fun consumePurchase(params: PurchasableProductDetail): Flow<Unit> =
        checkEncryptedMsnoMatched(params.msno)
            .flatMapMerge {
                inAppBillingRepository.launchBillingFlow(
                    IabPurchaseParams(
                        params.details,
                        params.offerToken,
                        params.accountId.let {
                            // Null and empty accountId both become "", e.g. null gives "" and "a1"
                            // stays "a1"; a null profileId also becomes "".
                            if (it.isNullOrEmpty()) "" else it
                        },
                        params.profileId ?: ""
                    )
                )
            }

    override fun getBillingConfig(): Flow<PurchasedInfo> {
        return inAppBillingRepository.queryPurchases(ProductType.SUBS)
            .let { SubscriptionPurchasesWrapper(it) }
    }

    override fun getStoreInfo(): Flow<SubscriptionProductDetail> {
        // combine pairs the single sid and encrypted MSNO values; NOT_LOGIN from either, or a
        // getSubscriptions failure, is caught below, but errors thrown downstream of catch are
        // not.
        return combine(getSid(), getEncryptedMsno()) { rSid, rMsno ->
            Pair(rSid, rMsno)
        }.flatMapMerge { pair ->
            SubscriptionDetailFlow(
                iabRepository.getSubscriptions(pair.first),
                pair
            )
        }.catch { error ->
            // 處理有機會出現的錯誤
            SubscriptionErrorHandler().handle(error)
        }
    }

    /**
     * 查詢商品
     * @param productId
     */
    override fun queryProducts(productId: String): Flow<List<PurchaseItem>> {
        // Placed before flatMapMerge, this catch covers only getBillingConfig failures and gives
        // the handler the collector; errors from queryPurchases propagate.
        return getBillingConfig()
            .catch { error -> BillingConfigErrorHandler(error).invokeForCollector(this) }
            .flatMapMerge { info ->
                queryPurchases(productId, info)
            }
    }

    /**
     * 檢查訂閱狀況
     */
    override fun checkPurchase(productId: String): Flow<Unit> =
        queryProducts(productId).map {
            // 檢查當前是否已經訂閱
            NoExistingPurchaseCheck(productId).invoke(it)
        }

    override fun getRequestToken(productId: String, packageName: String): Flow<String> =
        inAppBillingRepository.getSubscriptionsManagePageUrl(productId, packageName)

    /**
     * 檢查加密的會員id
     * @param encryptedMsno
     */
    private fun checkEncryptedMsnoMatched(
        encryptedMsno: String
    ): Flow<Unit> = getEncryptedMsno()
        .flatMapMerge {
            // Runs once per emitted MSNO; a logged-out user fails with NOT_LOGIN before any
            // comparison.
            EncryptedMsnoMatchCheck(encryptedMsno).invoke(it)
        }

    override fun queryPurchases(productId: String, info: PurchasedInfo): Flow<List<PurchaseItem>> =
        flow {
            /**
             * 藉由商品ID過濾是否有符合的商品
             */
            PurchasedReceiptFilter(info, productId).invoke(this)
        }

    /**
     * isLogin is read at collection time; the current encryptedMsno is emitted once when logged
     * in, otherwise NOT_LOGIN is thrown to the collector.
     */
    private fun getEncryptedMsno() = flow {
        if (loginRepository.isLogin().not()) {
            throw InAppBillingException(
                InAppBillingException.ErrorCode.NOT_LOGIN,
                "User is not logged in"
            )
        }
        emit(loginRepository.encryptedMsno)
    }

    /**
     * Same login guard as getEncryptedMsno, but emits the sid used by restorePurchase and
     * getStoreInfo.
     */
    private fun getSid() = flow {
        if (loginRepository.isLogin().not()) {
            throw InAppBillingException(
                InAppBillingException.ErrorCode.NOT_LOGIN,
                "User is not logged in"
            )
        }
        emit(loginRepository.sid)
    }

    companion object {
        const val TAG = "InAppBillingUseCaseImpl"
        const val ERROR_NOT_LOGGED_IN = "User is not logged in"
        const val ERROR_MSNO_MISMATCH =
            "The provided MSNO does not match the logged-in user's MSNO"
        const val ERROR_UNKNOWN = "Unknown error occurred"
        const val ERROR_NO_PRODUCTS = "No available subscription products"
    }
}
