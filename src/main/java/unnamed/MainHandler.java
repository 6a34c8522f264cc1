package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler extends Handler {
	public MainHandler() {
		// The main looper is fetched but not used; the handler keeps the calling thread's looper.
		Looper.getMainLooper();
	}

	/**
	 * Binds to the given looper; the getMainLooper call does not affect that.
	 */
	public MainHandler(Looper looper) {
		super(looper);
		Looper.getMainLooper();
	}
}
