package unnamed;

import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.flac.SelectFLACFragment;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.flac.SelectFlacModule;

import dagger.android.AndroidInjector;

@DaggerModule(subcomponents = {SelectFLACFragmentModule.SelectFLACFragmentSubcomponent.class})
public
abstract class SelectFLACFragmentModule
{
	// Registers the subcomponent builder as the injector factory for SelectFLACFragment, keyed by
	// its class.
	@ProvidesMethod
	@ClassMapKey(SelectFLACFragment.class)
	@ActivityScope
	public
	abstract AndroidInjector.Factory<?> bindInjectorFactory(SelectFLACFragmentSubcomponent.Builder builder);

	// Each injected SelectFLACFragment gets this subcomponent, with bindings from
	// SelectFlacModule.
	@SubcomponentScope
	@ContributesInjector(modules = SelectFlacModule.class)
	public
	interface SelectFLACFragmentSubcomponent extends AndroidInjector<SelectFLACFragment>
	{
		@ContributesInjector.SubcomponentBuilderAnnotation
		interface Builder extends AndroidInjector.Factory<SelectFLACFragment>
		{

		}
	}

}
