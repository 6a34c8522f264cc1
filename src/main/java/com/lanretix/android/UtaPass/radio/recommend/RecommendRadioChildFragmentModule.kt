/*
 * Dagger module for the recommend-radio child fragment. It pulls in ChildFragmentModule and binds
 * the concrete fragment and presenter to the Fragment and Presenter types that consumers inject.
 */
package com.lanretix.android.UtaPass.radio.recommend

import androidx.fragment.app.Fragment
import com.lanretix.android.UtaPass.di.module.base.ChildFragmentModule
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope
import dagger.Binds
import dagger.Module

@Module(includes = [ChildFragmentModule::class])
abstract class RecommendRadioChildFragmentModule {
    @ChildFragmentScope
    @Binds
    abstract fun fragment(myUtaFragmentRecommend: RecommendRadioFragment): Fragment

    /**
     * Scoped binding: one RecommendRadioPresenter instance serves each child-fragment scope.
     */
    @ChildFragmentScope
    @Binds
    abstract fun provideRecommendRadioPresenter(
        recommendRadioPresenter: RecommendRadioPresenter
    ): RecommendRadioContract.Presenter
}
