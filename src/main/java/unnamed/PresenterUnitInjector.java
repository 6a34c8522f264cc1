/*
 * Supplies Dagger member injection for FlowPresenter by taking a PresenterUnit from the provider
 * and passing it to PresenterInjector2.injectPresenterUnit.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PresenterUnitInjector
        implements MembersInjector<FlowPresenter> {
    public final Provider<PresenterUnit> presenterUnitProvider;

    public PresenterUnitInjector(Provider<PresenterUnit> provider) {
        this.presenterUnitProvider = provider;
    }

    public static MembersInjector<FlowPresenter> create(Provider<PresenterUnit> provider) {
        return new PresenterUnitInjector(provider);
    }

    @Override
    public void injectMembers(FlowPresenter flowPresenter) {
        // The provider is queried on each call, so its scope decides whether presenters share a
        // unit.
        PresenterInjector2.injectPresenterUnit(flowPresenter, this.presenterUnitProvider.get());
    }
}
