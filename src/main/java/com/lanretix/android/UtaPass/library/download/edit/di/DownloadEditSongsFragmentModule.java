/*
 * Configures dependency injection for DownloadEditSongsFragment, on top of the shared
 * FragmentModule bindings, within each fragment subcomponent.
 */
package com.lanretix.android.UtaPass.library.download.edit.di;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.di.module.base.FragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.library.download.edit.fragment.DownloadEditSongsFragment;
import com.lanretix.android.UtaPass.library.download.edit.fragment.DownloadEditSongsFragmentContract;
import com.lanretix.android.UtaPass.library.download.edit.fragment.DownloadEditSongsFragmentPresenter;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module(includes = {FragmentModule.class})
public abstract class DownloadEditSongsFragmentModule {
    // Exposes the fragment as a plain Fragment for the FragmentModule bindings that ask for one.
    @Binds
    @FragmentScope
    @NotNull
    public abstract Fragment fragment(@NotNull DownloadEditSongsFragment fragment);

    // Binds the contract to the concrete fragment presenter, so one presenter is kept for each
    // fragment subcomponent.
    @Binds
    @FragmentScope
    @NotNull
    public abstract DownloadEditSongsFragmentContract.Presenter bindDownloadEditSongsFragmentPresenter(@NotNull DownloadEditSongsFragmentPresenter presenter);
}
