package com.lanretix.android.UtaPass.share;

import android.app.Activity;

import unnamed.ActivityModule;
import unnamed.ActivityScope;
import unnamed.Binds;
import unnamed.IntoMap;
import unnamed.Module;
import unnamed.NotNull;
import unnamed.ViewModel;
import unnamed.ViewModelKey;
import unnamed.ViewModelModule;

/**
 * Dagger bindings for the social share screen. ViewModelModule supplies the map that the binding
 * below adds to.
 */
@Module(
   includes = {ActivityModule.class, ViewModelModule.class}
)
public abstract class ShareModule {
   // Adds SocialShareViewModel to the ViewModel map under its class key.
   @IntoMap
   @ActivityScope
   @ViewModelKey(SocialShareViewModel.class)
   @Binds
   @NotNull
   public abstract ViewModel bindInteractor(@NotNull SocialShareViewModel viewModel);

   @ActivityScope
   @Binds
   @NotNull
   public abstract ShareContract.Presenter bindPresenter(@NotNull SharePresenter presenter);

   @ActivityScope
   @Binds
   @NotNull
   public abstract Activity provideActivity(@NotNull SocialShareActivity activity);
}
