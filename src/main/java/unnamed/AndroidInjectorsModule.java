/*
 * Declares a Dagger subcomponent that injects AddBookWork using AddBookWorkModule, and binds its
 * factory into a map keyed by the AddBookWork class.
 */
package unnamed;

import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AndroidInjectorsModule.InjectorSubcomponent.class)
public abstract class AndroidInjectorsModule {

    /**
     * The map key must name the same class that the bound factory's subcomponent injects.
     */
    @Binds
    @IntoMap
    @WorkerKey(AddBookWork.class)
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(
            InjectorSubcomponent.InjectorSubcomponentBuilder builder);

    @SubcomponentScope
    @Subcomponent(modules = AddBookWorkModule.class)
    public interface InjectorSubcomponent extends AndroidInjector<AddBookWork> {
        @Subcomponent.Factory
        interface InjectorSubcomponentBuilder extends AndroidInjector.Factory<AddBookWork> {}
    }
}
