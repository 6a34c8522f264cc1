/*
 * Dagger bindings for the program history screen: they expose ProgramHistoryFragment as its
 * Fragment and ProgramHistoryPresenter as the contract's Presenter, both fragment-scoped and on
 * top of FragmentModule.
 */
package com.lanretix.android.UtaPass.radio.history

import androidx.fragment.app.Fragment
import com.lanretix.android.UtaPass.di.module.base.FragmentModule
import com.lanretix.android.UtaPass.di.scope.FragmentScope
import dagger.Binds
import dagger.Module

@Module(includes = [FragmentModule::class])
abstract class ProgramHistoryFragmentModule {

    @Binds
    @FragmentScope
    abstract fun fragment(programHistoryFragment: ProgramHistoryFragment): Fragment

    @Binds
    @FragmentScope
    abstract fun provideProgramHistoryPresenter(programHistoryPresenter: ProgramHistoryPresenter): ProgramHistoryContract.Presenter

}
