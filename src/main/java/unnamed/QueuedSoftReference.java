/*
 * Soft reference registered on the reference queue in VH0's field X; the constructor then calls b
 * on that VH0.
 */
package unnamed;

import java.lang.ref.SoftReference;
import javax.annotation.CheckForNull;

@Bs0
@Dj1
@I21
public abstract class QueuedSoftReference<T> extends SoftReference<T> implements UH0 {

  public QueuedSoftReference(@CheckForNull T referent, VH0 queue) {
    super(referent, queue.X);
    queue.b();
  }
}
