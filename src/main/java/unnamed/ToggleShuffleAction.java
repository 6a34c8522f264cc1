package unnamed;

public final class ToggleShuffleAction extends BaseUseCase {

    @NonNull
    public final AppManager appManager;

    @Inject
    public ToggleShuffleAction(@NonNull AppManager appManager) {
        Intrinsics.checkNotNullParameter(appManager, "appManager");
        this.appManager = appManager;
    }

    @Override
    public void execute() {
        appManager.setShuffleEnabled(!appManager.isShuffleEnabled());
        // Reports the state read back after setting, not the value requested.
        notifySuccess(Boolean.valueOf(appManager.isShuffleEnabled()));
    }
}
