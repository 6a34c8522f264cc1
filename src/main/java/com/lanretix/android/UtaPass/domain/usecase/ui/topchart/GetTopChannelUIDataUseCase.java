/*
 * Loads the daily top chart for the signed-in user and reports it as a ranked list. execute reads
 * the session id, calls TopChartRepository.getTopDaily and numbers the result with
 * getRankPlaylists. Any APIException goes to handleAPIException. When the server reports a 503 or
 * 401 status, that method also queues a forced login before passing the error to the listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.topchart;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.model.RankChannel;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.topchart.TopChartRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;

import dagger.Lazy;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GetTopChannelUIDataUseCase extends UseCase {
    private LoginRepository loginRepository;
    private TopChartRepository topChartRepository;
    private Lazy<UseCaseExecutor> executorLazy;
    private Lazy<LoginUseCase> loginUseCaseLazy;

    @Inject
    public GetTopChannelUIDataUseCase(LoginRepository loginRepository,
                                      TopChartRepository topChartRepository,
                                      Lazy<UseCaseExecutor> executorLazy,
                                      Lazy<LoginUseCase> loginUseCaseLazy) {
        this.loginRepository = loginRepository;
        this.topChartRepository = topChartRepository;
        this.executorLazy = executorLazy;
        this.loginUseCaseLazy = loginUseCaseLazy;
    }

    /**
     * The rank is the 1-based index found by indexOf, so [a, b, c] gives ranks 1, 2 and 3.
     * Channels that compare equal all get the rank of the first match, and an empty input gives an
     * empty list.
     */
    private List<RankChannel> getRankPlaylists(List<Channel> channels) {
        List<RankChannel> rankChannels = new ArrayList<>();

        for (Channel channel : channels) {
            rankChannels.add(new RankChannel(channel, channels.indexOf(channel) + 1));
        }

        return rankChannels;
    }

    private void handleAPIException(APIException apiException) {
        int errorCode = apiException.getErrorCode();
        // Only API_ERROR carries a server status worth parsing. Any other error code goes to the
        // listener unchanged.
        if (errorCode != APIException.ErrorCodes.API_ERROR) {
            notifyErrorListener(apiException);
            return;
        }

        // A status string that is not numeric makes parseInt throw NumberFormatException, and
        // execute does not catch it.
        int status = Integer.parseInt(apiException.getAPIError().status);
        // Force a fresh login when the server answers 503 or 401
        if (status == HttpURLConnection.HTTP_UNAVAILABLE ||
                status == HttpURLConnection.HTTP_UNAUTHORIZED) {
            // Both get() calls return the same LoginUseCase held by the Lazy, so the flag set here
            // applies to the queued instance. The login runs asynchronously, and the error below
            // is reported without waiting for it.
            loginUseCaseLazy.get().setForceUpdate(true);
            executorLazy.get().asyncExecute(loginUseCaseLazy.get());
        }
        notifyErrorListener(apiException);
    }

    @Override
    public void execute() {
        // This lookup sits outside the try, so a failure while reading the session id is not
        // routed to the error listener.
        String sid = loginRepository.getUserInfo().getSid();

        try {
            List<Channel> rankChannels = topChartRepository.getTopDaily(sid);
            notifySuccessListener(getRankPlaylists(rankChannels));
        } catch (APIException apiException) {
            handleAPIException(apiException);
        }
    }
}
