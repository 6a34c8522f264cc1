/*
 * Dagger factory that builds a ReDownloadedMyUtaInfoWorker from the repository its provider
 * supplies. newInstance builds a worker directly when a repository is already at hand.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository;

public final class MyUtaInfoFactory implements Factory<ReDownloadedMyUtaInfoWorker> {
    public final Provider<ReDownloadedMyUtaInfoRepository> repositoryProvider;

    public MyUtaInfoFactory(Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
        this.repositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
    }

    @Override
    public ReDownloadedMyUtaInfoWorker get() {
        // Nothing is cached: two get calls yield two workers, each built with whatever repository
        // the provider returns for that call.
        return newInstance(this.repositoryProvider.get());
    }

    public static MyUtaInfoFactory create(Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
        return new MyUtaInfoFactory(reDownloadedMyUtaInfoRepositoryProvider);
    }

    public static ReDownloadedMyUtaInfoWorker newInstance(ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository) {
        return new ReDownloadedMyUtaInfoWorker(reDownloadedMyUtaInfoRepository);
    }
}
