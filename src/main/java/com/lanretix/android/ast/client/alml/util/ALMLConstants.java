/*
 * Constant table for the ALML client: three string keys, plus integer codes for request results,
 * item states and several status checks. Result codes use 0 for success and negative values for
 * failures. The failures are grouped roughly by tens per area but are not contiguous. Status
 * constants use small positive values and -1 for error. Several groups reuse the same numbers, so
 * a value can only be read correctly together with the call that produced it.
 */
package com.lanretix.android.ast.client.alml.util;

public class ALMLConstants
{
	/**
	 * Key names that go with the error fields. Any code storing or reading them must use these
	 * exact strings.
	 */
	public static final String KEY_ERROR_CODE = "error_code";
	public static final String KEY_ERROR_MESSAGE = "error_message";
	public static final String KEY_INTENT = "intent";

	/**
	 * Zero is the only success code, and every failure code in this result list is negative, so a
	 * test such as code < 0 separates failures from success.
	 */
	public static final int ALML_SUCCESS = 0;
	public static final int ALML_CONNECT_ERROR = -1;              // 接続エラー
	public static final int ALML_SERVER_ERROR = -2;               // 通信エラー
	public static final int ALML_SERVER_MAINTENANCE = -3;         // サーバーメンテ中エラー
	public static final int ALML_AUTH_ERROR = -4;                 // 認証エラー
	public static final int ALML_UPDATING = -5;                   // リソース更新中
	public static final int ALML_NEED_VERSION_UP = -6;            // ライブラリバージョンアップ必須
	public static final int ALML_ILLEGAL_ACCESS = -7;             // 不正アクセス
	public static final int ALML_INPUT_ERROR = -8;                // ユーザー入力エラー
	public static final int ALML_CAPTCHA_ERROR = -9;              // captcha入力エラー
	/**
	 * Listing order is not numeric order: -11 is listed before -10 and -12, and the item and
	 * purchase codes between -20 and -31 are interleaved.
	 */
	public static final int ALML_ALREADY_JOINED = -11;            // 加入済みエラー
	public static final int ALML_JOIN_CANCEL = -10;               // 加入キャンセル
	public static final int ALML_RESIGN_CANCEL = -12;             // 退会キャンセル
	public static final int ALML_NOT_JOINED = -13;                // 未加入エラー
	public static final int ALML_APPLI_NOT_REGISTERED = -14;      // アプリ未登録エラー
	public static final int ALML_ITEM_NOT_REGISTERED = -24;       // アイテム未登録エラー
	public static final int ALML_ITEM_STATUS_INVALID = -25;       // アイテム状態不正
	public static final int ALML_ITEM_UPDATE_EXCLUDED = -26;      // アイテム登録対象外
	public static final int ALML_ITEM_SETTING_EXCLUDED = -27;     // アイテム取得対象外
	public static final int ALML_ITEM_MISMATCH_COUNT = -28;       // カウントアイテム数整合性エラー
	public static final int ALML_EZNUMBER_GET_CANCEL = -30;       // EZ番号取得キャンセル
	public static final int ALML_EZNUMBER_GET_ERROR = -31;        // EZ番号取得エラー
	public static final int ALML_ITEM_BUY_CANCEL = -20;           // 購入キャンセル
	public static final int ALML_ALREADY_BOUGHT = -21;            // 購入済みエラー
	public static final int ALML_ITEM_USE_CANCEL = -22;           // 使用確定キャンセル
	public static final int ALML_ITEM_NOT_UPDATE = -23;           // 使用確定失敗
	public static final int ALML_PERMISSION_UNDEFINED = -56;     // ALML未接続
	public static final int ALML_CP_ERROR = -57;                 //CPエラー（アイテム付与漏れ、権限付与漏れ等）

	/**
	 * Codes -40 to -49 come in pairs per credential: first "not yet obtained", then "retrieval
	 * failed".
	 */
	public static final int ALML_AU_TOKEN_NOT_SETUP = -40;        // auトークン未取得
	public static final int ALML_AU_TOKEN_GET_ERROR = -41;        // auトークン取得エラー
	public static final int ALML_OPENID_NOT_SETUP = -42;          // au IDトークン未取得
	public static final int ALML_OPENID_GET_ERROR = -43;          // au IDトークン取得エラー
	public static final int ALML_EZNO_NOT_SETUP = -45;            // EZ番号未取得
	public static final int ALML_EZNO_GET_ERROR = -46;            // EZ番号取得エラー
	public static final int ALML_AUTH_TOKEN_NOT_SETUP = -48;      // au新規トークン未取得
	public static final int ALML_AUTH_TOKEN_GET_ERROR = -49;      // au新規トークン取得エラー

	public static final int ALML_PC_RELATION_ERROR = -90;         // PC側でID連携未実施
	public static final int ALML_AUONE_TOKEN_NOT_SETUP = -40;     // au ID設定アプリトークン未設定
	public static final int ALML_AUONE_TOKEN_GET_ERROR = -41;     // au ID設定アプリトークン取得エラー
	public static final int ALML_OVER_CREDIT_LIMIT = -91;         // クレジットリミット
	public static final int ALML_UNSUPPORTED_API = -92;           // 非サポートAPI使用
	public static final int ALML_DISABLED_AUIDSETTING = -93;      // au ID設定アプリ無効時
	public static final int ALML_AUONE_MARKET_NOT_INSTALLED = -54; // au oneマーケットアプリ未インストール時
	public static final int ALML_MARKET_APP_NOTHING = -60;        // au one マーケットアプリ以外
	public static final int ALML_ACCOUNT_VISIBILITY_SETUP_ERROR = -61; // GMSアカウント一覧非表示設定失敗

	public static final int ALML_MARKET_APP_DISCONNECT = -98;	//au one マーケットアプリ切断失敗
	public static final int ALML_APPLICATION_ERROR = -99;	//ApplicationContextのmetadataにmasterCpIDが設定されていない場合（ALML API呼び出し時のみ）
	/**
	 * Item validity values form their own positive scale (1 valid, 0 unspecified, 9 invalid). They
	 * must not be compared with the result codes above, where 0 means success.
	 */
	public static final int ALML_ITEM_VALID = 1;
	public static final int ALML_ITEM_UNSPECIFIED = 0;
	public static final int ALML_ITEM_INVALID = 9;

	// アプリ起動時パス/ディスジョインライセンス状況取得用定数
	public static final int ALML_APASS_STATUS_JOINED = 1;
	/**
	 * Each of the three status groups has the same shape: 1 for the positive state, 2 for the
	 * negative state, 0 when the app is outside the check, and -1 for error. These numbers overlap
	 * ALML_SUCCESS and ALML_CONNECT_ERROR, so a status of -1 is not a connection error.
	 */
	public static final int ALML_APASS_STATUS_NOT_JOINED = 2;
	public static final int ALML_APASS_STATUS_NOT_APASS_APPLI = 0;
	public static final int ALML_APASS_STATUS_ERROR = -1;
	// ログイン状況確認用定数
	public static final int ALML_STATUS_JOINED = 1;
	public static final int ALML_STATUS_NOT_JOINED = 2;
	public static final int ALML_STATUS_NOT_ACCOUNT_APPLI = 0;
	public static final int ALML_STATUS_ERROR = -1;
	// dLicense、s-dLicense判定用定数
	public static final int ALML_LOG_STATUS_LICENSE = 1;
	public static final int ALML_LOG_STATUS_NOT_LICENSE = 2;
	public static final int ALML_LOG_STATUS_NOT_APASS_APPLI = 0;
	public static final int ALML_LOG_STATUS_ERROR = -1;
}
