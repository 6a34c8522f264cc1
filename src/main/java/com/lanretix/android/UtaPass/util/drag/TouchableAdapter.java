/*
 * Lets an adapter say which positions accept touch interaction and receive move callbacks;
 * DefaultImpls supplies an onMoved that does nothing.
 */
package com.lanretix.android.UtaPass.util.drag;

import org.jetbrains.annotations.NotNull;

public interface TouchableAdapter {
   boolean canInteractWithViewHolder(int position);

   void onMoved(int oldPosition, int newPosition);

   public static final class DefaultImpls {
      // Default for onMoved: does nothing
      public static void onMoved(@NotNull TouchableAdapter adapter, int oldPosition, int newPosition) {
      }
   }
}
