/*
 * Dagger module for the play behavior. It includes FragmentModule and, within a fragment scope,
 * binds PlayBehavior as Fragment and PlayBehaviorPresenter as the contract's Presenter.
 */
package com.lanretix.android.UtaPass.common.behavior.play;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.di.module.base.FragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module(includes = {FragmentModule.class})
public abstract class PlayBehaviorFragmentModule {
    @FragmentScope
    @Binds
    @NotNull
    public abstract Fragment fragment(@NotNull PlayBehavior fragment);

    // Requests for the Presenter interface get the concrete presenter, one per fragment scope.
    @FragmentScope
    @Binds
    @NotNull
    public abstract PlayBehaviorContract.Presenter playBehaviorPresenter(@NotNull PlayBehaviorPresenter presenter);
}
