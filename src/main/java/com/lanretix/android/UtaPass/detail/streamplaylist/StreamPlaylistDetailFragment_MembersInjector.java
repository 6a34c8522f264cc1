/*
 * Sets the three view-unit fields of a StreamPlaylistDetailFragment from Dagger providers. The
 * constructor or the static create method stores one provider per field. Then injectMembers pulls
 * a value from each provider and hands it to a matching static inject method, which assigns the
 * field directly. The static inject methods can also be called alone to set a single field, for
 * example with a test double.
 */
package com.lanretix.android.UtaPass.detail.streamplaylist;

import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit;
import com.lanretix.android.UtaPass.common.unit.MyUtaViewUnit;
import com.lanretix.android.UtaPass.common.unit.StreamTrialListenViewUnit;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps no state besides the three providers, so one injector can fill any number of fragments.
 */
public final class StreamPlaylistDetailFragment_MembersInjector implements MembersInjector<StreamPlaylistDetailFragment> {

    private final Provider<MyUtaViewUnit> myUtaViewUnitProvider;

    private final Provider<StreamTrialListenViewUnit> streamTrialListenViewUnitProvider;

    private final Provider<ContextMenuViewUnit> contextMenuViewUnitProvider;

    public StreamPlaylistDetailFragment_MembersInjector(
            Provider<MyUtaViewUnit> myUtaViewUnitProvider,
            Provider<StreamTrialListenViewUnit> streamTrialListenViewUnitProvider,
            Provider<ContextMenuViewUnit> contextMenuViewUnitProvider) {

            this.myUtaViewUnitProvider = myUtaViewUnitProvider;

            this.streamTrialListenViewUnitProvider = streamTrialListenViewUnitProvider;

            this.contextMenuViewUnitProvider = contextMenuViewUnitProvider;
    }

    /**
     * Only wraps the constructor. The providers are stored as given, and nothing is resolved until
     * injectMembers runs.
     */
    public static MembersInjector<StreamPlaylistDetailFragment> create(Provider<MyUtaViewUnit> myUtaViewUnitProvider,
        Provider<StreamTrialListenViewUnit> streamTrialListenViewUnitProvider,
        Provider<ContextMenuViewUnit> contextMenuViewUnitProvider) {
        return new StreamPlaylistDetailFragment_MembersInjector(myUtaViewUnitProvider,
            streamTrialListenViewUnitProvider,
            contextMenuViewUnitProvider);
    }

    /**
     * Calls get() on every provider each time it runs. Whether two fragments share a view unit
     * therefore depends on how each provider is scoped, not on this class. The three fields are
     * set in a fixed order: my-uta unit, trial-listen unit, then context-menu unit.
     */
    @Override
    public void injectMembers(StreamPlaylistDetailFragment instance) {
        injectMyUtaViewUnit(instance, myUtaViewUnitProvider.get());
        injectStreamTrialListenViewUnit(instance, streamTrialListenViewUnitProvider.get());
        injectContextMenuViewUnit(instance, contextMenuViewUnitProvider.get());
    }

    /**
     * Writes straight to the field rather than calling a setter, so the fragment field must stay
     * visible to this package.
     */
    public static void injectMyUtaViewUnit(StreamPlaylistDetailFragment instance,
        MyUtaViewUnit myUtaViewUnit) {
        instance.myUtaViewUnit = myUtaViewUnit;
    }

    public static void injectStreamTrialListenViewUnit(StreamPlaylistDetailFragment instance,
        StreamTrialListenViewUnit streamTrialListenViewUnit) {
        instance.streamTrialListenViewUnit = streamTrialListenViewUnit;
    }

    public static void injectContextMenuViewUnit(StreamPlaylistDetailFragment instance,
        ContextMenuViewUnit contextMenuViewUnit) {
        instance.contextMenuViewUnit = contextMenuViewUnit;
    }
}
