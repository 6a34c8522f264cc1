/*
 * Holds the constants shared by the EMD library: metadata key strings, small int code sets grouped
 * in nested classes, HTTP header names, server paths, intent extra keys and a default user agent.
 * Two enums add lookups that compare EmdCommonUtil.getHashedString(deviceInfo) with stored hash
 * strings. One enum only answers whether a device is listed. The other also requires the current
 * API level and supplies a maximum file path length. The outer class has a private constructor,
 * and the nested classes hold only compile-time constants.
 */
package com.lanretix.android.lismo.emd.constants;

import android.os.Build;

import com.lanretix.android.lismo.emd.util.EmdCommonUtil;

/**
 * EMDライブラリクラスで使用する共通定数クラスです。
 *
 */
public final class EmdCommonConstants {


	/**
	 * Each value is its field name in lower camel case. For example, ALBUM_ARTIST_KANA is
	 * "albumArtistKana".
	 */
	public class Key {

		public static final String TITLE = "title";
		public static final String TITLE_KANA = "titleKana";
		public static final String ARTIST = "artist";
		public static final String ARTIST_KANA = "artistKana";
		public static final String ALBUM = "album";
		public static final String ALBUM_KANA = "albumKana";
		public static final String ALBUM_ARTIST = "albumArtist";
		public static final String ALBUM_ARTIST_KANA = "albumArtistKana";
		public static final String COMPILATION = "compilation";
		public static final String FILE_SIZE = "fileSize";
		public static final String DATE_PURCHASED = "datePurchased";
		public static final String TRACK_NO = "trackNo";
		public static final String DISC_NO = "discNo";
		public static final String ALBUM_ID = "albumId";
		public static final String ARTIST_ID = "artistId";
		public static final String ALBUM_ARTIST_ID = "albumArtistId";
		public static final String SAMPLES_PER_SEC = "samplesPerSec";
		public static final String BITS_PER_SAMPLE = "bitsPerSample";
		public static final String FILE_PATH = "filePath";
		public static final String DRM_FLAG = "drmFlag";
		public static final String SHORT_LENGTH_FLAG = "shortLengthFlag";
		public static final String HI_RES_FLAG = "hiResFlag";
		public static final String CONTENT_TYPE = "contentType";
		public static final String MMID = "mmid";
		public static final String PACKAGE_ID = "packageId";
	}
	/**
	 * Type for DownloadServices
	 */
	public class DownloadListType {
		/**
		 * These are plain ints from 0 to 3, and nothing here checks that a value falls in that
		 * range.
		 */
		public static final int AUTO = 0;
		public static final int LOCAL = 1;
		public static final int LISMO = 2;
		public static final int UTAPASS = 3;
	}

	/**
	 * The three flag classes from here use 0 for off or normal and 1 for on or short.
	 */
	public class HiResFlag {
		public static final int HI_RES_OFF= 0;
		public static final int HI_RES_ON = 1;
	}
	public class ShortLengthFlag {
		public static final int NORMAL= 0;
		public static final int SHORT = 1;
	}
	public class DRMFlag {
		public static final int DRM_OFF= 0;
		public static final int DRM_ON = 1;
	}
	/**
	 * MUSIC, RINGTONE and VIDEOCLIP (0, 1, 2) match the NONDRM_CTYPE byte values declared below.
	 * OTHER (3) has no byte counterpart.
	 */
	public class ContentType {
		public static final int MUSIC= 0;
		public static final int RINGTONE = 1;
		public static final int VIDEOCLIP = 2;
		public static final int OTHER = 3;
	}

	/**
	 * INIT is -1, one below STARTED, and FINISHED, ERROR and CANCELED follow as 1 to 3.
	 */
	public class State {
		/** State for EmdSdk - ダウンロード・キャンセル処理開始前の初期状態 */
		public static final int INIT = -1;
		/** State for EmdSdk - ダウンロード処理開始時のstate */
		public static final int STARTED = 0;
		/** State for EmdSdk - ダウンロード成功時/キャンセルされたが
		 *ダウンロードは終わったときのstate
		 */
		public static final int FINISHED = 1;
		/** State for EmdSdk - ダウンロード失敗時のstate */
		public static final int ERROR= 2;
		/** State for EmdSdk - キャンセル時のstate */
		public static final int CANCELED = 3;
	}


	/** HTTPレスポンスヘッダから取得する際に使用するキー ：コンテントディスポジション ※Key指定の際に使用*/
	public static final String HTTP_RESPONSE_HEADER_CONTENT_DISPOSITION = "Content-Disposition";
	/** HTTPレスポンスヘッダから取得する際に使用するキー ：コンテンツ長 ※Key指定の際に使用*/
	public static final String HTTP_RESPONSE_HEADER_CONTENT_LENGTH = "Content-Length";
	/** HTTPレスポンスヘッダから取得する際に使用するキー ：Entity Tag ※Key指定の際に使用*/
	public static final String HTTP_RESPONSE_HEADER_ENTITY_TAG = "ETag";

	/** HTTPリクエストヘッダに付加する際に使用するキー ：認証用 ※Key指定の際に使用*/
	public static final String HEADER_AUTHORIZATION = "Authorization";

	/** ファイル読み込み単位 */
	public static final int FILE_READ_UNIT = 0x2000;

	/** パスの区切り文字 */
	public static final String SLASH = "/";
	/**
	 * One-character strings like this one and SLASH are joined with other text, as SLASH is in the
	 * non-DRM server paths below.
	 */
	public static final String PERCENT = "%";

	/** 通常再生のContTypeValue */
	public static final byte NONDRM_CTYPE_MUSIC = 0x00;
	/** 待受のContTypeValue */
	public static final byte NONDRM_CTYPE_RINGTONE = 0x01;
	/** 動画のContTypeValue */
	public static final byte NONDRM_CTYPE_MOVIE = 0x02;
	/** 非DRMコンテンツ：認証サーバ URLパス指定 */
	public static final String NON_DRM_TICKET_AUTH_SERVER_URL_STRING = SLASH
			+ "keep_auth_ticket_nondrm";
	/** 非DRMコンテンツ：ダウンロードサーバ URLパス指定 */
	public static final String NON_DRM_SETTLE_DOWNLOAD_SERVER_URL_STRING = SLASH
			+ "keep_settle_download_nondrm";

	/** インテントデータ用の全件キャンセルキー */
	public static final String ALL_CANCEL_INTENT_KEY = "allCancelFlg";
	/** インテントデータ用の全件キャンセルバリュー */
	public static final String ALL_CANCEL_INTENT_VALUE = "allCancel";
	/** サービスタイプ */
	public static final String DOWNLOAD_SERVICE_TYPE = "Type";
	/** サービス終了通知用のリザルトコード */
	public static final String RETURN_CODE = "RETURN_CODE";
	/** サービス終了通知用の終了理由コード */
	public static final String ERROR_CODE = "ERROR_CODE";

	/** android Fingerprintで無効にするモデルのHash値 */
	public enum AndroidFPModel {
		/**
		 * Each entry stores a 64-character lowercase hex string, and match compares entries by
		 * exact, case-sensitive equality.
		 */
		MODEL1("8a1e579533306dac8f553ef04838340a24ea1d180987985c1d69baa0cbda4bd5"),
		MODEL2("bc6acc8da4ce0e1a10324c7c1388e1c1af3cd2d35ae95fc235b225276a6a36ce"),
		MODEL3("e0251237a890b6b076cf7ad87a3fe1a30840849a52779e52bab733fdbb5fa867"),
		MODEL4("b68e136ef047d24c95d5f657c58ae1f6f97e73f4c711f9733f23a77dbbd4bbe4"),
		MODEL5("859fa0ea6a425c99b7951580e59060a3e88d4270d52e1062785dc9d3ae5cfbb3"),
		MODEL6("160cd5627f89823cdab06e1b2cf24d12f4bc29a4cfac640525476c1b75dfd67f"),
		MODEL7("1dc8d4468a6042ebd7bd202432aa9c242c1c4a27a26f4e3aeb0c1a1ac28e6d15"),
		MODEL8("5eee08f6e467222d59b6d299a9bcda7e24d464ddcdaf7a064eb6a931444f0a74"),
		MODEL9("a3c386d78c61c54f89d881ad08ae823ba242760343c98ab6090c58fb609e1036"),
		MODEL10("0c607cea15ec0bb18e10e9780529d92871df690e0ebe538feb61b432610bfc1b"),
		MODEL11("1d81ff3a235e29d8dc19612e1b8e48625e67f529d9d29d4784dcf1f49051f853"),
		MODEL12("d72ab0f1e87ae42a8925803769d5808b1b55e1f1796f8e6a0ad16ff8410a8882"),
		MODEL13("9deafd0eb20f3b0d284f48e7f943bd25069a7db601ad75fe73ebc0e1c5a87ae7");

		/**
		 * Enum constructors are implicitly private, and the hash is stored unchanged.
		 */
		AndroidFPModel(String hash) {
			mModelHash = hash;
		}

		/**
		 * Returns true at the first entry equal to the hashed deviceInfo and false if no entry
		 * matches. The hash is computed again for each entry, so one lookup can call
		 * getHashedString up to 13 times.
		 */
		public static boolean match(final String deviceInfo){
			for (AndroidFPModel android_fp_model : values()) {
				if (android_fp_model.mModelHash.equals(EmdCommonUtil.getHashedString(deviceInfo))) {
					return true;
				}
			}
			return false;
		}

		private String mModelHash;
	}

	/** 最大ファイルパス長が異なるモデルのハッシュ値・APIレベル・最大ファイルパス長 */
	public enum ShortMaximumFilePathLengthModel {
		/**
		 * The arguments are the hash, the API level the entry applies to, and the maximum path
		 * length. Both entries give 255.
		 */
		MODEL1("4c57ecd9e5454f0bab36a4ab576eb5de8f9ee9f71458e13d2111e34bb3b1bd0e", 22, 255),
		MODEL2("f962b509db3a753cdd0329b9e3a0d4820b5331303cd73d2340a18eadda7a25e8", 21, 255);

		ShortMaximumFilePathLengthModel(String hash_model_value, int hash_model_api_level,
				int max_path_length_value) {
			mModelHash = hash_model_value;
			mApiLevel = hash_model_api_level;
			mMax = max_path_length_value;
		}

		/**
		 * An entry applies only when both its hash and Build.VERSION.SDK_INT match. For example, a
		 * device whose hash equals MODEL2's gets 255 on API 21 but -1 on API 22, because MODEL1
		 * holds a different hash.
		 */
		static public int getMaxFilePathLength(final String deviceInfo) {
			for (ShortMaximumFilePathLengthModel maximumFilePathLengthModel : values()) {
				if (maximumFilePathLengthModel.mModelHash
						.equals(EmdCommonUtil.getHashedString(deviceInfo))
						&& maximumFilePathLengthModel.mApiLevel == Build.VERSION.SDK_INT) {
					return maximumFilePathLengthModel.mMax;
				}
			}
			return -1;
		}
		/**
		 * Uses the same test as getMaxFilePathLength, so with the listed entries it returns true
		 * exactly when that method would return something other than -1.
		 */
		static public boolean match(final String deviceInfo){
			for (ShortMaximumFilePathLengthModel maximumFilePathLengthModel : values()) {
				if (maximumFilePathLengthModel.mModelHash
						.equals(EmdCommonUtil.getHashedString(deviceInfo))
						&& maximumFilePathLengthModel.mApiLevel == Build.VERSION.SDK_INT) {
					return true;
				}
			}
			return false;
		}

		/**
		 * These fields are package-private and non-final, so other classes in this package can
		 * read or change them.
		 */
		String mModelHash;
		int mApiLevel;
		int mMax;
	}

	/** EMD共通ユーザーエージェント AppIDなし */
	public static final String DEFAULT_EMD_USER_AGENT = "EMD/1.0";

	/**
	 * コンストラクタ
	 *
	 */
	private EmdCommonConstants(){
	}

}
