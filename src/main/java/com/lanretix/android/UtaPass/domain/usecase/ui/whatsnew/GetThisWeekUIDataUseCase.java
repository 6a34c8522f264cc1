/*
 * Fetches this week's channels for the current session from the chart repository and passes them,
 * converted by the parent's getPlaylistInfoList, to the success listener. Any APIException is
 * routed to handleAPIException, which reports it to the error listener in every case. When it is
 * an API error with status 503 or 401, it first queues a forced-update login on the executor.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.whatsnew;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.repository.latestchart.LatestChartRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.stream.GetStreamPlaylistInfoListUseCase;

import dagger.Lazy;

import java.net.HttpURLConnection;

import javax.inject.Inject;

public class GetThisWeekUIDataUseCase extends GetStreamPlaylistInfoListUseCase {
    private LoginRepository loginRepository;
    private LatestChartRepository latestChartRepository;
    /**
     * Held as Lazy so the executor and the login use case are only obtained when a 503 or 401
     * response calls for a relogin.
     */
    private Lazy<UseCaseExecutor> executorLazy;
    private Lazy<LoginUseCase> loginUseCaseLazy;

    @Inject
    public GetThisWeekUIDataUseCase(LoginRepository loginRepository,
                                    LatestChartRepository latestChartRepository,
                                    Lazy<UseCaseExecutor> executorLazy,
                                    Lazy<LoginUseCase> loginUseCaseLazy) {
        this.loginRepository = loginRepository;
        this.latestChartRepository = latestChartRepository;
        this.executorLazy = executorLazy;
        this.loginUseCaseLazy = loginUseCaseLazy;
    }

    private void handleAPIException(APIException e) {
        if (e.getErrorCode() != APIException.ErrorCodes.API_ERROR) {
            notifyErrorListener(e);
            return;
        }
        // The status is parsed from a string: "503" or "401" leads to the relogin below, and any
        // other code, such as "500", is only passed on to the error listener.
        int statusCode = Integer.parseInt(e.getAPIError().status);
        // Force a fresh login when the server reports unavailability or an unauthorized session
        if (statusCode == HttpURLConnection.HTTP_UNAVAILABLE || statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
            loginUseCaseLazy.get().setForceUpdate(true);
            // The lazy hands back the same LoginUseCase on both get calls, so the flagged instance
            // is the one executed. The relogin runs asynchronously, and this use case does not
            // retry the chart request.
            executorLazy.get().asyncExecute(loginUseCaseLazy.get());
        }
        notifyErrorListener(e);
    }

    @Override
    public void execute() {
        String sessionID = loginRepository.getUserInfo().getSid();
        try {
            notifySuccessListener(getPlaylistInfoList(latestChartRepository.getLatestThisWeekChannels(sessionID)));
        } catch (APIException e) {
            handleAPIException(e);
        }
    }
}
