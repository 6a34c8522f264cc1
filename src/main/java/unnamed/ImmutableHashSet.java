/*
 * Builds sets through static factories that size the set before filling it: copyOf takes its size
 * from d0.l(elements) and then adds each element through CollectionUtils2.addAll, while
 * ofExpectedSize only allocates. The t override returns a new e0 of the requested length.
 */
package unnamed;

@GwtCompatible(serializable = true, emulated = true)
@ElementTypesAreNonnullByDefault
public final class ImmutableHashSet<E> extends com.google.common.collect.c<E> {
  @GwtIncompatible
  @J2ktIncompatible
  public static final long SERIAL_VERSION = 0L;

  public static <E> ImmutableHashSet<E> ofExpectedSize(int expectedSize) {
    return new ImmutableHashSet<E>(expectedSize);
  }

  /** Creates an instance sized for the given elements and adds all of them. */
  public static <E> ImmutableHashSet<E> copyOf(Iterable<? extends E> elements) {
    ImmutableHashSet<E> set = ofExpectedSize(com.google.common.collect.d0.l(elements));
    CollectionUtils2.addAll(set, elements);
    return set;
  }

  public static <E> ImmutableHashSet<E> create() {
    // With no elements known, create falls back to an expected size of 3.
    return ofExpectedSize(3);
  }

  @Override
  public com.google.common.collect.e0<E> t(int length) {
    return new com.google.common.collect.e0<>(length);
  }

  public ImmutableHashSet(int expectedSize) {
    super(expectedSize);
  }
}
