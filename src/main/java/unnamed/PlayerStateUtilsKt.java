/*
 * Two static helpers: one returns the source field of a ResourceOwner, the other calls
 * releaseResources on a ResourceHolder.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class PlayerStateUtilsKt {
   @NotNull
   public static final ResourceHolder getSource(@NotNull ResourceOwner owner) {
      return owner.source;
   }

   public static final void release(@NotNull ResourceHolder holder) {
      holder.releaseResources();
   }
}
