/*
 * Dagger module that declares a subcomponent for SelectFLACFragment, built from SelectFlacModule.
 * It puts the subcomponent's factory into the map of injector factories, keyed by the fragment's
 * class, so dagger.android can look it up when injecting that fragment.
 */
package unnamed;

import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.flac.SelectFLACFragment;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.flac.SelectFlacModule;

import dagger.android.AndroidInjector;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {SelectFLACFragmentModule.SelectFLACFragmentSubcomponent.class})
public
abstract class SelectFLACFragmentModule
{
	@Binds
	@IntoMap
	@ClassKey(SelectFLACFragment.class)
	@ActivityScope
	public
	abstract AndroidInjector.Factory<?> bindInjectorFactory(SelectFLACFragmentSubcomponent.Builder builder);

	@SubcomponentScope
	@Subcomponent(modules = SelectFlacModule.class)
	public
	interface SelectFLACFragmentSubcomponent extends AndroidInjector<SelectFLACFragment>
	{
		/**
		 * Factory the subcomponent exposes; bindInjectorFactory publishes it as the generic
		 * AndroidInjector.Factory.
		 */
		@Subcomponent.Factory
		interface Builder extends AndroidInjector.Factory<SelectFLACFragment>
		{

		}
	}

}
