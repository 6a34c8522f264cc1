/*
 * Fills a PresenterFragment's viewModelFactory and presenter fields from two providers.
 * injectMembers calls each provider's get on every injection, factory first and presenter second.
 * The static inject methods set one field each and can be called without an injector instance.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FragmentMembersInjector2 implements MembersInjector<PresenterFragment> {
    public final Provider<ScreenPresenter> presenterProvider;

    public final Provider<MultiViewModelFactory> viewModelFactoryProvider;

    /**
     * The factory provider comes first and the presenter provider second, matching create.
     */
    public FragmentMembersInjector2(Provider<MultiViewModelFactory> viewModelFactoryProvider, Provider<ScreenPresenter> presenterProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<PresenterFragment> create(Provider<MultiViewModelFactory> viewModelFactoryProvider, Provider<ScreenPresenter> presenterProvider) {
        return new FragmentMembersInjector2(viewModelFactoryProvider, presenterProvider);
    }

    @Override
    public void injectMembers(PresenterFragment fragment) {
        injectViewModelFactory(fragment, viewModelFactoryProvider.get());
        injectPresenter(fragment, presenterProvider.get());
    }

    public static void injectViewModelFactory(PresenterFragment fragment, MultiViewModelFactory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }

    public static void injectPresenter(PresenterFragment fragment, ScreenPresenter presenter) {
        fragment.presenter = presenter;
    }
}
