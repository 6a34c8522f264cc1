/*
 * Dagger module that binds the all-video fragment, view model and presenter to their abstract
 * types, each within fragment scope, and pulls in the shared FragmentModule.
 */
package com.lanretix.android.UtaPass.library.browse.allvideo;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.di.module.base.FragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module(includes = {FragmentModule.class})
public abstract class AllVideoFragmentModule  {

    @Binds
    @FragmentScope
    public abstract Fragment fragment(AllVideoFragment fragment);

    // Adds AllVideoViewModel to the multibound ViewModel map under its own class key, so a lookup
    // by AllVideoViewModel.class yields it.
    @Binds
    @IntoMap
    @FragmentScope
    @ViewModelKey(AllVideoViewModel.class)
    public abstract ViewModel provideAllVideoViewModel(AllVideoViewModel viewModel);

    @Binds
    @FragmentScope
    public abstract AllVideoContract.Presenter provideAllVideoPresenter(AllVideoPresenter presenter);
}
