/*
 * Presenter for the liked-albums screen that adds nothing of its own: it passes the use-case
 * executor to BasePresenterImpl and relies on inherited behaviour.
 */
package com.lanretix.android.UtaPass.library.likedsongs.albums

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import javax.inject.Inject

@ChildFragmentScope
class LikedAlbumsPresenter @Inject constructor(executor: UseCaseExecutor) :
    BasePresenterImpl<LikedAlbumsContract.View?>(executor),
    LikedAlbumsContract.Presenter {
}
