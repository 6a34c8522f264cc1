/*
 * Dagger module for the SearchLocal child fragment scope. It binds the fragment, binds the
 * presenter under its contract, and puts the view model into the map keyed by its class, adding to
 * what ChildFragmentModule supplies.
 */
package com.lanretix.android.UtaPass.stream.search.searchlocal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

import com.lanretix.android.UtaPass.di.module.base.ChildFragmentModule
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [
    ChildFragmentModule::class
])
abstract class SearchLocalChildFragmentModule {
    @Module
    companion object {
        /**
         * Scope name used by every binding here and by SearchLocalPresenter's scope annotation, so
         * it must stay the same in all of them.
         */
        const val NAME = "SearchLocal"
    }

    @ChildFragmentScope(childName = NAME)
    @Binds
    abstract fun childFragment(searchLocalFragment: SearchLocalFragment): Fragment

    @ChildFragmentScope(childName = NAME)
    @Binds
    abstract fun provideSearchLocalPresenter(presenter: SearchLocalPresenter): SearchLocalContract.Presenter

    @ChildFragmentScope(childName = NAME)
    @Binds
    @IntoMap
    @ViewModelKey(SearchLocalViewModel::class)
    abstract fun provideSearchLocalViewModel(viewModel: SearchLocalViewModel): ViewModel
}
