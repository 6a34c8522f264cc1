/*
 * Dagger members injector for ProcessingOverlay: each injectMembers call takes a PresenterUnit
 * from the provider and hands it with the instance to PresenterInjector2; create() is a static
 * shorthand for the constructor.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PresenterBinder implements MembersInjector<ProcessingOverlay> {
    public PresenterBinder(Provider<PresenterUnit> presenterUnitProvider) {
        this.presenterUnitProvider = presenterUnitProvider;
    }
    public final Provider<PresenterUnit> presenterUnitProvider;

    public static MembersInjector<ProcessingOverlay> create(
            Provider<PresenterUnit> presenterUnitProvider) {
        return new PresenterBinder(presenterUnitProvider);
    }

    @Override
    public void injectMembers(ProcessingOverlay instance) {
        PresenterInjector2.injectPresenterUnit(instance, presenterUnitProvider.get());
    }
}
