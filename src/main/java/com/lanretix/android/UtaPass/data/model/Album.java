/*
 * Mutable, serializable album record holding its artist, counts, cover and dates. clone makes a
 * deep copy of the artist and both dates, so a copy can be edited without changing the source.
 * equals and hashCode use the same nine fields, so equal albums get equal hash codes. An album
 * whose name is empty counts as unknown.
 */
package com.lanretix.android.UtaPass.data.model;

import com.lanretix.android.UtaPass.common.util.TextUtil;

import java.io.Serializable;
import java.util.Date;

public class Album implements Cloneable, Serializable {
    public String id;

    public String name;

    public String kanaName;

    public String cover;

    /** 楽曲数 **/
    public int trackCount;

    public long totalDuration;

    public Date addedDate;

    public Date lastPlayedDate;

    public Artist artist;

    /**
     * Starts with an empty Artist so that toString and reads through artist do not hit null on a
     * freshly built album.
     */
    public Album() {
        artist = new Artist();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        Album copy = null;
        try {
            // super.clone copies every field shallowly. artist and the two mutable Dates are then
            // replaced with their own copies, so changes to the copy do not reach this album.
            copy = (Album) super.clone();
            copy.artist = (artist != null) ? (Artist) artist.clone() : null;
            copy.addedDate = (addedDate != null) ? (Date) addedDate.clone() : null;
            copy.lastPlayedDate = (lastPlayedDate != null) ? (Date) lastPlayedDate.clone() : null;
        } catch (CloneNotSupportedException e) {
            // Album is Cloneable, so super.clone does not throw here. If the catch were reached,
            // copy would still be null and null would be returned.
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

        Album album = (Album) o;

        // The primitive fields are compared first, so a mismatch returns before any object
        // comparison. For every object field, null equals only null.
        if (trackCount != album.trackCount) {
            return false;
        }

        if (totalDuration != album.totalDuration) {
            return false;
        }

        if (id != null ? !id.equals(album.id) : album.id != null) {
            return false;
        }

        if (name != null ? !name.equals(album.name) : album.name != null) {
            return false;
        }

        if (kanaName != null ? !kanaName.equals(album.kanaName) : album.kanaName != null) {
            return false;
        }

        if (artist != null ? !artist.equals(album.artist) : album.artist != null) {
            return false;
        }
        if (cover != null ? !cover.equals(album.cover) : album.cover != null) {
            return false;
        }
        if (addedDate != null ? !addedDate.equals(album.addedDate) : album.addedDate != null) {
            return false;
        }

        return lastPlayedDate != null ? lastPlayedDate.equals(album.lastPlayedDate) : album.lastPlayedDate == null;
    }

    @Override
    public int hashCode() {
        // Standard multiply-by-31 combination over the same fields that equals checks. A null
        // field contributes 0.
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (kanaName != null ? kanaName.hashCode() : 0);
        result = 31 * result + (artist != null ? artist.hashCode() : 0);
        result = 31 * result + (cover != null ? cover.hashCode() : 0);
        result = 31 * result + (addedDate != null ? addedDate.hashCode() : 0);
        result = 31 * result + (lastPlayedDate != null ? lastPlayedDate.hashCode() : 0);
        result = 31 * result + trackCount;
        // Folds the 64-bit duration into 32 bits by XOR of its two halves. For example,
        // 0x100000002 gives 0x100000003, and the int cast keeps 3.
        result = 31 * result + (int) (totalDuration ^ (totalDuration >>> 32));
        return result;
    }

    /**
     * Looks only at name through TextUtil.isEmpty. Id, artist and the other fields do not affect
     * the result.
     */
    public boolean isUnknown(){
        return TextUtil.isEmpty(name);
    }

    @Override
    public String toString() {
        // Leaves out the counts, duration and dates. Throws if artist has been set to null.
        return "Album"
                + "[" + id + "]"
                + " name: " + name
                + ", kanaName: " + kanaName
                + ", " + artist.toString()
                + ", cover: " + cover;
    }

}
