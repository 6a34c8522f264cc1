package com.lanretix.android.UtaPass.selling;

import android.app.Activity;

import unnamed.ActivityModule;
import unnamed.ActivityScope;
import unnamed.Binds;
import unnamed.ContributesInjector;
import unnamed.FragmentScope;
import unnamed.IntoMap;
import unnamed.Module;
import unnamed.NotNull;
import unnamed.PricingFragment;
import unnamed.PricingViewModel;
import unnamed.ViewModel;
import unnamed.ViewModelKey;

/**
 * Dagger bindings for the selling screen, built on top of ActivityModule.
 */
@Module(
   includes = ActivityModule.class
)
public abstract class SellingModule {
   /**
    * Adds PricingViewModel to the ViewModel map under its class key, one instance per activity
    * scope.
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
    * Declares PricingFragment as an injection target in a fragment-scoped component.
    */
   @FragmentScope
   @ContributesInjector
   @NotNull
   public abstract PricingFragment provideDispatcher();
}
