/*
 * Sets the dependency fields of a history song fragment after it is created. Seven providers come
 * in through create or the constructor; injectMembers asks each for one value and hands it to a
 * matching static setter, which assigns the fragment's field directly. The setters are public and
 * static, so code holding a fragment and a value can set one field without building this injector.
 */
package com.lanretix.android.UtaPass.library.playhistory.track;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit;
import com.lanretix.android.UtaPass.common.unit.MyUtaViewUnit;
import com.lanretix.android.UtaPass.common.unit.OnDemandViewUnit;
import com.lanretix.android.UtaPass.common.unit.StreamTrialListenViewUnit;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HistorySongFragment_MembersInjector implements MembersInjector<HistorySongFragment> {
  /**
   * Each field holds a Provider, so the dependency object is obtained only when injectMembers
   * runs, not when the injector is built.
   */
  private final Provider<HistorySongContract.Presenter> presenterProvider;

  private final Provider<MyUtaViewUnit> myUtaViewUnitProvider;

  private final Provider<OnDemandViewUnit> onDemandViewUnitProvider;

  private final Provider<StreamTrialListenViewUnit> streamTrialListenViewUnitProvider;

  private final Provider<ContextMenuViewUnit> contextMenuViewUnitProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Parameter order here matches create and injectMembers; every provider type differs, so swapped
   * arguments fail to compile.
   */
  public HistorySongFragment_MembersInjector(
      Provider<HistorySongContract.Presenter> presenterProvider,
      Provider<MyUtaViewUnit> myUtaViewUnitProvider,
      Provider<OnDemandViewUnit> onDemandViewUnitProvider,
      Provider<StreamTrialListenViewUnit> streamTrialListenViewUnitProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.myUtaViewUnitProvider = myUtaViewUnitProvider;
    this.onDemandViewUnitProvider = onDemandViewUnitProvider;
    this.streamTrialListenViewUnitProvider = streamTrialListenViewUnitProvider;
    this.contextMenuViewUnitProvider = contextMenuViewUnitProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Forwards its seven providers unchanged to the constructor, in the same order.
   */
  public static MembersInjector<HistorySongFragment> create(
      Provider<HistorySongContract.Presenter> presenterProvider,
      Provider<MyUtaViewUnit> myUtaViewUnitProvider,
      Provider<OnDemandViewUnit> onDemandViewUnitProvider,
      Provider<StreamTrialListenViewUnit> streamTrialListenViewUnitProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new HistorySongFragment_MembersInjector(
        presenterProvider,
        myUtaViewUnitProvider,
        onDemandViewUnitProvider,
        streamTrialListenViewUnitProvider,
        contextMenuViewUnitProvider,
        fragmentInjectorProvider,
        viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HistorySongFragment instance) {
    // Each get() runs right before its assignment, in this order; if one throws, fields later in
    // the list stay unset while earlier ones are already written.
    injectSongPresenter(instance, presenterProvider.get());
    injectMyUtaViewUnit(instance, myUtaViewUnitProvider.get());
    injectOnDemandViewUnit(instance, onDemandViewUnitProvider.get());
    injectStreamTrialListenViewUnit(instance, streamTrialListenViewUnitProvider.get());
    injectContextMenuViewUnit(instance, contextMenuViewUnitProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The presenter lands in the field named songPresenter, not presenter, so renaming that field on
   * the fragment means changing this assignment too.
   */
  public static void injectSongPresenter(HistorySongFragment instance,
      HistorySongContract.Presenter presenter) {
    // Writing the field directly means the fragment's injected fields must be visible from this
    // package, so they cannot be private.
    instance.songPresenter = presenter;
  }

  public static void injectMyUtaViewUnit(HistorySongFragment instance,
      MyUtaViewUnit myUtaViewUnit) {
    instance.myUtaViewUnit = myUtaViewUnit;
  }

  public static void injectOnDemandViewUnit(HistorySongFragment instance,
      OnDemandViewUnit onDemandViewUnit) {
    instance.onDemandViewUnit = onDemandViewUnit;
  }

  public static void injectStreamTrialListenViewUnit(HistorySongFragment instance,
      StreamTrialListenViewUnit streamTrialListenViewUnit) {
    instance.streamTrialListenViewUnit = streamTrialListenViewUnit;
  }

  public static void injectContextMenuViewUnit(HistorySongFragment instance,
      ContextMenuViewUnit contextMenuViewUnit) {
    instance.contextMenuViewUnit = contextMenuViewUnit;
  }

  public static void injectFragmentInjector(HistorySongFragment instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectViewModelFactory(HistorySongFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
