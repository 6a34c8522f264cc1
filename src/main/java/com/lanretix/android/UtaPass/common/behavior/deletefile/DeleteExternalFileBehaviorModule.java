/*
 * Dagger module for the delete-file behavior. It includes FragmentModule and, within a fragment
 * scope, lets DeleteExternalFileBehavior stand in for Fragment and DeleteExternalFilePresenter
 * stand in for the contract's Presenter.
 */
package com.lanretix.android.UtaPass.common.behavior.deletefile;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.di.module.base.FragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module(includes = {FragmentModule.class})
public abstract class DeleteExternalFileBehaviorModule {

    @FragmentScope
    @Binds
    @NotNull
    public abstract Fragment fragment(@NotNull DeleteExternalFileBehavior fragment);

    // Code that asks for the Presenter interface gets the concrete presenter; @FragmentScope keeps
    // one per scope.
    @FragmentScope
    @Binds
    @NotNull
    public abstract DeleteExternalFileContract.Presenter deleteExternalFilePresenter(@NotNull DeleteExternalFilePresenter presenter);
}
