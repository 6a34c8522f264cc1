/*
 * Supplies an injectable presenter with no body of its own: SelectMusicBasePresenter, built with
 * the injected UseCaseExecutor, provides everything SelectAlbumContract.Presenter needs.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.album

import com.lanretix.android.UtaPass.di.scope.FragmentScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.SelectMusicBasePresenter
import javax.inject.Inject

/**
 * The scope annotation makes the injector reuse one instance within each fragment-scoped
 * component.
 */
@FragmentScope
class SelectAlbumPresenter @Inject constructor(
    executor: UseCaseExecutor
): SelectMusicBasePresenter(executor),
    SelectAlbumContract.Presenter
