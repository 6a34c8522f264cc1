package com.lanretix.android.lismo.emd.constants;

/**
 * RESULTに設定される終了コードとメッセージ。
 */
public enum EmdErrorCodeConstants {

	/** Error Code for EMD SUCCESS */
	ERR_CD_NO_ERROR("0000","SUCCESS."),
	/** Error Code for EMD 無効のTicket */
	ERR_CD_INVALID_TICKET_NUM("1001","Ticket is empty."),
	/** Error Code for EMD 無効のLISMO_CONTENT_ID */
	ERR_CD_INVALID_CONTENT_ID("1003","contentId is null."),
	/** Error Code for EMD 無効のCP側のURL */
	ERR_CD_EMPTY_CP_URL("1005","URL is invalid."),
	/** Error Code for EMD 無効なcpStoreID */
	ERR_CD_INVALID_CP_STORE_ID("1007","User ID is invalid."),
	/** Error Code for EMDバイナリを保存する十分な領域が空いていない場合*/
	ERR_CD_IMCOMPLETE_RES("1103","Preserved file size is insufficient for payload length."),
	/** Error Code for EMD CP側に送信するパラメータのエンコード処理失敗*/
	ERR_CD_INVALID_PARAMETER("1105","setRequestBody failed."),
	/** Error Code for EMD CP側からの応答データの読み込みに失敗 */
	ERR_CD_RESPONSE_DATA_READ_FAILED("1106","Response Data read failed."),
	/** Error Code for EMD CP側からの応答が異常(503) */
	ERR_CD_SERVER_UNAVAILABLE("1107","HTTP status code from CP server is 503."),
	/** Error Code for EMD CP側からのレスポンスコードが無効な場合 */
	ERR_CD_INVALID_RES_CODE("1199","Invalid status code."),
	/** Error Code for EMD MetaDataがnull、または取得失敗した際のエラーコード */
	ERR_CD_METADATA_ANALYSIS_FAILURE("1404","Meta data is invalid."),
	/** Error Code for EMD タイムアウトが発生した場合(HTTPS通信) */
	ERR_CD_CP_CONNECT_TIME_OUT("1701","The HTTPS connection did the time-out."),
	/** Error Code for EMD 読み込みに失敗(HTTP通信)*/
	ERR_CD_CANT_CONNECT_HTTP("1702","Response data read failure."),
	/** Error Code for EMD 指定したソケットが存在せずアクセス出来ない場合*/
	ERR_CD_SOCKET_READ_FAILURE("1703","Failed to read Socket."),
	/** Error Code for EMD HTTP通信中のエラー*/
	ERR_CD_CANT_CONNECT_HTTPS("2001","The error occurred by the HTTP communication."),
	/** Error Code for EMD SSLハンドシェイクエラーの場合*/
	ERR_CD_SSL_CANT_CERTIFICAT("2002","Not trusted server certificate."),
	/** Error Code for EMD コンテンツファイル書き込みエラーの場合*/
	ERR_CD_WRITE_CONTENT("2100","content writing failed."),
	/** Error Code for EMD 内部ストレージの容量不足*/
	ERR_CD_CAPACITY_SHORTAGE("2102","inner storage capacity shortage."),
	/** Error Code for EMD　保存先ディスクが取得できない場合*/
	ERR_CD_ANT_RETRIEVE_SAVE_DISC("2103","Unable to get destination disk."),
	/** Error Code for EMD　SDカード未挿入*/
	ERR_CD_SDCARD_NOT_MOUNTED("2104","SDCard ejected."),
	/** Error Code for EMD　DownloadListとpermissionが合わない場合*/
	ERR_CD_DOWNLOADLIST_RUNTIME_PERMISSION("2105","RuntimePermission error."),
	/** Error Code for EMD　permission満たしていない場合*/
	ERR_CD_EMD_RUNTIME_PERMISSION("2106","permission denied."),
	/** Error Code for EMD　ダウンロードリストが不在の場合にEMDの外部制御を禁止*/
	NO_OPPOSING_DOWNLOADLISTSERVICE("2107","DRM_ON && DownloadList bind failed."),
	/** Error Code for EMD　Wi-Fi接続のみ有効(Wi-Fi未接続時にエラー返却)*/
	ERR_CD_WIFI_ONLY("2108","Wi-Fi OnlyMode ON, but not Wi-Fi connection now."),
	/** Error Code for EMD 重複処理 */
	ERR_CD_DUPLICATED_PROCESS("2700","emd task is already start."),
	/** Error code for EMD no listener */
	NO_LISTENER("2701","no listener."),
	/** Error code for EMD その他エラー*/
	ERR_CD_UNEXPECTED("3000","Unforeseen error.");

	/** 終了コード */
	public String code;

	/** エラーメッセージ */
	public String message;

	/**
	 * エラーコンストラクター
	 *
	 */
	private EmdErrorCodeConstants(String code, String message) {
		this.code = code;
		this.message = message;
	}

	public static EmdErrorCodeConstants valueAs(String code) {
		EmdErrorCodeConstants retCode = null;
		for (EmdErrorCodeConstants constants : EmdErrorCodeConstants.values()) {
			if (constants.code.equals(code)) {
				retCode = constants;
				break;
			}
		}
		return retCode;
	}
}
