/*
 * Binds ViewModelFactory as ViewModelProvider.Factory, so code that asks Dagger for the framework
 * factory type gets that class.
 */
package com.lanretix.android.UtaPass.di.viewmodel;

import androidx.lifecycle.ViewModelProvider;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

/** Module of {@link androidx.lifecycle.ViewModel}. */
@Module
public abstract class ViewModelModule {

    @Binds
    public abstract @NotNull ViewModelProvider.Factory bindViewModelFactory(@NotNull ViewModelFactory factory);
}
