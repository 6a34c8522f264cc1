/*
 * Contract for a repository that searches podcast channels and keeps the latest result's query and
 * next-page key for paging. search may return null and declares APIException. SearchDataSet is a
 * mutable holder for the channel list with value equality, a copy method and a default-argument
 * helper.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.model.SearchStreamPodcastChannelResultInfo;

public interface PodcastSearchRepository extends DataRepository<PodcastSearchRepository.SearchDataSet> {

    @Nullable
    SearchDataSet search(int searchType, @NonNull String searchString, @NonNull String searchKey, @NonNull String version) throws APIException;

    void clear();

    boolean isEmpty();

    @Nullable
    String getQuery();

    @Nullable
    String getNextPageKey();

    final class SearchDataSet {
        /**
         * This list is replaceable through setPodcastChannels, and hashCode follows it. A data set
         * whose list changes while it sits in a hash-based collection can no longer be found
         * there.
         */
        @NonNull
        public List<SearchStreamPodcastChannelResultInfo> podcastChannels;

        public SearchDataSet(@NonNull List<SearchStreamPodcastChannelResultInfo> podcastChannels) {
            Intrinsics.checkNotNullParameter(podcastChannels, "podcastChannels");
            this.podcastChannels = podcastChannels;
        }

        /**
         * When mask bit 1 is set, the data set's own list is kept; when it is clear, the given
         * list is used. For example, mask 1 ignores podcastChannels. marker is never read.
         */
        public static SearchDataSet copyDefaults(SearchDataSet dataSet, List podcastChannels, int mask, Object marker) {
            return dataSet.copy((mask & 1) != 0 ? dataSet.podcastChannels : podcastChannels);
        }

        @NonNull
        public final List<SearchStreamPodcastChannelResultInfo> component1() {
            return this.podcastChannels;
        }

        @NonNull
        public final List<SearchStreamPodcastChannelResultInfo> getPodcastChannels() {
            return this.podcastChannels;
        }

        public final boolean isEmpty() {
            return this.podcastChannels.isEmpty();
        }

        public final void setPodcastChannels(@NonNull List<SearchStreamPodcastChannelResultInfo> podcastChannels) {
            Intrinsics.checkNotNullParameter(podcastChannels, "<set-?>");
            this.podcastChannels = podcastChannels;
        }

        @NonNull
        public final SearchDataSet copy(@NonNull List<SearchStreamPodcastChannelResultInfo> podcastChannels) {
            Intrinsics.checkNotNullParameter(podcastChannels, "podcastChannels");
            // Returns a new holder that shares the given list; no list is copied.
            return new SearchDataSet(podcastChannels);
        }

        @Override
        @NonNull
        public String toString() {
            return "SearchDataSet(podcastChannels=" + this.podcastChannels + ")";
        }

        @Override
        public int hashCode() {
            return this.podcastChannels.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof SearchDataSet)) {
                return false;
            } else {
                SearchDataSet dataSet = (SearchDataSet)other;
                // Two data sets are equal when their lists are equal by List.equals, which
                // compares elements in order.
                if (!Intrinsics.areEqual(this.podcastChannels, dataSet.podcastChannels)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }
}
