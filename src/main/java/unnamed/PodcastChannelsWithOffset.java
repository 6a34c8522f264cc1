/*
 * Holds an offset string together with a list of PodcastChannelInfo, in the shape of a Kotlin data
 * class. Every entry point is null-checked, componentN and copy methods are provided, and equals,
 * hashCode and toString are built from both fields. Both fields stay mutable through the setters.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelInfo;

public final class PodcastChannelsWithOffset {
   @NotNull
   public String offset;
   @NotNull
   public List<PodcastChannelInfo> list;

   public PodcastChannelsWithOffset(@NotNull String offset, @NotNull List<PodcastChannelInfo> list) {
      // A null argument makes checkNotNullParameter throw before any field is set.
      Intrinsics.checkNotNullParameter(offset, "offset");
      Intrinsics.checkNotNullParameter(list, "list");
      this.offset = offset;
      this.list = list;
   }

   /**
    * Mask bit 1 takes offset from self and bit 2 takes list from self. For example, mask 2 keeps
    * the given offset and reuses the old list. The last parameter is not read.
    */
   public static PodcastChannelsWithOffset copy$default(PodcastChannelsWithOffset self, String offset, List list, int mask, Object unused) {
      if ((mask & 1) != 0) {
         offset = self.offset;
      }

      if ((mask & 2) != 0) {
         list = self.list;
      }

      return self.copy(offset, list);
   }

   /**
    * component1 and component2 return offset and list in declaration order, which destructuring
    * relies on.
    */
   @NotNull
   public final String component1() {
      return this.offset;
   }

   @NotNull
   public final List<PodcastChannelInfo> component2() {
      return this.list;
   }

   @NotNull
   public final PodcastChannelsWithOffset copy(@NotNull String offset, @NotNull List<PodcastChannelInfo> list) {
      Intrinsics.checkNotNullParameter(offset, "offset");
      Intrinsics.checkNotNullParameter(list, "list");
      return new PodcastChannelsWithOffset(offset, list);
   }

   @NotNull
   public final List<PodcastChannelInfo> getItems() {
      return this.list;
   }

   @NotNull
   public final String getOffsetValue() {
      return this.offset;
   }

   public final void setList(@NotNull List<PodcastChannelInfo> list) {
      // The setter check reports the parameter as "<set-?>" in its message.
      Intrinsics.checkNotNullParameter(list, "<set-?>");
      this.list = list;
   }

   public final void setOffset(@NotNull String offset) {
      Intrinsics.checkNotNullParameter(offset, "<set-?>");
      this.offset = offset;
   }

   @Override
   public boolean equals(@Nullable Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof PodcastChannelsWithOffset)) {
         return false;
      }
      PodcastChannelsWithOffset other = (PodcastChannelsWithOffset)o;
      // areEqual compares the fields with equals, so two lists holding equal elements in the same
      // order match.
      if (!Intrinsics.areEqual(this.offset, other.offset)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.list, other.list)) {
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Uses the same two fields as equals, so equal objects hash alike. For example, an offset
      // hash of 1 and a list hash of 1 give 1 * 31 + 1 = 32.
      return this.offset.hashCode() * 31 + this.list.hashCode();
   }

   @NotNull
   public String toString() {
      return "PodcastChannelsWithOffset(offset=" + this.offset + ", list=" + this.list + ')';
   }
}
