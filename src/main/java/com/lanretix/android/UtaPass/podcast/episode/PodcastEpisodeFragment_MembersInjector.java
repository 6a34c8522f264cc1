/*
 * Fills the three injected fields of a PodcastEpisodeFragment. injectMembers resolves each stored
 * provider once and passes the value to a static setter that writes the field directly. The
 * setters also work alone for setting one field. Providers are resolved again on every call, with
 * no caching here.
 */
package com.lanretix.android.UtaPass.podcast.episode;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.data.repository.podcastchannel.factory.PodcastFactory;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PodcastEpisodeFragment_MembersInjector implements MembersInjector<PodcastEpisodeFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PodcastFactory> podcastFactoryProvider;

  public PodcastEpisodeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PodcastFactory> podcastFactoryProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.podcastFactoryProvider = podcastFactoryProvider;
  }

  /**
   * Stores the providers without calling get, so nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<PodcastEpisodeFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PodcastFactory> podcastFactoryProvider) {
    return new PodcastEpisodeFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, podcastFactoryProvider);
  }

  public static void injectFragmentInjector(PodcastEpisodeFragment instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  /**
   * A plain field write: the fragment's podcastFactory must stay visible to this package, and a
   * null passed here is stored unchecked.
   */
  public static void injectPodcastFactory(PodcastEpisodeFragment instance,
      PodcastFactory podcastFactory) {
    instance.podcastFactory = podcastFactory;
  }

  public static void injectViewModelFactory(PodcastEpisodeFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(PodcastEpisodeFragment instance) {
    // Resolved in this fixed order; if a later get throws, the fields set before it stay set.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPodcastFactory(instance, podcastFactoryProvider.get());
  }
}
