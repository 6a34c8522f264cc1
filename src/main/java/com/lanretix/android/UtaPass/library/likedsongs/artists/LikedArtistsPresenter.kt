/*
 * Ties the liked-artists view contract to the base presenter under ChildFragmentScope, passing the
 * injected executor up. It adds no behaviour of its own.
 */
package com.lanretix.android.UtaPass.library.likedsongs.artists

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor

import javax.inject.Inject

@ChildFragmentScope
class LikedArtistsPresenter @Inject constructor(executor: UseCaseExecutor) :
    BasePresenterImpl<LikedArtistsContract.View>(executor), LikedArtistsContract.Presenter {
}
