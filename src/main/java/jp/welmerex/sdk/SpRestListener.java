package jp.welmerex.sdk;

/**
 * The item to be notified the progress of a REST request made by {@link SpRestClient}.
 * <p>
 * Exactly one callback fires per request, on the main thread: {@link #onCancelled()} when the
 * request was cancelled, {@link #onCompleted(Object)} with the parsed result, or the callback of
 * the error that ended it.
 *
 * @see jp.welmerex.sdk.SpRestClient#execute(android.os.Bundle, SpRestListener)
 */
public interface SpRestListener {

	/**
	 * Called when the request has been cancelled.
	 */
	void onCancelled();

	/**
	 * Called when the request has been completed.
	 *
	 * @param result the result of the parser of the request (for example {@link SpSongList})
	 */
	void onCompleted(Object result);

	/**
	 * Called when the response could not be read or held no data.
	 *
	 * @param error the data error
	 */
	void onDataError(SpDataError error);

	/**
	 * Called when the server could not be reached.
	 *
	 * @param error the network error
	 */
	void onNetworkError(SpNetworkError error);

	/**
	 * Called when the server answered with an error status.
	 *
	 * @param error the server error
	 */
	void onServerError(SpServerError error);
}
