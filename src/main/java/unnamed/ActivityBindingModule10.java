package unnamed;

import dagger.android.AndroidInjector;

/**
 * Declares the subcomponent that injects SongInfoFragment with SongInfoModule bindings.
 */
@InjectionModule(subcomponents = {ActivityBindingModule10.ActivitySubcomponent.class})
public abstract class ActivityBindingModule10 {
    // Keys the subcomponent builder by SongInfoFragment's class so its injector can be looked up.
    @ProvidesMethod
    @InjectorClassKey(SongInfoFragment.class)
    @ActivityScope
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(ActivitySubcomponent.Builder builder);

    @SubcomponentScope
    @ContributesInjector(modules = {SongInfoModule.class})
    public interface ActivitySubcomponent extends AndroidInjector<SongInfoFragment> {
        @ContributesInjector.SubcomponentBuilderAnnotation
        public interface Builder extends AndroidInjector.Factory<SongInfoFragment> {
        }
    }
}
