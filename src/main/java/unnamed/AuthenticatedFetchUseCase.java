/*
 * Fetches an entry for the logged-in account and reports the outcome through notifySuccess or
 * notifyError. e() checks login, reads the account token and calls the service with the current
 * mode. An APIException goes through handleError, which always ends by reporting the error. mode
 * starts at 1, and setAlternateMode must run before e() for the choice to affect the request.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.domain.exception.LoginRequiredException;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;

public class AuthenticatedFetchUseCase extends BaseUseCase {

    public EventReporter sessionStore;
    public ApiService4 apiService;
    public LoginRepository accountManager;
    public Provider<LoginUseCase> userProvider;
    public int mode;

    public AuthenticatedFetchUseCase(EventReporter bus,
                                     ApiService4 toucanService,
                                     LoginRepository accountManager,
                                     Provider<LoginUseCase> userProvider) {
        this.sessionStore = bus;
        this.apiService = toucanService;
        this.accountManager = accountManager;
        this.userProvider = userProvider;
        this.mode = 1;
    }

    @Override
    public void e() {
        try {
            if (!accountManager.isLoggedIn()) {
                // When no one is logged in, error code -101 is reported and no request is made.
                notifyError(new LoginRequiredException(-101));
                return;
            }
            String apiToken = accountManager.getAccount().getToken();
            notifySuccess(apiService.findEntry(apiToken, mode));
        } catch (APIException e) {
            handleError(e);
        }
    }

    public final void handleError(APIException e) {
        // Only error code -102 gets extra handling. For that code, a server code of 503 or 401
        // posts a login use case flagged for forced re-login before the error is reported.
        switch (e.getErrorCode()) {
            case -102:
                int code = Integer.parseInt(e.getApiError().code);
                if (code == 503 || code == 401) {
                    // force the user to log in again
                    LoginUseCase user = userProvider.get();
                    user.setForceRelogin(true);
                    sessionStore.post(user);
                }
                break;
        }
        notifyError(e);
    }

    public void setAlternateMode(boolean doAlternate) {
        this.mode = doAlternate ? 2 : 1;
    }
}
