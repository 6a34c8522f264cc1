/*
 * Runs one search across several result categories and turns the hits into a single flat list of
 * display rows for notifySuccess. execute checks access and connectivity, then calls the add
 * methods in a fixed order. Each add method fetches one category with the shared term, context and
 * user id, and appends a header, the items and usually a footer to the shared list. It also
 * records each item's 1-based rank in itemInfoMap and collects failures instead of throwing. Song
 * results also pass through publishItems, whose first call in a run forces a remote refresh; when
 * nothing is found, the collected errors or else genre suggestions shape the response.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.login.LoginException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import dagger.Lazy;
import javax.inject.Inject;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;
import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategory;
import com.lanretix.android.UtaPass.data.model.TitleItemInfo;
import com.lanretix.android.UtaPass.data.model.ViewAllInfo;

public class SearchResultsTask extends BaseUseCase {

    /**
     * Category codes passed as the type argument of buildArtistItems and buildSectionItems, which
     * switch on these same literal values; top-result rows are built by buildTopResultItems
     * instead.
     */
    public static class ResultType {
        public static final int SONG = 0;
        public static final int PLAYLIST = 1;
        public static final int ALBUM = 2;
        public static final int ARTIST = 3;
        public static final int PODCAST_CHANNEL = 4;
        public static final int PODCAST_EPISODE = 5;
        public static final int TOP_RESULT = 6;
    }

    /**
     * Maximum rows per section. The builders call subList(0, pageLimit) whenever a list is longer,
     * so setPageLimit must supply a non-negative limit before execute. A limit of 0 drops every
     * section built that way.
     */
    public int pageLimit = -1;
    /**
     * When true, execute fetches only artists and songs, and both are built by buildArtistItems
     * with no footer and no itemInfoMap entries.
     */
    public boolean limitedMode = false;
    public String searchTerm;
    public String searchContext;
    /**
     * Set true at the start of execute and cleared by the first publishItems call, so only the
     * first publish of a run asks for a remote refresh.
     */
    public boolean isLoading = false;
    /**
     * Lazy dependencies are created on their first get() and reused afterwards, so a category that
     * is never fetched never builds its client.
     */
    public final Lazy<EventReporter> sessionProvider;
    public final Lazy<LoginUseCase> userProvider;
    public final Lazy<SearchResultStore> playlistApiProvider;
    public final Lazy<SearchApi> artistApiProvider;
    public final Lazy<SearchApiModels> songApiProvider;
    public final Lazy<GenreApi> genreApiProvider;
    public final Lazy<PlaylistDataSource> favoriteProvider;
    public final Lazy<PodcastSearchRepository> podcastChannelApiProvider;
    public final Lazy<PodcastEpisodeSearcher> podcastEpisodeApiProvider;
    public final Lazy<TopResultApi> topResultApiProvider;
    /**
     * Asked for an instance on every publishItems call, and that instance is configured and
     * executed there.
     */
    public Provider<UpdateLikeStreamSongUseCase> responseProvider;
    public final NetworkDetector networkStateProvider;
    public final LoginRepository settingsProvider;
    public final Lazy<AlbumApi> albumApiProvider;
    public final DownloadingSongRepository localeProvider;
    public final MediaRepository formatProvider;
    /**
     * Rank of each shown item within its category, keyed by object identity, so two equal but
     * distinct objects keep separate entries; the whole map goes to notifySuccess.
     */
    public Map<Object, SearchCategoryContent> itemInfoMap = new IdentityHashMap<>();

    /**
     * Only stores the dependencies; nothing is fetched until execute runs.
     */
    @Inject
    public SearchResultsTask(
            Lazy<EventReporter> sessionProvider,
            Lazy<LoginUseCase> userProvider,
            Lazy<SearchResultStore> playlistApiProvider,
            Lazy<SearchApi> artistApiProvider,
            Lazy<SearchApiModels> songApiProvider,
            Lazy<GenreApi> genreApiProvider,
            Lazy<PlaylistDataSource> favoriteProvider,
            Lazy<PodcastSearchRepository> podcastChannelApiProvider,
            Lazy<PodcastEpisodeSearcher> podcastEpisodeApiProvider,
            Lazy<TopResultApi> topResultApiProvider,
            NetworkDetector networkStateProvider,
            LoginRepository settingsProvider,
            DownloadingSongRepository localeProvider,
            MediaRepository formatProvider,
            Lazy<AlbumApi> albumApiProvider,
            Provider<UpdateLikeStreamSongUseCase> responseProvider) {
        this.sessionProvider = sessionProvider;
        this.userProvider = userProvider;
        this.playlistApiProvider = playlistApiProvider;
        this.artistApiProvider = artistApiProvider;
        this.songApiProvider = songApiProvider;
        this.genreApiProvider = genreApiProvider;
        this.favoriteProvider = favoriteProvider;
        this.podcastChannelApiProvider = podcastChannelApiProvider;
        this.podcastEpisodeApiProvider = podcastEpisodeApiProvider;
        this.topResultApiProvider = topResultApiProvider;
        this.networkStateProvider = networkStateProvider;
        this.settingsProvider = settingsProvider;
        this.albumApiProvider = albumApiProvider;
        this.localeProvider = localeProvider;
        this.formatProvider = formatProvider;
        this.responseProvider = responseProvider;
    }

    /**
     * Hands songs to the like-status use case. setForceRemote reads isLoading before it is
     * cleared, so when a run publishes several times (for example, three top results and then a
     * song list), only the first call passes true.
     */
    private void publishItems(List<StreamAudio> items) {
        UpdateLikeStreamSongUseCase event = responseProvider.get();
        event.setForceRemote(isLoading);
        event.setLocalSongs(items);
        event.execute();
        isLoading = false;
    }

    /**
     * Same effect as calling applyMetadata on each item: menus are built from each trackId only
     * for a logged-in user, otherwise the songs are left unchanged.
     */
    private void applyMetadataToList(List<StreamAudio> list) {
        List<StreamAudio> items = list;
        if (settingsProvider.isLoggedIn()) {
            for (StreamAudio item : items) {
                item.menu = MenuUtils2.build(item.trackId, localeProvider, formatProvider);
            }
        }
    }

    /**
     * Appends the artist section. A null or empty result adds nothing, and an APIException goes
     * into errorSet so the remaining categories still run.
     */
    public final void addArtists(List<Object> items, Set<APIException> errorSet) {
        try {
            SearchApi.SearchDataSet dataSet = this.artistApiProvider.get().search(CachePolicy.CACHE_FIRST.getValue(), settingsProvider.getUserId(), this.searchTerm, this.searchContext);
            if (dataSet != null && !dataSet.isEmpty3()) {
                // Limited mode adds a header plus the artists and records no ranks.
                if (this.limitedMode) {
                    items.addAll(buildArtistItems(dataSet.getArtists(), ResultType.ARTIST));
                } else {
                    // Ranks are 1-based positions in the full result, so the seventh artist maps
                    // to 7 even when pageLimit 5 keeps it off screen.
                    for (int i = 0; i < dataSet.getArtists().size(); i++) {
                        Object key = dataSet.getArtists().get(i);
                        itemInfoMap.put(key, new SearchCategoryContent(AmplitudeSearchCategory.ARTIST, i + 1));
                    }
                    items.addAll(buildSectionItems(dataSet.getArtists(), ResultType.ARTIST));
                }
            }
        } catch (APIException e) {
            errorSet.add(e);
        }
    }

    /**
     * Same pattern as addArtists for playlists, but without a limited-mode branch.
     */
    public final void addPlaylists(List<Object> items, Set<APIException> errorSet) {
        try {
            SearchResultStore.SearchDataSet searchResult = this.playlistApiProvider.get().fetchPlaylists(CachePolicy.CACHE_FIRST.getValue(), settingsProvider.getUserId(), this.searchTerm, this.searchContext);
            if (searchResult != null && !searchResult.isEmpty4()) {
                for (int i = 0; i < searchResult.playlists.size(); i++) {
                    Object key = searchResult.playlists.get(i);
                    itemInfoMap.put(key, new SearchCategoryContent(AmplitudeSearchCategory.PLAYLIST, i + 1));
                }
                items.addAll(buildSectionItems(searchResult.playlists, ResultType.PLAYLIST));
            }
        } catch (APIException e) {
            errorSet.add(e);
        }
    }

    /**
     * Albums are fetched only for a logged-in user; otherwise this method makes no request and
     * records no error.
     */
    public final void addAlbums(List<Object> items, Set<APIException> errorSet) {
        if (settingsProvider.isLoggedIn()) {
            try {
                AlbumApi.AlbumDataSet dataSet = this.albumApiProvider.get().search(CachePolicy.CACHE_FIRST.getValue(), settingsProvider.getUserId(), this.searchTerm, this.searchContext);
                if (dataSet != null && !dataSet.isEmpty5()) {
                    for (int i = 0; i < dataSet.getAlbums().size(); i++) {
                        Object key = dataSet.getAlbums().get(i);
                        itemInfoMap.put(key, new SearchCategoryContent(AmplitudeSearchCategory.ALBUM, i + 1));
                    }
                    items.addAll(buildSectionItems(dataSet.getAlbums(), ResultType.ALBUM));
                }
            } catch (APIException e) {
                errorSet.add(e);
            }
        }
    }

    /**
     * Songs get their menus and are published before any rows are built. The same StreamAudio
     * objects then become rows, or in limited mode are wrapped by buildArtistItems.
     */
    public final void addSongs(List<Object> items, Set<APIException> errorSet) {
        try {
            SearchApiModels.SearchResult songResult = this.songApiProvider.get().search(CachePolicy.CACHE_FIRST.getValue(), settingsProvider.getUserId(), this.searchTerm, this.searchContext);
            if (songResult != null && !songResult.isEmpty()) {
                List<StreamAudio> list = songResult.songs;
                applyMetadataToList(list);
                publishItems(list);
                if (this.limitedMode) {
                    items.addAll(buildArtistItems(list, ResultType.SONG));
                } else {
                    for (int i = 0; i < list.size(); i++) {
                        Object key = list.get(i);
                        itemInfoMap.put(key, new SearchCategoryContent(AmplitudeSearchCategory.SONG, i + 1));
                    }
                    items.addAll(buildSectionItems(list, ResultType.SONG));
                }
            }
        } catch (APIException e) {
            errorSet.add(e);
        }
    }

    /**
     * Same pattern as addPlaylists, for podcast channels.
     */
    public final void addPodcastChannels(List<Object> items, Set<APIException> errorSet) {
        try {
            PodcastSearchRepository.SearchDataSet dataSet = this.podcastChannelApiProvider.get().search(CachePolicy.CACHE_FIRST.getValue(), settingsProvider.getUserId(), this.searchTerm, this.searchContext);
            if (dataSet != null && !dataSet.isEmpty6()) {
                for (int i = 0; i < dataSet.getPodcastChannels().size(); i++) {
                    Object key = dataSet.getPodcastChannels().get(i);
                    itemInfoMap.put(key, new SearchCategoryContent(AmplitudeSearchCategory.PODCAST_CHANNEL, i + 1));
                }
                items.addAll(buildSectionItems(dataSet.getPodcastChannels(), ResultType.PODCAST_CHANNEL));
            }
        } catch (APIException e) {
            errorSet.add(e);
        }
    }

    /**
     * Same pattern as addPlaylists, for podcast episodes.
     */
    public final void addPodcastEpisodes(List<Object> items, Set<APIException> errorSet) {
        try {
            PodcastEpisodeSearcher.SearchDataSet dataSet = this.podcastEpisodeApiProvider.get().search(CachePolicy.CACHE_FIRST.getValue(), settingsProvider.getUserId(), this.searchTerm, this.searchContext);
            if (dataSet != null && !dataSet.isEmpty2()) {
                for (int i = 0; i < dataSet.getPodcastEpisodes().size(); i++) {
                    Object key = dataSet.getPodcastEpisodes().get(i);
                    itemInfoMap.put(key, new SearchCategoryContent(AmplitudeSearchCategory.PODCAST_EPISODE, i + 1));
                }
                items.addAll(buildSectionItems(dataSet.getPodcastEpisodes(), ResultType.PODCAST_EPISODE));
            }
        } catch (APIException e) {
            errorSet.add(e);
        }
    }

    /**
     * Appends the top-result section, which execute requests only outside limited mode.
     */
    public final void addTopResults(List<Object> items, Set<APIException> errorSet) {
        try {
            TopResultApi.TopResultDataSet dataSet = this.topResultApiProvider.get().search(CachePolicy.CACHE_FIRST.getValue(), settingsProvider.getUserId(), this.searchTerm, this.searchContext);
            if (dataSet != null && !dataSet.isEmpty7()) {
                List<TopResult> results = dataSet.getTopResults();
                // Every result carrying a StreamAudio is published on its own before either
                // display path below runs.
                for (TopResult r : results) {
                    if (r.getStreamAudio() != null) {
                        publishItems(Collections.singletonList(r.getStreamAudio()));
                    }
                }
                List<Object> displayList = new ArrayList<>();
                boolean isPremium = settingsProvider.isPremium();
                // A premium user with exactly one result whose StreamAudio is playable gets that
                // TopResult object itself as the only row, ranked 1. The method then returns
                // before the unwrapping below.
                if (isPremium && results.size() == 1) {
                    TopResult topResult = results.get(0);
                    StreamAudio streamAudio = topResult.getStreamAudio();
                    if (streamAudio != null && streamAudio.isPlayable()) {
                        displayList.add(topResult);
                        applyMetadata(streamAudio);
                        itemInfoMap.put(topResult, new SearchCategoryContent(AmplitudeSearchCategory.TOP_RESULT, 1));
                        for (int j = 0; j < displayList.size(); j++) {
                            Object item = displayList.get(j);
                            if (item instanceof StreamAudio) {
                                applyMetadata((StreamAudio) item);
                            }
                        }
                        items.addAll(buildTopResultItems(displayList));
                        return;
                    }
                }
                // Otherwise each result contributes its first non-null field in the order song,
                // playlist, album, stream audio, artist, podcast channel, and a result with none
                // is skipped. Example: [song result, empty result, artist result] gives two rows.
                for (int i = 0; i < results.size(); i++) {
                    TopResult r = results.get(i);
                    if (r.getSong() != null) {
                        displayList.add(r.getSong());
                    } else if (r.getPlaylist() != null) {
                        displayList.add(r.getPlaylist());
                    } else if (r.getAlbum() != null) {
                        displayList.add(r.getAlbum());
                    } else if (r.getStreamAudio() != null) {
                        displayList.add(r.getStreamAudio());
                    } else if (r.getArtist() != null) {
                        displayList.add(r.getArtist());
                    } else if (r.getPodcastChannel() != null) {
                        displayList.add(r.getPodcastChannel());
                    }
                }
                // Ranks follow the unwrapped list, so a skipped result leaves no gap: the two rows
                // above are ranked 1 and 2.
                for (int i = 0; i < displayList.size(); i++) {
                    Object item = displayList.get(i);
                    itemInfoMap.put(item, new SearchCategoryContent(AmplitudeSearchCategory.TOP_RESULT, i + 1));
                    if (item instanceof StreamAudio) {
                        applyMetadata((StreamAudio) item);
                    }
                }
                items.addAll(buildTopResultItems(displayList));
            }
        } catch (APIException e) {
            errorSet.add(e);
        }
    }

    /**
     * These settings are read by execute and the builders, so they must be set before calling
     * execute.
     */
    public void setLimitedMode(boolean limitedMode) {
        this.limitedMode = limitedMode;
    }

    public void setPageLimit(int pageLimit) {
        this.pageLimit = pageLimit;
    }

    public void setSearchTerm(String term) {
        this.searchTerm = term;
    }

    public void setSearchContext(String context) {
        this.searchContext = context;
    }

    /**
     * Wraps each genre name as a suggestion of kind 1 in a new ArrayList, which stays mutable so
     * execute can insert a leading entry.
     */
    public final List<SearchSuggestion> toSuggestions(List<String> names) {
        List<SearchSuggestion> items = new ArrayList<>(names.size());
        for (String name : names) {
            items.add(new SearchSuggestion(1, name));
        }
        return items;
    }

    /**
     * Builds the menu from the trackId only for a logged-in user; it is used where a single
     * StreamAudio is shown.
     */
    public final void applyMetadata(StreamAudio streamAudio) {
        if (settingsProvider.isLoggedIn()) {
            streamAudio.menu = MenuUtils2.build(streamAudio.trackId, this.localeProvider, this.formatProvider);
        }
    }

    @Override
    public void execute() {
        // Must be set before any add method runs, so the first publishItems forces a remote
        // refresh.
        this.isLoading = true;
        Set<APIException> exceptions = new HashSet<>();
        List<Object> data = new ArrayList<>();
        // Stays the immutable empty list whenever any row was found; suggestions are built only
        // for an empty result.
        List<SearchSuggestion> suggestions = Collections.emptyList();

        // Without access or a connection, nothing is fetched and only a LoginException carrying
        // the not-logged-in message is reported.
        if (settingsProvider.hasAccess() && networkStateProvider.isConnected()) {
            // Call order fixes section order in the list. Logged-in users see songs, albums, then
            // playlists; others see playlists then songs, and never albums.
            if (this.limitedMode) {
                addArtists(data, exceptions);
                addSongs(data, exceptions);
            } else {
                addTopResults(data, exceptions);
                addArtists(data, exceptions);
                if (settingsProvider.isLoggedIn()) {
                    addSongs(data, exceptions);
                    addAlbums(data, exceptions);
                    addPlaylists(data, exceptions);
                } else {
                    addPlaylists(data, exceptions);
                    addSongs(data, exceptions);
                }
                addPodcastChannels(data, exceptions);
                addPodcastEpisodes(data, exceptions);
            }
            // Errors count only when nothing was found; if any section produced rows, the failures
            // of the other sections are dropped.
            if (data.isEmpty()) {
                if (!exceptions.isEmpty()) {
                    // notifySuccess below still runs after the errors are reported, with empty
                    // data and empty suggestions.
                    this.handleErrors(exceptions);
                } else {
                    try {
                        GenreApi api = this.genreApiProvider.get();
                        List<String> genres = api.fetchGenres(settingsProvider.getUserId());
                        suggestions = toSuggestions(genres);
                        // A kind-0 entry with empty text goes ahead of the genre suggestions.
                        suggestions.add(0, new SearchSuggestion(0, ""));
                    } catch (APIException e) {
                        // A failed genre lookup yields an empty, mutable suggestion list rather
                        // than an error.
                        suggestions = new ArrayList<>(0);
                    }
                }
            }
            notifySuccess(data, suggestions, settingsProvider.isLoggedIn(), settingsProvider.isShowAll(), settingsProvider.isPremium(), itemInfoMap);
        } else {
            notifyError(new LoginException(settingsProvider.getNotLoggedInMessage()));
        }
    }

    /**
     * Builds a section without a footer: a header whose second argument flags more items than
     * pageLimit, then up to pageLimit items. Example: 12 songs with pageLimit 5 give a header with
     * count 12 and the flag set, then 5 rows. SONG wraps each song in CandidateTrackInfo with its
     * favourite state, and ARTIST adds the items as they are.
     */
    public final List buildArtistItems(List list, int type) {
        // Copying the subList into an ArrayList detaches the rows from the source list.
        List truncated = new ArrayList(list.size() > this.pageLimit ? list.subList(0, this.pageLimit) : list);
        List result = new ArrayList();
        // An empty truncated list, for example with pageLimit 0, returns an empty list and never
        // reaches the type check.
        if (!truncated.isEmpty()) {
            switch (type) {
                case 0: {
                    TitleItemInfo header = new TitleItemInfo(11, list.size() > this.pageLimit, false);
                    header.count = list.size();
                    result.add(header);

                    for (Object obj : truncated) {
                        PlaylistDataSource playlistDataSource = this.favoriteProvider.get();
                        StreamAudio streamAudio = (StreamAudio) obj;
                        boolean liked = playlistDataSource.contains(streamAudio);
                        result.add(new CandidateTrackInfo(liked, streamAudio, false));
                    }
                    break;
                }
                case 3: {
                    TitleItemInfo header = new TitleItemInfo(14, list.size() > this.pageLimit, false);
                    header.count = list.size();
                    result.add(header);
                    result.addAll(truncated);
                    break;
                }
                default:
                    throw new IllegalStateException("Unexpected value: " + type);
            }
        }
        return result;
    }

    /**
     * Builds a header, up to pageLimit items and a view-all footer, with each type using its own
     * header and footer codes. The header count is always the full list size, and the footer shows
     * view-all only when that size exceeds pageLimit.
     */
    public final List buildSectionItems(List list, int type) {
        List result = new ArrayList();
        List truncated = new ArrayList(list.size() > this.pageLimit ? list.subList(0, this.pageLimit) : list);
        if (!truncated.isEmpty()) {
            TitleItemInfo header;
            ViewAllInfo footer;
            switch (type) {
                case 0:
                    header = new TitleItemInfo(11, false, false);
                    footer = createMoreItem(50, list.size() > this.pageLimit);
                    break;
                case 1:
                    header = new TitleItemInfo(13, false, false);
                    footer = createMoreItem(53, list.size() > this.pageLimit);
                    break;
                case 2:
                    header = new TitleItemInfo(36, false, false);
                    footer = createMoreItem(105, list.size() > this.pageLimit);
                    break;
                case 3:
                    header = new TitleItemInfo(14, false, false);
                    footer = createMoreItem(52, list.size() > this.pageLimit);
                    break;
                case 4:
                    header = new TitleItemInfo(37, false, false);
                    footer = createMoreItem(106, list.size() > this.pageLimit);
                    break;
                case 5:
                    header = new TitleItemInfo(38, false, false);
                    footer = createMoreItem(107, list.size() > this.pageLimit);
                    break;
                // TOP_RESULT and unknown types throw IllegalStateException, but only when there is
                // at least one item to show.
                default:
                    throw new IllegalStateException("Unexpected value: " + type);
            }
            header.count = list.size();
            result.add(header);
            result.addAll(truncated);
            result.add(footer);
        }
        return result;
    }

    /**
     * Top results are not truncated: the header count equals the list size, and the footer never
     * offers view-all.
     */
    public final List<Object> buildTopResultItems(List<Object> list) {
        List result = new ArrayList();
        List copy = new ArrayList(list);
        if (!copy.isEmpty()) {
            TitleItemInfo header = new TitleItemInfo(39, false, false);
            header.count = list.size();
            result.add(header);
            result.addAll(copy);
            result.add(createMoreItem(108, false));
        }
        return result;
    }

    /**
     * Footer row with the given type code; hasMore decides whether view-all is shown.
     */
    public final ViewAllInfo createMoreItem(int footerType, boolean hasMore) {
        ViewAllInfo footer = new ViewAllInfo();
        footer.type = footerType;
        footer.isShowViewAll = hasMore;
        return footer;
    }

    /**
     * Reports one error from the set. An error with code -102 whose API error code is 503 or 401
     * marks the user as needing login, reports the expired session and is notified at once.
     */
    public final void handleErrors(Set<APIException> errorSet) {
        if (errorSet != null && !errorSet.isEmpty()) {
            // A HashSet's iteration order is unspecified, so which non-login error counts as last
            // is not tied to the section order.
            Iterator<APIException> iterator = errorSet.iterator();
            while (iterator.hasNext()) {
                APIException exception = iterator.next();
                // The API error code is a string; if it is not numeric, parseInt throws
                // NumberFormatException, which propagates out of execute.
                if (exception.getErrorCode() == -102) {
                    int code = Integer.parseInt(exception.getApiError().code);
                    if (code == 503 || code == 401) {
                        this.userProvider.get().setRequiresLogin(true);
                        this.sessionProvider.get().handleSessionExpired(this.userProvider.get());
                        notifyError(exception);
                        return;
                    }
                }
                // Only the last error is reported when none requires a new login
                if (!iterator.hasNext()) {
                    notifyError(exception);
                }
            }
        }
    }
}
