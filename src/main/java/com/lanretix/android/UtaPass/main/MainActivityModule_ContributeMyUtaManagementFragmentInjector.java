/*
 * Makes MyUtaManagementFragment injectable: the installing component maps that class to a
 * subcomponent factory, and each injection builds a MyUtaManagementFragmentSubcomponent from
 * MyUtaManagementFragmentModule plus the parent's bindings.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.library.myutamanagement.MyUtaManagementFragment;
import com.lanretix.android.UtaPass.library.myutamanagement.MyUtaManagementFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeMyUtaManagementFragmentInjector.MyUtaManagementFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeMyUtaManagementFragmentInjector {
	private MainActivityModule_ContributeMyUtaManagementFragmentInjector() {}

	/**
	 * Class-keyed map entry; a second binding under MyUtaManagementFragment in the same map would
	 * fail the build as a duplicate key.
	 */
	@Binds
	@IntoMap
	@ClassKey(MyUtaManagementFragment.class)
	public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyUtaManagementFragmentSubcomponent.Factory builder);

	/**
	 * FragmentScope keeps scoped objects from MyUtaManagementFragmentModule within one
	 * subcomponent, so each fragment instance has its own.
	 */
	@FragmentScope
	@Subcomponent(modules = MyUtaManagementFragmentModule.class)
	public interface MyUtaManagementFragmentSubcomponent extends AndroidInjector<MyUtaManagementFragment> {

		@Subcomponent.Factory
		public interface Factory extends AndroidInjector.Factory<MyUtaManagementFragment> {}
	}
}
