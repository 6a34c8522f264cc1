/*
 * Singleton factory for PropertyHolder: create returns the shared INSTANCE, and get delegates to
 * provide.
 */
package unnamed;

public final class ModuleProviderFactory2 implements InstanceFactory<PropertyHolder> {
  public static final ModuleProviderFactory2 INSTANCE = new ModuleProviderFactory2();

  @Override
  public PropertyHolder get() {
    return provide();
  }

  public static ModuleProviderFactory2 create() {
    return INSTANCE;
  }

  public static PropertyHolder provide() {
    // Each call asks PropertyModule again, and the result goes through the not-null provision
    // check with this message.
    return ProvisionChecks.checkNotNullFromProvides(PropertyModule.providePropertyHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
