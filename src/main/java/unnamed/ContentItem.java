/*
 * Describes one playable media item by its MIME type, a numeric source authority code and up to
 * three identifiers, and answers type and source questions from those fields. Equality first
 * requires the same authority. For authorities 8192 and 4096, the string ids decide when both
 * sides have them; otherwise the numeric id decides. hashCode mirrors that split, so equal items
 * always hash alike. toBuilder hands the item to a StreamAudio wrapper.
 */
package unnamed;

import java.io.Serializable;
import androidx.annotation.NonNull;
import com.lanretix.android.UtaPass.data.model.StreamAudio;
import com.lanretix.android.UtaPass.data.model.library.MimeType;
import com.lanretix.android.UtaPass.data.model.scanner.FilePath;

public class ContentItem implements Serializable {

    /**
     * Empty id strings count as absent in equals, the same as null.
     */
    public static final String EMPTY_ENCRYPTED_ID = "";
    public static final String EMPTY_CONTENT_ID = "";

    /**
     * Marks an item with no numeric id; two items that both hold it never compare equal unless
     * they are the same object.
     */
    public static final long NO_ID = -1L;

    @NonNull
    public MimeType mimeType;

    public int contentAuthority;

    @NonNull
    public FilePath filePath;

    public long numericId;

    public String encryptedSongId;

    public String contentId;

    public ContentItem(@NonNull MimeType mimeType,
                       int contentAuthority,
                       @NonNull FilePath audioFilePath,
                       long numericId,
                       String encryptedSongId,
                       String contentId) {
        this.mimeType = mimeType;
        this.contentAuthority = contentAuthority;
        this.filePath = audioFilePath;
        this.numericId = numericId;
        this.encryptedSongId = encryptedSongId;
        this.contentId = contentId;
    }

    /**
     * True for authority 268435456 or 65536, via the two origin checks below.
     */
    public boolean isPrivileged() {
        return isLocalOrigin() || isCloudOrigin();
    }

    public boolean isAudio() {
        return mimeType.isAudio();
    }

    public boolean isVideo() {
        return mimeType.isVideo();
    }

    public boolean isLocalOrigin() {
        return this.contentAuthority == 268435456;
    }

    public boolean isSpecialAudio() {
        return mimeType.isMusic() && contentAuthority == 16;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ContentItem that = (ContentItem) o;

        if (contentAuthority != that.contentAuthority) {
            return false;
        }

        // Example: both items have authority 8192 and encrypted ids "a" and "b", which gives false
        // even when their numeric ids match. If either encrypted id is null or empty, contentId is
        // tried, then numericId.
        if ((contentAuthority == 8192) ||
                (contentAuthority == 4096)) {

            // * 两首歌曲的 encryptedSongId 都有值，并且这两首歌的 encryptedSongId 相同，则这两首歌相同
            if (encryptedSongId != null
                    && !ContentItem.EMPTY_ENCRYPTED_ID.equals(encryptedSongId)
                    && that.encryptedSongId != null
                    && !ContentItem.EMPTY_ENCRYPTED_ID.equals(that.encryptedSongId)) {
                return encryptedSongId.equals(that.encryptedSongId);
            }

            // * 两首歌曲的 contentId 都有值，并且这两首歌的 contentId 相同，则这两首歌相同
            if (contentId != null
                    && !ContentItem.EMPTY_CONTENT_ID.equals(contentId)
                    && that.contentId != null
                    && !ContentItem.EMPTY_CONTENT_ID.equals(that.contentId)) {
                return contentId.equals(that.contentId);
            }
        }

        // * 两首歌曲的 numericId 都有值，并且这两首歌的numericId相同，则这两首歌相同
        return (numericId != ContentItem.NO_ID
                && that.numericId != ContentItem.NO_ID
                && numericId == that.numericId);

    }

    @Override
    public int hashCode() {
        int result = contentAuthority;
        // numericId is left out for 8192 and 4096 because those items can be equal by string id
        // while their numeric ids differ. For example, authority 1 with numericId 5 hashes to 31 +
        // 5 = 36.
        if ((contentAuthority != 8192) && (contentAuthority != 4096)) {
            result = 31 * result + (int) (numericId ^ (numericId >>> 32));
        }
        return result;
    }

    public boolean isSystemSource() {
        return this.contentAuthority == 256;
    }


    public boolean isSystemAudio() {
        return (mimeType.isMusic() && contentAuthority == 256);
    }

    public boolean isKnownSource() {
        switch (contentAuthority) {
            case 65536:
            case 16:
            case 256:
            case 1:
            case 268435456:
                return true;
            default:
                return false;
        }
    }

    public boolean isSecondaryOrigin() {
        return this.contentAuthority == 16777216;
    }

    public boolean isCloudOrigin() {
        return this.contentAuthority == 65536;
    }

    public boolean isPublicSource() {
        return this.contentAuthority == 2;
    }

    public boolean isRestricted() {
        return this.contentAuthority == 8192;
    }

    public boolean isRecognized() {
        return ImageUrlProvider.isSupported(contentAuthority);
    }

    public boolean isStreamable() {
        return mimeType.isStreamable();
    }

    /**
     * Returns a new StreamAudio whose content field references this item itself, not a copy.
     */
    public StreamAudio toBuilder() {
        StreamAudio streamAudio = new StreamAudio();
        streamAudio.content = (this);
        return streamAudio;
    }

}
