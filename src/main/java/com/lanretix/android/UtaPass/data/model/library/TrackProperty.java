/*
 * Identifies one playable track by mime type, content authority, file path and up to three ids.
 * Equality picks which id to compare from the authority and which ids are set. The is* helpers
 * classify the track with exact authority matches or mime-type bits.
 */
package com.lanretix.android.UtaPass.data.model.library;

import androidx.annotation.NonNull;

import com.lanretix.android.UtaPass.data.extensions.ContentAuthorityExt;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.scanner.FilePath;

import java.io.Serializable;

public class TrackProperty implements Serializable {
    /**
     * Sentinel for an unset numeric id; equals ignores the id when either side holds it.
     */
    public static final long NO_ID = -1;
    /**
     * Empty strings mark unset string ids. Null is also treated as unset in equals.
     */
    public static final String NO_CONTENT_ID = "";
    public static final String NO_ENCRYPTED_SONG_ID = "";

    @NonNull
    public MimeType mimeType;
    public int contentAuthority;
    @NonNull
    public FilePath filePath;
    public long id;
    public String encryptedSongId;
    public String contentId;

    public TrackProperty(@NonNull MimeType mimeType, int contentAuthority, @NonNull FilePath filePath, long id, String encryptedSongId, String contentId) {
        this.mimeType = mimeType;
        this.contentAuthority = contentAuthority;
        this.filePath = filePath;
        this.id = id;
        this.encryptedSongId = encryptedSongId;
        this.contentId = contentId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TrackProperty that = (TrackProperty) o;

        // Checked first, so equal objects always share an authority, which keeps the
        // authority-only hashCode consistent.
        if(contentAuthority != that.contentAuthority) return false;

        // Only single stream authorities take this branch; a combined value such as STREAM_ALL
        // does not match either.
        if(contentAuthority==ContentAuthority.NORMAL_STREAM
                || contentAuthority==ContentAuthority.SPP_ON_DEMAND_STREAM) {

            // The encrypted song id decides when both sides have a non-empty value. For example,
            // "a" and "a" are equal and "a" and "b" are not, with no further checks.
            if (encryptedSongId!=null && !NO_ENCRYPTED_SONG_ID.equals(encryptedSongId) &&
                    that.encryptedSongId!=null && !NO_ENCRYPTED_SONG_ID.equals(that.encryptedSongId)) {
                return encryptedSongId.equals(that.encryptedSongId);
            }
            // Reached when either encrypted id is missing. Two NORMAL_STREAM tracks with encrypted
            // ids "" and "a" but content ids "c1" and "c1" are equal here.
            if (contentId!=null && !NO_CONTENT_ID.equals(contentId) &&
                    that.contentId!=null && !NO_CONTENT_ID.equals(that.contentId)) {
                return contentId.equals(that.contentId);
            }
        }
        // Last resort for every authority: both numeric ids must be set and match.
        if(id!=NO_ID && that.id!=NO_ID) {
            return id==that.id;
        }
        // Two distinct objects with no usable shared id are never equal, even if every other field
        // matches.
        return false;
    }

    @Override
    public int hashCode() {
        // equals may match on any one identifier, so only the content authority is hashed.
        return contentAuthority;
    }

    public StreamAudio toStreamAudio() {
        StreamAudio streamAudio = new StreamAudio();
        streamAudio.property = this;
        return streamAudio;
    }

    public boolean isKDR() {
        // Needs both the DRM mime bit and exactly the KDDI authority.
        return mimeType.isDRM() && contentAuthority == ContentAuthority.KDDI;
    }

    public boolean isLismo() {
        return contentAuthority == ContentAuthority.LISMO;
    }

    public boolean isMyUta() {
        return contentAuthority == ContentAuthority.MY_UTA;
    }

    public boolean isPodcast() {
        return contentAuthority == ContentAuthority.PODCAST;
    }

    public boolean isLocalAd() {
        return contentAuthority == ContentAuthority.LOCAL_AD;
    }

    public boolean isRadio() {
        return contentAuthority == ContentAuthority.RADIO;
    }

    public boolean isHighTier() {
        return contentAuthority == ContentAuthority.HIGH_TIER;
    }

    /**
     * Exact matches against the five local flags, so a stored union such as LOCAL_ALL returns
     * false.
     */
    public boolean isLocal() {
        return contentAuthority == ContentAuthority.NONE
                || contentAuthority == ContentAuthority.LISMO
                || contentAuthority == ContentAuthority.KDDI
                || contentAuthority == ContentAuthority.MY_UTA
                || contentAuthority == ContentAuthority.HIGH_TIER;
    }

    public boolean isStream() {
        return ContentAuthorityExt.isStream(contentAuthority);
    }

    public boolean isSppOnDemand() {
        return contentAuthority == ContentAuthority.SPP_ON_DEMAND_STREAM;
    }

    public boolean isLismoDRM() {
        return mimeType.isDRM() && contentAuthority == ContentAuthority.LISMO;
    }

    public boolean isFlac() {
        return mimeType.isFlac();
    }

    public boolean isAudio() {
        return mimeType.isAudio();
    }
    public boolean isVideo() {
        return mimeType.isVideo();
    }
    /**
     * True for exactly HIGH_TIER or MY_UTA authority.
     */
    public boolean isAbovePremiumUser() {
        return isHighTier() || isMyUta();
    }
}
