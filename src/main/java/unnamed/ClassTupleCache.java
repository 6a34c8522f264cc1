/*
 * Caches lists of classes keyed by a triple of resource, data and transcode classes, with every
 * map access locked on the cache object. lookup borrows one shared mutable key, refills it and
 * hands it back, so repeated lookups avoid allocating; put stores a fresh key.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Cache for tuples of classes.
 *
 * <p>In order to optimize performance the lookup tuple is re-used between calls.
 */
public class ClassTupleCache {
  public final AtomicReference<ClassTuple> cachedKey = new AtomicReference<>();
  public final MapCache<ClassTuple, List<Class<?>>> cache = new MapCache<>();

  public void clear() {
    synchronized (cache) {
      cache.clear();
    }
  }

  @Nullable
  public List<Class<?>> lookup(
      @NonNull Class<?> resourceClass,
      @NonNull Class<?> dataClass,
      @NonNull Class<?> transcodeClass) {
    // getAndSet(null) gives this call sole use of the shared key; a concurrent caller finds null
    // and builds its own tuple instead.
    ClassTuple key = cachedKey.getAndSet(null);
    if (key == null) {
      key = new ClassTuple(resourceClass, dataClass, transcodeClass);
    } else {
      key.set(resourceClass, dataClass, transcodeClass);
    }
    List<Class<?>> classes;
    synchronized (cache) {
      classes = cache.get(key);
    }
    // The key is handed back only after the map read, and the result is null when no entry exists.
    cachedKey.set(key);
    return classes;
  }

  public void put(
      @NonNull Class<?> resourceClass,
      @NonNull Class<?> dataClass,
      @NonNull Class<?> transcodeClass,
      @NonNull List<Class<?>> classes) {
    synchronized (cache) {
      // A new tuple is stored because the shared lookup key is mutated by later set calls and
      // would change a key already inside the map.
      cache.put(new ClassTuple(resourceClass, dataClass, transcodeClass), classes);
    }
  }
}
