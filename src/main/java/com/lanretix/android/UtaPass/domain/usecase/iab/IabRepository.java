/*
 * Declares the in-app billing contract that the domain layer depends on. Every operation returns a
 * Kotlin Flow, except observeConnection, which returns a StateFlow. The result types chain into
 * the parameter types: getStoreInfo emits the SubscriptionProductDetail that startPurchase takes,
 * and startPurchase emits the PurchasableProductDetail that consumePurchase takes.
 * getBillingConfig emits the PurchasedInfo that createOrder and queryPurchases take, and
 * createOrder emits the PurchaseReceipt that restorePurchase takes. IabResult gives handleError a
 * small set of outcome values to emit.
 */
package com.lanretix.android.UtaPass.domain.usecase.iab;

import com.lanretix.android.UtaPass.data.iab.data.IabException;

import java.util.List;

import unnamed.ConnectionState;
import org.jetbrains.annotations.NotNull;
import unnamed.IabAcknowledgeInfo;
import unnamed.PurchaseReceipt;
import unnamed.PurchaseItem;
import unnamed.SubscriptionProductDetail;
import unnamed.PurchasableProductDetail;
import unnamed.PurchasedInfo;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import org.jetbrains.annotations.Nullable;
import kotlinx.coroutines.flow.StateFlow;

public interface IabRepository {

    /**
     * Base of the outcomes that handleError emits. Neither shown subclass overrides equals, so
     * callers must compare by reference against each subclass's shared INSTANCE.
     */
    abstract class IabResult {
        /**
         * The marker argument is ignored and the call delegates to the no-argument constructor.
         * Both subclasses reach the base through this overload by passing null.
         */
        public IabResult(DefaultConstructorMarker marker) {
            this();
        }

        public IabResult() {
        }

        /**
         * Outcome with no fields. Because equals is inherited from Object, a separately
         * constructed object does not equal INSTANCE.
         */
        public static final class IabFailureUnavailable extends IabResult {
            @NotNull
            public static final IabResult.IabFailureUnavailable INSTANCE = new IabResult.IabFailureUnavailable();

            public IabFailureUnavailable() {
                super(null);
            }
        }

        public static final class IabFailureOther extends IabResult {
            @NotNull
            public static final IabResult.IabFailureOther INSTANCE = new IabResult.IabFailureOther();

            public IabFailureOther() {
                super(null);
            }
        }
    }

    @NotNull
    Flow<SubscriptionProductDetail> getStoreInfo();

    @NotNull
    Flow<PurchasableProductDetail> startPurchase(@NotNull SubscriptionProductDetail productDetails);

    @NotNull
    Flow<PurchasedInfo> getBillingConfig();

    @NotNull
    Flow<String> getRequestToken(@NotNull String msno, @NotNull String productId);

    @NotNull
    Flow<Unit> checkPurchase(@NotNull String json);

    @NotNull
    Flow<Unit> consumePurchase(@NotNull PurchasableProductDetail purchasableProductDetail);

    @NotNull
    Flow<List<PurchaseItem>> queryProducts(@NotNull String productId);

    @NotNull
    Flow<IabAcknowledgeInfo> restorePurchase(@NotNull PurchaseReceipt tranceOrderId);

    /**
     * Turns a raw IabException into an IabResult stream, so callers can branch on outcome values
     * instead of catching the exception.
     */
    @NotNull
    Flow<IabResult> handleError(@NotNull IabException error);

    /**
     * orderId and chargeIdToUpdate are the only nullable inputs. purchasedInfo is the same type
     * that getBillingConfig emits.
     */
    @NotNull
    Flow<PurchaseReceipt> createOrder(
        @NotNull String productId,
        @NotNull String planProviderType,
        @Nullable String orderId,
        @Nullable String chargeIdToUpdate,
        @NotNull PurchasedInfo purchasedInfo
    );

    @NotNull
    Flow<List<PurchaseItem>> queryPurchases(@NotNull String productId, @NotNull PurchasedInfo purchasedInfo);

    /**
     * A StateFlow always holds a current value, so a new collector receives the latest
     * ConnectionState at once instead of waiting for a change.
     */
    @NotNull
    StateFlow<ConnectionState> observeConnection();

}
