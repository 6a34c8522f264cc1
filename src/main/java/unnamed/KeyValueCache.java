/*
 * Cache contract covering lookup, bulk insert, invalidation, statistics, load-on-miss through a
 * Callable, and a live concurrent map view.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

@DoNotMock("Use CacheBuilder.newBuilder().build()")
@Compatible
@GwtCompatible
public interface KeyValueCache<K, V> {
  @NullableResult
  @CanIgnoreReturnValue
  V getIfPresent(@EnsureSerializable("K") Object keyMaterial);

  void put(K modelKey, V oauthProfile);

  void putAll(Map<? extends K, ? extends V> map);

  void invalidate(@EnsureSerializable("K") Object keyMaterial);

  void invalidateKeys(Iterable<? extends Object> modelKeys);

  void invalidateAll();

  long size();

  CacheStats getStats();

  ImmutableMap<K, V> getAllPresent(Iterable<? extends Object> keys);

  @CanIgnoreReturnValue
  V getOrLoad(K key, Callable<? extends V> loader) throws ExecutionException;

  void cleanUp();

  ConcurrentMap<K, V> asMap();
}
