/*
 * Sends metering data only while the user is logged in: execute() asks the login repository first,
 * then forces a metering update and prints any APIException instead of rethrowing it. The metering
 * repository comes through a Lazy, so it is only requested on the first logged-in execute().
 */
package com.lanretix.android.UtaPass.domain.usecase.period;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.metering.MeteringRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import dagger.Lazy;

import javax.inject.Inject;

public class SendMeteringUseCase extends UseCase {

    private LoginRepository loginRepository;
    private Lazy<MeteringRepository> meteringRepository;

    @Inject
    public SendMeteringUseCase(LoginRepository loginRepository, Lazy<MeteringRepository> meteringRepository) {
        this.loginRepository = loginRepository;
        this.meteringRepository = meteringRepository;
    }


    @Override
    public void execute() {
        if (loginRepository.isLogin()) {
            try {
                meteringRepository.get().forceUpdate();
            } catch (APIException e) {
                e.printStackTrace();
            }
        }
    }

}
