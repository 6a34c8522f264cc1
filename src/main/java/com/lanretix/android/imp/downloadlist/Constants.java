/*
 * Groups shared constants as nested interfaces: string keys that name per-item metadata fields,
 * and small integer codes for content type, the DRM and short-length flags, and processing state.
 */
package com.lanretix.android.imp.downloadlist;

public interface Constants {


    /**
     * Only the string value matters when a key is looked up, so editing a value changes which
     * field is read or written wherever the constant is used.
     */
    interface Key {
        String MMID = "mmid";
        String CONTENT_TYPE = "contentType";
        String TITLE = "title";
        String TITLE_KANA = "titleKana";
        String ALBUM = "album";
        String ALBUM_KANA = "albumKana";
        String ALBUM_ARTIST = "albumArtist";
        String ALBUM_ARTIST_KANA = "albumArtistKana";
        String ARTIST = "artist";
        String ARTIST_KANA = "artistKana";
        String TRACK_NO = "trackNo";
        String DISC_NO = "discNo";
        String COMPILATION = "compilation";
        String DRM_FLAG = "drmFlag";
        String SHORT_LENGTH_FLAG = "shortLengthFlag";
        String ARTIST_ID = "artistId";
        String ALBUM_ID = "albumId";
        String ALBUM_ARTIST_ID = "albumArtistId";
        String DATE_PURCHASED = "datePurchased";
        String PACKAGE_ID = "packageId";
        String FILE_PATH = "filePath";
    }

    interface ContentType {
        int MUSIC = 0;
        int RINGTONE = 1;
        int VIDEOCLIP = 2;
        int OTHER = 3;
    }

    interface DrmFlag {
        int DRM_OFF = 0;
        int DRM_ON = 1;
    }

    interface ShortLengthFlag {
        int NORMAL = 0;
        int SHORT = 1;
    }

    interface State {
        /**
         * INIT is -1 so it stays distinct from the 0-based codes that follow.
         */
        int INIT = -1;
        int STARTED = 0;
        int COMPLETED = 1;
        int ERROR = 2;
        int CANCELED = 3;
    }
}
