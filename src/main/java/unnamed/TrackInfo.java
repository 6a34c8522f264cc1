/*
 * Mutable, serializable entry record: a key, a display name and a StateFlag status, play and skip
 * counts, ordering and visibility flags, an optional favorite, a note and labels, Artist and
 * Album2 metadata, and creation and update dates. equals and hashCode cover the same thirteen of
 * these fields, and clone gives a copy whose metadata and dates can change without touching the
 * original.
 */
package unnamed;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;
import java.util.List;
import com.lanretix.android.UtaPass.data.model.Artist;

public class TrackInfo implements Cloneable, Serializable {

    /**
     * Source-only annotation, so it is absent at run time; its constants are plain ints used by
     * status and the state checks.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StateFlag {

        int STATE_IDLE = 0;

        int STATE_ERROR = -1;

        int STATE_CANCELLED = -2;

        int STATE_DEFAULT = 1;

    }

    public int status = TrackInfo.StateFlag.STATE_DEFAULT;

    public String key = "";

    public String displayName;

    public ContentItem tag;

    public Artist primaryMeta = new Artist();

    public Album2 secondaryMeta = new Album2();

    public int playCount = 0;

    public int skipCount = 0;

    public int order = 0;

    public boolean hidden = false;

    public boolean locked = false;

    /**
     * Left null until set, so readers must allow null besides true and false.
     */
    public Boolean favorite = null;

    public String note = "";

    public List<String> labels;

    /**
     * The getClass comparison means a subclass instance never equals a plain TrackInfo; favorite,
     * note and labels are ignored, so records differing only there compare equal.
     */
    public boolean equals(Object that) {
        if (this == that) return true;
        if (that == null || getClass() != that.getClass()) return false;

        final TrackInfo TrackInfo = (TrackInfo) that;

        if (status != TrackInfo.status) return false;
        if (playCount != TrackInfo.playCount) return false;
        if (skipCount != TrackInfo.skipCount) return false;
        if (order != TrackInfo.order) return false;
        if (hidden != TrackInfo.hidden) return false;
        if (locked != TrackInfo.locked) return false;
        if (tag != null ? !tag.equals(TrackInfo.tag) : TrackInfo.tag != null) return false;
        if (key != null ? !key.equals(TrackInfo.key) : TrackInfo.key != null) return false;
        if (displayName != null ? !displayName.equals(TrackInfo.displayName) : TrackInfo.displayName != null)
            return false;
        if (primaryMeta != null ? !primaryMeta.equals(TrackInfo.primaryMeta) : TrackInfo.primaryMeta != null)
            return false;
        if (secondaryMeta != null ? !secondaryMeta.equals(TrackInfo.secondaryMeta) : TrackInfo.secondaryMeta != null)
            return false;
        if (createdDate != null ? !createdDate.equals(TrackInfo.createdDate) : TrackInfo.createdDate != null)
            return false;
        return updatedDate != null ? updatedDate.equals(TrackInfo.updatedDate) : TrackInfo.updatedDate == null;
    }

    /**
     * True for both -1 (error) and -2 (cancelled); isUnset below is true only for -1.
     */
    public boolean isErrorState() {
        return this.status == StateFlag.STATE_ERROR ||
                this.status == StateFlag.STATE_CANCELLED;
    }

    public boolean isUnset() {
        return this.status == StateFlag.STATE_ERROR;
    }

    /**
     * Uses exactly the thirteen fields that equals compares, so equal records hash alike; a field
     * added to one method must go into the other.
     */
    public int hashCode() {
        int result = tag != null ? tag.hashCode() : 0;
        result = 31 * result + status;
        result = 31 * result + (key != null ? key.hashCode() : 0);
        result = 31 * result + (displayName != null ? displayName.hashCode() : 0);
        result = 31 * result + (primaryMeta != null ? primaryMeta.hashCode() : 0);
        result = 31 * result + (secondaryMeta != null ? secondaryMeta.hashCode() : 0);
        result = 31 * result + playCount;
        result = 31 * result + skipCount;
        result = 31 * result + (createdDate != null ? createdDate.hashCode() : 0);
        result = 31 * result + (updatedDate != null ? updatedDate.hashCode() : 0);
        result = 31 * result + order;
        result = 31 * result + (hidden ? 1 : 0);
        result = 31 * result + (locked ? 1 : 0);
        return result;
    }

    /**
     * Dereferences both metas, which start non-null; for example, key k1, names A and B and play
     * count 3 give k1/A/B/3.
     */
    public String toString() {
        return this.key + '/' +
                this.primaryMeta.name + "/" +
                this.secondaryMeta.name + "/" + this.playCount;
    }

    public Date createdDate;

    public Date updatedDate;

    /**
     * <p> The {@link #tag} is shared with the copy, the metas and dates are copied.
     */
    public Object clone() {
        TrackInfo cloned = null;
        try {
            // super.clone copies every field shallowly, so the labels list is the same object in
            // both records until it is replaced.
            cloned = (TrackInfo) super.clone();
            cloned.tag = this.tag;
            cloned.primaryMeta = this.primaryMeta != null ? (Artist) this.primaryMeta.clone() : null;
            cloned.secondaryMeta = this.secondaryMeta != null ? (Album2) this.secondaryMeta.clone() : null;
            cloned.createdDate = this.createdDate != null ? (Date) this.createdDate.clone() : null;
            cloned.updatedDate = this.updatedDate != null ? (Date) this.updatedDate.clone() : null;
        } catch (CloneNotSupportedException e) {
            // Cannot fire while the class implements Cloneable; if it did, null would be returned.
            e.printStackTrace();
        }
        return cloned;
    }

}
