/*
 * Presenter behind MainFragmentView. Each of the four show methods forwards to the matching view
 * call, unless a protocol check is requested and AppManager reports a protocol launch. The other
 * two methods fetch a use case from a Provider, fill it in and hand it to the shared
 * UseCaseExecutor with this class's tag. getView() must return an attached view whenever a show
 * method gets past its guard.
 */
package com.lanretix.android.UtaPass.main.fragment;

import com.lanretix.android.UtaPass.base.BasePresenterImpl;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.model.SubscribeSource;
import com.lanretix.android.UtaPass.data.model.uidata.adapter.AmplitudeInfoCollection;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.channel.PlayChannelUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.ClearAllSelectMusicUseCase;

import javax.inject.Inject;
import javax.inject.Provider;

@FragmentScope
public class MainFragmentPresenterImpl extends BasePresenterImpl<MainFragmentView> implements MainFragmentPresenter<MainFragmentView> {
    /**
     * Tag passed with every asyncExecute call from this presenter.
     */
    private static final String TAG = "MainFragmentPresenterImpl";

    private AppManager appManager;

    /**
     * Use cases are drawn from Providers at call time, so each call configures whatever instance
     * get() returns rather than one instance held in a field.
     */
    private Provider<com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.ClearAllSelectMusicUseCase> clearAllSelectMusicUseCaseProvider;
    private Provider<PlayChannelUseCase> playChannelUseCaseProvider;

    @Inject
    public MainFragmentPresenterImpl(UseCaseExecutor executor,
                              AppManager appManager,
                              Provider<com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.ClearAllSelectMusicUseCase> clearAllSelectMusicUseCaseProvider,
                              Provider<PlayChannelUseCase> playChannelUseCaseProvider) {
        super(executor);
        this.appManager = appManager;
        this.clearAllSelectMusicUseCaseProvider = clearAllSelectMusicUseCaseProvider;
        this.playChannelUseCaseProvider = playChannelUseCaseProvider;
    }

    @Override
    public void showStream(boolean isProtocolCheck) {
        // For example, showStream(true) during a protocol launch returns without touching the
        // view, while showStream(false) always shows the stream fragment.
        if (isProtocolCheck && appManager.isLaunchByProtocol()) {
            return;
        }

        getView().showStreamFragment();
    }

    @Override
    public void showSearch(boolean isProtocolCheck) {
        if (isProtocolCheck && appManager.isLaunchByProtocol()) {
            return;
        }

        getView().showSearchFragment();
    }

    @Override
    public void showLibrary(boolean isProtocolCheck) {
        if (isProtocolCheck && appManager.isLaunchByProtocol()) {
            return;
        }

        getView().showLibraryFragment();
    }

    @Override
    public void showPricing(boolean isProtocolCheck, SubscribeSource subscribeSourceFrom) {
        if (isProtocolCheck && appManager.isLaunchByProtocol()) {
            return;
        }

        getView().showPricingFragment();
    }

    @Override
    public void cancelAllSelectTrackList() {
        ClearAllSelectMusicUseCase clearAllSelectMusicUseCase = clearAllSelectMusicUseCaseProvider.get();
        executor.asyncExecute(clearAllSelectMusicUseCase, TAG);
    }

    @Override
    public void playStreamPlaylist(String playlistId, String playBehaviorType, AmplitudeInfoCollection amplitudeInfoCollection) {
        // Every input is set on the use case before asyncExecute, so the executor receives a fully
        // configured request. amplitudeInfoCollection must be non-null, because its getters are
        // called here.
        PlayChannelUseCase playChannelUseCase = playChannelUseCaseProvider.get();
        playChannelUseCase.playlistId = playlistId;
        playChannelUseCase.setAmplitudeModuleData(amplitudeInfoCollection.getModuleName());
        playChannelUseCase.setAmplitudeExternalSourceProperty(amplitudeInfoCollection.getExternalSource());
        playChannelUseCase.setPlaylistPlayBehaviorType(playBehaviorType);
        executor.asyncExecute(playChannelUseCase, TAG);
    }
}
