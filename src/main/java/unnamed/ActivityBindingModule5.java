/*
 * Dagger module of abstract @Binds methods for the home screen that also pulls in IncludedModule;
 * each method only maps a concrete type to the type that gets injected, and all of them are under
 * ActivityScope.
 */
package unnamed;

import android.app.Activity;

import com.lanretix.android.UtaPass.HomeActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;
import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

@Module(includes = IncludedModule.class)
public abstract class ActivityBindingModule5 {

  @ActivityScope
  @Binds
  @NonNull
  public abstract Activity provideActivity(@NonNull HomeActivity activity);

  /**
   * Puts HomeViewModel into the ViewModel multibinding map under its class key.
   */
  @Binds
  @ActivityScope
  @ViewModelKey(HomeViewModel.class)
  @IntoMap
  @NonNull
  public abstract ViewModel bindBuilder(@NonNull HomeViewModel viewModel);

  @ActivityScope
  @Binds
  @NonNull
  public abstract HomeComponent.Factory bindHomeComponentFactory(@NonNull HomeComponentFactory factory);

}
