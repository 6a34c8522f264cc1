/*
 * Dagger module for the social share activity, including ActivityModule and ViewModelModule. It
 * adds SocialShareViewModel to the ViewModel map under its class key and binds SharePresenter as
 * ShareContract.Presenter and SocialShareActivity as Activity, all at activity scope.
 */
package com.lanretix.android.UtaPass.share;

import android.app.Activity;

import com.lanretix.android.UtaPass.di.module.base.ActivityModule;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.Module;
import org.jetbrains.annotations.NotNull;
import androidx.lifecycle.ViewModel;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelModule;

@Module(
   includes = {ActivityModule.class, ViewModelModule.class}
)
public abstract class ShareModule {
   @IntoMap
   @ActivityScope
   @ViewModelKey(SocialShareViewModel.class)
   @Binds
   @NotNull
   public abstract ViewModel bindInteractor(@NotNull SocialShareViewModel viewModel);

   // Being scoped, one SharePresenter is reused within each activity component.
   @ActivityScope
   @Binds
   @NotNull
   public abstract ShareContract.Presenter bindPresenter(@NotNull SharePresenter presenter);

   @ActivityScope
   @Binds
   @NotNull
   public abstract Activity provideActivity(@NotNull SocialShareActivity activity);
}
