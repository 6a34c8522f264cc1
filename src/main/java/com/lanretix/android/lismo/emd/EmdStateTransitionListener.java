package com.lanretix.android.lismo.emd;

import com.lanretix.android.lismo.emd.task.AbstractDownloadTask;

/**
 * EMDSDKの状態遷移リスナーです。<br />
 *
 */
public interface EmdStateTransitionListener {

	/**
	 * ダウンロード進捗変更時に通知されます。
	 * @param taskInstance 現在進行中のダウンロードタスク
	 * @param contentId ダウンロード中コンテンツID
	 * @param progressRate ダウンロード進捗率[%]
	 */
	void onUpdateProgress(final AbstractDownloadTask taskInstance, String contentId, int progressRate);

	/**
	 * ダウンロードタスク状態変更時に通知されます。
	 * @param taskInstance 現在進行中のダウンロードタスク
	 * @param emdSdkState EMDSDKの状態
	 * @param state 購入結果State <br />
	 * {@link State#FINISHED} : 購入成功 <br />
	 * {@link State#ERROR} : 購入失敗<br />
	 * {@link State#CANCELED} : キャンセル中<br/>
	 * {@link State#STARTED} : ダウンロード中<br />
	 * @param stateCode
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
	 * @param errorCodeMessage Message for ErrorCode
	 */
	void onUpdateState(final AbstractDownloadTask taskInstance, final int emdSdkState, final int state, int stateCode, final String errorCodeMessage);



	/**
	 * ダウンロード前の状態を通知します。<br />
	 * @param taskInstance 対象のダウンロードタスク
	 * @param contentId　ダウンロードコンテンツID
	 * @param buttonState ボタン状態
	 */
	public void onUpdatePrepareDownloadState(
			AbstractDownloadTask taskInstance, String contentId, int buttonState);

	/**
	 * EMDSDKで例外が発生した場合に通知されます。<br />
	 * @param taskInstance 対象のダウンロードタスク
	 * @param contentId 入力されたコンテンツID
	 * @param resultCode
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
	 * @param resultMessage 結果メッセージ
	 */
	public void onHandleException(final AbstractDownloadTask taskInstance, final String contentId,
			final int resultCode, final String resultMessage);

	/**
	 * 各Taskの完了時に通知されます。
	 * @param taskInstance 完了したダウンロードタスク
	 */
	public void onTaskFinished(final AbstractDownloadTask taskInstance);

	/**
	 * タスクのエラーを通知します（EmdServiceが受け取る）。<br />
	 * @param taskInstance 対象のダウンロードタスク
	 * @param errorCode エラーコード
	 * @param returnCode リターンコード
	 */
	public void onError(final AbstractDownloadTask taskInstance, final String errorCode, final int returnCode);
}
