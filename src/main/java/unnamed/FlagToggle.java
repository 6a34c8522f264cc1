/*
 * Abstract k13 base holding an enabled flag that starts true; disable sets it false.
 */
package unnamed;

public abstract class FlagToggle implements k13<LocationServicesClient, IN3<Boolean>> {
   public boolean enabled = true;


   public final boolean isEnabled() {
      return this.enabled;
   }

   public final void disable(boolean value) {
      this.enabled = false;
   }
}
