/*
 * Reacts to scan results for downloaded songs by checking whether a track is a re-downloaded MyUta
 * song and, if so, bringing the related local data up to date. onEvent is the only public entry
 * point, and it runs only for high-tier GP users and scan results whose action is 2. It hands the
 * check use case to the executor, and the check's success listener then starts four private
 * helpers. Each helper takes a use case from its provider, sets its input fields, and submits it
 * asynchronously under TAG.
 */
package com.lanretix.android.UtaPass.interactor

import com.lanretix.android.UtaPass.data.manager.event.ScanEvent
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor
import com.lanretix.android.UtaPass.domain.usecase.createplaylist.SyncReDownloadMyUtaWithPlaylistUseCase
import com.lanretix.android.UtaPass.domain.usecase.history.SyncReDownloadMyUtaWithHistoryUseCase
import com.lanretix.android.UtaPass.domain.usecase.like.SyncReDownloadMyUtaWithFavoriteUseCase
import com.lanretix.android.UtaPass.domain.usecase.myuta.AddReDownloadedMyUtaInfoUseCase
import com.lanretix.android.UtaPass.domain.usecase.myuta.CheckIsReDownloadMyUtaUseCase

import de.greenrobot.event.EventBus

import javax.inject.Inject
import javax.inject.Provider

private val TAG = ReDownloadMyUtaInteractor::class.java.simpleName

/**
 * All use cases come in as Providers rather than instances, so each call builds its request on
 * whatever object get() returns instead of holding one long-lived use case.
 */
class ReDownloadMyUtaInteractor @Inject constructor(
    eventBus: EventBus,
    executor: UseCaseExecutor,
    private val loginRepository: LoginRepository,
    private val addReDownloadedMyUtaInfoUseCaseProvider: Provider<AddReDownloadedMyUtaInfoUseCase>,
    private val syncReDownloadMyUtaWithFavoriteUseCaseProvider: Provider<SyncReDownloadMyUtaWithFavoriteUseCase>,
    private val syncReDownloadMyUtaWithHistoryUseCaseProvider: Provider<SyncReDownloadMyUtaWithHistoryUseCase>,
    private val syncReDownloadMyUtaWithPlaylistUseCaseProvider: Provider<SyncReDownloadMyUtaWithPlaylistUseCase>,
    private val checkIsReDownloadMyUtaUseCase: Provider<CheckIsReDownloadMyUtaUseCase>
) : Interactor(eventBus, executor) {

    /**
     * Records the re-download by linking the local track id to the encrypted song id; both come
     * from the track returned by the check.
     */
    private fun addReDownloadMyUtaInfo(localTrackId: Long, encryptedSongId: String) {
        executor.asyncExecute(
            addReDownloadedMyUtaInfoUseCaseProvider.get().apply {
                trackId = localTrackId
                this.encryptedSongId = encryptedSongId
            },
            TAG
        )

    }

    private fun syncFavoriteState(encryptedSongId: String) {
        executor.asyncExecute(
            syncReDownloadMyUtaWithFavoriteUseCaseProvider.get().apply {
                this.encryptedSongId = encryptedSongId
            },
            TAG
        )
    }

    private fun syncHistoryState(localTrackId: Long) {
        executor.asyncExecute(
            syncReDownloadMyUtaWithHistoryUseCaseProvider.get().apply {
                this.trackId = localTrackId
            },
            TAG
        )
    }

    private fun syncLocalPlaylistState(trackProperty: TrackProperty) {
        executor.asyncExecute(
            syncReDownloadMyUtaWithPlaylistUseCaseProvider.get().apply {
                this.trackProperty = trackProperty
            },
            TAG
        )
    }

    fun onEvent(event: ScanEvent.ScanDownloadedSongResult) {
        // Both conditions must hold, or no work is queued at all; any other action value or user
        // tier leaves the event unhandled.
        if (loginRepository.isHighTierGPUser() && 2 == event.action) {
            executor.asyncExecute(checkIsReDownloadMyUtaUseCase.get().apply {
                this.trackProperty = event.trackProperty
                // The result arrives as an indexed collection whose first element is cast to a
                // nullable TrackProperty; a null there means the track is not a re-download, and
                // nothing else is done.
                setOnSuccessListener {
                    (it[0] as TrackProperty?)?.let { trackProperty ->
                        val encryptedSongId = trackProperty.encryptedSongId!!
                        val trackId = trackProperty.id
                        // The four tasks are submitted in this order, and none receives another's
                        // result; favorites and history are keyed by id alone, while the playlist
                        // sync gets the whole TrackProperty.
                        addReDownloadMyUtaInfo(trackId, encryptedSongId)
                        syncFavoriteState(encryptedSongId)
                        syncHistoryState(trackProperty.id)
                        syncLocalPlaylistState(trackProperty)
                    }
                }
            }, TAG)
        }
    }

}
