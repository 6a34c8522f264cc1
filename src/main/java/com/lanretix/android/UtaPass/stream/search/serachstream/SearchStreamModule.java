/*
 * Dagger module for the search stream child screen that includes SearchIncludedModule. It adds the
 * view model, the presenter (as SearchStreamSubcomponents.Builder) and the fragment to their
 * multibinding maps. Every binding is tagged with a ChildFragmentScope named by childName.
 * SearchStreamPresenter uses the same constant, so its scope matches these bindings.
 */
package com.lanretix.android.UtaPass.stream.search.serachstream;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.ClassKey;
import dagger.Module;
import unnamed.ModuleDependencies.ModuleMarker;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import androidx.annotation.NonNull;
import unnamed.SearchIncludedModule;
import androidx.lifecycle.ViewModel;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;

@Module(includes = SearchIncludedModule.class)
@ModuleMarker
public abstract class SearchStreamModule {

    /**
     * Must stay a compile-time constant because annotations here and on SearchStreamPresenter use
     * it as an attribute value.
     */
    @NonNull
    public static final String childName = "SearchStream";

    @NonNull
    public static final Companion Companion = new Companion();

    @ChildFragmentScope(childName = childName)
    @ViewModelKey(SearchStreamViewModel.class)
    @Binds
    @IntoMap
    @NonNull
    public abstract ViewModel bindViewModelFactory(@NonNull SearchStreamViewModel viewModel);

    @ChildFragmentScope(childName = childName)
    @ClassKey(SearchStreamPresenter.class)
    @Binds
    @IntoMap
    @NonNull
    public abstract SearchStreamSubcomponents.Builder bindPresenter(@NonNull SearchStreamPresenter presenter);

    @ChildFragmentScope(childName = childName)
    @ClassKey(SearchStreamFragment.class)
    @Binds
    @IntoMap
    @NonNull
    public abstract Fragment bindFragment(@NonNull SearchStreamFragment fragment);

    /**
     * An empty nested module whose private constructor means it can only be used through the
     * static Companion field above.
     */
    @Module
    public static final class Companion {

        private Companion() {}
    }
}
