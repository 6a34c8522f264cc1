package com.lanretix.android.lismo.emd.task;

/**
 * Callbacks may arrive on the call() thread, a binder thread or the media scanner's thread.
 */
public interface DownloadListServiceListener {

	/**
	 * DownloadListServiceからのファイルの取り込みが完了時に呼ばれる
	 * 
	 * @param mmid
	 * @param result
	 * @param filePath
	 */
	public void onResultForSaveToLismoDb(String mmid, int result, String filePath);

	/**
	 * DownloadListServiceからのキャンセル通知
	 * 
	 * @param mmid
	 */
	public void onCancelDownloadMusic(String mmid);

}
