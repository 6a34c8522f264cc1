/*
 * Binds two abstract types to library implementations for the child-fragment scope, adding to
 * whatever ChildFragmentModule supplies.
 */
package com.lanretix.android.UtaPass.library;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.di.module.base.ChildFragmentModule;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module(includes = ChildFragmentModule.class)
public abstract class LibraryChildFragmentModule {

    /**
     * Within one ChildFragmentScope component, every request for Fragment is met by the same
     * LibraryFragment instance.
     */
    @Binds
    @ChildFragmentScope
    @NotNull
    public abstract Fragment childFragment(@NotNull LibraryFragment myMusicFragment);

    @Binds
    @ChildFragmentScope
    @NotNull
    public abstract LibraryContract.Presenter provideLibraryPresenter(@NotNull LibraryPresenter myMusicPresenter);

}
