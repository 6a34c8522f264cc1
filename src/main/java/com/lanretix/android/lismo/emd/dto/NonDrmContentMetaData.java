/*
 * Holds the metadata and download-tracking state for one piece of non-DRM content. The descriptive
 * tags are title, artist and album with their kana readings, track and disc numbers, purchase date
 * and identifiers. The format attributes are sample rate, bits per sample and the hi-res, short
 * and DRM flags. The download fields are state, progress, result, sizes, ETag, paths and start
 * time. Values arrive through the setters, most of which log the stored value, and getMetaData
 * copies a fixed subset into an Android Bundle under plain string keys. The type predicates
 * compare the content-type byte with the CONTENT_TYPE constants, and the three flag setters only
 * ever raise their flag to 1.
 */
package com.lanretix.android.lismo.emd.dto;

import android.os.Bundle;

import com.lanretix.android.lismo.emd.util.CustomLog;

import java.util.Date;

/**
 * Every field starts at a default: strings null, numbers 0, except download state and download
 * result, which start at -1 rather than 0; the DRM, hi-res and short flags start at 0 and can only
 * move to 1.
 */
public class NonDrmContentMetaData {

    /** クラス名 */
    private static final String CLASSNAME = "NonDrmContentMetaData";

    /** 0: 音楽 */
    public static final int CONTENT_TYPE_NON_DRM_MUSIC = 0;

    /** 1: 着メロ */
    public static final int CONTENT_TYPE_NON_DRM_RINGTONES = 1;

    /** 2: 動画 */
    public static final int CONTENT_TYPE_NON_DRM_MOVIE = 2;

    /** 3: その他 */
    public static final int CONTENT_TYPE_OTHER = 3;

    /** 処理結果 */
    private int mResult = 0;

    /** タイトル */
    private String mTitle = null;

    /** タイトル(カナ) */
    private String mTitleKana = null;

    /** アーティストID */
    private String mArtistId = null;

    /** アーティスト */
    private String mArtist = null;

    /** アーティスト(カナ) */
    private String mArtistKana = null;

    /** AlbumArtistID */
    private String mAlbumArtistId = null;

    /** AlbumArtist */
    private String mAlbumArtist = null;

    /** AlbumArtist(カナ) */
    private String mAlbumArtistKana = null;

    /** アルバム */
    private String mAlbum = null;

    /** アルバム(カナ) */
    private String mAlbumKana = null;

    /** コンピレーションフラグ */
    private byte mAlbumFlag = 0;

    /** MMID */
    private String mMmid = null;

    /** コンテンツタイプ */
    private byte mContentType = 0;

    /** コンピレーション */
    private int mCompilation = 0;

    /** トラック番号 */
    private int mTrackNo = 0;

    /** ディスク番号 */
    private int mDiscNo = 0;

    /** 購入日時 */
    private String mDatePurchased = null;

    /** 再生時間 */
    private long mDuration = 0;

    /** URL */
    private String mUrl = null;

    /** ダウンロードファイル配置ディレクトリパス */
    private String mDirPath = null;

    /** ダウンロードファイルPATH */
    private String mFilePath = null;

    /** ファイル名 */
    private String mFileDisplayName = null;

    /** アルバムID */
    private String mAlbumProductId = null;

    /** Package ID */
    private String mPackageId = null;

    /** DRMフラグ */
    private int mDrmFlag = 0;

    /** ショートフラグ */
    private int mShortLengthFlag = 0;

    /** ハイレゾタイプ */
    private int mHiResFlag = 0;

    /** サンプリングレート */
    private int mSamplesPerSec = 0;

    /** ビットレート */
    private int mBitsPerSample = 0;

    /** コンテンツサイズ */
    private long mContentsFilesize = 0;

    /** コンテンツの絶対パス */
    private String absolutePathForAbove10 = null;

    /** コンテンツのDL状態 */
    private int mDownloadState = -1;

    /** コンテンツのDL進捗 */
    private int mDownloadProgress = 0;

    /** コンテンツのDL結果 */
    private int mDownloadResult = -1;

    /** ダウンロード対象のファイルサイズ */
    private int mFileSize = 0;

    /** ダウンロード済みのファイルサイズ */
    private int mDownloadedFileSize = 0;

    /** ETag */
    private String mETag = null;

    /**
     * ダウンロード開始時刻
     */
    private Date mDLStartDate = null;

    /** テンポラリファイルPATH */
    private String mTempFilePath = null;

    /**
     * Free-form status string, read and written only through getStatusUpdate and setStatusUpdate,
     * with no logging, and not copied into getMetaData.
     */
    private String statusUpdate = null;

    /**
     * Accumulates into the downloaded size rather than replacing it, so repeated calls build a
     * running total: after setDownloadedFileSize(0), adding 4096 then 1024 gives 5120. The sum is
     * an int, so it wraps to a negative number past Integer.MAX_VALUE; this method does not log.
     */
    public void addDownloadedFileSize(int size) {
        mDownloadedFileSize += size;
    }

    /**
     * Returns the path stored by setAbsolutePathForAbove10, null until that runs; unlike most
     * getters here it writes no log line.
     */
    public String getAbsolutePathForAbove10() {
        return absolutePathForAbove10;
    }

    /**
     * アルバムを取得する
     *
     * @return アルバム
     */
    public String getAlbum() {
        // Like the other logging getters, writes the value at verbose level through CustomLog
        // before returning it; the result is null when no setter has run.
        CustomLog.v(CLASSNAME, "getAlbum result:" + mAlbum); //$NON-NLS-1$
        return mAlbum;
    }

    /**
     * アルバムアーティストを取得する
     *
     * @return アルバムアーティスト
     */
    public String getAlbumArtist() {
        CustomLog.v(CLASSNAME, "getAlbumArtist result:" + mAlbumArtist); //$NON-NLS-1$
        return mAlbumArtist;
    }

    /**
     * アルバムアーティストIDを取得する
     *
     * @return アルバムアーティストID
     */
    public String getAlbumArtistId() {
        CustomLog.v(CLASSNAME, "getAlbumArtistId result:" + mAlbumArtistId); //$NON-NLS-1$
        return mAlbumArtistId;
    }

    /**
     * アルバムアーティスト(カナ)を取得する
     *
     * @return アルバムアーティスト(カナ)
     */
    public String getAlbumArtistKana() {
        CustomLog.v(CLASSNAME, "getAlbumArtistKana result:" + mAlbumArtistKana); //$NON-NLS-1$
        return mAlbumArtistKana;
    }

    /**
     * コンピレーションフラグを取得する
     *
     * @return コンピレーションフラグ
     */
    public byte getAlbumFlag() {
        // Kept apart from mCompilation: setAlbumFlag and setCompilation do not touch each other's
        // field, and getMetaData exports only compilation.
        CustomLog.v(CLASSNAME, "getAlbumFlag result:" + mAlbumFlag); //$NON-NLS-1$
        return mAlbumFlag;
    }

    /**
     * アルバム(カナ)を取得する
     *
     * @return アルバム(カナ)
     */
    public String getAlbumKana() {
        CustomLog.v(CLASSNAME, "getAlbumKana result:" + mAlbumKana); //$NON-NLS-1$
        return mAlbumKana;
    }

    /**
     * アルバムプロダクトIDを取得する
     *
     * @return アルバムプロダクトID
     */
    public String getAlbumProductId() {
        // getMetaData exports this value under the key albumId, not albumProductId.
        CustomLog.v(CLASSNAME, "getAlbumProductId result:" + mAlbumProductId); //$NON-NLS-1$
        return mAlbumProductId;
    }

    /**
     * アーティストを取得する
     *
     * @return アーティスト
     */
    public String getArtist() {
        CustomLog.v(CLASSNAME, "getArtist result:" + mArtist); //$NON-NLS-1$
        return mArtist;
    }

    /**
     * アーティストIDを取得する
     *
     * @return アーティストID
     */
    public String getArtistId() {
        CustomLog.v(CLASSNAME, "getArtistId result:" + mArtistId); //$NON-NLS-1$
        return mArtistId;
    }

    /**
     * アーティスト(カナ)を取得する
     *
     * @return アーティスト(カナ)
     */
    public String getArtistKana() {
        CustomLog.v(CLASSNAME, "getArtistKana result:" + mArtistKana); //$NON-NLS-1$
        return mArtistKana;
    }

    /**
     * BitsPerSampleを取得する。
     *
     * @return BitsPerSample
     */
    public int getBitsPerSample() {
        CustomLog.v(CLASSNAME, "getBitsPerSample result: " + mBitsPerSample); //$NON-NLS-1$
        return mBitsPerSample;
    }

    /**
     * コンピレーションを取得する
     *
     * @return コンピレーション
     */
    public int getCompilation() {
        CustomLog.v(CLASSNAME, "getCompilation result:" + mCompilation); //$NON-NLS-1$
        return mCompilation;
    }

    /**
     * コンテンツタイプを取得する
     *
     * @return コンテンツタイプ
     */
    public byte getContentType() {
        // Returns the raw byte; getMetaData and the type predicates widen it to int, so a negative
        // byte never equals any CONTENT_TYPE constant.
        CustomLog.v(CLASSNAME, "getContentType result:" + mContentType); //$NON-NLS-1$
        return mContentType;
    }

    /**
     * ファイルサイズを取得する
     *
     * @return ファイルサイズ
     */
    public long getContentsFileSize() {
        // A long, separate from the int mFileSize used for download tracking; getMetaData exports
        // this one under the key fileSize.
        CustomLog.v(CLASSNAME, "getContentsFileSize result: " + mContentsFilesize); //$NON-NLS-1$
        return mContentsFilesize;
    }

    /**
     * ダウンロード開始時刻を取得する
     *
     * @return ダウンロード開始時刻
     */
    public Date getDLStartDate() {
        CustomLog.v(CLASSNAME, "getDLStartDate");
        // With no start time set, a new Date for the current moment is returned instead of null,
        // so the result is never null, but each call before setDLStartDate yields a different
        // time. A set Date is returned as the same object, so changing it changes this field.
        if (null == mDLStartDate) {
            CustomLog.v(CLASSNAME, "DLStartDate Not Set");
            return new Date();
        } else {
            return mDLStartDate;
        }
    }

    /**
     * 購入日を取得する
     *
     * @return 購入日
     */
    public String getDatePurchased() {
        CustomLog.v(CLASSNAME, "getDatePurchased result:" + mDatePurchased); //$NON-NLS-1$
        return mDatePurchased;
    }

    /**
     * DIRパスを取得する
     *
     * @return DIRパス
     */
    public String getDirPath() {
        CustomLog.v(CLASSNAME, "getDirPath result:" + mDirPath); //$NON-NLS-1$
        return mDirPath;
    }

    /**
     * ディスク番号を取得する
     *
     * @return ディスク番号
     */
    public int getDiskNo() {
        // Reads mDiscNo, which getMetaData exports under the key discNo.
        CustomLog.v(CLASSNAME, "getDiskNo result:" + mDiscNo); //$NON-NLS-1$
        return mDiscNo;
    }

    public int getDownloadProgress() {
        // Returns the last value given to setDownloadProgress, 0 by default; nothing here limits
        // it to a range.
        CustomLog.v(CLASSNAME, "getDownloadProgress result:" + mDownloadProgress); //$NON-NLS-1$
        return mDownloadProgress;
    }

    /**
     * ダウンロード結果を取得する
     *
     * @return ダウンロード結果
     */
    public int getDownloadResult() {
        // Stays -1 until setDownloadResult is called.
        CustomLog.v(CLASSNAME, "getDownloadResult result:" + mDownloadResult); //$NON-NLS-1$
        return mDownloadResult;
    }

    /**
     * ダウンロード状態を取得する
     *
     * @return ダウンロード状態
     */
    public int getDownloadState() {
        CustomLog.v(CLASSNAME, "getDownloadState result:" + mDownloadState); //$NON-NLS-1$
        return mDownloadState;
    }

    /**
     * ダウンロードファイルサイズを取得する
     *
     * @return ダウンロードファイルサイズ
     */
    public int getDownloadedFileSize() {
        // Running total from setDownloadedFileSize and addDownloadedFileSize; both it and
        // getFileSize are ints, so 5120 downloaded of a 10240-byte target is half.
        CustomLog.v(CLASSNAME, "getDownloadedFileSize result:" + mDownloadedFileSize); //$NON-NLS-1$
        return mDownloadedFileSize;
    }

    /**
     * DRMフラグを取得する
     *
     * @return DRMフラグ
     */
    public int getDrmFlag() {
        // 0 unless setDrmFlag(1) has run; isDrm tests for exactly 1.
        CustomLog.v(CLASSNAME, "getDrmFlag result:" + mDrmFlag); //$NON-NLS-1$
        return mDrmFlag;
    }

    /**
     * 再生時間を取得する
     *
     * @return 再生時間
     */
    public long getDuration() {
        CustomLog.v(CLASSNAME, "getDuration result:" + mDuration); //$NON-NLS-1$
        return mDuration;
    }

    /**
     * ETagを取得する
     *
     * @return ETag
     */
    public String getETag() {
        CustomLog.v(CLASSNAME, "getETag result:" + mETag); //$NON-NLS-1$
        return mETag;
    }

    /**
     * ファイル名を取得する
     *
     * @return ファイル名
     */
    public String getFileDisplayName() {
        CustomLog.v(CLASSNAME, "getFileDisplayName result:" + mFileDisplayName); //$NON-NLS-1$
        return mFileDisplayName;
    }

    /**
     * ファイルパスを取得する
     *
     * @return ファイルパス
     */
    public String getFilePath() {
        CustomLog.v(CLASSNAME, "getFilePath result:" + mFilePath); //$NON-NLS-1$
        return mFilePath;
    }

    /**
     * ファイルサイズを取得する
     *
     * @return ファイルサイズ
     */
    public int getFileSize() {
        // Download target size as an int, separate from the long contents size; it is not exported
        // by getMetaData.
        CustomLog.v(CLASSNAME, "getFileSize result:" + mFileSize); //$NON-NLS-1$
        return mFileSize;
    }

    /**
     * HiResFlagを取得する。
     *
     * @return HiResFlag
     */
    public int getHiResFlag() {
        // Only 0 or 1, because setHiResFlag stores nothing but 1.
        CustomLog.v(CLASSNAME, "getHiResFlag result:" + mHiResFlag); //$NON-NLS-1$
        return mHiResFlag;
    }

    /**
     * メタデータを格納したBundleを取得する
     *
     * @return Bundle
     */
    public Bundle getMetaData() {
        // Builds a new Bundle on every call, so edits to the returned Bundle do not reach this
        // object. Only descriptive and format fields are copied; the state, progress, result,
        // sizes, ETag, URL, start time and every path except filePath stay out. Null strings are
        // stored as null under their keys.
        Bundle bundle = new Bundle();

        // The byte content type goes in with putInt, so it must be read back with getInt: a movie
        // type of 2 comes back as int 2.
        bundle.putInt("contentType", mContentType);
        bundle.putInt("drmFlag", mDrmFlag);
        bundle.putInt("shortLengthFlag", mShortLengthFlag);
        bundle.putInt("hiResFlag", mHiResFlag);
        bundle.putInt("samplesPerSec", mSamplesPerSec);
        bundle.putInt("bitsPerSample", mBitsPerSample);
        // The long contents size goes under fileSize; the int mFileSize is not exported despite
        // the similar name.
        bundle.putLong("fileSize", mContentsFilesize);
        bundle.putString("title", mTitle);
        bundle.putString("titleKana", mTitleKana);
        bundle.putString("artist", mArtist);
        bundle.putString("artistKana", mArtistKana);
        bundle.putString("albumArtist", mAlbumArtist);
        bundle.putString("albumArtistKana", mAlbumArtistKana);
        bundle.putString("album", mAlbum);
        bundle.putString("albumKana", mAlbumKana);
        bundle.putInt("compilation", mCompilation);
        bundle.putInt("discNo", mDiscNo);
        bundle.putInt("trackNo", mTrackNo);
        bundle.putString("datePurchased", mDatePurchased);
        bundle.putString("mmid", mMmid);
        bundle.putString("albumId", mAlbumProductId);
        bundle.putString("artistId", mArtistId);
        bundle.putString("albumArtistId", mAlbumArtistId);
        bundle.putString("packageId", mPackageId);
        // filePath is the one path exported; mDirPath, mTempFilePath and the absolute path are
        // left out.
        bundle.putString("filePath", mFilePath);

        return bundle;
    }

    /**
     * MMIDを取得する
     *
     * @return MMID
     */
    public String getMmid() {
        // NonDrmDownloadParameter reads this value in getMmid(int) and compares it with equals in
        // getIndexByMMID.
        CustomLog.v(CLASSNAME, "getMmid result:" + mMmid); //$NON-NLS-1$
        return mMmid;
    }

    /**
     * パッケージIDを取得する
     *
     * @return パッケージID
     */
    public String getPackageId() {
        CustomLog.v(CLASSNAME, "getPackageId result:" + mPackageId); //$NON-NLS-1$
        return mPackageId;
    }

    /**
     * 処理結果を取得する
     *
     * @return 処理結果
     */
    public int getResult() {
        CustomLog.v(CLASSNAME, "getResult result:" + mResult); //$NON-NLS-1$
        return mResult;
    }

    /**
     * SamplesPerSecを取得する。
     *
     * @return SamplesPerSec
     */
    public int getSamplesPerSec() {
        CustomLog.v(CLASSNAME, "getSamplesPerSec result:" + mSamplesPerSec); //$NON-NLS-1$
        return mSamplesPerSec;
    }

    /**
     * ショートフラグを取得する
     *
     * @return ショートフラグ
     */
    public int getShortLengthFlag() {
        CustomLog.v(CLASSNAME, "getShortLengthFlag result:" + mShortLengthFlag); //$NON-NLS-1$
        return mShortLengthFlag;
    }

    /**
     * @return アップデート状態
     */
    public String getStatusUpdate() {
        return statusUpdate;
    }

    /**
     * 文字列の長さを取得する
     *
     * @param string
     *            文字列
     * @return 文字列の長さ
     */
    public int getStringLength(byte[] string) {
        CustomLog.v(CLASSNAME, "getStringLength start");
        // Treats the array as a zero-terminated byte string and reads no field. An empty array
        // returns 0 without entering the loop, and a null array throws NullPointerException on
        // .length.
        int result = string.length;
        for (int i = 0; i < string.length; i++) {
            if (string[i] == 0) {
                // Stopping at the first zero keeps bytes after the terminator out of the count:
                // {65, 66, 0, 67} gives 2, {65, 66} with no zero also gives 2, and an array
                // starting with 0 gives 0.
                result = i;
                break;
            }
        }
        CustomLog.v(CLASSNAME, "getStringLength end");
        return result;

    }

    /**
     * テンポラリファイルPATHを取得する
     *
     * @return テンポラリファイルPATH
     */
    public String getTempFilePath() {
        CustomLog.v(CLASSNAME, "getTempFilePath result:" + mTempFilePath); //$NON-NLS-1$
        return mTempFilePath;
    }

    /**
     * タイトルを取得する
     *
     * @return タイトル
     */
    public String getTitle() {
        CustomLog.v(CLASSNAME, "getTitle result:" + mTitle); //$NON-NLS-1$
        return mTitle;
    }

    /**
     * タイトル(カナ)を取得する
     *
     * @return タイトル(カナ)
     */
    public String getTitleKana() {
        CustomLog.v(CLASSNAME, "getTitleKana result:" + mTitleKana); //$NON-NLS-1$
        return mTitleKana;
    }

    /**
     * トラック番号を取得する
     *
     * @return トラック番号
     */
    public int getTrackNo() {
        CustomLog.v(CLASSNAME, "getTrackNo result:" + mTrackNo); //$NON-NLS-1$
        return mTrackNo;
    }

    /**
     * URLを取得する
     *
     * @return URL
     */
    public String getUrl() {
        CustomLog.v(CLASSNAME, "getUrl result:" + mUrl); //$NON-NLS-1$
        return mUrl;
    }

    /**
     * DRMコンテンツか否か
     *
     * @return true：DRMコンテンツである、false：DRMコンテンツではない
     */
    public boolean isDrm() {
        CustomLog.v(CLASSNAME, "isDrm result:" + mDrmFlag); //$NON-NLS-1$
        // True only when the stored flag is exactly 1. Because setDrmFlag ignores every other
        // value, the flag is always 0 or 1.
        return mDrmFlag == 1;
    }

    /**
     * ムービータイプか
     *
     * @return true：ムービー、false：ムービーではない
     */
    public boolean isMovieType() {
        // Compares the widened byte with the int constant 2. The three predicates never agree on
        // one value, and type 3 or any other value makes all three false.
        return CONTENT_TYPE_NON_DRM_MOVIE == mContentType;
    }

    /**
     * 音楽タイプか
     *
     * @return true：音楽、false：音楽ではない
     */
    public boolean isMusicType() {
        return CONTENT_TYPE_NON_DRM_MUSIC == mContentType;
    }

    /**
     * リングトーンタイプか
     *
     * @return true：リングトーン、false：リングトーンではない
     */
    public boolean isRingtoneType() {
        return CONTENT_TYPE_NON_DRM_RINGTONES == mContentType;
    }

    /**
     * Sets the absolutePathForAbove10.
     *
     * @param filePath
     *            <code>String</code><br>
     *            パス
     */
    public void setAbsolutePathForAbove10(String filePath) {
        // Stores the path without logging; getMetaData does not export it.
        absolutePathForAbove10 = filePath;
    }

    /**
     * アルバムを設定する
     *
     * @param album
     *            アルバム
     */
    public void setAlbum(String album) {
        mAlbum = album;
        CustomLog.v(CLASSNAME, "setAlbum result:" + mAlbum); //$NON-NLS-1$
    }

    /**
     * アルバムアーティストを設定する
     *
     * @param artist
     *            アルバムアーティスト
     */
    public void setAlbumArtist(String artist) {
        mAlbumArtist = artist;
        CustomLog.v(CLASSNAME, "setAlbumArtist result:" + mAlbumArtist); //$NON-NLS-1$
    }

    /**
     * アルバムアーティストIDを設定する
     *
     * @param artistId
     *            アルバムアーティストID
     */
    public void setAlbumArtistId(String artistId) {
        mAlbumArtistId = artistId;
        CustomLog.v(CLASSNAME, "setAlbumArtistId result:" + mAlbumArtistId); //$NON-NLS-1$
    }

    /**
     * アルバムアーティスト(カナ)を設定する
     *
     * @param artistKana
     *            アルバムアーティスト(カナ)
     */
    public void setAlbumArtistKana(String artistKana) {
        mAlbumArtistKana = artistKana;
        CustomLog.v(CLASSNAME, "setAlbumArtistKana result:" + mAlbumArtistKana); //$NON-NLS-1$
    }

    /**
     * コンピレーションフラグを設定する
     *
     * @param albumFlag
     *            コンピレーションフラグ
     */
    public void setAlbumFlag(byte albumFlag) {
        // Any byte is stored as given; no value is checked against the compilation field.
        mAlbumFlag = albumFlag;
        CustomLog.v(CLASSNAME, "setAlbumFlag result:" + mAlbumFlag); //$NON-NLS-1$
    }

    /**
     * アルバム(カナ)を設定する
     *
     * @param albumKana
     *            アルバム(カナ)
     */
    public void setAlbumKana(String albumKana) {
        mAlbumKana = albumKana;
        CustomLog.v(CLASSNAME, "setAlbumKana result:" + mAlbumKana); //$NON-NLS-1$
    }

    /**
     * アルバムプロダクトIDを設定する
     *
     * @param albumProductId
     *            アルバムプロダクトID
     */
    public void setAlbumProductId(String albumProductId) {
        mAlbumProductId = albumProductId;
        CustomLog.v(CLASSNAME, "setAlbumProductId result:" + mAlbumProductId); //$NON-NLS-1$
    }

    /**
     * アーティストを設定する
     *
     * @param artist
     *            アーティスト
     */
    public void setArtist(String artist) {
        mArtist = artist;
        CustomLog.v(CLASSNAME, "setArtist result:" + mArtist); //$NON-NLS-1$
    }

    /**
     * アーティストIDを設定する
     *
     * @param artistId
     *            アーティストID
     */
    public void setArtistId(String artistId) {
        mArtistId = artistId;
        CustomLog.v(CLASSNAME, "setArtistId result:" + mArtistId); //$NON-NLS-1$
    }

    /**
     * アーティスト(カナ)を設定する
     *
     * @param artistKana
     *            アーティスト(カナ)
     */
    public void setArtistKana(String artistKana) {
        mArtistKana = artistKana;
        CustomLog.v(CLASSNAME, "setArtistKana result:" + mArtistKana); //$NON-NLS-1$
    }

    /**
     * BitsPerSampleを設定する。
     *
     * @param bitsPerSample
     *            BitsPerSample
     */
    public void setBitsPerSample(int bitsPerSample) {

        mBitsPerSample = bitsPerSample;
        CustomLog.v(CLASSNAME, "setBitsPerSample result:" + bitsPerSample); //$NON-NLS-1$
    }

    /**
     * コンピレーションを設定する
     *
     * @param compilation
     *            コンピレーション
     */
    public void setCompilation(int compilation) {
        mCompilation = compilation;
        CustomLog.v(CLASSNAME, "setCompilation result:" + mCompilation); //$NON-NLS-1$
    }

    /**
     * コンテンツタイプを設定する
     *
     * @param contentType
     *            コンテンツタイプ
     */
    public void setContentType(byte contentType) {
        // No range check: any byte is stored, and only 0, 1 or 2 makes one of the type predicates
        // true.
        mContentType = contentType;
        CustomLog.v(CLASSNAME, "setContentType result:" + mContentType); //$NON-NLS-1$
    }

    /**
     * ファイルサイズを設定する
     *
     * @param mContentsSize
     * ファイルサイズ
     */
    public void setContentsFileSize(long mContentsSize) {
        // Sets the long size exported by getMetaData as fileSize; it does not change mFileSize.
        mContentsFilesize = mContentsSize;
        CustomLog.v(CLASSNAME, "setContentsFileSize result:" + mContentsSize); //$NON-NLS-1$
    }

    /**
     * ダウンロード開始時刻を設定する
     *
     * @param DLStartDate
     *            ダウンロード開始時刻
     */
    public void setDLStartDate(Date DLStartDate) {
        CustomLog.v(CLASSNAME, "setDLStartDate");
        // Stores the reference as given. Passing null brings back the getDLStartDate fallback of
        // the current time.
        mDLStartDate = DLStartDate;
    }

    /**
     * 購入日を設定する
     *
     * @param datePurchased
     *            購入日
     */
    public void setDatePurchased(String datePurchased) {
        mDatePurchased = datePurchased;
        CustomLog.v(CLASSNAME, "setDatePurchased result:" + mDatePurchased); //$NON-NLS-1$
    }

    /**
     * DIR PATHを設定する
     *
     * @param dirPath
     *            DIR PATH
     */
    public void setDirPath(String dirPath) {
        mDirPath = dirPath;
        CustomLog.v(CLASSNAME, "setDirPath result:" + mDirPath); //$NON-NLS-1$
    }

    /**
     * ディスク番号を設定する
     *
     * @param diskNo
     *            ディスク番号
     */
    public void setDiskNo(int diskNo) {
        // Writes mDiscNo, exported as discNo by getMetaData.
        mDiscNo = diskNo;
        CustomLog.v(CLASSNAME, "setDiskNo result:" + mDiscNo); //$NON-NLS-1$
    }

    public void setDownloadProgress(int progress) {
        // Stores the value without logging and without any range check.
        mDownloadProgress = progress;
    }

    /**
     * Downloadの結果を設定する
     *
     * @param downloadResult
     *            Downloadの結果
     */
    public void setDownloadResult(int downloadResult) {
        mDownloadResult = downloadResult;
        CustomLog.v(CLASSNAME, "setDownloadResult result:" + mDownloadResult); //$NON-NLS-1$
    }

    /**
     * Downloadの状態を設定する
     *
     * @param downloadState
     *            Downloadの状態
     */
    public void setDownloadState(int downloadState) {
        // Replaces the -1 starting value; any int is accepted.
        mDownloadState = downloadState;
        CustomLog.v(CLASSNAME, "setDownloadState result:" + mDownloadState); //$NON-NLS-1$
    }

    /**
     * ダウンロードファイルサイズを設定する
     *
     * @param downloadedFileSize
     *            ダウンロードファイルサイズ
     */
    public void setDownloadedFileSize(int downloadedFileSize) {
        // Overwrites the running total; passing 0 restarts the sum that addDownloadedFileSize
        // builds.
        mDownloadedFileSize = downloadedFileSize;
        CustomLog.v(CLASSNAME, "setDownloadedFileSize result:" + mDownloadedFileSize); //$NON-NLS-1$
    }

    /**
     * DRMフラグを設定する
     *
     * @param drmFlag
     *            DRMフラグ
     */
    public void setDrmFlag(int drmFlag) {
        // Only 1 is stored; 0 and every other value are ignored, so the flag cannot be cleared:
        // setDrmFlag(1) followed by setDrmFlag(0) still leaves isDrm() true.
        if (drmFlag == 1) {
            mDrmFlag = drmFlag;
        }
        // Logs the argument, not the field, so a logged 0 does not show that the stored flag is 0.
        CustomLog.v(CLASSNAME, "setDrmFlag result:" + drmFlag); //$NON-NLS-1$
    }

    /**
     * 再生時間を設定する
     *
     * @param duration
     *            再生時間
     */
    public void setDuration(long duration) {
        mDuration = duration;
        CustomLog.v(CLASSNAME, "setDuration result:" + mDuration); //$NON-NLS-1$
    }

    /**
     * ETagを設定する
     *
     * @param eTag
     *            ETag
     */
    public void setETag(String eTag) {
        mETag = eTag;
        CustomLog.v(CLASSNAME, "setETag result:" + mETag); //$NON-NLS-1$
    }

    /**
     * ファイル名を設定する
     *
     * @param fileDisplayName
     *            ファイル名
     */
    public void setFileDisplayName(String fileDisplayName) {
        mFileDisplayName = fileDisplayName;
        CustomLog.v(CLASSNAME, "setFileDisplayName result:" + mFileDisplayName); //$NON-NLS-1$
    }

    /**
     * ファイルPATHを設定する
     *
     * @param filePath
     *            ファイルPATH
     */
    public void setFilePath(String filePath) {
        mFilePath = filePath;
        CustomLog.v(CLASSNAME, "setFilePath result:" + mFilePath); //$NON-NLS-1$
    }

    /**
     * ファイルサイズを設定する
     *
     * @param fileSize
     *            ファイルサイズ
     */
    public void setFileSize(int fileSize) {
        mFileSize = fileSize;
        CustomLog.v(CLASSNAME, "setFileSize result:" + mFileSize); //$NON-NLS-1$
    }

    /**
     * HiResFlagを設定する
     *
     * @param hiResFlag
     *            HiResFlag
     */
    public void setHiResFlag(int hiResFlag) {
        // Same one-way rule as setDrmFlag: only 1 is stored, so a raised hi-res flag stays 1.
        if (hiResFlag == 1) {
            mHiResFlag = hiResFlag;
        }
        CustomLog.v(CLASSNAME, "setHiResFlag result: " + hiResFlag); //$NON-NLS-1$
    }

    /**
     * MMIDを設定する
     *
     * @param mmid
     *            MMID
     */
    public void setMmid(String mmid) {
        mMmid = mmid;
        CustomLog.v(CLASSNAME, "setMmid result:" + mMmid); //$NON-NLS-1$
    }

    /**
     * パッケージIDを設定する
     *
     * @param packageId
     *            パッケージID
     */
    public void setPackageId(String packageId) {
        mPackageId = packageId;
        CustomLog.v(CLASSNAME, "setPackageId result:" + mPackageId); //$NON-NLS-1$
    }

    /**
     * 処理結果を設定する
     *
     * @param result
     *            処理結果
     */
    public void setResult(int result) {
        mResult = result;
        CustomLog.v(CLASSNAME, "setResult result:" + mResult); //$NON-NLS-1$
    }

    /**
     * SamplePerSecを設定する。
     *
     * @param samplesPerSec
     *            SamplesPerSec
     */
    public void setSamplesPerSec(int samplesPerSec) {
        // No range check; 0 or a negative value is stored and exported as samplesPerSec.
        mSamplesPerSec = samplesPerSec;
        CustomLog.v(CLASSNAME, "setSamplesPerSec result: " + samplesPerSec); //$NON-NLS-1$
    }

    /**
     * ショートフラグを設定する
     *
     * @param shortFlag
     *            ショートフラグ
     */
    public void setShortLengthFlag(int shortFlag) {
        // Same one-way rule: only 1 is stored, and other values leave the short flag unchanged.
        if (shortFlag == 1) {
            mShortLengthFlag = shortFlag;
        }
        CustomLog.v(CLASSNAME, "setShortLengthFlag result:" + shortFlag); //$NON-NLS-1$
    }

    public void setStatusUpdate(String status) {
        // Stores the string as given, with no logging and no effect on the download state fields.
        statusUpdate = status;
    }

    /**
     * テンポラリファイルPATHを設定する
     *
     * @param tempFilePath
     *            テンポラリファイルPATH
     */
    public void setTempFilePath(String tempFilePath) {
        // Logs before storing, the reverse of most setters here; the stored result is the same.
        CustomLog.v(CLASSNAME, "setTempFilePath Path:" + tempFilePath); //$NON-NLS-1$
        mTempFilePath = tempFilePath;
    }

    /**
     * タイトルを設定する
     *
     * @param title
     *            タイトル
     */
    public void setTitle(String title) {
        mTitle = title;
        CustomLog.v(CLASSNAME, "setTitle result:" + mTitle); //$NON-NLS-1$
    }

    /**
     * タイトル(カナ)を設定する
     *
     * @param titleKana
     *            タイトル(カナ)
     */
    public void setTitleKana(String titleKana) {
        mTitleKana = titleKana;
        CustomLog.v(CLASSNAME, "setTitleKana result:" + mTitleKana); //$NON-NLS-1$
    }

    /**
     * トラック番号を設定する
     *
     * @param trackNo
     *            トラック番号
     */
    public void setTrackNo(int trackNo) {
        mTrackNo = trackNo;
        CustomLog.v(CLASSNAME, "setTrackNo result:" + mTrackNo); //$NON-NLS-1$
    }

    /**
     * URLを設定する
     *
     * @param url
     *            URL
     */
    public void setUrl(String url) {
        // The URL is kept on this object but is not copied into getMetaData.
        mUrl = url;
        CustomLog.v(CLASSNAME, "setUrl result:" + mUrl); //$NON-NLS-1$
    }

}// NonDrmContentMetaData
