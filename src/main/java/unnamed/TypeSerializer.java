/*
 * Holds a Class; bind passes the result of ChainContext.forClass on that class to notifier.fire,
 * and getSource calls forClass on every use.
 */
package unnamed;

public class TypeSerializer extends AbstractItemSource {
   public final Class<?> type;

   public TypeSerializer(Class<?> type) {
      this.type = type;
   }

   @Override
   public void bind(RunNotifier notifier) {
      notifier.fire(this.getSource());
   }

   @Override
   public ChainContext getSource() {
      return ChainContext.forClass(this.type);
   }
}
