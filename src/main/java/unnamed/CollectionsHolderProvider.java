package unnamed;

public final class CollectionsHolderProvider implements ValueProvider4 {
   @Override
   public final Object provide() {
      // Reading the field makes sure ConfigFlags is initialized.
      ConfigFlag flag = ConfigFlags.DEFAULT_FLAG;
      // Each call returns CollectionsHolder.empty(), whatever the flag holds.
      return CollectionsHolder.empty();
   }
}
