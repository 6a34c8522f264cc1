/*
 * Dagger module for the My Uta management fragment that maps concrete classes onto the abstract
 * types other code asks for, on top of the bindings in FragmentModule.
 */
package com.lanretix.android.UtaPass.library.myutamanagement;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.di.module.base.FragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@Module(
        includes = FragmentModule.class
)
public abstract class MyUtaManagementFragmentModule {
    /**
     * Lets anything in the fragment scope that asks for a plain Fragment receive the
     * MyUtaManagementFragment instance.
     */
    @Binds
    @FragmentScope
    @NotNull
    public abstract Fragment fragment(@NotNull MyUtaManagementFragment fragment);

    @Binds
    @FragmentScope
    @NotNull
    public abstract MyUtaManagementContract.Presenter provideMyUtaManagementPresenter(@NotNull MyUtaManagementPresenter fragment);

    /**
     * Adds the view model to a multibound map of ViewModel keyed by its class, with one instance
     * kept per fragment-scoped component.
     */
    @Binds
    @IntoMap
    @ViewModelKey(MyUtaManagementViewModel.class)
    @FragmentScope
    @NotNull
    abstract public ViewModel provideMyUtaManagementViewModel(@NotNull MyUtaManagementViewModel viewModel);

}
