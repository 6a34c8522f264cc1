/*
 * Loads the logged-in user's favorite channels one page at a time from FavoriteChannelRepository,
 * maps them to PlaylistInfo4 entries and passes them to notifySuccess, or passes failures to
 * notifyError. Callers set page, fromServer and clearCache through the setters before calling
 * execute, which reads them on each run. For API error -102, a server code of 401 or 503 sets the
 * login use case to forced and submits it to the event reporter before the error is reported.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.domain.exception.LoginRequiredException;

import java.util.List;
import dagger.Lazy;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.repository.favorite.FavoriteChannelRepository;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;

public class LibraryPresenter extends ChannelMappingUseCase {

    public FavoriteChannelRepository repository;
    public Lazy<EventReporter> authProvider;
    public Lazy<LoginUseCase> userProvider;
    public LoginRepository userManager;
    /**
     * This page number goes to the repository unchanged and starts at 2, so callers that want
     * another page must call setPage first.
     */
    public int page = 2;
    public boolean fromServer = false;
    public boolean clearCache = false;

    @Injected
    public LibraryPresenter(LoginRepository userRepository,
                            FavoriteChannelRepository repository,
                            Lazy<EventReporter> authProvider,
                            Lazy<LoginUseCase> userProvider) {
        this.userManager = userRepository;
        this.repository = repository;
        this.authProvider = authProvider;
        this.userProvider = userProvider;
    }

    /**
     * Both branches end in notifyError, so the error is reported whether or not a forced login was
     * submitted.
     */
    private void handleError(APIException e) {
        switch (e.getErrorCode()) {
            case -102:
                // Error -102 carries a server error code as text; a non-numeric code is
                // reported without further handling.
                int errCode;
                try {
                    errCode = Integer.parseInt(e.getApiError().code);
                } catch (NumberFormatException nfe) {
                    break;
                }
                switch (errCode) {
                    case 401:
                    case 503:
                        userProvider.get().setForced(true);
                        authProvider.get().submit(userProvider.get());
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }

        notifyError(e);
    }

    @Override
    public void execute() {

        // When the user is not logged in, error -101 is reported and both the cache clear and the
        // fetch are skipped.
        if (!userManager.isLoggedIn()) {
            notifyError(new LoginRequiredException(-101));
            return;
        }

        if (clearCache) {
            repository.clear();
        }

        // The fetch policy is a bit set: fromServer ORs GET_NEXT_FROM_SERVER onto
        // LOCAL_IF_HAS_CACHED.
        int fetchPolicy = FavoriteChannelRepository.CachePolicy.LOCAL_IF_HAS_CACHED.getValue();

        if (fromServer) {
            fetchPolicy |= FavoriteChannelRepository.CachePolicy.GET_NEXT_FROM_SERVER.getValue();
        }

        try {
            String language = userManager.getUser().getLanguage();
            // Requests up to 100 channels in the user's language, and hasNext is read only after
            // this fetch.
            List<Channel> libraries = repository.getFavoriteChannels(fetchPolicy, language, 100, page);
            List<PlaylistInfo4> listMapping = mapChannels(libraries);
            boolean hasNext = repository.hasNext();
            notifySuccess(listMapping, page, hasNext);
        } catch (APIException e) {
            handleError(e);
        }
    }

    public void setClearCache(boolean clearCache) {
        this.clearCache = clearCache;
    }

    public void setFromServer(boolean fromServer) {
        this.fromServer = fromServer;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
