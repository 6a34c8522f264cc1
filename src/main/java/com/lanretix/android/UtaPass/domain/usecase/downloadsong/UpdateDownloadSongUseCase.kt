package com.lanretix.android.UtaPass.domain.usecase.downloadsong

import com.lanretix.android.UtaPass.common.util.KKDebug
import com.lanretix.android.UtaPass.data.api.ticket.TicketException
import com.lanretix.android.UtaPass.data.common.NetworkDetector
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.streamaudio.TicketRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase

import javax.inject.Inject

/**
 * Checks a downloaded high tier track against its normal ticket when it is played, as
 * UpdateMyUtaUseCase does for MyUta tracks: a changed cover is stored, and ticket error -301
 * marks the track's auth status -1. trackProperty must be set before execute.
 */
class UpdateDownloadSongUseCase @Inject constructor(
        private val loginRepository: LoginRepository,
        private val mediaRepository: MediaRepository,
        private val ticketRepository: TicketRepository,
        private val networkDetector: NetworkDetector) : UseCase() {

    lateinit var trackProperty: TrackProperty

    override fun execute() {
        // Nothing is requested while offline or for tracks that are not high tier.
        if (!networkDetector.isConnected() || !trackProperty.isHighTier) {
            return
        }
        try {
            val ticket = ticketRepository.getNormalTicket(loginRepository.sid, trackProperty.encryptedSongId)
            val cachedCoverUrl = mediaRepository.getExtraMetadata(trackProperty.id, MediaRepository.ExtraKey.COVER_URL) as String?
            if (ticket.albumCoverURL != null && ticket.albumCoverURL != cachedCoverUrl) {
                mediaRepository.updateCover(trackProperty, ticket.albumCoverURL)
            }
        } catch (e: TicketException) {
            if (e.errorCode == -301) {
                mediaRepository.updateTrackAuthStatus(trackProperty, -1)
            }
        } catch (e: Exception) {
            KKDebug.w("Failed to update the downloaded song. Error message: " + e.message)
        }
    }
}
