/*
 * Dagger module that registers DebugUtilsActivity's injector factory in the map keyed by activity
 * class, so dagger.android can look it up when that activity is injected. The factory comes from a
 * subcomponent that installs DebugModule under ActivityScope2.
 */
package unnamed;

import com.lanretix.android.UtaPass.debug.DebugModule;
import com.lanretix.android.UtaPass.debug.DebugUtilsActivity;

import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
        /*
         * Inject all the subcomponents in this module
         */
        subcomponents = DebugActivityModule.DebugUtilsActivitySubcomponent.class
)
public abstract class DebugActivityModule {

    /*
     *  Key value for calling against an Activity
     */
    @Binds
    @IntoMap
    @ClassKey(DebugUtilsActivity.class)
    public abstract AndroidInjector.Factory<?> bindDebugUtilsActivityInjector(
            DebugUtilsActivitySubcomponent.Builder builder);

    /**
     * dagger.android creates one such subcomponent for each injected activity instance, so
     * ActivityScope2 bindings are shared only within one activity's graph.
     */
    @Subcomponent(modules = DebugModule.class)
    @ActivityScope2
    public interface DebugUtilsActivitySubcomponent extends AndroidInjector<DebugUtilsActivity> {
        @Subcomponent.Factory
        interface Builder extends AndroidInjector.Factory<DebugUtilsActivity> {
        }
    }

}
