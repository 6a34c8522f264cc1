/*
 * Dagger-style members injector for PodcastEpisodeFragment. It holds three providers; on
 * injectMembers it fetches one value from each and writes them into the fragment's
 * fragmentInjector, viewModelFactory and podcastFactory fields through static setters. The static
 * inject methods can also be called on their own to set a single field. Each injection asks every
 * provider anew, so whether the fragment gets shared or fresh objects depends on the providers.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class FragmentMembersInjector3 implements MembersInjector<PodcastEpisodeFragment> {
    public final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    public final Provider<MultiViewModelFactory> viewModelFactoryProvider;
    public final Provider<PodcastFactory2> podcastFactoryProvider;

    public FragmentMembersInjector3(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<MultiViewModelFactory> viewModelFactoryProvider, Provider<PodcastFactory2> podcastFactoryProvider) {
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.podcastFactoryProvider = podcastFactoryProvider;
    }

    public static MembersInjector<PodcastEpisodeFragment> create(Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider, Provider<MultiViewModelFactory> viewModelFactoryProvider, Provider<PodcastFactory2> podcastFactoryProvider) {
        return new FragmentMembersInjector3(fragmentInjectorProvider, viewModelFactoryProvider, podcastFactoryProvider);
    }

    public static void injectFragmentInjector(PodcastEpisodeFragment episodeFragment, DispatchingAndroidInjector<Fragment> fragmentInjector) {
        episodeFragment.fragmentInjector = fragmentInjector;
    }

    public static void injectPodcastFactory(PodcastEpisodeFragment episodeFragment, PodcastFactory2 podcastFactory) {
        episodeFragment.podcastFactory = podcastFactory;
    }

    public static void injectViewModelFactory(PodcastEpisodeFragment episodeFragment, MultiViewModelFactory viewModelFactory) {
        episodeFragment.viewModelFactory = viewModelFactory;
    }

    /**
     * Sets the fields in a fixed order: fragment injector, view-model factory, then podcast
     * factory. A provider that throws leaves the later fields unset.
     */
    public void d(PodcastEpisodeFragment episodeFragment) {
        injectFragmentInjector(episodeFragment, this.fragmentInjectorProvider.get());
        injectViewModelFactory(episodeFragment, this.viewModelFactoryProvider.get());
        injectPodcastFactory(episodeFragment, this.podcastFactoryProvider.get());
    }

    @Override
    public void injectMembers(PodcastEpisodeFragment episodeFragment) {
        d(episodeFragment);
    }
}
