/*
 * Fetches the non-DRM download parameters for an activation ticket. It posts the session id and
 * ticket to the store URL's keep_auth_ticket_nondrm path, then parses the reply body into a
 * NonDrmDownloadParameter. execute loads the task, session and activation parameter into fields,
 * runs doResponse(doRequest()) and closes the client in a finally block. On every failure path a
 * return code is stored on the session and reported, together with the ticket, through the task's
 * onUpdatePrepareDownloadState. The exception is then rethrown, so execute returns a result only
 * on success.
 */
package com.lanretix.android.lismo.emd.messaging;

import android.util.Log;

import com.lanretix.android.lismo.emd.constants.EmdErrorCodeConstants;
import com.lanretix.android.lismo.emd.dto.EmdActivationParameter;
import com.lanretix.android.lismo.emd.dto.EmdSession;
import com.lanretix.android.lismo.emd.dto.NonDrmDownloadParameter;
import com.lanretix.android.lismo.emd.exception.EmdException;
import com.lanretix.android.lismo.emd.parts.SslClientWrapper;
import com.lanretix.android.lismo.emd.task.AbstractDownloadTask;
import com.lanretix.android.lismo.emd.util.CustomLog;
import com.lanretix.android.lismo.emd.util.InputStreamUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

public class EmdNonDrmActivationMessageProcessor {
	private static final String CLASSNAME = "EmdNonDrmActivationMessageProcessor";
	/**
	 * Set by execute before doRequest and doResponse run; both read these fields and would hit a
	 * NullPointerException if called without execute.
	 */
	protected EmdActivationParameter mActivationParameter;
	protected EmdSession mSession;
	protected AbstractDownloadTask mTask;
	/**
	 * Created in doRequest and kept as a field so its stream stays open while doResponse reads it;
	 * execute's finally block closes it.
	 */
	private SslClientWrapper mClient = null;

	/**
	 * All parsing happens in the NonDrmDownloadParameter constructor; an IOException it throws
	 * becomes return code 23 in doResponse.
	 */
	private NonDrmDownloadParameter analyzeResponseMessage(final byte[] response)
			throws IOException {
		return new NonDrmDownloadParameter(response);
	}

	private InputStream doRequest() {
		CustomLog.d(CLASSNAME, "doRequest Start");
		try {
			// A validation EmdException goes through the same return-code mapping below as a
			// connection failure.
			mActivationParameter.validate();
			final String url = mActivationParameter.getStoreUrl()
					+ "/keep_auth_ticket_nondrm";
			mClient = new SslClientWrapper(url, mTask.getSession()
					.getUserAgent(), mTask.getSession().isNeedBasicAuth(),
					mTask.getSession().getBasicAuthorization());
			// The t_param header is sent only when the activation parameter carries one.
			if (mActivationParameter.getT_Parameter() != null) {
				mClient.setRequestProperty("t_param",
						mActivationParameter.getT_Parameter());
			}
			mClient.post(getRequestParameter(mActivationParameter));

			// The stream is still backed by mClient, which execute closes only after doResponse
			// has consumed it.
			final InputStream result = mClient.getInputStream();
			CustomLog.d(CLASSNAME, "doRequest End");
			return result;
		} catch (final EmdException e) {

			// Timeout and HTTPS-connect failures map to 0, ERR_CD_UNEXPECTED maps to 29 and any
			// other error code maps to 22. For example, ERR_CD_UNEXPECTED stores 29 and then calls
			// onUpdatePrepareDownloadState(ticket, 29). The code is set on the session first
			// because the notification reads it back with getReturnCode.
			final String ERROR_CODE = e.getErrorCode();
			if (EmdErrorCodeConstants.ERR_CD_CP_CONNECT_TIME_OUT.code
					.equals(ERROR_CODE)) {
				// return code:0
				mSession.setReturnCode(0);
			} else if (EmdErrorCodeConstants.ERR_CD_CANT_CONNECT_HTTPS.code
					.equals(ERROR_CODE)) {
				// return code:0
				mSession.setReturnCode(0);
			} else if (EmdErrorCodeConstants.ERR_CD_UNEXPECTED.code
					.equals(ERROR_CODE)) {
				// return code:29
				mSession.setReturnCode(29);
			} else {
				// other EmdException return code:22
				mSession.setReturnCode(22);
			}
			mTask.onUpdatePrepareDownloadState(mSession
					.getActivationParameter().getTicket(),
					mSession.getReturnCode());
			throw e;
		} catch (final RuntimeException e) {
			CustomLog.w(CLASSNAME, "doRequest Exception:" + e);
			CustomLog.e(CLASSNAME, Log.getStackTraceString(e));

			// Runtime failures are logged with their stack trace, reported as 22 and rethrown
			// unchanged.
			mSession.setReturnCode(22);
			mTask.onUpdatePrepareDownloadState(mSession
					.getActivationParameter().getTicket(),
					mSession.getReturnCode());
			throw e;
		}
	}

	private NonDrmDownloadParameter doResponse(final InputStream inputStream) {
		CustomLog.d(CLASSNAME, "doResponse Start");
		try {
			byte[] result;
			try {
				result = InputStreamUtil.readAll(inputStream);
			} finally {
				// The inner finally releases the stream even when readAll fails; an IOException
				// from either call lands in the outer catch.
				inputStream.close();
			}
			// The body is decoded with the platform default charset for logging only; parsing uses
			// the raw bytes.
			CustomLog.commonLog(CLASSNAME, new String(result), mTask);

			final NonDrmDownloadParameter response = analyzeResponseMessage(result);
			response.validate();
			CustomLog.d(CLASSNAME, "doResponse End");
			return response;
		} catch (final EmdException e) {
			// Response failures always report 23, whatever their cause.
			mSession.setReturnCode(23);
			mTask.onUpdatePrepareDownloadState(mSession
					.getActivationParameter().getTicket(),
					mSession.getReturnCode());
			throw e;
		} catch (final IOException e) {
			mSession.setReturnCode(23);
			mTask.onUpdatePrepareDownloadState(mSession
					.getActivationParameter().getTicket(),
					mSession.getReturnCode());
			// EmdException is thrown from a method that declares no checked exceptions, so
			// wrapping turns the checked IOException into an unchecked one carrying
			// ERR_CD_CANT_CONNECT_HTTP.
			throw new EmdException(e,
					EmdErrorCodeConstants.ERR_CD_CANT_CONNECT_HTTP);
		} catch (final RuntimeException e) {
			CustomLog.w(CLASSNAME, "doResponse Exception:" + e);
			CustomLog.e(CLASSNAME, Log.getStackTraceString(e));

			mSession.setReturnCode(23);
			mTask.onUpdatePrepareDownloadState(mSession
					.getActivationParameter().getTicket(),
					mSession.getReturnCode());
			throw e;
		}
	}

	private Map<String, String> getRequestParameter(
			final EmdActivationParameter activationParameter) {
		CustomLog.d(CLASSNAME, "getRequestParameter Start");
		// A LinkedHashMap keeps session_id ahead of ticket in the posted form.
		final Map<String, String> requestParameter = new LinkedHashMap<String, String>();
		requestParameter.put("session_id",
				mActivationParameter.getSessionId());
		requestParameter.put("ticket",
				mActivationParameter.getTicket());
		CustomLog.d(CLASSNAME, "getRequestParameter End");
		return requestParameter;
	}

	public NonDrmDownloadParameter execute(final AbstractDownloadTask dlTask) {
		CustomLog.d(CLASSNAME, "execute Start");

		this.mTask = dlTask;
		mSession = mTask.getSession();
		mActivationParameter = mSession.getActivationParameter();
		// Cleared so that, if doRequest fails before creating a client, the finally block does not
		// close a client from an earlier call.
		mClient = null;
		NonDrmDownloadParameter result;
		try {
			result = doResponse(doRequest());
		} finally {
			if (mClient != null) {
				mClient.close();
			}
		}
		CustomLog.d(CLASSNAME, "execute End");
		return result;
	}

}
