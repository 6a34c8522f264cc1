/*
 * Parses XML responses from a string into static fields that later calls read back through static
 * getters. parseMetaData fills a result code, user id, limit time and an array of SongMetadata
 * tracks, while parseDownloadUrl fills its own result code and user id and writes the other values
 * into a SongMetadata the caller passes in. Both walk XmlPullParser events, dispatch on start-tag
 * names and call readText to pull each element's text, so a parse must finish before the getters
 * are read. The state is shared by every caller, and parse failures surface as an EmdException
 * with ERR_CD_METADATA_ANALYSIS_FAILURE.
 */
package unnamed;

import android.util.Log;
import android.util.Xml;

import com.lanretix.android.lismo.emd.exception.EmdException;

import java.io.IOException;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class EmdMetadataParser {
    public static final String TAG = "lt0";
    public static final Object lock = new Object();
    /**
     * Stays -1 when the response has no result element, its text is empty, or the text is not an
     * integer; parseMetaData resets it to -1 at the start of every call.
     */
    public static int metadataResult = -1;
    public static int trackCount;
    public static String metadataUserId;
    public static int limitTime;
    /**
     * Sized from the count element and indexed by the number of closing content tags seen so far;
     * null until a valid count is parsed, and null again after a non-numeric one.
     */
    public static SongMetadata[] tracks;
    /**
     * Set only by parseDownloadUrl, so it is independent of metadataResult and keeps its own -1
     * default when no parsable result element appears.
     */
    public static int downloadResult = -1;
    public static String downloadUserId;

    public static void parseMetaData(String strXml) {
        EmdLog.logVerbose(TAG, "ParseEmdMetaData start");

        // Clearing every metadata field first means a response that lacks some element leaves that
        // field at its default rather than at the value from an earlier parse; an exception
        // partway through still leaves whatever was filled before it.
        metadataResult = -1;
        trackCount = 0;
        metadataUserId = null;
        limitTime = 0;
        tracks = null;

        XmlPullParser parser = Xml.newPullParser();

        try {
            parser.setInput(new StringReader(strXml));
        } catch (XmlPullParserException e) {
            EmdLog.logError(TAG, "Error(XmlPullParserException)");
            EmdLog.logError(TAG, Log.getStackTraceString(e));
            // EmdException is thrown without a throws clause on this method, so it is unchecked
            // and reaches callers directly.
            throw new EmdException(e, ErrorCode.ERR_CD_METADATA_ANALYSIS_FAILURE);
        }

        try {
            // Index of the track being filled; it advances at each closing content tag, so track
            // elements that come before the first closing content tag land in tracks[0].
            int count = 0;

            // Event codes are the XmlPullParser constants: 0 START_DOCUMENT, 1 END_DOCUMENT, 2
            // START_TAG, 3 END_TAG, 4 TEXT. The loop stops at the end of the document, or earlier
            // at the break once the expected number of content elements has closed.
            for (int event = parser.getEventType(); event != 1; event = parser.next()) {
                if (event == 0) {
                    EmdLog.logVerbose(TAG, "Start document");
                } else if (event == 1) {
                    EmdLog.logVerbose(TAG, "End document");
                } else if (event == 2) {
                    String name = parser.getName();
                    EmdLog.logVerbose(TAG, "Start tag " + name);
                    String text;
                    // Each branch reads its text through readText, which consumes the following
                    // event; empty or missing text leaves a numeric field unchanged, while the
                    // string fields get an empty string instead of null.
                    if (name.equals("result")) {
                        text = readText(parser);
                        if (text != null && text.length() > 0) {
                            try {
                                metadataResult = Integer.parseInt(text);
                            } catch (NumberFormatException e) {
                                EmdLog.logError(TAG, "result NumberFormatException");
                                metadataResult = -1;
                            }
                        }
                    } else if (name.equals("count")) {
                        text = readText(parser);
                        if (text != null && text.length() > 0) {
                            try {
                                trackCount = Integer.parseInt(text);
                                // Bounding the count by the input length keeps a large number from
                                // allocating a large array; a count of 5000 in a 300-character
                                // response is rejected, as is any negative count. The
                                // XmlPullParserException thrown here is caught by the outer catch
                                // and rethrown as EmdException.
                                if (trackCount < 0 || trackCount > strXml.length()) {
                                    EmdLog.logError(TAG, "count out of range(" + trackCount + ")");
                                    throw new XmlPullParserException("count out of range");
                                }
                                // Every slot gets an empty SongMetadata up front, so the track
                                // setters below never see a null entry even when a content element
                                // omits some tags.
                                tracks = new SongMetadata[trackCount];

                                for (int i = 0; i < trackCount; i++) {
                                    tracks[i] = new SongMetadata();
                                }
                            } catch (NumberFormatException e) {
                                EmdLog.logError(TAG, "count NumberFormatException");
                                trackCount = 0;
                                tracks = null;
                            }
                        }
                    } else if (name.equals("user_id")) {
                        text = readText(parser);
                        // A present but empty user_id becomes an empty string, so after parsing,
                        // null means the element never appeared and an empty string means it had
                        // no text.
                        if (text == null) text = "";
                        metadataUserId = text;
                    } else if (name.equals("limit_time")) {
                        text = readText(parser);
                        if (text != null && text.length() > 0) {
                            try {
                                limitTime = Integer.parseInt(text);
                            } catch (NumberFormatException e) {
                                EmdLog.logError(TAG, "limit_time NumberFormatException");
                                limitTime = 0;
                            }
                        }
                    } else if (name.equals("product_mmid") && trackCount > 0) {
                        text = readText(parser);
                        if (text == null) text = "";
                        tracks[count].setProductMmid(text);
                    } else if (name.equals("song_name") && trackCount > 0) {
                        text = readText(parser);
                        if (text == null) text = "";
                        tracks[count].setSongName(text);
                    } else if (name.equals("song_name_kana") && trackCount > 0) {
                        text = readText(parser);
                        if (text == null) text = "";
                        tracks[count].setSongNameKana(text);
                    } else if (name.equals("artist_id") && trackCount > 0) {
                        text = readText(parser);
                        if (text == null) text = "";
                        tracks[count].setArtistId(text);
                    } else if (name.equals("artist_name") && trackCount > 0) {
                        text = readText(parser);
                        if (text == null) text = "";
                        tracks[count].setArtistName(text);
                    } else if (name.equals("artist_name_kana") && trackCount > 0) {
                        text = readText(parser);
                        if (text == null) text = "";
                        tracks[count].setArtistNameKana(text);
                    } else if (name.equals("album_flag") && trackCount > 0) {
                        text = readText(parser);
                        if (text != null && text.length() > 0) {
                            try {
                                // Byte.parseByte rejects values outside -128 to 127 with
                                // NumberFormatException, so an out-of-range flag such as 200 is
                                // stored as 0.
                                tracks[count].setAlbumFlag(Byte.parseByte(text));
                            } catch (NumberFormatException e) {
                                EmdLog.logError(TAG, "album_flag NumberFormatException");
                                tracks[count].setAlbumFlag((byte) 0);
                            }
                        }
                    } else if (name.equals("album_artist_id") && trackCount > 0) {
                        text = readText(parser);
                        if (text == null) text = "";
                        tracks[count].setAlbumArtistId(text);
                    } else if (name.equals("album_artist") && trackCount > 0) {
                        text = readText(parser);
                        if (text == null) text = "";
                        tracks[count].setAlbumArtist(text);
                    } else if (name.equals("album_artist_kana") && trackCount > 0) {
                        text = readText(parser);
                        if (text == null) text = "";
                        tracks[count].setAlbumArtistKana(text);
                    } else if (name.equals("album_name") && trackCount > 0) {
                        text = readText(parser);
                        if (text == null) text = "";
                        tracks[count].setAlbumName(text);
                    } else if (name.equals("album_name_kana") && trackCount > 0) {
                        text = readText(parser);
                        if (text == null) text = "";
                        tracks[count].setAlbumNameKana(text);
                    } else if (name.equals("package_id") && trackCount > 0) {
                        text = readText(parser);
                        if (text == null) text = "";
                        tracks[count].setPackageId(text);
                    } else if (name.equals("album_product_id") && trackCount > 0) {
                        text = readText(parser);
                        if (text == null) text = "";
                        tracks[count].setAlbumProductId(text);
                    } else if (name.equals("compilation") && trackCount > 0) {
                        text = readText(parser);
                        if (text != null && text.length() > 0) {
                            try {
                                tracks[count].setCompilation(Integer.parseInt(text));
                            } catch (NumberFormatException e) {
                                EmdLog.logError(TAG, "compilation NumberFormatException");
                                tracks[count].setCompilation(0);
                            }
                        }
                    } else if (name.equals("track_no") && trackCount > 0) {
                        text = readText(parser);
                        if (text != null && text.length() > 0) {
                            try {
                                tracks[count].setTrackNo(Integer.parseInt(text));
                            } catch (NumberFormatException e) {
                                EmdLog.logError(TAG, "track_no NumberFormatException");
                                tracks[count].setTrackNo(0);
                            }
                        }
                    } else if (name.equals("disk_no") && trackCount > 0) {
                        text = readText(parser);
                        if (text != null && text.length() > 0) {
                            try {
                                tracks[count].setDiskNo(Integer.parseInt(text));
                            } catch (NumberFormatException e) {
                                EmdLog.logError(TAG, "disk_no NumberFormatException");
                                tracks[count].setDiskNo(0);
                            }
                        }
                    } else if (name.equals("date_purchased") && trackCount > 0) {
                        text = readText(parser);
                        if (text == null) text = "";
                        tracks[count].setDatePurchased(text);
                    } else if (name.equals("play_time") && trackCount > 0) {
                        text = readText(parser);
                        if (text != null && text.length() > 0) {
                            try {
                                tracks[count].setPlayTime(Long.parseLong(text));
                            } catch (NumberFormatException e) {
                                EmdLog.logError(TAG, "play_time NumberFormatException");
                                tracks[count].setPlayTime(0L);
                            }
                        }
                    } else if (name.equals("content_type") && trackCount > 0) {
                        text = readText(parser);
                        if (text != null && text.length() > 0) {
                            try {
                                tracks[count].setContentType(Byte.parseByte(text));
                            } catch (NumberFormatException e) {
                                EmdLog.logError(TAG, "content_type NumberFormatException");
                                tracks[count].setContentType((byte) 0);
                            }
                        }
                    } else if (name.equals("drm_flag") && trackCount > 0) {
                        text = readText(parser);
                        if (text != null && text.length() > 0) {
                            try {
                                tracks[count].setDrmFlag(Integer.parseInt(text));
                            } catch (NumberFormatException e) {
                                EmdLog.logError(TAG, "drm_flag NumberFormatException");
                                tracks[count].setDrmFlag(0);
                            }
                        }
                    } else if (name.equals("shortsound_flag") && trackCount > 0) {
                        text = readText(parser);
                        if (text != null && text.length() > 0) {
                            try {
                                tracks[count].setShortsoundFlag(Integer.parseInt(text));
                            } catch (NumberFormatException e) {
                                EmdLog.logError(TAG, "shortsound_flag NumberFormatException");
                                tracks[count].setShortsoundFlag(0);
                            }
                        }
                    } else if (name.equals("hires_flag") && trackCount > 0) {
                        text = readText(parser);
                        if (text != null && text.length() > 0) {
                            try {
                                tracks[count].setHiresFlag(Integer.parseInt(text));
                            } catch (NumberFormatException e) {
                                EmdLog.logError(TAG, "hires_flag NumberFormatException");
                                tracks[count].setHiresFlag(0);
                            }
                        }
                    } else if (name.equals("hires_rate") && trackCount > 0) {
                        text = readText(parser);
                        if (text != null && text.length() > 0) {
                            try {
                                float fDate = Float.parseFloat(text);
                                // The rate is scaled by 1000 and the cast truncates toward zero,
                                // so "96" becomes 96000 and "1.2345" becomes 1234; digits past the
                                // third decimal place are lost.
                                tracks[count].setHiresRate((int) (fDate * 1000.0f));
                            } catch (NumberFormatException e) {
                                EmdLog.logError(TAG, "hires_rate NumberFormatException");
                                tracks[count].setHiresRate(0);
                            }
                        }
                    } else if (name.equals("hires_bit") && trackCount > 0) {
                        text = readText(parser);
                        if (text != null && text.length() > 0) {
                            try {
                                tracks[count].setHiresBit(Integer.parseInt(text));
                            } catch (NumberFormatException e) {
                                EmdLog.logError(TAG, "hires_bit NumberFormatException");
                                tracks[count].setHiresBit(0);
                            }
                        }
                    } else if (name.equals("size") && trackCount > 0) {
                        text = readText(parser);
                        if (text != null && text.length() > 0) {
                            try {
                                tracks[count].setSize(Long.parseLong(text));
                            } catch (NumberFormatException e) {
                                EmdLog.logError(TAG, "size NumberFormatException");
                                tracks[count].setSize(0L);
                            }
                        }
                    }
                } else if (event == 3) {
                    String name = parser.getName();
                    EmdLog.logVerbose(TAG, "End tag " + name);
                    // Only the closing content tag moves on to the next track; other end tags are
                    // just logged.
                    if (name.equals("content")) {
                        EmdLog.logVerbose(TAG, "index count up");
                        count++;
                        // Breaking once count equals trackCount ends the parse at the last
                        // expected content element, so anything after it, such as a later result
                        // or user_id, is never read. With a count of 2, the second closing content
                        // tag makes count 2 and stops the loop.
                        if (trackCount <= count) {
                            EmdLog.logVerbose(TAG, "count over");
                            break;
                        }
                    }
                }
            }
        } catch (Exception e) {
            EmdLog.logError(TAG, "Error(Exception)");
            EmdLog.logError(TAG, Log.getStackTraceString(e));
            throw new EmdException(e, ErrorCode.ERR_CD_METADATA_ANALYSIS_FAILURE);
        }
        EmdLog.logVerbose(TAG, "ParseEmdMetaData end");
    }

    public static void parseDownloadUrl(String strXml, SongMetadata metadata) {
        EmdLog.logVerbose(TAG, "ParseEmdDownloadUrl start");
        // Only the download fields are reset; the metadata fields from parseMetaData, and any
        // values already in the given SongMetadata, stay as they are until a matching element
        // overwrites them.
        downloadResult = -1;
        downloadUserId = null;

        XmlPullParser parser = Xml.newPullParser();

        try {
            parser.setInput(new StringReader(strXml));
        } catch (XmlPullParserException e) {
            EmdLog.logError(TAG, "Error(XmlPullParserException)");
            EmdLog.logError(TAG, Log.getStackTraceString(e));
            throw new EmdException(e, ErrorCode.ERR_CD_METADATA_ANALYSIS_FAILURE);
        }

        try {
            // Unlike parseMetaData, this loop has no early break and reads to the end of the
            // document, so a later occurrence of an element overwrites an earlier one.
            int event = parser.getEventType();
            while (event != 1) {
                if (event == 0) {
                    EmdLog.logVerbose(TAG, "Start document");
                } else if (event == 1) {
                    EmdLog.logVerbose(TAG, "End document");
                } else if (event == 2) {
                    String name = parser.getName();
                    EmdLog.logVerbose(TAG, "Start tag " + name);
                    String text;
                    if (name.equals("result")) {
                        text = readText(parser);
                        if (text != null && text.length() > 0) {
                            try {
                                downloadResult = Integer.parseInt(text);
                            } catch (NumberFormatException e) {
                                EmdLog.logError(TAG, "result NumberFormatException");
                                downloadResult = -1;
                            }
                        }
                    } else if (name.equals("content_type")) {
                        text = readText(parser);

                        if (text != null && text.length() > 0) {
                            try {
                                // metadata is dereferenced only when content_type, redirect or
                                // statusUpdate appears; a null metadata then throws
                                // NullPointerException, which the catch below turns into
                                // EmdException.
                                metadata.setContentType(Byte.parseByte(text));
                            } catch (NumberFormatException e) {
                                EmdLog.logError(TAG, "content_type NumberFormatException");
                                metadata.setContentType((byte) 0);
                            }
                        }
                    } else if (name.equals("user_id")) {
                        text = readText(parser);
                        if (text == null) text = "";
                        downloadUserId = text;
                    } else if (name.equals("redirect")) {
                        text = readText(parser);
                        if (text == null) text = "";
                        metadata.setRedirect(text);
                    } else if (name.equals("statusUpdate")) {
                        text = readText(parser);
                        if (text == null) text = "";
                        metadata.setStatusUpdate(text);
                    }
                } else if (event == 3) {
                    String name = parser.getName();
                    EmdLog.logVerbose(TAG, "End tag " + name);
                }
                // next runs after every handled event, including one that readText already
                // advanced to, so any event readText consumed is never handled by this loop.
                event = parser.next();
            }
        } catch (Exception e) {
            EmdLog.logError(TAG, "Error(Exception)");
            EmdLog.logError(TAG, Log.getStackTraceString(e));
            throw new EmdException(e, ErrorCode.ERR_CD_METADATA_ANALYSIS_FAILURE);
        }
        EmdLog.logVerbose(TAG, "ParseEmdDownloadUrl end");
    }

    public static int getMetaDataResult() {
        return metadataResult;
    }

    public static int getDownloadResult() {
        return downloadResult;
    }

    public static String getMetaDataUserId() {
        return metadataUserId;
    }

    public static String getDownloadUserId() {
        return downloadUserId;
    }

    /**
     * Comes from the count element and can differ from the number of content elements that were
     * actually parsed.
     */
    public static int getTrackCount() {
        return trackCount;
    }

    public static SongMetadata getTrack(int index) {
        // Returns null instead of throwing when no tracks were parsed or the index is at or past
        // the end; when tracks is null the log reports the length as 0.
        if (tracks == null || index >= tracks.length) {
            if (tracks == null) {
                EmdLog.logError(TAG, "out of range(" + index + " >= 0)");
            } else {
                EmdLog.logError(TAG, "out of range(" + index + " >= " + tracks.length + ")");
            }
            return null;
        }
        return tracks[index];
    }

    public static SongMetadata[] getTracks() {
        // Returns the shared array itself; a later parseMetaData call assigns a new array and
        // leaves one already handed out untouched.
        return tracks;
    }

    public static int getLimitTime() {
        return limitTime;
    }

    // Advances the parser and returns the trimmed text, or null if the next event is not text.
    public static String readText(XmlPullParser parser) {
        String text = null;
        try {
            EmdLog.logVerbose(TAG, "call getText");
            // Only a TEXT event directly after the start tag is read; if the element's first
            // content is a child element, the result is null and that child's start tag is
            // consumed here instead of reaching the caller's loop.
            if (parser.next() == 4) {
                text = parser.getText();
                // Trimming turns whitespace-only text into an empty string, which the numeric
                // branches treat like missing text and the string branches store as is.
                text = text.trim();
                EmdLog.logVerbose(TAG, "Text " + text);
                if (text.length() == 0) {
                    EmdLog.logVerbose(TAG, "Text length equal 0");
                }
            } else {
                text = null;
                EmdLog.logVerbose(TAG, "Text is Null");
                int event = parser.getEventType();
                // An END_TAG here means the element had no content, as in <user_id/> or
                // <user_id></user_id>, and its end tag has been consumed.
                if (event == 3) {
                    String name = parser.getName();
                    EmdLog.logVerbose(TAG, "End tag " + name);
                }
            }
        } catch (XmlPullParserException e) {
            // Parse and I/O errors are logged and returned as null instead of propagating, so the
            // caller sees the same result as for an empty element.
            text = null;
            EmdLog.logError(TAG, "Text is Null(XmlPullParserException)");
            EmdLog.logError(TAG, Log.getStackTraceString(e));
        } catch (IOException e) {
            text = null;
            EmdLog.logError(TAG, "Text is Null(IOException)");
            EmdLog.logError(TAG, Log.getStackTraceString(e));
        }
        return text;
    }
}
