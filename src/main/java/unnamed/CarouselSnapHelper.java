/*
 * Snaps a RecyclerView that uses a CarouselLayoutManager so that a chosen child comes to rest at
 * the offset that T2 reports for its adapter position. findSnapView picks the child with the
 * smallest absolute T2 offset. findTargetSnapPosition picks the nearest child on the side the
 * fling points toward. calculateDistance turns an offset into a two-element scroll vector. The
 * smooth scroller from createScroller recomputes that vector with forceCenter set to true once the
 * target view is laid out. attachToRecyclerView must run first, because the scroller reads the
 * stored recyclerView field.
 */
package unnamed;

import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.google.android.material.carousel.CarouselLayoutManager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CarouselSnapHelper extends SnapHelper {

   /**
    * Both constants are divided by densityDpi in calculateSpeedPerPixel, giving milliseconds per
    * pixel. At 400 dpi, 50 gives 0.125 and 100 gives 0.25, so a VERTICAL_DP scroll runs twice as
    * fast.
    */
   public static final float VERTICAL_DP = 50.0f;
   public static final float HORIZONTAL_DP = 100.0f;

   public RecyclerView recyclerView;
   /**
    * When false, findTargetSnapPosition returns NO_POSITION for every fling, whatever the children
    * and velocity.
    */
   public final boolean snapEnabled;

   public CarouselSnapHelper() {
      this(true);
   }

   public CarouselSnapHelper(boolean snapEnabled) {
      this.snapEnabled = snapEnabled;
   }

   @Override
   public void attachToRecyclerView(@Nullable RecyclerView recyclerView) throws IllegalStateException {
      super.attachToRecyclerView(recyclerView);
      // The reference is stored after the superclass attaches, so the scroller built in
      // createScroller can reach the context and the current layout manager. A null argument
      // clears it, and onTargetFound then returns without updating the action.
      this.recyclerView = recyclerView;
   }

   @Override
   @Nullable
   public int[] calculateDistanceToFinalSnap(
         @NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
      return calculateDistance(layoutManager, targetView, /* forceCenter= */ false);
   }

   @Override
   @Nullable
   public RecyclerView.SmoothScroller createScroller(@NonNull RecyclerView.LayoutManager layoutManager) {
      if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
         return null;
      }
      // The context comes from the stored recyclerView, so this path depends on
      // attachToRecyclerView having run.
      return new LinearSmoothScroller(recyclerView.getContext()) {
         @Override
         public void onTargetFound(
               View targetView,
               RecyclerView.State state,
               Action action) {
            if (recyclerView == null) {
               return;
            }
            // Unlike calculateDistanceToFinalSnap, this passes forceCenter true and reads the
            // layout manager from the RecyclerView rather than from the captured parameter.
            int[] snapDistances =
                  CarouselSnapHelper.this.calculateDistance(recyclerView.getLayoutManager(), targetView, /* forceCenter= */ true);
            final int dx = snapDistances[0];
            final int dy = snapDistances[1];
            // The longer axis sets the duration: dx = -300 and dy = 0 give 300. No update is
            // issued when x() returns 0 or less, which leaves the action unchanged.
            final int distance = (int) Math.max(Math.abs(dx), Math.abs(dy));
            final int time = x(distance);
            if (time > 0) {
               action.update(dx, dy, time, j);
            }
         }

         @Override
         public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // t() chooses the constant: true selects VERTICAL_DP, false selects HORIZONTAL_DP.
            float densityValue =
                  layoutManager.t()
                        ? VERTICAL_DP / (float) displayMetrics.densityDpi
                        : HORIZONTAL_DP / (float) displayMetrics.densityDpi;
            return densityValue;
         }
      };
   }

   @Nullable
   @Override
   public View findSnapView(RecyclerView.LayoutManager state) {
      return findCenterView(state);
   }

   @Override
   public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
      if (!snapEnabled) {
         return RecyclerView.NO_POSITION;
      }
      // With f() at zero there is nothing to target, so the method returns NO_POSITION before it
      // scans any child.
      int itemCount = layoutManager.f();
      if (itemCount == 0) {
         return RecyclerView.NO_POSITION;
      }

      // The sentinels let the first non-positive offset replace MIN_VALUE and the first
      // non-negative offset replace MAX_VALUE. A child at offset 0 qualifies for both sides.
      View closestBefore = null;
      int distanceBefore = Integer.MIN_VALUE;
      View closestAfter = null;
      int distanceAfter = Integer.MAX_VALUE;
      int childCount = layoutManager.V();
      // Example: children with offsets -120, 40 and 260 leave closestBefore at the -120 child and
      // closestAfter at the 40 child.
      for (int i = 0; i < childCount; i++) {
         View child = layoutManager.U(i);
         if (child == null) {
            continue;
         }
         int distance = getDistanceFromCenter(child, (CarouselLayoutManager) layoutManager, /* forceCenter= */ false);

         if (distance <= 0 && distance > distanceBefore) {
            distanceBefore = distance;
            closestBefore = child;
         }
         if (distance >= 0 && distance < distanceAfter) {
            distanceAfter = distance;
            closestAfter = child;
         }
      }
      boolean forward = isForwardDirection(layoutManager, velocityX, velocityY);

      // A forward fling takes the nearest child with a non-negative offset, and a backward fling
      // takes the nearest with a non-positive offset.
      if (forward && closestAfter != null) {
         return layoutManager.w0(closestAfter);
      } else if (!forward && closestBefore != null) {
         return layoutManager.w0(closestBefore);
      }
      // With no child on the requested side, the code falls back to the nearest child on the other
      // side and steps one position past it. Example: position 7 with forward true gives 8 when
      // isLastPositionOffset is false and 6 when it is true.
      View visibleView = forward ? closestBefore : closestAfter;
      if (visibleView == null) {
         return RecyclerView.NO_POSITION;
      }

      int visiblePosition = layoutManager.w0(visibleView);
      int snapToPosition = visiblePosition
            + (isLastPositionOffset(layoutManager) == forward ? -1 : 1);

      // A step past either end of the adapter yields NO_POSITION instead of an invalid index.
      if (snapToPosition < 0 || snapToPosition >= itemCount) {
         return RecyclerView.NO_POSITION;
      }
      return snapToPosition;
   }

   private boolean isForwardDirection(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
      // When s() is true the sign of velocityX decides, otherwise velocityY decides. A velocity of
      // zero counts as backward.
      return layoutManager.s() ? velocityX > 0 : velocityY > 0;
   }

   private boolean isLastPositionOffset(RecyclerView.LayoutManager layoutManager) {
      // Asks for the scroll vector toward the last item. A negative x or y component reports true.
      // The result is false when the manager gives no vectors or returns null.
      int itemCount = layoutManager.f();
      if (layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider) {
         PointF lastPosition = ((RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager)
               .computeScrollVectorForPosition(itemCount - 1);
         if (lastPosition != null) {
            return lastPosition.x < 0 || lastPosition.y < 0;
         }
      }
      return false;
   }

   public final int[] calculateDistance(
         @NonNull RecyclerView.LayoutManager layoutManager,
         @NonNull View targetView,
         boolean forceCenter) {
      // Layout managers that are not carousels get a zero vector, so no snap movement happens.
      if (!(layoutManager instanceof CarouselLayoutManager)) {
         return new int[]{0, 0};
      }

      int distanceFromCenter =
            getDistanceFromCenter(
                  targetView, (CarouselLayoutManager) layoutManager, forceCenter);
      // s() puts the offset in the x slot and t() in the y slot. When both return false the vector
      // is zero.
      if (layoutManager.s()) {
         return new int[]{distanceFromCenter, 0};
      } else if (layoutManager.t()) {
         return new int[]{0, distanceFromCenter};
      }
      return new int[]{0, 0};
   }

   public final int getDistanceFromCenter(
         @NonNull View view, CarouselLayoutManager layoutManager, boolean forceCenter) {
      // The sign of the T2 result is what findTargetSnapPosition uses to split children into
      // before and after.
      int targetPosition = layoutManager.w0(view);
      return layoutManager.T2(targetPosition, forceCenter);
   }

   @Nullable
   public final View findCenterView(RecyclerView.LayoutManager layoutManager) {
      int childCount = layoutManager.V();
      // With no children there is nothing to snap to, so null is returned.
      if (childCount == 0) {
         return null;
      }

      View targetView = null;
      // Returns null for layout managers that are not carousels, even when children exist. Ties
      // keep the child with the lower child index, because only a strictly smaller distance
      // replaces it.
      if (layoutManager instanceof CarouselLayoutManager) {
         int minDistance = Integer.MAX_VALUE;
         for (int i = 0; i < childCount; i++) {
            View child = layoutManager.U(i);
            int childPos = layoutManager.w0(child);
            int childCenterDistance = Math.abs(((CarouselLayoutManager) layoutManager).T2(
                  childPos, /* forceCenter= */ false
            ));
            if (childCenterDistance < minDistance) {
               minDistance = childCenterDistance;
               targetView = child;
            }
         }
      }
      return targetView;
   }

}
