/*
 * Screen callbacks that PromoPresenterImpl uses to show the promo list, a loading state, or a
 * no-network, service-unavailable or maintenance page.
 */
package com.lanretix.android.UtaPass.stream.promo;

import com.lanretix.android.UtaPass.base.BaseView;

import java.util.List;

public interface PromoView extends BaseView {
    void initPromoList(List promoUIItemList);
    void showNoNetworkPage();
    void showServiceUnavailablePage();
    void showLoading();
    void onDataLoaded();
    void showSystemMaintenancePage(String errorMessage);
}
