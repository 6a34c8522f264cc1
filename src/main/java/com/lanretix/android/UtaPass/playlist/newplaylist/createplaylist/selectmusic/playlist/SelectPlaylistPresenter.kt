/*
 * Fits the playlist-selection contract onto the shared select-music presenter, adding no behavior
 * and passing the injected executor to the base class.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.playlist

import com.lanretix.android.UtaPass.di.scope.FragmentScope
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.SelectMusicBasePresenter
import javax.inject.Inject

/**
 * With no body, every SelectPlaylistContract.Presenter member must come from
 * SelectMusicBasePresenter or interface defaults.
 */
@FragmentScope
class SelectPlaylistPresenter @Inject constructor( executor: UseCaseExecutor ): SelectMusicBasePresenter( executor ), SelectPlaylistContract.Presenter
