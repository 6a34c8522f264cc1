package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;

/**
 * Provides factory methods for creating {@link ListPoolFactory.Pool} instances that create new
 * objects on demand and reset objects when they are released.
 */
public final class FactoryPools {
  public static final String TAG = "FactoryPools";
  public static final int DEFAULT_POOL_SIZE = 20;
  /**
   * One instance serves every type through the unchecked cast in noOpResetter. This works because
   * reset never touches its argument.
   */
  public static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
    @Override
    public void reset(@NonNull Object object) {
      // Do nothing.
    }
  };

  /**
   * An interface that can be used to create new instances of a class to be placed in an
   * {@link ListPoolFactory.Pool}.
   *
   * @param <T> The type of object that will be created.
   */
  public interface Creator<T> {
    T create();
  }

  /**
   * An interface that can be used to reset objects before they are returned to a
   * {@link ListPoolFactory.Pool}.
   *
   * @param <T> The type of object that will be reset.
   */
  public interface Resetter<T> {
    void reset(@NonNull T object);
  }

  /**
   * Implemented by pooled objects whose {@link ReleaseGuard} tracks whether they are currently
   * released to the pool.
   */
  public interface Poolable {

    /** Returns the {@link ReleaseGuard} for the implementing class. */
    @NonNull
    ReleaseGuard getReleaseGuard();
  }

  /**
   * Returns a {@link ListPoolFactory.Pool} implementation using the given pool to store pooled
   * objects and the given {@link Creator} to generate new objects when the pool is empty. Released
   * objects are not reset.
   */
  @NonNull
  public static <T extends Poolable> ListPoolFactory.Pool<T> withNoOpResetter(@NonNull ListPoolFactory.Pool<T> pool,
      @NonNull Creator<T> creator) {
    // Requires Poolable, although withResetter accepts any type.
    return withResetter(pool, creator, FactoryPools.<T>noOpResetter());
  }

  /**
   * Returns a {@link ListPoolFactory.Pool} implementation using the given pool to store pooled
   * objects, using the given {@link Creator} to generate new objects when the pool is empty, and
   * the given {@link Resetter} to reset objects when they are released to the pool.
   */
  @NonNull
  public static <T> ListPoolFactory.Pool<T> withResetter(@NonNull ListPoolFactory.Pool<T> pool, @NonNull Creator<T> creator,
      @NonNull Resetter<T> resetter) {
    return new SimplePool<>(pool, creator, resetter);
  }

  @NonNull
  public static <T> Resetter<T> noOpResetter() {
    return (Resetter<T>) NO_OP_RESETTER;
  }

  /**
   * Returns a pool backed by a {@link ListPoolFactory.BoundedPool} of the given size.
   */
  @NonNull
  public static <T extends Poolable> ListPoolFactory.Pool<T> createPool(
      int maxPoolSize, @NonNull Creator<T> creator) {
    return withNoOpResetter(new ListPoolFactory.BoundedPool<T>(maxPoolSize), creator);
  }

  /**
   * Returns a pool backed by a {@link ListPoolFactory.SynchronizedPool} of the given size.
   */
  @NonNull
  public static <T extends Poolable> ListPoolFactory.Pool<T> createSynchronizedPool(
      int maxPoolSize, @NonNull Creator<T> creator) {
    return withNoOpResetter(new ListPoolFactory. SynchronizedPool<T>(maxPoolSize), creator);
  }

  /**
   * Returns a pool backed by a {@link ListPoolFactory.SynchronizedPool} of the given size that
   * uses the given {@link Resetter} on released objects.
   */
  @NonNull
  public static <T extends Poolable> ListPoolFactory.Pool<T> createPoolWithResetter(int maxPoolSize,
      @NonNull Creator<T> creator, @NonNull Resetter<T> resetter) {
    // Backed by a SynchronizedPool, like createSynchronizedPool.
    return withResetter(new ListPoolFactory. SynchronizedPool<T>(maxPoolSize), creator, resetter);
  }

  /**
   * Returns the default {@link ListPoolFactory.Pool} implementation for pooling {@link List} objects.
   *
   * <p>In order to reuse a List, its contents are always cleared upon releasing it to the pool so
   * no additional clean up is necessary.
   */
  @NonNull
  public static <T> ListPoolFactory.Pool<List<T>> createListPool() {
    return createListPool(DEFAULT_POOL_SIZE);
  }

  /**
   * Returns a {@link ListPoolFactory.Pool} implementation for pooling {@link List} objects backed
   * by a {@link ListPoolFactory.SynchronizedPool} of the given size.
   *
   * <p>In order to reuse a List, its contents are always cleared upon releasing it to the pool so
   * no additional clean up is necessary.
   *
   * @param upperBoundPoolSize sets an upper bound to the number of objects that will be held by the
   *          pool implementation.
   */
  @NonNull
  public static <T> ListPoolFactory.Pool<List<T>> createListPool(int upperBoundPoolSize) {
    return withResetter(new ListPoolFactory. SynchronizedPool<List<T>>(upperBoundPoolSize),
        new Creator<List<T>>() {
          @NonNull
          @Override
          public List<T> create() {
            return new ArrayList<T>();
          }
        },
        new Resetter<List<T>>() {
          @Override
          public void reset(@NonNull List<T> list) {
            list.clear();
          }
        });
  }

  /**
   * Implementation of {@link ListPoolFactory.Pool} that composes a {@link ListPoolFactory.Pool},
   * a {@link Creator} and a {@link Resetter}.
   */
  public static final class SimplePool<T> implements ListPoolFactory.Pool<T> {
    /**
     * Combines a backing pool, a creator used when that pool is empty, and a resetter run on
     * release.
     */
    public final ListPoolFactory.Pool<T> pool;
    public final Creator<T> creator;
    public final Resetter<T> resetter;

    public SimplePool(@NonNull ListPoolFactory.Pool<T> pool, @NonNull Creator<T> creator,
        @NonNull Resetter<T> resetter) {
      this.pool = pool;
      this.creator = creator;
      this.resetter = resetter;
    }

    @Override
    public T acquire() {
      T result = pool.acquire();
      // A null from the backing pool means it is empty, so a new object is created.
      if (result == null) {
        result = creator.create();
        // The check skips building the log string unless verbose logging is enabled.
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
          Log.v(TAG, "Created new " + result.getClass());
        }
      }

      // The guard is cleared on every acquire, whether the object is new or reused.
      if (result instanceof Poolable) {
        ((Poolable) result).getReleaseGuard().setReleased(false /*isReleased*/);
      }
      return result;
    }

    @Override
    public boolean release(@NonNull T instance) {
      // The object is marked released and reset before the backing pool is asked to take it. If
      // the pool is full, release returns false and the object remains marked released and reset.
      if (instance instanceof Poolable) {
        ((Poolable) instance).getReleaseGuard().setReleased(true /*isReleased*/);
      }
      resetter.reset(instance);
      return pool.release(instance);
    }
  }
}
