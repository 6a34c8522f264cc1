package unnamed;

public final class LoginStatusViewModel extends BaseUseCase {
    @NonNullValue
    public final LoginRepository loginRepository;

    @InjectConstructor
    public LoginStatusViewModel(@NonNullValue LoginRepository loginRepository) {
        NullChecks.checkParameter(loginRepository, "loginRepository");
        super();
        this.loginRepository = loginRepository;
    }

    @Override
    public void execute() {
        // Reports the login state and type together, both read from the repository at call time.
        notifySuccess(loginRepository.getLoginState(), loginRepository.getLoginType());
    }
}
