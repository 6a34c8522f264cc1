/*
 * Lets EditAlbumInfoDialog be injected through the class-keyed factory map; its subcomponent lists
 * no modules, so the dialog can receive only what the parent component provides or classes with
 * injectable constructors.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.detail.albumedit.EditAlbumInfoDialog;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeEditAlbumInfoDialogInjector.EditAlbumInfoDialogSubcomponent.class)
public abstract class MainActivityModule_ContributeEditAlbumInfoDialogInjector {
	private MainActivityModule_ContributeEditAlbumInfoDialogInjector() {}

	@Binds
	@IntoMap
	@ClassKey(EditAlbumInfoDialog.class)
	public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditAlbumInfoDialogSubcomponent.Factory builder);

	@FragmentScope
	@Subcomponent
	public interface EditAlbumInfoDialogSubcomponent extends AndroidInjector<EditAlbumInfoDialog> {
		/**
		 * Written without public, but members of an interface are implicitly public, so it is as
		 * visible as the other factories.
		 */
		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<EditAlbumInfoDialog> {}
	}
}
