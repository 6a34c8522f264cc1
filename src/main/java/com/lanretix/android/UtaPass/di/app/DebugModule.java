/*
 * Declares bindings only: each abstract @Binds method maps an implementation Dagger can already
 * build onto the type that callers request, so no code runs here.
 */
package com.lanretix.android.UtaPass.di.app;

import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsPreferenceDataStore;
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsRepository;
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsRepositoryImpl;
import com.lanretix.android.UtaPass.debug.DebugViewModel;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.di.scope.AppScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@dagger.Module
public abstract class DebugModule {

    /**
     * Adds DebugViewModel to the ViewModel map under the key DebugViewModel.class, where a map
     * lookup can find it, and scopes it to the activity.
     */
    @ActivityScope
    @Binds
    @ViewModelKey(DebugViewModel.class)
    @IntoMap
    @NotNull
    public abstract ViewModel provideDebugViewModel(@NotNull DebugViewModel debugViewModel);

    /**
     * Requests for DebugToolsRepository get the single app-scoped DebugToolsRepositoryImpl.
     */
    @AppScope
    @Binds
    @NotNull
    public abstract DebugToolsRepository provideDebugToolsRepository(@NotNull DebugToolsRepositoryImpl debugToolsRepositoryImpl);

    /**
     * DebugToolsLocalDataStore resolves to the preference-backed store, also one per app scope.
     */
    @AppScope
    @Binds
    @NotNull
    public abstract DebugToolsLocalDataStore provideDebugToolsLocalStore(@NotNull DebugToolsPreferenceDataStore debugToolsPreferenceDataStore);
}
