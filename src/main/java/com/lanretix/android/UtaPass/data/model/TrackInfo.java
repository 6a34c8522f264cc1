/*
 * Base track model that holds metadata as public mutable fields: name, artist, album, number,
 * duration, dates, play count, like flags, auth status and license key. clone gives the copy its
 * own artist, album and dates but shares property. equals and hashCode agree on a fixed subset of
 * fields, and the two auth helpers classify authStatus.
 */
package com.lanretix.android.UtaPass.data.model;

import com.lanretix.android.UtaPass.data.model.library.TrackProperty;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;
import java.util.List;

public class TrackInfo implements Cloneable, Serializable
{
    /**
     * Source-retention grouping of the int auth codes; authStatus defaults to AUTHORIZED. The two
     * negative codes are the ones isAuthStatusInvalid treats as invalid.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AuthStatus
    {
        int UNAUTHORIZED    = -1;
        int AUTHORIZED      = 1;
        int LICENCE_EXPIRED = -2;
        int NONE            = 0;
    }

    public TrackProperty property;
    public int           authStatus = AuthStatus.AUTHORIZED;
    public String        trackName  = "";
    public String                    trackKanaName;
    /**
     * artist and album start as fresh objects, and toString dereferences both, so they must be
     * non-null when it is called.
     */
    public Artist                    artist     = new Artist();
    public Album                     album      = new Album();
    public int                       trackNumber = 0;
    public int        duration    = 0;
    public Date       addedDate;
    public Date       lastPlayedDate;
    public int        playTimes = 0;
    public boolean    isLike    = false;
    public boolean    isDislike = false;
    public List<String> availableServices;
    /**
     * Boxed, so besides true and false it can be null, which is its default; unboxing it while
     * null throws NullPointerException.
     */
    public Boolean    isNeedAccumulatedPlayedTimeForAD = null;

    public String licenseKey = "";

    @Override
    public Object clone()
    {
        // Makes a shallow copy through Object.clone, then gives the copy artist, album, addedDate
        // and lastPlayedDate from their own clone calls, so changing those in the copy does not
        // touch the original. If CloneNotSupportedException is thrown, it prints the stack trace
        // and returns null.
        TrackInfo item = null;

        try
        {
            item = (TrackInfo) super.clone();
            // Keeps the same TrackProperty instance in the copy rather than cloning it.
            item.property = property;
            item.artist = this.artist != null ? (Artist) this.artist.clone() : null;
            item.album = this.album != null ? (Album) this.album.clone() : null;
            item.addedDate = this.addedDate != null ? (Date) this.addedDate.clone() : null;
            item.lastPlayedDate = this.lastPlayedDate != null ? (Date) this.lastPlayedDate.clone() : null;
        } catch (CloneNotSupportedException e)
        {
            e.printStackTrace();
        }

        return item;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TrackInfo item = (TrackInfo) o;

        // Compares auth status, number, duration, play count, like flags, property, both names,
        // artist, album and both dates; availableServices, isNeedAccumulatedPlayedTimeForAD and
        // licenseKey are ignored.
        if (authStatus != item.authStatus) return false;
        if (trackNumber != item.trackNumber) return false;
        if (duration != item.duration) return false;
        if (playTimes != item.playTimes) return false;
        if (isLike != item.isLike) return false;
        if (isDislike != item.isDislike) return false;
        if (property != null ? !property.equals(item.property) : item.property != null)
            return false;
        if (trackName != null ? !trackName.equals(item.trackName) : item.trackName != null)
            return false;
        if (trackKanaName != null ?
            !trackKanaName.equals(item.trackKanaName) :
            item.trackKanaName != null) {
            return false;
        }
        if (artist != null ? !artist.equals(item.artist) : item.artist != null) return false;
        if (album != null ? !album.equals(item.album) : item.album != null) return false;
        if (addedDate != null ? !addedDate.equals(item.addedDate) : item.addedDate != null)
            return false;
        return lastPlayedDate != null ? lastPlayedDate.equals(item.lastPlayedDate) : item.lastPlayedDate == null;
    }

    @Override
    public int hashCode()
    {
        // Combines the same fields that equals checks, using the 31 multiplier, so equal tracks
        // hash equally.
        int result = property != null ? property.hashCode() : 0;
        result = 31 * result + authStatus;
        result = 31 * result + (trackName != null ? trackName.hashCode() : 0);
        result = 31 * result + (trackKanaName != null ? trackKanaName.hashCode() : 0);
        result = 31 * result + (artist != null ? artist.hashCode() : 0);
        result = 31 * result + (album != null ? album.hashCode() : 0);
        result = 31 * result + trackNumber;
        result = 31 * result + duration;
        result = 31 * result + (addedDate != null ? addedDate.hashCode() : 0);
        result = 31 * result + (lastPlayedDate != null ? lastPlayedDate.hashCode() : 0);
        result = 31 * result + playTimes;
        result = 31 * result + (isLike ? 1 : 0);
        result = 31 * result + (isDislike ? 1 : 0);
        return result;
    }

    /**
     * True for UNAUTHORIZED (-1) or LICENCE_EXPIRED (-2); NONE (0) and AUTHORIZED (1) both count
     * as valid.
     */
    public boolean isAuthStatusInvalid() { return authStatus == AuthStatus.UNAUTHORIZED || authStatus == AuthStatus.LICENCE_EXPIRED; }

    /**
     * Unlike isAuthStatusInvalid, this returns false for LICENCE_EXPIRED.
     */
    public boolean isUnAuthStatus() { return authStatus == AuthStatus.UNAUTHORIZED; }

    @Override
    public String toString()
    {
        // Produces name/artist/album/number, for example "Song/Singer/Record/3"; a null trackName
        // or name is printed as "null".
        StringBuilder builder = new StringBuilder();
        builder.append(trackName).append("/")
               .append(artist.name).append("/")
               .append(album.name).append("/")
               .append(trackNumber);
        return builder.toString();
    }
}
