package com.lanretix.android.UtaPass.library.download.edit.fragment;

import unnamed.ZQ2;
import unnamed.q62;

/**
 * Fills the fragment's presenter field from the provider.
 */
public final class DownloadEditSongsFragmentMembersInjector implements q62<DownloadEditSongsFragment> {

    public final ZQ2<DownloadEditSongsFragmentContract.Presenter> presenterProvider;

    public DownloadEditSongsFragmentMembersInjector(ZQ2<DownloadEditSongsFragmentContract.Presenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static q62<DownloadEditSongsFragment> create(ZQ2<DownloadEditSongsFragmentContract.Presenter> presenterProvider) {
        return new DownloadEditSongsFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void d(DownloadEditSongsFragment instance) {
        // A presenter is fetched from the provider on every injection.
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the field directly, so presenter must stay visible to this package.
     */
    public static void injectPresenter(DownloadEditSongsFragment instance,
                                       DownloadEditSongsFragmentContract.Presenter presenter) {
        instance.presenter = presenter;
    }
}
