/*
 * A Dagger module that binds the video edit fragment, its presenter and its view model to their
 * abstract types, each at fragment scope. It includes FragmentModule's bindings alongside these.
 */
package com.lanretix.android.UtaPass.detail.videoedit;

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
public abstract class VideoEditDetailFragmentModule {
    // Exposes this fragment as a plain Fragment, so any binding in the same scope that asks for a
    // Fragment receives this one.
    @NotNull
    @FragmentScope
    @Binds
    public abstract Fragment fragment(@NotNull VideoEditDetailFragment fragment);

    @NotNull
    @Binds
    @FragmentScope
    public abstract VideoEditDetailContract.Presenter provideVideoEditDetailPresenter(@NotNull VideoEditDetailPresenter presenter);

    // Puts the view model into a ViewModel multibound map keyed by VideoEditDetailViewModel.class,
    // where a class-keyed lookup can find it.
    @NotNull
    @Binds
    @IntoMap
    @FragmentScope
    @ViewModelKey(VideoEditDetailViewModel.class)
    public abstract ViewModel provideVideoEditDetailViewModel(@NotNull VideoEditDetailViewModel viewModel);

}
