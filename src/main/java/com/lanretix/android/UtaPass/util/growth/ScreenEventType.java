/*
 * Enumerates the screens that are reported as screen events, each carrying a display label that
 * getValue returns. The full list of constants in declaration order is available from getEntries.
 */
package com.lanretix.android.UtaPass.util.growth;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ScreenEventType {
   STREAM("Stream"),
   TOP_CHART("Top Chart"),
   WHATS_NEW("What's New"),
   LIBRARY("Library"),
   PURCHASED_MUSIC("Purchased Music"),
   SEARCH("Search"),
   PLAYLIST_DETAIL("Playlist detail"),
   SETTINGS("Settings"),
   SONGS("Songs"),
   ALBUMS("Albums"),
   ARTISTS("Artists"),
   VIDEOS("Videos"),
   MY_PLAYLISTS("My Playlists"),
   MY_UTA_SONG_LIST("My Uta song list"),
   FAVORITE("Favorite"),
   DAILY_MIX("Daily Mix"),
   YOU_MAY_ALSO_LIKE("You May Also Like"),
   MY_UTA_BEST_50("My Uta Best 50"),
   SONG_INFO("Song Info"),
   ARTIST_PAGE("Artist Page"),
   ALBUM_PAGE("Album Page"),
   DOWNLOADED("Downloaded"),
   MY_STREAM_PLAYLIST("My Stream Playlist"),
   FAVORITE_SONG_MIX("Favorite Mix Playlist"),
   ONE_SONG_PLAYLIST("One Song Playlist"),
   DAILY_TOP_100("Daily Top 100"),
   HT_POPULAR_ARTIST("HT Popular Artist"),
   PROMO("Promo"),
   CHOOSE_PLAN("Choose Plan"),
   CAMPAIGN("Campaign"),
   RADIO("Radio"),
   ALL_STATIONS("All Stations"),
   PROGRAM_DETAIL("Program Detail"),
   PROGRAM_SONG_LIST("Program Song List"),
   LIVE_INFO("Live Info");

   @NotNull
   private final String value;
   /**
    * The entries list is built once from values() during class initialization, so getEntries
    * returns the same list on every call instead of copying the array as values() does.
    */
   private static final EnumEntries<ScreenEventType> entries = EnumEntriesKt.enumEntries(values());

   /**
    * The label is stored as given and returned unchanged by getValue.
    */
   private ScreenEventType(final String value) {
      this.value = value;
   }

   @NotNull
   public final String getValue() {
      return this.value;
   }

   @NotNull
   public static EnumEntries<ScreenEventType> getEntries() {
      return entries;
   }
}
