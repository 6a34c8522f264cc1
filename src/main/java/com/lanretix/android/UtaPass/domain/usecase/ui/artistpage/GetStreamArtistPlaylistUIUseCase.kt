/*
 * Builds the playlist section of a stream artist page. When the response flags a best playlist,
 * its first entry is shown as a separate item, built from the full channel detail with a joined
 * track-name line and a play flag. The other playlists follow as a title row, up to five rows and
 * a view-all row. query and queryFrom only feed the channel detail request, and a null artist id
 * makes execute do nothing.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.artistpage

import com.lanretix.android.UtaPass.data.model.ArtistBestPlaylistItem
import com.lanretix.android.UtaPass.data.model.TitleItemInfo
import com.lanretix.android.UtaPass.data.model.ViewAllInfo
import com.lanretix.android.UtaPass.data.repository.artistpage.StreamArtistPlaylistRepository
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository
import com.lanretix.android.UtaPass.data.repository.playlist.ChannelRepository
import com.lanretix.android.UtaPass.domain.usecase.UseCase
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase
import javax.inject.Inject

class GetStreamArtistPlaylistUIUseCase @Inject constructor(
    private val playlistBehaviorUseCase: PlaylistBehaviorUseCase,
    private val streamArtistPlaylistRepository: StreamArtistPlaylistRepository,
    private val channelRepository: ChannelRepository,
    private val loginRepository: LoginRepository
) : UseCase() {

    private var artistId: String? = null
    /**
     * Forwarded unchanged, along with queryFrom, to getDetailChannel when the best playlist is
     * fetched; both stay at their initial value until their setters run.
     */
    private var query: String = ""
    private var queryFrom: String = ""

    override fun execute() {
        artistId?.let {
            try {
                val resultData: MutableList<Any> = mutableListOf()
                // Stays false when there is no best playlist.
                var playAction = false
                val response =
                    streamArtistPlaylistRepository.getStreamArtistPlaylistInfo(loginRepository.sid, it)
                val publicPlaylists = response.playlists
                if (publicPlaylists.isNotEmpty()) {
                    // The best playlist is taken as index 0 of the public list, and its detail is
                    // fetched to obtain the tracks.
                    if (response.hasArtistBestPlaylist){
                        //bestPlaylist always be public
                        val bestPlaylist = publicPlaylists[0]
                        // fetch detail to get trackList
                        val bestChannel = channelRepository.getDetailChannel(loginRepository.sid,bestPlaylist.id,query,queryFrom,false)
                        // Joins the track names with a separator between them but none after the
                        // last; for tracks A, B and C the result is A, separator, B, separator, C.
                        val stringBuffer = StringBuffer()
                        bestChannel.tracks.forEachIndexed { index, playlistTrack ->
                            stringBuffer.append(playlistTrack.track.trackName)
                            if (index < bestChannel.tracks.size - 1) {
                                stringBuffer.append("\u30fb")
                            }
                        }
                        // The item is playable unless the behavior use case returns Disable.
                        playAction = playlistBehaviorUseCase.getPlayAction(bestChannel) != PlaylistBehaviorUseCase.PlayAction.Disable
                        val artistBestPlaylistItem =
                            ArtistBestPlaylistItem(bestChannel, stringBuffer.toString(), playAction)
                        resultData.add(artistBestPlaylistItem)
                    }
                    // all playlists just 1
                    if (!(response.hasArtistBestPlaylist && publicPlaylists.size == 1)) {
                        resultData.add(TitleItemInfo(TitleItemInfo.Type.STREAM_ARTIST_PLAYLIST, false, false))
                        // listSize is the end index of the window; with a best playlist, the
                        // window starts at 1 so it still holds up to five other playlists.
                        val listSize =
                            (if (response.hasArtistBestPlaylist) 1 else 0) + 5
                        // Example: a best playlist and 8 playlists gives subList(1, 6), so five
                        // rows; no best playlist and 4 playlists gives subList(0, 4).
                        if (publicPlaylists.size > listSize) {
                            publicPlaylists.subList(
                                if (response.hasArtistBestPlaylist) 1 else 0,
                                listSize
                            )
                        } else {
                            publicPlaylists.subList(
                                if (response.hasArtistBestPlaylist) 1 else 0,
                                publicPlaylists.size
                            )
                        }.let { dataList ->
                            resultData.addAll(dataList)
                        }

                        resultData.add(ViewAllInfo().apply {
                            type= ViewAllInfo.Type.STREAM_ARTIST_PLAYLIST
                            // Counts only playlists other than the best one, so with a best
                            // playlist and 8 playlists, 7 > 5 shows view-all, while 6 playlists
                            // gives 5 > 5, false.
                            isShowViewAll= publicPlaylists.size -
                                    (if (response.hasArtistBestPlaylist) 1 else 0) > 5
                        })
                    }
                }

                notifySuccessListener(
                    resultData,
                    loginRepository.isHighTierUser(),
                    loginRepository.isPremiumUser(),
                    loginRepository.isSmartPassUser()
                )
            } catch (e: Exception) {
                // Failures from the playlist, channel, behavior or tier calls are reported here
                // instead of being thrown.
                notifyErrorListener(e)
            }
        }
    }

    fun getArtistId() = artistId

    fun getQuery() = query

    fun getQueryFrom() = queryFrom

    fun setQuery(query: String) {
        this.query = query
    }

    fun setQueryFrom(queryFrom: String) {
        this.queryFrom = queryFrom
    }

    fun setArtistId(artistId: String?) {
        this.artistId = artistId
    }

}
