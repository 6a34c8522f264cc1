/*
 * Adds EditArtistNameDialog to the class-keyed injector map; injecting one creates an
 * EditArtistNameDialogSubcomponent that declares no modules of its own and so relies entirely on
 * parent bindings and injectable constructors.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.detail.artistedit.EditArtistNameDialog;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeEditArtistNameDialogInjector.EditArtistNameDialogSubcomponent.class)
public abstract class MainActivityModule_ContributeEditArtistNameDialogInjector {
	private MainActivityModule_ContributeEditArtistNameDialogInjector() {}

	/**
	 * Lookup uses the class of the object being injected, so only EditArtistNameDialog itself
	 * matches this entry, not other dialog classes.
	 */
	@Binds
	@IntoMap
	@ClassKey(EditArtistNameDialog.class)
	public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditArtistNameDialogSubcomponent.Factory builder);

	@FragmentScope
	@Subcomponent
	public interface EditArtistNameDialogSubcomponent extends AndroidInjector<EditArtistNameDialog> {

		@Subcomponent.Factory
		public interface Factory extends AndroidInjector.Factory<EditArtistNameDialog> {}
	}
}
