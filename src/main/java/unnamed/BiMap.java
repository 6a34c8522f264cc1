package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

/**
 * A {@link Map} that also provides an {@link #inverse} view, which is itself a {@code BiMap}
 * with each key-value pair reversed.
 */
@ElementsCheck
@Documented3
public interface BiMap<K, V> extends Map<K, V> {
  // Modification Operations

  @CanIgnoreReturnValue
  @Lazy2
  @Override
  V put(@ParametricNullness K key, @ParametricNullness V value);

  /**
   * An alternate form of {@code put}.
   */
  @CanIgnoreReturnValue
  @Lazy2
  V forcePut(@ParametricNullness K key, @ParametricNullness V value);

  /**
   * Values must stay unique across the whole map, because inverse() maps each value back to one
   * key.
   */
  @Override
  void putAll(Map<? extends K, ? extends V> map);

  // Views

  @Override
  Collection values();

  /**
   * Returns a set of the values contained in this map.
   */
  Set<V> valueSet();

  /**
   * Returns the inverse view of this bimap, which maps each of this bimap's values to its associated
   * key.
   *
   * @return the inverse view of this bimap
   */
  BiMap<V, K> inverse();
}
