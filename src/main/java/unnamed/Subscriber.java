package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import com.google.common.base.Preconditions;
import javax.annotation.CheckForNull;

@vs0
public class Subscriber {
  @Nj4
  public cx0 bus;

  @Si4
  public final Object target;
  public final Method method;
  public final Executor executor;

  /** Creates a {@code Subscriber} to {@code method} on {@code listener}. */
  public static Subscriber create(cx0 bus, Object listener, Method method) {
    return hasAllowConcurrentEventsAnnotation(method)
        ? new Subscriber(bus, listener, method)
        : new SynchronizedSubscriber(bus, listener, method);
  }

  /** Checks whether {@code method} has the {@link AllowConcurrentEvents} annotation. */
  public static boolean hasAllowConcurrentEventsAnnotation(Method method) {
    return method.getAnnotation(AllowConcurrentEvents.class) != null;
  }

  /** Constructs a new subscriber for {@code method} on {@code target}. */
  public Subscriber(cx0 bus, Object target, Method method) {
    this.bus = bus;
    this.target = Preconditions.checkNotNull(target);
    this.method = method;
    // Needed so non-public subscriber methods can be invoked.
    method.setAccessible(true);

    this.executor = bus.a();
  }

  /** Invokes this subscriber's subscriber method with {@code event} on its executor. */
  public final void dispatchEvent(final Object event) {
    executor.execute(
        () -> {
          try {
            invokeSubscriber(event);
          } catch (InvocationTargetException e) {
            // Only non-Error causes reach this handler, because invokeSubscriber rethrows Errors
            // directly.
            Subscriber.this.bus.b(e.getCause(), createEventContext(event));
          }
        });
  }

  /**
   * Invokes the subscriber method.  This method can be overridden to make the invocation
   * synchronized.
   */
  @Si4
  public void invokeSubscriber(Object event) throws InvocationTargetException {
    try {
      method.invoke(target, Preconditions.checkNotNull(event));
    } catch (IllegalArgumentException e) {
      throw new Error("Method rejected target/argument: " + event, e);
    } catch (IllegalAccessException e) {
      throw new Error("Method became inaccessible: " + event, e);
    } catch (InvocationTargetException e) {
      if (e.getCause() instanceof Error) {
        throw (Error) e.getCause();
      }
      throw e;
    }
  }

  public final SubscriberExceptionContext createEventContext(Object event) {
    return new SubscriberExceptionContext(bus, event, target, method);
  }

  @Override
  public final boolean equals(@CheckForNull Object obj) {
    if (obj instanceof Subscriber) {
      Subscriber that = (Subscriber) obj;
      // Targets are compared by identity, to match the identityHashCode used in hashCode.
      return target == that.target && method.equals(that.method);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return (31 + method.hashCode()) * 31 + System.identityHashCode(target);
  }

  /**
   * Subscriber that synchronizes invocations of a method to ensure that only one thread may enter
   * the method at a time.
   */
  @Si4
  public static final class SynchronizedSubscriber extends Subscriber {

    public SynchronizedSubscriber(cx0 bus, Object target, Method method) {
      super(bus, target, method);
    }

    @Override
    public void invokeSubscriber(Object event) throws InvocationTargetException {
      // The lock is this subscriber instance, so two subscribers on the same target can still run
      // at the same time.
      synchronized (this) {
        super.invokeSubscriber(event);
      }
    }
  }
}
