/*
 * Pairs the category screen presenter with its view. The view adds nothing beyond the now-playing
 * playlist indicator view it extends.
 */
package com.lanretix.android.UtaPass.stream.category;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.nowplayingindicator.BaseNowplayingPlaylistIndicatorContract;

public interface CategoryContract {

    interface Presenter extends BasePresenter<View>{
    }

    interface View extends BaseNowplayingPlaylistIndicatorContract.View {
    }
}
