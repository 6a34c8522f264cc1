/*
 * Runs a folder-page search for a query and tag filters through FolderPageRepository, maps the
 * returned channels to PlaylistInfo4 entries and reports them together with the page title.
 * Callers set query, filters, page and fromServer through the setters before execute, which reads
 * them on each run. For API error -102, a server code of 401 or 503 sets the login use case to
 * forced and submits it to the event reporter; every API error is then reported along with the
 * fromServer flag.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.List;
import dagger.Lazy;
import com.lanretix.android.UtaPass.data.repository.folder.FolderPageRepository;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy;

public class SearchPresenter extends ChannelMappingUseCase {

    /**
     * Number of entries requested from the repository for each page.
     */
    public static final int PAGE_SIZE = 100;

    public FolderPageRepository repository;
    public String query;
    public List<Tag> filters;
    public int page;
    public Lazy<EventReporter> authRepositoryProvider;
    public Lazy<LoginUseCase> userProvider;
    public LoginRepository userManager;
    public boolean fromServer = false;

    @Injected
    public SearchPresenter(LoginRepository userRepository,
                           FolderPageRepository repository,
                           Lazy<EventReporter> authRepositoryProvider,
                           Lazy<LoginUseCase> userProvider) {
        this.userManager = userRepository;
        this.repository = repository;
        this.authRepositoryProvider = authRepositoryProvider;
        this.userProvider = userProvider;
    }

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
                        authRepositoryProvider.get().submit(userProvider.get());
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }

        notifyError(e, fromServer);
    }

    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public void execute() {
        // No login check comes before this, so the language is read directly from getUser.
        String language = userManager.getUser().getLanguage();

        int fetchPolicy = GetPolicy.CACHE_FIRST.getValue();

        // fromServer ORs the SOURCE bit onto the CACHE_FIRST policy.
        if (fromServer) {
            fetchPolicy |= GetPolicy.SOURCE.getValue();
        }

        try {
            // The local ResultPage named page shadows the int field, which is why the page number
            // is read as this.page.
            ResultPage page = repository.fetchPage(fetchPolicy, language, query, filters, this.page, PAGE_SIZE);
            List<PlaylistInfo4> channels = mapChannels(page.getChannels());

            String title = page.getTitle();
            // The title comes from the fetched page and is reported along with the repository's
            // hasNext.
            notifySuccess(channels, this.page, repository.hasNext(), title);
        } catch (APIException e) {
            handleError(e);
        }
    }

    public void setFilters(List<Tag> filters) {
        this.filters = filters;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    /**
     * Unboxing the Boolean means a null argument throws NullPointerException.
     */
    public void setFromServer(Boolean fromServer) {
        this.fromServer = fromServer;
    }
}
