/*
 * Runs one stream search for a keyword and flattens the per-category repository answers into a
 * single row list for a search screen. execute checks login and connectivity, then calls the
 * category searches in an order set by the mode and the user tier. Each search appends a title
 * row, its items and, in normal mode, a view-all row to a shared list. In normal mode each search
 * also records every result's category and 1-based position in an identity map. Each one files any
 * APIException in a shared set instead of stopping the run. When no rows come back, the collected
 * errors are reported, or hot keywords are fetched in their place. The four setters configure the
 * state that execute reads, so they are called before it.
 */
package com.lanretix.android.UtaPass.domain.usecase.search.stream;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.api.login.LoginException;
import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategory;
import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategoryContent;
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;
import com.lanretix.android.UtaPass.data.model.SearchHotKeywordInfo;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.TitleItemInfo;
import com.lanretix.android.UtaPass.data.model.ViewAllInfo;
import com.lanretix.android.UtaPass.data.model.stream.SearchTopResultInfo;
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamAlbumRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamArtistRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamAudioRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamPodcastChannelRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamPodcastEpisodeRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamTopResultRepository;
import com.lanretix.android.UtaPass.data.repository.searchsuggestion.SearchSuggestionRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.extension.TrackExtensionKt;
import com.lanretix.android.UtaPass.domain.usecase.like.UpdateLikeStreamSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;

import dagger.Lazy;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

public class GetSearchStreamResultUseCase extends UseCase {

    /**
     * Integer codes that tell addSearchResult and addCreatePlaylistStreamResult which title and
     * view-all types to build. STREAM_TOP_RESULT is accepted by neither switch, because top
     * results go through addSearchTopResultResult.
     */
    public static class SearchType {
        static final int STREAM_SONG = 0;
        static final int STREAM_PLAYLIST = 1;
        static final int STREAM_ALBUM = 2;
        static final int STREAM_ARTIST = 3;
        static final int STREAM_PODCAST_CHANNEL = 4;
        static final int STREAM_PODCAST_EPISODE = 5;
        static final int STREAM_TOP_RESULT = 6;
    }

    /**
     * The Lazy wrappers let a dependency be built only on its first get(), so a run that skips a
     * category, such as albums for a non-high-tier user, never creates that repository.
     */
    private final Lazy<UseCaseExecutor> executorLazy;
    private final Lazy<LoginUseCase> loginUseCaseLazy;
    private final Lazy<SearchStreamRepository> searchStreamRepositoryLazy;
    private final Lazy<SearchStreamAudioRepository> searchStreamAudioRepositoryLazy;
    private final Lazy<SearchStreamArtistRepository> searchStreamArtistRepositoryLazy;
    private final Lazy<SearchSuggestionRepository> searchSuggestionRepositoryLazy;
    private final Lazy<SelectPlaylistRepository> selectPlaylistRepositoryLazy;
    private final Lazy<SearchStreamPodcastChannelRepository> searchStreamPodcastChannelRepositoryLazy;
    private final Lazy<SearchStreamPodcastEpisodeRepository> searchStreamPodcastEpisodeRepositoryLazy;
    private final Lazy<SearchStreamTopResultRepository> searchStreamTopResultRepositoryLazy;
    private final DownloadingSongRepository downloadingSongRepository;
    private final MediaRepository mediaRepository;
    private final NetworkDetector networkDetector;
    private final LoginRepository loginRepository;

    private final Lazy<SearchStreamAlbumRepository> searchStreamAlbumRepositoryLazy;

    /**
     * updateFavoriteStatus asks this provider for a use case on every call, instead of holding one
     * instance.
     */
    private Provider<UpdateLikeStreamSongUseCase> getAllLikeStreamSongUseCaseProvider;

    /**
     * Maximum items shown per category. It stays -1 until setLimit is called, and with -1 the
     * subList calls in both row builders throw as soon as they get a list, so a limit of zero or
     * more has to be set before execute.
     */
    private int limit = -1;
    /**
     * query and queryFrom are passed unchanged to every category repository, together with the
     * login sid.
     */
    private String query;
    private String queryFrom;
    /**
     * When true, only artists and songs are searched, songs become selectable CandidateTrackInfo
     * rows, and no analytics positions are recorded.
     */
    private boolean isAddMusicMode = false;
    /**
     * Set to true at the start of each execute and cleared after the first updateFavoriteStatus
     * call. Only the first like-state refresh of a run is forced, and later ones in the same run
     * are not.
     */
    private boolean forceUpdateSongLikeState = false;

    /**
     * Keyed by object identity, not equals(), so two equal but distinct result objects each get
     * their own entry. If the same instance is put twice, the later category's entry replaces the
     * earlier one.
     */
    private Map<Object, AmplitudeSearchCategoryContent> mapSearchResultToCategoryContent =
            new IdentityHashMap<>();

    /**
     * Only stores the dependencies. No Lazy is resolved here, so constructing the use case
     * triggers no repository work.
     */
    @Inject
    public GetSearchStreamResultUseCase(Lazy<UseCaseExecutor> executorLazy,
                                        Lazy<LoginUseCase> loginUseCaseLazy,
                                        Lazy<SearchStreamRepository> searchStreamRepositoryLazy,
                                        Lazy<SearchStreamArtistRepository> searchStreamArtistRepositoryLazy,
                                        Lazy<SearchStreamAudioRepository> searchStreamAudioRepositoryLazy,
                                        Lazy<SearchSuggestionRepository> searchSuggestionRepositoryLazy,
                                        Lazy<SelectPlaylistRepository> selectPlaylistRepositoryLazy,
                                        Lazy<SearchStreamPodcastChannelRepository> searchStreamPodcastChannelRepositoryLazy,
                                        Lazy<SearchStreamPodcastEpisodeRepository> searchStreamPodcastEpisodeRepositoryLazy,
                                        Lazy<SearchStreamTopResultRepository> searchStreamTopResultRepositoryLazy,
                                        NetworkDetector networkDetector,
                                        LoginRepository loginRepository,
                                        DownloadingSongRepository downloadingSongRepository,
                                        MediaRepository mediaRepository,
                                        Lazy<SearchStreamAlbumRepository> searchStreamAlbumRepositoryLazy,
                                        Provider<UpdateLikeStreamSongUseCase> getAllLikeStreamSongUseCaseProvider
    ) {
        this.executorLazy = executorLazy;
        this.loginUseCaseLazy = loginUseCaseLazy;
        this.searchStreamRepositoryLazy = searchStreamRepositoryLazy;
        this.searchStreamArtistRepositoryLazy = searchStreamArtistRepositoryLazy;
        this.searchStreamAudioRepositoryLazy = searchStreamAudioRepositoryLazy;
        this.searchSuggestionRepositoryLazy = searchSuggestionRepositoryLazy;
        this.selectPlaylistRepositoryLazy = selectPlaylistRepositoryLazy;
        this.searchStreamPodcastChannelRepositoryLazy = searchStreamPodcastChannelRepositoryLazy;
        this.searchStreamPodcastEpisodeRepositoryLazy = searchStreamPodcastEpisodeRepositoryLazy;
        this.searchStreamTopResultRepositoryLazy = searchStreamTopResultRepositoryLazy;
        this.networkDetector = networkDetector;
        this.loginRepository = loginRepository;
        this.searchStreamAlbumRepositoryLazy = searchStreamAlbumRepositoryLazy;
        this.downloadingSongRepository = downloadingSongRepository;
        this.mediaRepository = mediaRepository;
        this.getAllLikeStreamSongUseCaseProvider = getAllLikeStreamSongUseCaseProvider;
    }

    @Override
    public void execute() {

        // Re-arms the forced like-state refresh for this run, as described on the field.
        forceUpdateSongLikeState = true;

        // A new map per run, so positions from an earlier query never leak into this result, and
        // the map handed to the success listener is not cleared afterwards.
        mapSearchResultToCategoryContent = new IdentityHashMap<>();

        // Every category search adds its failure here and carries on. One failing category
        // therefore still lets the others fill listResult, and these errors are only looked at
        // when listResult ends up empty.
        Set<APIException> exceptions = new HashSet<>();

        List<Object> listResult = new ArrayList<>();
        // Stays this immutable empty list whenever results were found. It is replaced by a mutable
        // list only on the no-results path.
        List<SearchHotKeywordInfo> hotKeywords = Collections.emptyList();

        // Either a logged-out user or no network ends the run with a LoginException carrying the
        // repository's login error code. The success listener is not called in that case.
        if (!loginRepository.isLogin() || !networkDetector.isConnected()) {
            notifyErrorListener(new LoginException(loginRepository.getLoginErrorCode()));
        } else {
            // Call order sets the section order on screen. Add-music mode shows artists then
            // songs. Normal mode always starts with top result and artists and ends with podcast
            // channels and episodes.
            if (isAddMusicMode) {
                searchArtist(listResult, exceptions);
                searchStreamAudio(listResult, exceptions);
            } else {
                searchTopResult(listResult, exceptions);
                searchArtist(listResult, exceptions);
                // High-tier users see songs, albums, playlists. Everyone else sees playlists
                // before songs and gets no album section, since searchStreamAlbum also returns
                // early for them.
                if (loginRepository.isHighTierUser()) {
                    searchStreamAudio(listResult, exceptions);
                    searchStreamAlbum(listResult, exceptions);
                    searchPlaylist(listResult, exceptions);
                } else {
                    searchPlaylist(listResult, exceptions);
                    searchStreamAudio(listResult, exceptions);
                }
                searchStreamPodcastChannel(listResult, exceptions);
                searchStreamPodcastEpisode(listResult, exceptions);
            }
            // No rows at all. Either an error is reported, or hot keywords are shown as a
            // fallback.
            if (listResult.isEmpty()) {
                if (!exceptions.isEmpty()) {
                    handleApiExceptions(exceptions);
                } else {
                    // The keyword strings become content rows (type 1), and a title row (type 0)
                    // is inserted at index 0. For example, keywords "a","b" yield [title, a, b].
                    try {
                        List<String> query = searchSuggestionRepositoryLazy.get()
                                .get(loginRepository.getSid());
                        hotKeywords = toHotKeywordInfos(query);
                        // type 0: hot keyword title row
                        hotKeywords.add(0, new SearchHotKeywordInfo(0, ""));
                    } catch (APIException e) {
                        // A failed keyword fetch is swallowed and leaves only an empty keyword
                        // list. No error is reported for it.
                        hotKeywords = new ArrayList<>(0);
                    }
                }
            }
            // Reached on every logged-in, connected run, including the path where
            // handleApiExceptions has already notified an error. In that case both listeners fire,
            // with an empty listResult here.
            notifySuccessListener(
                    listResult,
                    hotKeywords,
                    loginRepository.isHighTierUser(),
                    loginRepository.isPremiumUser(),
                    loginRepository.isSmartPassUser(),
                    mapSearchResultToCategoryContent
            );
        }
    }

    /**
     * Reports exactly one exception from a non-empty set. The first 503 or 401 API error met in
     * iteration order forces a login refresh on the executor and is reported. If there is none,
     * the last exception iterated is reported. HashSet iteration order is unspecified, so which
     * non-auth error is "last" is arbitrary.
     */
    private void handleApiExceptions(Set<APIException> exceptions) {
        if (exceptions == null || exceptions.isEmpty()) {
            return;
        }
        Iterator<APIException> iterator = exceptions.iterator();
        while (iterator.hasNext()) {
            APIException apiException = iterator.next();
            if (apiException.getErrorCode() == APIException.ErrorCodes.API_ERROR) {
                // The status string is parsed as a decimal integer. A non-numeric status makes
                // parseInt throw NumberFormatException out of execute.
                int status = Integer.parseInt(apiException.getAPIError().status);
                if (status == HttpURLConnection.HTTP_UNAVAILABLE || // 503
                        status == HttpURLConnection.HTTP_UNAUTHORIZED) { // 401
                    loginUseCaseLazy.get().setForceUpdate(true);
                    // The login use case runs asynchronously. This method does not wait for it, so
                    // the error is reported before the refresh finishes.
                    executorLazy.get().asyncExecute(loginUseCaseLazy.get());
                    notifyErrorListener(apiException);
                    break;
                }
            }
            // Checked after the auth test, so an auth error in last position still takes the break
            // path above rather than this plain report.
            if (!iterator.hasNext()) {
                notifyErrorListener(apiException);
            }
        }
    }

    /**
     * Builds the top-result section. Any stream audio inside a wrapper gets its like state
     * refreshed first. Then either the single-SPP special case applies, or each wrapper is
     * unwrapped to one payload. Finally positions are recorded and the section rows are appended.
     */
    private void searchTopResult(List<Object> listResult, Set<APIException> exception) {
        try {
            SearchStreamTopResultRepository.SearchDataSet searchDataSet = searchStreamTopResultRepositoryLazy.get()
                    .getSearchResult(GetPolicy.CACHE_FIRST.getValue(),
                            loginRepository.getSid(),
                            query, queryFrom);
            if (searchDataSet != null && !searchDataSet.isEmpty()) {

                List<SearchTopResultInfo> topResultList = searchDataSet.getTopResults();
                // Each audio is refreshed as its own one-item list. Only the first of these calls
                // in a run is forced.
                for (SearchTopResultInfo topResultInfo : topResultList) {
                    if (topResultInfo.getStreamAudio() != null) {
                        updateFavoriteStatus(Collections.singletonList(topResultInfo.getStreamAudio()));
                    }
                }

                List<Object> topResultListNonCategory = new ArrayList<>();
                // A single SPP on-demand song for a smart pass user is kept as the top result info itself
                if (loginRepository.isSmartPassUser() && topResultList.size() == 1) {
                    // The wrapper itself, not its StreamAudio, becomes the row. Its map entry is
                    // therefore keyed by the wrapper object, with position 1.
                    SearchTopResultInfo topResultInfo = topResultList.get(0);
                    StreamAudio streamAudio = topResultInfo.getStreamAudio();
                    if (streamAudio != null && streamAudio.getIsSppOnDemand()) {
                        topResultListNonCategory.add(topResultInfo);
                        updateSongDownloadStatus(streamAudio);
                        mapSearchResultToCategoryContent.put(topResultInfo, new AmplitudeSearchCategoryContent(
                                AmplitudeSearchCategory.TOP_RESULT,
                                1));
                        for (int i = 0; i < topResultListNonCategory.size(); i++) {
                            Object searchResult = topResultListNonCategory.get(i);
                            if (searchResult instanceof StreamAudio) {
                                updateSongDownloadStatus(((StreamAudio) searchResult));
                            }
                        }
                        listResult.addAll(addSearchTopResultResult(topResultListNonCategory));
                        // Returns early, so the general unwrapping below is skipped for this case.
                        return;
                    }
                }
                // Keeps the first non-null payload in the order channel, album, artist, audio,
                // podcast channel, podcast episode. A wrapper with none of them is dropped.
                for (int i = 0; i < topResultList.size(); i++) {
                    SearchTopResultInfo topResultInfo = topResultList.get(i);
                    if (topResultInfo.getChannel() != null) {
                        topResultListNonCategory.add(topResultInfo.getChannel());
                    } else if (topResultInfo.getStreamAlbum() != null) {
                        topResultListNonCategory.add(topResultInfo.getStreamAlbum());
                    } else if (topResultInfo.getStreamArtist() != null) {
                        topResultListNonCategory.add(topResultInfo.getStreamArtist());
                    } else if (topResultInfo.getStreamAudio() != null) {
                        topResultListNonCategory.add(topResultInfo.getStreamAudio());
                    } else if (topResultInfo.getSearchStreamPodcastChannelResultInfo() != null) {
                        topResultListNonCategory.add(topResultInfo.getSearchStreamPodcastChannelResultInfo());
                    } else if (topResultInfo.getSearchStreamPodcastEpisodeResultInfo() != null) {
                        topResultListNonCategory.add(topResultInfo.getSearchStreamPodcastEpisodeResultInfo());
                    }
                }
                // Positions count only the kept payloads. For example, wrappers [artist, all-null,
                // audio] give the artist position 1 and the audio position 2.
                for (int i = 0; i < topResultListNonCategory.size(); i++) {
                    Object searchResult = topResultListNonCategory.get(i);
                    mapSearchResultToCategoryContent.put(searchResult, new AmplitudeSearchCategoryContent(
                            AmplitudeSearchCategory.TOP_RESULT,
                            i + 1)); // Amplitude index start from 1
                    if (searchResult instanceof StreamAudio) {
                        updateSongDownloadStatus(((StreamAudio) searchResult));
                    }
                }
                listResult.addAll(addSearchTopResultResult(topResultListNonCategory));
            }
        } catch (APIException e) {
            exception.add(e);
        }
    }

    /**
     * Builds the row that follows a section's items. isViewAll decides whether the row offers the
     * full list.
     */
    private ViewAllInfo getViewAllInfo(int type, boolean isViewAll) {
        ViewAllInfo viewAllInfo = new ViewAllInfo();
        viewAllInfo.type = type;
        viewAllInfo.isShowViewAll = isViewAll;
        return viewAllInfo;
    }

    /**
     * Podcast channels, episodes, albums and playlists all follow the same shape. An empty or null
     * data set adds nothing, every result (not only the displayed ones) gets a 1-based position,
     * and then the limited section rows are appended.
     */
    private void searchStreamPodcastChannel(List<Object> listResult, Set<APIException> exception) {
        try {
            SearchStreamPodcastChannelRepository.SearchDataSet searchPodcastChannelDataSet =
                    searchStreamPodcastChannelRepositoryLazy.get()
                            .getSearchResult(GetPolicy.CACHE_FIRST.getValue(),
                                    loginRepository.getSid(),
                                    query, queryFrom);
            if (searchPodcastChannelDataSet == null || searchPodcastChannelDataSet.isEmpty()) {
                return;
            }
            // Positions cover the whole list, not just the limit. With 10 channels and limit 3,
            // all 10 are mapped as 1 to 10, while only 3 rows are shown.
            for (int i = 0; i < searchPodcastChannelDataSet.getPodcastChannels().size(); i++) {
                Object searchResult = searchPodcastChannelDataSet.getPodcastChannels().get(i);
                mapSearchResultToCategoryContent.put(searchResult, new AmplitudeSearchCategoryContent(
                        AmplitudeSearchCategory.PODCAST_CHANNEL,
                        i + 1)); // Amplitude index start from 1
            }
            listResult.addAll(addSearchResult(searchPodcastChannelDataSet.getPodcastChannels(),
                    SearchType.STREAM_PODCAST_CHANNEL));

        } catch (APIException e) {
            exception.add(e);
        }
    }

    private void searchStreamPodcastEpisode(List<Object> listResult, Set<APIException> exception) {
        try {
            SearchStreamPodcastEpisodeRepository.SearchDataSet searchPodcastEpisodeDataSet =
                    searchStreamPodcastEpisodeRepositoryLazy.get()
                            .getSearchResult(GetPolicy.CACHE_FIRST.getValue(),
                                    loginRepository.getSid(),
                                    query, queryFrom);
            if (searchPodcastEpisodeDataSet == null || searchPodcastEpisodeDataSet.isEmpty()) {
                return;
            }
            for (int i = 0; i < searchPodcastEpisodeDataSet.getPodcastEpisodes().size(); i++) {
                Object searchResult = searchPodcastEpisodeDataSet.getPodcastEpisodes().get(i);
                mapSearchResultToCategoryContent.put(searchResult, new AmplitudeSearchCategoryContent(
                        AmplitudeSearchCategory.PODCAST_EPISODE,
                        i + 1)); // Amplitude index start from 1
            }
            listResult.addAll(addSearchResult(searchPodcastEpisodeDataSet.getPodcastEpisodes(),
                    SearchType.STREAM_PODCAST_EPISODE));

        } catch (APIException e) {
            exception.add(e);
        }
    }

    private void searchStreamAlbum(List<Object> listResult, Set<APIException> exception) {
        // A second tier guard, so this search adds nothing for non-high-tier users whichever
        // branch calls it.
        if (!loginRepository.isHighTierUser()) {
            return;
        }
        try {
            SearchStreamAlbumRepository.SearchDataSet albumSearchDataSet =
                    searchStreamAlbumRepositoryLazy.get()
                            .getSearchResult(GetPolicy.CACHE_FIRST.getValue(),
                                    loginRepository.getSid(),
                                    query, queryFrom);
            if (albumSearchDataSet == null || albumSearchDataSet.isEmpty()) {
                return;
            }
            for (int i = 0; i < albumSearchDataSet.getAlbums().size(); i++) {
                Object searchResult = albumSearchDataSet.getAlbums().get(i);
                mapSearchResultToCategoryContent.put(searchResult, new AmplitudeSearchCategoryContent(
                        AmplitudeSearchCategory.ALBUM,
                        i + 1)); // Amplitude index start from 1
            }
            listResult.addAll(addSearchResult(albumSearchDataSet.getAlbums(),
                    SearchType.STREAM_ALBUM));
        } catch (APIException e) {
            exception.add(e);
        }
    }

    private void searchPlaylist(List<Object> listResult, Set<APIException> exception) {
        try {
            SearchStreamRepository.SearchDataSet playlistSearchDataSet =
                    searchStreamRepositoryLazy.get()
                            .getSearchResult(GetPolicy.CACHE_FIRST.getValue(),
                                    loginRepository.getSid(),
                                    query, queryFrom);
            if (playlistSearchDataSet == null || playlistSearchDataSet.isEmpty()) {
                return;
            }
            for (int i = 0; i < playlistSearchDataSet.playlists.size(); i++) {
                Object searchResult = playlistSearchDataSet.playlists.get(i);
                mapSearchResultToCategoryContent.put(searchResult, new AmplitudeSearchCategoryContent(
                        AmplitudeSearchCategory.PLAYLIST,
                        i + 1)); // Amplitude index start from 1
            }
            listResult.addAll(addSearchResult(playlistSearchDataSet.playlists,
                    SearchType.STREAM_PLAYLIST));

        } catch (APIException e) {
            exception.add(e);
        }
    }

    /**
     * Refreshes download and like state on all matched songs, including those beyond the limit,
     * before building rows. The rows therefore show the current state.
     */
    private void searchStreamAudio(List<Object> listResult, Set<APIException> exception) {
        try {
            SearchStreamAudioRepository.SearchDataSet searchDataSet =
                    searchStreamAudioRepositoryLazy.get().getSearchResult(GetPolicy.CACHE_FIRST.getValue(),
                            loginRepository.getSid(),
                            query, queryFrom);

            if (searchDataSet == null || searchDataSet.isEmpty()) {
                return;
            }

            updateSongDownloadStatus(searchDataSet.matchSongs);
            updateFavoriteStatus(searchDataSet.matchSongs);

            // In add-music mode, songs are not mapped to analytics positions and are built as
            // selectable rows.
            if (isAddMusicMode) {
                listResult.addAll(addCreatePlaylistStreamResult(searchDataSet.matchSongs,
                        SearchType.STREAM_SONG));
            } else {
                for (int i = 0; i < searchDataSet.matchSongs.size(); i++) {
                    Object searchResult = searchDataSet.matchSongs.get(i);
                    mapSearchResultToCategoryContent.put(searchResult, new AmplitudeSearchCategoryContent(
                            AmplitudeSearchCategory.SONG,
                            i + 1)); // Amplitude index start from 1
                }
                listResult.addAll(addSearchResult(searchDataSet.matchSongs, SearchType.STREAM_SONG));
            }
        } catch (APIException e) {
            exception.add(e);
        }
    }

    /**
     * Artist search. In add-music mode it builds the plain title-plus-artists section without
     * positions. Otherwise every artist gets a 1-based position before the limited section is
     * appended.
     */
    private void searchArtist(List<Object> listResult, Set<APIException> exception) {
        try {
            SearchStreamArtistRepository.SearchDataSet artistSearchDataSet =
                    searchStreamArtistRepositoryLazy.get()
                            .getSearchResult(GetPolicy.CACHE_FIRST.getValue(),
                                    loginRepository.getSid(),
                                    query, queryFrom);

            if (artistSearchDataSet == null || artistSearchDataSet.isEmpty()) {
                return;
            }
            if (isAddMusicMode) {
                listResult.addAll(addCreatePlaylistStreamResult(artistSearchDataSet.getArtists(),
                        SearchType.STREAM_ARTIST));
            } else {
                for (int i = 0; i < artistSearchDataSet.getArtists().size(); i++) {
                    Object searchResult = artistSearchDataSet.getArtists().get(i);
                    mapSearchResultToCategoryContent.put(searchResult, new AmplitudeSearchCategoryContent(
                            AmplitudeSearchCategory.ARTIST,
                            i + 1)); // Amplitude index start from 1
                }
                listResult.addAll(addSearchResult(artistSearchDataSet.getArtists(),
                        SearchType.STREAM_ARTIST));
            }
        } catch (APIException e) {
            exception.add(e);
        }
    }

    /**
     * Row builder for add-music mode. It produces [title, up to limit items] with no trailing
     * view-all row. The view-all flag and the full count travel in the title row instead.
     */
    private List addCreatePlaylistStreamResult(List listAudio, int type) {
        // The copy keeps at most limit items. With 5 songs and limit 3, sublist holds 3,
        // isShowViewAll becomes true, and count becomes 5.
        List sublist = new ArrayList<>(
                listAudio.size() > limit ? listAudio.subList(0, limit) : listAudio);

        List listResult = new ArrayList<>();

        // An empty source list, or a limit of 0, yields no rows, so the section, including its
        // title, disappears.
        if (sublist.isEmpty()) {
            return listResult;
        }

        switch (type) {
            case SearchType.STREAM_SONG: {
                boolean isShowViewAll = (listAudio.size() > limit);
                TitleItemInfo titleItemInfo = new TitleItemInfo(TitleItemInfo.Type.SEARCH_STREAM_AUDIO,
                        isShowViewAll, false);
                titleItemInfo.count = listAudio.size();
                listResult.add(titleItemInfo);

                // Each song is paired with whether the select-playlist repository already holds it
                // as selected. The list must therefore contain StreamAudio, or the casts throw
                // ClassCastException.
                for (Object streamAudio : sublist) {
                    SelectPlaylistRepository repository = selectPlaylistRepositoryLazy.get();
                    boolean selected = repository.isSelectedStreamItem((StreamAudio) streamAudio);
                    listResult.add(new CandidateTrackInfo(selected, (StreamAudio) streamAudio, false));
                }
                break;
            }
            case SearchType.STREAM_ARTIST: {
                boolean isShowViewAll = (listAudio.size() > limit);
                TitleItemInfo titleItemInfo = new TitleItemInfo(TitleItemInfo.Type.SEARCH_STREAM_ARTIST,
                        isShowViewAll, false);
                titleItemInfo.count = listAudio.size();
                listResult.add(titleItemInfo);
                // Artists are added as they are, with no selection wrapper.
                listResult.addAll(sublist);
                break;
            }
            default: {
                // Only song and artist types are valid here. Any other code is a programming error
                // and throws.
                throw new IllegalStateException("Unexpected value: " + type);
            }
        }
        return listResult;
    }

    /**
     * Builds a normal-mode section as [title with count = full size, first min(size, limit) items,
     * view-all row]. For example, 2 albums with limit 3 give title(count 2), 2 albums, and
     * view-all(false).
     */
    private List addSearchResult(List listAudio, int type) {
        // Equivalent to min(size, limit). With limit -1 it becomes -1, and subList then throws.
        int limitSize = listAudio.size() > limit ? limit :
                listAudio.size();
        List sublist = new ArrayList<>(listAudio.subList(0, limitSize));

        List listResult = new ArrayList<>();

        if (sublist.isEmpty()) {
            return listResult;
        }

        TitleItemInfo titleItemInfo;
        ViewAllInfo viewAllInfo = null;

        switch (type) {
            case SearchType.STREAM_PODCAST_CHANNEL: {
                titleItemInfo = new TitleItemInfo(TitleItemInfo.Type.SEARCH_STREAM_PODCAST_CHANNEL,
                        false, false);
                viewAllInfo = getViewAllInfo(
                        ViewAllInfo.Type.SEARCH_STREAM_PODCAST_CHANNEL,
                        (listAudio.size() > limit)
                );
                break;
            }
            case SearchType.STREAM_PODCAST_EPISODE: {
                titleItemInfo = new TitleItemInfo(TitleItemInfo.Type.SEARCH_STREAM_PODCAST_EPISODE,
                        false, false);
                viewAllInfo = getViewAllInfo(
                        ViewAllInfo.Type.SEARCH_STREAM_PODCAST_EPISODE,
                        (listAudio.size() > limit)
                );
                break;
            }
            case SearchType.STREAM_ALBUM: {
                titleItemInfo = new TitleItemInfo(TitleItemInfo.Type.SEARCH_STREAM_ALBUM, false, false);
                viewAllInfo = getViewAllInfo(
                        ViewAllInfo.Type.SEARCH_STREAM_ALBUM,
                        (listAudio.size() > limit)
                );
                break;
            }
            case SearchType.STREAM_SONG: {
                titleItemInfo = new TitleItemInfo(TitleItemInfo.Type.SEARCH_STREAM_AUDIO, false, false);
                viewAllInfo = getViewAllInfo(
                        ViewAllInfo.Type.SEARCH_STREAM_AUDIO,
                        (listAudio.size() > limit)
                );
                break;
            }
            case SearchType.STREAM_ARTIST: {
                titleItemInfo = new TitleItemInfo(TitleItemInfo.Type.SEARCH_STREAM_ARTIST, false, false);
                viewAllInfo = getViewAllInfo(
                        ViewAllInfo.Type.SEARCH_STREAM_ARTIST,
                        (listAudio.size() > limit)
                );
                break;
            }
            case SearchType.STREAM_PLAYLIST: {
                titleItemInfo = new TitleItemInfo(TitleItemInfo.Type.SEARCH_STREAM_PLAYLIST, false, false);

                viewAllInfo = getViewAllInfo(
                        ViewAllInfo.Type.SEARCH_STREAM_PLAYLIST,
                        (listAudio.size() > limit)
                );
                break;
            }
            default: {
                throw new IllegalStateException("Unexpected value: " + type);
            }
        }

        titleItemInfo.count = listAudio.size();
        listResult.add(titleItemInfo);
        listResult.addAll(sublist);
        listResult.add(viewAllInfo);

        return listResult;
    }

    /**
     * The top-result section applies no limit. Every kept payload is shown, and the view-all row
     * is always built with false.
     */
    private List<Object> addSearchTopResultResult(List<Object> searchResultList) {

        List<Object> listResult = new ArrayList<>();
        // Works on a copy, so the caller's list is not the one placed into the result.
        List<Object> sublist = new ArrayList<>(searchResultList);

        if (sublist.isEmpty()) {
            return listResult;
        }

        TitleItemInfo titleItemInfo = new TitleItemInfo(TitleItemInfo.Type.SEARCH_STREAM_TOP_RESULT,
                false, false);
        titleItemInfo.count = searchResultList.size();
        listResult.add(titleItemInfo);
        listResult.addAll(sublist);

        ViewAllInfo viewAllInfo = getViewAllInfo(
                ViewAllInfo.Type.SEARCH_STREAM_TOP_RESULT,
                 false);
        listResult.add(viewAllInfo);
        return listResult;
    }

    /**
     * query: search keyword
     */
    public void setQuery(String query) {
        this.query = query;
    }

    /**
     * Origin label sent with the query to every category repository.
     */
    public void setQueryFrom(String queryFrom) {
        this.queryFrom = queryFrom;
    }

    /**
     * limit: item display limit
     */
    public void setLimit(int limit) {
        this.limit = limit;
    }

    /**
     * Switches the category set and the row builders, as described on the field.
     */
    public void setAddMusicMode(boolean addMusicMode) {
        isAddMusicMode = addMusicMode;
    }

    /**
     * Wraps each keyword as a type-1 content row in input order. The returned ArrayList is
     * mutable, which lets execute insert the title row at index 0.
     */
    private List<SearchHotKeywordInfo> toHotKeywordInfos(List<String> hotKeywords) {
        List<SearchHotKeywordInfo> hotKeywordInfos = new ArrayList<>(hotKeywords.size());
        for (String hotKeyword : hotKeywords) {
            // type 1: hot keyword content row
            hotKeywordInfos.add(new SearchHotKeywordInfo(1, hotKeyword));
        }
        return hotKeywordInfos;
    }

    /**
     * Only high-tier users get download status. For others the songs keep whatever downloadStatus
     * they already carried. Each song's status is computed from its property against the
     * downloading-song and media repositories.
     */
    private void updateSongDownloadStatus(List<StreamAudio> songs) {
        if (!loginRepository.isHighTierUser()) {
            return;
        }
        for (StreamAudio song : songs) {
            song.downloadStatus = TrackExtensionKt.getDownloadStatus(song.property,
                    downloadingSongRepository, mediaRepository);
        }
    }

    /**
     * Single-song form of the method above, used for one top-result audio.
     */
    private void updateSongDownloadStatus(StreamAudio song) {
        if (!loginRepository.isHighTierUser()) {
            return;
        }
        song.downloadStatus = TrackExtensionKt.getDownloadStatus(song.property,
                downloadingSongRepository, mediaRepository);
    }

    /**
     * Runs a like-state use case synchronously on the calling thread for the given tracks. The
     * force flag comes from the current run, so only the first call after execute starts is
     * forced.
     */
    private void updateFavoriteStatus(List<StreamAudio> listTrackInfos) {
        UpdateLikeStreamSongUseCase updateLikeStreamSongUseCase =
                getAllLikeStreamSongUseCaseProvider.get();
        updateLikeStreamSongUseCase.setForceUpdate(forceUpdateSongLikeState);
        updateLikeStreamSongUseCase.setTrackListList(listTrackInfos);
        updateLikeStreamSongUseCase.execute();
        // Cleared after the call, so later lists in the same run, for example the song section
        // after top-result audios, reuse the state without forcing.
        forceUpdateSongLikeState = false;
    }
}
