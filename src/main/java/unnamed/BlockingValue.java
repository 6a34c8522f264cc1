/*
 * Holds a value that is either given at once or computed by a Callable on the Facebook SDK
 * executor, and get() blocks until that computation ends. Only the Callable constructor creates
 * the latch, so a value passed in directly is returned without waiting.
 */
package unnamed;

import com.facebook.FacebookSdk;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.FutureTask;

/**
 * 持有一个值；由 Callable 在后台计算时，get() 会等待计算完成。
 */
public class BlockingValue<T> {

    public T value;

    public CountDownLatch readyLatch;

    public BlockingValue(T value) {
        this.value = value;
    }

    public BlockingValue(final Callable<T> callable) {
        readyLatch = new CountDownLatch(1);
        FacebookSdk.getExecutor().execute(
                new FutureTask<Void>(
                        new Callable<Void>() {
                            @Override
                            public Void call() throws Exception {
                                // The finally block counts down even when the callable throws, so
                                // waiters never hang. In that case value stays null, and the
                                // exception stays inside the FutureTask instead of being rethrown.
                                try {
                                    value = callable.call();
                                } finally {
                                    readyLatch.countDown();
                                }
                                return null;
                            }
                        }
                )
        );
    }

    public T get() {
        awaitReady();
        return value;
    }

    public final void awaitReady() {
        if (readyLatch != null) {
            try {
                readyLatch.await();
            } catch (InterruptedException ignored) {
            }
        }
    }
}
