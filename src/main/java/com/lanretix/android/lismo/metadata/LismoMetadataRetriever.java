/*
 * Reads audio metadata for a file path from two sources: keys at or above LISMO_METADATA_KEY_TITLE
 * are answered from a Metadata object built by LismoMetadataParser, and lower keys, embedded
 * pictures and frames go to the platform MediaMetadataRetriever. setDataSource only records the
 * path, and each source is opened lazily on first use, with its outcome (success or failure)
 * cached in flags. release clears the platform retriever, the path, the parsed metadata and every
 * flag, so the instance can take a new setDataSource. The parser is created once in the
 * constructor and kept across release.
 */
package com.lanretix.android.lismo.metadata;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public class LismoMetadataRetriever {

    // LISMO keys start here; keys below are passed to MediaMetadataRetriever
    public static final int LISMO_METADATA_KEY_START = 268435456;

    /**
     * The 45 LISMO keys run consecutively from this value up to LISMO_METADATA_KEY_ALBUM_ARTIST at
     * 268435500. extractMetadata treats any key at or above this value as a LISMO key, so platform
     * keys must stay below it.
     */
    public static final int LISMO_METADATA_KEY_TITLE = 268435456;

    public static final int LISMO_METADATA_KEY_KANA_TITLE = 268435457;

    public static final int LISMO_METADATA_KEY_ARTIST = 268435458;

    public static final int LISMO_METADATA_KEY_KANA_ARTIST = 268435459;

    public static final int LISMO_METADATA_KEY_ALBUM = 268435460;

    public static final int LISMO_METADATA_KEY_KANA_ALBUM = 268435461;

    public static final int LISMO_METADATA_KEY_GENRE = 268435462;
    public static final int LISMO_METADATA_KEY_MMID = 268435463;
    public static final int LISMO_METADATA_KEY_TRACK_NUM = 268435464;
    public static final int LISMO_METADATA_KEY_DURATION = 268435465;
    public static final int LISMO_METADATA_KEY_PUBLISHER = 268435466;
    public static final int LISMO_METADATA_KEY_AUTHOR = 268435467;
    public static final int LISMO_METADATA_KEY_KANA_ALBUM_ARTIST = 268435468;

    public static final int LISMO_METADATA_KEY_FORMAT = 268435469;
    public static final int LISMO_METADATA_KEY_BIT_RATE = 268435470;
    public static final int LISMO_METADATA_KEY_CHANNELS = 268435471;
    public static final int LISMO_METADATA_KEY_SAMPLING_RATE = 268435472;
    public static final int LISMO_METADATA_KEY_BIT_DEPTH = 268435473;
    public static final int LISMO_METADATA_KEY_WRITING_LIBRARY = 268435474;
    public static final int LISMO_METADATA_KEY_DISC_NUMBER = 268435475;
    public static final int LISMO_METADATA_KEY_ALL_TRACK_COUNT = 268435476;
    public static final int LISMO_METADATA_KEY_ALL_DISC_COUNT = 268435477;
    public static final int LISMO_METADATA_KEY_DATE = 268435478;
    public static final int LISMO_METADATA_KEY_PERFORMER = 268435479;
    public static final int LISMO_METADATA_KEY_COPYRIGHT = 268435480;
    public static final int LISMO_METADATA_KEY_ORGANIZATION = 268435481;
    public static final int LISMO_METADATA_KEY_DESCRIPTION = 268435482;
    public static final int LISMO_METADATA_KEY_COMMENT = 268435483;
    public static final int LISMO_METADATA_KEY_GENRE_NUMBER = 268435484;
    public static final int LISMO_METADATA_KEY_L_MARK_NO = 268435485;
    public static final int LISMO_METADATA_KEY_CP_ITEM_NO = 268435486;
    public static final int LISMO_METADATA_KEY_CP_PURCHASE_INFO = 268435487;
    public static final int LISMO_METADATA_KEY_ISRC = 268435488;
    public static final int LISMO_METADATA_KEY_LABEL_ITEM_NO = 268435489;
    public static final int LISMO_METADATA_KEY_RESERVE1 = 268435490;
    public static final int LISMO_METADATA_KEY_RESERVE2 = 268435491;
    public static final int LISMO_METADATA_KEY_SUB_GENRE1 = 268435492;
    public static final int LISMO_METADATA_KEY_SUB_GENRE2 = 268435493;
    public static final int LISMO_METADATA_KEY_TITLE_SORT_EN = 268435494;
    public static final int LISMO_METADATA_KEY_ARTIST_SORT_EN = 268435495;
    public static final int LISMO_METADATA_KEY_ALBUM_SORT_EN = 268435496;

    public static final int LISMO_METADATA_KEY_RC_MUSIC_ID = 268435497;
    public static final int LISMO_METADATA_KEY_RC_ALBUM_ID = 268435498;
    public static final int LISMO_METADATA_KEY_RC_ARTIST_ID = 268435499;

    public static final int LISMO_METADATA_KEY_ALBUM_ARTIST = 268435500;

    private static final String TAG = "LismoMetadataRetriever";

    /**
     * Set once the native parse has been attempted, even when it returned null, so getMetadata
     * runs at most once per data source until release.
     */
    private boolean isLismoParsed = false;
    /**
     * Set after the first attempt to open the path in the platform retriever. Together with
     * isMediaMetadataParserEnabled it caches that outcome, so a file that failed is not reopened
     * on every call.
     */
    private boolean isMediaMetadataParsed = false;
    private String filePath;
    private MediaMetadataRetriever mediaMetadataRetriever;
    /**
     * Starts true and is cleared only when setDataSource on the platform retriever throws; release
     * sets it back to true.
     */
    private boolean isMediaMetadataParserEnabled = true;

    private LismoMetadataParser lismoParser;
    /**
     * Result of the native parse for the current path; null before parsing, after release, or when
     * the parser returned null.
     */
    private Metadata lismoMetadata;

    public LismoMetadataRetriever() {
        this.lismoParser = new LismoMetadataParser();
    }

    /**
     * Maps a LISMO key to its Metadata field, for example 268435458 (LISMO_METADATA_KEY_ARTIST) to
     * lismoMetadata.artist. Returns null when nothing was parsed, when the field is null, or for a
     * key above the range such as 268435501, which matches no case.
     */
    private String getLismoMetadataEntry(int key) {
        if (lismoMetadata == null) {
            return null;
        }
        switch (key) {
            case LISMO_METADATA_KEY_TITLE:
                return lismoMetadata.title;
            case LISMO_METADATA_KEY_KANA_TITLE:
                return lismoMetadata.kana_title;
            case LISMO_METADATA_KEY_ARTIST:
                return lismoMetadata.artist;
            case LISMO_METADATA_KEY_KANA_ARTIST:
                return lismoMetadata.kana_artist;
            case LISMO_METADATA_KEY_ALBUM:
                return lismoMetadata.album;
            case LISMO_METADATA_KEY_KANA_ALBUM:
                return lismoMetadata.kana_album;
            case LISMO_METADATA_KEY_GENRE:
                return lismoMetadata.genre;
            case LISMO_METADATA_KEY_MMID:
                return lismoMetadata.mmid;
            case LISMO_METADATA_KEY_TRACK_NUM:
                return lismoMetadata.track_num;
            case LISMO_METADATA_KEY_DURATION:
                return lismoMetadata.duration;
            case LISMO_METADATA_KEY_PUBLISHER:
                return lismoMetadata.publisher;
            case LISMO_METADATA_KEY_KANA_ALBUM_ARTIST:
                return lismoMetadata.kana_album_artist;
            case LISMO_METADATA_KEY_AUTHOR:
                return lismoMetadata.author;
            case LISMO_METADATA_KEY_FORMAT:
                return lismoMetadata.format;
            case LISMO_METADATA_KEY_BIT_RATE:
                return lismoMetadata.bit_rate;
            case LISMO_METADATA_KEY_CHANNELS:
                return lismoMetadata.channels;
            case LISMO_METADATA_KEY_SAMPLING_RATE:
                return lismoMetadata.sampling_rate;
            case LISMO_METADATA_KEY_BIT_DEPTH:
                return lismoMetadata.bit_depth;
            case LISMO_METADATA_KEY_WRITING_LIBRARY:
                return lismoMetadata.writing_library;
            case LISMO_METADATA_KEY_DISC_NUMBER:
                return lismoMetadata.disc_number;
            case LISMO_METADATA_KEY_ALL_TRACK_COUNT:
                return lismoMetadata.all_track_count;
            case LISMO_METADATA_KEY_ALL_DISC_COUNT:
                return lismoMetadata.all_disc_count;
            case LISMO_METADATA_KEY_DATE:
                return lismoMetadata.date;
            case LISMO_METADATA_KEY_PERFORMER:
                return lismoMetadata.performer;
            case LISMO_METADATA_KEY_COPYRIGHT:
                return lismoMetadata.copyright;
            case LISMO_METADATA_KEY_ORGANIZATION:
                return lismoMetadata.organization;
            case LISMO_METADATA_KEY_DESCRIPTION:
                return lismoMetadata.description;
            case LISMO_METADATA_KEY_COMMENT:
                return lismoMetadata.comment;
            case LISMO_METADATA_KEY_GENRE_NUMBER:
                return lismoMetadata.genre_number;
            case LISMO_METADATA_KEY_L_MARK_NO:
                return lismoMetadata.l_mark_no;
            case LISMO_METADATA_KEY_CP_ITEM_NO:
                return lismoMetadata.cp_item_no;
            case LISMO_METADATA_KEY_CP_PURCHASE_INFO:
                return lismoMetadata.cp_purchase_info;
            case LISMO_METADATA_KEY_ISRC:
                return lismoMetadata.isrc;
            case LISMO_METADATA_KEY_LABEL_ITEM_NO:
                return lismoMetadata.label_item_no;
            case LISMO_METADATA_KEY_RESERVE1:
                return lismoMetadata.reserve1;
            case LISMO_METADATA_KEY_RESERVE2:
                return lismoMetadata.reserve2;
            case LISMO_METADATA_KEY_SUB_GENRE1:
                return lismoMetadata.sub_genre1;
            case LISMO_METADATA_KEY_SUB_GENRE2:
                return lismoMetadata.sub_genre2;
            case LISMO_METADATA_KEY_TITLE_SORT_EN:
                return lismoMetadata.title_sort_en;
            case LISMO_METADATA_KEY_ARTIST_SORT_EN:
                return lismoMetadata.artist_sort_en;
            case LISMO_METADATA_KEY_ALBUM_SORT_EN:
                return lismoMetadata.album_sort_en;
            case LISMO_METADATA_KEY_RC_MUSIC_ID:
                return lismoMetadata.rc_music_id;
            case LISMO_METADATA_KEY_RC_ALBUM_ID:
                return lismoMetadata.rc_album_id;
            case LISMO_METADATA_KEY_RC_ARTIST_ID:
                return lismoMetadata.rc_artist_id;
            case LISMO_METADATA_KEY_ALBUM_ARTIST:
                return lismoMetadata.album_artist;
        }
        return null;
    }

    /**
     * Opens the stored path in the platform retriever at most once per data source and returns
     * whether it is usable. A null path returns false without setting isMediaMetadataParsed, so a
     * later setDataSource still gets its one attempt.
     */
    private boolean initMediaMetadataRetriever() {
        if (filePath == null) {
            return false;
        }
        // Later calls return the cached outcome without touching the retriever, whether the first
        // attempt succeeded or failed.
        if (isMediaMetadataParsed) {
            return isMediaMetadataParserEnabled;
        }

        try {
            if (mediaMetadataRetriever == null) {
                mediaMetadataRetriever = new MediaMetadataRetriever();
            }
            mediaMetadataRetriever.setDataSource(filePath);
        } catch (Exception e) {
            // it's not media file
            isMediaMetadataParserEnabled = false;
            // Any exception from setDataSource disables the platform path for this data source.
            // The stack trace is printed and nothing is thrown to the caller.
            e.printStackTrace();
        }

        // Marked parsed even on failure, so a file the platform cannot open is tried only once.
        isMediaMetadataParsed = true;
        return isMediaMetadataParserEnabled;
    }

    /**
     * Routes by key value: LISMO_METADATA_KEY_TITLE (268435456) takes the LISMO branch, while a
     * platform constant such as MediaMetadataRetriever.METADATA_KEY_TITLE, far below that value,
     * is passed straight through. Returns null when the chosen source is unavailable or has no
     * value.
     */
    public String extractMetadata(int key) {
        if (key >= LISMO_METADATA_KEY_TITLE) {
            if (!isLismoParsed) {
                // Returns before isLismoParsed is set, so each later call checks the native
                // library again rather than caching this result.
                if (!lismoParser.isNativeLoaded()) {
                    // reject to parse
                    return null;
                }
                // Only the LISMO branch throws on a missing path; the platform branch and the
                // picture and frame methods return null instead. Because this check comes after
                // the native-library check, a missing library gives null even when no path is set.
                if (filePath == null) {
                    throw new IllegalStateException(
                            "You must call setDataSource before using extractMetadata");
                }
                lismoMetadata = lismoParser.getMetadata(filePath);
                isLismoParsed = true;
            }
            return getLismoMetadataEntry(key);
        } else {
            if (this.initMediaMetadataRetriever()) {
                return this.mediaMetadataRetriever.extractMetadata(key);
            }
        }
        return null;
    }

    /**
     * Artwork comes only from the platform retriever; null when the path cannot be opened there.
     */
    public byte[] getEmbeddedPicture() {
        if (this.initMediaMetadataRetriever()) {
            return this.mediaMetadataRetriever.getEmbeddedPicture();
        }
        return null;
    }

    /**
     * Each frame method delegates to the matching MediaMetadataRetriever overload once
     * initMediaMetadataRetriever succeeds, and returns null otherwise.
     */
    public Bitmap getFrameAtTime(long timeUs) {
        if (this.initMediaMetadataRetriever()) {
            return this.mediaMetadataRetriever.getFrameAtTime(timeUs);
        }
        return null;
    }

    /**
     * An exception from the platform release is rethrown wrapped in RuntimeException, and then the
     * fields below are not reset. On success every cached value and flag returns to its initial
     * state and filePath becomes null, so setDataSource must be called again before extracting.
     */
    public void release() throws IOException {
        if (mediaMetadataRetriever != null) {
            try {
                mediaMetadataRetriever.release();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        mediaMetadataRetriever = null;
        filePath = null;
        isLismoParsed = false;
        isMediaMetadataParsed = false;
        lismoMetadata = null;
        isMediaMetadataParserEnabled = true;
    }

    /**
     * Only stores the path: no file is opened and nothing is checked. Cached flags and metadata
     * are not cleared here, so to read a different file call release first; otherwise results for
     * the earlier path keep being returned.
     */
    public void setDataSource(String path) throws IllegalArgumentException {
        this.filePath = path;
    }

    public Bitmap getFrameAtTime() {
        if (this.initMediaMetadataRetriever()) {
            return this.mediaMetadataRetriever.getFrameAtTime();
        }
        return null;
    }

    /**
     * option is passed unchanged to the platform overload, which takes one of
     * MediaMetadataRetriever's OPTION_ constants.
     */
    public Bitmap getFrameAtTime(long timeUs, int option) {
        if (this.initMediaMetadataRetriever()) {
            return this.mediaMetadataRetriever.getFrameAtTime(timeUs, option);
        }
        return null;
    }
}
