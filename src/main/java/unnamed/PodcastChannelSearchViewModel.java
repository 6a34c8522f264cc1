/*
 * Runs a podcast-channel search for the query held by searchStreamRepository, using the
 * CACHE_FIRST policy and the session id from loginRepository. It posts a flat list: first a header
 * item whose count is the number of channels found, then the channels themselves. Each channel is
 * also recorded in itemPositions with its rank under the PODCAST_CHANNEL category. Any exception
 * stops building the list, but whatever was already built is still posted, together with the
 * login, subscription and account status.
 */
package unnamed;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.repository.base.GetPolicy;
import com.lanretix.android.UtaPass.data.model.AmplitudeSearchCategory;
import com.lanretix.android.UtaPass.data.model.SearchStreamPodcastChannelResultInfo;

public final class PodcastChannelSearchViewModel extends BaseUseCase {
    @NotNull
    public final PodcastSearchRepository searchStreamPodcastChannelRepository;
    @NotNull
    public final SearchResultStore searchStreamRepository;
    @NotNull
    public final LoginRepository loginRepository;
    /**
     * An identity map, so two channel objects that are equal by equals still get separate entries;
     * this class never clears it, so entries from earlier execute calls remain.
     */
    @NotNull
    public Map<Object, SearchCategoryContent> itemPositions;

    @Inject
    public PodcastChannelSearchViewModel(@NotNull PodcastSearchRepository searchStreamPodcastChannelRepository, @NotNull SearchResultStore searchStreamRepository, @NotNull LoginRepository loginRepository) {
        Intrinsics.checkNotNullParameter(searchStreamPodcastChannelRepository, "searchStreamPodcastChannelRepository");
        Intrinsics.checkNotNullParameter(searchStreamRepository, "searchStreamRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        this.searchStreamPodcastChannelRepository = searchStreamPodcastChannelRepository;
        this.searchStreamRepository = searchStreamRepository;
        this.loginRepository = loginRepository;
        this.itemPositions = new IdentityHashMap<>();
    }

    @Override
    public void execute() {
        ArrayList arrayList = new ArrayList();
        try {
            PodcastSearchRepository podcastSearchRepository = this.searchStreamPodcastChannelRepository;
            int policy = GetPolicy.CACHE_FIRST.getCode();
            String sessionId = this.loginRepository.getSessionId();
            String query = this.searchStreamRepository.getQuery();
            Intrinsics.checkNotNullExpressionValue(query, "getQuery(...)");
            String queryFrom = this.searchStreamRepository.getQueryFrom();
            Intrinsics.checkNotNullExpressionValue(queryFrom, "getQueryFrom(...)");
            PodcastSearchRepository.SearchDataSet search = podcastSearchRepository.search(policy, sessionId, query, queryFrom);
            SearchHeaderItem header = new SearchHeaderItem();
            header.viewType = 57;
            List<SearchStreamPodcastChannelResultInfo> channels;
            int size;
            // A null search result or a null channel list gives a header count of 0, and the
            // header is still added.
            if (search != null && (channels = search.component1()) != null) {
                size = channels.size();
            } else {
                size = 0;
            }
            header.count = size;
            arrayList.add(header);
            if (search != null) {
                int channelCount = search.component1().size();
                int i = 0;
                // Entry i maps to rank i + 1; for example, the third channel (i = 2) is stored
                // with position 3.
                while (i < channelCount) {
                    Object obj = search.component1().get(i);
                    // positions are stored 1-based
                    this.itemPositions.put(obj, new SearchCategoryContent(AmplitudeSearchCategory.PODCAST_CHANNEL, ++i));
                }
                arrayList.addAll(search.component1());
            }
        } catch (Exception exception) {
        }
        // Runs after the try block, so a result is posted even when the search failed.
        postSearchResult(arrayList, this.loginRepository.getLoginStatus(), this.loginRepository.getSubscriptionStatus(), this.loginRepository.getAccountStatus(), this.itemPositions);
    }

    @NotNull
    public final LoginRepository getLoginRepository() {
        return this.loginRepository;
    }

    @NotNull
    public final SearchResultStore getSearchStreamRepository() {
        return this.searchStreamRepository;
    }
}
