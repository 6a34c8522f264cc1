package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DragTouchKt {
   public static final void setDragTouchListener(@Gm2 RecyclerView.ViewHolder holder, int viewId, @Gm2 StartDragListener dragListener) {
      Eg1.p(holder, "<this>");
      Eg1.p(dragListener, "dragListener");
      View view = holder.itemView.findViewById(viewId);
      // If the item view has no child with viewId, no listener is set.
      if (view != null) {
         view.setOnTouchListener((v, event) -> {
            return onTouchDrag(dragListener, holder, v, event);
         });
      }
   }

   public static final boolean onTouchDrag(StartDragListener this_setDragTouchListener, RecyclerView.ViewHolder this_setOnTouchListener, View this_drag, MotionEvent event) {
      int actionType = event.getActionMasked();
      // Only ACTION_DOWN starts a drag and consumes the event. Other actions return false and go
      // on to other handlers.
      if (actionType == MotionEvent.ACTION_DOWN) {
         this_setDragTouchListener.onStartDrag(this_setOnTouchListener);
         return true;
      }
      return false;
   }
}
