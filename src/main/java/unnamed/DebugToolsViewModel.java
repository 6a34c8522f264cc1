package unnamed;

public final class DebugToolsViewModel extends BaseViewModel2 {
    @NonNull
    public final DebugToolsRepository debugToolsRepository;

    @Inject
    public DebugToolsViewModel(@NonNull DebugToolsRepository debugToolsRepository) {
        Intrinsics.p(debugToolsRepository, "debugToolsRepository");
        this.debugToolsRepository = debugToolsRepository;
    }

    @Override
    public void initialize() {
        publish(this.debugToolsRepository.loadDebugTools());
    }
}
