/*
 * Binds the search-local detail screen's presenter, view model and fragment into the
 * fragment-scoped graph, and pulls in FragmentModule's bindings.
 */
package com.lanretix.android.UtaPass.stream.search.searchlocal.detail;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.di.module.base.FragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@Module(includes = FragmentModule.class)
public abstract class SearchLocalDetailFragmentModule {

    @FragmentScope
    @Binds
    @NotNull
    public abstract SearchLocalDetailContract.Presenter provideSearchLocalDetailPresenter(@NotNull SearchLocalDetailPresenter searchLocalDetailPresenter);

    /**
     * Adds the view model to a multibound map under the key SearchLocalDetailViewModel.class
     * instead of exposing it as a plain ViewModel binding. A second binding with the same key in
     * one component would be rejected as a duplicate.
     */
    @FragmentScope
    @Binds
    @IntoMap
    @ViewModelKey(SearchLocalDetailViewModel.class)
    @NotNull
    public abstract ViewModel provideSearchLocalDetailViewModel(@NotNull SearchLocalDetailViewModel searchLocalDetailViewModel);

    @FragmentScope
    @Binds
    @NotNull
    public abstract Fragment fragment(@NotNull SearchLocalDetailFragment controllerFragment);

}
