/*
 * Presenter for the liked songs tab that adds no behaviour of its own. All of its work is
 * inherited from BasePresenterImpl, which receives the executor.
 */
package com.lanretix.android.UtaPass.library.likedsongs;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.base.BaseView;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

public class LikedSongsTabPresenterImpl extends BasePresenterImpl<BaseView> implements LikedSongTabPresenter<BaseView>  {

    public LikedSongsTabPresenterImpl(UseCaseExecutor executor) {
        super(executor);
    }
}
