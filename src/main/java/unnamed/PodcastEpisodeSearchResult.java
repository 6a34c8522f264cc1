/*
 * Wraps one PodcastSearchResultItemsWithPageEntity under the JSON name episodes, with Kotlin data
 * class style members. The constructor, setter and copy are null-checked, copy$default fills in
 * omitted arguments, and equals, hashCode and toString all rest on that single field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PodcastEpisodeSearchResult {
   @JsonName("episodes")
   @NotNull
   private PodcastSearchResultItemsWithPageEntity episodes;

   public PodcastEpisodeSearchResult(@NotNull PodcastSearchResultItemsWithPageEntity episodes) {
      Intrinsics.checkNotNullParameter(episodes, "episodes");
      this.episodes = episodes;
   }

   /**
    * When mask bit 1 is set, the current episodes value replaces the argument; mask 0 copies with
    * the given value. The last parameter is not read.
    */
   public static PodcastEpisodeSearchResult copy$default(PodcastEpisodeSearchResult self, PodcastSearchResultItemsWithPageEntity episodes, int mask, Object unused) {
      if ((mask & 1) != 0) {
         episodes = self.episodes;
      }

      return self.copy(episodes);
   }

   @NotNull
   public final PodcastSearchResultItemsWithPageEntity component1() {
      return this.episodes;
   }

   @NotNull
   public final PodcastEpisodeSearchResult copy(@NotNull PodcastSearchResultItemsWithPageEntity episodes) {
      Intrinsics.checkNotNullParameter(episodes, "episodes");
      return new PodcastEpisodeSearchResult(episodes);
   }

   @NotNull
   public final PodcastSearchResultItemsWithPageEntity getEpisodeList() {
      return this.episodes;
   }

   public final void setEpisodes(@NotNull PodcastSearchResultItemsWithPageEntity episodes) {
      Intrinsics.checkNotNullParameter(episodes, "<set-?>");
      this.episodes = episodes;
   }

   /**
    * Returns true at once for the same instance. Otherwise the other object must be of this type
    * and hold equal episodes.
    */
   public boolean equals(@Nullable Object o) {
      if (this != o) {
         if (!(o instanceof PodcastEpisodeSearchResult)) {
            return false;
         }

         PodcastEpisodeSearchResult other = (PodcastEpisodeSearchResult)o;
         if (!Intrinsics.areEqual(this.episodes, other.episodes)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Delegates to episodes, which keeps it consistent with equals.
    */
   public int hashCode() {
      return this.episodes.hashCode();
   }

   @NotNull
   public String toString() {
      return "PodcastEpisodeSearchResultDataEntity(episodes=" + this.episodes + ')';
   }
}
