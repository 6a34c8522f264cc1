/*
 * Presenter for the liked-playlist screen, scoped to a child fragment; it adds nothing of its own,
 * so all behaviour comes from BasePresenterImpl and its executor.
 */
package com.lanretix.android.UtaPass.playlist.likedplaylist

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import javax.inject.Inject

@ChildFragmentScope
class LikedPlaylistPresenter @Inject constructor(
    executor: UseCaseExecutor
)
    : BasePresenterImpl<LikedPlaylistContract.View>(executor),
    LikedPlaylistContract.Presenter
{

}
