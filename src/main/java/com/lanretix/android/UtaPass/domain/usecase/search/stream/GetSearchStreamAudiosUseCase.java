/*
 * Assembles the item list for the song section of a streaming search from a stored search result
 * and reports it to the success listener. execute reads the query from the shared search
 * repository and looks up the result with the cache-only policy. It adds a header with the song
 * count and refreshes liked state. It then either wraps each song as a selectable candidate in
 * add-music mode, or refreshes download status and records each song's one-based position in a map
 * used for search-category reporting. The mode flag persists across calls, so setAddMusicMode must
 * be called before execute.
 */
package com.lanretix.android.UtaPass.domain.usecase.search.stream;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategory;
import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategoryContent;
import com.lanretix.android.UtaPass.data.model.CandidateTrackInfo;
import com.lanretix.android.UtaPass.data.model.SimpleHeaderInfo;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamAudioRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.extension.TrackExtensionKt;
import com.lanretix.android.UtaPass.domain.usecase.like.UpdateLikeStreamSongUseCase;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

public class GetSearchStreamAudiosUseCase extends UseCase {

    private SearchStreamRepository searchStreamRepository;
    /**
     * A Lazy resolves only on its first get, so the audio search repository is not obtained until
     * execute runs.
     */
    private Lazy<SearchStreamAudioRepository> searchStreamAudioRepositoryLazy;
    private LoginRepository loginRepository;
    private DownloadingSongRepository downloadingSongRepository;
    private MediaRepository mediaRepository;
    private Lazy<SelectPlaylistRepository> selectPlaylistRepositoryLazy;
    /**
     * Supplies UpdateLikeStreamSongUseCase despite its name; as a Provider it is asked for an
     * instance each time favorites are updated.
     */
    private Provider<UpdateLikeStreamSongUseCase> getAllLikeStreamSongUseCaseProvider;
    private boolean isAddMusicMode = false;
    /**
     * Maps each result song to its category and one-based rank. It is replaced with a new map on
     * every execute, so entries from a previous search never carry over.
     */
    private Map<Object, AmplitudeSearchCategoryContent> mapSearchResultToCategoryContent = new HashMap<>();

    @Inject
    public GetSearchStreamAudiosUseCase(SearchStreamRepository searchStreamRepository,
                                        Lazy<SearchStreamAudioRepository> searchStreamAudioRepositoryLazy,
                                        LoginRepository loginRepository,
                                        DownloadingSongRepository downloadingSongRepository,
                                        MediaRepository mediaRepository,
                                        Lazy<SelectPlaylistRepository> selectPlaylistRepositoryLazy,
                                        Provider<UpdateLikeStreamSongUseCase> getAllLikeStreamSongUseCaseProvider) {
        this.searchStreamRepository = searchStreamRepository;
        this.searchStreamAudioRepositoryLazy = searchStreamAudioRepositoryLazy;
        this.loginRepository = loginRepository;
        this.downloadingSongRepository = downloadingSongRepository;
        this.mediaRepository = mediaRepository;
        this.selectPlaylistRepositoryLazy = selectPlaylistRepositoryLazy;
        this.getAllLikeStreamSongUseCaseProvider = getAllLikeStreamSongUseCaseProvider;
    }

    /**
     * Turns on forced update and hands over the given songs, then runs the like-update use case in
     * place, before any list items are built from those songs.
     */
    private void updateFavoriteStatus(List<StreamAudio> listStreamSong) {
        final UpdateLikeStreamSongUseCase getAllLikeStreamSongUseCase = getAllLikeStreamSongUseCaseProvider.get();
        getAllLikeStreamSongUseCase.setForceUpdate(true);
        getAllLikeStreamSongUseCase.setTrackListList(listStreamSong);
        getAllLikeStreamSongUseCase.execute();
    }

    private void updateSongDownloadStatus(List<StreamAudio> listStreamSong) {
        // Download status is recomputed only for high-tier users; for other users each song keeps
        // whatever downloadStatus it already had.
        if (loginRepository.isHighTierUser()){
            for (StreamAudio streamSong : listStreamSong){
                final StreamAudio.DownloadStatus songDownloadStatus = TrackExtensionKt.getDownloadStatus(streamSong.property, downloadingSongRepository, mediaRepository);
                streamSong.downloadStatus = songDownloadStatus;
            }
        }
    }

    @Override
    public void execute() {
        mapSearchResultToCategoryContent = new HashMap<>();
        List<Object> listInfo = new ArrayList<>();
        try {
            // The query and where it came from are read from the shared search repository, and the
            // session id from the login repository; a null result is handled below.
            SearchStreamAudioRepository.SearchDataSet searchDataSet = searchStreamAudioRepositoryLazy.get()
                    .getSearchResult(GetPolicy.CACHE_ONLY.getValue(), loginRepository.getSid(), searchStreamRepository.getQuery(), searchStreamRepository.getQueryFrom());
            SimpleHeaderInfo headerInfo = new SimpleHeaderInfo();
            headerInfo.type = SimpleHeaderInfo.Type.SEARCH_STREAM_AUDIO;
            // The header is added first, with count 0 when no data set comes back, so a lookup
            // that returns normally always yields at least the header.
            headerInfo.count = searchDataSet == null ? 0 : searchDataSet.matchSongs.size();
            listInfo.add(headerInfo);
            if (searchDataSet != null) {
                updateFavoriteStatus(searchDataSet.matchSongs);
                if (isAddMusicMode) {
                    for (StreamAudio track : searchDataSet.matchSongs) {
                        // Each song becomes a CandidateTrackInfo marked with whether the playlist
                        // selection already holds it; no rank entries are made in this mode.
                        final boolean selectedStreamItem = selectPlaylistRepositoryLazy.get().isSelectedStreamItem(track);
                        listInfo.add(new CandidateTrackInfo(selectedStreamItem, track, false));
                    }
                } else {
                    updateSongDownloadStatus(searchDataSet.matchSongs);
                    for (int i = 0; i < searchDataSet.matchSongs.size(); i++) {
                        final Object item = searchDataSet.matchSongs.get(i);
                        // Ranks are one-based and follow list order: with three songs, the map
                        // records SONG at ranks 1, 2 and 3.
                        mapSearchResultToCategoryContent.put(item, new AmplitudeSearchCategoryContent(AmplitudeSearchCategory.SONG, i + 1));
                    }
                    listInfo.addAll(searchDataSet.matchSongs);
                }
            }
        } catch (APIException ignored) {
        }
        // Tier flags are read at notify time and sent together with the item list and the rank
        // map.
        notifySuccessListener(listInfo, loginRepository.isHighTierUser(), loginRepository.isPremiumUser(), loginRepository.isSmartPassUser(), mapSearchResultToCategoryContent);
    }

    public void setAddMusicMode(boolean addMusicMode) {
        isAddMusicMode = addMusicMode;
    }
}
