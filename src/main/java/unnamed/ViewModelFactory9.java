/*
 * Dagger factory for ContentViewModel that holds five providers. Each get() asks every provider
 * for a value at call time and passes the values to the constructor as event bus, event reporter,
 * login repository, media manager and foreground tracker. Each call yields a new view model;
 * whether dependencies are shared depends on the providers. create only wraps providers, while
 * newInstance builds a view model from dependencies that already exist.
 */
package unnamed;

import dagger.internal.Factory;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

public final class ViewModelFactory9 implements Factory<ContentViewModel> {

    public final Provider<EventBus> eventBusProvider;

    public final Provider<EventReporter> executorProvider;

    public final Provider<LoginRepository> loginRepositoryProvider;

    public final Provider<MediaManager> mediaManagerProvider;

    public final Provider<ForegroundTracker> activityManagerProvider;

    public ViewModelFactory9(Provider<EventBus> eventBusProvider,
                             Provider<EventReporter> executorProvider,
                             Provider<LoginRepository> loginRepositoryProvider,
                             Provider<MediaManager> mediaManagerProvider,
                             Provider<ForegroundTracker> activityManagerProvider) {
        // 构造函数，初始化 ViewModelFactory9 类的提供者
        this.eventBusProvider = eventBusProvider; // 事件总线的提供者
        this.executorProvider = executorProvider; // 事件报告器的提供者
        this.loginRepositoryProvider = loginRepositoryProvider; // 登录仓库的提供者
        this.mediaManagerProvider = mediaManagerProvider; // 媒体管理器的提供者
        this.activityManagerProvider = activityManagerProvider; // 前台追踪器的提供者
    }

    /**
     * Providers are called in argument order; if one throws, no view model is built and later
     * providers are not called.
     */
    @Override
    public ContentViewModel get() {
        // 实现 get 方法，创建并返回 ContentViewModel 实例
        return new ContentViewModel(
                eventBusProvider.get(), // 获取事件总线实例
                executorProvider.get(), // 获取事件报告器实例
                loginRepositoryProvider.get(), // 获取登录仓库实例
                mediaManagerProvider.get(), // 获取媒体管理器实例
                activityManagerProvider.get() // 获取前台追踪器实例
        );
    }

    /**
     * Stores the providers without calling them, so nothing is resolved until get().
     */
    public static ViewModelFactory9 create(Provider<EventBus> eventBusProvider,
                                           Provider<EventReporter> executorProvider,
                                           Provider<LoginRepository> loginRepositoryProvider,
                                           Provider<MediaManager> mediaManagerProvider,
                                           Provider<ForegroundTracker> activityManagerProvider) {
        // 静态方法，创建 ViewModelFactory9 实例
        return new ViewModelFactory9(
                eventBusProvider, // 事件总线的提供者
                executorProvider, // 事件报告器的提供者
                loginRepositoryProvider, // 登录仓库的提供者
                mediaManagerProvider, // 媒体管理器的提供者
                activityManagerProvider); // 前台追踪器的提供者
    }

    /**
     * Repeats the argument order used in get(), so a change to ContentViewModel's constructor must
     * be made in both places.
     */
    public static ContentViewModel newInstance(EventBus eventBus, EventReporter executor,
                                               LoginRepository loginRepository,
                                               MediaManager mediaManager,
                                               ForegroundTracker activityManager) {
        // 静态方法，创建 ContentViewModel 实例
        return new ContentViewModel(
                eventBus, // 事件总线
                executor, // 事件报告器
                loginRepository, // 登录仓库
                mediaManager, // 媒体管理器
                activityManager // 前台追踪器
        );
    }
}
