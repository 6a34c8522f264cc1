/*
 * Registers one track through the MyUta repository under the signed-in user's sid and reports the
 * outcome to the base UseCase listeners. The caller must set the track with setTrackProperty
 * before calling execute. On success it clears the repository's cached data and, for a logged-in
 * user, fetches the MyUta id info again so the registration status is refreshed.
 */
package com.lanretix.android.UtaPass.domain.usecase.myuta;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.library.TrackProperty;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.MyUtaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.id.MyUtaIdRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import javax.inject.Inject;

public class MyUtaRegisterUseCase extends UseCase {

    private final MyUtaRepository myUtaRepository;
    private final LoginRepository loginRepository;
    private final MyUtaIdRepository myUtaIdRepository;
    /**
     * Mutable input that stays null until setTrackProperty is called and is read only inside
     * execute.
     */
    private TrackProperty trackProperty;

    @Inject
    public MyUtaRegisterUseCase(final MyUtaRepository myUtaRepository,
                                final LoginRepository loginRepository,
                                final MyUtaIdRepository myUtaIdRepository){
        this.myUtaRepository = myUtaRepository;
        this.loginRepository = loginRepository;
        this.myUtaIdRepository = myUtaIdRepository;
    }

    @Override
    public void execute() {
        boolean isSuccess;
        try {
            // An APIException here ends execute right after the error listener is told, so the
            // cache is not cleared.
            isSuccess = myUtaRepository.register(loginRepository.getUserInfo().getSid(), trackProperty);
        } catch (APIException e) {
            notifyErrorListener(e);
            return;
        }
        if (isSuccess) {
            myUtaRepository.clear();
            if (loginRepository.isLogin()) {
                String sid = loginRepository.getUserInfo().getSid();
                try {
                    // A failed refresh is only logged, and the success listener still fires
                    // because the registration itself went through.
                    myUtaIdRepository.getMyUtaIdInfo(sid, 2);
                } catch (APIException e) {
                    e.printStackTrace();
                    KKDebug.w(TAG,"Failed to update registration status");
                }
            }
            notifySuccessListener();
        } else {
            // A false result with no exception reaches the error listener as null, so listeners
            // must accept a null error.
            notifyErrorListener(null);
        }
    }

    public void setTrackProperty(TrackProperty trackProperty) {
        this.trackProperty = trackProperty;
    }
}
