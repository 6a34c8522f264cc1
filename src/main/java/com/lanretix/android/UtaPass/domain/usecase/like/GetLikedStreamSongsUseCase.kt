/*
 * Builds one liked stream song list from the server and from the local liked-track table, and
 * delivers it with MyUta and download state checkers. execute first collects download state and
 * MyUta id info, then merges the two song sources. Any APIException raised along the way goes to
 * the error listener instead. The merged list is typed as Any because it mixes StreamAudio items
 * from the server with TrackProperty/LazyItem pairs from the local table. config uses the same
 * "LIKE_TRACK_LOCK" name as LikeLocalSongUseCase.
 */
package com.lanretix.android.UtaPass.domain.usecase.like

import android.util.Pair
import com.lanretix.android.UtaPass.common.util.SQLStringBuilder
import com.lanretix.android.UtaPass.data.api.base.APIException
import com.lanretix.android.UtaPass.data.model.DownloadStateChecker
import com.lanretix.android.UtaPass.data.model.MyUtaStateChecker
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.TrackInfo
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteSongRepository
import com.lanretix.android.UtaPass.data.repository.like.track.LikedTracksRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository
import com.lanretix.android.UtaPass.data.repository.media.model.LazyItem
import com.lanretix.android.UtaPass.data.repository.myuta.id.MyUtaIdRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig
import com.lanretix.android.UtaPass.domain.usecase.UseCaseParamsBuilder
import com.lanretix.android.UtaPass.domain.usecase.UseCasePriority
import javax.inject.Inject

class GetLikedStreamSongsUseCase @Inject constructor(
    private val likedTracksRepository: LikedTracksRepository,
    private val loginRepository: LoginRepository,
    private val myUtaIdRepository: MyUtaIdRepository,
    private val favoriteSongRepository: FavoriteSongRepository,
    private val mediaRepository: MediaRepository,
    private val downloadingSongRepository: DownloadingSongRepository
) : UseCase() {

    override fun execute() {
        try {
            val onDeviceTrackIdList: List<String> =
                mediaRepository.getDownloadedEncryptedIdList(268435456)
            val waitingIdList: MutableList<String> =
                downloadingSongRepository.waitDownloadSongIdList.toMutableList()
            val downloadingSong =
                downloadingSongRepository.downloadingSong
            val downloadStateChecker =
                DownloadStateChecker(onDeviceTrackIdList, waitingIdList, downloadingSong)

            // The sid is read through the nullable userInfo, so when there is no user, null is
            // passed on to getMyUtaIdInfo.
            val myUtaStateChecker = MyUtaStateChecker(
                myUtaIdRepository.getMyUtaIdInfo(
                    loginRepository.userInfo?.sid,
                    2
                )
            )

            notifySuccessListener(
                getUnDuplicateSongList(),
                myUtaStateChecker,
                downloadStateChecker
            )
        } catch (e: APIException) {
            // Only APIException is caught here; any other exception propagates out of execute, and
            // neither listener is called.
            notifyErrorListener(e)
            e.printStackTrace()
        }
    }

    override fun config(): UseCaseConfig = UseCaseParamsBuilder()
        .addTag(GetLikedStreamSongsUseCase::class.java.simpleName)
        .lock("LIKE_TRACK_LOCK")
        .priority(UseCasePriority.MID)
        .build()

    // Server songs first, then local liked songs that have no match among them
    private fun getUnDuplicateSongList(): MutableList<Any> {
        val list = mutableListOf<Any>()
        val songFromLocal = getLikedStreamSongFromLocal()
        val songFromServer = getLikedStreamSongFromServer()
        if (!songFromLocal.isNullOrEmpty()) {
            if (!songFromServer.isNullOrEmpty()) {
                list.addAll(songFromServer)
                // Example: server [A, B] and local [a, c], where a's encrypted id equals B's, give
                // [A, B, c]. The id lookup runs once for each server song compared until a match
                // is found, so the cost grows with local size times server size.
                songFromLocal.forEach { liked ->
                    val isDuplicate = songFromServer.any { stream ->
                        mediaRepository.getEncryptedTrackIdFromIndexId(liked.first.id) == stream.property.encryptedSongId
                    }
                    // The contains check also drops a local pair equal to one already added, since
                    // android.util.Pair compares both components.
                    if (!isDuplicate && !list.contains(liked)) {
                        list.add(liked)
                    }
                }
            } else {
                // Reached when the server list is null or empty; the local list is used as it is.
                list.addAll(songFromLocal)
            }
        } else {
            // Reached when the local list is null or empty; the server list alone becomes the
            // result.
            list.addAll(songFromServer!!)
        }

        return list
    }

    private fun getLikedStreamSongFromLocal(): List<Pair<TrackProperty, LazyItem<out TrackInfo>>>? {
        // Same selection shape as GetLikedLocalSongsUseCase with a different content_authority
        // mask, sorted newest create_date first.
        val selection =
            SQLStringBuilder.Condition.BitwiseInclude(
                "mime_type",
                1
            )
                .And(
                    SQLStringBuilder.Condition.BitwiseMatch(
                        "content_authority",
                        12288
                    )
                )

        val sort = SQLStringBuilder.Clause.Desc("create_date")

        return likedTracksRepository.getLikedTracks(
            selection.toString(),
            sort.toString()
        )
    }

    private fun getLikedStreamSongFromServer(): List<StreamAudio>? {
        // Fetched with GetPolicy.SOURCE and the current sid; getUnDuplicateSongList calls this
        // after the local query.
        return favoriteSongRepository.getFavoriteSongs(
            GetPolicy.SOURCE.value,
            loginRepository.sid
        )
    }
}
