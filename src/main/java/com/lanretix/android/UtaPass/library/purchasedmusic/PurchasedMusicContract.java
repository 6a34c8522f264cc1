/*
 * Pairs an empty View interface with a Presenter typed to that View, adding nothing beyond
 * BaseView and BasePresenter.
 */
package com.lanretix.android.UtaPass.library.purchasedmusic;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

public final class PurchasedMusicContract {

    public interface View extends BaseView {

    }

    public interface Presenter extends BasePresenter<View> {

    }

}
