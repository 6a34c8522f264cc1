/*
 * Holds one album's fields as an immutable value that Gson maps to and from JSON under the keys in
 * the SerializedName annotations, and converts it to and from the app's Album2 model. toAlbum
 * copies each field onto a new Album2, turning a null track count or duration into zero.
 * Companion.fromAlbum reverses that mapping, so a record that goes through Album2 and back comes
 * out with 0 rather than null in those two fields. equals, hashCode, toString and copy all cover
 * the same nine fields in the same order.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.data.model.Artist;

public final class AlbumEntity {
   
   /**
    * Shared holder for fromAlbum; it is built with a null marker through the constructor that only
    * forwards to the no-argument one.
    */
   @NonNull
   public final static Companion Companion = new Companion(null);
   @SerializedName("id")
   @Nullable
   private final String id;
   @SerializedName("name")
   @Nullable
   private final String name;
   @SerializedName("kanaName")
   @Nullable
   private final String kanaName;
   /**
    * Converted into Album2.extras with toArtistRecord and back with
    * ArtistEntity.Companion.fromArtist; a null artist stays null both ways.
    */
   @SerializedName("artist")
   @Nullable
   private final ArtistEntity artist;
   /**
    * Stored in Album2.coverUrl.
    */
   @SerializedName("cover")
   @Nullable
   private final String cover;
   /**
    * Maps to Album2.createdDate in both directions.
    */
   @SerializedName("addedDate")
   @Nullable
   private final Date addedDate;
   /**
    * Maps to Album2.updatedDate in both directions.
    */
   @SerializedName("lastPlayedDate")
   @Nullable
   private final Date lastPlayedDate;
   /**
    * Maps to Album2.sequence, which gets 0 when this is null.
    */
   @SerializedName("trackCount")
   @Nullable
   private final Integer trackCount;
   /**
    * Maps to Album2.version, which gets 0L when this is null.
    */
   @SerializedName("totalDuration")
   @Nullable
   private final Long totalDuration;
   
   /**
    * Stores every argument exactly as given; no field is checked or defaulted here, unlike the
    * masked constructor further down.
    */
   public AlbumEntity(@Nullable String id, @Nullable String name, @Nullable String kanaName, @Nullable ArtistEntity artist, @Nullable String cover, @Nullable Date addedDate, @Nullable Date lastPlayedDate, @Nullable Integer trackCount, @Nullable Long totalDuration) {
        this.id = id;
        this.name = name;
        this.kanaName = kanaName;
        this.artist = artist;
        this.cover = cover;
        this.addedDate = addedDate;
        this.lastPlayedDate = lastPlayedDate;
        this.trackCount = trackCount;
        this.totalDuration = totalDuration;
    }

   /**
    * Builds a copy in which each set bit of n3 keeps this entity's current value instead of the
    * matching argument: 0x1 is id, 0x2 name, 0x4 kanaName, and so on up to 0x100 for
    * totalDuration. For example, n3 = 0x1FE keeps every field but id, so only s replaces the id.
    * The Object o argument is not read.
    */
   public static AlbumEntity copy$default(final AlbumEntity albumEntity, String s, String s2, String s3, ArtistEntity artistEntity, String s4, Date date, Date date2, Integer n, Long n2, int n3, Object o) {
      return albumEntity.copy(((n3 & 0x1) != 0x0) ? albumEntity.id : s, ((n3 & 0x2) != 0x0) ? albumEntity.name : s2, ((n3 & 0x4) != 0x0) ? albumEntity.kanaName : s3, ((n3 & 0x8) != 0x0) ? albumEntity.artist : artistEntity, ((n3 & 0x10) != 0x0) ? albumEntity.cover : s4, ((n3 & 0x20) != 0x0) ? albumEntity.addedDate : date, ((n3 & 0x40) != 0x0) ? albumEntity.lastPlayedDate : date2, ((n3 & 0x80) != 0x0) ? albumEntity.trackCount : n, ((n3 & 0x100) != 0x0) ? albumEntity.totalDuration : n2);
   }
   
   @Nullable
   public final String getId() {
        return this.id;
    }
   
   @Nullable
   public final String getName() {
        return this.name;
    }
   
   @Nullable
   public final String getKanaName() {
        return this.kanaName;
    }
   
   @Nullable
   public final ArtistEntity getArtist() {
        return this.artist;
    }
   
   @Nullable
   public final String getCover() {
        return this.cover;
    }
   
   /**
    * Compares all nine fields with null-safe equality, so two entities match only when each field
    * is null on both sides or equal; the artist check relies on ArtistEntity.equals.
    */
   public boolean equals(@Nullable final Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof AlbumEntity)) {
         return false;
      }
      final AlbumEntity albumEntity = (AlbumEntity)o;
      if (!Intrinsics.areEqual(this.id, albumEntity.id)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.name, albumEntity.name)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.kanaName, albumEntity.kanaName)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.artist, albumEntity.artist)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.cover, albumEntity.cover)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.addedDate, albumEntity.addedDate)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.lastPlayedDate, albumEntity.lastPlayedDate)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.trackCount, albumEntity.trackCount)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.totalDuration, albumEntity.totalDuration)) {
         return false;
      }
      return true;
   }
   
   @Nullable
   public final Date getAddedDate() {
        return this.addedDate;
    }
   
   @Nullable
   public final Date getLastPlayedDate() {
        return this.lastPlayedDate;
    }
   
   @Nullable
   public final Integer getTrackCount() {
        return this.trackCount;
    }
   
   /**
    * Combines the nine field hashes with a multiply-by-31 chain, using 0 for a null field, in the
    * same field order that equals checks; an entity with every field null hashes to 0.
    */
   public int hashCode() {
      int n = 0;
      final int a = (this.id == null) ? 0 : this.id.hashCode();
      final int n2 = (this.name == null) ? 0 : this.name.hashCode();
      final int n3 = (this.kanaName == null) ? 0 : this.kanaName.hashCode();
      final int n4 = (this.artist == null) ? 0 : this.artist.hashCode();
      final int n5 = (this.cover == null) ? 0 : this.cover.hashCode();
      final int n6 = (this.addedDate == null) ? 0 : this.addedDate.hashCode();
      final int n7 = (this.lastPlayedDate == null) ? 0 : this.lastPlayedDate.hashCode();
      final int n8 = (this.trackCount == null) ? 0 : this.trackCount.hashCode();
      final Long totalDuration = this.totalDuration;
      if (totalDuration != null) {
         n = totalDuration.hashCode();
      }
      return (((((((a * 31 + n2) * 31 + n3) * 31 + n4) * 31 + n5) * 31 + n6) * 31 + n7) * 31 + n8) * 31 + n;
   }
   
   @Nullable
   public final Long getTotalDuration() {
        return this.totalDuration;
    }
   
   /**
    * Always returns a new entity built from all nine arguments; copy$default is the way to keep
    * some of the current values.
    */
   @NonNull
   public final AlbumEntity copy(@Nullable final String s, @Nullable final String s2, @Nullable final String s3, @Nullable final ArtistEntity artistEntity, @Nullable final String s4, @Nullable final Date date, @Nullable final Date date2, @Nullable final Integer n, @Nullable final Long n2) {
        return new AlbumEntity(s, s2, s3, artistEntity, s4, date, date2, n, n2);
    }
   
   /**
    * Each get...Value accessor returns the same field as the matching plain getter.
    */
   @Nullable
   public final Date getAddedDateValue() {
        return this.addedDate;
    }
   
   @Nullable
   public final ArtistEntity getArtistValue() {
        return this.artist;
    }
   
   @Nullable
   public final String getCoverValue() {
        return this.cover;
    }
   
   @Nullable
   public final String getIdValue() {
        return this.id;
    }
   
   @Nullable
   public final String getKanaNameValue() {
        return this.kanaName;
    }
   
   @Nullable
   public final Date getLastPlayedDateValue() {
        return this.lastPlayedDate;
    }
   
   @Nullable
   public final String getNameValue() {
        return this.name;
    }
   
   @Nullable
   public final Long getTotalDurationValue() {
        return this.totalDuration;
    }
   
   @Nullable
   public final Integer getTrackCountValue() {
        return this.trackCount;
    }
   
   /**
    * Lists all nine fields as name=value pairs; null fields print as null, and the artist part
    * comes from ArtistEntity.toString.
    */
   @NonNull
   public String toString() {
      final String id = this.id;
      final String name = this.name;
      final String kanaName = this.kanaName;
      final ArtistEntity artist = this.artist;
      final String cover = this.cover;
      final Date addedDate = this.addedDate;
      final Date lastPlayedDate = this.lastPlayedDate;
      final Integer trackCount = this.trackCount;
      final Long totalDuration = this.totalDuration;
      final StringBuilder sb = new StringBuilder("AlbumEntity(id=");
      sb.append(id);
      sb.append(", name=");
      sb.append(name);
      sb.append(", kanaName=");
      sb.append(kanaName);
      sb.append(", artist=");
      sb.append(artist);
      sb.append(", cover=");
      sb.append(cover);
      sb.append(", addedDate=");
      sb.append(addedDate);
      sb.append(", lastPlayedDate=");
      sb.append(lastPlayedDate);
      sb.append(", trackCount=");
      sb.append(trackCount);
      sb.append(", totalDuration=");
      sb.append(totalDuration);
      sb.append(")");
      return sb.toString();
   }
   
   /**
    * Fills a new Album2 field by field; strings and Date objects are assigned as the same
    * references, not cloned.
    */
   @NonNull
   public final Album2 toAlbum() {
      Album2 album = new Album2();
      album.id = this.id;
      album.name = this.name;
      album.kanaName = this.kanaName;
      ArtistEntity artistEntity = this.artist;
      album.extras = artistEntity != null ? artistEntity.toArtistRecord() : null;
      album.coverUrl = this.cover;
      album.createdDate = this.addedDate;
      album.updatedDate = this.lastPlayedDate;
      Integer num = this.trackCount;
      // For example, trackCount null gives sequence 0, and trackCount 12 gives sequence 12.
      album.sequence = num != null ? num.intValue() : 0;
      Long l = this.totalDuration;
      album.version = l != null ? l.longValue() : 0L;
      return album;
   }
   
   /**
    * Applies defaults before delegating: bit 128 of i replaces the trackCount argument with 0, and
    * bit 256 replaces totalDuration with 0L; no other bit has any effect. With i = 384 both fields
    * default, whatever num and l were.
    */
   public AlbumEntity(String str, String str2, String str3, ArtistEntity artistEntity, String str4, Date date, Date date2, Integer num, Long l, int i, DefaultConstructorMarker defaultConstructorMarker) {
      this(str, str2, str3, artistEntity, str4, date, date2, (i & 128) != 0 ? Integer.valueOf(0) : num, (i & 256) != 0 ? Long.valueOf(0L) : l);
   }
   
   @SMAP("SMAP\nStreamAudioEntity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 StreamAudioEntity.kt\ncom/example/android/musicapp/data/model/recentlyplay/AlbumEntity$Companion\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,195:1\n1#2:196\n*E\n")
   public final static class Companion {

      public Companion(DefaultConstructorMarker defaultConstructorMarker) {
         this();
      }
       
        /**
         * Rebuilds an entity from Album2 by reversing toAlbum's field mapping; extras is converted
         * back only when it is present.
         */
        @NonNull
       public final AlbumEntity fromAlbum(@NonNull final Album2 album2) {
         // Throws at once when album2 is null, before any field is read.
         Intrinsics.checkNotNullParameter(album2, "album");
         final String id = album2.id;
         final String name = album2.name;
         final String kanaName = album2.kanaName;
         final Artist extras = album2.extras;
         return new AlbumEntity(id, name, kanaName, (extras != null) ? ArtistEntity.Companion.fromArtist(extras) : null, album2.coverUrl, album2.createdDate, album2.updatedDate, album2.sequence, album2.version);
      }

      public Companion() {
      }
   }
}
