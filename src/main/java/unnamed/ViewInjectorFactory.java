/*
 * Dagger members injector that fills the presenter and viewModelFactory fields of an
 * InjectionTarget from two providers. d asks each provider for one instance on every call and
 * assigns them through static helpers. Because the helpers are public and static, a caller can
 * also assign an instance directly without a provider.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ViewInjectorFactory implements MembersInjector<InjectionTarget> {
    public final Provider<PresenterContract.Presenter> presenterProvider;
    public final Provider<MultiViewModelFactory> viewModelFactoryProvider;

    public ViewInjectorFactory(Provider<PresenterContract.Presenter> presenterProvider, Provider<MultiViewModelFactory> viewModelFactoryProvider) {
        this.presenterProvider = presenterProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<InjectionTarget> create(Provider<PresenterContract.Presenter> presenterProvider, Provider<MultiViewModelFactory> viewModelFactoryProvider) {
        return new ViewInjectorFactory(presenterProvider, viewModelFactoryProvider);
    }

    @Override
    public void d(InjectionTarget injectionTarget) {
        // The presenter is set before the view model factory. Each call to get happens on every
        // injection, so whether instances are shared depends on the providers.
        injectPresenter(injectionTarget, this.presenterProvider.get());
        injectViewModelFactory(injectionTarget, this.viewModelFactoryProvider.get());
    }

    public static void injectPresenter(InjectionTarget injectionTarget, PresenterContract.Presenter presenter) {
        injectionTarget.presenter = presenter;
    }

    public static void injectViewModelFactory(InjectionTarget injectionTarget, MultiViewModelFactory multiViewModelFactory) {
        injectionTarget.viewModelFactory = multiViewModelFactory;
    }
}
