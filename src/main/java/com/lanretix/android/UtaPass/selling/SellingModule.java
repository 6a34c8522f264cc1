/*
 * Dagger module for the selling activity's graph, pulling in ActivityModule's bindings. It adds
 * PricingViewModel to the ViewModel map, exposes SellingActivity as Activity and SellingPresenter
 * as SellingContract.Presenter, all activity-scoped, and generates an injector for
 * PricingFragment.
 */
package com.lanretix.android.UtaPass.selling;

import android.app.Activity;

import com.lanretix.android.UtaPass.di.module.base.ActivityModule;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.Binds;
import dagger.android.ContributesAndroidInjector;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import dagger.multibindings.IntoMap;
import dagger.Module;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.pricing.PricingFragment;
import com.lanretix.android.UtaPass.pricing.PricingViewModel;
import androidx.lifecycle.ViewModel;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;

@Module(
   includes = ActivityModule.class
)
public abstract class SellingModule {
   /**
    * The map key is PricingViewModel.class, so a map-based factory finds this binding by that
    * class.
    */
   @IntoMap
   @ActivityScope
   @ViewModelKey(PricingViewModel.class)
   @Binds
   @NotNull
   public abstract ViewModel bindRepository(@NotNull PricingViewModel viewModel);

   @ActivityScope
   @Binds
   @NotNull
   public abstract Activity provideActivity(@NotNull SellingActivity activity);

   @ActivityScope
   @Binds
   @NotNull
   public abstract SellingContract.Presenter bindPresenter(@NotNull SellingPresenter presenter);

   /**
    * The generated fragment subcomponent carries FragmentScope, so its scoped bindings live per
    * fragment injection.
    */
   @FragmentScope
   @ContributesAndroidInjector
   @NotNull
   public abstract PricingFragment contributePricingFragmentInjector();
}
