/*
 * Models the actions the app can be asked to perform as a closed set of variants, each holding
 * only the ids, module name and source that action needs. Variants built from a plain link or URL,
 * and the data-free objects, pass null as their source. The variants with a source declare it as a
 * constructor property that overrides the base one, so reading source through the base type
 * returns that value. Because the class is sealed, a `when` over all variants can be exhaustive
 * without an else branch.
 */
package com.lanretix.android.UtaPass.domain.usecase.protocol

/**
 * `source` is open so subclasses can override it as a non-null String; the value passed to this
 * constructor is what the base property holds for variants that do not override it.
 */
sealed class ProtocolEvent(open val source: String?) {
    /**
     * OpenWeb and PlaySimpleStreamAudio carry a single string and no module name or source.
     */
    data class OpenWeb(val link: String) : ProtocolEvent(null)
    data class PlaySimpleStreamAudio(val audioSourceURL: String) : ProtocolEvent(null)
    /**
     * A track is identified by a Long here, while every other id-bearing variant uses a String id.
     */
    data class PlayLibrarySong(val trackId: Long, val moduleName: String, override val source: String) : ProtocolEvent(source)
    /**
     * Objects hold no fields, so there is exactly one instance and equality is identity; the
     * source is null.
     */
    object PlayLibrarySongWithNoMmid : ProtocolEvent(null)
    data class ViewStreamSong(val songId: String, val moduleName: String, override val source: String) : ProtocolEvent(source)
    data class ViewPlayStreamSong(val songId: String, val moduleName: String, override val source: String) : ProtocolEvent(source)
    data class ViewStreamPlaylist(val playlistId: String, val moduleName: String, override val source: String) : ProtocolEvent(source)
    data class ViewPlayStreamPlaylist(val playlistId: String, val moduleName: String, override val source: String) : ProtocolEvent(source)
    data class ViewFavoriteSelectionPlaylist(val moduleName: String, override val source: String) : ProtocolEvent(source)
    data class PlayStreamPlaylist(val playlistId: String, val moduleName: String, override val source: String) : ProtocolEvent(source)
    data class LikePlaylist(val playlistId: String, val moduleName: String, override val source: String) : ProtocolEvent(source)
    data class OpenStreamArtist(val artistId: String, val moduleName: String, override val source: String) : ProtocolEvent(source)
    data class OpenStreamAlbum(val albumId: String, val moduleName: String, override val source: String) : ProtocolEvent(source)
    data class OpenTopChartDaily(val moduleName: String, override val source: String) : ProtocolEvent(source)
    data class OpenTopChartWeekly(val moduleName: String, override val source: String) : ProtocolEvent(source)
    data class OpenCategory(val folderId: String, val moduleName: String, override val source: String) : ProtocolEvent(source)
    data class PlayPodcastEpisodePage(val podcastEpisodeId: String, val moduleName: String, override val source: String) : ProtocolEvent(source)
    data class OpenPodcastEpisodePage(val podcastEpisodeId: String, val moduleName: String, override val source: String) : ProtocolEvent(source)
    data class OpenPodcastChannelPage(val podcastChannelId: String, val moduleName: String, override val source: String) : ProtocolEvent(source)
    data class ViewPlayPodcastEpisodePage(val podcastEpisodeId: String, val moduleName: String, override val source: String) : ProtocolEvent(source)
    data class PlayLibraryAlbum(val albumId: String, val moduleName: String, override val source: String) : ProtocolEvent(source)
    data class PlayLibraryArtist(val artistId: String, val moduleName: String, override val source: String) : ProtocolEvent(source)
    /**
     * These page-navigation objects carry no data, and their source is also null.
     */
    object GoStreamPage : ProtocolEvent(null)
    object GoPurchasedMusicPage : ProtocolEvent(null)
    object GoSettingsPage : ProtocolEvent(null)
    object GoLibraryPage : ProtocolEvent(null)
    object GoPlanManagementPage : ProtocolEvent(null)
}
