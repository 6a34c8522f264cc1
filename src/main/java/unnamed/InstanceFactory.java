package unnamed;

import dagger.Lazy;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} implementation that allows providing an instance as the parameter.
 */
public final class InstanceFactory<T> implements Factory<T>, Lazy<T> {

  public static final InstanceFactory<Object> EMPTY_FACTORY = new InstanceFactory<>(null);

  public final T instance;

  public InstanceFactory(T instance) {
    this.instance = instance;
  }

  /** Returns an {@link Lazy3} which returns {@code instance} when called. */
  public static <T> Factory<T> create(T instance) {
    return new InstanceFactory<>(Preconditions.checkNotNull(instance, "instance cannot be null"));
  }

  /** Returns an {@link Lazy3} which returns {@code instance} when called. */
  public static <T> Factory<T> createNullable(T instance) {
    return instance == null ? empty() : new InstanceFactory<T>(instance);
  }

  @SuppressWarnings("unchecked") // bivariant implementation
  public static <T> InstanceFactory<T> empty() {
    return (InstanceFactory<T>) EMPTY_FACTORY;
  }

  @Override
  public T get() {
    return instance;
  }
}
