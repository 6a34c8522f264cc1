package com.lanretix.android.UtaPass.stream.search.serachstream;

import androidx.fragment.app.Fragment;

import unnamed.Binds;
import unnamed.IntoMap;
import unnamed.Module;
import unnamed.ModuleMarker;
import unnamed.NavigationTarget;
import unnamed.NonNull;
import unnamed.SearchIncludedModule;
import unnamed.ViewModel;
import unnamed.ViewModelKey;

@Module(includes = SearchIncludedModule.class)
@ModuleMarker
public abstract class SearchStreamModule {

    @NonNull
    public static final String childName = "SearchStream";

    @NonNull
    public static final Companion Companion = new Companion();

    /**
     * Registers the view model into a map keyed by its class, so the factory can look it up by
     * SearchStreamViewModel.class.
     */
    @NavigationTarget(childName = childName)
    @ViewModelKey(SearchStreamViewModel.class)
    @Binds
    @IntoMap
    @NonNull
    public abstract ViewModel bindViewModelFactory(@NonNull SearchStreamViewModel viewModel);

    @NavigationTarget(childName = childName)
    @IntoMap
    @NonNull
    public abstract SearchStreamSubcomponents.Builder bindPresenter(@NonNull SearchStreamPresenter presenter);

    @NavigationTarget(childName = childName)
    @IntoMap
    @NonNull
    public abstract Fragment bindFragment(@NonNull SearchStreamFragment fragment);

    /**
     * Holds no members; the private constructor means the only instance is the static Companion
     * field.
     */
    @Module
    public static final class Companion {

        private Companion() {}
    }
}
