/*
 * Dagger module, which also includes FragmentModule, that binds the detail fragment, presenter and
 * view model under FragmentScope. The view model goes into a map of ViewModel entries keyed by its
 * class.
 */
package com.lanretix.android.UtaPass.stream.search.serachstream;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.di.module.base.FragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@dagger.Module(includes = FragmentModule.class)
public abstract class SearchStreamDetailFragmentModule {

    /**
     * Any binding that asks for a plain Fragment receives this SearchStreamDetailFragment.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract Fragment fragment(@NotNull SearchStreamDetailFragment fragment);

    /**
     * Requests for the contract's Presenter interface are served by SearchStreamDetailPresenter.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract SearchStreamDetailContract.Presenter provideSearchStreamDetailPresenter(@NotNull SearchStreamDetailPresenter searchStreamDetailPresenter);

    /**
     * Adds the view model to a map keyed by SearchStreamDetailViewModel.class, so a lookup by that
     * class finds it.
     */
    @FragmentScope
    @ViewModelKey(SearchStreamDetailViewModel.class)
    @Binds
    @IntoMap
    @NotNull
    public abstract ViewModel provideSearchStreamDetailViewModel(@NotNull SearchStreamDetailViewModel viewModel);

}
