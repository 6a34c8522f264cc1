/*
 * Reports a single boolean through notifySuccess. It is true only when the network is connected,
 * the app manager is not restricted, and the user is logged in with a valid session.
 */
package unnamed;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.manager.AppManager;

public final class LoginStateViewModel extends BaseUseCase {
    @NotNull
    public final AppManager appManager;
    @NotNull
    public final LoginRepository loginRepository;
    @NotNull
    public final NetworkInteractor networkInteractor;

    @Inject
    public LoginStateViewModel(@NotNull AppManager appManager, @NotNull LoginRepository loginRepository, @NotNull NetworkInteractor networkInteractor) {
        Intrinsics.checkNotNullParameter(appManager, "appManager");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(networkInteractor, "networkInteractor");
        this.appManager = appManager;
        this.loginRepository = loginRepository;
        this.networkInteractor = networkInteractor;
    }

    @Override
    public void execute() {
        // && skips isSessionValid when isLoggedIn is false, so a logged-out user never triggers a
        // session check.
        boolean loginState = this.loginRepository.isLoggedIn() && this.loginRepository.isSessionValid();
        // Connectivity is tested first, and when it is false isRestricted is never called. For
        // example, connected, unrestricted and logged in with an invalid session gives false.
        boolean state = this.networkInteractor.isConnected() && !this.appManager.isRestricted() && loginState;
        notifySuccess(state);
    }
}
