/*
 * Presenter for the main fragment that runs use cases through UseCaseExecutor and asks its view to
 * open other screens. Each use case is taken from its Provider at the moment of the call, and
 * playPlaylist fills in the use case's fields before running it. The four navigate methods share
 * one guard: when skipOnProtocolLaunch is false the screen always opens; when it is true the
 * screen opens only if AppManager reports that this is not a protocol launch.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.model.SubscribeSource;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.channel.PlayChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.ClearAllSelectMusicUseCase;
import com.lanretix.android.UtaPass.main.fragment.MainFragmentView;
import com.lanretix.android.UtaPass.base.BasePresenterImpl;

@FragmentScope
public class MainFragmentPresenter extends BasePresenterImpl<MainFragmentView> implements MainFragmentPresenterContract<MainFragmentView> {
    /**
     * Passed to UseCaseExecutor with every use case this presenter runs.
     */
    public static final String TAG = "MainFragmentPresenterImpl";
    public AppManager appManager;
    public Provider<ClearAllSelectMusicUseCase> clearAllSelectMusicUseCaseProvider;
    public Provider<PlayChannelUseCase> playChannelUseCaseProvider;

    @DiInject
    public MainFragmentPresenter(EventReporter executor, AppManager appManager,
                                         Provider<ClearAllSelectMusicUseCase> clearAllSelectMusicUseCaseProvider,
                                         Provider<PlayChannelUseCase> playChannelUseCaseProvider) {
        // The EventReporter is handed to the base presenter.
        super(executor);
        this.appManager = appManager;
        this.clearAllSelectMusicUseCaseProvider = clearAllSelectMusicUseCaseProvider;
        this.playChannelUseCaseProvider = playChannelUseCaseProvider;
    }

    @Override
    public void clearAllSelectMusic() {
        // No parameters are set; the use case runs as it comes from its provider.
        UseCaseExecutor.execute(this.clearAllSelectMusicUseCaseProvider.get(), TAG);
    }

    @Override
    public void playPlaylist(String playlistId, String playBehaviorType, AmplitudeInfoCollection amplitudeInfoCollection) {
        // Playlist id, module name, external source and play behavior are all set before execute,
        // so the use case runs with them in place.
        PlayChannelUseCase useCase = this.playChannelUseCaseProvider.get();
        useCase.playlistId = playlistId;
        // The module name and external source come from the amplitude collection; a null
        // collection throws a NullPointerException here.
        useCase.setModuleName(amplitudeInfoCollection.getModuleNameValue());
        useCase.setExternalSource(amplitudeInfoCollection.getExternalSourceValue());
        useCase.setPlayBehaviorType(playBehaviorType);
        UseCaseExecutor.execute(useCase, TAG);
    }

    @Override
    public void navigateToSubscribe(boolean skipOnProtocolLaunch, SubscribeSource subscribeSourceFrom) {
        // Example: skipOnProtocolLaunch true and isProtocolLaunch true means openSubscribe is not
        // called; with either one false, the view opens the subscribe screen.
        if (!skipOnProtocolLaunch || !this.appManager.isProtocolLaunch()) {
        this.getView().openSubscribe();
    }
    }

    @Override
    public void navigateToProtocolSubscribe(boolean skipOnProtocolLaunch) {
        if (!skipOnProtocolLaunch || !this.appManager.isProtocolLaunch()) {
            this.getView().openProtocolSubscribe();
        }
    }

    @Override
    public void navigateToPlayer(boolean skipOnProtocolLaunch) {
        if (!skipOnProtocolLaunch || !this.appManager.isProtocolLaunch()) {
            this.getView().openPlayer();
        }
    }

    @Override
    public void navigateToLibrary(boolean skipOnProtocolLaunch) {
        if (!skipOnProtocolLaunch || !this.appManager.isProtocolLaunch()) {
            this.getView().openLibrary();
        }
    }
}
