/*
 * Creates threads through the JVM's default factory and names them PlayBillingLibrary-1,
 * PlayBillingLibrary-2 and so on. The AtomicInteger gives each call its own number even when
 * threads are requested concurrently.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class PlayBillingThreadFactory implements ThreadFactory {
   public final ThreadFactory delegate;
   public final AtomicInteger threadCount;

   public PlayBillingThreadFactory(com.android.billingclient.api.b listener) {
      // The argument is only checked for null, which throws NullPointerException; it is not kept.
      Objects.requireNonNull(listener);
      this.delegate = Executors.defaultThreadFactory();
      this.threadCount = new AtomicInteger(1);
   }

   public final Thread newThread(Runnable r) {
      AtomicInteger count = this.threadCount;
      Thread thread = this.delegate.newThread(r);
      thread.setName("PlayBillingLibrary-" + count.getAndIncrement());
      return thread;
   }
}
