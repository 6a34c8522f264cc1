/*
 * Holds a media type as a bit-flag code plus an optional text form. The is* checks test code bits
 * only, while equals and hashCode use both fields.
 */
package com.lanretix.android.UtaPass.data.model.library;

import java.io.Serializable;

public class MimeType implements Cloneable, Serializable {
    public static final int AUDIO = 0x00000001;
    public static final int VIDEO = 0x00000010;
    public static final int DRM =   0x00001000;
    public static final int FLAC =   0x00000100;

    public int mimeTypeCode;
    public String mimeTypeString;

    public MimeType() {}

    public MimeType(int mimeTypeCode) {
        this.mimeTypeCode = mimeTypeCode;
    }

    public MimeType(int mimeTypeCode, String mimeTypeString) {
        this.mimeTypeCode = mimeTypeCode;
        this.mimeTypeString = mimeTypeString;
    }

    @Override
    public Object clone() {
        try {
            return (MimeType) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        MimeType mimeType = (MimeType) o;

        // Two instances with the same code but different strings are unequal, and a null string
        // equals only another null string.
        if (mimeTypeCode != mimeType.mimeTypeCode) return false;
        return mimeTypeString != null ? mimeTypeString.equals(mimeType.mimeTypeString) : mimeType.mimeTypeString == null;

    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, keeping the two consistent.
        int result = mimeTypeCode;
        result = 31 * result + (mimeTypeString != null ? mimeTypeString.hashCode() : 0);
        return result;
    }

    public boolean isAudio() {
        return is(mimeTypeCode, AUDIO);
    }

    public boolean isVideo() {
        return is(mimeTypeCode, VIDEO);
    }

    public boolean isDRM() {
        return is(mimeTypeCode, DRM);
    }

    public boolean isFlac() {
        return is(mimeTypeCode, FLAC);
    }

    /**
     * True only when every bit of type is set in code. For example, code 0x1101 (AUDIO|FLAC|DRM)
     * passes for FLAC but fails for VIDEO. A type of 0 always passes.
     */
    public static boolean is(int code, int type) {
        if ((code & type) == type) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        return "MimeType{" +
                "mimeTypeCode=" + mimeTypeCode +
                ", mimeTypeString='" + mimeTypeString + '\'' +
                '}';
    }
}
