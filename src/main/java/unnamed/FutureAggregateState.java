/*
 * Holds the pending-input count and a lazily built set of seen exceptions for an aggregate future.
 * Every update goes through one static AtomicHelper chosen at class load: field updaters when they
 * can be created, otherwise a lock on the future itself. Subclasses fill a new set through
 * addSeenExceptions, callers decrement the count as inputs finish, and clearSeenExceptions drops
 * the set.
 */
package unnamed;

import com.google.common.collect.p0;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.logging.Level;

/**
 * Shared state of an aggregate future: the lazily created set of seen exceptions and the atomic
 * count of remaining input futures.
 */
@NonnullElements
@CrossPlatform(emulated = true)
@Compatibility(Compatibility.Mode.FULL)
public abstract class FutureAggregateState<OutputT> extends FutureBase.Impl<OutputT> {
  public static final LoggerWrapper LOG = new LoggerWrapper(FutureAggregateState.class);
  /**
   * Assigned once in the static block below and never null after class initialization.
   */
  public static final FutureAggregateState.AtomicHelper ATOMIC_HELPER;

  /** The set of seen Exceptions. */
  @MayBeNull public volatile Set<Throwable> seenExceptions = null;

  /** The number of remaining inputs. */
  public volatile int remainingFutures;

  /**
   * Example: starting at 3, three calls to decrementRemaining return 2, 1, then 0.
   */
  public FutureAggregateState(int remainingFutures) {
    this.remainingFutures = remainingFutures;
  }

  /** Adds the exceptions seen so far to the newly created set. */
  public abstract void addSeenExceptions(Set<Throwable> seen);

  /**
   * Lock-free helper over reflective field updaters; these need seenExceptions and
   * remainingFutures to keep their names and stay volatile.
   */
  public static final class SafeAtomicHelper extends FutureAggregateState.AtomicHelper {
    public final AtomicReferenceFieldUpdater<? super FutureAggregateState<?>, ? super Set<Throwable>>
        seenExceptionsUpdater;
    public final AtomicIntegerFieldUpdater<? super FutureAggregateState<?>> remainingCountUpdater;

    public SafeAtomicHelper(AtomicReferenceFieldUpdater<? super FutureAggregateState<?>, ? super Set<Throwable>> seenExceptionsUpdater, AtomicIntegerFieldUpdater<? super FutureAggregateState<?>> remainingCountUpdater) {
      this.seenExceptionsUpdater = seenExceptionsUpdater;
      this.remainingCountUpdater = remainingCountUpdater;
    }

    @Override
    public void compareAndSetSeenExceptions(FutureAggregateState<?> future, @MayBeNull Set<Throwable> expect, Set<Throwable> update) {
      seenExceptionsUpdater.compareAndSet(future, expect, update);
    }

    @Override
    public int decrementAndGetRemaining(FutureAggregateState<?> future) {
      return remainingCountUpdater.decrementAndGet(future);
    }
  }

  /**
   * Fallback that makes each operation atomic by synchronizing on the future instance.
   */
  public static final class SynchronizedAtomicHelper extends FutureAggregateState.AtomicHelper {

    public SynchronizedAtomicHelper() {}

    @Override
    public void compareAndSetSeenExceptions(FutureAggregateState<?> future, @MayBeNull Set<Throwable> expect, Set<Throwable> update) {
      synchronized (future) {
        if (future.seenExceptions == expect) {
          future.seenExceptions = update;
        }
      }
    }

    @Override
    public int decrementAndGetRemaining(FutureAggregateState<?> future) {
      synchronized (future) {
        return --future.remainingFutures;
      }
    }
  }

  public static abstract class AtomicHelper {
    /** Atomic compareAndSet of {@link FutureAggregateState#seenExceptions}. */
    public abstract void compareAndSetSeenExceptions(FutureAggregateState<?> future, @MayBeNull Set<Throwable> expect, Set<Throwable> update);

    /** Atomic decrement-and-get of {@link FutureAggregateState#remainingFutures}. */
    public abstract int decrementAndGetRemaining(FutureAggregateState<?> future);
  }
  static {
    Throwable thrownAtomicReferenceFieldUpdaterFailure = null;
    FutureAggregateState.AtomicHelper helper;
    try {
      // newUpdater throws if a field is missing, not volatile or inaccessible; any such Throwable
      // selects the synchronized helper and is logged as severe once ATOMIC_HELPER is set.
      helper = new FutureAggregateState.SafeAtomicHelper(AtomicReferenceFieldUpdater.newUpdater(FutureAggregateState.class, Set.class, "seenExceptions"), AtomicIntegerFieldUpdater.newUpdater(FutureAggregateState.class, "remainingFutures"));
    } catch (Throwable atomicReferenceFieldUpdaterFailure) {
      thrownAtomicReferenceFieldUpdaterFailure = atomicReferenceFieldUpdaterFailure;
      helper = new FutureAggregateState.SynchronizedAtomicHelper();
    }
    ATOMIC_HELPER = helper;
    if (thrownAtomicReferenceFieldUpdaterFailure != null) {
      LOG.getLogger().log(Level.SEVERE, "SafeAtomicHelper is broken!", thrownAtomicReferenceFieldUpdaterFailure);
    }
  }

  public final Set<Throwable> getOrCreateSeenExceptions() {
    // Builds and fills a set only when the field is null, then installs it only if the field is
    // still null. Winner or not, the thread rereads the field, so all callers share the one
    // installed set and a losing thread's set is discarded.
    Set<Throwable> seen = seenExceptions;
    if (seen == null) {
      Set<Throwable> newValue = p0.p();
      addSeenExceptions(newValue);
      // Only let one thread initialize the set of seen exceptions.
      ATOMIC_HELPER.compareAndSetSeenExceptions(this, null, newValue);
      seen = Objects.requireNonNull(seenExceptions);
    }
    return seen;
  }

  /** Decrement the current running count and return the new value. */
  public final int decrementRemaining() {
    return ATOMIC_HELPER.decrementAndGetRemaining(this);
  }

  /**
   * A later getOrCreateSeenExceptions call builds and fills a fresh set.
   */
  public final void clearSeenExceptions() {
    seenExceptions = null;
  }
}
