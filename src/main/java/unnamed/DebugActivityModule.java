package unnamed;

import com.lanretix.android.UtaPass.debug.DebugModule;
import com.lanretix.android.UtaPass.debug.DebugUtilsActivity;

import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that performs injection for DebugUtilsActivity.
 */
@InjectionModule(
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
    @ClassMapKey(DebugUtilsActivity.class)
    public abstract AndroidInjector.Factory<?> bindDebugUtilsActivityInjector(
            DebugUtilsActivitySubcomponent.Builder builder);

    /**
     * Activity-scoped, using DebugModule's bindings. Its Builder is bound into the injector map
     * under DebugUtilsActivity.class.
     */
    @ModuleAnnotation(modules = DebugModule.class)
    @ActivityScope2
    public interface DebugUtilsActivitySubcomponent extends AndroidInjector<DebugUtilsActivity> {
        @ModuleAnnotation.SubcomponentBuilder
        interface Builder extends AndroidInjector.Factory<DebugUtilsActivity> {
        }
    }

}
