/*
 * Extends AudioInfo with two media ids and two hi-res format values. equals and hashCode fold all
 * four in on top of the superclass's own comparison.
 */
package com.lanretix.android.UtaPass.data.model;

public class LocalAudio extends AudioInfo {

    private static final long serialVersionUID = 8980676865829457310L;

    public String mmid;

    public String nonDRMMmid;

    public int hiResBitsPerSample;
    public int hiResSampleRate;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test, unlike a getClass check, lets a subclass instance through to the
        // field-by-field comparison.
        if (!(o instanceof LocalAudio)) return false;
        // Superclass fields are compared first, so two objects whose local fields match still
        // differ if their AudioInfo parts differ.
        if(!super.equals(o)) return false;
        LocalAudio that = (LocalAudio) o;

        if (hiResBitsPerSample != that.hiResBitsPerSample) return false;
        if (hiResSampleRate != that.hiResSampleRate) return false;
        if(mmid != null ? !mmid.equals(that.mmid) : that.mmid != null) return false;
        return nonDRMMmid != null ? nonDRMMmid.equals(that.nonDRMMmid) : that.nonDRMMmid == null;
    }

    @Override
    public int hashCode() {
        // Seeds the hash from super.hashCode, so hashing covers the same fields that equals
        // checks.
        int result = super.hashCode();
        result = 31 * result + (mmid != null ? mmid.hashCode() : 0);
        result = 31 * result + (nonDRMMmid != null ? nonDRMMmid.hashCode() : 0);
        result = 31 * result + hiResBitsPerSample;
        result = 31 * result + hiResSampleRate;
        return result;
    }
}
