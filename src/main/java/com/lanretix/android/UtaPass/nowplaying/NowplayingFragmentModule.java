/*
 * Dagger module for the now-playing fragment that maps concrete classes to the types other code
 * asks for and pulls in the bindings of FragmentModule. Fragment, presenter and view model
 * bindings share the fragment scope, and the view model also goes into a ViewModel map keyed by
 * its class.
 */
package com.lanretix.android.UtaPass.nowplaying;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.di.module.base.FragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;
import com.lanretix.android.UtaPass.domain.usecase.nowplaying.NowPlayingUseCase;
import com.lanretix.android.UtaPass.domain.usecase.nowplaying.NowPlayingUseCaseImpl;

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module(includes = FragmentModule.class)
public abstract class NowplayingFragmentModule {
    @FragmentScope
    @Binds
    public abstract Fragment fragment(NowPlayingFragment nowplayingFragment);

    @FragmentScope
    @Binds
    public abstract NowplayingPresenter bindNowplayingPresenter(NowplayingPresenterImpl presenter);

    @Binds
    public abstract NowPlayingUseCase bindNowPlayingUseCase(NowPlayingUseCaseImpl presenter);

    @FragmentScope
    @ViewModelKey(NowPlayingViewModel.class)
    @Binds
    @IntoMap
    public abstract ViewModel bindNowPlayingViewModel(NowPlayingViewModel viewModel);
}
