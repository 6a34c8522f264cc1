package unnamed;

public final class ViewInjectorFactory implements q62<InjectionTarget> {
    public final ZQ2<PresenterContract.Presenter> presenterProvider;
    public final ZQ2<MultiViewModelFactory> viewModelFactoryProvider;

    public ViewInjectorFactory(ZQ2<PresenterContract.Presenter> presenterProvider, ZQ2<MultiViewModelFactory> viewModelFactoryProvider) {
        this.presenterProvider = presenterProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static q62<InjectionTarget> create(ZQ2<PresenterContract.Presenter> presenterProvider, ZQ2<MultiViewModelFactory> viewModelFactoryProvider) {
        return new ViewInjectorFactory(presenterProvider, viewModelFactoryProvider);
    }

    @Override
    public void d(InjectionTarget injectionTarget) {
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
