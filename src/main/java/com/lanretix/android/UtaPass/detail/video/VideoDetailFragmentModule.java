/*
 * A Dagger module that binds the video detail fragment, its presenter and its view model to their
 * abstract types, each at fragment scope, and includes FragmentModule's bindings alongside.
 */
package com.lanretix.android.UtaPass.detail.video;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.di.module.base.FragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@Module( includes = { FragmentModule.class })
public abstract class VideoDetailFragmentModule {
    // Exposes this fragment as a plain Fragment, so any binding in the same scope that asks for a
    // Fragment gets this one.
    @NotNull
    @FragmentScope
    @Binds
    public abstract Fragment fragment(@NotNull VideoDetailFragment fragment);

    @NotNull
    @Binds
    @FragmentScope
    public abstract VideoDetailContract.Presenter provideVideoDetailPresenter(@NotNull VideoDetailPresenter presenter);

    // Puts the view model into a ViewModel multibound map keyed by VideoDetailViewModel.class,
    // where a class-keyed lookup can find it.
    @NotNull
    @Binds
    @IntoMap
    @FragmentScope
    @ViewModelKey(VideoDetailViewModel.class)
    public abstract ViewModel provideVideoDetailViewModel(@NotNull VideoDetailViewModel viewModel);

}
