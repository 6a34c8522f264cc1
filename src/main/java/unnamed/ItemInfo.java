/*
 * An immutable holder for a row's label, its optional subtitle and its enabled flag.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ItemInfo {
   public final boolean enabled;
   public final String label;
   /**
    * May be null, and getSubtitle returns it exactly as given.
    */
   @Nullable
   public final String subtitle;

   public ItemInfo(String label, @Nullable String subtitle, boolean unusedFlag, int unusedNumber, boolean enabled) {
      this.label = label;
      this.subtitle = subtitle;
      this.enabled = enabled;
   }

   public final String getLabel() {
      return this.label;
   }

   @Nullable
   public final String getSubtitle() {
      return this.subtitle;
   }

   /**
    * Set only from the constructor's last argument.
    */
   public final boolean isEnabled() {
      return this.enabled;
   }
}
