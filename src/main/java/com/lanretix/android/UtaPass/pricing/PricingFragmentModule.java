/*
 * Dagger bindings for the pricing child fragment, scoped to ChildFragmentScope and extended by
 * ChildFragmentModule: requests for the presenter contract get PricingPresenter, requests for a
 * plain Fragment get the PricingFragment, and PricingViewModel goes into the multibound ViewModel
 * map under its own class key.
 */
package com.lanretix.android.UtaPass.pricing;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.di.module.base.ChildFragmentModule;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@dagger.Module(includes = {ChildFragmentModule.class})
public abstract class PricingFragmentModule {
	
	@ChildFragmentScope
	@Binds
	@NotNull
	public abstract PricingContract.Presenter bindPricingPresenter(@NotNull PricingPresenter presenter);
	
	@ChildFragmentScope
	@Binds
	@NotNull
	public abstract Fragment fragment(@NotNull PricingFragment pricingFragment);
	
	@ChildFragmentScope
	@Binds
	@IntoMap
	@ViewModelKey(PricingViewModel.class)
	@NotNull
	public abstract ViewModel providePricingViewModel(@NotNull PricingViewModel pricingViewModel);

}
