/*
 * Reads metadata from local media files through Android's MediaMetadataRetriever and
 * MediaExtractor and packs it into two value classes: MediaFileInfo for a whole file and
 * MediaTrackInfo for each track. Both readers accept a null or empty path and then return null or
 * an empty list. They log failures through KKDebug instead of throwing, and they release their
 * retriever or extractor in a finally block. getMediaFileInfo adds the on-disk size from
 * getFileSize. Negative numbers mark values that could not be read. The class keeps no mutable
 * state and is reached through the shared INSTANCE.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.unit.BuildVersionKt;

/**
 * Utilities for reading media file metadata and track information
 */
public final class MediaFileUtils {
    @NonNull
    public static final String TAG = "MediaFileUtils";

    /**
     * Gets file size in bytes
     * Returns:
     * - file size on success
     * - -1 on error
     * - -2 if file doesn't exist
     * - -3 if path is not a file
     */
    public final long getFileSize(String path) {
        try {
            // A null path becomes an empty File, which does not exist, so null yields -2 instead
            // of an exception.
            File file = new File(path != null ? path : "");
            if (!file.exists()) {
                return -2L;
            }
            if (!file.isFile()) {
                return -3L;
            }
            return file.length();
        } catch (Exception e) {
            // Reached when the file checks throw, for example a SecurityException; the path and
            // cause are logged before -1 is returned.
            KKDebug.e(TAG, "Failed to get file size for path: " + path + ", cause: " + e);
            return -1L;
        }
    }

    /**
     * Immutable snapshot of one file's metadata. sampleRate, bitRate, bitsPerSample and duration
     * hold -1 when getMediaFileInfo could not read them, and fileSize carries getFileSize's result
     * codes.
     */
    public static final class MediaFileInfo {
        @Nullable
        public final String mimeType;
        public final int sampleRate;
        public final int bitRate;
        public final int bitsPerSample;
        public final long duration;
        public final long fileSize;

        public MediaFileInfo(@Nullable String mimeType, int sampleRate, int bitRate, int bitsPerSample, long duration, long fileSize) {
            this.mimeType = mimeType;
            this.sampleRate = sampleRate;
            this.bitRate = bitRate;
            this.bitsPerSample = bitsPerSample;
            this.duration = duration;
            this.fileSize = fileSize;
        }

        /**
         * Copies the object with some fields replaced. Each set bit in mask keeps the original's
         * field instead of the argument, from bit 0x1 for mimeType up to 0x20 for fileSize. For
         * example, mask 0x21 keeps mimeType and fileSize and takes the other four values from n,
         * n2, n3 and l. The trailing object parameter is not read.
         */
        public static MediaFileInfo copy$default(MediaFileInfo mediaFileInfo, String string, int n, int n2, int n3, long l, long l2, int mask, Object object) {
            return mediaFileInfo.copy((mask & 1) != 0 ? mediaFileInfo.mimeType : string,
                    (mask & 2) != 0 ? mediaFileInfo.sampleRate : n,
                    (mask & 4) != 0 ? mediaFileInfo.bitRate : n2,
                    (mask & 8) != 0 ? mediaFileInfo.bitsPerSample : n3,
                    (mask & 0x10) != 0 ? mediaFileInfo.duration : l,
                    (mask & 0x20) != 0 ? mediaFileInfo.fileSize : l2);
        }

        /**
         * The componentN getters return the fields in constructor order, for positional access.
         */
        @Nullable public final String component1() { return mimeType; }
        public final int component2() { return sampleRate; }
        public final int component3() { return bitRate; }
        public final int component4() { return bitsPerSample; }
        public final long component5() { return duration; }
        public final long component6() { return fileSize; }

        @NonNull
        public final MediaFileInfo copy(@Nullable String mimeType, int sampleRate, int bitRate, int bitsPerSample, long duration, long fileSize) {
            return new MediaFileInfo(mimeType, sampleRate, bitRate, bitsPerSample, duration, fileSize);
        }

        @Nullable public final String getMimeType() { return mimeType; }
        public final int getSampleRate() { return sampleRate; }
        public final int getBitRate() { return bitRate; }
        public final int getBitsPerSample() { return bitsPerSample; }
        public final long getDuration() { return duration; }
        public final long getFileSize() { return fileSize; }

        @NonNull
        public String toString() {
            return "MediaFileInfo(mimeType=" + this.mimeType + ", sampleRate=" + this.sampleRate + ", bitRate=" + this.bitRate + ", bitsPerSample=" + this.bitsPerSample + ", duration=" + this.duration + ", fileSize=" + this.fileSize + ")";
        }

        public int hashCode() {
            String string2 = this.mimeType;
            // Folds each field into a running value multiplied by 31, in constructor order. A null
            // mimeType adds 0 and the long fields go through Long.hashCode, so objects that equals
            // treats as equal get the same hash.
            return (((((string2 == null ? 0 : string2.hashCode()) * 31 + this.sampleRate) * 31 + this.bitRate) * 31 + this.bitsPerSample) * 31 + Long.hashCode(this.duration)) * 31 + Long.hashCode(this.fileSize);
        }

        /**
         * Compares field by field in constructor order, with mimeType compared null-safely; the
         * first mismatch returns false.
         */
        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (!(object instanceof MediaFileInfo)) {
                    return false;
                }
                MediaFileInfo mediaFileInfo = (MediaFileInfo)object;
                if (!Intrinsics.areEqual(this.mimeType, mediaFileInfo.mimeType)) {
                    return false;
                }
                if (this.sampleRate != mediaFileInfo.sampleRate) {
                    return false;
                }
                if (this.bitRate != mediaFileInfo.bitRate) {
                    return false;
                }
                if (this.bitsPerSample != mediaFileInfo.bitsPerSample) {
                    return false;
                }
                if (this.duration != mediaFileInfo.duration) {
                    return false;
                }
                return this.fileSize == mediaFileInfo.fileSize;
            }
            return true;
        }
    }

    /**
     * One track as listed by getTrackInfos: its extractor index, its MIME string if any, and its
     * sample rate or -1.
     */
    public static final class MediaTrackInfo {
        public final int trackIndex;
        @Nullable
        public final String mimeType;
        public final int sampleRate;

        public MediaTrackInfo(int trackIndex, @Nullable String mimeType, int sampleRate) {
            this.trackIndex = trackIndex;
            this.mimeType = mimeType;
            this.sampleRate = sampleRate;
        }

        public final int component1() {
            return this.trackIndex;
        }

        @Nullable
        public final String component2() {
            return this.mimeType;
        }

        public final int component3() {
            return this.sampleRate;
        }

        public final int getTrackIndex() {
            return this.trackIndex;
        }

        @Nullable
        public final String getMimeType() {
            return this.mimeType;
        }

        public final int getSampleRate() {
            return this.sampleRate;
        }

        @NonNull
        public final MediaTrackInfo copy(int trackIndex, @Nullable String mimeType, int sampleRate) {
            return new MediaTrackInfo(trackIndex, mimeType, sampleRate);
        }

        /**
         * Uses the same mask scheme as MediaFileInfo.copy$default: bit 0x1 keeps trackIndex, 0x2
         * keeps mimeType and 0x4 keeps sampleRate. For example, mask 0x4 with n=2 gives a copy for
         * track 2 with the old sample rate.
         */
        public static MediaTrackInfo copy$default(MediaTrackInfo mediaTrackInfo, int n, String string, int n2, int n3, Object object) {
            if ((n3 & 1) != 0) {
                n = mediaTrackInfo.trackIndex;
            }
            if ((n3 & 2) != 0) {
                string = mediaTrackInfo.mimeType;
            }
            if ((n3 & 4) != 0) {
                n2 = mediaTrackInfo.sampleRate;
            }
            return mediaTrackInfo.copy(n, string, n2);
        }

        @NonNull
        public String toString() {
            return "MediaTrackInfo(trackIndex=" + this.trackIndex + ", mimeType=" + this.mimeType + ", sampleRate=" + this.sampleRate + ")";
        }

        public int hashCode() {
            // A 31-based fold of trackIndex, mimeType (0 when null) and sampleRate, the same three
            // fields that equals compares.
            return (this.trackIndex * 31 + (this.mimeType == null ? 0 : this.mimeType.hashCode())) * 31 + this.sampleRate;
        }

        public boolean equals(@Nullable Object object) {
            if (this != object) {
                if (!(object instanceof MediaTrackInfo)) {
                    return false;
                }
                MediaTrackInfo mediaTrackInfo = (MediaTrackInfo)object;
                if (this.trackIndex != mediaTrackInfo.trackIndex) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.mimeType, mediaTrackInfo.mimeType)) {
                    return false;
                }
                return this.sampleRate == mediaTrackInfo.sampleRate;
            }
            return true;
        }
    }
    /**
     * Shared instance created once in the static initializer; with no mutable state, one instance
     * serves all callers.
     */
    @NonNull
    public static final MediaFileUtils INSTANCE;

    static {

        INSTANCE = new MediaFileUtils();
    }

    @Nullable
    public final MediaFileInfo getMediaFileInfo(@Nullable String path) {
        // A null or empty path returns null before any retriever is created.
        if (path == null || path.length() == 0) return null;
        String mimeType = null;
        // -1 marks a value that was missing, could not be parsed, or was never read.
        int sampleRate = -1;
        int bitRate = -1;
        int bitsPerSample = -1;
        long duration = -1L;
        android.media.MediaMetadataRetriever retriever = new android.media.MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            mimeType = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            String br = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_BITRATE);
            if (br != null) {
                // Whenever NumberParser returns null, the field keeps its -1 default.
                Integer v = NumberParser.parseInt(br);
                bitRate = (v != null) ? v : -1;
            }
            String dur = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (dur != null) {
                Long v = NumberParser.parseLong(dur);
                duration = (v != null) ? v : -1L;
            }
            // Sample rate and bits per sample are read only when isAndroidVersionAboveS is true;
            // on other versions they stay -1.
            if (BuildVersionKt.isAndroidVersionAboveS()) {

                String sr = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_SAMPLERATE);
                if (sr != null) {
                    Integer v = NumberParser.parseInt(sr);
                    sampleRate = (v != null) ? v : -1;
                }

                String bps = retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_BITS_PER_SAMPLE);
                if (bps != null) {
                    Integer v = NumberParser.parseInt(bps);
                    bitsPerSample = (v != null) ? v : -1;
                }
            }
        } catch (Exception ex) {
            KKDebug.e(TAG, "Failed to retrieve metadata for file: " + path + ", cause: " + ex);
            // Only mimeType is cleared on failure. Numbers parsed before the exception are kept,
            // so a failure after the bitrate was read still returns that bitrate.
            mimeType = null;
        } finally {
            // release runs on both success and failure, and its own exception is swallowed so it
            // cannot replace the result.
            try { retriever.release(); } catch (Exception ignore) {}
        }
        // The size is read even when the metadata read failed, so a missing file still produces an
        // object, with fileSize -2.
        long fileSize = getFileSize(path);
        return new MediaFileInfo(mimeType, sampleRate, bitRate, bitsPerSample, duration, fileSize);
    }

    @NonNull
    public final List<MediaTrackInfo> getTrackInfos(@Nullable String path) {
        List<MediaTrackInfo> out = new ArrayList<>();
        // A null or empty path returns the empty list before any extractor is created.
        if (path == null || path.length() == 0) return out;
        android.media.MediaExtractor extractor = new android.media.MediaExtractor();
        try {
            extractor.setDataSource(path);
            int trackCount = extractor.getTrackCount();
            for (int i = 0; i < trackCount; i++) {
                android.media.MediaFormat format = extractor.getTrackFormat(i);
                Intrinsics.checkNotNullExpressionValue(format, "getTrackFormat(...)");
                String mime = getMimeType(format);
                Integer sr = getSampleRate(format);
                // A track whose format has no readable sample rate gets -1.
                int info = (sr != null) ? sr : -1;
                out.add(new MediaTrackInfo(i, mime, info));
            }
        } catch (Exception ex) {
            // An exception ends the loop, but tracks added before it are still returned; for
            // example, a failure on track 2 of 3 returns tracks 0 and 1.
            KKDebug.e(TAG, "Failed to extract media track info for file: " + path + ", cause: " + ex);
        } finally {
            try { extractor.release(); } catch (Exception ignore) {}
        }
        return out;
    }

    /**
     * Returns null instead of throwing when the key is missing or the read fails.
     */
    public final String getMimeType(android.media.MediaFormat format) {
        try { return format.getString(android.media.MediaFormat.KEY_MIME); } catch (Exception e) { return null; }
    }

    /**
     * The return type is boxed so a missing or unreadable sample rate can be null; getTrackInfos
     * maps that null to -1.
     */
    public final Integer getSampleRate(android.media.MediaFormat format) {
        try { return format.getInteger(android.media.MediaFormat.KEY_SAMPLE_RATE); } catch (Exception e) { return null; }
    }

}
