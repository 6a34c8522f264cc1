/*
 * Converts between stored integer codes and kinds of recently played items. Each constant carries
 * its code, and toEnum searches every constant for a matching one.
 */
package com.lanretix.android.UtaPass.data.model.stream

enum class RecentlyPlayInfoType(val value: Int) {
    Ignore(-1),
    Editorial(0),
    Artist(1),
    AutoGen(2),
    Album(3),
    FavoriteSongs(4),
    DownloadedSongs(5),
    DailyMix(6),
    MyUta(7),
    MyStreamPlaylist(8),
    LocalSong(9),
    LocalVideo(10),
    FavoriteLocalSongs(11),
    MyLocalPlaylist(12),
    LocalAlbum(13),
    LocalArtist(14),
    Campaign(15),
    FavoriteMix(16),
    YouMayAlsoLike(17),
    ArtistMix(18);

    companion object {
        fun toEnum(value: Int): RecentlyPlayInfoType? {
            for (type in values()) {
                if (type.value == value) {
                    return type
                }
            }

            // An unknown code yields null rather than Ignore, because Ignore only matches -1.
            return null
        }
    }
}
