/*
 * Dagger factory that builds an AppStartupTask from seven injected dependencies. The generated
 * component calls create once with the providers and then get each time a task is needed. get
 * resolves every provider at that moment and passes the results to newInstance, which calls the
 * constructor. newInstance can also be called directly with ready-made dependencies, without going
 * through the providers.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.manager.AppManager;

public final class AppStartupFactory implements Factory<AppStartupTask> {

    /**
     * Providers are kept as given and resolved only inside get, so their scoping decides whether
     * instances are shared between tasks.
     */
    public final Provider<EventReporter> executorProvider;

    public final Provider<Context> contextProvider;

    public final Provider<AppManager> appManagerProvider;

    public final Provider<UrlConfig> urlManagerProvider;

    public final Provider<DebugToolsController> initMonkeyModeUseCaseProvider;

    public final Provider<AutoBackupPreferenceInitializer> syncAutoBackupPreferenceUseCaseProvider;

    public final Provider<ApiEnvironmentSettings> apiEnvironmentUseCaseProvider;

    public AppStartupFactory(Provider<EventReporter> executorProvider, Provider<Context> contextProvider, Provider<AppManager> appManagerProvider, Provider<UrlConfig> urlManagerProvider, Provider<DebugToolsController> initMonkeyModeUseCaseProvider, Provider<AutoBackupPreferenceInitializer> syncAutoBackupPreferenceUseCaseProvider, Provider<ApiEnvironmentSettings> apiEnvironmentUseCaseProvider) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
        this.appManagerProvider = appManagerProvider;
        this.urlManagerProvider = urlManagerProvider;
        this.initMonkeyModeUseCaseProvider = initMonkeyModeUseCaseProvider;
        this.syncAutoBackupPreferenceUseCaseProvider = syncAutoBackupPreferenceUseCaseProvider;
        this.apiEnvironmentUseCaseProvider = apiEnvironmentUseCaseProvider;
    }

    /**
     * Static entry point for generated code; it stores the providers and resolves none of them.
     */
    public static AppStartupFactory create(Provider<EventReporter> executorProvider, Provider<Context> contextProvider, Provider<AppManager> appManagerProvider, Provider<UrlConfig> urlManagerProvider, Provider<DebugToolsController> initMonkeyModeUseCaseProvider, Provider<AutoBackupPreferenceInitializer> syncAutoBackupPreferenceUseCaseProvider, Provider<ApiEnvironmentSettings> apiEnvironmentUseCaseProvider) {
        return new AppStartupFactory(executorProvider, contextProvider, appManagerProvider, urlManagerProvider, initMonkeyModeUseCaseProvider, syncAutoBackupPreferenceUseCaseProvider, apiEnvironmentUseCaseProvider);
    }

    /**
     * The argument order must match the AppStartupTask constructor, because all seven values are
     * passed by position.
     */
    public static AppStartupTask newInstance(EventReporter executor, Context context, AppManager appManager, UrlConfig urlManager, DebugToolsController initMonkeyModeUseCase, AutoBackupPreferenceInitializer syncAutoBackupPreferenceUseCase, ApiEnvironmentSettings apiEnvironmentUseCase) {
        return new AppStartupTask(executor, context, appManager, urlManager, initMonkeyModeUseCase, syncAutoBackupPreferenceUseCase, apiEnvironmentUseCase);
    }

    @Override
    public AppStartupTask get() {
        // Every provider is asked again on each call, so each call returns a new task; whether its
        // dependencies are fresh depends on each provider's scope.
        return newInstance(executorProvider.get(), contextProvider.get(), appManagerProvider.get(), urlManagerProvider.get(), initMonkeyModeUseCaseProvider.get(), syncAutoBackupPreferenceUseCaseProvider.get(), apiEnvironmentUseCaseProvider.get());
    }
}
