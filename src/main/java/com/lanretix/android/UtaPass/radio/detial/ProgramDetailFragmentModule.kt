/*
 * Dagger bindings for the program detail screen, scoped to one instance per fragment.
 * ProgramDetailFragment is exposed as the Fragment type alongside FragmentModule's bindings, and
 * ProgramDetailPresenter as ProgramDetailContract.Presenter.
 */
package com.lanretix.android.UtaPass.radio.detial

import androidx.fragment.app.Fragment

import com.lanretix.android.UtaPass.di.module.base.FragmentModule
import com.lanretix.android.UtaPass.di.scope.FragmentScope

import dagger.Binds
import dagger.Module

@Module(includes = [FragmentModule::class])
abstract class ProgramDetailFragmentModule {
    @FragmentScope
    @Binds
    abstract fun fragment(programDetailFragment: ProgramDetailFragment): Fragment

    @FragmentScope
    @Binds
    abstract fun provideProgramDetailPresenter(programDetailPresenter: ProgramDetailPresenter): ProgramDetailContract.Presenter
}
