/*
 * Phantom reference registered on the queue's X field; constructing one also calls b() on that
 * queue.
 */
package unnamed;

import java.lang.ref.PhantomReference;
import javax.annotation.CheckForNull;

@Bs0
@Dj1
@I21
public abstract class CleanupReference<T> extends PhantomReference<T> implements UH0 {

   public CleanupReference(@CheckForNull T referent, VH0 queue) {
      super(referent, queue.X);
      queue.b();
   }
}
