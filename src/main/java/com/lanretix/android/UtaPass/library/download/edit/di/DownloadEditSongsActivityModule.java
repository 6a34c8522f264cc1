/*
 * Configures dependency injection for DownloadEditSongsActivity. It adds the shared ActivityModule
 * bindings, exposes the activity as a plain Activity, maps the presenter contract to its concrete
 * class for the activity's lifetime, and registers DownloadEditSongsFragment for injection.
 */
package com.lanretix.android.UtaPass.library.download.edit.di;

import android.app.Activity;

import com.lanretix.android.UtaPass.di.module.base.ActivityModule;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.library.download.edit.activity.DownloadEditSongsActivity;
import com.lanretix.android.UtaPass.library.download.edit.activity.DownloadEditSongsActivityContract;
import com.lanretix.android.UtaPass.library.download.edit.activity.DownloadEditSongsActivityPresenter;
import com.lanretix.android.UtaPass.library.download.edit.fragment.DownloadEditSongsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

import org.jetbrains.annotations.NotNull;

@Module(includes = {ActivityModule.class})
public abstract class DownloadEditSongsActivityModule {
    // Lets bindings in ActivityModule that need an Activity receive this specific activity
    // instance.
    @Binds
    @ActivityScope
    @NotNull
    public abstract Activity activity(@NotNull DownloadEditSongsActivity activity);

    // Binds the interface to the concrete presenter under @ActivityScope, so one presenter is
    // shared for each activity component.
    @Binds
    @ActivityScope
    @NotNull
    public abstract DownloadEditSongsActivityContract.Presenter bindDownloadEditSongsPresenter(@NotNull DownloadEditSongsActivityPresenter presenter);

    // Produces the fragment subcomponent and the map entry defined in
    // DownloadEditSongsActivityModule_ContributeDownloadEditSongsFragment.
    @FragmentScope
    @ContributesAndroidInjector(modules = {DownloadEditSongsFragmentModule.class})
    @NotNull
    public abstract DownloadEditSongsFragment contributeDownloadEditSongsFragment();
}
