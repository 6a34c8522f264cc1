/*
 * Dagger factory for ProcessingOverlay. get() builds a new overlay on each call and injects a
 * PresenterUnit taken from the provider, while newInstance() returns an overlay without that
 * injection. create() only wraps the provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenterFactory implements Factory<ProcessingOverlay> {
    public final Provider<PresenterUnit> unitProvider;

    public PresenterFactory(Provider<PresenterUnit> presenterUnitProvider) {
        this.unitProvider = presenterUnitProvider;
    }

    public static PresenterFactory create(Provider<PresenterUnit> presenterUnitProvider) {
        return new PresenterFactory(presenterUnitProvider);
    }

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
