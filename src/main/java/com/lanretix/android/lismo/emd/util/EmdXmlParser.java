/*
 * Parses two kinds of XML responses with the Android pull parser and keeps the results in static
 * fields. The activation response holds a result code, a user id, a limit time and a list of
 * content entries. For the pre-download response, the result and user id go to static fields,
 * while content type, redirect URL and status update are written into a NonDrmContentMetaData the
 * caller passes in. Each parse method first resets its own fields, then walks the events in one
 * loop, reads a tag's text through getText, and wraps any failure in an EmdException carrying the
 * metadata analysis failure code. The static getters return whatever the latest matching parse
 * left, so that parse must run first. Every call shares these fields and no method here takes
 * LOCK; callers can synchronize on LOCK across a parse and the reads that follow it.
 */
package com.lanretix.android.lismo.emd.util;

import android.util.Log;
import android.util.Xml;

import com.lanretix.android.lismo.emd.constants.EmdErrorCodeConstants;
import com.lanretix.android.lismo.emd.dto.NonDrmContentMetaData;
import com.lanretix.android.lismo.emd.exception.EmdException;

import java.io.IOException;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * XMLの解析を行うクラス
 */
public class EmdXmlParser {

    /** The CLASSNAME. */
    private static final String CLASSNAME = EmdXmlParser.class.getSimpleName();
    /** 認証受信メタデータのresultタグが未取得状態を示す値 */
    private static int mActivationResult = -1;
    /** 認証受信メタデータのcountタグ */
    private static int mCount = 0;
    /** 認証受信メタデータのuser_idタグ */
    private static String mActivationUserId = null;
    /** 認証受信メタデータのlimit_timeタグ */
    private static int mLimitTime = 0;
    /** 認証受信メタデータのcontentタグ */
    private static NonDrmContentMetaData[] mMetaDatas = null;
    /** 事前ダウンロード受信メタデータのresultタグが未取得状態を示す値 */
    private static int mPreDlResult = -1;
    /** 事前ダウンロード受信メタデータのuser_idタグ */
    private static String mPreDlUserId = null;

    /** ロック用オブジェクト */
    public static final Object LOCK = new Object();

    /**
     * 認証受信メタデータ情報を取り出す
     *
     * @param xml エレメントの文字列
     */
    public static void ParseEmdMetaData(String xml) {

        CustomLog.v(CLASSNAME, "ParseEmdMetaData start");

        // Every activation field is reset first, so a response that lacks a tag yields its default
        // rather than a value from an earlier call: -1 for result, 0 for count and limit time,
        // null for the user id and the entry array.
        mActivationResult = -1;
        mCount = 0;
        mActivationUserId = null;
        mLimitTime = 0;
        mMetaDatas = null;

        XmlPullParser parser = Xml.newPullParser();

        try {
            parser.setInput(new StringReader(xml));
        } catch (XmlPullParserException e) {
            CustomLog.e(CLASSNAME, "Error(XmlPullParserException)");
            CustomLog.e(CLASSNAME, Log.getStackTraceString(e));
            // A setInput failure is rethrown before any parsing starts, so the activation fields
            // stay at their reset values.
            throw new EmdException(e, EmdErrorCodeConstants.ERR_CD_METADATA_ANALYSIS_FAILURE);
        }

        try {
            // eventType is the loop's cursor: every path through the switch assigns the next event
            // before leaving, otherwise the loop would spin on the same event forever.
            int eventType = parser.getEventType();
            String startTag = new String();

            // index selects the content entry that the per-content tags write into. It advances at
            // each closing content tag and is set back to 0 whenever a count tag builds a new
            // array.
            int index = 0;

            // The label lets the END_TAG case stop the whole parse as soon as the last expected
            // content entry closes, ignoring anything after it; otherwise the loop runs until
            // END_DOCUMENT.
            outerLoop: while (eventType != XmlPullParser.END_DOCUMENT) {
                String text = "";
                switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    CustomLog.v(CLASSNAME, "Start document");
                    eventType = parser.next();
                    break;
                case XmlPullParser.END_DOCUMENT:
                    CustomLog.v(CLASSNAME, "End document");
                    eventType = parser.next();
                    break;
                case XmlPullParser.START_TAG:
                    // Tag names are compared exactly and case-sensitively; a start tag that
                    // matches no branch is only stepped over by the shared next() after the chain.
                    startTag = parser.getName();
                    CustomLog.v(CLASSNAME, "Start tag " + startTag);
                    if (startTag.equals("result")) {
                        // getText consumes the event after this start tag. The text is trimmed
                        // before parsing, so " 0 " gives 0, while a value such as "OK" is logged
                        // and leaves -1.
                        text = getText(parser);
                        if ((text != null) && (text.length() != 0)) {
                            try {
                                mActivationResult = Integer.parseInt(text);
                            } catch (NumberFormatException e) {
                                CustomLog.e(CLASSNAME, "result NumberFormatException");
                                mActivationResult = -1;
                            }
                        } else {
                            // Empty or missing text keeps the reset value of -1; stepping and
                            // breaking here has the same effect as the shared step after the
                            // chain.
                            eventType = parser.next();
                            break;
                        }
                    } else if (startTag.equals("count")) {
                        // count fixes how many entries are built and how many closing content tags
                        // end the parse.
                        text = getText(parser);
                        if ((text != null) && (text.length() != 0)) {
                            try {
                                int count = Integer.parseInt(text);
                                // 各contentタグは少なくとも1文字以上を占めるため、XML長を超える件数は不正
                                if ((count < 0) || (count > xml.length())) {
                                    CustomLog.e(CLASSNAME, "count out of range(" + count + ")");
                                    // Thrown inside the outer try, so a count of -1, or 501 in a
                                    // 500-character response, ends the whole parse as an
                                    // EmdException. mCount and mMetaDatas keep whatever they held
                                    // before, which is 0 and null unless an earlier count tag set
                                    // them.
                                    throw new XmlPullParserException("count out of range");
                                }
                                mCount = count;
                                mMetaDatas = new NonDrmContentMetaData[mCount];
                                // A later count tag replaces the array and restarts at the first
                                // entry, so entries filled before it are dropped.
                                index = 0;

                                // Every slot is pre-filled with an empty entry, so the per-field
                                // branches can call setters without null checks and an entry
                                // missing some tags still exists.
                                for (int i = 0; i < mCount; i++) {
                                    mMetaDatas[i] = new NonDrmContentMetaData();
                                }
                            } catch (NumberFormatException e) {
                                CustomLog.e(CLASSNAME, "count NumberFormatException");
                                // A non-numeric count such as "ten" leaves no array, which also
                                // disables every per-content branch below through their mCount > 0
                                // guard.
                                mCount = 0;
                                mMetaDatas = null;
                            }
                        } else {
                            eventType = parser.next();
                            break;
                        }
                    } else if (startTag.equals("user_id")) {
                        text = getText(parser);
                        // An element without text, such as <user_id/>, is stored as "", so the
                        // getter returns null only when no user_id tag was seen.
                        if (text != null) {
                            mActivationUserId = text;
                        } else {
                            mActivationUserId = "";
                        }
                    } else if (startTag.equals("limit_time")) {
                        text = getText(parser);
                        if ((text != null) && (text.length() != 0)) {
                            try {
                                mLimitTime = Integer.parseInt(text);
                            } catch (NumberFormatException e) {
                                CustomLog.e(CLASSNAME, "limit_time NumberFormatException");
                                mLimitTime = 0;
                            }
                        } else {
                            eventType = parser.next();
                            break;
                        }
                    } else if (startTag.equals("product_mmid") && (mCount > 0)) {
                        text = getText(parser);
                        if (text != null) {
                            // Fields land in the entry at index. Tags placed between two content
                            // blocks go to the next entry, because index has already advanced at
                            // the previous closing tag.
                            mMetaDatas[index].setMmid(text);
                        } else {
                            mMetaDatas[index].setMmid("");
                        }
                    } else if (startTag.equals("song_name") && (mCount > 0)) {
                        text = getText(parser);
                        if (text != null) {
                            mMetaDatas[index].setTitle(text);
                        } else {
                            mMetaDatas[index].setTitle("");
                        }
                    } else if (startTag.equals("song_name_kana") && (mCount > 0)) {
                        text = getText(parser);
                        if (text != null) {
                            mMetaDatas[index].setTitleKana(text);
                        } else {
                            mMetaDatas[index].setTitleKana("");
                        }
                    } else if (startTag.equals("artist_id") && (mCount > 0)) {
                        text = getText(parser);
                        if (text != null) {
                            mMetaDatas[index].setArtistId(text);
                        } else {
                            mMetaDatas[index].setArtistId("");
                        }
                    } else if (startTag.equals("artist_name") && (mCount > 0)) {
                        text = getText(parser);
                        if (text != null) {
                            mMetaDatas[index].setArtist(text);
                        } else {
                            mMetaDatas[index].setArtist("");
                        }
                    } else if (startTag.equals("artist_name_kana") && (mCount > 0)) {
                        text = getText(parser);
                        if (text != null) {
                            mMetaDatas[index].setArtistKana(text);
                        } else {
                            mMetaDatas[index].setArtistKana("");
                        }
                    } else if (startTag.equals("album_flag") && (mCount > 0)) {
                        text = getText(parser);
                        if ((text != null) && (text.length() != 0)) {
                            try {
                                // Byte.parseByte accepts only -128 to 127, so a value such as
                                // "200" is logged and stored as 0.
                                mMetaDatas[index].setAlbumFlag(Byte.parseByte(text));
                            } catch (NumberFormatException e) {
                                CustomLog.e(CLASSNAME, "album_flag NumberFormatException");
                                mMetaDatas[index].setAlbumFlag((byte) 0);
                            }
                        } else {
                            // Numeric per-content fields with empty text are not set at all, so
                            // the entry keeps whatever value it already holds.
                            eventType = parser.next();
                            break;
                        }
                    } else if (startTag.equals("album_artist_id") && (mCount > 0)) {
                        text = getText(parser);
                        if (text != null) {
                            mMetaDatas[index].setAlbumArtistId(text);
                        } else {
                            mMetaDatas[index].setAlbumArtistId("");
                        }
                    } else if (startTag.equals("album_artist") && (mCount > 0)) {
                        text = getText(parser);
                        if (text != null) {
                            mMetaDatas[index].setAlbumArtist(text);
                        } else {
                            mMetaDatas[index].setAlbumArtist("");
                        }
                    } else if (startTag.equals("album_artist_kana") && (mCount > 0)) {
                        text = getText(parser);
                        if (text != null) {
                            mMetaDatas[index].setAlbumArtistKana(text);
                        } else {
                            mMetaDatas[index].setAlbumArtistKana("");
                        }
                    } else if (startTag.equals("album_name") && (mCount > 0)) {
                        text = getText(parser);
                        if (text != null) {
                            mMetaDatas[index].setAlbum(text);
                        } else {
                            mMetaDatas[index].setAlbum("");
                        }
                    } else if (startTag.equals("album_name_kana") && (mCount > 0)) {
                        text = getText(parser);
                        if (text != null) {
                            mMetaDatas[index].setAlbumKana(text);
                        } else {
                            mMetaDatas[index].setAlbumKana("");
                        }
                    } else if (startTag.equals("package_id") && (mCount > 0)) {
                        text = getText(parser);
                        if (text != null) {
                            mMetaDatas[index].setPackageId(text);
                        } else {
                            mMetaDatas[index].setPackageId("");
                        }
                    } else if (startTag.equals("album_product_id") && (mCount > 0)) {
                        text = getText(parser);
                        if (text != null) {
                            mMetaDatas[index].setAlbumProductId(text);
                        } else {
                            mMetaDatas[index].setAlbumProductId("");
                        }
                    } else if (startTag.equals("compilation") && (mCount > 0)) {
                        text = getText(parser);
                        if ((text != null) && (text.length() != 0)) {
                            try {
                                mMetaDatas[index].setCompilation(Integer.parseInt(text));
                            } catch (NumberFormatException e) {
                                CustomLog.e(CLASSNAME, "compilation NumberFormatException");
                                mMetaDatas[index].setCompilation(0);
                            }
                        } else {
                            eventType = parser.next();
                            break;
                        }
                    } else if (startTag.equals("track_no") && (mCount > 0)) {
                        text = getText(parser);
                        if ((text != null) && (text.length() != 0)) {
                            try {
                                mMetaDatas[index].setTrackNo(Integer.parseInt(text));
                            } catch (NumberFormatException e) {
                                CustomLog.e(CLASSNAME, "track_no NumberFormatException");
                                mMetaDatas[index].setTrackNo(0);
                            }
                        } else {
                            eventType = parser.next();
                            break;
                        }
                    } else if (startTag.equals("disk_no") && (mCount > 0)) {
                        text = getText(parser);
                        if ((text != null) && (text.length() != 0)) {
                            try {
                                mMetaDatas[index].setDiskNo(Integer.parseInt(text));
                            } catch (NumberFormatException e) {
                                CustomLog.e(CLASSNAME, "disk_no NumberFormatException");
                                mMetaDatas[index].setDiskNo(0);
                            }
                        } else {
                            eventType = parser.next();
                            break;
                        }
                    } else if (startTag.equals("date_purchased") && (mCount > 0)) {
                        text = getText(parser);
                        if (text != null) {
                            mMetaDatas[index].setDatePurchased(text);
                        } else {
                            mMetaDatas[index].setDatePurchased("");
                        }
                    } else if (startTag.equals("play_time") && (mCount > 0)) {
                        text = getText(parser);
                        if ((text != null) && (text.length() != 0)) {
                            try {
                                // play_time is parsed as a long, so values beyond the int range
                                // are accepted.
                                mMetaDatas[index].setDuration(Long.parseLong(text));
                            } catch (NumberFormatException e) {
                                CustomLog.e(CLASSNAME, "play_time NumberFormatException");
                                mMetaDatas[index].setDuration(0);
                            }
                        } else {
                            eventType = parser.next();
                            break;
                        }
                    } else if (startTag.equals("content_type") && (mCount > 0)) {
                        text = getText(parser);
                        if ((text != null) && (text.length() != 0)) {
                            try {
                                mMetaDatas[index].setContentType(Byte.parseByte(text));
                            } catch (NumberFormatException e) {
                                CustomLog.e(CLASSNAME, "content_type NumberFormatException");
                                mMetaDatas[index].setContentType((byte) 0);
                            }
                        } else {
                            eventType = parser.next();
                            break;
                        }
                    } else if (startTag.equals("drm_flag") && (mCount > 0)) {
                        text = getText(parser);
                        if ((text != null) && (text.length() != 0)) {
                            try {
                                mMetaDatas[index].setDrmFlag(Integer.parseInt(text));
                            } catch (NumberFormatException e) {
                                CustomLog.e(CLASSNAME, "drm_flag NumberFormatException");
                                mMetaDatas[index].setDrmFlag(0);
                            }
                        } else {
                            eventType = parser.next();
                            break;
                        }
                    } else if (startTag.equals("shortsound_flag") && (mCount > 0)) {
                        text = getText(parser);
                        if ((text != null) && (text.length() != 0)) {
                            try {
                                mMetaDatas[index].setShortLengthFlag(Integer.parseInt(text));
                            } catch (NumberFormatException e) {
                                CustomLog.e(CLASSNAME, "shortsound_flag NumberFormatException");
                                mMetaDatas[index].setShortLengthFlag(0);
                            }
                        } else {
                            eventType = parser.next();
                            break;
                        }
                    } else if (startTag.equals("hires_flag") && (mCount > 0)) {
                        text = getText(parser);
                        if ((text != null) && (text.length() != 0)) {
                            try {
                                mMetaDatas[index].setHiResFlag(Integer.parseInt(text));
                            } catch (NumberFormatException e) {
                                CustomLog.e(CLASSNAME, "hires_flag NumberFormatException");
                                mMetaDatas[index].setHiResFlag(0);
                            }
                        } else {
                            eventType = parser.next();
                            break;
                        }
                    } else if (startTag.equals("hires_rate") && (mCount > 0)) {
                        text = getText(parser);
                        if ((text != null) && (text.length() != 0)) {
                            try {
                                float f = Float.parseFloat(text);
                                // The rate is read as a float, scaled by 1000 and truncated toward
                                // zero, so "96" becomes 96000 and "192" becomes 192000.
                                mMetaDatas[index].setSamplesPerSec((int) (f * 1000));
                            } catch (NumberFormatException e) {
                                CustomLog.e(CLASSNAME, "hires_rate NumberFormatException");
                                mMetaDatas[index].setSamplesPerSec(0);
                            }
                        } else {
                            eventType = parser.next();
                            break;
                        }
                    } else if (startTag.equals("hires_bit") && (mCount > 0)) {
                        text = getText(parser);
                        if ((text != null) && (text.length() != 0)) {
                            try {
                                mMetaDatas[index].setBitsPerSample(Integer.parseInt(text));
                            } catch (NumberFormatException e) {
                                CustomLog.e(CLASSNAME, "hires_bit NumberFormatException");
                                mMetaDatas[index].setBitsPerSample(0);
                            }
                        } else {
                            eventType = parser.next();
                            break;
                        }
                    } else if (startTag.equals("size") && (mCount > 0)) {
                        text = getText(parser);
                        if ((text != null) && (text.length() != 0)) {
                            try {
                                // size is parsed as a long, so file sizes above 2 GB still fit.
                                mMetaDatas[index].setContentsFileSize(Long.parseLong(text));
                            } catch (NumberFormatException e) {
                                CustomLog.e(CLASSNAME, "size NumberFormatException");
                                mMetaDatas[index].setContentsFileSize(0);
                            }
                        } else {
                            eventType = parser.next();
                            break;
                        }
                    }
                    // After getText has read some text, this call lands on the closing tag, which
                    // the END_TAG case then handles. When getText found no text, the parser
                    // already stands on the closing tag, so this call steps past it without the
                    // switch seeing it.
                    eventType = parser.next();
                    break;
                case XmlPullParser.END_TAG:
                    // Only a closing content tag changes state: it advances index, and the parse
                    // stops once index reaches mCount. With 3 entries, the third closing content
                    // tag makes index 3 and parsing ends; with count 0, or before any count tag,
                    // the first closing content tag ends it.
                    String endString = parser.getName();
                    CustomLog.v(CLASSNAME, "End tag " + endString);
                    if (endString.equals("content")) {
                        CustomLog.v(CLASSNAME, "index count up");
                        index++;
                        if (mCount <= index) {
                            CustomLog.v(CLASSNAME, "count over");
                            break outerLoop;
                        }
                    }
                    eventType = parser.next();
                    break;
                default:
                    // Text outside handled tags, whitespace and any other event types are simply
                    // stepped over.
                    eventType = parser.next();
                    break;
                }
            }
        } catch (Exception e) {
            // Any exception in the loop, including the count range check, parser or I/O errors, is
            // logged and rethrown as an EmdException. Fields set before the failure keep their
            // values.
            CustomLog.e(CLASSNAME, "Error(Exception)");
            CustomLog.e(CLASSNAME, Log.getStackTraceString(e));
            throw new EmdException(e, EmdErrorCodeConstants.ERR_CD_METADATA_ANALYSIS_FAILURE);
        }

        CustomLog.v(CLASSNAME, "ParseEmdMetaData end");
    }

    /**
     * 事前ダウンロード受信メタデータ情報を取り出す
     *
     * @param xml エレメントの文字列
     * @param metaData NonDrmContentMetadata
     */
    public static void ParseEmdDownloadUrl(String xml, NonDrmContentMetaData metaData) {

        CustomLog.v(CLASSNAME, "ParseEmdDownloadUrl start");

        // Only the pre-download fields are reset, so results left by ParseEmdMetaData stay
        // readable through their own getters.
        mPreDlResult = -1;
        mPreDlUserId = null;

        XmlPullParser parser = Xml.newPullParser();

        try {
            parser.setInput(new StringReader(xml));
        } catch (XmlPullParserException e) {
            CustomLog.e(CLASSNAME, "Error(XmlPullParserException)");
            CustomLog.e(CLASSNAME, Log.getStackTraceString(e));
            throw new EmdException(e, EmdErrorCodeConstants.ERR_CD_METADATA_ANALYSIS_FAILURE);
        }

        try {
            int eventType = parser.getEventType();
            String startTag = new String();

            // Unlike the activation loop, this one always runs to END_DOCUMENT, so when a tag is
            // repeated the last value wins.
            while (eventType != XmlPullParser.END_DOCUMENT) {

                String text = "";

                switch (eventType) {
                case XmlPullParser.START_DOCUMENT:
                    CustomLog.v(CLASSNAME, "Start document");
                    eventType = parser.next();
                    break;
                case XmlPullParser.END_DOCUMENT:
                    CustomLog.v(CLASSNAME, "End document");
                    eventType = parser.next();
                    break;
                case XmlPullParser.START_TAG:
                    startTag = parser.getName();
                    CustomLog.v(CLASSNAME, "Start tag " + startTag);
                    if (startTag.equals("result")) {
                        text = getText(parser);
                        // The same text rules as the activation result apply: empty, missing or
                        // non-numeric text leaves -1.
                        if ((text != null) && (text.length() != 0)) {
                            try {
                                mPreDlResult = Integer.parseInt(text);
                            } catch (NumberFormatException e) {
                                CustomLog.e(CLASSNAME, "result NumberFormatException");
                                mPreDlResult = -1;
                            }
                        } else {
                            eventType = parser.next();
                            break;
                        }
                    } else if (startTag.equals("user_id")) {
                        text = getText(parser);
                        if (text != null) {
                            mPreDlUserId = text;
                        } else {
                            mPreDlUserId = "";
                        }
                    } else if (startTag.equals("content_type")) {
                        text = getText(parser);
                        if ((text != null) && (text.length() != 0)) {
                            try {
                                // Written straight into the caller's metaData. A null metaData
                                // raises a NullPointerException at the first such tag, which the
                                // catch below turns into an EmdException.
                                metaData.setContentType(Byte.parseByte(text));
                            } catch (NumberFormatException e) {
                                CustomLog.e(CLASSNAME, "content_type NumberFormatException");
                                metaData.setContentType((byte) 0);
                            }
                        } else {
                            eventType = parser.next();
                            break;
                        }
                    } else if (startTag.equals("redirect")) {
                        text = getText(parser);
                        if (text != null) {
                            // The redirect text becomes the entry's URL; an element without text
                            // stores "".
                            metaData.setUrl(text);
                        } else {
                            metaData.setUrl("");
                        }
                    } else if (startTag.equals("statusUpdate")) {
                        text = getText(parser);
                        if (text != null) {
                            metaData.setStatusUpdate(text);
                        } else {
                            metaData.setStatusUpdate("");
                        }
                    }
                    eventType = parser.next();
                    break;
                case XmlPullParser.END_TAG:
                    String endString = parser.getName();
                    CustomLog.v(CLASSNAME, "End tag " + endString);
                    // Closing tags carry no state in this format and are only logged.
                    eventType = parser.next();
                    break;
                default:
                    eventType = parser.next();
                    break;
                }
            }
        } catch (Exception e) {
            CustomLog.e(CLASSNAME, "Error(Exception)");
            CustomLog.e(CLASSNAME, Log.getStackTraceString(e));
            // Values already copied into metaData or the static fields before the failure are
            // kept.
            throw new EmdException(e, EmdErrorCodeConstants.ERR_CD_METADATA_ANALYSIS_FAILURE);
        }
        CustomLog.v(CLASSNAME, "ParseEmdDownloadUrl end");
    }

    /**
     * ParseEmdMetaDataから実行したNonDrmContentMetaDataのコンテンツ数を取得する<br>
     * 前提条件：ParseEmdMetaDataからの解析結果を用いること
     *
     * @return ParseEmdMetaDataから実行した結果を基にしたコンテンツ数を返す
     */
    public static int getCount() {

        // 0 before any parse, and after a count that was missing, empty, non-numeric or zero.
        return mCount;
    }

    /**
     * ParseEmdMetaDataから実行したNonDrmContentMetaDataを取得する<br>
     * 前提条件：ParseEmdMetaDataからの解析結果を用いること
     *
     * @param index 取得するNonDrmContentMetaDataのindex
     * @return 指定したindexのNonDrmContentMetaData<br>
     * ただし、引数が範囲外の場合はnullを返す
     */
    public static NonDrmContentMetaData getNonDrmMetaData(int index) {

        // Returns null instead of throwing when no array exists or index is at or past its length;
        // for example, with 2 entries an index of 2 returns null.
        if ((mMetaDatas == null) || (index >= mMetaDatas.length)) {
            if (mMetaDatas == null) {
                CustomLog.e(CLASSNAME, "out of range(" + index + " >= 0)");
            } else {
                CustomLog.e(CLASSNAME, "out of range(" + index + " >= " + mMetaDatas.length + ")");
            }

            return null;
        }
        return mMetaDatas[index];
    }

    /**
     * ParseEmdMetaDataから実行したNonDrmContentMetaDataの配列を取得する<br>
     * 前提条件：ParseEmdMetaDataからの解析結果を用いること
     *
     * @return NonDrmContentMetaDataの配列
     */
    public static NonDrmContentMetaData[] getNonDrmMetaDatas() {

        // A new parse builds a new array, so a reference obtained earlier keeps the old entries;
        // null when no valid count was parsed.
        return mMetaDatas;

    }

    /**
     * 解析したEventのメンバ変数を返す
     *
     * @return userIdのテキストを返す
     */
    public static String getPreDlUserId() {
        // null until a parsed pre-download response contained user_id; "" when that tag had no
        // text.
        return mPreDlUserId;
    }

    /**
     * 解析したEventのメンバ変数を返す
     *
     * @return Resultの値を返す
     */
    public static int getPreDlResult() {
        // -1 when the last pre-download response had no result tag, or one that was empty or
        // non-numeric.
        return mPreDlResult;
    }

    /**
     * 解析したEventのメンバ変数を返す
     *
     * @return Resultの値を返す
     */
    public static int getActivationResult() {
        // -1 when the result tag was missing, empty or non-numeric.
        return mActivationResult;
    }

    /**
     * 解析したEventのメンバ変数を返す
     *
     * @return userIdのテキストを返す
     */
    public static String getActivationUserId() {
        return mActivationUserId;
    }

    /**
     * 解析したEventのメンバ変数を返す
     *
     * @return 利用期限（時間）の値を返す
     */
    public static int getLimitTime() {
        // 0 when limit_time was missing, empty or non-numeric.
        return mLimitTime;
    }

    /**
     * タグの間のテキストを返す
     *
     * @param parser Parser
     * @return 指定されたタグの間のテキストを返す
     */
    private static String getText(XmlPullParser parser) {
        int next;
        try {
            CustomLog.v(CLASSNAME, "call getText");
            // Advances the shared parser by one event past the current start tag. This moves the
            // caller's cursor, which is why the parse loops treat the event after the text as the
            // next one.
            next = parser.next();
        } catch (XmlPullParserException e) {
            CustomLog.e(CLASSNAME, "Text is Null(XmlPullParserException)");
            CustomLog.e(CLASSNAME, Log.getStackTraceString(e));
            // Parse and I/O errors at this step are turned into null, so a broken value inside a
            // tag is handled like an element without text.
            return null;
        } catch (IOException e) {
            CustomLog.e(CLASSNAME, "Text is Null(IOException)");
            CustomLog.e(CLASSNAME, Log.getStackTraceString(e));
            return null;
        }

        if (next == XmlPullParser.TEXT) {
            // Surrounding whitespace is trimmed, so text made only of spaces or newlines comes
            // back as "" rather than null.
            String buf = parser.getText().trim();
            CustomLog.v(CLASSNAME, "Text " + buf);

            if (buf.length() == 0) {
                CustomLog.v(CLASSNAME, "Text length equal 0");
            }

            return buf;
        }
        CustomLog.v(CLASSNAME, "Text is Null");
        // Any non-text event yields null. An empty element gives END_TAG; a nested child gives its
        // START_TAG, which the caller's next step then passes over.
        if (next == XmlPullParser.END_TAG) {
            CustomLog.v(CLASSNAME, "End tag " + parser.getName());
        }
        return null;
    }

}
