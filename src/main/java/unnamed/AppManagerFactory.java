package unnamed;

public final class AppManagerFactory implements Factory<AppManagerHandle> {
    public final Provider2<AppManager> appManagerProvider;

    public AppManagerFactory(Provider2<AppManager> appManagerProvider) {
        this.appManagerProvider = appManagerProvider;
    }

    public static AppManagerFactory create(Provider2<AppManager> appManagerProvider) {
        return new AppManagerFactory(appManagerProvider);
    }

    public static AppManagerHandle newInstance(AppManager appManager) {
        return new AppManagerHandle(appManager);
    }

    @Override
    public AppManagerHandle get() {
        return new AppManagerHandle(this.appManagerProvider.get());
    }
}
