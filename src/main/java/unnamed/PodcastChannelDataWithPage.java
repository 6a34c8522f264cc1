/*
 * Gson-mapped page of podcast channel entities with optional paging info. It is turned into a
 * domain PodcastChannelsWithOffset by toPageEntity. Both fields may be null after parsing and are
 * mutable through setters. Copy, equals, hashCode and toString work on both fields, and each
 * tolerates null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import com.lanretix.android.UtaPass.data.api.entity.podcast.PodcastChannelEntity;
import com.lanretix.android.UtaPass.data.model.podcast.PodcastChannelInfo;

@SourceDebugExtension("SMAP\nPodcastChannelDataWithPageEntity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PodcastChannelDataWithPageEntity.kt\ncom/kddi/android/UtaPass/data/api/entity/podcast/PodcastChannelDataWithPageEntity\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,21:1\n1869#2,2:22\n*S KotlinDebug\n*F\n+ 1 PodcastChannelDataWithPageEntity.kt\ncom/kddi/android/UtaPass/data/api/entity/podcast/PodcastChannelDataWithPageEntity\n*L\n16#1:22,2\n*E\n")
public final class PodcastChannelDataWithPage {
   @SerializedName("data")
   @Nullable
   private List<PodcastChannelEntity> data;
   @SerializedName("paging")
   @Nullable
   private PagingInfo paging;

   public PodcastChannelDataWithPage(@Nullable List<PodcastChannelEntity> data, @Nullable PagingInfo paging) {
      this.data = data;
      this.paging = paging;
   }

   @Nullable
   public final List<PodcastChannelEntity> getData() {
      return this.data;
   }

   @Nullable
   public final PagingInfo getPaging() {
      return this.paging;
   }

   /**
    * Copies {@code source}, keeping its own values for the arguments whose bit is set in {@code mask}.
    */
   public static PodcastChannelDataWithPage copy$default(PodcastChannelDataWithPage source, List data, PagingInfo paging, int mask, Object unused) {
      // Bit 1 of mask keeps source.data and bit 2 keeps source.paging; for example mask 3 copies
      // both unchanged, while mask 0 uses both given arguments.
      return source.copy((mask & 1) != 0 ? source.data : data, (mask & 2) != 0 ? source.paging : paging);
   }

   @NonNull
   public final PodcastChannelDataWithPage copy(@Nullable List<PodcastChannelEntity> data, @Nullable PagingInfo paging) {
      return new PodcastChannelDataWithPage(data, paging);
   }

   /**
    * Returns the same field as getData.
    */
   @Nullable
   public final List<PodcastChannelEntity> getDataList() {
      return this.data;
   }

   @Nullable
   public final PagingInfo getPagingInfo() {
      return this.paging;
   }

   public final void setData(@Nullable List<PodcastChannelEntity> data) {
      this.data = data;
   }

   public final void setPaging(@Nullable PagingInfo paging) {
      this.paging = paging;
   }

   @NonNull
   public final PodcastChannelsWithOffset toPageEntity() {
      PagingInfo paging = this.paging;
      String offset;
      // A missing paging object and a null offset both become the empty string, so the result
      // never carries a null offset.
      if (paging == null || (offset = paging.getOffset()) == null) {
         offset = "";
      }
      List<PodcastChannelInfo> channels = new ArrayList<>();
      List<PodcastChannelEntity> data = this.data;
      // Null data yields an empty channel list; otherwise each entity is converted in list order.
      if (data != null) {
         for (PodcastChannelEntity item : data) {
            channels.add(item.toPodcastChannelInfo());
         }
      }
      return new PodcastChannelsWithOffset(offset, channels);
   }

   @Override
   public int hashCode() {
      List<PodcastChannelEntity> data = this.data;
      // Combines as 31 times the hash of data, plus the hash of paging, where a null field counts
      // as 0.
      int result = (data == null ? 0 : data.hashCode()) * 31;
      PagingInfo paging = this.paging;
      return result + (paging != null ? paging.hashCode() : 0);
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PodcastChannelDataWithPage)) {
         return false;
      } else {
         PodcastChannelDataWithPage that = (PodcastChannelDataWithPage) other;
         // Intrinsics.areEqual compares null-safely, so two instances with both fields null are
         // equal.
         if (!Intrinsics.areEqual(this.data, that.data)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.paging, that.paging);
         }
      }
   }

   @Override
   @NonNull
   public String toString() {
      List<PodcastChannelEntity> data = this.data;
      PagingInfo paging = this.paging;
      // The label printed differs from the class name.
      return "PodcastChannelDataWithPageEntity(data=" + data + ", paging=" + paging + ")";
   }
}
