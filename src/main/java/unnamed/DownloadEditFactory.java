/*
 * Builds DownloadEditSongsFragmentPresenter objects for Dagger from four stored providers. create
 * and the constructor only store the providers, and each get call builds a new presenter through
 * newInstance. The three use-case providers are passed on unresolved, so the presenter obtains
 * those use cases itself when it needs them. The EventReporter provider is resolved inside this
 * factory, once per get call, and the presenter receives the resulting instance.
 */
package unnamed;

import com.lanretix.android.UtaPass.library.download.edit.fragment.DownloadEditSongsFragmentPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.GetDownloadSongUseCase;

public final class DownloadEditFactory implements Factory<DownloadEditSongsFragmentPresenter> {
    public final Provider<GetDownloadSongUseCase> getDownloadSongUseCaseProvider;
    public final Provider<DeleteDownloadSongsUseCase> getDeleteDownloadSongsUseCaseProvider;
    public final Provider<SaveOrderDownloadedSongsUseCase> getSaveOrderDownloadedSongsUseCaseProvider;
    /**
     * Holds an EventReporter provider despite its name, and it is the only provider this factory
     * calls get on itself.
     */
    public final Provider<EventReporter> executorProvider;

    public DownloadEditFactory(
            Provider<GetDownloadSongUseCase> getDownloadSongUseCaseProvider,
            Provider<DeleteDownloadSongsUseCase> getDeleteDownloadSongsUseCaseProvider,
            Provider<SaveOrderDownloadedSongsUseCase> getSaveOrderDownloadedSongsUseCaseProvider,
            Provider<EventReporter> executorProvider) {
        this.getDownloadSongUseCaseProvider = getDownloadSongUseCaseProvider;
        this.getDeleteDownloadSongsUseCaseProvider = getDeleteDownloadSongsUseCaseProvider;
        this.getSaveOrderDownloadedSongsUseCaseProvider = getSaveOrderDownloadedSongsUseCaseProvider;
        this.executorProvider = executorProvider;
    }

    public static DownloadEditFactory create(
            Provider<GetDownloadSongUseCase> getDownloadSongUseCaseProvider,
            Provider<DeleteDownloadSongsUseCase> getDeleteDownloadSongsUseCaseProvider,
            Provider<SaveOrderDownloadedSongsUseCase> getSaveOrderDownloadedSongsUseCaseProvider,
            Provider<EventReporter> executorProvider) {
        return new DownloadEditFactory(
                getDownloadSongUseCaseProvider, getDeleteDownloadSongsUseCaseProvider, getSaveOrderDownloadedSongsUseCaseProvider, executorProvider);
    }

    /**
     * Static entry point that needs no factory instance and forwards its arguments to the
     * presenter constructor in the same order; the fourth argument is already an EventReporter
     * instance, not a provider.
     */
    public static DownloadEditSongsFragmentPresenter newInstance(
            Provider<GetDownloadSongUseCase> getDownloadSongUseCaseProvider,
            Provider<DeleteDownloadSongsUseCase> getDeleteDownloadSongsUseCaseProvider,
            Provider<SaveOrderDownloadedSongsUseCase> getSaveOrderDownloadedSongsUseCaseProvider,
            EventReporter executor) {
        return new DownloadEditSongsFragmentPresenter(getDownloadSongUseCaseProvider, getDeleteDownloadSongsUseCaseProvider, getSaveOrderDownloadedSongsUseCaseProvider, executor);
    }

    @Override
    public DownloadEditSongsFragmentPresenter get() {
        // executorProvider.get() runs on every call, so each presenter receives whatever
        // EventReporter that provider yields at that moment, and nothing is cached here between
        // calls.
        return newInstance(
                getDownloadSongUseCaseProvider,
                getDeleteDownloadSongsUseCaseProvider,
                getSaveOrderDownloadedSongsUseCaseProvider,
                executorProvider.get());
    }
}
