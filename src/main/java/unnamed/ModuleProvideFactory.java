/*
 * Dagger factory that supplies Dependency3 by calling provideGlobalTag on the held AppModule each
 * time get runs. A null result is rejected through ProvidesChecks.checkNotNull with a fixed
 * message.
 */
package unnamed;

import dagger.internal.Factory;

public final class ModuleProvideFactory implements Factory<Dependency3> {
  public final AppModule module;

  public ModuleProvideFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Dependency3 get() {
    return provideInstance(module);
  }

  public static Dependency3 provideInstance(AppModule module) {
    return ProvidesChecks.checkNotNull(module.provideGlobalTag(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ModuleProvideFactory create(AppModule module) {
    return new ModuleProvideFactory(module);
  }
}
