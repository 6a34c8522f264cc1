/*
 * Immutable value giving the positions and sizes of a motion photo's photo and video parts plus
 * the photo's presentation timestamp, usable as a metadata entry. equals and hashCode cover all
 * five long fields, so instances built from the same numbers are equal and hash alike. toString
 * prints all five in declaration order.
 */
package unnamed;

import androidx.media3.common.util.UnstableApi;
import androidx.annotation.Nullable;

/**
 * Metadata for a motion photo.
 */
@UnstableApi
public final class MotionPhotoMetadata implements MetadataEntries.MetadataEntry {

  public final long photoStartPosition;

  public final long photoSize;

  public final long photoPresentationTimestampUs;

  public final long videoStartPosition;

  public final long videoSize;

  public MotionPhotoMetadata(
      long photoStartPosition,
      long photoSize,
      long photoPresentationTimestampUs,
      long videoStartPosition,
      long videoSize) {
    this.photoStartPosition = photoStartPosition;
    this.photoSize = photoSize;
    this.photoPresentationTimestampUs = photoPresentationTimestampUs;
    this.videoStartPosition = videoStartPosition;
    this.videoSize = videoSize;
  }

  @Override
  public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    // Uses getClass rather than instanceof, so only exact MotionPhotoMetadata instances can
    // compare equal.
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    MotionPhotoMetadata other = (MotionPhotoMetadata) obj;
    return photoStartPosition == other.photoStartPosition
        && photoSize == other.photoSize
        && photoPresentationTimestampUs == other.photoPresentationTimestampUs
        && videoStartPosition == other.videoStartPosition
        && videoSize == other.videoSize;
  }

  @Override
  public int hashCode() {
    // Seeds with 17 and folds in each field's Longs.hashCode value with multiplier 31, in the same
    // field order that equals compares. Equal objects therefore always get equal hashes.
    int result = 17;
    result = 31 * result + Longs.hashCode(photoStartPosition);
    result = 31 * result + Longs.hashCode(photoSize);
    result = 31 * result + Longs.hashCode(photoPresentationTimestampUs);
    result = 31 * result + Longs.hashCode(videoStartPosition);
    result = 31 * result + Longs.hashCode(videoSize);
    return result;
  }

  @Override
  public String toString() {
    return "Motion photo metadata: photoStartPosition="
        + photoStartPosition
        + ", photoSize="
        + photoSize
        + ", photoPresentationTimestampUs="
        + photoPresentationTimestampUs
        + ", videoStartPosition="
        + videoStartPosition
        + ", videoSize="
        + videoSize;
  }
}
