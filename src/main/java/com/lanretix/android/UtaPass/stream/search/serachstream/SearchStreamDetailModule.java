package com.lanretix.android.UtaPass.stream.search.serachstream;

import androidx.fragment.app.Fragment;

import unnamed.ActivityScope;
import unnamed.Binds;
import unnamed.DetailIncludedModule;
import unnamed.IntoMap;
import unnamed.Module;
import unnamed.NonNull;
import unnamed.ViewModel;
import unnamed.ViewModelKey;

@Module(includes = DetailIncludedModule.class)
public abstract class SearchStreamDetailModule {

    @ViewModelKey(SearchStreamDetailViewModel.class)
    @Binds
    @ActivityScope
    @IntoMap
    @NonNull
    public abstract ViewModel bindViewModelFactory(@NonNull SearchStreamDetailViewModel viewModel);

    @ActivityScope
    @IntoMap
    @NonNull
    public abstract SearchStreamDetailSubcomponents.Builder bindPresenter(@NonNull SearchStreamDetailPresenter presenter);

    @ActivityScope
    @IntoMap
    @NonNull
    public abstract Fragment bindFragment(@NonNull SearchStreamDetailFragment fragment);

}
