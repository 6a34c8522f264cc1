/*
 * Downloads one non-DRM content item, selected by index from the session's download parameter,
 * over HTTPS GET. If bytes were already downloaded, resume headers built from the stored ETag and
 * size are added. The body is stored through NonDrmContentManager.preserve. The file is then
 * deleted if the item's mmid or the whole task was cancelled; otherwise an update is notified.
 * execute runs doRequest, which opens and sends the request, then doResponse, which reads through
 * analyzeResponseMessage, and closes the client in finally. Failures set a per-index return code
 * on the session, delete any file already written and rethrow.
 */
package com.lanretix.android.lismo.emd.messaging;

import android.util.Log;

import com.lanretix.android.lismo.emd.constants.EmdErrorCodeConstants;
import com.lanretix.android.lismo.emd.dto.EmdSession;
import com.lanretix.android.lismo.emd.dto.NonDrmContentMetaData;
import com.lanretix.android.lismo.emd.exception.EmdException;
import com.lanretix.android.lismo.emd.parts.NonDrmContentManager;
import com.lanretix.android.lismo.emd.parts.SslClientWrapper;
import com.lanretix.android.lismo.emd.task.AbstractDownloadTask;
import com.lanretix.android.lismo.emd.util.CustomLog;
import com.lanretix.android.lismo.emd.util.StringUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmdNonDrmDownloadProcessor {
	private static final String CLASSNAME = "EmdNonDrmDownloadProcessor";

	private EmdSession mSession;
	private NonDrmContentMetaData mContentMetaData;
	private SslClientWrapper mClient = null;
	private AbstractDownloadTask mTask;
	/**
	 * Selects the metadata entry and keys every return code and thread log for this item.
	 */
	private int mIndex;

	private void analyzeResponseMessage(final SslClientWrapper client)
			throws IOException {
		CustomLog.d(CLASSNAME, mTask.lOG_TASK_ID + ":" + mIndex
				+ " analyzeResponseMessage Start");

		final InputStream inputStream = client.getInputStream();
		int fileSize = 0;
		// A size of 0 means unknown, so it is taken from Content-Length and written back. A size
		// already recorded, say 5000, is kept and the header is not read.
		if (mContentMetaData.getFileSize() == 0) {
			fileSize = getContentLength(client);
			mContentMetaData.setFileSize(fileSize);
		} else {
			fileSize = mContentMetaData.getFileSize();
		}
		final String contentExtension = getContentExtension(client);

		// Stored even when null. doRequest passes this ETag to setResumeRequestHeaders on the next
		// attempt.
		final String eTag = getETag(client);
		mContentMetaData.setETag(eTag);
		CustomLog.threadLog(CLASSNAME, mTask.lOG_TASK_ID + "ETag = " + eTag
				+ "DownloadedSize = "
				+ mContentMetaData.getDownloadedFileSize(), mTask, mIndex);

		// Stays null until preserve returns, so the catch blocks delete a file only if one was
		// actually written.
		String filePath = null;
		try {
			filePath = NonDrmContentManager.preserve(mTask, mIndex,
					inputStream, mContentMetaData, fileSize, contentExtension);

			CustomLog.threadLog(CLASSNAME, mTask.lOG_TASK_ID + "FilePath = "
					+ filePath, mTask, mIndex);

			// Cancellation is checked only after the whole body has been written; a cancel of this
			// item's mmid or of the whole task discards the file.
			if (mTask.isCancelled(mContentMetaData.getMmid()) || mTask.isCancelled()) {
				// ダウンロードキャンセル
				NonDrmContentManager.deleteContent(filePath);
			} else {
				NonDrmContentManager.notifyupdate(mTask, mContentMetaData,
						filePath, contentExtension);
			}

		} catch (final EmdException e) {
			// Timeout, socket-read failure and incomplete response map to 28, capacity shortage to
			// 17, runtime permission to 30, and anything else to 16. The chosen code is also
			// appended to the logged line.
			final String ERROR_CODE = e.getErrorCode();
			String ret = mTask.lOG_TASK_ID + e;
			if (EmdErrorCodeConstants.ERR_CD_CP_CONNECT_TIME_OUT.code
					.equals(ERROR_CODE)
					|| EmdErrorCodeConstants.ERR_CD_SOCKET_READ_FAILURE.code
							.equals(ERROR_CODE)
					|| EmdErrorCodeConstants.ERR_CD_IMCOMPLETE_RES.code
							.equals(ERROR_CODE)) {
				// return code:28
				mSession.setReturnCode(mIndex, 28);
				ret += "28";
			} else if (EmdErrorCodeConstants.ERR_CD_CAPACITY_SHORTAGE.code
					.equals(ERROR_CODE)) {
				// return code:17
				mSession.setReturnCode(mIndex, 17);
				ret += "17";
			} else if (EmdErrorCodeConstants.ERR_CD_EMD_RUNTIME_PERMISSION.code
					.equals(ERROR_CODE)) {
				// return code:30
				mSession.setReturnCode(mIndex, 30);
				ret += "30";
			} else {
				// other EmdException return code:16
				mSession.setReturnCode(mIndex, 16);
				ret += "16";
			}
			CustomLog.threadLog(CLASSNAME, ret, mTask, mIndex);
			// If preserve itself threw, filePath is still null and there is nothing to delete.
			if (StringUtil.isNotEmpty(filePath)) {
				NonDrmContentManager.deleteContent(filePath);
			}
			throw e;
		} catch (final RuntimeException e) {
			CustomLog.w(CLASSNAME, mTask.lOG_TASK_ID + ":" + mIndex
					+ " analyzeResponseMessage Exception:" + e);
			CustomLog.e(CLASSNAME, Log.getStackTraceString(e));
			CustomLog.threadLog(CLASSNAME, mTask.lOG_TASK_ID + ":" + mIndex
					+ " analyzeResponseMessage Exception:" + e + "16", mTask,
					mIndex);

			// Runtime failures always map to 16. An IOException is not caught here and reaches
			// doResponse instead.
			mSession.setReturnCode(mIndex, 16);
			if (StringUtil.isNotEmpty(filePath)) {
				NonDrmContentManager.deleteContent(filePath);
			}
			throw e;
		}

		CustomLog.d(CLASSNAME, mTask.lOG_TASK_ID + ":" + mIndex
				+ " analyzeResponseMessage End");
	}

	private void doRequest() {
		CustomLog.d(CLASSNAME, mTask.lOG_TASK_ID + ":" + mIndex
				+ " doRequest Start");
		try {
			// The URL comes from the item's metadata, while the user agent and basic-auth settings
			// come from the task's session.
			mClient = new SslClientWrapper(mContentMetaData.getUrl(), mTask
					.getSession().getUserAgent(), mTask.getSession()
					.isNeedBasicAuth(), mTask.getSession()
					.getBasicAuthorization());
			final int downloadSize = mContentMetaData.getDownloadedFileSize();
			// A positive downloaded size turns this into a resume request: the stored ETag is
			// passed as both of the first two arguments, plus the byte count. With 0, a plain GET
			// is sent.
			if (downloadSize > 0) {
				// resume a partially downloaded file
				CustomLog.d(CLASSNAME, "Resume Request (DL SIZE = "
						+ downloadSize + ")");
				mClient.setResumeRequestHeaders(mContentMetaData.getETag(),
						mContentMetaData.getETag(),
						mContentMetaData.getDownloadedFileSize());
			}
			mClient.get();
			CustomLog.d(CLASSNAME, mTask.lOG_TASK_ID + ":" + mIndex
					+ " doRequest End");
		} catch (final EmdException e) {
			// Timeout and HTTPS-connect failures map to 28, ERR_CD_UNEXPECTED to 29 and any other
			// error code to 26. No file exists yet, so nothing is deleted.
			final String ERROR_CODE = e.getErrorCode();

			if (EmdErrorCodeConstants.ERR_CD_CP_CONNECT_TIME_OUT.code
					.equals(ERROR_CODE)) {
				// return code:28
				mSession.setReturnCode(mIndex, 28);
			} else if (EmdErrorCodeConstants.ERR_CD_CANT_CONNECT_HTTPS.code
					.equals(ERROR_CODE)) {
				// return code:28
				mSession.setReturnCode(mIndex, 28);
			} else if (EmdErrorCodeConstants.ERR_CD_UNEXPECTED.code
					.equals(ERROR_CODE)) {
				// return code:29
				mSession.setReturnCode(mIndex, 29);
			} else {
				// other EmdException return code:26
				mSession.setReturnCode(mIndex, 26);
			}
			throw e;
		} catch (final RuntimeException e) {
			CustomLog.w(CLASSNAME, mTask.lOG_TASK_ID + ":" + mIndex
					+ " doRequest Exception:" + e);
			CustomLog.e(CLASSNAME, Log.getStackTraceString(e));

			// Runtime failures in the request phase always map to 26.
			mSession.setReturnCode(mIndex, 26);
			throw e;
		}
	}

	private void doResponse() {
		CustomLog.d(CLASSNAME, mTask.lOG_TASK_ID + ":" + mIndex
				+ " doResponse Start");
		// Only an IOException is handled here, becoming 27. An EmdException or RuntimeException
		// passes through with the code analyzeResponseMessage already set.
		try {
			analyzeResponseMessage(mClient);

			CustomLog.d(CLASSNAME, mTask.lOG_TASK_ID + ":" + mIndex
					+ " doResponse End");
		} catch (final IOException e) {
			// return code:27
			mSession.setReturnCode(mIndex, 27);
			final String ret = mTask.lOG_TASK_ID
					+ "ReturnCode = 27 exception = " + e;
			CustomLog.threadLog(CLASSNAME, ret, mTask, mIndex);
			throw new EmdException(e,
					EmdErrorCodeConstants.ERR_CD_CANT_CONNECT_HTTP);
		}
	}

	/**
	 * Takes the extension from a quoted filename in Content-Disposition, keeping the dot. For
	 * example, filename="a.b.mp3" gives ".mp3" through lastIndexOf. A missing header, an unquoted
	 * filename or a name without a dot all give "".
	 */
	private String getContentExtension(final SslClientWrapper client) {
		final String contentDispStr = client
				.getResponseHeaderValue("Content-Disposition");
		String fileName = null;
		if (contentDispStr != null && contentDispStr.length() > 0) {
			final Pattern patr = Pattern
					.compile("filename\\s*=\\s*\"(.*?)\"");
			final Matcher m = patr.matcher(contentDispStr);
			if (m.find()) {
				fileName = m.group(1);
			}
		}
		int serchIndex = -1;
		if (fileName != null) {
			serchIndex = fileName.lastIndexOf('.');
		}
		String result = "";
		if (serchIndex >= 0) {
			result = fileName.substring(serchIndex);
		}

		CustomLog.d(CLASSNAME, mTask.lOG_TASK_ID + ":" + mIndex
				+ " getContentExtension result:" + result);

		return result;
	}

	private int getContentLength(final SslClientWrapper client) {
		final String clenStr = client.getResponseHeaderValue("Content-Length");
		int result = 0;
		// A missing header gives 0, which leaves the size unknown. A value that is not a decimal
		// int, including one above Integer.MAX_VALUE, makes parseInt throw NumberFormatException.
		if (clenStr != null) {
			result = Integer.parseInt(clenStr);
		}

		CustomLog.d(CLASSNAME, mTask.lOG_TASK_ID + ":" + mIndex
				+ " getContentLength result:" + result);
		return result;
	}

	private String getETag(final SslClientWrapper client) {
		// Returns null when the server sends no ETag.
		final String result = client.getResponseHeaderValue("ETag");

		CustomLog.d(CLASSNAME, mTask.lOG_TASK_ID + ":" + mIndex
				+ " getETag result:" + result);
		return result;
	}

	/**
	 * 処理を実行します.
	 *
	 * @param task
	 *            AbstractDownloadTask
	 */
	public void execute(final AbstractDownloadTask task, final int index) {
		CustomLog.d(CLASSNAME, task.lOG_TASK_ID + ":" + index
				+ " execute Start");

		mTask = task;
		mIndex = index;
		mSession = mTask.getSession();
		// The ETag and file-size updates made in analyzeResponseMessage are written into the
		// object returned here.
		mContentMetaData = mSession.getNonDrmDownloadParameter().getMetaData(
				mIndex);
		// Cleared so the finally block never closes a client left from an earlier call.
		mClient = null;
		try {
			doRequest();
			doResponse();
		} finally {
			if (mClient != null) {
				mClient.close();
			}
		}

		CustomLog.d(CLASSNAME, mTask.lOG_TASK_ID + ":" + index + " execute End");
	}
}
