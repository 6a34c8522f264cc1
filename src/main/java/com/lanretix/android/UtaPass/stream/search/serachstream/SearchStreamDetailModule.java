/*
 * Dagger module for the search stream detail screen that also pulls in DetailIncludedModule. It
 * puts the view model into the ViewModel map under its ViewModelKey. It puts the presenter, bound
 * as SearchStreamDetailSubcomponents.Builder, into a map keyed by class. It puts the fragment into
 * a Fragment map keyed by class. All three bindings are in ActivityScope.
 */
package com.lanretix.android.UtaPass.stream.search.serachstream;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.Binds;
import unnamed.DetailIncludedModule;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;

@Module(includes = DetailIncludedModule.class)
public abstract class SearchStreamDetailModule {

    @ViewModelKey(SearchStreamDetailViewModel.class)
    @Binds
    @ActivityScope
    @IntoMap
    @NonNull
    public abstract ViewModel bindViewModelFactory(@NonNull SearchStreamDetailViewModel viewModel);

    /**
     * The key is the presenter's concrete class, while the map value type is the Builder interface
     * it implements.
     */
    @ClassKey(SearchStreamDetailPresenter.class)
    @Binds
    @ActivityScope
    @IntoMap
    @NonNull
    public abstract SearchStreamDetailSubcomponents.Builder bindPresenter(@NonNull SearchStreamDetailPresenter presenter);

    @ClassKey(SearchStreamDetailFragment.class)
    @Binds
    @ActivityScope
    @IntoMap
    @NonNull
    public abstract Fragment bindFragment(@NonNull SearchStreamDetailFragment fragment);

}
