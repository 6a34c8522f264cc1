/*
 * Dagger factory that asks a ModuleDef for its ModuleResult on every get(), with no caching.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@TaskScheduleMarker
@ClassLabel
public final class ModuleResultFactory implements Factory<ModuleResult> {
  public final ModuleDef module;

  public ModuleResultFactory(ModuleDef module) {
    this.module = module;
  }

  @Override
  public ModuleResult get() {
    return provideInstance(module);
  }

  public static ModuleResultFactory create(ModuleDef module) {
    return new ModuleResultFactory(module);
  }

  public static ModuleResult provideInstance(ModuleDef module) {
    // checkNotNull throws if provide() returns null, so callers of get() never receive null.
    return Preconditions.checkNotNull(module.provide());
  }
}
