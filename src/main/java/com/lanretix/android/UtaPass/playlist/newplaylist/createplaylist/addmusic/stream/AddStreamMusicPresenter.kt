/*
 * Fragment-scoped presenter with no code of its own, passing the injected UseCaseExecutor to
 * BasePresenterImpl and using its behavior unchanged.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.di.scope.FragmentScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import javax.inject.Inject

@FragmentScope
class AddStreamMusicPresenter @Inject constructor(
    executor: UseCaseExecutor
) :
    BasePresenterImpl<AddStreamMusicContract.View>(executor), AddStreamMusicContract.Presenter {
}
