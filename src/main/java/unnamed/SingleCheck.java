package unnamed;

import dagger.Lazy;
import javax.inject.Provider;

/**
 * A {@link Provider3} implementation that memoizes the result of a call to another {@link Provider3}.
 * The delegate is called under double-checked locking and released after its first successful call.
 */
public final class SingleCheck<T> implements Provider<T>, Lazy<T> {
  /**
   * Sentinel for "not yet computed". It is distinct from every real value, so a null returned by
   * the delegate is cached like any other result.
   */
  public static final Object UNINITIALIZED = new Object();

  public volatile Provider<T> delegate;
  public volatile Object instance = UNINITIALIZED;

  public SingleCheck(Provider<T> delegate) {
    this.delegate = delegate;
  }

  /**
   * Returns a {@link Lazy3} that caches the value of the given delegate {@link Provider3}, or the
   * delegate itself if it already is a {@link Lazy3}.
   */
  public static <P extends Provider<T>, T> Lazy<T> asLazy(P delegate) {
    if (delegate instanceof Lazy) {
      @SuppressWarnings("unchecked")
      Lazy<T> lazy = (Lazy<T>) delegate;
      return lazy;
    }
    return new SingleCheck<T>(NullChecks.checkNotNull(delegate));
  }

  /**
   * Returns a {@link Provider3} that caches the value of the given delegate {@link Provider3}, or the
   * delegate itself if it already is a {@link SingleCheck}.
   */
  public static <P extends Provider<T>, T> Provider<T> provider(P delegate) {
    NullChecks.checkNotNull(delegate);
    // Only an existing SingleCheck is returned as is. Other Lazy3 providers are still wrapped
    // here, unlike in asLazy.
    return delegate instanceof SingleCheck ? delegate : new SingleCheck<T>(delegate);
  }

  /**
   * Returns {@code newInstance} unless {@code currentInstance} has already been initialized to a
   * different value, which implies reentrant calls.
   */
  private static Object checkReentrant(Object currentInstance, Object newInstance) {
    if (!(currentInstance == UNINITIALIZED || currentInstance == newInstance)) {
      throw new IllegalStateException(
          "Scoped provider was invoked recursively returning different results: "
              + currentInstance
              + " & "
              + newInstance
              + ". This is likely due to a circular dependency.");
    }
    return newInstance;
  }

  /** {@inheritDoc} */
  @Override
  public T get() {
    // The volatile field is read once here. After the first result is stored, get() takes no lock.
    Object result = instance;

    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          // instance is read again after delegate.get(). A recursive get() on the same thread can
          // set it through the reentrant lock, and a different value then throws.
          Object newInstance = delegate.get();
          instance = result = checkReentrant(instance, newInstance);

          /* Null out the reference to the provider. We are never going to need it again, so we
           * can make it eligible for GC. */
          delegate = null;
        }
      }
    }

    return (T) result;
  }
}
