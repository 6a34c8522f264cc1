package unnamed;

import java.util.concurrent.locks.LockSupport;
import androidx.annotation.Nullable;

/**
 * Static switch point for clocks, thread parking and event-loop hooks. Each method reads the
 * shared delegate and forwards to it when one is installed. Otherwise it falls back to System
 * clocks or LockSupport, or does nothing for the loop hooks. Setting the delegate redirects every
 * caller at once, and setting null restores the defaults.
 */
public final class TimeControl {
   // Optional replacement for the system clock and thread parking; when null the JDK defaults are used.
   @Nullable
   public static EventLoopSlot delegate;

   public static final EventLoopSlot getDelegate() {
      return delegate;
   }

   public static final void setDelegate(EventLoopSlot source) {
      delegate = source;
   }

   @Hook
   public static final long currentTimeMillis() {
      // Read once into a local, so the null check and the call use the same delegate even if it is
      // swapped meanwhile.
      EventLoopSlot source = delegate;
      long millis;
      if (source != null) {
         millis = source.currentTimeMillis();
      } else {
         millis = System.currentTimeMillis();
      }

      return millis;
   }

   /**
    * Same as setDelegate; passing null returns every method to its fallback.
    */
   public static final void installDelegate(@Nullable EventLoopSlot source) {
      setDelegate(source);
   }

   @Hook
   public static final long nanoTime() {
      EventLoopSlot source = delegate;
      long nanos;
      if (source != null) {
         nanos = source.nanoTime();
      } else {
         nanos = System.nanoTime();
      }

      return nanos;
   }

   @Hook
   public static final void parkNanos(Object blocker, long nanos) {
      EventLoopSlot source = delegate;
      KotlinUnit handled;
      // When a delegate exists it does the parking alone; LockSupport is used only without one.
      if (source != null) {
         source.parkNanos(blocker, nanos);
         handled = KotlinUnit.INSTANCE;
      } else {
         handled = null;
      }

      // No delegate took the call, so park the thread directly.
      if (handled == null) {
         LockSupport.parkNanos(blocker, nanos);
      }

   }

   @Hook
   public static final void runPending() {
      EventLoopSlot source = delegate;
      // Without a delegate, this and the other event-loop hooks do nothing.
      if (source != null) {
         source.runPending();
      }

   }

   @Hook
   public static final void drainQueue() {
      EventLoopSlot source = delegate;
      if (source != null) {
         source.drainQueue();
      }

   }

   @Hook
   public static final void flush() {
      EventLoopSlot source = delegate;
      if (source != null) {
         source.flush();
      }

   }

   @Hook
   public static final void unparkThread(Thread thread) {
      EventLoopSlot source = delegate;
      KotlinUnit handled;
      if (source != null) {
         // Same split as parkNanos: the delegate unparks, or LockSupport does when there is none.
         source.unparkThread(thread);
         handled = KotlinUnit.INSTANCE;
      } else {
         handled = null;
      }

      // No delegate took the call, so unpark the thread directly.
      if (handled == null) {
         LockSupport.unpark(thread);
      }

   }

   @Hook
   public static final void resetQueue() {
      EventLoopSlot source = delegate;
      if (source != null) {
         source.resetQueue();
      }

   }

   @Hook
   public static final Runnable wrapRunnable(Runnable runnable) {
      EventLoopSlot source = delegate;
      if (source != null) {
         Runnable wrapped = source.wrapRunnable(runnable);
         // A delegate that returns null leaves the original runnable in use.
         if (wrapped != null) {
            runnable = wrapped;
         }
      }

      return runnable;
   }
}
