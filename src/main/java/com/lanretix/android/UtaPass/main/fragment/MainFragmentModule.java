/*
 * Dagger module for the main fragment's scope: it includes FragmentModule, exposes MainFragment as
 * the scope's Fragment, binds MainFragmentPresenterImpl to MainFragmentPresenter, and declares
 * injectors for the four child page fragments. Those child injectors are what MainFragment's
 * DispatchingAndroidInjector dispatches to when the pages are injected.
 */
package com.lanretix.android.UtaPass.main.fragment;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.di.module.base.FragmentModule;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.library.LibraryChildFragmentModule;
import com.lanretix.android.UtaPass.library.LibraryFragment;
import com.lanretix.android.UtaPass.pricing.PricingFragment;
import com.lanretix.android.UtaPass.pricing.PricingFragmentModule;
import com.lanretix.android.UtaPass.stream.StreamFragment;
import com.lanretix.android.UtaPass.stream.StreamFragmentModule;
import com.lanretix.android.UtaPass.stream.search.SearchChildFragmentModule;
import com.lanretix.android.UtaPass.stream.search.SearchFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module(includes = {
        FragmentModule.class
})
public abstract class MainFragmentModule {

    // Anything in this scope that asks for a plain Fragment receives the MainFragment instance.
    @FragmentScope
    @Binds
    public abstract Fragment fragment(MainFragment fragment);

    @FragmentScope
    @Binds
    public abstract MainFragmentPresenter bindMainFragmentPresenter(MainFragmentPresenterImpl mainFragmentPresenter);

    // Each page gets its own subcomponent in child-fragment scope with its own module, nested
    // under this fragment scope.
    @ChildFragmentScope
    @ContributesAndroidInjector(modules = StreamFragmentModule.class)
    public abstract StreamFragment contributeStreamFragmentInjector();

    @ChildFragmentScope
    @ContributesAndroidInjector(modules = PricingFragmentModule.class)
    public abstract PricingFragment contributePricingFragmentInjector();

    @ChildFragmentScope
    @ContributesAndroidInjector(modules = SearchChildFragmentModule.class)
    public abstract SearchFragment contributeSearchFragmentInjector();

    @ChildFragmentScope
    @ContributesAndroidInjector(modules = LibraryChildFragmentModule.class)
    public abstract LibraryFragment contributeLibraryFragment();
}
