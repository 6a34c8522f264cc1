/*
 * Gson-serializable value class for a track's properties, mapped to and from ContentItem. The
 * Companion's fromTrackProperty converts the mime type and file path to their entity forms and
 * copies the other fields, and toTrackProperty converts them back. The class follows Kotlin data
 * class conventions: componentN accessors, copy and copy$default, field-by-field equals with a
 * matching hashCode, and a mask-driven constructor that fills defaults. The public constructor and
 * copy require every reference field to be non-null.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.lanretix.android.UtaPass.data.model.library.MimeType;
import com.lanretix.android.UtaPass.data.model.recentlyplay.MimeTypeEntity;

public final class TrackPropertyEntity {
   @NotNull
   public static final TrackPropertyEntity.Companion Companion = new TrackPropertyEntity.Companion((DefaultConstructorMarker)null);
   /**
    * Gson reads and writes each field under the key in its SerializedName, so renaming a Java
    * field leaves the JSON unchanged, but editing the annotation value changes it.
    */
   @SerializedName("mimeType")
   @NotNull
   private final MimeTypeEntity mimeType;
   @SerializedName("contentAuthority")
   private final int contentAuthority;
   @SerializedName("filePath")
   @NotNull
   private final FilePathEntity filePath;
   @SerializedName("id")
   private final long id;
   @SerializedName("encryptedSongId")
   @NotNull
   private final String encryptedSongId;
   @SerializedName("contentId")
   @NotNull
   private final String contentId;

   public TrackPropertyEntity(
      @NotNull MimeTypeEntity mimeType,
      int contentAuthority,
      @NotNull FilePathEntity filePath,
      long id,
      @NotNull String encryptedSongId,
      @NotNull String contentId
   ) {
      Intrinsics.checkNotNullParameter(mimeType, "mimeType");
      Intrinsics.checkNotNullParameter(filePath, "filePath");
      Intrinsics.checkNotNullParameter(encryptedSongId, "encryptedSongId");
      Intrinsics.checkNotNullParameter(contentId, "contentId");
      this.mimeType = mimeType;
      this.contentAuthority = contentAuthority;
      this.filePath = filePath;
      this.id = id;
      this.encryptedSongId = encryptedSongId;
      this.contentId = contentId;
   }

   /**
    * Each set bit in mask keeps the value from entity instead of the argument: 1 mimeType, 2
    * contentAuthority, 4 filePath, 8 id, 16 encryptedSongId, 32 contentId. For example, mask 24
    * keeps id and encryptedSongId and takes the rest from the arguments.
    */
   public static TrackPropertyEntity copy$default(
      TrackPropertyEntity entity,
      MimeTypeEntity mimeType,
      int contentAuthority,
      FilePathEntity filePath,
      long id,
      String encryptedSongId,
      String contentId,
      int mask,
      Object marker
   ) {
      if ((mask & 1) != 0) {
         mimeType = entity.mimeType;
      }

      if ((mask & 2) != 0) {
         contentAuthority = entity.contentAuthority;
      }

      if ((mask & 4) != 0) {
         filePath = entity.filePath;
      }

      if ((mask & 8) != 0) {
         id = entity.id;
      }

      if ((mask & 16) != 0) {
         encryptedSongId = entity.encryptedSongId;
      }

      if ((mask & 32) != 0) {
         contentId = entity.contentId;
      }

      return entity.copy(mimeType, contentAuthority, filePath, id, encryptedSongId, contentId);
   }

   @NotNull
   public final MimeTypeEntity component1() {
      return this.mimeType;
   }

   public final int component2() {
      return this.contentAuthority;
   }

   @NotNull
   public final FilePathEntity component3() {
      return this.filePath;
   }

   public final long component4() {
      return this.id;
   }

   @NotNull
   public final String component5() {
      return this.encryptedSongId;
   }

   @NotNull
   public final String component6() {
      return this.contentId;
   }

   @Override
   public boolean equals(@Nullable Object obj) {
      // Compares all six fields, using Intrinsics.areEqual for references and != for primitives,
      // so two copies with equal contents are equal.
      if (this == obj) return true;
      if (!(obj instanceof TrackPropertyEntity)) return false;
      TrackPropertyEntity other = (TrackPropertyEntity) obj;

      if (!Intrinsics.areEqual(mimeType, other.mimeType)) return false;
      if (contentAuthority != other.contentAuthority) return false;
      if (!Intrinsics.areEqual(filePath, other.filePath)) return false;
      if (id != other.id) return false;
      if (!Intrinsics.areEqual(encryptedSongId, other.encryptedSongId)) return false;
      return Intrinsics.areEqual(contentId, other.contentId);
   }

   @NotNull
   public final TrackPropertyEntity copy(
      @NotNull MimeTypeEntity mimeType,
      int contentAuthority,
      @NotNull FilePathEntity filePath,
      long id,
      @NotNull String encryptedSongId,
      @NotNull String contentId
   ) {
      Intrinsics.checkNotNullParameter(mimeType, "mimeType");
      Intrinsics.checkNotNullParameter(filePath, "filePath");
      Intrinsics.checkNotNullParameter(encryptedSongId, "encryptedSongId");
      Intrinsics.checkNotNullParameter(contentId, "contentId");
      return new TrackPropertyEntity(mimeType, contentAuthority, filePath, id, encryptedSongId, contentId);
   }

   @Override
   public int hashCode() {
      // Folds the same six fields as equals with multiplier 31, so entities that are equal get
      // equal hashes. Long.hashCode mixes both halves of id.
      int result = mimeType.hashCode();
      result = 31 * result + contentAuthority;
      result = 31 * result + filePath.hashCode();
      result = 31 * result + Long.hashCode(id);
      result = 31 * result + encryptedSongId.hashCode();
      result = 31 * result + contentId.hashCode();
      return result;
   }

   public final int getAuthority() {
      return this.contentAuthority;
   }

   @NotNull
   public final String getContentIdText() {
      return this.contentId;
   }

   @NotNull
   public final String getEncryptedSongIdText() {
      return this.encryptedSongId;
   }

   @NotNull
   public final FilePathEntity getFileLocation() {
      return this.filePath;
   }

   public final long getTrackId() {
      return this.id;
   }

   @NotNull
   public final MimeTypeEntity getMimeTypeRef() {
      return this.mimeType;
   }

   /**
    * Converts back to ContentItem in constructor order: mimeType and filePath become their domain
    * types, and id is passed as the numeric id.
    */
   @NotNull
   public final ContentItem toTrackProperty() {
      MimeType type = this.mimeType.toMimeType();
      long localId = this.id;
      return new ContentItem(
              type,
              this.contentAuthority,
              this.filePath.toFilePath(),
              localId,
              this.encryptedSongId,
              this.contentId
      );
   }

   @Override
   @NotNull
   public String toString() {
      // Lists all six fields as name=value pairs in declaration order inside
      // TrackPropertyEntity(...).
      StringBuilder sb = new StringBuilder();
      sb.append("TrackPropertyEntity(");
      sb.append("mimeType=").append(mimeType).append(", ");
      sb.append("contentAuthority=").append(contentAuthority).append(", ");
      sb.append("filePath=").append(filePath).append(", ");
      sb.append("id=").append(id).append(", ");
      sb.append("encryptedSongId=").append(encryptedSongId).append(", ");
      sb.append("contentId=").append(contentId).append(")");
      return sb.toString();
   }

   // Applies the default values for the arguments whose bits are set in mask.
   public TrackPropertyEntity(
      MimeTypeEntity mimeType,
      int contentAuthority,
      FilePathEntity filePath,
      long id,
      String encryptedSongId,
      String contentId,
      int mask,
      DefaultConstructorMarker marker
   ) {
      // Bits 2, 8, 16 and 32 replace contentAuthority with 0, id with -1, and the two string ids
      // with an empty string. Bits 1 and 4 have no default here, so mimeType and filePath pass
      // through as given, and the delegated constructor still rejects null for them.
      this(
         mimeType,
         (mask & 2) != 0 ? 0 : contentAuthority,
         filePath,
         (mask & 8) != 0 ? -1L : id,
         (mask & 16) != 0 ? "" : encryptedSongId,
         (mask & 32) != 0 ? "" : contentId
      );
   }

   /**
    * Holds the static factory reached through TrackPropertyEntity.Companion. The marker
    * constructor only delegates to the no-argument one.
    */
   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      @NotNull
      public final TrackPropertyEntity fromTrackProperty(@NotNull ContentItem trackProperty) {
         // Each reference field read from trackProperty is checked with
         // checkNotNullExpressionValue. A ContentItem with a null mime type, file path, encrypted
         // song id or content id therefore throws before any entity is built. numericId becomes
         // id.
         Intrinsics.checkNotNullParameter(trackProperty, "trackProperty");
         MimeTypeEntity.Companion companion = MimeTypeEntity.Companion;
         MimeType mimeType = trackProperty.mimeType;
         Intrinsics.checkNotNullExpressionValue(mimeType, "mimeType");
         MimeTypeEntity mimeEntity = companion.fromMimeType(mimeType);
         int contentAuthority = trackProperty.contentAuthority;
         FilePathEntity.Companion filePathCompanion = FilePathEntity.Companion;
         FilePath filePath = trackProperty.filePath;
         Intrinsics.checkNotNullExpressionValue(filePath, "filePath");
         FilePathEntity filePathEntity = filePathCompanion.fromFilePath(filePath);
         long localId = trackProperty.numericId;
         String encryptedSongId = trackProperty.encryptedSongId;
         Intrinsics.checkNotNullExpressionValue(encryptedSongId, "encryptedSongId");
         String contentId = trackProperty.contentId;
         Intrinsics.checkNotNullExpressionValue(contentId, "contentId");
         return new TrackPropertyEntity(mimeEntity, contentAuthority, filePathEntity, localId, encryptedSongId, contentId);
      }

      public Companion() {
      }
   }
}
