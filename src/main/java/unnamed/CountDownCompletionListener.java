/*
 * Bridges task completion to a CountDownLatch: each onComplete call counts the shared latch down
 * once, whatever the task's outcome, so waiters are released when it reaches zero.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public final class CountDownCompletionListener implements Cs2 {

    public final CountDownLatch latch;

    public CountDownCompletionListener(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
    }

    @Override
    public final void onComplete(Task task) {
        this.latch.countDown();
    }
}
