package unnamed;

@bk
@RR(modules = {dagger.android.a.class, InjectionModule.class, ActivityBindingModule.class, AppModule.class, CoreModule.class, BindingModule3.class, MediaModule.class,
        AppModule3.class, ContextModule.class, NetworkModule.class, StorageModule.class, HistoryModule.class,
        PlaylistModule.class, DataModule.class, RepositoryModule.class, ViewModelModule.class, DebugLogModule.class, PlayerModule.class, ServiceBindingModule.class,
        ActivityManagerModule.class})
public interface Component {
    void inject(DebugBroadcastReceiver debugMusicPlayerAdapter);

    MediaManager getNavigator();

    Executor2 getPlayerService();

    AppManager getDatabase();

    Dependency getNetworkClient();

    ComponentBase getPreferences();

    ActivityManager2 getAnalytics();
}
