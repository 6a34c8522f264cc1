/*
 * Clears stored search results from the local search repository and from six stream search
 * repositories (general, audio, artist, podcast channel, podcast episode and top result), then
 * notifies the success listener. The clears run one after another with no error handling, so an
 * exception from any clear skips the remaining clears and the success notification.
 */
package com.lanretix.android.UtaPass.domain.usecase.search;

import com.lanretix.android.UtaPass.data.repository.search.SearchStreamArtistRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamAudioRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamPodcastChannelRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamPodcastEpisodeRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamRepository;
import com.lanretix.android.UtaPass.data.repository.search.SearchStreamTopResultRepository;
import com.lanretix.android.UtaPass.data.repository.search.local.SearchLocalRepository;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import javax.inject.Inject;

public class ClearSearchResultUseCase extends UseCase {

    /**
     * All seven repositories are injected once and never reassigned; execute calls clear on each
     * of them.
     */
    private SearchLocalRepository searchLocalRepository;
    private SearchStreamRepository searchStreamRepository;
    private SearchStreamAudioRepository searchStreamAudioRepository;
    private SearchStreamArtistRepository searchStreamArtistRepository;
    private SearchStreamPodcastChannelRepository searchStreamPodcastChannelRepository;
    private SearchStreamPodcastEpisodeRepository searchStreamPodcastEpisodeRepository;
    private SearchStreamTopResultRepository searchStreamTopResultRepository;

    /**
     * Dagger builds this through ClearSearchResultUseCase_Factory, which passes the repositories
     * in this parameter order.
     */
    @Inject
    public ClearSearchResultUseCase(SearchLocalRepository searchLocalRepository,
                             SearchStreamRepository searchStreamRepository,
                             SearchStreamAudioRepository searchStreamAudioRepository,
                             SearchStreamArtistRepository searchStreamArtistRepository,
                             SearchStreamPodcastChannelRepository searchStreamPodcastChannelRepository,
                             SearchStreamPodcastEpisodeRepository searchStreamPodcastEpisodeRepository,
                             SearchStreamTopResultRepository searchStreamTopResultRepository
    ) {
        this.searchLocalRepository = searchLocalRepository;
        this.searchStreamRepository = searchStreamRepository;
        this.searchStreamAudioRepository = searchStreamAudioRepository;
        this.searchStreamArtistRepository = searchStreamArtistRepository;
        this.searchStreamPodcastChannelRepository = searchStreamPodcastChannelRepository;
        this.searchStreamPodcastEpisodeRepository = searchStreamPodcastEpisodeRepository;
        this.searchStreamTopResultRepository = searchStreamTopResultRepository;
    }

    @Override
    public void execute() {
        // Order matters only on failure: a throw here leaves every stream repository uncleared.
        searchLocalRepository.clear();
        searchStreamRepository.clear();
        searchStreamAudioRepository.clear();
        searchStreamArtistRepository.clear();
        searchStreamPodcastChannelRepository.clear();
        searchStreamPodcastEpisodeRepository.clear();
        searchStreamTopResultRepository.clear();

        // Reports success with no payload, and only after all seven clear calls have returned.
        notifySuccessListener();
    }
}
