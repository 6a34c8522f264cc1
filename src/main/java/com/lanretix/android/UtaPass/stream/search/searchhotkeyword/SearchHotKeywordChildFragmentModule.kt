/*
 * Dagger module for the hot-keyword child fragment. It binds the presenter interface, the fragment
 * and the view model, and each binding carries the same child-fragment scope, named by NAME. It
 * pulls in the shared ChildFragmentModule.
 */
package com.lanretix.android.UtaPass.stream.search.searchhotkeyword

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.lanretix.android.UtaPass.di.module.base.ChildFragmentModule
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ChildFragmentModule::class])
abstract class SearchHotKeywordChildFragmentModule {
    @ChildFragmentScope(childName = NAME)
    @Binds
    abstract fun provideSearchHotKeywordPresenter(presenter: SearchHotKeywordPresenter): SearchHotKeywordContract.Presenter

    @ChildFragmentScope(childName = NAME)
    @Binds
    abstract fun childFragment(fragment: SearchHotKeywordFragment): Fragment

    /**
     * Adds the view model to a multibound map keyed by its class, so a map-based factory can look
     * it up.
     */
    @ChildFragmentScope(childName = NAME)
    @ViewModelKey(SearchHotKeywordViewModel::class)
    @Binds
    @IntoMap
    abstract fun provideSearchHotKeywordViewModel(viewModel: SearchHotKeywordViewModel): ViewModel

    companion object {
        /**
         * Used by all three scope annotations. It must stay a compile-time constant to appear in
         * an annotation argument.
         */
        const val NAME: String = "SearchHotKeyword"
    }

}
