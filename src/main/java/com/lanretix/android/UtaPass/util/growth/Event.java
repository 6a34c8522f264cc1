/*
 * Represents an analytics event as a name plus optional string params and object properties,
 * tagged with a bit mask that picks the trackers it is meant for. The target constants are powers
 * of two joined with bitwise OR; for example, TARGET_REPRO_CRASHLYTICS is 4 | 2 = 6. The many
 * string constants supply category, action, label and property values for building those maps. All
 * fields are final and are set only in the constructors, and the shorter constructors fill the
 * missing parts with null or an empty name.
 */
package com.lanretix.android.UtaPass.util.growth;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Event {

    /**
     * Zero has no tracker bit set.
     */
    public static final int TARGET_NON = 0;
    /**
     * Each single target takes its own bit (2, 4, 8, 16), so any combination has a unique value.
     */
    public static final int TARGET_CRASHLYTICS = 2;
    public static final int TARGET_REPRO = 4;
    public static final int TARGET_REPRO_CRASHLYTICS = TARGET_REPRO | TARGET_CRASHLYTICS;
    public static final int TARGET_FA = 8;
    public static final int TARGET_FA_CRASHLYTICS = TARGET_FA | TARGET_CRASHLYTICS;
    /**
     * 4 | 8 | 2 = 14; TARGET_AMPLITUDE (16) is not part of it.
     */
    public static final int TARGET_ALL = TARGET_REPRO | TARGET_FA | TARGET_CRASHLYTICS;
    public static final int TARGET_AMPLITUDE = 16;
    /**
     * It is the same three bits as TARGET_ALL, so its value is also 14.
     */
    public static final int TARGET_REPRO_FA_CRASHLYTICS = TARGET_REPRO | TARGET_FA | TARGET_CRASHLYTICS;

    //Base param
    public static final String CATEGORY = "CATEGORY";
    /**
     * ACTION and LABEL are the key names that sit beside CATEGORY.
     */
    public static final String ACTION = "ACTION";
    public static final String LABEL = "LABEL";

    //Category
    public static final String PREFERENCE = "preference";
    public static final String SHARE = "share";

    public static final String MY_UTA = "my uta";
    public static final String SONG_INFO = "song info";
    public static final String LOGIN = "login";
    public static final String ON_BOARDING = "onboarding";


    //Base action
    public static final String ACTION_PLAY = "Play";
    public static final String ACTION_CONVERT = "Convert";
    public static final String ACTION_EDIT = "Edit";
    public static final String ACTION_BROWSE = "Browse";
    public static final String ACTION_CUSTOM = "Custom";
    public static final String ACTION_OTHER = "Other";
    public static final String ACTION_EXTERNAL = "External";

    /**
     * These are action values, where CATEGORY, ACTION and LABEL above are key names.
     */
    public static final String OPEN_APP = "open";
    public static final String PLAY_ACTION = "Play Music";
    public static final String PLAY_PODCAST_WITH_MUSIC = "Play Podcast with music";
    public static final String PLAY_PODCAST = "Play Podcast";
    public static final String SCREEN_VISITED_ACTION = "screen visited";
    public static final String SEARCH_CLICK = "search-click";
    public static final String SEARCH_ACTION = "search-result";

    public static final String ARTIST_PREFERENCE = "Artist preference";
    public static final String SONG_PREFERENCE = "Song preference";
    public static final String PODCAST_CHANNEL_PREFERENCE = "Podcast channel preference";
    public static final String PODCAST_WITH_MUSIC_PREFERENCE = "Podcast with music preference";
    public static final String PODCAST_EPISODE_PREFERENCE = "Podcast episode preference";
    public static final String PLAYLIST_PREFERENCE = "Playlist preference";

    // Common - Category and Action
    public static final String CATEGORY_COMMON = "Common";
    public static final String DOWNLOAD = "download";
    public static final String DOWNLOAD_ALL = "download all";
    public static final String DISPLAY_SELLING_TRIGGER = "display selling trigger";

    // Sidebar
    public static final String CATEGORY_SIDEBAR = "Sidebar";

    // Player
    public static final String CATEGORY_PLAYER = "Player";

    // Stream
    public static final String CATEGORY_STREAM = "Stream";
    public static final String CATEGORY_LIBRARY = "Library";
    public static final String LABEL_DAILYMIX_DETAIL = "dailymix/detail";
    public static final String LABEL_DAILYMIX_DETAIL_PLAY = "dailymix/detail/play";
    public static final String LABEL_FAVORITEMIXPLAYLIST_PLAY = "favoritemixplaylist/play";
    public static final String LABEL_FAVORITEMIXPLAYLIST_PLAYOVER30SEC = "favoritemixplaylist/playover30sec";
    public static final String FAVORITE_SONG_MIX_REFRESH = "refresh on favorite mix playlist";
    public static final String LABEL_YOUMAYALSOLIKE_DETAIL = "youmayalsolike/detail";
    public static final String LABEL_YOUMAYALSOLIKE_DETAIL_PLAY = "youmayalsolike/detail/play";
    /**
     * The slot is filled with String.format, and the space before the slash is kept; for example,
     * formatting it with "rock" gives "rock /detail".
     */
    public static final String LABEL_FOLDERTYPE_DETAIL = "%s /detail";
    /**
     * The format works like the one above, with /play added after detail.
     */
    public static final String LABEL_FOLDERTYPE_DETAIL_PLAY = "%s /detail/play";
    public static final String LABEL_SPOTLIGHT = "spotlight";
    public static final String LABEL_NOTICE = "notice";
    public static final String LABEL_NOTIFICATION = "notification";
    public static final String LABEL_PLAYLISTDETAIL = "playlistdetail";
    public static final String LABEL_FAVORITEPLAYLISTLIST = "favoriteplaylist";
    public static final String LABEL_FAVORITESONG = "favoritesong";

    // MY_UTA
    public static final String LABEL_LAUNCH = "launch";

    // Custom label
    public static final String LABEL_RUNWAY = "runway";
    public static final String LABEL_ARTICLE = "article";
    public static final String LABEL_SHARE = "share";
    public static final String LABEL_ADD = "add";
    public static final String LABEL_REMOVE = "remove";
    public static final String LABEL_SETTINGS = "settings";
    public static final String LABEL_SUBSCRIBE = "subscribe";
    public static final String LABEL_ADDTOPLAYLIST = "addtoplaylist";
    public static final String LABEL_LOCALSONG_PLAY = "localsong/play";
    public static final String LABEL_SIDEBAR = "sidebar";
    public static final String LABEL_PLAYANDPAUSE = "playandpause";
    public static final String LABEL_LYRICS = "lyrics";
    public static final String LABEL_OTHERLYRICS = "otherlyrics";
    public static final String LABEL_REQUESTLYRICS = "requestlyrics";
    public static final String LABEL_SEEK = "seek";
    public static final String LABEL_SETTIMER = "settimer";
    public static final String LABEL_SLEEPTIMER = "sleeptimer";
    public static final String LABEL_PREVIOUS_NEXT = "previousandnext";
    public static final String LABEL_PLAYLIST = "Playlist";
    public static final String LABEL_ONDEMAND_PLAYLIST = "Ondemand Playlist";

    // PROPERTY
    public static final String PROPERTY_SONG_ID = "song id";
    public static final String PROPERTY_PODCAST_CHANNEL_ID = "channel id";
    public static final String PROPERTY_PODCAST_EPISODE_ID = "episode id";
    public static final String PROPERTY_PLAYLIST_ID = "Playlist ID";
    public static final String PROPERTY_ARTIST_NAME = "Artist Name";
    public static final String PROPERTY_URL = "URL";

    // LILO
    public static final String CATEGORY_NEW_USER = "New user";
    public static final String CATEGORY_PAID_USER = "Paid user";
    public static final String CATEGORY_EXPIRED_USER = "Expired user";
    public static final String CATEGORY_MORE = "More";
    public static final String CATEGORY_WIDGET = "Widget";
    public static final String LABEL_PURCHASED = "purchased";
    public static final String CATEGORY_SETTINGS = "Settings";
    public static final String LABEL_SUBSCRIPTION_MY_UTA = "confirm_subscribe_myuta";
    public static final String LABEL_SUBSCRIPTION_HT = "confirm_subscribe_hightier";

    // Selling Trigger
    public static final String SELLING_TRIGGER_CONFIRM = "confirm selling trigger";
    public static final String LABEL_ONDEMAND_PLAYLIST_OVER30SEC = "Ondemand Playlist over30sec";
    public static final String LABEL_PODCAST_CHANNEL = "Podcast channel";
    public static final String LABEL_PODCAST_EPISODE = "Podcast episode";
    public static final String LABEL_PODCAST_EPISODE_PLAY_OVER_30_SEC = "Podcast episode over30sec";
    public static final String LABEL_PODCAST_EPISODE_PLAY = "Podcast episode/play";
    public static final String LABEL_PLAYLIST_OVER30SEC = "Playlist over30sec";

    /**
     * The name is never null; the params-only constructors set it to the empty string.
     */
    @NonNull
    public final String name;
    /**
     * params maps string keys to string values, while properties below can hold any object value;
     * either map may be null.
     */
    @Nullable
    public final ArrayMap<String, String> params;
    @Nullable
    public final ArrayMap<String, Object> properties;
    /**
     * As a flag set, one tracker is tested with a mask; for example, TARGET_ALL & TARGET_FA is 8,
     * which is nonzero, while TARGET_REPRO_CRASHLYTICS & TARGET_FA is 0.
     */
    @TrackerTarget
    public final int target;

    /**
     * The maps are stored as the references passed in, so later changes the caller makes to them
     * show up in this event.
     */
    public Event(@NonNull String name, @Nullable ArrayMap<String, String> params, @Nullable ArrayMap<String, Object> properties, @TrackerTarget int target) {
        this.name = name;
        this.params = params;
        this.properties = properties;
        this.target = target;
    }

    /**
     * Carries only a name, with both params and properties null.
     */
    public Event(@NonNull String name, @TrackerTarget int target) {
        this(name, null, null, target);
    }

    public Event(@NonNull String name, @Nullable ArrayMap<String, String> params, @TrackerTarget int target) {
        this(name, params, null, target);
    }

    /**
     * The name is set to the empty string so that it stays non-null.
     */
    public Event(@Nullable ArrayMap<String, String> params, @TrackerTarget int target) {
        this("", params, null, target);
    }

    /**
     * Like the constructor above, but it also carries properties.
     */
    public Event(@Nullable ArrayMap<String, String> params, ArrayMap<String, Object> properties, int target) {
        this("", params, properties, target);
    }

    /**
     * flag = true lets lint accept bitwise combinations of the listed constants, and SOURCE
     * retention drops the annotation from compiled code, so it has no effect at runtime.
     */
    @IntDef(value = {
            TARGET_NON,
            TARGET_CRASHLYTICS,
            TARGET_REPRO,
            TARGET_REPRO_CRASHLYTICS,
            TARGET_REPRO_FA_CRASHLYTICS,
            TARGET_FA,
            TARGET_FA_CRASHLYTICS,
            TARGET_ALL
    }, flag = true)
    @Retention(RetentionPolicy.SOURCE)
    public @interface TrackerTarget {
    }

}
