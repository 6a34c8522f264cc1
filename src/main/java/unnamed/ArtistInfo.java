/*
 * Holds one artist's catalogue record as mutable public fields, with value semantics supplied by
 * clone, equals and hashCode. clone deep-copies the two Date fields, so dates on the copy can be
 * changed without touching the original, while the strings are shared. equals and hashCode cover
 * the same nine fields and both leave out visible, so two records that differ only in visibility
 * compare equal and hash alike.
 */
package unnamed;

import java.io.Serializable;
import java.util.Date;

public class ArtistInfo  implements Cloneable, Serializable {

  public String artistId;
  public String name;
  public String kanaName;
  public int albumCount;
  public int trackCount;
  public Date createdDate;
  public Date updatedDate;

  public String avatar;
  public boolean visible;

  /**
   * Compared and hashed like the other fields, so two records whose syncTime differs are never
   * equal.
   */
  public long syncTime;

  public boolean hasName() {
    return StringUtils2.isNullOrEmpty(name);
  }

  @Override
  public Object clone() {
    // Starts as null so that, if super.clone() fails, the stack trace is printed and null is
    // returned instead of an exception reaching the caller.
    ArtistInfo artist = null;
    try {
      artist = (ArtistInfo) super.clone();
      // Date is mutable, so each date is cloned; a null date stays null on the copy.
      artist.createdDate = createdDate != null ? (Date) createdDate.clone() : null;
      artist.updatedDate = updatedDate != null ? (Date) updatedDate.clone() : null;
    } catch (CloneNotSupportedException e) {
      e.printStackTrace();
    }
    return artist;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    ArtistInfo artist = (ArtistInfo) o;

    if (albumCount != artist.albumCount) return false;
    if (trackCount != artist.trackCount) return false;
    if (syncTime != artist.syncTime) return false;
    if (artistId != null ? !artistId.equals(artist.artistId) : artist.artistId != null) {
      return false;
    }
    if (name != null ? !name.equals(artist.name) : artist.name != null) {
      return false;
    }
    if (kanaName != null ? !kanaName.equals(artist.kanaName) : artist.kanaName != null) {
      return false;
    }
    if (createdDate != null ? !createdDate.equals(artist.createdDate)
        : artist.createdDate != null) {
      return false;
    }
    if (updatedDate != null ? !updatedDate.equals(artist.updatedDate)
        : artist.updatedDate != null) {
      return false;
    }
    return avatar != null ? avatar.equals(artist.avatar) : artist.avatar == null;

  }

  @Override
  public int hashCode() {
    int result = artistId != null ? artistId.hashCode() : 0;
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (kanaName != null ? kanaName.hashCode() : 0);
    result = 31 * result + (createdDate != null ? createdDate.hashCode() : 0);
    result = 31 * result + (updatedDate != null ? updatedDate.hashCode() : 0);
    result = 31 * result + albumCount;
    result = 31 * result + trackCount;
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    // Folds the 64-bit syncTime into an int by XOR of its high and low 32-bit halves, the same
    // scheme Long.hashCode uses.
    result = 31 * result + (int) (syncTime ^ (syncTime >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // Leaves out the dates, visible and syncTime, so two records that print alike may still be
    // unequal.
    return "Artist[" + artistId + "] name: " + name + ", kanaName: " + kanaName +
        ", albumCount: " + albumCount + ", trackCount: " + trackCount + ", avatar: " + avatar;
  }
}
