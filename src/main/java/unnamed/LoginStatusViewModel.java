/*
 * Use case that reports the repository's current login state and login type together to its
 * success callback on each execute.
 */
package unnamed;

import javax.inject.Inject;
import org.jetbrains.annotations.NotNull;

public final class LoginStatusViewModel extends BaseUseCase {
    @NotNull
    public final LoginRepository loginRepository;

    @Inject
    public LoginStatusViewModel(@NotNull LoginRepository loginRepository) {
        // Null is rejected before the superclass constructor runs.
        NullChecks.checkParameter(loginRepository, "loginRepository");
        super();
        this.loginRepository = loginRepository;
    }

    @Override
    public void execute() {
        notifySuccess(loginRepository.getLoginState(), loginRepository.getLoginType());
    }
}
