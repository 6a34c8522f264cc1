package unnamed;

/**
 * Every provide() call returns ServiceRegistry.get().
 */
public final class ServiceSupplier implements ValueProvider4 {
   @Override
   public final Object provide() {
      ConfigFlag flag = ConfigFlags.flag;
      return ServiceRegistry.get();
   }
}
