/*
 * Dagger Android module that puts the injector factory for Media3PlaybackService into the
 * class-keyed map of AndroidInjector factories. The service is then injected through a
 * subcomponent whose bindings come from Media3Module.
 */
package unnamed;

import com.lanretix.android.UtaPass.Media3PlaybackService;
import dagger.android.AndroidInjector;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {
		Media3ServiceModule.Media3PlaybackServiceSubcomponent.class
})
public abstract class Media3ServiceModule {

	@Binds
	@IntoMap
	@ClassKey(Media3PlaybackService.class)
	public abstract AndroidInjector.Factory<?> bindMedia3PlaybackService(
			Media3PlaybackServiceSubcomponent.Media3PlaybackServiceBuilder builder);

	@Subcomponent(modules = {
			Media3Module.class
	})
	public interface Media3PlaybackServiceSubcomponent extends AndroidInjector<Media3PlaybackService> {

		// A Subcomponent.Factory, so the subcomponent is created from the service instance that is
		// being injected.
		@Subcomponent.Factory
		interface Media3PlaybackServiceBuilder extends AndroidInjector.Factory<Media3PlaybackService> {}
	}
}
