/*
 * Dagger factory that builds a new NewPlaylistPresenter on every get(), taking a fresh
 * EventReporter from the provider each time. create builds the factory from a provider, and
 * newInstance builds a presenter from a ready EventReporter without one.
 */
package unnamed;

import com.lanretix.android.UtaPass.playlist.newplaylist.NewPlaylistPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

// 创建新的播放列表视图模型工厂类，实现工厂接口
public final class NewPlaylistViewModelFactory implements Factory<NewPlaylistPresenter> {

    // 事件报告器的提供者，用于获取事件报告器实例
    public final Provider<EventReporter> executorProvider;

    // 构造函数，接收事件报告器的提供者
    public NewPlaylistViewModelFactory(Provider<EventReporter> executorProvider) {
        this.executorProvider = executorProvider; // 初始化事件报告器提供者
    }

    // 获取新播放列表的展示者实例
    @Override
    public NewPlaylistPresenter get() {
        // 调用静态方法创建新的播放列表展示者实例
        return newInstance(executorProvider.get());
    }

    // 静态方法，创建 NewPlaylistViewModelFactory 的实例
    public static NewPlaylistViewModelFactory create(
            Provider<EventReporter> executorProvider) {
        return new NewPlaylistViewModelFactory(executorProvider); // 返回新的工厂实例
    }

    // 静态方法，创建新的播放列表展示者实例
    public static NewPlaylistPresenter newInstance(EventReporter executor) {
        return new NewPlaylistPresenter(executor); // 返回新的 NewPlaylistPresenter 实例
    }
}
