/*
 * Groups the liked-songs tab's View and Presenter interfaces; neither adds members, and Presenter
 * is typed to this View.
 */
package com.lanretix.android.UtaPass.library.likedsongs;

import com.lanretix.android.UtaPass.base.BasePresenter;
import com.lanretix.android.UtaPass.base.BaseView;

public final class LikedSongTabContract {
    public LikedSongTabContract() {

    }

    public interface View extends BaseView {

    }

    public interface Presenter extends BasePresenter<LikedSongTabContract.View> {

    }
}
