/*
 * Turns login and on-demand download events into work. Login starts a download-song sync and a
 * forced playlist refresh, both tagged. Download events queue or cancel downloads in
 * UtaPassOnDemandDownloadService. Login errors run a licence check over downloaded songs.
 */
package com.lanretix.android.UtaPass.interactor

import com.lanretix.android.UtaPass.data.model.login.LoginErrorEvent
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.OnDemandEvent
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.SyncDownloadSongUseCase
import com.lanretix.android.UtaPass.domain.usecase.login.LoginDomainEvent
import com.lanretix.android.UtaPass.domain.usecase.myuta.CheckAllDownloadedSongLicenceUseCase
import com.lanretix.android.UtaPass.domain.usecase.ui.playlist.GetMyStreamPlaylistsUIDataUseCase
import com.lanretix.android.UtaPass.library.myutamanagement.download.UtaPassOnDemandDownloadService

import de.greenrobot.event.EventBus

import javax.inject.Inject
import javax.inject.Provider

/**
 * Interacting events which related High tier feature (UTA Pass licence, Downloades listing etc...)
 */
class HighTierInteractor @Inject constructor(
        eventBus: EventBus,
        executor: UseCaseExecutor,
        private val downloadingSongRepository: DownloadingSongRepository,
        private val syncDownloadSongUseCaseProvider: Provider<SyncDownloadSongUseCase>,
        private val getMyStreamPlaylistsUIDataUseCaseProvider: Provider<GetMyStreamPlaylistsUIDataUseCase>,
        private val getCheckDownloadedLicenceUseCaseProvider: Provider<CheckAllDownloadedSongLicenceUseCase>
) : Interactor(eventBus, executor) {

    /**
     * Shared tag that groups every async use case this class launches.
     */
    private val TAG = HighTierInteractor::class.java.simpleName

    fun onEvent(event: LoginDomainEvent) {
        executor.asyncExecute(syncDownloadSongUseCaseProvider.get(), TAG)
        // isForceUpdate is set inside also, before the instance reaches the executor.
        executor.asyncExecute(getMyStreamPlaylistsUIDataUseCaseProvider.get().also { it.isForceUpdate = true }, TAG)
    }

    fun onEvent(event: OnDemandEvent.DownloadSong) {
        UtaPassOnDemandDownloadService.queueDownload(event.trackProperty)
    }

    fun onEvent(event: OnDemandEvent.DownloadSongs) {
        UtaPassOnDemandDownloadService.queueDownload(event.trackProperties)
    }

    /**
     * Clears the repository status, then the entry keyed by encrypted song ID, then cancels the
     * service download.
     */
    fun onEvent(event: OnDemandEvent.RemoveDownloadingSong) {
        downloadingSongRepository.removeDownloadingSongStatus(event.trackProperty)
        downloadingSongRepository.removeDownloadingSong(event.trackProperty.encryptedSongId)
        UtaPassOnDemandDownloadService.cancelDownload(event.trackProperty)
    }

    fun onEvent(event: LoginErrorEvent) {
        getCheckDownloadedLicenceUseCaseProvider.get().also {
            // The content authority must be set before asyncExecute, since the same instance is
            // handed over.
            it.setContentAuthority(268435456)
            executor.asyncExecute(it, TAG)
        }
    }

}
