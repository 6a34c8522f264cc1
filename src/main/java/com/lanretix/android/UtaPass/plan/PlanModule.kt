/*
 * Dagger bindings for the plan activity scope. PlanActivity serves as the Activity and
 * PlanPresenter as the contract presenter. PlanViewModel is placed into the multibound ViewModel
 * map under its class key, so it can be looked up by class from that map.
 */
package com.lanretix.android.UtaPass.plan

import android.app.Activity
import androidx.lifecycle.ViewModel
import com.lanretix.android.UtaPass.di.module.base.ActivityModule
import com.lanretix.android.UtaPass.di.scope.ActivityScope
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelModule
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module(includes = [ActivityModule::class, ViewModelModule::class])
abstract class PlanModule {
	@Binds
	@ActivityScope
	abstract fun provideActivity(activity: PlanActivity): Activity

	@Binds
	@ActivityScope
	abstract fun providePlanPresenter(presenter: PlanPresenter): PlanContract.Presenter

	@Binds
	@IntoMap
	@ViewModelKey(PlanViewModel::class)
	@ActivityScope
	abstract fun providePlanViewModel(viewModel: PlanViewModel): ViewModel
}
