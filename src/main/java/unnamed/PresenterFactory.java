package unnamed;

public final class PresenterFactory implements TC0<ProcessingOverlay> {
    public final ZQ2<PresenterUnit> unitProvider;

    public PresenterFactory(ZQ2<PresenterUnit> presenterUnitProvider) {
        this.unitProvider = presenterUnitProvider;
    }

    public static PresenterFactory create(ZQ2<PresenterUnit> presenterUnitProvider) {
        return new PresenterFactory(presenterUnitProvider);
    }

    /**
     * Returns an instance with no PresenterUnit injected. get() is the path that injects one.
     */
    public static ProcessingOverlay newInstance() {
        return new ProcessingOverlay();
    }

    @Override
    public ProcessingOverlay get() {
        ProcessingOverlay instance = new ProcessingOverlay();
        PresenterMembersInjector.injectPresenterUnit(instance, (PresenterUnit) this.unitProvider.get());
        return instance;
    }
}
