package com.lanretix.android.UtaPass.data.mapper

import com.lanretix.android.UtaPass.data.api.entity.songinfo.SongInfoMyPlaylistBean
import com.lanretix.android.UtaPass.data.api.entity.songinfo.StreamSongInfoAudioBean
import com.lanretix.android.UtaPass.data.api.entity.songinfo.StreamSongInfoEntity
import com.lanretix.android.UtaPass.data.extensions.ContentAuthorityExt
import com.lanretix.android.UtaPass.data.model.StreamAudio
import com.lanretix.android.UtaPass.data.model.library.MimeType
import com.lanretix.android.UtaPass.data.model.library.TrackProperty
import com.lanretix.android.UtaPass.data.model.scanner.FilePath
import com.lanretix.android.UtaPass.data.model.stream.StreamSongInfo

class StreamSongInfoMapper(
    private val playlistDataMapper: PlaylistDataMapper
) {
    /**
     * A null bean yields a StreamAudio with only its own defaults, since none of the fields below
     * are assigned.
     */
    private fun toStreamSongInfoAudio(
        songInfoAudioBean: StreamSongInfoAudioBean?
    ) = StreamAudio().apply {
        songInfoAudioBean?.run {
            property = TrackProperty(
                mimeType = MimeType(1, ""),
                contentAuthority = ContentAuthorityExt.createStreamContentAuthority(this.isSppOnDemand),
                filePath = FilePath.createStreamAudioFilePath(songId),
                trackId = -1L,
                songId = songId,
                contentId = contentId
            )
            trackName = songName
            // Only the first kana name is kept. An empty list leaves trackKanaName at its default.
            songKanaName.takeIf {
                it.isNotEmpty()
            }?.let {
                trackKanaName = it[0]
            }
            // Here this@apply is the StreamAudio being built and plain this is the bean, so
            // same-named properties copy across.
            this@apply.isrc = this.isrc
            // For example, 215 seconds from the server becomes 215000.
            this@apply.duration =
                this.duration * 1000 // Deliver in second from server then multiple with time second to keep in milisecond as android
            previewUrl = this.previewURL
            isMyUtaRegistered = this.myUtaRegistered
            this@apply.trackNumber = this.trackNumber
            this@apply.artist.id = this.artist.artistId
            this@apply.artist.name = this.artist.artistName
            this.artist.artistKanaName?.takeIf {
                it.isNotEmpty()
            }?.let {
                this@apply.artist.kanaName = it[0]
            }
            this@apply.artist.isVariousArtists = this.artist.isVariousArtists
            this@apply.album.id = this.album.albumId
            this@apply.album.name = this.album.albumName
            this.album.albumKanaName?.takeIf {
                it.isNotEmpty()
            }?.let {
                this@apply.album.kanaName = it[0]
            }
            // Album cover and album artist are written only when present; otherwise the
            // StreamAudio defaults remain.
            this.album.albumCoverInfo?.let {
                this@apply.album.cover = it.albumCoverURL
            }
            this.album.artist?.let { albumArtist ->
                this@apply.album.artist.name = albumArtist.artistName
                albumArtist.artistKanaName?.takeIf {
                    it.isNotEmpty()
                }?.let {
                    this@apply.album.artist.kanaName = it[0]
                }
            }
        }
    }

    /**
     * Returns null only when the entity or its data is null. A null song still produces an audio
     * object with default fields.
     */
    fun toStreamSongInfo(entity: StreamSongInfoEntity?): StreamSongInfo? =
        entity?.data?.run {
            StreamSongInfo(
                audio = toStreamSongInfoAudio(this.song),
                playlistContainThisSong = playlistDataMapper.toPlaylistInfo(
                    this.song?.playlistsContainThisSong
                ),
                myPlaylist = emptyList<SongInfoMyPlaylistBean>().run {
                    playlistDataMapper.toPlaylistInfo(this)
                }
            )
        }
}
