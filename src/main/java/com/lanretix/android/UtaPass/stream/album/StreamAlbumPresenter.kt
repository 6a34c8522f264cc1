/*
 * Presenter for the stream album screen that adds nothing of its own, taking all behaviour and the
 * injected use case executor from BasePresenterImpl.
 */
package com.lanretix.android.UtaPass.stream.album

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.di.scope.FragmentScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor

import javax.inject.Inject

@FragmentScope
class StreamAlbumPresenter @Inject constructor(executor: UseCaseExecutor) :
        BasePresenterImpl<StreamAlbumContract.View>(executor), StreamAlbumContract.Presenter
