/*
 * Writes a presenter from its provider into DownloadEditSongsFragment's presenter field. create
 * wraps the provider, and injectMembers asks it for one value per call and assigns that value
 * through the static injectPresenter. That field must be reachable from this package.
 */
package com.lanretix.android.UtaPass.library.download.edit.fragment;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class DownloadEditSongsFragmentMembersInjector implements MembersInjector<DownloadEditSongsFragment> {

    public final Provider<DownloadEditSongsFragmentContract.Presenter> presenterProvider;

    public DownloadEditSongsFragmentMembersInjector(Provider<DownloadEditSongsFragmentContract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DownloadEditSongsFragment> create(Provider<DownloadEditSongsFragmentContract.Presenter> presenterProvider) {
        return new DownloadEditSongsFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DownloadEditSongsFragment instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Overwrites the field without checks, replacing any presenter set earlier.
     */
    public static void injectPresenter(DownloadEditSongsFragment instance,
                                       DownloadEditSongsFragmentContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
