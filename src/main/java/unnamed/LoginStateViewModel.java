package unnamed;

public final class LoginStateViewModel extends BaseUseCase {
    @Gm2
    public final AppManager appManager;
    @Gm2
    public final LoginRepository loginRepository;
    @Gm2
    public final NetworkInteractor networkInteractor;

    @Hc1
    public LoginStateViewModel(@Gm2 AppManager appManager, @Gm2 LoginRepository loginRepository, @Gm2 NetworkInteractor networkInteractor) {
        Eg1.p(appManager, "appManager");
        Eg1.p(loginRepository, "loginRepository");
        Eg1.p(networkInteractor, "networkInteractor");
        this.appManager = appManager;
        this.loginRepository = loginRepository;
        this.networkInteractor = networkInteractor;
    }

    @Override
    public void execute() {
        // Both checks must pass. When the user is not logged in, session validity is never
        // queried.
        boolean loginState = this.loginRepository.isLoggedIn() && this.loginRepository.isSessionValid();
        // The login checks in loginState have already run, so they are evaluated even when
        // offline.
        boolean state = this.networkInteractor.isConnected() && !this.appManager.isRestricted() && loginState;
        notifySuccess(state);
    }
}
