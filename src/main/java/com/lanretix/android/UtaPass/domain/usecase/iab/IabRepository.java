package com.lanretix.android.UtaPass.domain.usecase.iab;

import com.lanretix.android.UtaPass.data.iab.data.IabException;

import java.util.List;

import unnamed.ConnectionState;
import unnamed.Gm2;
import unnamed.IabAcknowledgeInfo;
import unnamed.IabOrder;
import unnamed.IabPurchase;
import unnamed.ProductDetails;
import unnamed.PurchasableProductDetail;
import unnamed.PurchasedInfo;
import unnamed.Qb0;
import unnamed.TL0;
import unnamed.g44;
import unnamed.jp2;
import unnamed.wA3;

public interface IabRepository {

    /**
     * Result type returned by handleError. Both failure kinds shown are field-less and exposed as
     * a shared INSTANCE.
     */
    abstract class IabResult {
        /**
         * The marker argument is ignored and the call only forwards to the no-arg constructor,
         * which is why subclasses pass null.
         */
        public IabResult(Qb0 marker) {
            this();
        }

        public IabResult() {
        }

        /**
         * There is no equals override here, so equality is by identity. Compare against INSTANCE
         * and do not construct new instances, or those checks will not match.
         */
        public static final class IabFailureUnavailable extends IabResult {
            @Gm2
            public static final IabResult.IabFailureUnavailable INSTANCE = new IabResult.IabFailureUnavailable();

            public IabFailureUnavailable() {
                super(null);
            }
        }

        public static final class IabFailureOther extends IabResult {
            @Gm2
            public static final IabResult.IabFailureOther INSTANCE = new IabResult.IabFailureOther();

            public IabFailureOther() {
                super(null);
            }
        }
    }

    @Gm2
    TL0<ProductDetails> getStoreInfo();

    @Gm2
    TL0<PurchasableProductDetail> startPurchase(@Gm2 ProductDetails productDetails);

    @Gm2
    TL0<PurchasedInfo> getBillingConfig();

    @Gm2
    TL0<String> getRequestToken(@Gm2 String msno, @Gm2 String productId);

    @Gm2
    TL0<g44> checkPurchase(@Gm2 String json);

    @Gm2
    TL0<g44> consumePurchase(@Gm2 PurchasableProductDetail purchasableProductDetail);

    @Gm2
    TL0<List<IabPurchase>> queryProducts(@Gm2 String productId);

    @Gm2
    TL0<IabAcknowledgeInfo> restorePurchase(@Gm2 IabOrder tranceOrderId);

    /**
     * Turns a billing exception into an IabResult value that callers can branch on.
     */
    @Gm2
    TL0<IabResult> handleError(@Gm2 IabException error);

    /**
     * orderId and chargeIdToUpdate carry a different annotation from the other parameters.
     */
    @Gm2
    TL0<IabOrder> createOrder(
        @Gm2 String productId,
        @Gm2 String planProviderType,
        @jp2 String orderId,
        @jp2 String chargeIdToUpdate,
        @Gm2 PurchasedInfo purchasedInfo
    );

    @Gm2
    TL0<List<IabPurchase>> queryPurchases(@Gm2 String productId, @Gm2 PurchasedInfo purchasedInfo);

    @Gm2
    wA3<ConnectionState> observeConnection();

}
