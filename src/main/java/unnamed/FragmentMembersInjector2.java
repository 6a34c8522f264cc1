package unnamed;

/**
 * Writes the view-model factory and the presenter into a PresenterFragment's fields.
 */
public final class FragmentMembersInjector2 implements q62<PresenterFragment> {
    public final ZQ2<ScreenPresenter> presenterProvider;

    public final ZQ2<MultiViewModelFactory> viewModelFactoryProvider;

    /**
     * Parameter order is factory first, then presenter, unlike the field order; create follows the
     * same order.
     */
    public FragmentMembersInjector2(ZQ2<MultiViewModelFactory> viewModelFactoryProvider, ZQ2<ScreenPresenter> presenterProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.presenterProvider = presenterProvider;
    }

    public static q62<PresenterFragment> create(ZQ2<MultiViewModelFactory> viewModelFactoryProvider, ZQ2<ScreenPresenter> presenterProvider) {
        return new FragmentMembersInjector2(viewModelFactoryProvider, presenterProvider);
    }

    @Override
    public void d(PresenterFragment fragment) {
        // Each call asks both providers again, and the factory is set before the presenter.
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
