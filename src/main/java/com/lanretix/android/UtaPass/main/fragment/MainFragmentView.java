/*
 * Screen operations the main fragment exposes to its presenter: tab setup, switching among the
 * stream, search, downloaded-song, library and pricing fragments, pricing visibility, and handlers
 * for pages reached by protocol.
 */
package com.lanretix.android.UtaPass.main.fragment;

import com.lanretix.android.UtaPass.base.BaseView;

public interface MainFragmentView extends BaseView {
    void initTabs();

    void showStreamFragment();

    void showSearchFragment();

    void showDownloadedSongFragment();

    void showLibraryFragment();

    void showPricingFragment();

    boolean isShowStreamFragment();

    void setPricingFragmentVisible(boolean isVisible);

    void onProtocolStreamPage();
    void onProtocolLibraryPage();
    void onProtocolPurchasedPage();
    void onProtocolNoMmidSong();
    void onPlanManagementPage();
}
