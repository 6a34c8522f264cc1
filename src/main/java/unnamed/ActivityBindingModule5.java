package unnamed;

import android.app.Activity;

import com.lanretix.android.UtaPass.HomeActivity;

/**
 * Binds HomeActivity as Activity, HomeViewModel under its view-model key, and HomeComponentFactory
 * as the component factory, all activity-scoped.
 */
@BindingModule(includes = IncludedModule.class)
public abstract class ActivityBindingModule5 {

  @ActivityScope
  @ContributesAndroidInjector
  @NonNull
  public abstract Activity provideActivity(@NonNull HomeActivity activity);

  @ProvidesMethod
  @ActivityScope
  @ViewModelKey(HomeViewModel.class)
  @ContributesAndroidInjector
  @NonNull
  public abstract ViewModel bindBuilder(@NonNull HomeViewModel viewModel);

  @ActivityScope
  @ContributesAndroidInjector
  @NonNull
  public abstract HomeComponent.Factory bindHomeComponentFactory(@NonNull HomeComponentFactory factory);

}
