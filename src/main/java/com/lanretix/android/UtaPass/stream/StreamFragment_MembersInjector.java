/*
 * Dagger members injector that fills the dependency fields of a StreamFragment from nine
 * providers. create or the constructor captures the providers once; injectMembers then writes
 * every field of one fragment, and each static inject method writes a single field on its own.
 * Fields are assigned directly, so each target field in StreamFragment must be visible from this
 * package.
 */
package com.lanretix.android.UtaPass.stream;

import com.lanretix.android.UtaPass.common.behavior.play.PlayBehavior;
import com.lanretix.android.UtaPass.common.behavior.protocol.ProtocolBehavior;
import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit;
import com.lanretix.android.UtaPass.common.unit.MyUtaViewUnit;
import com.lanretix.android.UtaPass.common.unit.StreamTrialListenViewUnit;
import com.lanretix.android.UtaPass.data.common.NetworkInteractor;
import com.lanretix.android.UtaPass.data.repository.podcast.PodcastSourceRepository;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamFragment_MembersInjector implements MembersInjector<StreamFragment> {
  /**
   * One provider per injected field, held for the injector's lifetime and consulted again on each
   * injectMembers call.
   */
  private final Provider<StreamPresenter> streamPresenterProvider;

  private final Provider<MyUtaViewUnit> myUtaViewUnitProvider;

  private final Provider<StreamTrialListenViewUnit> streamTrialListenViewUnitProvider;

  private final Provider<ProtocolBehavior> protocolBehaviorProvider;

  private final Provider<ContextMenuViewUnit> contextMenuViewUnitProvider;

  private final Provider<PlayBehavior> playBehaviorProvider;

  private final Provider<NetworkInteractor> networkInteractorProvider;

  private final Provider<PodcastSourceRepository> podcastSourceUseCaseProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public StreamFragment_MembersInjector(Provider<StreamPresenter> streamPresenterProvider,
      Provider<MyUtaViewUnit> myUtaViewUnitProvider,
      Provider<StreamTrialListenViewUnit> streamTrialListenViewUnitProvider,
      Provider<ProtocolBehavior> protocolBehaviorProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<PlayBehavior> playBehaviorProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<PodcastSourceRepository> podcastSourceUseCaseProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.streamPresenterProvider = streamPresenterProvider;
    this.myUtaViewUnitProvider = myUtaViewUnitProvider;
    this.streamTrialListenViewUnitProvider = streamTrialListenViewUnitProvider;
    this.protocolBehaviorProvider = protocolBehaviorProvider;
    this.contextMenuViewUnitProvider = contextMenuViewUnitProvider;
    this.playBehaviorProvider = playBehaviorProvider;
    this.networkInteractorProvider = networkInteractorProvider;
    this.podcastSourceUseCaseProvider = podcastSourceUseCaseProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory taking the same nine providers in the same order as the constructor.
   */
  public static MembersInjector<StreamFragment> create(
      Provider<StreamPresenter> streamPresenterProvider,
      Provider<MyUtaViewUnit> myUtaViewUnitProvider,
      Provider<StreamTrialListenViewUnit> streamTrialListenViewUnitProvider,
      Provider<ProtocolBehavior> protocolBehaviorProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<PlayBehavior> playBehaviorProvider,
      Provider<NetworkInteractor> networkInteractorProvider,
      Provider<PodcastSourceRepository> podcastSourceUseCaseProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new StreamFragment_MembersInjector(streamPresenterProvider, myUtaViewUnitProvider, streamTrialListenViewUnitProvider, protocolBehaviorProvider, contextMenuViewUnitProvider, playBehaviorProvider, networkInteractorProvider, podcastSourceUseCaseProvider, viewModelFactoryProvider);
  }

  /**
   * Calls get on eight providers, each once per fragment, and assigns the results in the order
   * written here.
   */
  @Override
  public void injectMembers(StreamFragment instance) {
    injectStreamPresenter(instance, streamPresenterProvider.get());
    injectMyUtaViewUnit(instance, myUtaViewUnitProvider.get());
    injectStreamTrialListenViewUnit(instance, streamTrialListenViewUnitProvider.get());
    injectProtocolBehavior(instance, protocolBehaviorProvider.get());
    injectContextMenuViewUnit(instance, contextMenuViewUnitProvider.get());
    injectPlayBehavior(instance, playBehaviorProvider.get());
    injectNetworkInteractor(instance, networkInteractorProvider.get());
    // Hands over the provider itself rather than a value, so the fragment decides when, and how
    // often, to obtain a PodcastSourceRepository.
    injectPodcastSourceUseCaseProvider(instance, podcastSourceUseCaseProvider);
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Each static inject method sets one field and can be called without an injector instance.
   */
  public static void injectStreamPresenter(StreamFragment instance,
      StreamPresenter streamPresenter) {
    instance.streamPresenter = streamPresenter;
  }

  public static void injectMyUtaViewUnit(StreamFragment instance, MyUtaViewUnit myUtaViewUnit) {
    instance.myUtaViewUnit = myUtaViewUnit;
  }

  public static void injectStreamTrialListenViewUnit(StreamFragment instance,
      StreamTrialListenViewUnit streamTrialListenViewUnit) {
    instance.streamTrialListenViewUnit = streamTrialListenViewUnit;
  }

  public static void injectProtocolBehavior(StreamFragment instance,
      ProtocolBehavior protocolBehavior) {
    instance.protocolBehavior = protocolBehavior;
  }

  public static void injectContextMenuViewUnit(StreamFragment instance,
      ContextMenuViewUnit contextMenuViewUnit) {
    instance.contextMenuViewUnit = contextMenuViewUnit;
  }

  public static void injectPlayBehavior(StreamFragment instance, PlayBehavior playBehavior) {
    instance.playBehavior = playBehavior;
  }

  public static void injectNetworkInteractor(StreamFragment instance,
      NetworkInteractor networkInteractor) {
    instance.networkInteractor = networkInteractor;
  }

  /**
   * Stores the Provider, not a repository instance, matching the call in injectMembers.
   */
  public static void injectPodcastSourceUseCaseProvider(StreamFragment instance,
      Provider<PodcastSourceRepository> podcastSourceUseCaseProvider) {
    instance.podcastSourceUseCaseProvider = podcastSourceUseCaseProvider;
  }

  public static void injectViewModelFactory(StreamFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
