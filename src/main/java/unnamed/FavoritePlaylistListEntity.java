/*
 * Holds a favorite-playlists response that Gson maps from JSON, where the top-level "data" object
 * carries a "playlists" array and a "page" object. Both the outer and inner classes follow the
 * Kotlin data-class shape: value equality and hashing over their fields, a copy method, and extra
 * constructors that take a bit mask saying which arguments to replace with null. The no-argument
 * constructors set every field to null, so a key missing from the JSON leaves that field null.
 */
package unnamed;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.api.entity.PlaylistBean;

public final class FavoritePlaylistListEntity {
   @SerializedName(
      value = "data"
   )
   @Nullable
   private FavoritePlaylistListEntity.DataBean data;

   @Nullable
   public final FavoritePlaylistListEntity.DataBean getData() {
      return this.data;
   }

   public final void setData(@Nullable FavoritePlaylistListEntity.DataBean data) {
      this.data = data;
   }

   /**
    * Bit 1 of mask means use the receiver's own data instead of the argument. For example,
    * copy$default(e, x, 1, null) returns a copy holding e.data, while mask 0 returns one holding
    * x.
    */
   public static FavoritePlaylistListEntity copy$default(FavoritePlaylistListEntity entity, FavoritePlaylistListEntity.DataBean data, int mask, Object marker) {
      if ((mask & 1) != 0) {
         data = entity.data;
      }

      return entity.copy(data);
   }

   @NonNull
   public final FavoritePlaylistListEntity copy(@Nullable FavoritePlaylistListEntity.DataBean data) {
      return new FavoritePlaylistListEntity(data);
   }

   @NonNull
   public String toString() {
      return "FavoritePlaylistListEntity(data=" + this.data + ")";
   }

   public int hashCode() {
      // Null data hashes to 0, matching equals, which treats two null data fields as equal.
      return this.data == null ? 0 : this.data.hashCode();
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FavoritePlaylistListEntity)) {
         return false;
      } else {
         FavoritePlaylistListEntity compares = (FavoritePlaylistListEntity)other;
         return Intrinsics.areEqual(this.data, compares.data);
      }
   }

   public FavoritePlaylistListEntity(@Nullable FavoritePlaylistListEntity.DataBean data) {
      this.data = data;
   }

   public FavoritePlaylistListEntity() {
      // Mask 1 makes the masked constructor substitute null, so this yields an entity with no
      // data.
      this((FavoritePlaylistListEntity.DataBean)null, 1, (DefaultConstructorMarker)null);
   }

   /**
    * Returns the same field as getData.
    */
   @Nullable
   public final FavoritePlaylistListEntity.DataBean getDataPayload() {
      return this.data;
   }

   public FavoritePlaylistListEntity(FavoritePlaylistListEntity.DataBean data, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? (FavoritePlaylistListEntity.DataBean)null : data);
   }

   public static final class DataBean {
      @SerializedName(
         value = "playlists"
      )
      @Nullable
      private List<? extends PlaylistBean> playlists;
      @SerializedName(
         value = "page"
      )
      @Nullable
      private PageBean page;

      @Nullable
      public final List<PlaylistBean> getPlaylists() {
         // Unchecked cast from the wildcard type; the stored list object itself is returned, not a
         // copy.
         return (List<PlaylistBean>) this.playlists;
      }

      public final void setPlaylists(@Nullable List<? extends PlaylistBean> playlists) {
         this.playlists = playlists;
      }

      @Nullable
      public final PageBean getPage() {
         return this.page;
      }

      public final void setPage(@Nullable PageBean page) {
         this.page = page;
      }

      @Nullable
      public final List<PlaylistBean> getPlaylistList() {
         return (List<PlaylistBean>) this.playlists;
      }

      @Nullable
      public final PageBean getPageInfo() {
         return this.page;
      }

      /**
       * Bit 1 keeps the receiver's playlists and bit 2 keeps its page. Mask 3 keeps both, so the
       * result equals the receiver.
       */
      public static FavoritePlaylistListEntity.DataBean copy$default(FavoritePlaylistListEntity.DataBean bean, List playlists, PageBean page, int mask, Object marker) {
         if ((mask & 1) != 0) {
            playlists = bean.playlists;
         }

         if ((mask & 2) != 0) {
            page = bean.page;
         }

         return bean.copy(playlists, page);
      }

      @NonNull
      public final FavoritePlaylistListEntity.DataBean copy(@Nullable List<? extends PlaylistBean> playlists, @Nullable PageBean page) {
         return new FavoritePlaylistListEntity.DataBean(playlists, page);
      }

      @NonNull
      public String toString() {
         List playlists = this.playlists;
         PageBean page = this.page;
         return "DataBean(playlists=" + playlists + ", page=" + page + ")";
      }

      public int hashCode() {
         List playlists = this.playlists;
         // Combines as 31 * hash(playlists) + hash(page), each null counting as 0. For example,
         // null playlists with a page hashing to 7 gives 7.
         int result = (playlists == null ? 0 : playlists.hashCode()) * 31;
         PageBean page = this.page;
         if (page != null) {
            result += page.hashCode();
         }

         return result;
      }

      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof FavoritePlaylistListEntity.DataBean)) {
            return false;
         } else {
            FavoritePlaylistListEntity.DataBean compares = (FavoritePlaylistListEntity.DataBean)other;
            // Intrinsics.areEqual is null-safe, so two null lists count as equal.
            if (!Intrinsics.areEqual(this.playlists, compares.playlists)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.page, compares.page);
            }
         }
      }

      public DataBean(@Nullable List<? extends PlaylistBean> playlists, @Nullable PageBean page) {
         this.playlists = playlists;
         this.page = page;
      }

      public DataBean() {
         // Mask 3 nulls both fields, giving Gson an empty instance whose fields it then fills from
         // the JSON.
         this((List)null, (PageBean)null, 3, (DefaultConstructorMarker)null);
      }

      public DataBean(List playlists, PageBean page, int mask, DefaultConstructorMarker marker) {
         this((mask & 1) != 0 ? (List)null : playlists, (mask & 2) != 0 ? (PageBean)null : page);
      }
   }
}
