/*
 * Dagger module for the login guiding screen that binds the activity scope's Activity to
 * LoginGuidingActivity. It also adds LoginGuidingViewModel to the ViewModel map.
 */
package unnamed;

import android.app.Activity;

import com.lanretix.android.UtaPass.loginguiding.LoginGuidingActivity;
import com.lanretix.android.UtaPass.loginguiding.LoginGuidingViewModel;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;
import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

@Module(includes = {BaseModule.class})
public abstract class LoginGuidingModule {
    @NonNull
    @ActivityScope
    @Binds
    public abstract Activity provideActivity(@NonNull LoginGuidingActivity activity);

    // Adds the view model to a multibound map keyed by LoginGuidingViewModel.class, so it can be
    // looked up by its class.
    @Binds
    @NonNull
    @ActivityScope
    @ViewModelKey(LoginGuidingViewModel.class)
    @IntoMap
    public abstract ViewModel bindLoginGuiding(@NonNull LoginGuidingViewModel networkStateViewModel);


}
