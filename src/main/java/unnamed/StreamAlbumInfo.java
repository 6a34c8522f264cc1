/*
 * Holds one streamed album's data as a mutable Kotlin-style data class: id, name, like flag,
 * artist, song list, cover, release date and like count. The constructor, copy and every reference
 * setter reject null through Intrinsics before storing. equals, hashCode and toString all cover
 * the same eight fields in the same order. copy$default supports default arguments by filling
 * masked parameters from an existing instance and then calling copy.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.lanretix.android.UtaPass.data.model.StreamAudio;

public final class StreamAlbumInfo {
   @NotNull
   public String id;
   @NotNull
   public String name;
   /**
    * Read by both isLike() and isLiked(); the constructor and copy name this parameter isLiked.
    */
   public boolean isLike;
   @NotNull
   public Artist2 artist;
   /**
    * Stored as the caller's list reference, so later changes to that list show up here and in
    * equals and hashCode.
    */
   @NotNull
   public List<? extends StreamAudio> songList;
   @NotNull
   public CoverInfo2 coverInfo;
   @NotNull
   public String releaseDate;
   /**
    * No range check anywhere; setLike never adjusts it, so the count and the flag change
    * independently.
    */
   public int likeCount;

   public StreamAlbumInfo(@NotNull String id, @NotNull String name, boolean isLiked, @NotNull Artist2 artist, @NotNull List<? extends StreamAudio> songList, @NotNull CoverInfo2 coverInfo, @NotNull String releaseDate, int likeCount) {
      // All checks run before any field is set, so a null argument throws NullPointerException and
      // no object is built.
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(artist, "artist");
      Intrinsics.checkNotNullParameter(songList, "songList");
      Intrinsics.checkNotNullParameter(coverInfo, "coverInfo");
      Intrinsics.checkNotNullParameter(releaseDate, "releaseDate");
      this.id = id;
      this.name = name;
      this.isLike = isLiked;
      this.artist = artist;
      this.songList = songList;
      this.coverInfo = coverInfo;
      this.releaseDate = releaseDate;
      this.likeCount = likeCount;
   }

   // Each argument whose bit is set in mask is taken from the given album instead.
   public static StreamAlbumInfo copy$default(StreamAlbumInfo album, String id, String name, boolean isLike, Artist2 artist, List songList, CoverInfo2 coverInfo, String releaseDate, int likeCount, int mask, Object marker) {
      // For example mask 5 (bits 1 and 4) takes id and isLike from album and keeps the other six
      // arguments as passed; a null left in an unmasked reference argument still fails in copy.
      if ((mask & 1) != 0) {
         id = album.id;
      }

      if ((mask & 2) != 0) {
         name = album.name;
      }

      if ((mask & 4) != 0) {
         isLike = album.isLike;
      }

      if ((mask & 8) != 0) {
         artist = album.artist;
      }

      if ((mask & 16) != 0) {
         songList = album.songList;
      }

      if ((mask & 32) != 0) {
         coverInfo = album.coverInfo;
      }

      if ((mask & 64) != 0) {
         releaseDate = album.releaseDate;
      }

      if ((mask & 128) != 0) {
         likeCount = album.likeCount;
      }

      return album.copy(id, name, isLike, artist, songList, coverInfo, releaseDate, likeCount);
   }

   @NotNull
   public final String getId() {
      return this.id;
   }

   @NotNull
   public final String getName() {
      return this.name;
   }

   public final boolean isLike() {
      return this.isLike;
   }

   @NotNull
   public final Artist2 getArtist() {
      return this.artist;
   }

   @NotNull
   public final List<StreamAudio> getSongList() {
      // Unchecked cast from the stored wildcard list; songList() does the same.
      return (List<StreamAudio>)this.songList;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      // Short-circuits field by field in constructor order; since the class is final, instanceof
      // admits only StreamAlbumInfo itself.
      if (this == other) {
         return true;
      } else if (!(other instanceof StreamAlbumInfo)) {
         return false;
      } else {
         StreamAlbumInfo that = (StreamAlbumInfo)other;
         if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (this.isLike != that.isLike) {
            return false;
         } else if (!Intrinsics.areEqual(this.artist, that.artist)) {
            return false;
         } else if (!Intrinsics.areEqual(this.songList, that.songList)) {
            return false;
         } else if (!Intrinsics.areEqual(this.coverInfo, that.coverInfo)) {
            return false;
         } else if (!Intrinsics.areEqual(this.releaseDate, that.releaseDate)) {
            return false;
         } else {
            return this.likeCount == that.likeCount;
         }
      }
   }

   @NotNull
   public final CoverInfo2 getCoverInfo() {
      return this.coverInfo;
   }

   @NotNull
   public final String getReleaseDate() {
      return this.releaseDate;
   }

   public final int getLikeCount() {
      return this.likeCount;
   }

   @Override
   public int hashCode() {
      // Folds the eight fields with multiplier 31, matching equals; overflow wraps silently.
      // Because setters change these fields, an instance used as a hash key must not be changed
      // while stored.
      return ((((((this.id.hashCode() * 31 + this.name.hashCode()) * 31 + Boolean.hashCode(this.isLike)) * 31 + this.artist.hashCode()) * 31 + this.songList.hashCode()) * 31 + this.coverInfo.hashCode()) * 31 + this.releaseDate.hashCode()) * 31 + this.likeCount;
   }

   /**
    * Builds a new instance holding the same references, so both share one song list, artist and
    * cover object.
    */
   @NotNull
   public final StreamAlbumInfo copy(@NotNull String id, @NotNull String name, boolean isLiked, @NotNull Artist2 artist, @NotNull List<? extends StreamAudio> songList, @NotNull CoverInfo2 coverInfo, @NotNull String releaseDate, int likeCount) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(artist, "artist");
      Intrinsics.checkNotNullParameter(songList, "songList");
      Intrinsics.checkNotNullParameter(coverInfo, "coverInfo");
      Intrinsics.checkNotNullParameter(releaseDate, "releaseDate");
      return new StreamAlbumInfo(id, name, isLiked, artist, songList, coverInfo, releaseDate, likeCount);
   }

   /**
    * Same field as getArtist; the plain-named accessors below mirror the get-prefixed ones.
    */
   @NotNull
   public final Artist2 artist() {
      return this.artist;
   }

   @NotNull
   public final CoverInfo2 coverInfo() {
      return this.coverInfo;
   }

   @NotNull
   public final String id() {
      return this.id;
   }

   public final int likeCount() {
      return this.likeCount;
   }

   @NotNull
   public final String name() {
      return this.name;
   }

   @NotNull
   public final String releaseDate() {
      return this.releaseDate;
   }

   @NotNull
   public final List<StreamAudio> songList() {
      return (List<StreamAudio>)this.songList;
   }

   public final boolean isLiked() {
      return this.isLike;
   }

   public final void setArtist(@NotNull Artist2 artist) {
      // A null throws before assignment, leaving the old artist in place; the check reports the
      // name <set-?>.
      Intrinsics.checkNotNullParameter(artist, "<set-?>");
      this.artist = artist;
   }

   public final void setCoverInfo(@NotNull CoverInfo2 coverInfo) {
      Intrinsics.checkNotNullParameter(coverInfo, "<set-?>");
      this.coverInfo = coverInfo;
   }

   @Override
   @NotNull
   public String toString() {
      String id = this.id;
      String name = this.name;
      boolean isLike = this.isLike;
      Artist2 artist = this.artist;
      List songList = this.songList;
      CoverInfo2 coverInfo = this.coverInfo;
      String releaseDate = this.releaseDate;
      int likeCount = this.likeCount;
      // Gives for example StreamAlbumInfo(id=a1, name=X, isLike=false, ..., likeCount=3), with
      // artist, cover and song list shown by their own toString.
      return "StreamAlbumInfo(id=" + id + ", name=" + name + ", isLike=" + isLike + ", artist=" + artist + ", songList=" + songList + ", coverInfo=" + coverInfo + ", releaseDate=" + releaseDate + ", likeCount=" + likeCount + ")";
   }

   public final void setId(@NotNull String id) {
      Intrinsics.checkNotNullParameter(id, "<set-?>");
      this.id = id;
   }

   public final void setLike(boolean isLike) {
      this.isLike = isLike;
   }

   public final void setLikeCount(int likeCount) {
      this.likeCount = likeCount;
   }

   public final void setName(@NotNull String name) {
      Intrinsics.checkNotNullParameter(name, "<set-?>");
      this.name = name;
   }

   public final void setReleaseDate(@NotNull String releaseDate) {
      Intrinsics.checkNotNullParameter(releaseDate, "<set-?>");
      this.releaseDate = releaseDate;
   }

   /**
    * Replaces the reference; the previous list is not cleared or copied.
    */
   public final void setSongList(@NotNull List<? extends StreamAudio> songList) {
      Intrinsics.checkNotNullParameter(songList, "<set-?>");
      this.songList = songList;
   }
}
