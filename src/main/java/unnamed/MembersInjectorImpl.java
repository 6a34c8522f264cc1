/*
 * Fills the dependencies of an AllSongsFragment from six javax.inject providers held by one
 * injector object. A caller builds the injector with create or the constructor, then calls d on a
 * fragment. d calls get on each provider once and hands the result to a static setter: three
 * setters on ViewUnitInjector2 and three in this class. The static setters can also be called
 * alone to set one field without going through the providers.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.common.behavior.deletefile.DeleteExternalFileBehavior;
import com.lanretix.android.UtaPass.library.browse.allsongs.AllSongsContract;

public final class MembersInjectorImpl implements MembersInjector<AllSongsFragment> {
    /**
     * Each provider is asked for a value again on every d call, so whether two fragments share an
     * object depends on how that provider scopes its values.
     */
    public final Provider<MultiViewModelFactory> viewModelFactory;
    public final Provider<SongContextMenuPresenter> contextMenuViewUnit;
    public final Provider<DeleteExternalFileBehavior> deleteExternalFileBehavior;
    public final Provider<AllSongsContract.Presenter> presenter;
    public final Provider<TrackActionsViewModel> myUtaViewUnit;
    public final Provider<FlowPresenter> onDemandViewUnit;

    /**
     * Stores the providers as given, with no null checks; a null provider only fails later, with a
     * NullPointerException when d calls get on it.
     */
    public MembersInjectorImpl(Provider<MultiViewModelFactory> viewModelFactoryProvider, Provider<SongContextMenuPresenter> contextMenuViewUnitProvider, Provider<DeleteExternalFileBehavior> deleteExternalFileBehaviorProvider, Provider<AllSongsContract.Presenter> presenterProvider, Provider<TrackActionsViewModel> myUtaViewUnitProvider, Provider<FlowPresenter> onDemandViewUnitProvider) {
        this.viewModelFactory = viewModelFactoryProvider;
        this.contextMenuViewUnit = contextMenuViewUnitProvider;
        this.deleteExternalFileBehavior = deleteExternalFileBehaviorProvider;
        this.presenter = presenterProvider;
        this.myUtaViewUnit = myUtaViewUnitProvider;
        this.onDemandViewUnit = onDemandViewUnitProvider;
    }

    /**
     * Static factory that does nothing beyond the constructor and takes the same parameters in the
     * same order.
     */
    public static MembersInjector<AllSongsFragment> create(Provider<MultiViewModelFactory> viewModelFactoryProvider, Provider<SongContextMenuPresenter> contextMenuViewUnitProvider, Provider<DeleteExternalFileBehavior> deleteExternalFileBehaviorProvider, Provider<AllSongsContract.Presenter> presenterProvider, Provider<TrackActionsViewModel> myUtaViewUnitProvider, Provider<FlowPresenter> onDemandViewUnitProvider) {
        return new MembersInjectorImpl(viewModelFactoryProvider, contextMenuViewUnitProvider, deleteExternalFileBehaviorProvider, presenterProvider, myUtaViewUnitProvider, onDemandViewUnitProvider);
    }

    public static void setMyUtaViewUnit(AllSongsFragment instance, TrackActionsViewModel myUtaViewUnit) {
        instance.myUtaViewUnit = myUtaViewUnit;
    }

    public static void setOnDemandViewUnit(AllSongsFragment instance, FlowPresenter onDemandViewUnit) {
        instance.onDemandViewUnit = onDemandViewUnit;
    }

    public static void setPresenter(AllSongsFragment instance, AllSongsContract.Presenter presenter) {
        // The presenter is written to the fragment's presenter5 field.
        instance.presenter5 = presenter;
    }

    // Injects every dependency of the fragment from its provider.
    @Override
    public void d(AllSongsFragment instance) {
        // The three ViewUnitInjector2 fields are set first, then the three fields written by this
        // class's setters. Each get call happens right before its assignment.
        ViewUnitInjector2.setViewModelFactory(instance, viewModelFactory.get());
        ViewUnitInjector2.setContextMenuViewUnit(instance, contextMenuViewUnit.get());
        ViewUnitInjector2.setDeleteExternalFileBehavior(instance, deleteExternalFileBehavior.get());
        setPresenter(instance, presenter.get());
        setMyUtaViewUnit(instance, myUtaViewUnit.get());
        setOnDemandViewUnit(instance, onDemandViewUnit.get());
    }
}
