/*
 * Returns the list value held by CollectionsHolder on each get call.
 */
package unnamed;

public final class ListSupplier implements ValueProvider4 {
   @Override
   public final Object get() {
      ConfigFlag flag = ConfigFlags.DEFAULT;
      return CollectionsHolder.getListValue();
   }
}
