/*
 * Helpers that make a child view of a RecyclerView item start a drag as soon as it is pressed.
 * setDragTouchListener finds the child by id and installs a touch listener that calls onTouchDrag,
 * which reports ACTION_DOWN to the StartDragListener.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class DragTouchKt {
   public static final void setDragTouchListener(@NotNull RecyclerView.ViewHolder holder, int viewId, @NotNull StartDragListener dragListener) {
      Intrinsics.checkNotNullParameter(holder, "<this>");
      Intrinsics.checkNotNullParameter(dragListener, "dragListener");
      View view = holder.itemView.findViewById(viewId);
      // If the item layout has no view with this id, no listener is installed and no error is
      // raised.
      if (view != null) {
         view.setOnTouchListener((v, event) -> {
            return onTouchDrag(dragListener, holder, v, event);
         });
      }
   }

   public static final boolean onTouchDrag(StartDragListener this_setDragTouchListener, RecyclerView.ViewHolder this_setOnTouchListener, View this_drag, MotionEvent event) {
      int actionType = event.getActionMasked();
      // Only the initial press starts the drag and consumes the event. Moves and releases return
      // false, so they are left unconsumed.
      if (actionType == MotionEvent.ACTION_DOWN) {
         this_setDragTouchListener.onStartDrag(this_setOnTouchListener);
         return true;
      }
      return false;
   }
}
