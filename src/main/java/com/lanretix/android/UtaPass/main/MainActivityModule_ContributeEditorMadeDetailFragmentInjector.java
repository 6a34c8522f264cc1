/*
 * Wires EditorMadeDetailFragment into the installing component's factory map; each injection
 * builds an EditorMadeDetailFragmentSubcomponent whose extra bindings come from
 * EditorMadeDetailModule, with everything else resolved from the parent component.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.detail.streamplaylist.editormade.EditorMadeDetailFragment;
import com.lanretix.android.UtaPass.detail.streamplaylist.editormade.EditorMadeDetailModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeEditorMadeDetailFragmentInjector.EditorMadeDetailFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeEditorMadeDetailFragmentInjector {
	private MainActivityModule_ContributeEditorMadeDetailFragmentInjector() {}

	/**
	 * Binds the subcomponent's Factory as the map value for EditorMadeDetailFragment, so no
	 * hand-written factory is needed.
	 */
	@Binds
	@IntoMap
	@ClassKey(EditorMadeDetailFragment.class)
	public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditorMadeDetailFragmentSubcomponent.Factory builder);

	/**
	 * FragmentScope ties scoped objects in EditorMadeDetailModule to one subcomponent, so two
	 * detail fragments never share them.
	 */
	@FragmentScope
	@Subcomponent(modules = EditorMadeDetailModule.class)
	public interface EditorMadeDetailFragmentSubcomponent extends AndroidInjector<EditorMadeDetailFragment> {

		@Subcomponent.Factory
		public interface Factory extends AndroidInjector.Factory<EditorMadeDetailFragment> {}
	}
}
