/*
 * Mutable, serializable artist record holding counts, an avatar and dates. clone copies both dates
 * so a copy can change on its own. equals and hashCode use the same nine fields and leave
 * isVariousArtists out of both, so two artists that differ only in that flag are equal. An artist
 * whose name is empty counts as unknown.
 */
package com.lanretix.android.UtaPass.data.model;

import com.lanretix.android.UtaPass.common.util.TextUtil;

import java.io.Serializable;
import java.util.Date;

public class Artist implements Cloneable, Serializable {
    public String id;

    public String name;

    public String kanaName;

    public int albumCount;

    public int trackCount;

    public String avatar;

    public long totalDuration;

    public Date addedDate;

    public Date lastPlayedDate;

    public boolean isVariousArtists;

    @Override
    public Object clone() {
        Artist copy = null;
        try {
            copy = (Artist) super.clone();
            copy.addedDate = (addedDate != null) ? (Date) addedDate.clone() : null;
            copy.lastPlayedDate = (lastPlayedDate != null) ? (Date) lastPlayedDate.clone() : null;
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        Artist artist = (Artist) o;

        // The int and long fields are checked before the objects, so a mismatch exits early. For
        // every object field, null equals only null.
        if (albumCount != artist.albumCount) {
            return false;
        }

        if (trackCount != artist.trackCount) {
            return false;
        }

        if (totalDuration != artist.totalDuration) {
            return false;
        }

        if (id != null ? !id.equals(artist.id) : artist.id != null) {
            return false;
        }

        if (name != null ? !name.equals(artist.name) : artist.name != null) {
            return false;
        }

        if (kanaName != null ? !kanaName.equals(artist.kanaName) : artist.kanaName != null) {
            return false;
        }

        if (addedDate != null ? !addedDate.equals(artist.addedDate) : artist.addedDate != null) {
            return false;
        }

        if (lastPlayedDate != null ? !lastPlayedDate.equals(artist.lastPlayedDate) : artist.lastPlayedDate != null) {
            return false;
        }
        return avatar != null ? avatar.equals(artist.avatar) : artist.avatar == null;
    }

    @Override
    public int hashCode() {
        // Combines the nine compared fields with multiplier 31. A null field contributes 0.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (kanaName != null ? kanaName.hashCode() : 0);
        result = 31 * result + (addedDate != null ? addedDate.hashCode() : 0);
        result = 31 * result + (lastPlayedDate != null ? lastPlayedDate.hashCode() : 0);
        result = 31 * result + albumCount;
        result = 31 * result + trackCount;
        result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
        // XOR of the high and low halves of the duration. For example, 5 stays 5 because its high
        // half is 0.
        result = 31 * result + (int) (totalDuration ^ (totalDuration >>> 32));
        return result;
    }

    /**
     * Looks only at name through TextUtil.isEmpty.
     */
    public boolean isUnknown() {
        return TextUtil.isEmpty(name);
    }

    @Override
    public String toString() {
        // Leaves out the dates, the duration and the various-artists flag.
        return "Artist"
                + "[" + id + "]"
                + " name: " + name
                + ", kanaName: " + kanaName
                + ", albumCount: " + albumCount
                + ", trackCount: " + trackCount
                + ", avatar: " + avatar;
    }

}
