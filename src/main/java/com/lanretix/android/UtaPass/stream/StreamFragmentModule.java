/*
 * Dagger module for the stream child-fragment scope, binding the stream fragment, presenter, view
 * model and UI-data use case to the types other classes ask for.
 */
package com.lanretix.android.UtaPass.stream;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.di.module.base.ChildFragmentModule;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;
import com.lanretix.android.UtaPass.domain.usecase.ui.stream.GetStreamUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.stream.GetStreamUIDataUseCaseImpl;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module(includes = ChildFragmentModule.class)
public abstract class StreamFragmentModule {

    @ChildFragmentScope
    @Binds
    public abstract Fragment provideStreamFragment(StreamFragment fragment);

    @ChildFragmentScope
    @Binds
    public abstract StreamPresenter provideStreamPresenter(StreamPresenterImpl presenter);

    /**
     * Adds StreamViewModel to the multibound ViewModel map under the key StreamViewModel.class.
     */
    @ChildFragmentScope
    @Binds
    @IntoMap
    @ViewModelKey(StreamViewModel.class)
    public abstract ViewModel provideStreamViewModel(StreamViewModel viewModel);

    /**
     * No scope annotation on this binding, unlike the three above.
     */
    @Binds
    public abstract GetStreamUIDataUseCase bindGetStreamUIDataUseCase(GetStreamUIDataUseCaseImpl useCase);
}
