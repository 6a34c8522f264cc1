/*
 * Loads promo events for the signed-in user and reports them through the UseCase success or error
 * listeners. execute reads the session id from the login repository and fetches events from the
 * promo repository. Any APIException goes to handleAPIException, which on an API error with HTTP
 * status 503 or 401 forces the login use case to update and runs it asynchronously before
 * reporting the error. The executor and login use case are lazy, so they are resolved only when
 * such a status occurs.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.promo;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.promo.PromoRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;

import dagger.Lazy;

import java.net.HttpURLConnection;

import javax.inject.Inject;

public class GetPromoUIDataUseCase extends UseCase {

    private PromoRepository promoRepository;
    private LoginRepository loginRepository;
    private Lazy<UseCaseExecutor> executorLazy;
    private Lazy<LoginUseCase> loginUseCaseLazy;

    @Inject
    public GetPromoUIDataUseCase(LoginRepository loginRepository,
                          PromoRepository promoRepository,
                          Lazy<UseCaseExecutor> executorLazy,
                          Lazy<LoginUseCase> loginUseCaseLazy){
        this.loginRepository = loginRepository;
        this.promoRepository = promoRepository;
        this.executorLazy = executorLazy;
        this.loginUseCaseLazy = loginUseCaseLazy;
    }

    private void handleAPIException(APIException exception){

        if (exception.getErrorCode() != APIException.ErrorCodes.API_ERROR) {
            notifyErrorListener(exception);
            return;
        }
        // The status arrives as a string; a non-numeric value makes Integer.parseInt throw
        // NumberFormatException before any listener is notified.
        int status = Integer.parseInt(exception.getAPIError().status);
        if (status == HttpURLConnection.HTTP_UNAVAILABLE || status == HttpURLConnection.HTTP_UNAUTHORIZED) {
            loginUseCaseLazy.get().setForceUpdate(true);
            executorLazy.get().asyncExecute(loginUseCaseLazy.get());
        }

        // Reached for every API error, including 503 and 401, so the caller still sees the failure
        // while login runs in the background.
        notifyErrorListener(exception);
    }

    @Override
    public void execute() {
        String sid = loginRepository.getUserInfo().getSid();
        try {
            notifySuccessListener(promoRepository.getPromoEvents(sid));
        } catch (APIException e) {
            handleAPIException(e);
        }
    }
}
