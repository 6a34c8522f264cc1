package com.lanretix.android.UtaPass.util.growth.data

/**
 * Module labels for MyUta analytics, each constant mapped to a lowercase string with no
 * separators.
 */
enum class AmplitudeMyUtaModuleType(val value: String) {
    MY_UTA_BEST_50(value = "myutabest50"),
    /**
     * The value here is songpage, not songinfo, so match tracked data by value and not by constant
     * name.
     */
    SONG_INFO(value = "songpage"),
    PLAYLIST_DETAIL(value = "playlistdetail"),
    RADIO_PROGRAM_SONG_LIST(value = "radioprogramsonglist"),
    /**
     * Library constants drop their library prefix in their values.
     */
    LIBRARY_FAVORITE(value = "favorite"),
    LIBRARY_PLAY_HISTORY(value = "playhistory"),
    PLAYER(value = "player"),
    DAILY_MIX(value = "dailymix"),
    YOU_MAY_ALSO_LIKE(value = "ymal"),
    RELATED_PLAYLIST(value = "relatedplaylist"),
    INCLUDED_PLAYLIST(value = "includedplaylist")
}
