/*
 * Adds two media ids to VideoInfo and includes them in equals and hashCode after the superclass's
 * own check.
 */
package com.lanretix.android.UtaPass.data.model;

public class LocalVideo extends VideoInfo {
    private static final long serialVersionUID = -4933749180252907623L;

    public String mmid;

    public String nonDRMMmid;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LocalVideo)) return false;
        if (!super.equals(o)) return false;
        LocalVideo that = (LocalVideo) o;
        // Both ids use the null-safe pattern: two nulls match, and null against non-null does not.
        if (mmid != null ? !mmid.equals(that.mmid) : that.mmid != null) return false;
        return nonDRMMmid != null ? nonDRMMmid.equals(that.nonDRMMmid) : that.nonDRMMmid == null;
    }

    @Override
    public int hashCode() {
        // Chaining from super.hashCode keeps objects that are equal under equals on the same hash.
        int result = super.hashCode();
        result = 31 * result + (mmid != null ? mmid.hashCode() : 0);
        result = 31 * result + (nonDRMMmid != null ? nonDRMMmid.hashCode() : 0);
        return result;
    }
}
