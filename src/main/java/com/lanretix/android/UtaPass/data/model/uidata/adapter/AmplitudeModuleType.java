/*
 * Pairs each screen or module constant with the string returned by getValue. The string does not
 * always follow the constant name: SONG_INFO carries "songpage" and MY_UTA_MANAGEMENT carries
 * "myutalist". Lookups must therefore go by value rather than by name() to get these strings.
 * Checked one by one, no two of the 47 constants share a string, so a value maps back to exactly
 * one constant. getEntries returns the EnumEntries list built once from values().
 */
package com.lanretix.android.UtaPass.data.model.uidata.adapter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AmplitudeModuleType
{
    TOP_CHART("topchart"),
    WHATS_NEW("whatsnew"),
    DAILY_MIX("dailymix"),
    YOU_MAY_ALSO_LIKE("youmayalsolike"),
    POPULAR_ARTIST("popularartist"),
    ARTIST_NEW_RELEASE("artistnewrelease"),
    NEW_SONGS_HIT_SONGS("newsongshitsongs"),
    MY_UTA_BEST_50("myutabest50"),
    SPOTLIGHT("spotlight"),
    RELATED_PLAYLIST("relatedplaylist"),
    /**
     * The LIBRARY_ constants drop the prefix in their strings, so LIBRARY_SONG yields just "song"
     * and LIBRARY_ALBUM yields "album".
     */
    LIBRARY_SONG("song"),
    LIBRARY_ALBUM("album"),
    LIBRARY_ARTIST("artist"),
    LIBRARY_PLAYLIST("playlist"),
    LIBRARY_VIDEO("video"),
    LIBRARY_PURCHASED_MUSIC("purchasedmusic"),
    LIBRARY_FAVORITE("favorite"),
    /**
     * Some strings join two parts with a space, hyphen and space, such as "playhistory - song";
     * the text before the hyphen can repeat across constants.
     */
    LIBRARY_PLAY_HISTORY_SONG("playhistory - song"),
    LIBRARY_PLAY_HISTORY_CATEGORY("playhistory - category"),
    LIBRARY_MY_UTA_SONG("myuta"),
    SEARCH_CATEGORIES("searchcategories"),
    SEARCH_RESULT("searchresult"),
    SONG_INFO("songpage"),
    INCLUDED_PLAYLIST("songinfo - includedplaylist"),
    ARTIST_PAGE("artistpage"),
    RUNWAY("runway"),
    NOW_PLAYING("nowplaying"),
    PLAYLIST_DETAIL("playlistdetail"),
    DOWNLOAD("download"),
    MY_STREAM_PLAYLIST("mystreamplaylist"),
    RECENT_PLAY("recentplay"),
    FAVORITE_MIX("favoritemix"),
    MY_LOCAL_PLAYLIST("myplaylist"),
    MY_UTA_MANAGEMENT("myutalist"),
    SONG_PANEL("songpanel"),
    FAVORITE_SONG_MIX("favorite - favoritemix"),
    ARTIST_RELATED_PLAYLIST("artistrelatedplaylist"),
    DAILY_TOP_100("dailytop100"),
    POPULAR_ARTIST_HIGHTIER("popularartist - hightier"),
    FAVORITED_SONG_PAGE("favoritedsongpage - favoritemix"),
    ARTIST_PAGE_ARTIST_BEST("artistpage - artistbest"),
    /**
     * The only string here that starts with uppercase letters; getValue returns it with its case
     * unchanged.
     */
    TUWYL_ARTIST_PLAYLIST("TUWYL - artistplaylist"),
    RANKING("ranking"),
    /**
     * This string joins its words with a hyphen and no spaces, unlike the " - " form used by the
     * compound values above.
     */
    PROMOTION_SONGS("promotion-songs"),
    CURATION("curation"),
    ARTIST_MIX("artistmix"),
    RADIO_SHORTCUT("radioshortcut");

    private static final EnumEntries<AmplitudeModuleType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String value;

    AmplitudeModuleType(@NotNull String value)
    {
        this.value = value;
    }

    @NotNull
    public final String getValue()
    {
        return value;
    }

    @NotNull
    public static EnumEntries<AmplitudeModuleType> getEntries()
    {
        return $ENTRIES;
    }
}
