package unnamed;

public final class ItemInfo {
   public final boolean enabled;
   public final String label;
   @Nullable5
   public final String subtitle;

   /**
    * The third and fourth arguments are ignored; only label, subtitle and enabled are stored.
    */
   public ItemInfo(String label, @Nullable5 String subtitle, boolean unusedFlag, int unusedNumber, boolean enabled) {
      this.label = label;
      this.subtitle = subtitle;
      this.enabled = enabled;
   }

   public final String getLabel() {
      return this.label;
   }

   @Nullable5
   public final String getSubtitle() {
      return this.subtitle;
   }

   public final boolean isEnabled() {
      return this.enabled;
   }
}
