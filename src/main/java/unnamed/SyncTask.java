/*
 * Refreshes search-related data for one user. Callers set userId, sessionKey and the two flags
 * before execute(), which records the user id in search history, optionally marks the cache
 * selected or loading, and adds the user id as a cache filter. It then tries the primary and
 * secondary fetches in turn and reports success. The flags persist across runs because execute
 * never resets them.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import dagger.Lazy;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.data.repository.search.history.SearchHistoryRepository;
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy;

public class SyncTask extends BaseUseCase {
    public Lazy<SearchResultStore> primaryApiProvider;
    public Lazy<SearchApiModels> secondaryApiProvider;
    public SearchFilterState2 cache;
    public SearchHistoryRepository tracker;
    public NetworkDetector networkChecker;
    public LoginRepository settings;
    /**
     * Null unless setUserId ran; the value is passed as it is to the history, the cache and both
     * fetches.
     */
    public String userId;
    public String sessionKey;
    public boolean removeFirst = false;
    public boolean forceRefresh = false;

    @Inject
    public SyncTask(Lazy<SearchResultStore> primaryApiProvider, Lazy<SearchApiModels> secondaryApiProvider, SearchFilterState2 cache, SearchHistoryRepository tracker, NetworkDetector networkChecker, LoginRepository settings) {
        this.primaryApiProvider = primaryApiProvider;
        this.secondaryApiProvider = secondaryApiProvider;
        this.cache = cache;
        this.tracker = tracker;
        this.networkChecker = networkChecker;
        this.settings = settings;
    }

    public void setRemoveFirst(boolean removeFirst) {
        this.removeFirst = removeFirst;
    }

    @Override
    public void execute() {
        this.tracker.record(this.userId);
        if (this.removeFirst) {
            this.cache.setSelected(true);
        }

        if (this.forceRefresh) {
            this.cache.setLoading(true);
        }

        this.cache.addFilter(this.userId);

        try {
            // An APIException from one fetch is swallowed so the other still runs; failures
            // surface only through the emptiness flag below.
            this.fetchFromPrimary();
        } catch (APIException ignored) {
        }

        try {
            this.fetchFromSecondary();
        } catch (APIException ignored) {
        }

        // The flag is true only if both stores and the cache are all empty, e.g. an empty primary
        // store with one item in the secondary gives false. Calling get on each Lazy creates its
        // store here if no fetch did so earlier.
        this.notifySuccess(this.primaryApiProvider.get().isEmpty() && this.secondaryApiProvider.get().isEmpty() && this.cache.isEmpty());
    }

    public final void fetchFromSecondary() throws APIException {
        // Skipped unless the user is logged in and the network is connected, so offline runs leave
        // the stores as they were; requests use the cache-first policy.
        if (this.settings.isLoggedIn() && this.networkChecker.isConnected()) {
            this.secondaryApiProvider.get().fetchPlaylists(GetPolicy.CACHE_FIRST.getValue(), this.settings.getAccessToken(), this.userId, this.sessionKey);
        }

    }

    public final void fetchFromPrimary() throws APIException {
        if (this.settings.isLoggedIn() && this.networkChecker.isConnected()) {
            this.primaryApiProvider.get().fetchPlaylists(GetPolicy.CACHE_FIRST.getValue(), this.settings.getAccessToken(), this.userId, this.sessionKey);
        }

    }

    public void setForceRefresh(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }
}
