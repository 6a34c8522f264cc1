/*
 * Pairs the artist detail screen's View and Presenter; both only extend their base contracts.
 */
package com.lanretix.android.UtaPass.detail.artist;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

public interface ArtistDetailContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
