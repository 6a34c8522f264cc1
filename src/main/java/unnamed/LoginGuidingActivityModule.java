package unnamed;

import com.lanretix.android.UtaPass.loginguiding.LoginGuidingActivity;

import dagger.android.AndroidInjector;

@DaggerModule(subcomponents = {LoginGuidingActivityModule.LoginGuidingActivitySubcomponent.class})
public abstract class LoginGuidingActivityModule {

    // Puts the subcomponent builder in the activity injector map under LoginGuidingActivity, so
    // that activity gets the bindings from LoginGuidingModule.
    @ProvidesMethod
    @ActivityKey(LoginGuidingActivity.class)
    @ActivityScope
    public abstract AndroidInjector.Factory<?> bindLoginGuidingActivityInjector(LoginGuidingActivitySubcomponent.Builder builder);

    @ContributesInjector(
            modules = LoginGuidingModule.class
    )
    @AndroidInjectorSubcomponent
    public interface LoginGuidingActivitySubcomponent extends AndroidInjector<LoginGuidingActivity> {

        @ContributesInjector.SubcomponentBuilderAnnotation
        interface Builder extends AndroidInjector.Factory<LoginGuidingActivity> {
        }
    }
}
