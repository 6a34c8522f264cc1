/*
 * Repository contract for paged podcast-episode search, built on Repository with SearchDataSet as
 * its data type. search takes a page size, query text, page token and region, may throw
 * APIException, and may return null. getNextPageToken and getErrorMessage may also return null.
 * SearchDataSet is a mutable holder around the episode list.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.APIException;

import java.util.List;
import androidx.annotation.Nullable;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.repository.base.Repository;

public interface PodcastEpisodeSearcher extends Repository<PodcastEpisodeSearcher.SearchDataSet> {
  @Nullable
  String getNextPageToken();

  @Nullable
  String getErrorMessage();

  /**
   * The result is nullable, so callers must check it before reading podcastEpisodes.
   */
  @Nullable
  PodcastEpisodeSearcher.SearchDataSet search(int limit, @NotNull String q,
      @NotNull String token, @NotNull String region) throws APIException;

  boolean isEmpty();

  void clear();

  final class SearchDataSet {
    /**
     * The field is public and can be reassigned, directly or through setPodcastEpisodes, so
     * hashCode and equals follow whatever list is current. A data set used as a map key changes
     * its hash when the list is replaced or edited.
     */
    @NotNull
    public List<SearchPodcastEpisodeResultInfo> podcastEpisodes;

    public SearchDataSet(@NotNull List<SearchPodcastEpisodeResultInfo> podcastEpisodes) {
      RuntimeChecks.checkParameterNotNull(podcastEpisodes, "podcastEpisodes");
      this.podcastEpisodes = podcastEpisodes;
    }

    @NotNull
    public final List<SearchPodcastEpisodeResultInfo> getPodcastEpisodes() {
      return this.podcastEpisodes;
    }

    @NotNull
    public final List<SearchPodcastEpisodeResultInfo> component1() {
      return this.podcastEpisodes;
    }

    @NotNull
    public final PodcastEpisodeSearcher.SearchDataSet copy(@NotNull List<SearchPodcastEpisodeResultInfo> podcastEpisodes) {
      RuntimeChecks.checkParameterNotNull(podcastEpisodes, "podcastEpisodes");
      return new PodcastEpisodeSearcher.SearchDataSet(podcastEpisodes);
    }

    /**
     * When bit 0 of mask is set, the current list is kept and the argument ignored; marker is
     * never read.
     */
    public static PodcastEpisodeSearcher.SearchDataSet copy$default(PodcastEpisodeSearcher.SearchDataSet dataSet, List<SearchPodcastEpisodeResultInfo> podcastEpisodes,
        int mask, Object marker) {
      if ((mask & 1) != 0) {
        podcastEpisodes = dataSet.podcastEpisodes;
      }

      return dataSet.copy(podcastEpisodes);
    }

    public final void setPodcastEpisodes(@NotNull List<SearchPodcastEpisodeResultInfo> podcastEpisodes) {
      // "<set-?>" is the label passed for the setter's parameter in the null check.
      RuntimeChecks.checkParameterNotNull(podcastEpisodes, "<set-?>");
      this.podcastEpisodes = podcastEpisodes;
    }

    /**
     * Reports only whether this data set's list is empty, separate from the interface's own
     * isEmpty.
     */
    public final boolean isEmpty2() {
      return this.podcastEpisodes.isEmpty();
    }

    @Override
    @NotNull
    public String toString() {
      return "SearchDataSet(podcastEpisodes=" + this.podcastEpisodes + ")";
    }

    @Override
    public int hashCode() {
      return this.podcastEpisodes.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof PodcastEpisodeSearcher.SearchDataSet)) {
        return false;
      } else {
        PodcastEpisodeSearcher.SearchDataSet dataSet = (PodcastEpisodeSearcher.SearchDataSet)other;
        return RuntimeChecks.areEqual(this.podcastEpisodes, dataSet.podcastEpisodes);
      }
    }
  }
}
