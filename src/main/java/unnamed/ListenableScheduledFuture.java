package unnamed;

import java.util.concurrent.ScheduledFuture;

/**
 * A listenable future which is also a scheduled future.
 */
@CanIgnoreReturnValue
@GwtCompatible
public interface ListenableScheduledFuture<V> extends ScheduledFuture<V>, ListenableFuture<V> {
  // no additional methods
}
