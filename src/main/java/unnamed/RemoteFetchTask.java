/*
 * Fetches charts for the current user, maps them into channels and posts the result; an API
 * failure is posted as an error instead.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import dagger.Lazy;
import javax.inject.Inject;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;

public class RemoteFetchTask extends ChannelMappingUseCase {

    public LoginRepository loginRepository;
    public ChartRepository dataRepository;
    public Lazy<EventReporter> userProvider;
    public Lazy<LoginUseCase> sessionProvider;

    @Inject
    public RemoteFetchTask(LoginRepository loginRepository,
                           ChartRepository dataRepository,
                           Lazy<EventReporter> userProvider,
                           Lazy<LoginUseCase> sessionProvider) {
        this.loginRepository = loginRepository;
        this.dataRepository = dataRepository;
        this.userProvider = userProvider;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public void execute() {
        String intentId = loginRepository.getCurrentUser().getId();
        try {
            postResult(mapChannels(dataRepository.fetchCharts(intentId)));
        } catch (APIException e) {
            handleApiError(e);
        }

    }

    private void handleApiError(APIException e) {
        // Only error code -102 carries an API error code to parse. For "401" or "503", the login
        // use case is forced and run through the event reporter before the error is posted.
        if (e.getErrorCode() == -102) {
            int status = Integer.parseInt(e.getApiError().code);
            switch (status) {
                case 503:
                case 401:
                    // Both get calls on the dagger Lazy return the same instance, so the forced
                    // flag reaches the use case that is then executed.
                    sessionProvider.get().setForced(true);
                    userProvider.get().execute(sessionProvider.get());
                default:
                    break;
            }
        }
        postError(e);
    }
}
