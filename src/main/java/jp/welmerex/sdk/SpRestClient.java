package jp.welmerex.sdk;

import android.os.Bundle;

/**
 * A client which executes a REST request. Instances are created by {@link SpRestClientBuilder}.
 */
public interface SpRestClient {

	/**
	 * Execute the REST request asynchronously.
	 *
	 * @param params request params, may be <code>null</code>
	 * @param listener the item to be notified the progress of the request, may be <code>null</code>
	 */
	void execute(Bundle params, SpRestListener listener);

	/**
	 * Cancel the request being executed. The listener is then notified by
	 * {@link SpRestListener#onCancelled()}.
	 */
	void cancel();
}
