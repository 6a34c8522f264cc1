/*
 * Makes CategoryFragment injectable: the component that installs this module gets a map entry
 * pointing at a factory, and each time a CategoryFragment is injected that factory builds a fresh
 * CategoryFragmentSubcomponent, whose graph is CategoryFragmentModule layered over the parent's
 * bindings.
 */
package com.lanretix.android.UtaPass.main;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.stream.category.CategoryFragment;
import com.lanretix.android.UtaPass.stream.category.CategoryFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MainActivityModule_ContributeCategoryFragmentInjector.CategoryFragmentSubcomponent.class)
public abstract class MainActivityModule_ContributeCategoryFragmentInjector {
    private MainActivityModule_ContributeCategoryFragmentInjector() {}

    /**
     * The entry is keyed by CategoryFragment's class, so a dispatching injector finds this factory
     * from the runtime class of the object it injects; a second binding with the same key in one
     * map fails the build.
     */
    @Binds
    @IntoMap
    @ClassKey(CategoryFragment.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CategoryFragmentSubcomponent.Factory builder);

    @FragmentScope
    @Subcomponent(modules = CategoryFragmentModule.class)
    public interface CategoryFragmentSubcomponent extends AndroidInjector<CategoryFragment> {

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory<CategoryFragment> {}
    }
}
