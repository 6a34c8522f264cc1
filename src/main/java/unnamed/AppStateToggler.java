package unnamed;

public final class AppStateToggler extends BaseUseCase {

    @Gm2
    public final AppManager appManager;

    @Hc1
    public AppStateToggler(@Gm2 AppManager appManager) {
        super();
        Eg1.p(appManager, "appManager");
        this.appManager = appManager;
    }

    @Override
    public void execute() {
        appManager.setActive(!appManager.isActive());
        // Reports the state read back after the flip, not a cached value.
        notifySuccess(appManager.isActive());
    }
}
