/*
 * Dagger module that registers a subcomponent for injecting VideoDetailFragment, scoped with
 * ActivityScope and built from VideoDetailModule. bindSubcomponent puts its builder into the
 * injector factory map under the VideoDetailFragment class key, so dagger.android can find it when
 * the fragment is injected.
 */
package unnamed;

import dagger.android.AndroidInjector;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@InjectorModule(subcomponents = VideoDetailFragmentBindingModule.InjectorSubcomponent.class)
public abstract class VideoDetailFragmentBindingModule {
    @ActivityScope
    @Subcomponent(modules = {
            VideoDetailModule.class
    })
    public interface InjectorSubcomponent extends AndroidInjector<VideoDetailFragment> {
        @Subcomponent.Builder
        interface Builder extends AndroidInjector.Factory<VideoDetailFragment> {}
    }

    @Binds
    @IntoMap
    @ClassKey(VideoDetailFragment.class)
    public abstract dagger.android.AndroidInjector.Factory<?> bindSubcomponent(
            InjectorSubcomponent.Builder impl);
}
