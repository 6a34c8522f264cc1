/*
 * Wrapper over the platform BackEvent for API 34 and later, exposed as one shared INSTANCE. One
 * method builds an event from touch coordinates, progress and swipe edge. The getters read those
 * fields back after a null check that throws on a null event.
 */
package unnamed;

import android.window.BackEvent;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import kotlin.jvm.internal.Intrinsics;

@RequiresApi(34)
public final class BackEventHelper {
   @NonNull
   public static final BackEventHelper INSTANCE = new BackEventHelper();

   @NonNull
   public final BackEvent createBackEvent(float touchX, float touchY, float progress, int swipeEdge) {
      return new BackEvent(touchX, touchY, progress, swipeEdge);
   }

   public final float getProgress(@NonNull BackEvent backEvent) {
      Intrinsics.checkNotNullParameter(backEvent, "backEvent");
      return backEvent.getProgress();
   }

   public final int getSwipeEdge(@NonNull BackEvent backEvent) {
      Intrinsics.checkNotNullParameter(backEvent, "backEvent");
      return backEvent.getSwipeEdge();
   }

   public final float getTouchX(@NonNull BackEvent backEvent) {
      Intrinsics.checkNotNullParameter(backEvent, "backEvent");
      return backEvent.getTouchX();
   }

   public final float getTouchY(@NonNull BackEvent backEvent) {
      Intrinsics.checkNotNullParameter(backEvent, "backEvent");
      return backEvent.getTouchY();
   }
}
