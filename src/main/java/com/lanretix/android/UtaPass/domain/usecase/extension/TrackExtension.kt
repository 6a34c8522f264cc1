/*
 * Gathers track helpers for download state, playback validity, playlist lookup and raw audio
 * duration. getDownloadStatus derives one status from the downloading and media repositories. The
 * isWaitDownload, isNotDownloaded, isDownloaded and isDownloadAll checks all go through it, so
 * each check repeats those repository queries. The validity checks combine a track's MyUta,
 * high-tier and auth flags with login state, and the partition helpers split playlist tracks by
 * encrypted song id.
 */
package com.lanretix.android.UtaPass.domain.usecase.extension

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri

import androidx.annotation.RawRes

import com.lanretix.android.UtaPass.data.model.Playlist
import com.lanretix.android.UtaPass.data.model.PlaylistTrack
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository

/**
 * Checks run in a fixed order and the first hit wins, so a song that is queued and already stored
 * still reports WAIT_DOWNLOAD.
 */
fun TrackProperty.getDownloadStatus(
    downloadingSongRepository: DownloadingSongRepository,
    mediaRepository: MediaRepository
): StreamAudio.DownloadStatus {
    if (downloadingSongRepository.isSongWaitToDownload(this)) {
        return StreamAudio.DownloadStatus.WAIT_DOWNLOAD
    }

    if (downloadingSongRepository.isSongDownloading(this)) {
        return StreamAudio.DownloadStatus.DOWNLOADING
    }

    // A song counts as downloaded when the media repository returns a track for its encrypted id.
    if (mediaRepository.getTrack(encryptedSongId, 268435456) != null) {
        return StreamAudio.DownloadStatus.DOWNLOADED
    }

    return StreamAudio.DownloadStatus.NOT_DOWNLOAD
}

/**
 * A missing or empty artist name is treated as various artists.
 */
fun TrackInfo.isVariousArtist(): Boolean {
    return artist.isVariousArtists || artist.name.isNullOrEmpty()
}

/**
 * Returns the first matching position, or 0 when none matches, so tracks [a, b] give 1 for b and 0
 * for both a and an unknown id.
 */
fun Playlist.getIndexByTrackId(encryptedSongId: String): Int =
    tracks.map { it.trackProperty.encryptedSongId }.indexOf(encryptedSongId).takeIf { it != -1 } ?: 0


/**
 * Non-high-tier users always get false; for high-tier users an empty list gives true, since all
 * holds on no elements.
 */
fun List<PlaylistTrack>.isDownloadAll(
    loginRepository: LoginRepository,
    downloadingSongRepository: DownloadingSongRepository,
    mediaRepository: MediaRepository
): Boolean {

    return if (loginRepository.isHighTierUser())
        all { it.track is StreamAudio && it.track.property.isDownloaded(downloadingSongRepository, mediaRepository) }
    else
        false
}


private fun TrackProperty.isDownloadStatus(
    status: StreamAudio.DownloadStatus,
    downloadingSongRepository: DownloadingSongRepository,
    mediaRepository: MediaRepository
): Boolean {
    return status == getDownloadStatus(downloadingSongRepository, mediaRepository)
}

fun TrackProperty.isWaitDownload(
    downloadingSongRepository: DownloadingSongRepository,
    mediaRepository: MediaRepository
): Boolean = isDownloadStatus(
    StreamAudio.DownloadStatus.WAIT_DOWNLOAD,
    downloadingSongRepository,
    mediaRepository
)

fun TrackProperty.isNotDownloaded(
    downloadingSongRepository: DownloadingSongRepository,
    mediaRepository: MediaRepository
): Boolean = isDownloadStatus(
    StreamAudio.DownloadStatus.NOT_DOWNLOAD,
    downloadingSongRepository,
    mediaRepository
)

fun TrackProperty.isDownloaded(
    downloadingSongRepository: DownloadingSongRepository,
    mediaRepository: MediaRepository
): Boolean = isDownloadStatus(
    StreamAudio.DownloadStatus.DOWNLOADED,
    downloadingSongRepository,
    mediaRepository
)

fun TrackInfo.isUnauthorizedMyUtaSongWithHTGP(isHighTierGracePeriod: Boolean): Boolean =
    isHighTierGracePeriod && property.isMyUta && isUnAuthStatus

/**
 * && binds tighter than ||, so license expiry only invalidates MyUta or high-tier songs.
 */
fun TrackInfo.isSongInvalid(loginRepository: LoginRepository): Boolean {
    return isHighTierSongInvalid() ||
            isMyUtaSongInvalid(loginRepository.isInGracePeriod(), loginRepository.isHighTierUser()) ||
            loginRepository.isLicenseExpired() && (property.isMyUta || property.isHighTier)
}

/**
 * During a grace period, MyUta songs stay valid only for high-tier users.
 */
fun TrackInfo.isMyUtaSongInvalid(inGracePeriod: Boolean, isHighTierUser: Boolean): Boolean =
    property.isMyUta && ((inGracePeriod && isHighTierUser.not()) || isAuthStatusInvalid)

fun TrackInfo.isHighTierSongInvalid() = property.isHighTier && isAuthStatusInvalid

fun TrackInfo.isAuthorized() = authStatus == 1

/**
 * Keeps the original order in both parts; every track whose id is in targetIds goes to the first
 * list.
 */
fun List<PlaylistTrack>.partitionTrack(targetIds: List<String>): Pair<List<PlaylistTrack>, List<PlaylistTrack>> {
    val trueList = mutableListOf<PlaylistTrack>()
    val falseList = mutableListOf<PlaylistTrack>()
    this.forEach {
        if (targetIds.contains(it.trackProperty.encryptedSongId)) {
            trueList += it
        } else {
            falseList += it
        }
    }
    return Pair(trueList, falseList)
}

/**
 * Only the first matching track is returned, so later duplicates of targetId appear in neither
 * part: [a, b, a] with a gives (a, [b]).
 */
fun List<PlaylistTrack>.partitionTrack(targetId: String): Pair<PlaylistTrack?, List<PlaylistTrack>> {
    val trueList = mutableListOf<PlaylistTrack>()
    val falseList = mutableListOf<PlaylistTrack>()
    this.forEach {
        if (it.trackProperty.encryptedSongId == targetId) {
            trueList += it
        } else {
            falseList += it
        }
    }
    val (first, second) = Pair(trueList, falseList)
    return Pair(first.getOrNull(0), second)
}

/**
 * Reads duration metadata for a raw resource through its android.resource URI, returning 0 when
 * the retriever reports no duration.
 */
fun Context.getRawTrackDurationInMills(@RawRes resId: Int): Int {
    return Uri.parse("android.resource://$packageName/$resId").let { uri ->
        MediaMetadataRetriever().run {
            setDataSource(this@getRawTrackDurationInMills, uri)
            extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toInt() ?: 0
        }
    }
}
