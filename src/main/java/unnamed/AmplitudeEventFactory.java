/*
 * Builds analytics event objects for screen visits, downloads, searches, playback, preferences,
 * onboarding, selling triggers, sharing and many player, widget and stream actions. Each event is
 * an event name or label plus a map of string properties. The nested ScreenEventFactory sends most
 * screen methods through screenVisitedEvent, either directly or through screenEvent, which fixes
 * the source to "na". Its other methods fill a ParamMap keyed by property enums' getValue() and
 * add optional keys only when AmplitudeUtil.isNotEmpty passes. FavoriteEventFactory and the outer
 * static methods use a second shape: a LABEL, sometimes with CATEGORY and ACTION, plus an optional
 * ParamMap<String, Object> holding an ID or URL. Every method builds fresh maps, keeps no state
 * and needs no call order; the trailing integer is 16 throughout ScreenEventFactory, 4 throughout
 * FavoriteEventFactory, and 4, 6, 10 or 14 in the outer methods.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;

import java.util.Arrays;
import java.util.List;
import androidx.annotation.Nullable;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.domain.usecase.search.stream.GetSearchStreamResultUseCase.SearchType;
import com.lanretix.android.UtaPass.util.growth.ScreenEvent;
import com.lanretix.android.UtaPass.data.model.AnalysisFavoriteSongAction;
import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategory;
import javax.annotation.Nonnull;

/**
 * Holds no fields and every member is static, either a nested factory class or a method that
 * returns a freshly built event, so callers never need an instance.
 */
public class AmplitudeEventFactory {

    /**
     * Every event built here uses one name string, one ParamMap<String, String> keyed by the
     * getValue() of a property enum, and the trailing value 16.
     */
    public static class ScreenEventFactory {

        /**
         * Shortcut over screenVisitedEvent for screens that have no external source. Callers pass
         * the screen name plus the song-info and in-search sub-screen names, which are often the
         * string "na".
         */
        public static ScreenEvent screenEvent(String screenEventName, String songInfoScreenTypeName, String searchScreenTypeName) {
            // Passing "na" rather than null gives screenVisitedEvent's source check a non-blank
            // string, so whether an external-source key is written depends on isNotEmpty accepting
            // "na".
            return screenVisitedEvent(screenEventName, songInfoScreenTypeName, searchScreenTypeName, "na");
        }

        /**
         * Writes the screen name, song-info and in-search values unconditionally, even when they
         * are null or empty. The external source is added only when isNotEmpty passes it, so an
         * accepted source gives four keys and a rejected one gives three.
         */
        public static ScreenEvent screenVisitedEvent(String screenEventName, String songInfoScreenTypeName, String searchScreenTypeName, String source) {
            ParamMap<String, String> stringStringMap = new ParamMap<>();
            stringStringMap.put(ScreenVisitedProperty.SCREEN_NAME.getValue(), screenEventName);
            stringStringMap.put(ScreenVisitedProperty.SONG_INFO.getValue(), songInfoScreenTypeName);
            stringStringMap.put(ScreenVisitedProperty.SCREEN_IN_SEARCH.getValue(), searchScreenTypeName);
            // Unlike the three keys above, the source key is optional, so an event without it
            // differs in its recorded properties from one carrying "na".
            if (AmplitudeUtil.isNotEmpty(source)){
                stringStringMap.put(ScreenVisitedProperty.EXTERNAL_SOURCE.getValue(), source);
            }

            // Every screen method in this class uses the event name "screen visited", so screens
            // are told apart only by the SCREEN_NAME property.
            return new ScreenEvent("screen visited", stringStringMap, 16);
        }

        /**
         * Flattens the first three playlists of the list into nine fixed keys: name, id and type
         * for each position. The list must hold at least three entries, because with only two,
         * get(2) throws IndexOutOfBoundsException. Entries past index 2 are ignored.
         */
        public static PreferenceSong songInfoEvent(String songName, String songId, List<PlaylistInfo2> playlistDataList) {
            ParamMap<String, String> songInfoMetadata = new ParamMap<>();
            songInfoMetadata.put(SongInfoProperty.SONG_NAME.getValue(), songName);
            songInfoMetadata.put(SongInfoProperty.SONG_ID.getValue(), songId);
            // Index 0 supplies the FIRST_* keys, index 1 the SECOND_* keys and index 2 the THIRD_*
            // keys, so reordering the list changes what each key reports.
            songInfoMetadata.put(SongInfoProperty.FIRST_PLAYLIST_NAME.getValue(), playlistDataList.get(0).getPlaylistTitle2());
            songInfoMetadata.put(SongInfoProperty.FIRST_PLAYLIST_ID.getValue(), playlistDataList.get(0).getPlaylistId2());
            songInfoMetadata.put(SongInfoProperty.FIRST_PLAYLIST_TYPE.getValue(), playlistDataList.get(0).getPlaylistType2());
            songInfoMetadata.put(SongInfoProperty.SECOND_PLAYLIST_NAME.getValue(), playlistDataList.get(1).getPlaylistTitle2());
            songInfoMetadata.put(SongInfoProperty.SECOND_PLAYLIST_ID.getValue(), playlistDataList.get(1).getPlaylistId2());
            songInfoMetadata.put(SongInfoProperty.SECOND_PLAYLIST_TYPE.getValue(), playlistDataList.get(1).getPlaylistType2());
            songInfoMetadata.put(SongInfoProperty.THIRD_PLAYLIST_NAME.getValue(), playlistDataList.get(2).getPlaylistTitle2());
            songInfoMetadata.put(SongInfoProperty.THIRD_PLAYLIST_ID.getValue(), playlistDataList.get(2).getPlaylistId2());
            songInfoMetadata.put(SongInfoProperty.THIRD_PLAYLIST_TYPE.getValue(), playlistDataList.get(2).getPlaylistType2());

            return new PreferenceSong("song info", songInfoMetadata, 16);
        }

        /**
         * The stream, purchased-music, library and similar screen methods below differ only in
         * their AmplitudeScreen value. Those taking a source pass it through so it can be
         * recorded; those without one go through screenEvent.
         */
        public static PreferenceSong streamScreenVisited(String source) {
            return screenVisitedEvent(AmplitudeScreen.STREAM.getValue(), "na", "na", source);
        }

        public static PreferenceSong purchasedMusicScreen(String externalSource) {
            return screenVisitedEvent(AmplitudeScreen.PURCHASED_MUSIC.getValue(), "na", "na", externalSource);
        }

        public static PreferenceSong searchScreenVisited() {
            return screenEvent(AmplitudeScreen.SEARCH.getValue(), "na", "na");
        }

        public static PreferenceSong libraryScreenVisited(String source) {
            return screenVisitedEvent(AmplitudeScreen.LIBRARY.getValue(), "na", "na", source);
        }

        public static PreferenceSong myUtaBest50Screen() {
            return screenEvent(AmplitudeScreen.MY_UTA_BEST_50.getValue(), "na", "na");
        }

        public static PreferenceSong dailyTop100Screen() {
            return screenEvent(AmplitudeScreen.DAILY_TOP_100.getValue(), "na", "na");
        }

        public static PreferenceSong oneSongPlaylistScreen(String source) {
            return screenVisitedEvent(AmplitudeScreen.ONE_SONG_PLAYLIST.getValue(), "na", "na", source);
        }

        public static PreferenceSong youMayAlsoLikeScreen(String source) {
            return screenVisitedEvent(AmplitudeScreen.YOU_MAY_ALSO_LIKE.getValue(), "na", "na", source);
        }

        public static PreferenceSong whatsNewScreen() {
            return screenEvent(AmplitudeScreen.WHATS_NEW.getValue(), "na", "na");
        }

        public static PreferenceSong dailyMixScreen(String source) {
            return screenVisitedEvent(AmplitudeScreen.DAILY_MIX.getValue(), "na", "na", source);
        }

        public static PreferenceSong htPopularArtistScreen() {
            return screenEvent(AmplitudeScreen.HT_POPULAR_ARTIST.getValue(), "na", "na");
        }

        /**
         * Top chart passes the caller's source through like the other source-taking screens.
         */
        public static PreferenceSong topChartScreen(String source) {

            return screenVisitedEvent(AmplitudeScreen.TOP_CHART.getValue(), "na", "na", source);
        }

        /**
         * Uses the caller's category title itself as the screen name instead of an AmplitudeScreen
         * value, so each category is recorded under its own screen name.
         */
        public static PreferenceSong categoryScreen(String categoryTitle, String source) {

            return screenVisitedEvent(categoryTitle, "na", "na", source);
        }

        public static PreferenceSong albumPageScreen(String source) {
            return screenVisitedEvent(AmplitudeScreen.ALBUM_PAGE.getValue(), "na", "na", source);
        }

        /**
         * Builds its map inline instead of calling screenVisitedEvent because it adds two more
         * optional keys. Source, artist id and artist name are each written only when isNotEmpty
         * passes, so any subset of the three may appear.
         */
        public static PreferenceSong artistPageScreen(String source, String artistId, String artistName) {
            ParamMap<String, String> stringStringMap = new ParamMap<>();
            // The screen name, song-info and in-search keys match screenVisitedEvent exactly, so
            // this event has the same base keys as other screen visits.
            stringStringMap.put(ScreenVisitedProperty.SCREEN_NAME.getValue(), AmplitudeScreen.ARTIST_PAGE.getValue());
            stringStringMap.put(ScreenVisitedProperty.SONG_INFO.getValue(), "na");
            stringStringMap.put(ScreenVisitedProperty.SCREEN_IN_SEARCH.getValue(), "na");

            if (AmplitudeUtil.isNotEmpty(source)) {
                stringStringMap.put(ScreenVisitedProperty.EXTERNAL_SOURCE.getValue(), source);
            }

            if (AmplitudeUtil.isNotEmpty(artistId)) {
                stringStringMap.put(ScreenVisitedProperty.ARTIST_ID.getValue(), artistId);
            }

            if (AmplitudeUtil.isNotEmpty(artistName)) {
                stringStringMap.put(ScreenVisitedProperty.ARTIST_NAME.getValue(), artistName);
            }

            // Uses the same "screen visited" name as screenVisitedEvent, so only the extra artist
            // keys set this event apart.
            return new ScreenEvent("screen visited", stringStringMap, 16);
        }

        /**
         * The library sub-screens (albums, artists, videos, songs) and settings take no source and
         * go through screenEvent.
         */
        public static PreferenceSong albumsScreen() {
            return screenEvent(AmplitudeScreen.ALBUMS.getValue(), "na", "na");
        }

        public static PreferenceSong artistsScreen() {
            return screenEvent(AmplitudeScreen.ARTISTS.getValue(), "na", "na");
        }

        public static PreferenceSong videosScreen() {
            return screenEvent(AmplitudeScreen.VIDEOS.getValue(), "na", "na");
        }

        public static PreferenceSong songsScreen() {
            return screenEvent(AmplitudeScreen.SONGS.getValue(), "na", "na");
        }

        public static PreferenceSong settingsScreen() {
            return screenEvent(AmplitudeScreen.SETTINGS.getValue(), "na", "na");
        }

        public static PreferenceSong myUtaSongListScreen() {
            return screenEvent(AmplitudeScreen.MY_UTA_SONG_LIST.getValue(), "na", "na");
        }

        public static PreferenceSong myStreamPlaylistScreen() {
            return screenEvent(AmplitudeScreen.MY_STREAM_PLAYLIST.getValue(), "na", "na");
        }

        /**
         * The playlist detail, favorite and favorite song mix screens pass the caller's source
         * through, while the downloaded and my-playlists screens below take none.
         */
        public static PreferenceSong playlistDetailScreen(String source) {
            return screenVisitedEvent(AmplitudeScreen.PLAYLIST_DETAIL.getValue(), "na", "na", source);
        }

        public static PreferenceSong favoriteScreen(String source) {
            return screenVisitedEvent(AmplitudeScreen.FAVORITE.getValue(), "na", "na", source);
        }

        public static PreferenceSong favoriteSongMixScreen(String source) {
            return screenVisitedEvent(AmplitudeScreen.FAVORITE_SONG_MIX.getValue(), "na", "na", source);
        }

        public static PreferenceSong downloadedScreen() {
            return screenEvent(AmplitudeScreen.DOWNLOADED.getValue(), "na", "na");
        }

        public static PreferenceSong myPlaylistsScreen() {
            return screenEvent(AmplitudeScreen.MY_PLAYLISTS.getValue(), "na", "na");
        }

        /**
         * The six search sub-screen methods all report screen SEARCH and set only the in-search
         * key to a SearchScreenType value, leaving song-info as "na".
         */
        public static PreferenceSong searchArtistSongsScreen() {
            return screenEvent(AmplitudeScreen.SEARCH.getValue(), "na", SearchScreenType.ARTIST_SONGS.getValue());
        }

        public static PreferenceSong searchArtistAlbumsScreen() {
            return screenEvent(AmplitudeScreen.SEARCH.getValue(), "na", SearchScreenType.ARTIST_ALBUMS.getValue());
        }

        public static PreferenceSong searchArtistPlaylistsScreen() {
            return screenEvent(AmplitudeScreen.SEARCH.getValue(), "na", SearchScreenType.ARTIST_PLAYLISTS.getValue());
        }

        public static PreferenceSong searchSongsScreen() {
            return screenEvent(AmplitudeScreen.SEARCH.getValue(), "na", SearchScreenType.ALL_SONGS.getValue());
        }

        public static PreferenceSong searchArtistsScreen() {
            return screenEvent(AmplitudeScreen.SEARCH.getValue(), "na", SearchScreenType.ALL_ARTISTS.getValue());
        }

        public static PreferenceSong searchPlaylistsScreen() {
            return screenEvent(AmplitudeScreen.SEARCH.getValue(), "na", SearchScreenType.ALL_PLAYLISTS.getValue());
        }

        /**
         * Mirrors the search variants: the screen is SONG_INFO, the caller's sub-screen name goes
         * into the song-info key, and in-search stays "na".
         */
        public static PreferenceSong songInfoDetailScreen(String songInfoScreenName) {
            return screenEvent(AmplitudeScreen.SONG_INFO.getValue(), songInfoScreenName, "na");
        }

        /**
         * Reads title, content id, artist and album straight from trackInfo, so trackInfo.tag,
         * primaryMeta and secondaryMeta must all be non-null or a NullPointerException is thrown.
         * Playlist id, playlist name and fromSearch are always put; module, source, external
         * source and complex module appear only when isNotEmpty passes.
         */
        public static PreferenceSong downloadEvent(@Nonnull TrackInfo trackInfo, @Nonnull String moduleName, @Nonnull String playlistId, @Nonnull String playlistName, @Nonnull String sourceFrom, @Nonnull String complexModule, @NonNullParam String externalSource, @NonNullParam String fromSearch) {
            ParamMap<String, String> stringStringMap = new ParamMap<>();
            stringStringMap.put(DownloadProperty.CONTENT_NAME.getValue(), trackInfo.title);
            stringStringMap.put(DownloadProperty.CONTENT_ID.getValue(), trackInfo.tag.contentId);
            // primaryMeta supplies the artist keys and secondaryMeta the album keys, the same
            // mapping songPreference uses.
            stringStringMap.put(DownloadProperty.ARTIST_NAME.getValue(), trackInfo.primaryMeta.name);
            stringStringMap.put(DownloadProperty.ARTIST_ID.getValue(), trackInfo.primaryMeta.id);
            stringStringMap.put(DownloadProperty.ALBUM_NAME.getValue(), trackInfo.secondaryMeta.name);
            stringStringMap.put(DownloadProperty.ALBUM_ID.getValue(), trackInfo.secondaryMeta.id);
            stringStringMap.put(DownloadProperty.PLAYLIST_ID.getValue(), playlistId);
            stringStringMap.put(DownloadProperty.PLAYLIST_NAME.getValue(), playlistName);
            // fromSearch is put without a check, unlike the four optional keys below.
            stringStringMap.put(DownloadProperty.FROM_SEARCH.getValue(), fromSearch);

            if (AmplitudeUtil.isNotEmpty(moduleName)) {
                stringStringMap.put(DownloadProperty.MODULE_NAME.getValue(), moduleName);
            }

            if (AmplitudeUtil.isNotEmpty(sourceFrom)) {
                stringStringMap.put(DownloadProperty.SOURCE.getValue(), sourceFrom);
            }

            if (AmplitudeUtil.isNotEmpty(externalSource)) {
                stringStringMap.put(DownloadProperty.EXTERNAL_SOURCE.getValue(), externalSource);
            }

            if (AmplitudeUtil.isNotEmpty(complexModule)) {
                stringStringMap.put(DownloadProperty.COMPLEX_MODULE.getValue(), complexModule);
            }

            return new PreferenceSong("download", stringStringMap, 16);
        }

        /**
         * Reports a whole-playlist download, with the playlist id and title in the content keys.
         * The title is put even when null; the module name is put only when isNotEmpty passes.
         */
        public static PreferenceSong downloadAllEvent(@Nonnull String playlistId, String playlistTitle, @Nonnull String moduleName) {
            ParamMap<String, String> stringStringMap = new ParamMap<>();
            stringStringMap.put(DownloadAllProperty.CONTENT_ID.getValue(), playlistId);
            stringStringMap.put(DownloadAllProperty.CONTENT_NAME.getValue(), playlistTitle);
            if (AmplitudeUtil.isNotEmpty(moduleName)) {
                stringStringMap.put(DownloadAllProperty.MODULE_NAME.getValue(), moduleName);
            }

            return new PreferenceSong("download all", stringStringMap, 16);
        }

        /**
         * Records the search type, keyword and whether anything was found. A true hasResult maps
         * to SearchResultValue.YES's value and false to NO's, so the property holds the enum's
         * string rather than "true" or "false".
         */
        public static PreferenceSong searchResultEvent(SearchType searchType, String keyword, boolean hasResult) {
            ParamMap<String, String> stringStringMap = new ParamMap<>();
            stringStringMap.put(SearchProperty.TYPE.getValue(), searchType.getValue());
            stringStringMap.put(SearchProperty.KEYWORD.getValue(), keyword);
            stringStringMap.put(SearchProperty.RESULT.getValue(), (hasResult ? SearchResultValue.YES : SearchResultValue.NO).getValue());
            return new PreferenceSong("search-result", stringStringMap, 16);
        }

        /**
         * Records which result category was clicked and its rank. The rank is converted with
         * Integer.toString, so 3 becomes "3" and -1 becomes "-1".
         */
        public static PreferenceSong searchClickEvent(SearchType searchType, String keyword, AmplitudeSearchCategory searchCategory, int categoryRank) {
            ParamMap<String, String> stringStringMap = new ParamMap<>();
            stringStringMap.put(SearchProperty.TYPE.getValue(), searchType.getValue());
            stringStringMap.put(SearchProperty.KEYWORD.getValue(), keyword);
            stringStringMap.put(SearchProperty.CATEGORY.getValue(), searchCategory.getValue());
            stringStringMap.put(SearchProperty.CATEGORY_RANK.getValue(), Integer.toString(categoryRank));

            return new PreferenceSong("search-click", stringStringMap, 16);
        }

        /**
         * The three play methods pass the caller-built map straight to the constructor under a
         * fixed name; the caller decides every key, and nothing is added or checked here.
         */
        public static PreferenceSong playMusicEvent(ParamMap<String, String> trackParams) {
            return new PreferenceSong("Play Music", trackParams, 16);
        }

        public static PreferenceSong playPodcastEvent(ParamMap<String, String> params) {
            return new PreferenceSong("Play Podcast", params, 16);
        }

        public static PreferenceSong playPodcastWithMusicEvent(ParamMap<String, String> params) {
            return new PreferenceSong("Play Podcast with music", params, 16);
        }

        /**
         * Action, artist id and artist name are always put. From amplitudeInfoCollection, the
         * module name and source are put only when isNotEmpty passes, while the from-search value
         * is put unconditionally.
         */
        public static PreferenceSong artistPreference(@Nonnull AnalysisFavoriteSongAction actionType, @Nonnull String artistId, @Nonnull String artistName, @Nonnull AmplitudeInfoCollection amplitudeInfoCollection) {
            ParamMap<String, String> stringStringMap = new ParamMap<>();
            stringStringMap.put(ArtistPreferenceProperty.ACTION.getValue(), actionType.getValue());
            stringStringMap.put(ArtistPreferenceProperty.ARTIST_ID.getValue(), artistId);
            stringStringMap.put(ArtistPreferenceProperty.ARTIST_NAME.getValue(), artistName);
            if (AmplitudeUtil.isNotEmpty(amplitudeInfoCollection.getModuleNameValue())) {
                stringStringMap.put(ArtistPreferenceProperty.MODULE_NAME.getValue(), amplitudeInfoCollection.getModuleNameValue());
            }

            stringStringMap.put(ArtistPreferenceProperty.FROM_SEARCH.getValue(), amplitudeInfoCollection.getFromSearchValue());
            if (AmplitudeUtil.isNotEmpty(amplitudeInfoCollection.getSourceValue())) {
                stringStringMap.put(ArtistPreferenceProperty.SOURCE.getValue(), amplitudeInfoCollection.getSourceValue());
            }

            return new PreferenceSong("Artist preference", stringStringMap, 16);
        }

        /**
         * Carries the action, playlist id and playlist name plus optional module and
         * complex-module values. Unlike artistPreference it records no source or from-search key,
         * and its action is a PlaylistFavoriteAction.
         */
        public static PreferenceSong playlistPreference(PlaylistFavoriteAction actionType, @Nonnull PlaylistContent amplitudePreferencePlaylistContent, @NonNullParam AmplitudeInfoCollection amplitudeInfoCollection) {
            ParamMap<String, String> stringStringMap = new ParamMap<>();
            stringStringMap.put(PlaylistPreferenceProperty.ACTION.getValue(), actionType.getValue());
            stringStringMap.put(PlaylistPreferenceProperty.PLAYLIST_ID.getValue(), amplitudePreferencePlaylistContent.getPlaylistId());
            stringStringMap.put(PlaylistPreferenceProperty.PLAYLIST_NAME.getValue(), amplitudePreferencePlaylistContent.getPlaylistName());
            if (AmplitudeUtil.isNotEmpty(amplitudeInfoCollection.getModuleNameValue())) {
                stringStringMap.put(PlaylistPreferenceProperty.MODULE_NAME.getValue(), amplitudeInfoCollection.getModuleNameValue());
            }
            // The complex-module check is separate from the module check, so either key may appear
            // without the other.
            if (AmplitudeUtil.isNotEmpty(amplitudeInfoCollection.getComplexModuleValue())) {
                stringStringMap.put(PlaylistPreferenceProperty.COMPLEX_MODULE.getValue(), amplitudeInfoCollection.getComplexModuleValue());
            }

            return new PreferenceSong("Playlist preference", stringStringMap, 16);
        }

        /**
         * Every key is put unconditionally, with the channel content supplying channel name, id
         * and podcaster name and the source type supplying source. A null actionType throws on
         * getValue() because there is no null check.
         */
        public static PreferenceSong podcastChannelPreference(AnalysisFavoriteSongAction actionType, @Nonnull PodcastChannelContent amplitudePreferencePodcastChannelContent, @Nonnull PodcastSourceType amplitudePodcastSourceType) {
            ParamMap<String, String> stringStringMap = new ParamMap<>();
            stringStringMap.put(PreferenceProperty.ACTION.getValue(), actionType.getValue());
            stringStringMap.put(PreferenceProperty.CHANNEL_NAME.getValue(), amplitudePreferencePodcastChannelContent.getChannelName());
            stringStringMap.put(PreferenceProperty.CHANNEL_ID.getValue(), amplitudePreferencePodcastChannelContent.getChannelId());
            stringStringMap.put(PreferenceProperty.PODCASTER_NAME.getValue(), amplitudePreferencePodcastChannelContent.getPodcasterName());
            stringStringMap.put(PreferenceProperty.SOURCE.getValue(), amplitudePodcastSourceType.getValue());

            return new PreferenceSong("Podcast channel preference", stringStringMap, 16);
        }

        /**
         * Adds episode name, episode id and the with-music flag to the channel keys.
         * getEpisodeWithMusic() must return non-null because getValue() is called on it directly.
         */
        public static PreferenceSong podcastEpisodePreference(AnalysisFavoriteSongAction actionType, @Nonnull PodcastEpisodeContent amplitudePreferencePodcastEpisodeContent, @Nonnull PodcastSourceType amplitudePodcastSourceType) {
            ParamMap<String, String> stringStringMap = new ParamMap<>();
            stringStringMap.put(PreferenceProperty.ACTION.getValue(), actionType.getValue());
            stringStringMap.put(PreferenceProperty.CHANNEL_NAME.getValue(), amplitudePreferencePodcastEpisodeContent.getChannelName());
            stringStringMap.put(PreferenceProperty.CHANNEL_ID.getValue(), amplitudePreferencePodcastEpisodeContent.getChannelId());
            stringStringMap.put(PreferenceProperty.EPISODE_NAME.getValue(), amplitudePreferencePodcastEpisodeContent.getEpisodeName());
            stringStringMap.put(PreferenceProperty.EPISODE_ID.getValue(), amplitudePreferencePodcastEpisodeContent.getEpisodeId());
            stringStringMap.put(PreferenceProperty.EPISODE_WITH_MUSIC.getValue(), amplitudePreferencePodcastEpisodeContent.getEpisodeWithMusic().getValue());
            stringStringMap.put(PreferenceProperty.PODCASTER_NAME.getValue(), amplitudePreferencePodcastEpisodeContent.getPodcasterName());
            stringStringMap.put(PreferenceProperty.SOURCE.getValue(), amplitudePodcastSourceType.getValue());

            return new PreferenceSong("Podcast episode preference", stringStringMap, 16);
        }

        /**
         * Fills channel, episode, song, artist and podcaster keys from PodcastMusicContent's read*
         * accessors, all unconditionally, which gives the widest of the three podcast preference
         * maps.
         */
        public static PreferenceSong podcastWithMusicPreference(AnalysisFavoriteSongAction actionType, @Nonnull PodcastMusicContent amplitudePreferencePodcastWithMusicContent, @Nonnull PodcastSourceType amplitudePodcastSourceType) {
            ParamMap<String, String> stringStringMap = new ParamMap<>();
            stringStringMap.put(PreferenceProperty.ACTION.getValue(), actionType.getValue());
            stringStringMap.put(PreferenceProperty.CHANNEL_NAME.getValue(), amplitudePreferencePodcastWithMusicContent.readChannelName());
            stringStringMap.put(PreferenceProperty.CHANNEL_ID.getValue(), amplitudePreferencePodcastWithMusicContent.readChannelId());
            stringStringMap.put(PreferenceProperty.EPISODE_NAME.getValue(), amplitudePreferencePodcastWithMusicContent.readEpisodeName());
            stringStringMap.put(PreferenceProperty.EPISODE_ID.getValue(), amplitudePreferencePodcastWithMusicContent.readEpisodeId());
            stringStringMap.put(PreferenceProperty.SONG_NAME.getValue(), amplitudePreferencePodcastWithMusicContent.readSongName());
            stringStringMap.put(PreferenceProperty.SONG_ID.getValue(), amplitudePreferencePodcastWithMusicContent.readSongId());
            stringStringMap.put(PreferenceProperty.ARTIST_NAME.getValue(), amplitudePreferencePodcastWithMusicContent.readArtistName());
            stringStringMap.put(PreferenceProperty.ARTIST_ID.getValue(), amplitudePreferencePodcastWithMusicContent.readArtistId());
            stringStringMap.put(PreferenceProperty.PODCASTER_NAME.getValue(), amplitudePreferencePodcastWithMusicContent.readPodcasterName());
            stringStringMap.put(PreferenceProperty.SOURCE.getValue(), amplitudePodcastSourceType.getValue());

            return new PreferenceSong("Podcast with music preference", stringStringMap, 16);
        }

        /**
         * Derives album, artist, content and playlist values through AmplitudeUtil helpers that
         * also take trackInfo.tag, so a recorded value can depend on the track's tag as well as
         * the raw field. Module, complex module and source fall back to "na" when isNotEmpty
         * rejects them, so put is called for all thirteen keys, unlike the optional keys in
         * downloadEvent.
         */
        public static PreferenceSong songPreference(AnalysisFavoriteSongAction actionType, @Nonnull TrackInfo trackInfo, @Nullable String playlistId, @Nullable String playlistTitle, @Nullable String pageModuleName, String complexModule, String source) {
            ParamMap<String, String> stringStringMap = new ParamMap<>();
            stringStringMap.put(PreferenceProperty.ACTION.getValue(), actionType.getValue());
            stringStringMap.put(PreferenceProperty.ALBUM_ID.getValue(), AmplitudeUtil.idOf(trackInfo.tag, trackInfo.secondaryMeta.id));
            // ALBUM_MANE is this class's album-name key and is reused in albumAndArtistPreference.
            stringStringMap.put(PreferenceProperty.ALBUM_MANE.getValue(), AmplitudeUtil.nameOf(trackInfo.tag, trackInfo.secondaryMeta.name));
            stringStringMap.put(PreferenceProperty.ARTIST_ID.getValue(), AmplitudeUtil.idOf(trackInfo.tag, trackInfo.primaryMeta.id));
            stringStringMap.put(PreferenceProperty.ARTIST_NAME.getValue(), AmplitudeUtil.nameOf(trackInfo.tag, trackInfo.primaryMeta.name));
            stringStringMap.put(PreferenceProperty.CONTENT_ID.getValue(), AmplitudeUtil.contentIdOf(trackInfo));
            stringStringMap.put(PreferenceProperty.CONTENT_NAME.getValue(), AmplitudeUtil.contentNameOf(trackInfo));
            stringStringMap.put(PreferenceProperty.PLAYLIST_ID.getValue(), AmplitudeUtil.playlistIdOf(playlistId, trackInfo.tag));
            stringStringMap.put(PreferenceProperty.PLAYLIST_NAME.getValue(), AmplitudeUtil.playlistNameOf(playlistTitle));
            // contentTypeOf picks the type from the tag flags, checking them in a fixed order.
            stringStringMap.put(PreferenceProperty.CONTENT_TYPE.getValue(), contentTypeOf(trackInfo).getValue());
            stringStringMap.put(PreferenceProperty.MODULE_NAME.getValue(), AmplitudeUtil.isNotEmpty(pageModuleName) ? pageModuleName : "na");
            stringStringMap.put(PreferenceProperty.COMPLEX_MODULE.getValue(), AmplitudeUtil.isNotEmpty(complexModule) ? complexModule : "na");
            stringStringMap.put(PreferenceProperty.SOURCE.getValue(), AmplitudeUtil.isNotEmpty(source) ? source : "na");

            return new PreferenceSong("Song preference", stringStringMap, 16);
        }

        /**
         * The target type is fixed to PLAYLIST's value, and the content type, content id, content
         * name and both playlist keys are set to "na". Only one of the artist or album pairs
         * receives real data, chosen by the content's getType().
         */
        public static PreferenceSong albumAndArtistPreference(AnalysisFavoriteSongAction actionType, @Nonnull AlbumArtistContent amplitudePreferenceAlbumAndArtistContent, @NonNullParam AmplitudeInfoCollection amplitudeInfoCollection, @Nonnull String fromSearch) {
            ParamMap<String, String> stringStringMap = new ParamMap<>();
            stringStringMap.put(PreferenceProperty.ACTION.getValue(), actionType.getValue());
            stringStringMap.put(PreferenceProperty.TARGET_TYPE.getValue(), PreferenceTargetType.PLAYLIST.getValue());
            stringStringMap.put(PreferenceProperty.CONTENT_TYPE.getValue(), "na");
            stringStringMap.put(PreferenceProperty.CONTENT_ID.getValue(), "na");
            stringStringMap.put(PreferenceProperty.CONTENT_NAME.getValue(), "na");

            // All four values start as "na", so the pair not chosen below, or both pairs when the
            // type matches neither value, still gets a value.
            String artistIdAmp = "na";
            String artistNameAmp = "na";
            String albumIdAmp = "na";
            String albumNameAmp = "na";

            // getType() is compared against PreferenceContentType's string values and must be
            // non-null or equals throws. A type equal to ARTIST's value fills the artist pair and
            // one equal to ALBUM's value fills the album pair; any other type leaves both as "na".
            if (amplitudePreferenceAlbumAndArtistContent.getType().equals(PreferenceContentType.ARTIST.getValue())) {
                artistIdAmp = amplitudePreferenceAlbumAndArtistContent.getId();
                artistNameAmp = amplitudePreferenceAlbumAndArtistContent.getName();
            } else if (amplitudePreferenceAlbumAndArtistContent.getType().equals(PreferenceContentType.ALBUM.getValue())) {
                albumIdAmp = amplitudePreferenceAlbumAndArtistContent.getId();
                albumNameAmp = amplitudePreferenceAlbumAndArtistContent.getName();
            }
            stringStringMap.put(PreferenceProperty.PLAYLIST_ID.getValue(), "na");
            stringStringMap.put(PreferenceProperty.PLAYLIST_NAME.getValue(), "na");
            stringStringMap.put(PreferenceProperty.ARTIST_ID.getValue(), artistIdAmp);
            stringStringMap.put(PreferenceProperty.ARTIST_NAME.getValue(), artistNameAmp);
            stringStringMap.put(PreferenceProperty.ALBUM_ID.getValue(), albumIdAmp);
            stringStringMap.put(PreferenceProperty.ALBUM_MANE.getValue(), albumNameAmp);

            if (AmplitudeUtil.isNotEmpty(amplitudeInfoCollection.getModuleNameValue())) {
                stringStringMap.put(PreferenceProperty.MODULE_NAME.getValue(), amplitudeInfoCollection.getModuleNameValue());
            }

            if (AmplitudeUtil.isNotEmpty(amplitudeInfoCollection.getComplexModuleValue())) {
                stringStringMap.put(PreferenceProperty.COMPLEX_MODULE.getValue(), amplitudeInfoCollection.getComplexModuleValue());
            }

            // From-search and external source are put without an isNotEmpty check, unlike module
            // and complex module above.
            stringStringMap.put(PreferenceProperty.FROM_SEARCH.getValue(), fromSearch);
            stringStringMap.put(PreferenceProperty.EXTERNAL_SOURCE.getValue(), amplitudeInfoCollection.getExternalSourceValue());

            return new PreferenceSong("preference", stringStringMap, 16);
        }

        /**
         * The checks run in a fixed order: a MyUta tag wins first, then local, then streaming. For
         * a streaming tag the object is cast to StreamAudio, and its myUta flag can still make the
         * result MYUTA. A tag matching none of the three yields AMPLITUDE_EMPTY_TAG.
         */
        public static SongContentType contentTypeOf(TrackInfo trackInfo) {
            if (trackInfo.tag.isMyUta()) {
                return SongContentType.MYUTA;
            }

            if (trackInfo.tag.isLocal()) {
                return SongContentType.LOCAL;
            }

            if (trackInfo.tag.isStreaming()) {
                // Any track whose tag reports streaming must actually be a StreamAudio; any other
                // class throws ClassCastException here.
                StreamAudio streamAudio = (StreamAudio) trackInfo;
                if (streamAudio.myUta) {
                    return SongContentType.MYUTA;
                }
                return SongContentType.STREAMING;
            }

            return SongContentType.AMPLITUDE_EMPTY_TAG;
        }

        /**
         * Always records the content name. The other keys depend on whether that name equals the
         * banner or the TUWYL content value, and for any other name the map holds only the content
         * name. getContentNameValue() must be non-null because equals is called on it.
         */
        public static PreferenceSong onboardingEvent(OnBoardingInfo amplitudeOnBoardingInfo) {
            ParamMap<String, String> stringStringMap = new ParamMap<>();
            stringStringMap.put(OnBoardingProperty.CONTENT_NAME.getValue(), amplitudeOnBoardingInfo.getContentNameValue());
            // Banner events carry the chosen option and set amount, type, type id and type name to
            // "na", so they are given the same keys as a TUWYL event whose id and name arrays are
            // set.
            if (amplitudeOnBoardingInfo.getContentNameValue().equals(OnBoardingContent.ON_BOARDING_BANNER.getValue())) {
                stringStringMap.put(OnBoardingProperty.OPTION.getValue(), amplitudeOnBoardingInfo.getOptionValue());
                stringStringMap.put(OnBoardingProperty.AMOUNT.getValue(), "na");
                stringStringMap.put(OnBoardingProperty.TYPE.getValue(), "na");
                stringStringMap.put(OnBoardingProperty.TYPE_ID.getValue(), "na");
                stringStringMap.put(OnBoardingProperty.TYPE_NAME.getValue(), "na");
            } else if (amplitudeOnBoardingInfo.getContentNameValue().equals(OnBoardingContent.TUWYL.getValue())) {
                stringStringMap.put(OnBoardingProperty.OPTION.getValue(), amplitudeOnBoardingInfo.getOptionValue());
                // The int amount is converted to decimal text, so 5 becomes "5".
                stringStringMap.put(OnBoardingProperty.AMOUNT.getValue(), Integer.toString(amplitudeOnBoardingInfo.getAmountValue()));
                stringStringMap.put(OnBoardingProperty.TYPE.getValue(), amplitudeOnBoardingInfo.getTypeValue());
                // Type ids and type names are optional: a null array leaves its key out. A
                // non-null array is formatted by Arrays.toString, so ids a and b become "[a, b]"
                // and an empty array becomes "[]".
                if (amplitudeOnBoardingInfo.getTypeIdsValue() != null) {
                    stringStringMap.put(OnBoardingProperty.TYPE_ID.getValue(), Arrays.toString(amplitudeOnBoardingInfo.getTypeIdsValue()));
                }
                if (amplitudeOnBoardingInfo.getTypeNamesValue() != null) {
                    stringStringMap.put(OnBoardingProperty.TYPE_NAME.getValue(), Arrays.toString(amplitudeOnBoardingInfo.getTypeNamesValue()));
                }
            }

            return new PreferenceSong("onboarding", stringStringMap, 16);
        }

        public static PreferenceSong sellingTriggerDisplay(@Nonnull String triggerType) {
            ParamMap<String, String> stringStringMap = new ParamMap<>();
            stringStringMap.put(DisplaySellingTriggerProperty.SELLING_TRIGGER_TYPE.getValue(), triggerType);

            return new PreferenceSong("display selling trigger", stringStringMap, 16);
        }

        public static PreferenceSong confirmSellingTrigger(String type) {
            ParamMap<String, String> stringStringMap = new ParamMap<>();
            stringStringMap.put(ConfirmSellingTriggerProperty.SELLING_TRIGGER_TYPE.getValue(), type);

            return new PreferenceSong("confirm selling trigger", stringStringMap, 16);
        }

        /**
         * Carries a single share-to key holding the social target's name.
         */
        public static PreferenceSong shareEvent(@Nonnull String socialName) {
            ParamMap<String, String> stringStringMap = new ParamMap<>();
            stringStringMap.put(ShareProperty.SHARE_TO.getValue(), socialName);

            return new PreferenceSong("share", stringStringMap, 16);
        }

        /**
         * Carries a single source key under the favorite mix playlist refresh event name.
         */
        public static PreferenceSong refreshOnFavoriteMix(@Nonnull String source) {
            ParamMap<String, String> stringStringMap = new ParamMap<>();
            stringStringMap.put(RefreshProperty.SOURCE.getValue(), source);

            return new PreferenceSong("refresh on favorite mix playlist", stringStringMap, 16);
        }

        /**
         * Like playMusicEvent, passes the caller's map through unchanged, here under the name "my
         * uta".
         */
        public static PreferenceSong myUtaEvent(ParamMap<String, String> trackParams) {
            return new PreferenceSong("my uta", trackParams, 16);
        }
    }

    /**
     * Builds events in the second shape: a LABEL entry in one map, a single id or name entry in a
     * ParamMap<String, Object>, and the trailing value 4 for each.
     */
    public static class FavoriteEventFactory {

        public static PreferenceSong favoritePlaylist(String playlistId) {
            ParamMap<String, String> keyValues = new ParamMap<>();
            // No CATEGORY or ACTION is set here; only LABEL identifies the event.
            keyValues.put("LABEL", "favoriteplaylist");
            ParamMap<String, Object> eventProperties = new ParamMap<>();
            // The property key spellings differ between methods ("Playlist ID", "song id", "Artist
            // Name") and are not interchangeable, because changing the case or spacing changes the
            // key.
            eventProperties.put("Playlist ID", playlistId);

            return new PreferenceSong(keyValues, eventProperties, 4);
        }

        public static PreferenceSong favoriteSong(String songId) {
            ParamMap<String, String> keyValues = new ParamMap<>();
            keyValues.put("LABEL", "favoritesong");
            ParamMap<String, Object> eventProperties = new ParamMap<>();
            eventProperties.put("song id", songId);

            return new PreferenceSong(keyValues, eventProperties, 4);
        }

        public static PreferenceSong localSongPlay(String artistName) {
            ParamMap<String, String> keyValues = new ParamMap<>();
            keyValues.put("LABEL", "localsong/play");
            ParamMap<String, Object> eventProperties = new ParamMap<>();
            eventProperties.put("Artist Name", artistName);

            return new PreferenceSong(keyValues, eventProperties, 4);
        }

    }

    /**
     * The outer methods build events either from CATEGORY, ACTION and LABEL strings with no
     * property map, or from a LABEL plus a property map. folderBrowse inserts the folder type into
     * the label.
     */
    public static PreferenceSong folderBrowse(String folderType) {
        ParamMap<String, String> keyValues = new ParamMap<>();
        keyValues.put("CATEGORY", "Stream");
        keyValues.put("ACTION", "Browse");
        // String.format puts a space before "/detail", so "chart" gives "chart /detail" and a null
        // folderType gives "null /detail".
        keyValues.put("LABEL", String.format("%s /detail", folderType));
        return new PreferenceSong(keyValues, 6);
    }

    public static PreferenceSong folderPlayDetail(String folderType) {
        ParamMap<String, String> keyValues = new ParamMap<>();
        keyValues.put("CATEGORY", "Stream");
        keyValues.put("ACTION", "Play");
        // Uses the same label pattern with "/play" appended, so "chart" gives "chart
        // /detail/play".
        keyValues.put("LABEL", String.format("%s /detail/play", folderType));
        return new PreferenceSong(keyValues, 6);
    }

    /**
     * Fixed-label daily mix counterparts of folderBrowse and folderPlayDetail, whose labels have
     * no space before "/detail".
     */
    public static PreferenceSong dailyMixBrowse() {
        ParamMap<String, String> keyValues = new ParamMap<>();
        keyValues.put("CATEGORY", "Stream");
        keyValues.put("ACTION", "Browse");
        keyValues.put("LABEL", "dailymix/detail");
        return new PreferenceSong(keyValues, 6);
    }

    public static PreferenceSong dailyMixPlay() {
        ParamMap<String, String> keyValues = new ParamMap<>();
        keyValues.put("CATEGORY", "Stream");
        keyValues.put("ACTION", "Play");
        keyValues.put("LABEL", "dailymix/detail/play");

        return new PreferenceSong(keyValues, 6);
    }

    /**
     * The same Browse/Play pair as daily mix, with the you-may-also-like labels.
     */
    public static PreferenceSong youMayAlsoLikeBrowse() {
        ParamMap<String, String> keyValues = new ParamMap<>();
        keyValues.put("CATEGORY", "Stream");
        keyValues.put("ACTION", "Browse");
        keyValues.put("LABEL", "youmayalsolike/detail");

        return new PreferenceSong(keyValues, 6);
    }

    public static PreferenceSong youMayAlsoLikePlay() {
        ParamMap<String, String> keyValues = new ParamMap<>();
        keyValues.put("CATEGORY", "Stream");
        keyValues.put("ACTION", "Play");
        keyValues.put("LABEL", "youmayalsolike/detail/play");

        return new PreferenceSong(keyValues, 6);
    }

    public static PreferenceSong labelBrowse(String folderType) {
        ParamMap<String, String> keyValues = new ParamMap<>();
        keyValues.put("CATEGORY", "Stream");
        keyValues.put("ACTION", "Browse");
        // Concatenating with "" turns the argument into a String, so a null folderType becomes the
        // text "null" rather than a null value.
        keyValues.put("LABEL", folderType + "");
        return new PreferenceSong(keyValues, 6);
    }

    /**
     * The Stream and Player browse events share the label "playlistdetail", so only CATEGORY
     * separates them.
     */
    public static PreferenceSong playlistDetailBrowse() {
        ParamMap<String, String> keyValues = new ParamMap<>();
        keyValues.put("CATEGORY", "Stream");
        keyValues.put("ACTION", "Browse");
        keyValues.put("LABEL", "playlistdetail");
        return new PreferenceSong(keyValues, 10);
    }

    public static PreferenceSong playlistDetailPlayerBrowse() {
        ParamMap<String, String> keyValues = new ParamMap<>();
        keyValues.put("CATEGORY", "Player");
        keyValues.put("ACTION", "Browse");
        keyValues.put("LABEL", "playlistdetail");
        return new PreferenceSong(keyValues, 10);
    }

    /**
     * Uses trailing value 4, while the other Stream-category events here use 6, 10 or 14.
     */
    public static PreferenceSong favoriteMixPlaylistPlay() {
        ParamMap<String, String> keyValues = new ParamMap<>();
        keyValues.put("CATEGORY", "Stream");
        keyValues.put("ACTION", "Play");
        keyValues.put("LABEL", "favoritemixplaylist/play");
        return new PreferenceSong(keyValues, 4);
    }

    public static PreferenceSong sidebarBrowse() {
        ParamMap<String, String> keyValues = new ParamMap<>();
        keyValues.put("CATEGORY", "Common");
        keyValues.put("ACTION", "Browse");
        keyValues.put("LABEL", "sidebar");
        return new PreferenceSong(keyValues, 10);
    }

    /**
     * The outer screen events use the two-argument ScreenEvent constructor with just the
     * AmplitudeScreen value and 6, carrying no property map, unlike ScreenEventFactory's screen
     * methods.
     */
    public static PreferenceSong libraryScreen() {
        return new ScreenEvent(AmplitudeScreen.LIBRARY.getValue(), 6);
    }

    /**
     * Uses category Sidebar with the settings label, distinct from sidebarBrowse, which uses
     * category Common and the label sidebar.
     */
    public static PreferenceSong settingsSidebar() {
        ParamMap<String, String> keyValues = new ParamMap<>();
        keyValues.put("CATEGORY", "Sidebar");
        keyValues.put("ACTION", "Browse");
        keyValues.put("LABEL", "settings");

        return new PreferenceSong(keyValues, 10);
    }

    public static PreferenceSong searchScreen() {
        return new ScreenEvent(AmplitudeScreen.SEARCH.getValue(), 6);
    }

    public static PreferenceSong songInfoScreen() {
        return new ScreenEvent(AmplitudeScreen.SONG_INFO.getValue(), 6);
    }

    /**
     * The Player and Widget events from here on share the CATEGORY/ACTION/LABEL shape with value
     * 10, differing only in the three strings.
     */
    public static PreferenceSong addToPlaylist() {
        ParamMap<String, String> keyValues = new ParamMap<>();
        keyValues.put("CATEGORY", "Player");
        keyValues.put("ACTION", "Edit");
        keyValues.put("LABEL", "addtoplaylist");

        return new PreferenceSong(keyValues, 10);
    }

    /**
     * Uses the label "settimer", while sleepTimerPlay further down uses "sleeptimer" with the same
     * category and action.
     */
    public static PreferenceSong setSleepTimer() {
        ParamMap<String, String> keyValues = new ParamMap<>();
        keyValues.put("CATEGORY", "Player");
        keyValues.put("ACTION", "Play");
        keyValues.put("LABEL", "settimer");

        return new PreferenceSong(keyValues, 10);
    }

    /**
     * Widget add and remove share the category Widget and action Custom, so LABEL alone tells them
     * apart.
     */
    public static PreferenceSong addWidget() {
        ParamMap<String, String> keyValues = new ParamMap<>();
        keyValues.put("CATEGORY", "Widget");
        keyValues.put("ACTION", "Custom");
        keyValues.put("LABEL", "add");

        return new PreferenceSong(keyValues, 10);
    }

    public static PreferenceSong removeWidget() {
        ParamMap<String, String> keyValues = new ParamMap<>();
        keyValues.put("CATEGORY", "Widget");
        keyValues.put("ACTION", "Custom");
        keyValues.put("LABEL", "remove");

        return new PreferenceSong(keyValues, 10);
    }

    public static PreferenceSong previousAndNextWidget() {
        ParamMap<String, String> keyValues = new ParamMap<>();
        keyValues.put("CATEGORY", "Widget");
        keyValues.put("ACTION", "Play");
        keyValues.put("LABEL", "previousandnext");

        return new PreferenceSong(keyValues, 10);
    }

    public static PreferenceSong playAndPauseWidget() {
        ParamMap<String, String> keyValues = new ParamMap<>();
        keyValues.put("CATEGORY", "Widget");
        keyValues.put("ACTION", "Play");
        keyValues.put("LABEL", "playandpause");

        return new PreferenceSong(keyValues, 10);
    }

    /**
     * Playlist-play events use a LABEL plus a "Playlist ID" property. playlistPlay uses 6, while
     * the over-30-second and on-demand variants use 4.
     */
    public static PreferenceSong playlistPlay(String playlistId) {
        ParamMap<String, String> keyValues = new ParamMap<>();
        keyValues.put("LABEL", "Playlist");
        ParamMap<String, Object> eventProperties = new ParamMap<>();
        eventProperties.put("Playlist ID", playlistId);
        return new PreferenceSong(keyValues, eventProperties, 6);
    }

    /**
     * The label text carries the over-30-second distinction; the property map matches
     * playlistPlay's.
     */
    public static PreferenceSong playlistOver30sec(String playlistId) {
        ParamMap<String, String> keyValues = new ParamMap<>();
        keyValues.put("LABEL", "Playlist over30sec");
        ParamMap<String, Object> eventProperties = new ParamMap<>();
        eventProperties.put("Playlist ID", playlistId);

        return new PreferenceSong(keyValues, eventProperties, 4);
    }

    public static PreferenceSong favoriteMixPlaylistOver30sec(String playlistId) {
        ParamMap<String, String> keyValues = new ParamMap<>();
        keyValues.put("LABEL", "favoritemixplaylist/playover30sec");
        ParamMap<String, Object> eventProperties = new ParamMap<>();
        eventProperties.put("Playlist ID", playlistId);

        return new PreferenceSong(keyValues, eventProperties, 4);
    }

    /**
     * The on-demand variants mirror playlistPlay and playlistOver30sec under their own labels.
     */
    public static PreferenceSong onDemandPlaylist(String playlistId) {
        ParamMap<String, String> keyValues = new ParamMap<>();
        keyValues.put("LABEL", "Ondemand Playlist");
        ParamMap<String, Object> eventProperties = new ParamMap<>();
        eventProperties.put("Playlist ID", playlistId);

        return new PreferenceSong(keyValues, eventProperties, 4);
    }

    public static PreferenceSong onDemandPlaylistOver30sec(String playlistId) {
        ParamMap<String, String> keyValues = new ParamMap<>();
        keyValues.put("LABEL", "Ondemand Playlist over30sec");
        ParamMap<String, Object> eventProperties = new ParamMap<>();
        eventProperties.put("Playlist ID", playlistId);

        return new PreferenceSong(keyValues, eventProperties, 4);
    }

    /**
     * Subscription conversion event with a fixed category, action and label and no properties.
     */
    public static PreferenceSong subscribeConvert() {
        ParamMap<String, String> keyValues = new ParamMap<>();
        keyValues.put("CATEGORY", "Subscription");
        keyValues.put("ACTION", "Convert");
        keyValues.put("LABEL", "subscribe");

        return new PreferenceSong(keyValues, 6);
    }

    /**
     * Browse event for the purchased section of the library, with value 10.
     */
    public static PreferenceSong purchasedLibraryBrowse() {
        ParamMap<String, String> keyValues = new ParamMap<>();
        keyValues.put("CATEGORY", "Library");
        keyValues.put("ACTION", "Browse");
        keyValues.put("LABEL", "purchased");
        return new PreferenceSong(keyValues, 10);
    }

    /**
     * Podcast events use lower-case "channel id" and "episode id" keys, unlike the "Playlist ID"
     * key above, and value 4.
     */
    public static PreferenceSong podcastChannel(String channelId) {
        ParamMap<String, String> keyValues = new ParamMap<>();
        keyValues.put("LABEL", "Podcast channel");
        ParamMap<String, Object> eventProperties = new ParamMap<>();
        eventProperties.put("channel id", channelId);

        return new PreferenceSong(keyValues, eventProperties, 4);
    }

    /**
     * The three episode events carry both channel and episode ids and differ only in label:
     * "Podcast episode", "Podcast episode/play" and "Podcast episode over30sec".
     */
    public static PreferenceSong podcastEpisode(String channelId, String episodeId) {
        ParamMap<String, String> keyValues = new ParamMap<>();
        keyValues.put("LABEL", "Podcast episode");
        ParamMap<String, Object> eventProperties = new ParamMap<>();
        eventProperties.put("channel id", channelId);
        eventProperties.put("episode id", episodeId);

        return new PreferenceSong(keyValues, eventProperties, 4);
    }

    public static PreferenceSong podcastEpisodePlay(String channelId, String episodeId) {
        ParamMap<String, String> keyValues = new ParamMap<>();
        keyValues.put("LABEL", "Podcast episode/play");
        ParamMap<String, Object> eventProperties = new ParamMap<>();
        eventProperties.put("channel id", channelId);
        eventProperties.put("episode id", episodeId);

        return new PreferenceSong(keyValues, eventProperties, 4);
    }

    public static PreferenceSong podcastEpisodeOver30sec(String channelId, String episodeId) {
        ParamMap<String, String> keyValues = new ParamMap<>();
        keyValues.put("LABEL", "Podcast episode over30sec");
        ParamMap<String, Object> eventProperties = new ParamMap<>();
        eventProperties.put("channel id", channelId);
        eventProperties.put("episode id", episodeId);

        return new PreferenceSong(keyValues, eventProperties, 4);
    }

    /**
     * Same shape as libraryScreen and searchScreen, with the STREAM screen value.
     */
    public static PreferenceSong streamScreen() {
        return new ScreenEvent(AmplitudeScreen.STREAM.getValue(), 6);
    }

    /**
     * url must be non-null because length() and substring are called on it directly.
     */
    public static PreferenceSong articleExternal(String url) {
        ParamMap<String, String> keyValues = new ParamMap<>();
        keyValues.put("CATEGORY", "Stream");
        keyValues.put("ACTION", "External");
        keyValues.put("LABEL", "article");
        ParamMap<String, Object> eventProperties = new ParamMap<>();
        // the URL property is capped at 191 characters
        eventProperties.put("URL", url.substring(0, Math.min(url.length(), 191)));

        // Value 14 appears only on the three URL-carrying events: article, runway and spotlight.
        return new PreferenceSong(keyValues, eventProperties, 14);
    }

    /**
     * The notice event carries no URL, unlike article and runway, and uses 10 rather than 14.
     */
    public static PreferenceSong noticeExternal() {
        ParamMap<String, String> keyValues = new ParamMap<>();
        keyValues.put("CATEGORY", "Stream");
        keyValues.put("ACTION", "External");
        keyValues.put("LABEL", "notice");

        return new PreferenceSong(keyValues, 10);
    }

    /**
     * Uses the same shape and URL handling as articleExternal under the label runway, and url must
     * likewise be non-null.
     */
    public static PreferenceSong runwayExternal(String url) {
        ParamMap<String, String> keyValues = new ParamMap<>();
        keyValues.put("CATEGORY", "Stream");
        keyValues.put("ACTION", "External");
        keyValues.put("LABEL", "runway");
        ParamMap<String, Object> eventProperties = new ParamMap<>();
        // Math.min keeps the cut in range: a 250-character URL keeps its first 191 characters, and
        // a 40-character one is kept whole.
        eventProperties.put("URL", url.substring(0, Math.min(url.length(), 191)));

        return new PreferenceSong(keyValues, eventProperties, 14);
    }

    /**
     * Notification settings event with category Settings and action Custom.
     */
    public static PreferenceSong notificationSettings() {
        ParamMap<String, String> keyValues = new ParamMap<>();
        keyValues.put("CATEGORY", "Settings");
        keyValues.put("ACTION", "Custom");
        keyValues.put("LABEL", "notification");

        return new PreferenceSong(keyValues, 10);
    }

    /**
     * Spotlight is recorded as a Browse action, not External, although it carries a URL like the
     * two External events.
     */
    public static PreferenceSong spotlightBrowse(String url) {
        ParamMap<String, String> keyValues = new ParamMap<>();
        keyValues.put("CATEGORY", "Stream");
        keyValues.put("ACTION", "Browse");
        keyValues.put("LABEL", "spotlight");
        ParamMap<String, Object> eventProperties = new ParamMap<>();
        // Uses the same 191-character cut as articleExternal, so a 300-character URL is stored as
        // its first 191 characters.
        eventProperties.put("URL", url.substring(0, Math.min(url.length(), 191)));

        return new PreferenceSong(keyValues, eventProperties, 14);
    }

    /**
     * Uses category More, action Other and label share, separate from
     * ScreenEventFactory.shareEvent, which records the social target.
     */
    public static PreferenceSong shareOther() {
        ParamMap<String, String> keyValues = new ParamMap<>();
        keyValues.put("CATEGORY", "More");
        keyValues.put("ACTION", "Other");
        keyValues.put("LABEL", "share");

        return new PreferenceSong(keyValues, 10);
    }

    /**
     * The three lyrics events are Player Browse actions that differ only in label.
     */
    public static PreferenceSong lyricsBrowse() {
        ParamMap<String, String> keyValues = new ParamMap<>();
        keyValues.put("CATEGORY", "Player");
        keyValues.put("ACTION", "Browse");
        keyValues.put("LABEL", "lyrics");

        return new PreferenceSong(keyValues, 10);
    }

    public static PreferenceSong requestLyrics() {
        ParamMap<String, String> keyValues = new ParamMap<>();
        keyValues.put("CATEGORY", "Player");
        keyValues.put("ACTION", "Browse");
        keyValues.put("LABEL", "requestlyrics");

        return new PreferenceSong(keyValues, 10);
    }

    public static PreferenceSong otherLyrics() {
        ParamMap<String, String> keyValues = new ParamMap<>();
        keyValues.put("CATEGORY", "Player");
        keyValues.put("ACTION", "Browse");
        keyValues.put("LABEL", "otherlyrics");

        return new PreferenceSong(keyValues, 10);
    }

    /**
     * The seek and sleep timer events are Player Play actions with value 10.
     */
    public static PreferenceSong seekPlay() {
        ParamMap<String, String> keyValues = new ParamMap<>();
        keyValues.put("CATEGORY", "Player");
        keyValues.put("ACTION", "Play");
        keyValues.put("LABEL", "seek");

        return new PreferenceSong(keyValues, 10);
    }

    public static PreferenceSong sleepTimerPlay() {
        ParamMap<String, String> keyValues = new ParamMap<>();
        keyValues.put("CATEGORY", "Player");
        keyValues.put("ACTION", "Play");
        keyValues.put("LABEL", "sleeptimer");

        return new PreferenceSong(keyValues, 10);
    }

    /**
     * The subscribe confirmations and app launch carry only a LABEL with value 6, with no
     * category, action or properties.
     */
    public static PreferenceSong confirmSubscribeMyUta() {
        ParamMap<String, String> keyValues = new ParamMap<>();
        keyValues.put("LABEL", "confirm_subscribe_myuta");
        return new PreferenceSong(keyValues, 6);
    }

    public static PreferenceSong confirmSubscribeHighTier() {
        ParamMap<String, String> keyValues = new ParamMap<>();
        keyValues.put("LABEL", "confirm_subscribe_hightier");
        return new PreferenceSong(keyValues, 6);
    }

    public static PreferenceSong appLaunch() {
        ParamMap<String, String> keyValues = new ParamMap<>();
        keyValues.put("LABEL", "launch");
        return new PreferenceSong(keyValues, 6);
    }

}
