/*
 * Presenter for the add-local-music screen: it inherits all behaviour from BasePresenterImpl using
 * the injected executor and adds nothing of its own.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.local

import com.lanretix.android.UtaPass.base.BasePresenterImpl
import com.lanretix.android.UtaPass.di.scope.FragmentScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import javax.inject.Inject

@FragmentScope
class AddLocalMusicPresenter @Inject constructor(executor: UseCaseExecutor) : BasePresenterImpl<AddLocalMusicContract.View>(executor), AddLocalMusicContract.Presenter
