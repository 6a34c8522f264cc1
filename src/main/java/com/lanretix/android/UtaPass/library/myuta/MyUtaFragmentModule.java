/*
 * Dagger module for the My Uta fragment graph, on top of FragmentModule. It exposes the concrete
 * fragment as a plain Fragment, puts its view model into the class-keyed ViewModel map, and
 * supplies MyUtaPresenter wherever the contract presenter is requested.
 */
package com.lanretix.android.UtaPass.library.myuta;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.di.module.base.FragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@dagger.Module(includes = FragmentModule.class)
public abstract class MyUtaFragmentModule {
    @FragmentScope
    @Binds
    public abstract Fragment fragment(@NotNull MyUtaFragment fragment);

    /**
     * The class key is how a map-based view model factory finds this entry; Dagger rejects a
     * second binding with the same key in the same map.
     */
    @FragmentScope
    @ViewModelKey(MyUtaFragmentViewModel.class)
    @Binds
    @IntoMap
    public abstract ViewModel provideMyUtaFragmentViewModel(@NotNull MyUtaFragmentViewModel viewModel);

    @FragmentScope
    @Binds
    public abstract MyUtaContract.Presenter provideMyUtaPresenter(@NotNull MyUtaPresenter presenter);
}
