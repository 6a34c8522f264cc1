/*
 * Sends a GET to a caller-supplied callback URL and returns the whole response body as a string.
 * execute never lets an Exception escape: any failure is turned into a returned message starting
 * "Call status update API failed. ". The client is closed in finally in both cases. doRequest and
 * doResponse are public but log through mTask and mIndex, so execute must have set them first.
 */
package com.lanretix.android.lismo.emd.messaging;

import com.lanretix.android.lismo.emd.constants.EmdErrorCodeConstants;
import com.lanretix.android.lismo.emd.exception.EmdException;
import com.lanretix.android.lismo.emd.parts.SslClientWrapper;
import com.lanretix.android.lismo.emd.task.AbstractDownloadTask;
import com.lanretix.android.lismo.emd.util.CustomLog;
import com.lanretix.android.lismo.emd.util.InputStreamUtil;

import java.io.IOException;
import java.io.InputStream;

public class EmdNonDrmDownloadStatusUpdateProcessor {

	private static final String CLASSNAME = "EmdNonDrmDownloadStatusUpdateProcessor";

	private SslClientWrapper mClient = null;
	private AbstractDownloadTask mTask;
	private int mIndex;

	public InputStream doRequest(final String url) {
		CustomLog.d(CLASSNAME, mTask.lOG_TASK_ID + ":" + mIndex
				+ " doRequest Start");
		try {
			// Authentication and user agent come from the task's session, as in the other
			// processors.
			mClient = new SslClientWrapper(url, mTask.getSession()
					.getUserAgent(), mTask.getSession().isNeedBasicAuth(),
					mTask.getSession().getBasicAuthorization());

			mClient.get();
			final InputStream inputStream = mClient.getInputStream();
			CustomLog.d(CLASSNAME, mTask.lOG_TASK_ID + ":" + mIndex
					+ " doRequest End");
			return inputStream;
		} catch (final Exception e) {
			CustomLog.e(CLASSNAME, mTask.lOG_TASK_ID + ":" + mIndex
					+ " doRequest Exception", e);
			throw e;
		}
	}

	public String doResponse(final InputStream inputStream) {
		CustomLog.d(CLASSNAME, mTask.lOG_TASK_ID + ":" + mIndex
				+ " doResponse Start");

		try {
			byte[] result;
			try {
				result = InputStreamUtil.readAll(inputStream);
			} finally {
				// Closed in finally so the stream is released even when readAll fails.
				inputStream.close();
			}
			// Decoded with the platform default charset.
			final String response = new String(result);

			CustomLog.threadLog(CLASSNAME, response, mTask, mIndex);

			CustomLog.d(CLASSNAME, mTask.lOG_TASK_ID + ":" + mIndex
					+ " doResponse End");
			return response;

		} catch (final IOException e) {
			CustomLog.e(CLASSNAME, mTask.lOG_TASK_ID + ":" + mIndex
					+ " doResponse IOException", e);
			// The IOException is wrapped with ERR_CD_UNEXPECTED; execute's catch then turns it
			// into the failure string.
			throw new EmdException(e, EmdErrorCodeConstants.ERR_CD_UNEXPECTED);
		} catch (final Exception e) {
			CustomLog.e(CLASSNAME, mTask.lOG_TASK_ID + ":" + mIndex
					+ " doResponse Exception", e);
			throw e;
		}
	}

	/**
	 * 処理を実行します.
	 *
	 * @param dlTask
	 *            AbstractDownloadTask
	 * @param index
	 *            int
	 */
	public String execute(final AbstractDownloadTask dlTask,
			final String callbackUrl, final int index) {
		CustomLog.d(CLASSNAME, dlTask.lOG_TASK_ID + ":" + index
				+ " execute Start");

		mTask = dlTask;
		mIndex = index;
		mClient = null;
		String ret = "";
		try {
			final String response = doResponse(doRequest(callbackUrl));
			ret = response;
		} catch (final Exception e) {
			// Callers tell success from failure only by this prefix. A null exception message is
			// appended as the text "null".
			ret = "Call status update API failed. " + e.getMessage();
		} finally {
			if (mClient != null) {
				mClient.close();
			}
		}

		CustomLog.d(CLASSNAME, mTask.lOG_TASK_ID + ":" + index + " execute End");
		return ret;
	}
}
