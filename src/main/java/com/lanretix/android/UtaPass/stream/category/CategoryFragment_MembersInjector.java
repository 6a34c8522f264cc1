/*
 * Fills three fields of a CategoryFragment: the view-model factory, the presenter and a lazily
 * computed Boolean. injectMembers resolves the factory and presenter at once. It wraps the Boolean
 * provider in DoubleCheck.lazy, so the value is computed on the first get and then reused for that
 * fragment. The static setters assign the fragment's fields directly, so those fields must be
 * reachable from this package.
 */
package com.lanretix.android.UtaPass.stream.category;

import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import com.lanretix.android.UtaPass.di.qualifier.ModuleReleasePass;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CategoryFragment_MembersInjector implements MembersInjector<CategoryFragment> {
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    private final Provider<CategoryPresenter> presenterProvider;

    /**
     * Provider of the qualified Boolean. It is kept as a Provider so that injection can wrap it
     * lazily instead of evaluating it at injection time.
     */
    private final Provider<Boolean> folderReleasePassLazyProvider;

    public CategoryFragment_MembersInjector(
            Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<CategoryPresenter> presenterProvider,
            Provider<Boolean> folderReleasePassLazyProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.presenterProvider = presenterProvider;
        this.folderReleasePassLazyProvider = folderReleasePassLazyProvider;
    }

    public static MembersInjector<CategoryFragment> create(
            Provider<ViewModelFactory> viewModelFactoryProvider,
            Provider<CategoryPresenter> presenterProvider,
            Provider<Boolean> folderReleasePassLazyProvider) {
        return new CategoryFragment_MembersInjector(viewModelFactoryProvider, presenterProvider,
                folderReleasePassLazyProvider);
    }

    @Override
    public void injectMembers(CategoryFragment instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectPresenter(instance, presenterProvider.get());
        // DoubleCheck.lazy delays the provider call until the fragment first asks for the value
        // and returns that same value afterwards. Each call to injectMembers creates its own Lazy,
        // so fragments do not share a cached value.
        injectFolderReleasePassLazy(instance, DoubleCheck.lazy(folderReleasePassLazyProvider));
    }

    public static void injectViewModelFactory(CategoryFragment instance,
            ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectPresenter(CategoryFragment instance, CategoryPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * These annotations name the field this setter fills and carry the ModuleReleasePass qualifier
     * tied to CategoryFragmentModule. That qualifier picks which Boolean binding feeds the field.
     */
    @InjectedFieldSignature("com.lanretix.android.UtaPass.stream.category.CategoryFragment.folderReleasePassLazy")
    @ModuleReleasePass(CategoryFragmentModule.class)
    public static void injectFolderReleasePassLazy(CategoryFragment instance,
            Lazy<Boolean> folderReleasePassLazy) {
        instance.folderReleasePassLazy = folderReleasePassLazy;
    }
}
