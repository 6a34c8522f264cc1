package unnamed;

import dagger.android.AndroidInjector;

/**
 * Binds the injector factory of {@link LikedArtistsFragment} into the injector map.
 */
@BindingModule(subcomponents = ActivityBindingModule3.Subcomponent.class)
public abstract class ActivityBindingModule3 {

    /**
     * Keyed by the fragment class, so each fragment type gets its own factory entry.
     */
    @ProvidesMethod
    @ClassMapKey(LikedArtistsFragment.class)
    @IntoMap
    public abstract AndroidInjector.Factory<?> bindInjectorFactory(Subcomponent.Builder builder);

    /**
     * Puts the bindings from LikedArtistsModule in scope when the fragment is injected.
     */
    @NavigationTarget
    @ContributesInjector(modules = {LikedArtistsModule.class})
    public interface Subcomponent extends AndroidInjector<LikedArtistsFragment> {

        // The builder itself serves as the factory bound above.
        @ContributesInjector.SubcomponentBuilderAnnotation
        public interface Builder extends AndroidInjector.Factory<LikedArtistsFragment> {
        }
    }
}
