package unnamed;

import android.app.Activity;

import com.lanretix.android.UtaPass.loginguiding.LoginGuidingActivity;
import com.lanretix.android.UtaPass.loginguiding.LoginGuidingViewModel;

@InjectionModule(includes = {BaseModule.class})
public abstract class LoginGuidingModule {
    @NonNull
    @ActivityScope
    @AndroidInjectorSubcomponent
    public abstract Activity provideActivity(@NonNull LoginGuidingActivity activity);

    // This binds LoginGuidingViewModel into the ViewModel map under its own class key, scoped to
    // the activity.
    @ProvidesMethod
    @NonNull
    @ActivityScope
    @ViewModelKey(LoginGuidingViewModel.class)
    @AndroidInjectorSubcomponent
    public abstract ViewModel bindLoginGuiding(@NonNull LoginGuidingViewModel networkStateViewModel);


}
