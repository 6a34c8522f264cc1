/*
 * Dagger factory that builds a FlowPresenter with its no-argument constructor and then injects a
 * PresenterUnit from the provider. Each get call yields a new presenter and asks the provider
 * once.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PresenterFactory3 implements Factory<FlowPresenter> {
  public final Provider<PresenterUnit> presenterUnitProvider;

  public PresenterFactory3(Provider<PresenterUnit> presenterUnitProvider) {
    this.presenterUnitProvider = presenterUnitProvider;
  }

  @Override
  public FlowPresenter get() {
    // Constructed first and injected afterwards, because the PresenterUnit is set through
    // PresenterInjector2 rather than passed to the constructor.
    FlowPresenter instance = newInstance();
    PresenterInjector2.injectPresenterUnit(instance, presenterUnitProvider.get());
    return instance;
  }

  public static PresenterFactory3 create(Provider<PresenterUnit> presenterUnitProvider) {
    return new PresenterFactory3(presenterUnitProvider);
  }

  public static FlowPresenter newInstance() {
    return new FlowPresenter();
  }
}
