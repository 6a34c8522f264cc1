/*
 * Presenter for the my-playlist screen, one per fragment scope; all behaviour comes from
 * BasePresenterImpl with the injected executor.
 */
package com.lanretix.android.UtaPass.playlist.myplaylist

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.di.scope.FragmentScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import javax.inject.Inject

@FragmentScope
class MyPlaylistPresenter @Inject constructor(
    executor: UseCaseExecutor
)
    : BasePresenterImpl<MyPlaylistContract.View>(executor),
    MyPlaylistContract.Presenter
{

}
