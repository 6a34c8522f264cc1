/*
 * Dagger module for the protocol behavior. It includes FragmentModule and, within a fragment
 * scope, binds ProtocolBehavior as Fragment and ProtocolBehaviorPresenter as the contract's
 * Presenter.
 */
package com.lanretix.android.UtaPass.common.behavior.protocol;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.di.module.base.FragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;

import org.jetbrains.annotations.NotNull;

@Module(includes = {
        FragmentModule.class,
})
public abstract class ProtocolBehaviorFragmentModule {
    @FragmentScope
    @Binds
    @NotNull
    public abstract Fragment fragment(@NotNull ProtocolBehavior fragment);

    // Anything asking for the Presenter interface gets the concrete presenter, kept once per
    // scope.
    @FragmentScope
    @Binds
    @NotNull
    public abstract ProtocolBehaviorContract.Presenter protocolBehaviorPresenter(@NotNull ProtocolBehaviorPresenter presenter);
}
