/*
 * Runs one search over the local, stream and stream-audio sources, then tells the success listener
 * whether all three came back empty. Callers must set the query, its origin and the two display
 * flags through the setters before calling execute. execute first records the query in history and
 * pushes the flags to the local repository. It then runs the local search, and runs the two stream
 * searches only when the user is logged in and online. Results are not returned here; after the
 * fetches, each repository is asked through isEmpty whether it holds anything.
 */
package com.lanretix.android.UtaPass.domain.usecase.search;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamAudioRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamRepository;
import com.lanretix.android.UtaPass.data.repository.search.history.SearchHistoryRepository;
import com.lanretix.android.UtaPass.data.repository.search.local.SearchLocalRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import dagger.Lazy;

import javax.inject.Inject;

public class StartSearchUseCase extends UseCase {

    private String query;
    private String queryFrom;
    /**
     * Both flags start false and only a true value is passed on to the local repository, so a
     * false flag leaves whatever that repository already holds.
     */
    private boolean showMyUtaInAllSong = false;
    private boolean showHighTierInAllSong = false;
    /**
     * Lazy defers building the repository until get() is first called. execute always calls get()
     * on both stream repositories in the emptiness check, so both are built on every run, even
     * offline.
     */
    private Lazy<SearchStreamRepository> searchStreamRepository;
    private Lazy<SearchStreamAudioRepository> searchStreamAudioRepositoryLazy;
    private SearchLocalRepository searchLocalRepository;
    private SearchHistoryRepository searchHistoryRepository;

    private NetworkDetector networkDetector;
    private LoginRepository loginRepository;

    @Inject
    public StartSearchUseCase(Lazy<SearchStreamRepository> searchStreamRepository,
                              Lazy<SearchStreamAudioRepository> searchStreamAudioRepositoryLazy,
                              SearchLocalRepository searchLocalRepository,
                              SearchHistoryRepository searchHistoryRepository,
                              NetworkDetector networkDetector, LoginRepository loginRepository) {
        this.searchStreamRepository = searchStreamRepository;
        this.searchStreamAudioRepositoryLazy = searchStreamAudioRepositoryLazy;
        this.searchLocalRepository = searchLocalRepository;
        this.searchHistoryRepository = searchHistoryRepository;
        this.networkDetector = networkDetector;
        this.loginRepository = loginRepository;
    }

    /**
     * Fetches with CACHE_FIRST using the session id, query and origin, and does nothing when
     * logged out or offline. The returned data set is discarded; the result is read later through
     * isEmpty.
     */
    private void getSearchStreamAudioResultList() throws APIException {
        if (loginRepository.isLogin() && networkDetector.isConnected())
            searchStreamAudioRepositoryLazy.get().getSearchResult(GetPolicy.CACHE_FIRST.getValue(), loginRepository.getSid(), query, queryFrom);
    }

    private void getSearchStreamResultList() throws APIException {
        if (loginRepository.isLogin() && networkDetector.isConnected())
            searchStreamRepository.get().getSearchResult(GetPolicy.CACHE_FIRST.getValue(), loginRepository.getSid(), query, queryFrom);
    }

    @Override
    public void execute() {

        // History is written before any search runs, so a query is recorded even when every source
        // finds nothing.
        searchHistoryRepository.addSearchHistory(query);

        if (showMyUtaInAllSong) {
            searchLocalRepository.setMyUtaInAllSong(true);
        }
        if (showHighTierInAllSong) {
            searchLocalRepository.setHighTierInAllSong(true);
        }

        // The local search has no login or network check and always runs.
        searchLocalRepository.getSearchResult(query);

        // Each stream fetch has its own try, so an APIException from the playlist search does not
        // skip the audio search. Either failure still reaches the success callback.
        try {
            getSearchStreamResultList();
        } catch (APIException ignore) {

        }

        try {
            getSearchStreamAudioResultList();
        } catch (APIException ignore) {

        }

        // true when the stream, stream audio and local results are all empty
        boolean isPositionEmpty = searchStreamRepository.get().isEmpty()
                && searchStreamAudioRepositoryLazy.get().isEmpty()
                && searchLocalRepository.isEmpty();

        // For example, with 2 local hits and no network, the flag is false; with no local hits and
        // both stream repositories empty, it is true.
        notifySuccessListener(isPositionEmpty);
    }

    /**
     * Setter values persist across runs until set again, so a reused instance searches the last
     * query it was given.
     */
    public void setQueryFrom(String queryFrom) {
        this.queryFrom = queryFrom;
    }

    public void setShowMyUtaInAllSong(boolean showMyUtaInAllSong) {
        this.showMyUtaInAllSong = showMyUtaInAllSong;
    }

    public void setHighTierInAllSong(boolean showHighTierInAllSong) {
        this.showHighTierInAllSong = showHighTierInAllSong;
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
