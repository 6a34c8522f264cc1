/*
 * Holds one album's data in public fields and supports copying, comparison and hashing. clone
 * makes a shallow copy and then gives the copy its own extras object and Date instances, so
 * changing them on one album does not affect the other. equals and hashCode use the same nine
 * fields, so albums that compare equal also hash equally.
 */
package unnamed;

import java.io.Serializable;
import java.util.Date;
import com.lanretix.android.UtaPass.data.model.Artist;

public class Album2 implements Cloneable, Serializable {
    public String albumId;
    public String name;
    public String kanaName;
    /**
     * Starts as a new Artist instead of null; clone, equals and hashCode still accept a null value
     * here.
     */
    public Artist extras = new Artist();
    public String coverUrl;
    public Date createdDate;
    public Date updatedDate;
    public int sequence;
    public long version;

    @Override
    public Object clone() throws CloneNotSupportedException {
        Album2 album = null;

        try {
            // Object.clone copies every field by reference. Sharing the strings is fine because
            // they are immutable, but the mutable objects are replaced on the next lines. A null
            // extras or date stays null in the copy.
            album = (Album2) super.clone();
            album.extras = this.extras != null ? (Artist) this.extras.clone() : null;
            album.createdDate = this.createdDate != null ? (Date) this.createdDate.clone() : null;
            album.updatedDate = this.updatedDate != null ? (Date) this.updatedDate.clone() : null;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return album;
    }

    public boolean hasName() {
        return StringUtils2.isNullOrEmpty(this.name);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            Album2 album = (Album2) o;
            // The primitive fields are checked first, so a sequence or version mismatch returns
            // false before any object comparison.
            if (this.sequence != album.sequence) {
                return false;
            } else if (this.version != album.version) {
                return false;
            } else {
                // Each labeled block compares one nullable field. Breaking out means the field
                // matched, either because both values are null or because equals holds; falling
                // through to return false means it differed. For example, a null albumId matches
                // only a null albumId.
                checkAlbumId:
                {
                    if (this.albumId != null) {
                        if (this.albumId.equals(album.albumId)) {
                            break checkAlbumId;
                        }
                    } else if (album.albumId == null) {
                        break checkAlbumId;
                    }

                    return false;
                }

                checkName:
                {
                    if (this.name != null) {
                        if (this.name.equals(album.name)) {
                            break checkName;
                        }
                    } else if (album.name == null) {
                        break checkName;
                    }

                    return false;
                }

                checkKanaName:
                {
                    if (this.kanaName != null) {
                        if (this.kanaName.equals(album.kanaName)) {
                            break checkKanaName;
                        }
                    } else if (album.kanaName == null) {
                        break checkKanaName;
                    }

                    return false;
                }

                checkExtras:
                {
                    if (this.extras != null) {
                        if (this.extras.equals(album.extras)) {
                            break checkExtras;
                        }
                    } else if (album.extras == null) {
                        break checkExtras;
                    }

                    return false;
                }

                if (this.coverUrl != null) {
                    if (!this.coverUrl.equals(album.coverUrl)) {
                        return false;
                    }
                } else if (album.coverUrl != null) {
                    return false;
                }

                if (this.createdDate != null) {
                    if (!this.createdDate.equals(album.createdDate)) {
                        return false;
                    }
                } else if (album.createdDate != null) {
                    return false;
                }

                if (this.updatedDate != null) {
                    return this.updatedDate.equals(album.updatedDate);
                } else {
                    return album.updatedDate == null;
                }
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Combines the same fields that equals uses, counting null as 0 and multiplying the
        // running total by 31 at each step. For example, with every reference field null, sequence
        // 2 and version 0, the result stays 0 through the seven reference steps, becomes 2 after
        // sequence and becomes 62 after version.
        int result = this.albumId != null ? this.albumId.hashCode() : 0;
        result = 31 * result + (this.name != null ? this.name.hashCode() : 0);
        result = 31 * result + (this.kanaName != null ? this.kanaName.hashCode() : 0);
        result = 31 * result + (this.extras != null ? this.extras.hashCode() : 0);
        result = 31 * result + (this.coverUrl != null ? this.coverUrl.hashCode() : 0);
        result = 31 * result + (this.createdDate != null ? this.createdDate.hashCode() : 0);
        result = 31 * result + (this.updatedDate != null ? this.updatedDate.hashCode() : 0);
        result = 31 * result + this.sequence;
        // Folds the long into an int by XORing its high 32 bits onto its low 32 bits; the unsigned
        // shift keeps the sign bit from spreading.
        result = 31 * result + (int) (this.version ^ this.version >>> 32);
        return result;
    }

    @Override
    public String toString() {
        // Leaves out the dates, sequence and version, so albums that differ only in those fields
        // print the same text.
        return "Album[" +
                this.albumId +
                "]" +
                " name: " +
                this.name +
                ", kanaName: " +
                this.kanaName +
                ", " +
                this.extras.toString() +
                ", cover: " +
                this.coverUrl;
    }
}
