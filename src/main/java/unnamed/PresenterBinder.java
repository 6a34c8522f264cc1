package unnamed;

public final class PresenterBinder implements MembersInjector<ProcessingOverlay> {
    public PresenterBinder(Provider3<PresenterUnit> presenterUnitProvider) {
        this.presenterUnitProvider = presenterUnitProvider;
    }
    public final Provider3<PresenterUnit> presenterUnitProvider;

    public static MembersInjector<ProcessingOverlay> create(
            Provider3<PresenterUnit> presenterUnitProvider) {
        return new PresenterBinder(presenterUnitProvider);
    }

    @Override
    public void injectMembers(ProcessingOverlay instance) {
        // Takes a presenter unit from the provider on every injection and sets it on the given
        // overlay.
        PresenterInjector2.injectPresenterUnit(instance, presenterUnitProvider.get());
    }
}
