/*
 * Dagger module that exposes this fragment as a plain Fragment and binds AllRadioPresenter as the
 * contract presenter injected into it, both fragment-scoped, on top of FragmentModule's bindings.
 */
package com.lanretix.android.UtaPass.radio.allradio

import androidx.fragment.app.Fragment
import com.lanretix.android.UtaPass.di.module.base.FragmentModule
import com.lanretix.android.UtaPass.di.scope.FragmentScope
import dagger.Binds
import dagger.Module

@Module(includes = [FragmentModule::class])
abstract class AllRadioFragmentModule {
    @FragmentScope
    @Binds
    abstract fun fragment(allRadioFragment: AllRadioFragment): Fragment

    @FragmentScope
    @Binds
    abstract fun provideAllRadioPresenter(allRadioPresenter: AllRadioPresenter):
            AllRadioContract.Presenter
}
