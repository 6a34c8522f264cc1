/*
 * Saves a nickname for the logged-in user's MyBox account and creates the account when it is not
 * registered yet. Callers set the nickname first and then run execute(). execute() reads msno and
 * sid from LoginRepository, checks registration, and sends either an edit or a register call. The
 * nickname is echoed to the success listener, and an APIException goes to the error listener.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.settings;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxUser;
import com.lanretix.android.UtaPass.data.repository.listenwith.mybox.userinfo.MyBoxUserRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import javax.inject.Inject;
import javax.inject.Provider;

public class UpdateMyBoxUserUIDataUseCase extends UseCase {
    private LoginRepository loginRepository;
    private Provider<MyBoxUserRepository> myBoxUserRepository;
    /**
     * Set through setNickname before execute(). If it is never set, null is sent to the
     * repository.
     */
    private String nickname;

    @Inject
    public UpdateMyBoxUserUIDataUseCase(Provider<MyBoxUserRepository> myBoxUserRepository, LoginRepository loginRepository) {
        this.myBoxUserRepository = myBoxUserRepository;
        this.loginRepository = loginRepository;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    @Override
    public void execute() {
        String msno = loginRepository.getMsno();
        String sid = loginRepository.getSid();

        // This check sits outside the try block, so the APIException handler covers only the edit
        // or register call.
        boolean hasRegisteredMyBox = myBoxUserRepository.get().hasRegisteredMyBox(msno);

        try {
            // Only msno and nickname are filled in, and the remaining fields are null, zero or
            // false.
            MyBoxUser myBoxUser = new MyBoxUser(msno, nickname, null, null,
                    null, 0, 0, false);
            if (hasRegisteredMyBox) {
                myBoxUserRepository.get().edit(sid, myBoxUser);
            } else {
                myBoxUserRepository.get().register(sid, myBoxUser);
            }
            // Reports the nickname that was sent, not a value read back from the repository.
            notifySuccessListener(nickname);
        } catch (APIException e) {
            notifyErrorListener(e);
        }
    }
}
