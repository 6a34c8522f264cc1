package com.lanretix.android.lismo.emd;

/**
 * EMDSDKの結果通知リスナーです。<br/>
 *
 */
public interface EmdResultListener {
	/**
	 * ダウンロード要求でスタートし、すべてのコンテンツIDに対するコンテンツの購入/ダウンロードの成功／失敗が確定した場合に通知されます。
	 * @param rtnCode
	 * 0 : EmdReturnCodeConstants - CP_SERVER_CONNECTION_FAILURE<br />
	 * 1 : EmdReturnCodeConstants - ACCOUNT_INFO_MAC_ACCESSION_FAILURE<br />
	 * 2 : EmdReturnCodeConstants - ACCOUNT_INFO_MAC_COMMUNICATION_FAILURE<br />
	 * 3 : EmdReturnCodeConstants - EMD_ACTIVATION_COMMUNICATION_FAILURE<br />
	 * 4 : EmdReturnCodeConstants - EMD_ACTIVATION_ANALYSIS_FAILURE<br />
	 * 5 : EmdReturnCodeConstants - ANDROID_UNIQ_BIND_INFO_ACCESSION_FAILURE<br />
	 * 6 : EmdReturnCodeConstants - MOS_SERVER_CONNECTION_FAILURE<br />
	 * 7 : EmdReturnCodeConstants - AUTHENTICATION_FAILURE<br />
	 * 8 : EmdReturnCodeConstants - AUTH_KEY_REVOKED<br />
	 * 9 : EmdReturnCodeConstants - REQ_START_CREATION_FAILURE<br />
	 * 10 : EmdReturnCodeConstants - REQ_START_COMMUNICATION_FAILURE<br />
	 * 11 : EmdReturnCodeConstants - REQ_START_ANALYSIS_FAILURE<br />
	 * 12 : EmdReturnCodeConstants - REQ_CONTENT_CREATION_FAILURE<br />
	 * 13 : EmdReturnCodeConstants - REQ_CONTENT_COMUNICATION_FAILURE<br />
	 * 14 : EmdReturnCodeConstants - METADATA_VERIFICATION_FAILURE<br />
	 * 15 : EmdReturnCodeConstants - KDR_DEC_KEY_CREATION_FAILURE<br />
	 * 16 : EmdReturnCodeConstants - KDR_PRESERVATION_FAILURE<br />
	 * 18 : EmdReturnCodeConstants - INSUFFICIENT_CAPACITY_ALL<br />
	 * 19 : EmdReturnCodeConstants - INSUFFICIENT_CAPACITY_PART<br />
	 * 20 : EmdReturnCodeConstants - USER_CANCELED<br />
	 * 22 : EmdReturnCodeConstants - REQ_NONDRM_AUTH_COMMUNICATION_FAILURE<br />
	 * 23 : EmdReturnCodeConstants - REQ_NONDRM_AUTH_ANALYSIS_FAILURE<br />
	 * 24 : EmdReturnCodeConstants - REQ_NONDRM_START_COMMUNICATION_FAILURE<br />
	 * 25 : EmdReturnCodeConstants - REQ_NONDRM_START_ANALYSIS_FAILURE<br />
	 * 26 : EmdReturnCodeConstants - REQ_NONDRM_CONTENT_COMUNICATION_FAILURE<br />
	 * 27 : EmdReturnCodeConstants - REQ_NONDRM_CONTENT_ANALYSIS_FAILURE<br />
	 * 28 : EmdReturnCodeConstants - REKOCHOKU_SERVER_CONNECTION_FAILURE<br />
	 * 29 : EmdReturnCodeConstants - OTHER_ERROR<br />
	 * @param contentId 結果の通知対象のコンテンツID(null可能)
	 */
	void onResultForDownloadMusic(final int rtnCode, final String contentId);

	/**
	 * 各コンテンツの購入＋ダウンロードの結果が確定するたびに通知されます。<br/>
	 * 同一のパッケージ購入＋ダウンロード処理において、複数回通知される可能性があります。<br/>
	 * @param rtnCode
	 * 0 : EmdReturnCodeConstants - CP_SERVER_CONNECTION_FAILURE<br />
	 * 1 : EmdReturnCodeConstants - ACCOUNT_INFO_MAC_ACCESSION_FAILURE<br />
	 * 2 : EmdReturnCodeConstants - ACCOUNT_INFO_MAC_COMMUNICATION_FAILURE<br />
	 * 3 : EmdReturnCodeConstants - EMD_ACTIVATION_COMMUNICATION_FAILURE<br />
	 * 4 : EmdReturnCodeConstants - EMD_ACTIVATION_ANALYSIS_FAILURE<br />
	 * 5 : EmdReturnCodeConstants - ANDROID_UNIQ_BIND_INFO_ACCESSION_FAILURE<br />
	 * 6 : EmdReturnCodeConstants - MOS_SERVER_CONNECTION_FAILURE<br />
	 * 7 : EmdReturnCodeConstants - AUTHENTICATION_FAILURE<br />
	 * 8 : EmdReturnCodeConstants - AUTH_KEY_REVOKED<br />
	 * 9 : EmdReturnCodeConstants - REQ_START_CREATION_FAILURE<br />
	 * 10 : EmdReturnCodeConstants - REQ_START_COMMUNICATION_FAILURE<br />
	 * 11 : EmdReturnCodeConstants - REQ_START_ANALYSIS_FAILURE<br />
	 * 12 : EmdReturnCodeConstants - REQ_CONTENT_CREATION_FAILURE<br />
	 * 13 : EmdReturnCodeConstants - REQ_CONTENT_COMUNICATION_FAILURE<br />
	 * 14 : EmdReturnCodeConstants - METADATA_VERIFICATION_FAILURE<br />
	 * 15 : EmdReturnCodeConstants - KDR_DEC_KEY_CREATION_FAILURE<br />
	 * 16 : EmdReturnCodeConstants - KDR_PRESERVATION_FAILURE<br />
	 * 18 : EmdReturnCodeConstants - INSUFFICIENT_CAPACITY_ALL<br />
	 * 19 : EmdReturnCodeConstants - INSUFFICIENT_CAPACITY_PART<br />
	 * 20 : EmdReturnCodeConstants - USER_CANCELED<br />
	 * 22 : EmdReturnCodeConstants - REQ_NONDRM_AUTH_COMMUNICATION_FAILURE<br />
	 * 23 : EmdReturnCodeConstants - REQ_NONDRM_AUTH_ANALYSIS_FAILURE<br />
	 * 24 : EmdReturnCodeConstants - REQ_NONDRM_START_COMMUNICATION_FAILURE<br />
	 * 25 : EmdReturnCodeConstants - REQ_NONDRM_START_ANALYSIS_FAILURE<br />
	 * 26 : EmdReturnCodeConstants - REQ_NONDRM_CONTENT_COMUNICATION_FAILURE<br />
	 * 27 : EmdReturnCodeConstants - REQ_NONDRM_CONTENT_ANALYSIS_FAILURE<br />
	 * 28 : EmdReturnCodeConstants - REKOCHOKU_SERVER_CONNECTION_FAILURE<br />
	 * 29 : EmdReturnCodeConstants - OTHER_ERROR<br />
	 * @param trackId ダウンロード対象のコンテンツID
	 * @param filePath ダウンロードしたファイルのパス
	 * @param errorCodeMessage Message for ErrorCode
	 */
	void onResultForDownload(final int rtnCode, final String trackId, final String filePath,
			final String errorCodeMessage);
}
