/*
 * Stateless Dagger factory shared through INSTANCE. Each get calls
 * ServiceModule.provideServiceInstance again and throws a NullPointerException with the given
 * message if that returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidesInstanceFactory implements Factory<ServiceInstance> {
  public static final ProvidesInstanceFactory INSTANCE = new ProvidesInstanceFactory();

  @Override
  public ServiceInstance get() {
    return provideInstance();
  }

  public static ProvidesInstanceFactory create() {
    return INSTANCE;
  }

  public static ServiceInstance provideInstance() {
    return Preconditions.checkNotNull(
        ServiceModule.provideServiceInstance(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
