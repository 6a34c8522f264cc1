/*
 * Holds strings for building and matching app links: the utapass, http and https schemes, the
 * media host, action names, query keys and push-message action values. Most action names end in an
 * underscore and serve as prefixes with further text after them. The settings, library, top-chart
 * and favorite names stand alone.
 */
package com.lanretix.android.UtaPass.data.common.constants;

import org.jetbrains.annotations.NotNull;

public final class ProtocolConstants {
    private ProtocolConstants() {}

    @NotNull public static final ProtocolConstants INSTANCE = new ProtocolConstants();

    @NotNull public static final String SCHEME_UTAPASS = "utapass";
    @NotNull public static final String SCHEME_HTTP = "http";
    @NotNull public static final String SCHEME_HTTPS = "https";
    @NotNull public static final String HOST_MEDIA = "media";

    /**
     * No prefix ending in an underscore here begins another one; for example, view_song_ does not
     * begin view_play_song_. A startsWith test against a full value therefore picks at most one of
     * these prefixes.
     */
    @NotNull public static final String PROTOCOL_PLAY_PODCAST_EPISODE = "play_podcast_episode_";
    @NotNull public static final String PROTOCOL_PLAY_STREAM_PLAYLIST = "play_playlist_";
    @NotNull public static final String PROTOCOL_VIEW_PLAY_STREAM_SONG = "view_play_song_";
    @NotNull public static final String PROTOCOL_VIEW_PLAY_PLAYLIST = "view_play_playlist_";
    @NotNull public static final String PROTOCOL_VIEW_PLAY_PODCAST_EPISODE = "view_play_podcast_episode_";
    @NotNull public static final String PROTOCOL_PLAY_LIBRARY_SONG = "play_library_song_";
    @NotNull public static final String PROTOCOL_PLAY_LIBRARY_ALBUM = "play_library_album_";
    @NotNull public static final String PROTOCOL_PLAY_LIBRARY_ARTIST = "play_library_artist_";
    @NotNull public static final String PROTOCOL_VIEW_STREAM_SONG = "view_song_";
    @NotNull public static final String PROTOCOL_VIEW_STREAM_ALBUM = "view_album_";
    @NotNull public static final String PROTOCOL_VIEW_STREAM_ARTIST = "view_artist_";
    @NotNull public static final String PROTOCOL_VIEW_STREAM_PLAYLIST = "view_playlist_";
    @NotNull public static final String PROTOCOL_VIEW_CATEGORY = "view_category_";
    @NotNull public static final String PROTOCOL_VIEW_PODCAST_CHANNEL = "view_podcast_channel_";
    @NotNull public static final String PROTOCOL_VIEW_PODCAST_EPISODE = "view_podcast_episode_";
    /**
     * These names have no trailing underscore and name a page or list on their own.
     */
    @NotNull public static final String PROTOCOL_VIEW_FAVORITE_SELECTION_PLAYLIST = "view_favoritemixplaylist";
    @NotNull public static final String PROTOCOL_VIEW_TOP_CHART_DAILY = "view_topchart_daily";
    @NotNull public static final String PROTOCOL_VIEW_TOP_CHART_WEEKLY = "view_topchart_weekly";
    @NotNull public static final String PROTOCOL_SETTINGS_PAGE = "settings";
    @NotNull public static final String PROTOCOL_PLAN_MANAGEMENT_PAGE = "plan_management";
    @NotNull public static final String PROTOCOL_LIBRARY_PAGE = "library";
    @NotNull public static final String PROTOCOL_PURCHASED_MUSIC_PAGE = "purchased_music";
    @NotNull public static final String PROTOCOL_STREAM_PAGE = "stream";

    /**
     * Unlike the KEY_ names after it, this holds a whole key=value pair rather than a key alone.
     */
    @NotNull public static final String KEY_LISMO = "referral=imp";
    @NotNull public static final String KEY_REPRO_TITLE = "rpr_title";
    @NotNull public static final String KEY_GCM_TITLE = "gcm_title";
    @NotNull public static final String KEY_GCM_DATA = "gcm_data";
    @NotNull public static final String KEY_GCM_ACTION = "gcm_action";

    @NotNull public static final String ACTION_GCM_LIKE_PLAYLIST = "action_gcm_like_playlist";
    @NotNull public static final String ACTION_GCM_PLAY_STREAM_PLAYLIST = "action_gcm_play_stream_playlist";
}
