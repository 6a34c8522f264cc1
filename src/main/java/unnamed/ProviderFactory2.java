/*
 * provide reads ConfigFlags.flag, then returns the result of CollectionsHolder.create.
 */
package unnamed;

public final class ProviderFactory2 implements ValueProvider4 {
   @Override
   public final Object provide() {
      ConfigFlag flag = ConfigFlags.flag;
      return CollectionsHolder.create();
   }
}
