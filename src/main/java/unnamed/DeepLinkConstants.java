/*
 * Holds string constants for deep-link handling: route names and route prefixes, URI scheme and
 * host names, keys for push-message data, and one shared INSTANCE. The class declares no methods,
 * so all matching and combining of these strings happens in the code that reads them.
 */
package unnamed;

import androidx.annotation.NonNull;

/**
 * Constants related to Deep Link.
 *
 */
public final class DeepLinkConstants {
    /**
     * Deep Link 的 Routing path.
     */
    @NonNull
    public static final String TOPCHART_WEEKLY_ROUTE = "view_topchart_weekly";
    /**
     * Ends in an underscore, as does every constant here whose name ends in PREFIX; the full route
     * names, such as TOPCHART_WEEKLY_ROUTE, do not.
     */
    @NonNull
    public static final String PLAY_PLAYLIST_ROUTE_PREFIX = "view_play_playlist_";
    @NonNull
    public static final String FAVORITE_MIX_PLAYLIST_ROUTE =
            "view_favoritemixplaylist";
    @NonNull
    public static final String PODCAST_CHANNEL_ROUTE_PREFIX = "view_podcast_channel_";
    @NonNull
    public static final String PODCAST_EPISODE_ROUTE_PREFIX =
            "view_podcast_episode_";
    @NonNull
    public static final String PLAY_PODCAST_EPISODE_ROUTE_PREFIX =
            "view_play_podcast_episode_";
    /**
     * "view_play_podcast_episode_" contains this string after "view_", so a contains-check matches
     * both values, while a startsWith-check tells them apart.
     */
    @NonNull
    public static final String PLAY_PODCAST_EPISODE_ACTION_PREFIX =
            "play_podcast_episode_";
    /**
     * View Song page
     */
    @NonNull
    public static final String SONG_ROUTE_PREFIX = "view_song_";

    /**
     * Play Song
     */
    @NonNull
    public static final String PLAY_SONG_ROUTE_PREFIX = "view_play_song_";
    /**
     * Scheme constants hold the bare scheme name, with no "://" after it.
     */
    @NonNull
    public static final String SCHEME = "utapass";
    @NonNull
    public static final String HTTP_SCHEME = "http";
    @NonNull
    public static final String HTTPS_SCHEME = "https";
    /**
     * Host constants hold only the host part, with no scheme or path.
     */
    @NonNull
    public static final String MEDIA_HOST = "media";
    @NonNull
    public static final String GCM_DATA_KEY = "gcm_data";
    @NonNull
    public static final String GCM_ACTION_KEY = "gcm_action";
    @NonNull
    public static final String GCM_TITLE_KEY = "gcm_title";
    /**
     * Holds a whole key=value pair, "referral=imp", rather than a key alone.
     */
    @NonNull
    public static final String REFERRAL_IMPRESSION_PARAM = "referral=imp";
    @NonNull
    public static final String RPR_TITLE_KEY = "rpr_title";
    /**
     * Action names start with "action_" and, unlike the prefixes, have no trailing underscore.
     */
    @NonNull
    public static final String ACTION_GCM_PLAY_STREAM_PLAYLIST =
            "action_gcm_play_stream_playlist";
    @NonNull
    public static final String ACTION_GCM_LIKE_PLAYLIST =
            "action_gcm_like_playlist";
    /**
     * Differs from PLAY_PLAYLIST_ROUTE_PREFIX only by the missing leading "view_".
     */
    @NonNull
    public static final String PLAY_PLAYLIST_PREFIX = "play_playlist_";
    @NonNull
    public static final String VIEW_PLAYLIST_PREFIX = "view_playlist_";
    @NonNull
    public static final String STREAM_HOST = "stream";
    @NonNull
    public static final String LIBRARY_HOST = "library";
    @NonNull
    public static final String SETTINGS_HOST = "settings";
    @NonNull
    public static final String PLAN_MANAGEMENT_HOST = "plan_management";
    @NonNull
    public static final String PURCHASED_MUSIC_HOST = "purchased_music";
    /**
     * The three library prefixes share "play_library_" and differ only in the item kind that
     * follows it.
     */
    @NonNull
    public static final String PLAY_LIBRARY_SONG_PREFIX = "play_library_song_";
    @NonNull
    public static final String PLAY_LIBRARY_ALBUM_PREFIX = "play_library_album_";
    @NonNull
    public static final String PLAY_LIBRARY_ARTIST_PREFIX = "play_library_artist_";
    @NonNull
    public static final String VIEW_CATEGORY_PREFIX = "view_category_";
    @NonNull
    public static final String VIEW_ALBUM_PREFIX = "view_album_";
    @NonNull
    public static final String VIEW_ARTIST_PREFIX = "view_artist_";
    /**
     * Differs from TOPCHART_WEEKLY_ROUTE only in the last segment, "daily" instead of "weekly".
     */
    @NonNull
    public static final String TOPCHART_DAILY_ROUTE =
            "view_topchart_daily";
    /**
     * Shared instance, created when the class is initialized.
     */
    @NonNull
    public static final DeepLinkConstants INSTANCE = new DeepLinkConstants();

}
