package unnamed;

import dagger.android.AndroidInjector;

/**
 * Declares Subcomponent for StreamAlbumFragment, using FeatureModule; bindInjector binds its
 * Builder under that fragment's class key.
 */
@InjectionModule(subcomponents = {InjectorModule2.Subcomponent.class})
public abstract class InjectorModule2 {

    @SubcomponentScope
    @ContributesInjector(modules = FeatureModule.class)
    public interface Subcomponent extends AndroidInjector<StreamAlbumFragment> {

        @ContributesInjector.Factory
        public interface Builder extends AndroidInjector.Factory<StreamAlbumFragment> {
        }
    }

    @ProvidesMethod
    @InjectorKey(StreamAlbumFragment.class)
    @ActivityScope
    public abstract AndroidInjector.Factory<?> bindInjector(Subcomponent.Builder builder);
}
