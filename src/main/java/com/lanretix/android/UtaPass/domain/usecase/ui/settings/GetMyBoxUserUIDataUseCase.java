/*
 * Looks up the logged-in user's MyBox nickname and reports it through the UseCase listeners.
 * execute() reads the msno from LoginRepository, checks whether that user has registered MyBox,
 * and then fetches the MyBoxUser. Success carries the nickname string. Failure carries either a
 * MyBoxUserException or null.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.settings;

import com.lanretix.android.UtaPass.data.api.mybox.MyBoxUserException;
import com.lanretix.android.UtaPass.data.model.mybox.MyBoxUser;
import com.lanretix.android.UtaPass.data.repository.listenwith.mybox.userinfo.MyBoxUserRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import javax.inject.Inject;
import javax.inject.Provider;

public class GetMyBoxUserUIDataUseCase extends UseCase {
    private LoginRepository loginRepository;
    /**
     * Held as a Provider, so each get() call in execute() asks for the repository again instead of
     * keeping one reference.
     */
    private Provider<MyBoxUserRepository> myBoxUserRepository;

    @Inject
    public GetMyBoxUserUIDataUseCase(Provider<MyBoxUserRepository> myBoxUserRepository, LoginRepository loginRepository) {
        this.myBoxUserRepository = myBoxUserRepository;
        this.loginRepository = loginRepository;
    }

    @Override
    public void execute() {
        String msno = loginRepository.getMsno();

        // The repository is requested twice, once here for the check and once for the read, and
        // both calls use the same msno.
        if (myBoxUserRepository.get().hasRegisteredMyBox(msno)) {
            MyBoxUser myBoxUser = myBoxUserRepository.get().getMyBoxUser(msno);
            if (myBoxUser != null) {
                notifySuccessListener(myBoxUser.getNickname());
            } else {
                // A registered user with no stored record reports an error with a null argument,
                // so listeners must cope with a missing exception.
                notifyErrorListener(null);
            }
        } else {
            // -201: the user has not registered a MyBox account
            int errorCode = -201;
            MyBoxUserException exception = new MyBoxUserException(errorCode);
            notifyErrorListener(exception);
        }
    }

    /**
     * Empty subclass that exposes the error codes of MyBoxUserException.ErrorCodes under this use
     * case's name.
     */
    public class ErrorCode extends MyBoxUserException.ErrorCodes {
    }
}
