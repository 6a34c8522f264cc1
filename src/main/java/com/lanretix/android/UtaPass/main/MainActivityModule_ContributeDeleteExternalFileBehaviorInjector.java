/*
 * Lets DeleteExternalFileBehavior be injected through the same class-keyed factory map used for
 * fragments, with each injection creating a DeleteExternalFileBehaviorSubcomponent built from
 * DeleteExternalFileBehaviorModule plus the parent's bindings.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.common.behavior.deletefile.DeleteExternalFileBehavior;
import com.lanretix.android.UtaPass.common.behavior.deletefile.DeleteExternalFileBehaviorModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeDeleteExternalFileBehaviorInjector.DeleteExternalFileBehaviorSubcomponent.class)
public abstract class MainActivityModule_ContributeDeleteExternalFileBehaviorInjector {
	private MainActivityModule_ContributeDeleteExternalFileBehaviorInjector() {}

	@Binds
	@IntoMap
	@ClassKey(DeleteExternalFileBehavior.class)
	public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DeleteExternalFileBehaviorSubcomponent.Factory builder);

	/**
	 * The target is a behavior rather than a fragment but still uses FragmentScope, so scoped
	 * objects are shared only within one behavior's subcomponent.
	 */
	@FragmentScope
	@Subcomponent(modules = DeleteExternalFileBehaviorModule.class)
	public interface DeleteExternalFileBehaviorSubcomponent extends AndroidInjector<DeleteExternalFileBehavior> {

		/**
		 * The inherited create method receives the behavior instance itself, making it available
		 * to bindings in DeleteExternalFileBehaviorModule.
		 */
		@Subcomponent.Factory
		public interface Factory extends AndroidInjector.Factory<DeleteExternalFileBehavior> {}
	}
}
