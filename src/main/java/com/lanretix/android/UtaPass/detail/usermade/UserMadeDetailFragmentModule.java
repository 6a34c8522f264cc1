/*
 * Binds UserMadeDetailFragment as the Fragment and UserMadeDetailPresenterImpl as the presenter,
 * once per fragment component, and includes FragmentModule's bindings.
 */
package com.lanretix.android.UtaPass.detail.usermade;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.di.module.base.FragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;

import dagger.Binds;

@dagger.Module(includes = FragmentModule.class)
public abstract class UserMadeDetailFragmentModule {
    @FragmentScope
    @Binds
    public abstract Fragment fragment(UserMadeDetailFragment fragment);

    /**
     * Binds the raw UserMadeDetailPresenter type, which is exactly the type
     * UserMadeDetailFragment_MembersInjector requests.
     */
    @FragmentScope
    @Binds
    public abstract UserMadeDetailPresenter provideUserMadeDetailPresenter(
            UserMadeDetailPresenterImpl presenter
    );
}
