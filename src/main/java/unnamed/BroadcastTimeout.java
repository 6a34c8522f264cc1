/*
 * Wraps a broadcast's PendingResult so that it is finished at most once, and schedules a
 * TimeoutTask 9.5 seconds after construction. finishOnce is synchronized and checks the finished
 * flag, so repeated or concurrent calls finish the result only once. Finishing also cancels the
 * scheduled task.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Intent;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class BroadcastTimeout {
	private static final long TIMEOUT_WAIT_DELAY_MS = 9500L;
	public final Intent intent;

	public boolean finished;
	public final BroadcastReceiver.PendingResult pendingResult;
	public final ScheduledFuture<?> timeoutTask;

	public BroadcastTimeout(Intent intent, BroadcastReceiver.PendingResult pendingResult, ScheduledExecutorService scheduledExecutorService) {
		this.finished = false;
		this.intent = intent;
		this.pendingResult = pendingResult;
		this.timeoutTask = scheduledExecutorService.schedule(new TimeoutTask(this, intent), TIMEOUT_WAIT_DELAY_MS, TimeUnit.MILLISECONDS);
	}

	public final synchronized void finishOnce() {
		if (!this.finished) {
			this.pendingResult.finish();
			// Passing false lets an already running timeout task complete instead of interrupting
			// it.
			this.timeoutTask.cancel(false);
			this.finished = true;
		}
	}
}
