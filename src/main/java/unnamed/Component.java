/*
 * Application-scoped interface whose RR annotation lists the modules that supply its bindings. An
 * implementation can inject into a DebugBroadcastReceiver and hand out a MediaManager,
 * UseCaseExecutor, AppManager, Dependency, ComponentBase or ActivityManager2. Each getter returns
 * the type in its signature, whatever its name suggests.
 */
package unnamed;

import com.lanretix.android.UtaPass.di.scope.AppScope;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.di.app.NetworkModule;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelModule;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

@AppScope
@RR(modules = {dagger.android.a.class, InjectionModule.class, ActivityBindingModule.class, AppModule.class, CoreModule.class, BindingModule3.class, MediaModule.class,
        AppModule3.class, ContextModule.class, NetworkModule.class, StorageModule.class, HistoryModule.class,
        PlaylistModule.class, DataModule.class, RepositoryModule.class, ViewModelModule.class, DebugLogModule.class, PlayerModule.class, ServiceBindingModule.class,
        ActivityManagerModule.class})
public interface Component {
    void inject(DebugBroadcastReceiver debugMusicPlayerAdapter);

    MediaManager getNavigator();

    UseCaseExecutor getPlayerService();

    AppManager getDatabase();

    Dependency getNetworkClient();

    ComponentBase getPreferences();

    ActivityManager2 getAnalytics();
}
