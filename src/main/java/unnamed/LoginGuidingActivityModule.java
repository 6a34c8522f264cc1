/*
 * Lets LoginGuidingActivity be injected through dagger.android. The subcomponent's factory is
 * bound into the activity-keyed injector map, and the subcomponent builds the activity's graph
 * from LoginGuidingModule.
 */
package unnamed;

import com.lanretix.android.UtaPass.loginguiding.LoginGuidingActivity;

import dagger.android.AndroidInjector;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {LoginGuidingActivityModule.LoginGuidingActivitySubcomponent.class})
public abstract class LoginGuidingActivityModule {

    @Binds
    @IntoMap
    @ActivityKey(LoginGuidingActivity.class)
    @ActivityScope
    public abstract AndroidInjector.Factory<?> bindLoginGuidingActivityInjector(LoginGuidingActivitySubcomponent.Builder builder);

    @Subcomponent(
            modules = LoginGuidingModule.class
    )
    public interface LoginGuidingActivitySubcomponent extends AndroidInjector<LoginGuidingActivity> {

        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<LoginGuidingActivity> {
        }
    }
}
