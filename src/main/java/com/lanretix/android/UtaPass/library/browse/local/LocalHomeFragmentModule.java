/*
 * Dagger module that binds LocalHomeFragment as the Fragment and LocalHomePresenter as the
 * contract's Presenter, both in fragment scope, alongside the shared FragmentModule.
 */
package com.lanretix.android.UtaPass.library.browse.local;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.di.module.base.FragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;

@Module(includes = {FragmentModule.class})
public abstract class LocalHomeFragmentModule {

    @Binds
    @FragmentScope
    public abstract Fragment fragment(LocalHomeFragment fragment);

    // Requests for LocalHomeContract.Presenter in this scope receive a LocalHomePresenter.
    @Binds
    @FragmentScope
    public abstract LocalHomeContract.Presenter provideAllVideoPresenter(LocalHomePresenter presenter);
}
