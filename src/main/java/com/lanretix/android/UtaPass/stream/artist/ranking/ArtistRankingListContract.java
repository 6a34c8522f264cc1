/*
 * Groups the artist ranking list view and presenter types, tying the presenter to that view
 * through BasePresenter.
 */
package com.lanretix.android.UtaPass.stream.artist.ranking;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

public interface ArtistRankingListContract {
    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View>{
    }
}
