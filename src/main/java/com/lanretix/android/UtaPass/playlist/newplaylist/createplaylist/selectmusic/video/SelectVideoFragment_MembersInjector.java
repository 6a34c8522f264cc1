/*
 * Fills a SelectVideoFragment's injected fields from two providers. injectMembers first sets the
 * view model factory through the shared select-music injector and then sets the video presenter.
 * Each provider is asked for a value on every injection, so the scope of the binding decides
 * whether fragments share one presenter.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.video;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.SelectMusicBaseFragment_MembersInjector;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

public final class SelectVideoFragment_MembersInjector implements MembersInjector<SelectVideoFragment>
{
    /**
     * Supplies the factory written into the base fragment's field by the shared select-music
     * injector.
     */
    public final Provider<ViewModelFactory> viewModelFactoryProvider;

    public final Provider<SelectVideoContract.SelectVideoPresenter> presenterProvider;

    public SelectVideoFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<SelectVideoContract.SelectVideoPresenter> presenterProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that just wraps the two providers; nothing is fetched from them until
     * injectMembers runs.
     */
    public static MembersInjector<SelectVideoFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<SelectVideoContract.SelectVideoPresenter> presenterProvider) {
        return 
         new SelectVideoFragment_MembersInjector(viewModelFactoryProvider, presenterProvider);
  }

    @Override
    public void injectMembers(SelectVideoFragment instance) {
        // The base-class field is set before the subclass presenter, the same order as the class
        // hierarchy.
        SelectMusicBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the field directly, so the fragment's presenter field must stay visible to this
     * package.
     */
    public static void injectPresenter(SelectVideoFragment instance, SelectVideoContract.SelectVideoPresenter presenter) {
        instance.presenter = presenter;
    }
}
