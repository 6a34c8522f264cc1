/*
 * Declares activity-scoped bindings for the settings screen: the SettingsActivity as a plain
 * Activity, SettingsPresenterImpl behind the SettingsPresenter interface, and SettingViewModel as
 * one entry in a ViewModel map keyed by its class.
 */
package com.lanretix.android.UtaPass.settings;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.di.module.base.ActivityModule;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@dagger.Module(includes = ActivityModule.class)
public abstract class SettingsModule {
    @ActivityScope
    @Binds
    @NotNull
    public abstract Activity activity(@NotNull SettingsActivity activity);

    @ActivityScope
    @Binds
    @NotNull
    public abstract SettingsPresenter bindSettingsPresenter(@NotNull SettingsPresenterImpl presenter);

    /**
     * Contributes one map entry keyed by SettingViewModel.class; a second binding with the same
     * key in one component is rejected by Dagger as a duplicate.
     */
    @ActivityScope
    @Binds
    @IntoMap
    @ViewModelKey(SettingViewModel.class)
    @NotNull
    public abstract ViewModel bindSettingViewModel(@NotNull SettingViewModel viewModel);
}
