/*
 * Fills the injected fields of an EditorMadeDetailFragment from four providers that are stored at
 * construction and queried only inside injectMembers. The three view units are written through the
 * static helpers of StreamPlaylistDetailFragment_MembersInjector, and the presenter is written by
 * this class's own injectPresenter. Each injectMembers call asks every provider once, so the scope
 * of each binding decides whether repeated injections share instances.
 */
package com.lanretix.android.UtaPass.detail.streamplaylist.editormade;

import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit;
import com.lanretix.android.UtaPass.common.unit.MyUtaViewUnit;
import com.lanretix.android.UtaPass.common.unit.StreamTrialListenViewUnit;
import com.lanretix.android.UtaPass.detail.streamplaylist.StreamPlaylistDetailFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditorMadeDetailFragment_MembersInjector implements MembersInjector<EditorMadeDetailFragment> {
    private final Provider<MyUtaViewUnit> myUtaViewUnitProvider;
    private final Provider<StreamTrialListenViewUnit> streamTrialListenViewUnitProvider;
    private final Provider<ContextMenuViewUnit> contextMenuViewUnitProvider;
    private final Provider<EditorMadeDetailContract.Presenter> presenterProvider;

    public EditorMadeDetailFragment_MembersInjector(Provider<MyUtaViewUnit> myUtaViewUnitProvider,
                                             Provider<StreamTrialListenViewUnit> streamTrialListenViewUnitProvider,
                                             Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
                                             Provider<EditorMadeDetailContract.Presenter> presenterProvider) {
        this.myUtaViewUnitProvider = myUtaViewUnitProvider;
        this.streamTrialListenViewUnitProvider = streamTrialListenViewUnitProvider;
        this.contextMenuViewUnitProvider = contextMenuViewUnitProvider;
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory that does the same as the constructor, so callers can get a MembersInjector
     * without naming this class's constructor.
     */
    public static MembersInjector<EditorMadeDetailFragment> create(Provider<MyUtaViewUnit> myUtaViewUnitProvider,
                                                                          Provider<StreamTrialListenViewUnit> streamTrialListenViewUnitProvider,
                                                                          Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
                                                                          Provider<EditorMadeDetailContract.Presenter> presenterProvider) {
        return new EditorMadeDetailFragment_MembersInjector(myUtaViewUnitProvider,
                streamTrialListenViewUnitProvider,
                contextMenuViewUnitProvider,
                presenterProvider);
    }

    /**
     * Assigns the fragment's presenter field directly, which requires that field to be visible
     * from this package; it does no null check.
     */
    public static void injectPresenter(EditorMadeDetailFragment instance, EditorMadeDetailContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    @Override
    public void injectMembers(EditorMadeDetailFragment instance) {
        // The three view-unit fields belong to the parent fragment type, so its injector's helpers
        // set them instead of this class.
        StreamPlaylistDetailFragment_MembersInjector.injectMyUtaViewUnit(instance, myUtaViewUnitProvider.get());
        StreamPlaylistDetailFragment_MembersInjector.injectStreamTrialListenViewUnit(instance, streamTrialListenViewUnitProvider.get());
        StreamPlaylistDetailFragment_MembersInjector.injectContextMenuViewUnit(instance, contextMenuViewUnitProvider.get());
        // The presenter is set last, after every view unit is already in place on the fragment.
        injectPresenter(instance, presenterProvider.get());
    }
}
