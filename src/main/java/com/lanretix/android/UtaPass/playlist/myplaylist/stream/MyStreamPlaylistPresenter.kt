/*
 * Stream playlist presenter with no body; it passes the executor to BasePresenterImpl, and its
 * class-level @FragmentScope gives one instance per fragment component.
 */
package com.lanretix.android.UtaPass.playlist.myplaylist.stream

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.di.scope.FragmentScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import javax.inject.Inject

@FragmentScope
class MyStreamPlaylistPresenter @Inject constructor(
    executor: UseCaseExecutor
) : BasePresenterImpl<MyStreamPlaylistContract.View>(executor),
    MyStreamPlaylistContract.Presenter
