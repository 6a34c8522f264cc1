/*
 * Fetches MyUta id information for the logged-in user's session, using a policy value of 1 by
 * default or 2 after setForceUpdate(true). It reports a missing login as a LoginRequiredException.
 * API failures go through handleAPIException, which may also start a forced login use case on the
 * executor before reporting the error.
 */
package com.lanretix.android.UtaPass.domain.usecase.myuta;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.id.MyUtaIdRepository;
import com.lanretix.android.UtaPass.domain.exception.LoginRequiredException;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;

import java.net.HttpURLConnection;

import javax.inject.Provider;

public class MyUtaIdUseCase extends UseCase {

    private MyUtaIdRepository myUtaIdRepository;
    private LoginRepository loginRepository;
    /**
     * Only 1 or 2 is ever stored here; the constructor sets 1 and setForceUpdate switches between
     * the two.
     */
    private int policy;

    private Provider<LoginUseCase> loginUseCaseProvider;
    private UseCaseExecutor executor;

    public MyUtaIdUseCase(UseCaseExecutor executor,
                          MyUtaIdRepository myUtaIdRepository,
                          LoginRepository loginRepository,
                          Provider<LoginUseCase> loginUseCaseProvider) {
        super();
        this.executor = executor;
        this.myUtaIdRepository = myUtaIdRepository;
        this.loginRepository = loginRepository;
        this.loginUseCaseProvider = loginUseCaseProvider;
        policy = 1;
    }

    private void handleAPIException(APIException e) {
        // Errors other than API_ERROR are passed straight to the listener without reading the
        // status field.
        if (e.getErrorCode() != APIException.ErrorCodes.API_ERROR) {
            notifyErrorListener(e);
            return;
        }

        // Re-login in the background when the server rejects the session
        int code = Integer.parseInt(e.getAPIError().status);
        // Example: a status of "401" parses to 401, which matches HTTP_UNAUTHORIZED and starts the
        // re-login. A status of "500" matches neither code and only reports the error.
        if (code == HttpURLConnection.HTTP_UNAVAILABLE || code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            LoginUseCase loginUseCase = loginUseCaseProvider.get();
            loginUseCase.setForceUpdate(true);
            // A new LoginUseCase is taken from the provider each time, so the forced-update flag
            // does not leak into other login callers. It is handed to the executor rather than run
            // inline.
            executor.asyncExecute(loginUseCase);
        }

        // The error is reported whether or not a re-login was started.
        notifyErrorListener(e);
    }

    @Override
    public void execute() {
        try {
            if (!loginRepository.isLogin()) {
                notifyErrorListener(new LoginRequiredException(-101));
                return;
            }

            String sid = loginRepository.getUserInfo().getSid();
            notifySuccessListener(myUtaIdRepository.getMyUtaIdInfo(sid, policy));
        } catch (APIException e) {
            handleAPIException(e);
        }
    }

    public void setForceUpdate(boolean forceUpdate) {
        policy = forceUpdate ? 2 : 1;
    }
}
