/*
 * Fetches the MyUta quotas for the current session id taken from the login repository. It reports
 * the quota result through the success listener, or any exception through the error listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.myuta;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.MyUtaQuotasRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import javax.inject.Inject;

public class GetMyUtaQuotaUseCase extends UseCase {

    private MyUtaQuotasRepository myUtaQuotasRepository;
    private LoginRepository loginRepository;

    @Inject
    public GetMyUtaQuotaUseCase(LoginRepository loginRepository,
            MyUtaQuotasRepository myUtaQuotasRepository) {
        super();
        this.loginRepository = loginRepository;
        this.myUtaQuotasRepository = myUtaQuotasRepository;
    }

    @Override
    public void execute() {
        // Unlike the other use cases here, this one has no login check first. Because it catches
        // Exception as a whole, a failure while reading the session id, such as a null user info,
        // also goes to the error listener instead of escaping execute.
        try {
            String sid = loginRepository.getUserInfo().getSid();
            notifySuccessListener(myUtaQuotasRepository.getQuotas(sid));
        } catch (Exception e) {
            notifyErrorListener(e);
        }
    }
}
