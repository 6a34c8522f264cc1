package unnamed;

/**
 * Implements the DS4 operations with plain field writes and with compare-and-set guarded by the
 * monitor of the Zl5 instance. Each of c, d and e compares one field (Y, X or Z) to the expected
 * value by reference. It replaces the field only on a match and reports whether it did.
 */
public final class AtomicFieldUpdater extends DS4 {
   public AtomicFieldUpdater() {
      super(null);
   }

   @Override
   public final void a(Oh5 waiter, Oh5 next) {
      waiter.b = next;
   }

   @Override
   public final void b(Oh5 waiter, Thread thread) {
      waiter.a = thread;
   }

   @Override
   public final boolean c(Zl5 future, y55 expected, y55 update) {
      // The comparison and the write sit in one synchronized block, so another caller locking the
      // same object cannot change the field between them.
      synchronized(future) {
         if (future.Y != expected) {
            return false;
         }
         future.Y = update;
      }
      return true;
   }

   @Override
   public final boolean d(Zl5 future, Object expected, Object update) {
      synchronized(future) {
         if (future.X != expected) {
            return false;
         }
         future.X = update;
      }
      return true;
   }

   @Override
   public final boolean e(Zl5 future, Oh5 expected, Oh5 update) {
      synchronized(future) {
         if (future.Z != expected) {
            return false;
         }
         future.Z = update;
      }
      return true;
   }
}
