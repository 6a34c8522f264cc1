/*
 * Maps each play-info module constant to a fixed string held in value. The strings do not follow
 * one rule from the constant names, so code that needs the string must read value rather than
 * derive it from the name.
 */
package com.lanretix.android.UtaPass.data.model.analysis

enum class AnalysisPlayInfoModule(val value: String) {
    DEFAULT(""),
    YOU_MAY_ALSO_LIKE("youMayAlsoLike"),
    DAILY_MIX("dailyMix"),
    ENTRANCE_CATEGORY("entranceCategory"),
    SEARCH_CATEGORY("searchCategory"),
    SEARCH("search"),
    /**
     * The string drops the entrance part of the constant name.
     */
    ENTRANCE_RUNWAY("runway"),
    ENTRANCE_SPOTLIGHT("spotlight"),
    ENTRANCE_CUSTOMIZED("entranceCustomize"),
    ENTRANCE_RECENTLY_PLAY("entranceRecentPlay"),
    TOP_CHART("topChart"),
    WHATS_NEW("whatsNew"),
    LIBRARY("library"),
    LIKED("liked"),
    PLAY_HISTORY("playHistory"),
    PUSH("push"),
    MY_UTA("myUta"),
    RELATED_PLAYLIST("relatedPlaylist"),
    SONG_PAGE("songPage"),
    MYUTA_BEST_FIFTY("myUtaBestFifty"),
    LIBRARYRECOMMEND("libraryRecommend"),
    /**
     * The value is all lowercase and drops the playlist part of the name, unlike the camelCase
     * strings around it.
     */
    FAVORITESONGMIXPLAYLIST("favoritesongmix"),
    RADIO_TAB("radioTab"),
    RADIO_SEE_ALL("radioSeeAll"),
    RADIO_PROGRAM_DETAIL("radioProgramDetail"),
    RADIO_PROGRAM_SONG_LIST("radioProgramSonglist"),
    LIVE_STREAMING_RELATED_PLAYLIST("livePlaylist"),
    LIVE_STREAMING_LINEUP("liveLineup")
}
