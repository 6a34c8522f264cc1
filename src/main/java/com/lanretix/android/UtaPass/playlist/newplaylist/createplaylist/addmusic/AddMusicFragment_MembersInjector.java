/*
 * Fills AddMusicFragment's package-visible presenter field. injectMembers takes a presenter from
 * the stored provider and assigns it through the static injectPresenter. This has to happen before
 * onStart, the first lifecycle method that calls the presenter.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddMusicFragment_MembersInjector implements MembersInjector<AddMusicFragment> {
    private final Provider<AddMusicPresenter> presenterProvider;

    public AddMusicFragment_MembersInjector(Provider<AddMusicPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AddMusicFragment> create(
            Provider<AddMusicPresenter> presenterProvider) {
        return new AddMusicFragment_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AddMusicFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(
            AddMusicFragment instance, AddMusicPresenter presenter) {
        instance.presenter = presenter;
    }
}
