package unnamed;

import java.util.List;

/**
 * A mutable value holder. equals and hashCode read all eight fields. Changing any of them through
 * a setter while the object is a HashMap key or HashSet element makes it unfindable.
 */
public final class StreamAlbumInfo {
   @Gm2
   public String id;
   @Gm2
   public String name;
   public boolean isLike;
   @Gm2
   public Artist2 artist;
   @Gm2
   public List<? extends StreamAudio> songList;
   @Gm2
   public CoverInfo2 coverInfo;
   @Gm2
   public String releaseDate;
   public int likeCount;

   public StreamAlbumInfo(@Gm2 String id, @Gm2 String name, boolean isLiked, @Gm2 Artist2 artist, @Gm2 List<? extends StreamAudio> songList, @Gm2 CoverInfo2 coverInfo, @Gm2 String releaseDate, int likeCount) {
      Eg1.p(id, "id");
      Eg1.p(name, "name");
      Eg1.p(artist, "artist");
      Eg1.p(songList, "songList");
      Eg1.p(coverInfo, "coverInfo");
      Eg1.p(releaseDate, "releaseDate");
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
      // Bits follow parameter order, from 1 for id up to 128 for likeCount. For example, mask 129
      // keeps the album's id and likeCount and uses the passed values for the other six.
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

      // The copy gets the album's own artist, songList and coverInfo references, not duplicates,
      // so later changes to those objects show through both.
      return album.copy(id, name, isLike, artist, songList, coverInfo, releaseDate, likeCount);
   }

   @Gm2
   public final String getId() {
      return this.id;
   }

   @Gm2
   public final String getName() {
      return this.name;
   }

   public final boolean isLike() {
      return this.isLike;
   }

   @Gm2
   public final Artist2 getArtist() {
      return this.artist;
   }

   @Gm2
   public final List<StreamAudio> getSongList() {
      // Unchecked cast from the wildcard list. The stored list may hold a narrower StreamAudio
      // subtype, so adding elements through the returned list can break its other users.
      return (List<StreamAudio>)this.songList;
   }

   /**
    * Compares the same fields in the same order as hashCode, so a new field must be added to both.
    */
   @Override
   public boolean equals(@jp2 Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof StreamAlbumInfo)) {
         return false;
      } else {
         StreamAlbumInfo that = (StreamAlbumInfo)other;
         if (!Eg1.g(this.id, that.id)) {
            return false;
         } else if (!Eg1.g(this.name, that.name)) {
            return false;
         } else if (this.isLike != that.isLike) {
            return false;
         } else if (!Eg1.g(this.artist, that.artist)) {
            return false;
         } else if (!Eg1.g(this.songList, that.songList)) {
            return false;
         } else if (!Eg1.g(this.coverInfo, that.coverInfo)) {
            return false;
         } else if (!Eg1.g(this.releaseDate, that.releaseDate)) {
            return false;
         } else {
            return this.likeCount == that.likeCount;
         }
      }
   }

   @Gm2
   public final CoverInfo2 getCoverInfo() {
      return this.coverInfo;
   }

   @Gm2
   public final String getReleaseDate() {
      return this.releaseDate;
   }

   public final int getLikeCount() {
      return this.likeCount;
   }

   @Override
   public int hashCode() {
      // Calls hashCode on each reference field directly, so a null field throws
      // NullPointerException. Boolean.hashCode gives 1231 for true and 1237 for false, so flipping
      // isLike alone changes the hash.
      return ((((((this.id.hashCode() * 31 + this.name.hashCode()) * 31 + Boolean.hashCode(this.isLike)) * 31 + this.artist.hashCode()) * 31 + this.songList.hashCode()) * 31 + this.coverInfo.hashCode()) * 31 + this.releaseDate.hashCode()) * 31 + this.likeCount;
   }

   @Gm2
   public final StreamAlbumInfo copy(@Gm2 String id, @Gm2 String name, boolean isLiked, @Gm2 Artist2 artist, @Gm2 List<? extends StreamAudio> songList, @Gm2 CoverInfo2 coverInfo, @Gm2 String releaseDate, int likeCount) {
      Eg1.p(id, "id");
      Eg1.p(name, "name");
      Eg1.p(artist, "artist");
      Eg1.p(songList, "songList");
      Eg1.p(coverInfo, "coverInfo");
      Eg1.p(releaseDate, "releaseDate");
      return new StreamAlbumInfo(id, name, isLiked, artist, songList, coverInfo, releaseDate, likeCount);
   }

   /**
    * These plain-named accessors return the same fields as the get-prefixed ones.
    */
   @Gm2
   public final Artist2 artist() {
      return this.artist;
   }

   @Gm2
   public final CoverInfo2 coverInfo() {
      return this.coverInfo;
   }

   @Gm2
   public final String id() {
      return this.id;
   }

   public final int likeCount() {
      return this.likeCount;
   }

   @Gm2
   public final String name() {
      return this.name;
   }

   @Gm2
   public final String releaseDate() {
      return this.releaseDate;
   }

   @Gm2
   public final List<StreamAudio> songList() {
      return (List<StreamAudio>)this.songList;
   }

   public final boolean isLiked() {
      return this.isLike;
   }

   public final void setArtist(@Gm2 Artist2 artist) {
      Eg1.p(artist, "<set-?>");
      this.artist = artist;
   }

   public final void setCoverInfo(@Gm2 CoverInfo2 coverInfo) {
      Eg1.p(coverInfo, "<set-?>");
      this.coverInfo = coverInfo;
   }

   @Override
   @Gm2
   public String toString() {
      String id = this.id;
      String name = this.name;
      boolean isLike = this.isLike;
      Artist2 artist = this.artist;
      List songList = this.songList;
      CoverInfo2 coverInfo = this.coverInfo;
      String releaseDate = this.releaseDate;
      int likeCount = this.likeCount;
      return "StreamAlbumInfo(id=" + id + ", name=" + name + ", isLike=" + isLike + ", artist=" + artist + ", songList=" + songList + ", coverInfo=" + coverInfo + ", releaseDate=" + releaseDate + ", likeCount=" + likeCount + ")";
   }

   public final void setId(@Gm2 String id) {
      Eg1.p(id, "<set-?>");
      this.id = id;
   }

   public final void setLike(boolean isLike) {
      this.isLike = isLike;
   }

   public final void setLikeCount(int likeCount) {
      this.likeCount = likeCount;
   }

   public final void setName(@Gm2 String name) {
      Eg1.p(name, "<set-?>");
      this.name = name;
   }

   public final void setReleaseDate(@Gm2 String releaseDate) {
      Eg1.p(releaseDate, "<set-?>");
      this.releaseDate = releaseDate;
   }

   public final void setSongList(@Gm2 List<? extends StreamAudio> songList) {
      Eg1.p(songList, "<set-?>");
      this.songList = songList;
   }
}
