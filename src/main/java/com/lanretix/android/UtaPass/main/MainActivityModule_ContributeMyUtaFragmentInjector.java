/*
 * Registers MyUtaFragment in the class-keyed injector map so that each injected fragment gets a
 * MyUtaFragmentSubcomponent combining MyUtaFragmentModule with the installing component's
 * bindings.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.library.myuta.MyUtaFragment;
import com.lanretix.android.UtaPass.library.myuta.MyUtaFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeMyUtaFragmentInjector.MyUtaFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeMyUtaFragmentInjector {
	/**
	 * No instance is ever created, since the class holds only abstract bindings and nested types.
	 */
	private MainActivityModule_ContributeMyUtaFragmentInjector() {}

	/**
	 * The map value is the subcomponent's Factory, looked up by MyUtaFragment's class at injection
	 * time.
	 */
	@Binds
	@IntoMap
	@ClassKey(MyUtaFragment.class)
	public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyUtaFragmentSubcomponent.Factory builder);

	@FragmentScope
	@Subcomponent(modules = MyUtaFragmentModule.class)
	public interface MyUtaFragmentSubcomponent extends AndroidInjector<MyUtaFragment> {

		/**
		 * create receives the fragment, which then becomes injectable inside MyUtaFragmentModule.
		 */
		@Subcomponent.Factory
		public interface Factory extends AndroidInjector.Factory<MyUtaFragment> {}
	}
}
