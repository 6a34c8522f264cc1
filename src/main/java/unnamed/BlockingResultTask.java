/*
 * Runnable that computes a value through the service's nested objects and stores it in the shared
 * AtomicReference while holding that reference's monitor.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class BlockingResultTask implements Runnable {
   public final AtomicReference result;
   public final oh5 service;

   public BlockingResultTask(oh5 service, AtomicReference result) {
      this.result = result;
      this.service = service;
   }

   @Override
   public final void run() {
      AtomicReference result = this.result;
      // Holding this lock is required for notify below. The finally block wakes one waiting thread
      // even if the call throws, and the reference is then left unchanged.
      synchronized(result) {
         try {
            Kc5 owner = this.service;
            result.set(owner.a.B().z(owner.a.D().t(), A35.d0));
         } finally {
            // wake the thread waiting for the result
            this.result.notify();
         }
      }
   }
}
