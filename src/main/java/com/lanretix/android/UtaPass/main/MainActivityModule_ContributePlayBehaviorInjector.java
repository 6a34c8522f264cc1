/*
 * Lets PlayBehavior be injected through the same class-keyed factory map as the fragments, with
 * each injection creating a PlayBehaviorSubcomponent built from PlayBehaviorFragmentModule and the
 * parent component's bindings.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.common.behavior.play.PlayBehavior;
import com.lanretix.android.UtaPass.common.behavior.play.PlayBehaviorFragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributePlayBehaviorInjector.PlayBehaviorSubcomponent.class)
public abstract class MainActivityModule_ContributePlayBehaviorInjector {
	private MainActivityModule_ContributePlayBehaviorInjector() {}

	/**
	 * The map value under PlayBehavior's class is the subcomponent Factory, chosen by the runtime
	 * class of the injected object.
	 */
	@Binds
	@IntoMap
	@ClassKey(PlayBehavior.class)
	public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PlayBehaviorSubcomponent.Factory builder);

	/**
	 * Uses FragmentScope although the target is a behavior, so scoped objects are shared only
	 * within one behavior's subcomponent.
	 */
	@FragmentScope
	@Subcomponent(modules = PlayBehaviorFragmentModule.class)
	public interface PlayBehaviorSubcomponent extends AndroidInjector<PlayBehavior> {

		@Subcomponent.Factory
		public interface Factory extends AndroidInjector.Factory<PlayBehavior> {}

	}

}
