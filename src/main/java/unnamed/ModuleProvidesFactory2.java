/*
 * Dagger factory that gets an EventSource from EventModule.provideEventSource on each get call. A
 * null result is rejected with a NullPointerException that carries the @Provides message.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleProvidesFactory2 implements Factory<EventSource> {
  public final EventModule module;

  public ModuleProvidesFactory2(EventModule module) {
    this.module = module;
  }

  @Override
  public EventSource get() {
    return provideInstance(module);
  }

  public static ModuleProvidesFactory2 create(EventModule module) {
    return new ModuleProvidesFactory2(module);
  }

  public static EventSource provideInstance(EventModule module) {
    return Preconditions.checkNotNull(module.provideEventSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
