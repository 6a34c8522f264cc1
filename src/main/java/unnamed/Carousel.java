/*
 * Drives a carousel inside a motion layout: a fixed set of referenced views acts as a sliding
 * window over items from a CarouselAdapter. On attach it collects the referenced views from the
 * parent, records which one is the pivot (startViewId) and calls updateCarousel, which binds each
 * view to currentIndex plus its offset from the pivot. When a transition completes,
 * onTransitionCompleted moves currentIndex one step toward the reached state, wraps or clamps it,
 * and posts settleRunnable, which resets progress and rebinds so the same views serve every step.
 * animateToIndex and targetIndex chain single steps toward a distant index.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;

public class Carousel extends MotionHelper {

  public static final boolean DEBUG = false;

  public static final String TAG = "Carousel";

  public interface CarouselAdapter {
    int count();

    void bindView(View view, int index);

    void onNewItem(int index);
  }

  /**
   * Views in referencedIds order, filled on attach and cleared on detach; a view's list index
   * minus pivotIndex is its offset from currentIndex.
   */
  public final ArrayList<View> itemViews = new ArrayList<>();

  /**
   * Assigned only in onAttachedToWindow; refreshViews, animateToIndex, setTransitionsEnabled,
   * onTransitionCompleted and settleRunnable use it without a null check, so they must run after
   * attach.
   */
  public MotionLayoutListener motionLayout;

  public CarouselAdapter adapter = null;

  /**
   * previousIndex keeps currentIndex from before the latest completed transition; settleRunnable
   * compares the two to tell the step direction.
   */
  public int previousIndex = 0;
  public int currentIndex = 0;

  /**
   * Id of the referenced view that shows currentIndex; its position among referencedIds becomes
   * pivotIndex, while -1 matches no view and leaves pivotIndex unchanged.
   */
  public int startViewId = -1;
  public boolean infinite = false;

  /**
   * Ids read from XML, -1 meaning unset; previousStateId and nextStateId are the states one step
   * back and one step forward.
   */
  public int backwardTransitionId = -1;
  public int forwardTransitionId = -1;
  public int previousStateId = -1;
  public int nextStateId = -1;

  /**
   * Scales the release velocity when settleRunnable chains another step in settling mode.
   */
  public float decelerateFactor = 0.9f;
  public int pivotIndex = 0;
  /**
   * Visibility for views with no item to show: edge views in finite mode, or every view when the
   * adapter is empty.
   */
  public int emptyVisibility = View.INVISIBLE;
  /**
   * Values of touchUpMode; STATE_SETTLING turns on auto-transition for both swipe transitions and
   * velocity chaining in settleRunnable.
   */
  public static final int STATE_IDLE = 1;
  public static final int STATE_SETTLING = 2;

  public int touchUpMode = STATE_IDLE;
  public float velocityThreshold = 2f;

  /**
   * Index that animateToIndex heads for, or -1; updateCarousel keeps posting one-step transitions
   * until currentIndex equals it, then resets it to -1.
   */
  public int targetIndex = -1;
  public int transitionDuration = 200;
  public int transitionPosition = -1;

  /**
   * Built from code: no attributes are read, so every id stays -1 until fields are set directly.
   */
  public Carousel(Context context) {
    super(context);
  }

  public Carousel(Context context, AttributeSet attrs) {
    super(context, attrs);
    readAttributes(context, attrs);
  }

  public Carousel(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    readAttributes(context, attrs);
  }

  /**
   * Enables or disables every transition defined on the parent layout.
   */
  public final void setTransitionsEnabled(boolean enabled) {
    for (MotionScene.Transition transition : motionLayout.getDefinedTransitions()) {
      transition.setEnable(enabled);
    }
  }

  /**
   * Returns true only when the transition exists and its enabled state actually changed; an id of
   * -1, no parent, an unknown id or an already matching state all give false.
   */
  public final boolean setTransitionEnabled(int transitionId, boolean enable) {
    if (transitionId == -1) return false;

    if (motionLayout == null) return false;

    MotionScene.Transition transition = motionLayout.getTransition(transitionId);

    if (transition == null) return false;

    if (enable == transition.isEnabled()) return false;

    transition.setEnable(enable);
    return true;
  }

  /**
   * Each getter receives the field's current value as its default, so attributes absent from XML
   * keep the initializers above.
   */
  public final void readAttributes(Context context, AttributeSet attrs) {
    if (attrs != null) {
      TypedArray a = context.obtainStyledAttributes(attrs, androidx.constraintlayout.widget.i.c.a);

      int count = a.getIndexCount();

      for (int i = 0; i < count; i++) {
        int attr = a.getIndex(i);

        if (attr == androidx.constraintlayout.widget.i.c.e) {
          startViewId = a.getResourceId(attr, startViewId);
        } else if (attr == androidx.constraintlayout.widget.i.c.c) {
          backwardTransitionId = a.getResourceId(attr, backwardTransitionId);
        } else if (attr == androidx.constraintlayout.widget.i.c.f) {
          forwardTransitionId = a.getResourceId(attr, forwardTransitionId);
        } else if (attr == androidx.constraintlayout.widget.i.c.d) {
          emptyVisibility = a.getInt(attr, emptyVisibility);
        } else if (attr == androidx.constraintlayout.widget.i.c.i) {
          previousStateId = a.getResourceId(attr, previousStateId);
        } else if (attr == androidx.constraintlayout.widget.i.c.h) {
          nextStateId = a.getResourceId(attr, nextStateId);
        } else if (attr == androidx.constraintlayout.widget.i.c.k) {
          decelerateFactor = a.getFloat(attr, decelerateFactor);
        } else if (attr == androidx.constraintlayout.widget.i.c.j) {
          touchUpMode = a.getInt(attr, touchUpMode);
        } else if (attr == androidx.constraintlayout.widget.i.c.l) {
          velocityThreshold = a.getFloat(attr, velocityThreshold);
        } else if (attr == androidx.constraintlayout.widget.i.c.g) {
          infinite = a.getBoolean(attr, infinite);
        }
      }

      // The TypedArray is recycled once reading is done, and is not used after this.
      a.recycle();
    }
  }

  public boolean isInfinite() {
    return infinite;
  }

  /**
   * Jump immediately to index (does not animate)
   *
   * @param index index to jump to
   */
  public void jumpToIndex(int index) {
    // Clamps into 0 to count-1: count 5 and index 9 gives 4; with no adapter the count is 0, min
    // gives -1 and max lifts it to 0.
    int newIndex = Math.max(0, Math.min(getCount() - 1, index));
    currentIndex = newIndex;
    refreshViews();
  }

  @Override
  public void onTransitionChange(
      MotionLayoutListener motion, int startId, int currentId, float progress) {
    transitionPosition = startId;
  }

  /**
   * Shows every view, or applies emptyVisibility when the adapter is empty, then rebuilds the
   * scene and rebinds through updateCarousel; adapter must already be set.
   */
  public void refreshViews() {
    int count = itemViews.size();
    for (int i = 0; i < count; i++) {
      View view = itemViews.get(i);
      if (adapter.count() == 0) {
        setViewVisibility(view, emptyVisibility);
      } else {
        setViewVisibility(view, View.VISIBLE);
      }
    }

    motionLayout.rebuildScene();
    updateCarousel();
  }

  /**
   * Starts only one step toward the clamped index; updateCarousel posts further steps after each
   * settle until currentIndex reaches targetIndex.
   */
  public void animateToIndex(int index, int duration) {
    int finalIndex = Math.max(0, Math.min(getCount() - 1, index));
    int finalDuration = Math.max(0, duration);
    targetIndex = finalIndex;
    transitionDuration = finalDuration;

    motionLayout.setTransitionDuration(finalDuration);

    if (index < currentIndex) {
      motionLayout.transitionToState(previousStateId, finalDuration);
    } else {
      motionLayout.transitionToState(nextStateId, finalDuration);
    }
  }

  /**
   * Binds every item view for the current window, chains any pending animateToIndex step, and in
   * finite mode enables only the swipe directions that have an item to go to.
   */
  public final void updateCarousel() {
    // Early return if anything is not correctly set
    if (adapter == null || motionLayout == null || adapter.count() == 0) {
      return;
    }

    int count = itemViews.size();

    for (int i = 0; i < count; i++) {
      View view = itemViews.get(i);

      // With pivotIndex 1 and currentIndex 4, views 0, 1 and 2 show items 3, 4 and 5.
      int position = currentIndex + i - pivotIndex;

      if (infinite) {
        if (position < 0) {
          // Wrapped views use emptyVisibility only when it differs from the default INVISIBLE;
          // otherwise they stay visible.
          if (emptyVisibility != View.INVISIBLE) {
            setViewVisibility(view, emptyVisibility);
          } else {
            setViewVisibility(view, View.VISIBLE);
          }

          // Negative positions wrap from the end: with count 5, position -2 leaves remainder -2
          // and binds item 3, and position -5 leaves remainder 0 and binds item 0.
          if (position % adapter.count() == 0) {
            adapter.bindView(view, 0);
          } else {
            adapter.bindView(view, adapter.count() + (position % adapter.count()));
          }
        } else if (position >= adapter.count()) {
          // Positions past the end wrap to the start: with count 5, position 5 binds item 0 and
          // position 7 binds item 2.
          if (position == adapter.count()) {
            position = 0;
          } else {
            if (position > adapter.count()) {
              position = position % adapter.count();
            }
          }

          if (emptyVisibility != View.INVISIBLE) {
            setViewVisibility(view, emptyVisibility);
          } else {
            setViewVisibility(view, View.VISIBLE);
          }

          adapter.bindView(view, position);
        } else {
          setViewVisibility(view, View.VISIBLE);

          adapter.bindView(view, position);
        }
      } else {
        // In finite mode out-of-range views only get emptyVisibility and are not bound, so they
        // keep their last content.
        if (position < 0) {
          setViewVisibility(view, emptyVisibility);
        } else if (position >= adapter.count()) {
          setViewVisibility(view, emptyVisibility);
        } else {
          setViewVisibility(view, View.VISIBLE);

          adapter.bindView(view, position);
        }
      }
    }

    // Posted rather than run inline, so the next step starts after this binding pass returns.
    if (targetIndex != -1 && targetIndex != currentIndex) {
      motionLayout.post(
          () -> {
            motionLayout.setTransitionDuration(transitionDuration);
            if (targetIndex < currentIndex) {
              motionLayout.transitionToState(previousStateId, transitionDuration);
            } else {
              motionLayout.transitionToState(nextStateId, transitionDuration);
            }
          });
    } else if (targetIndex == currentIndex) {
      targetIndex = -1;
    }

    // Without both transition ids the edge handling below is skipped; binding above has already
    // been done.
    if (backwardTransitionId == -1 || forwardTransitionId == -1) {
      Log.w(TAG, "No backward or forward transitions defined for Carousel!");
      return;
    }

    // At index 0 backward swiping is disabled, and at the last index forward swiping is; when both
    // are enabled, forward is made current second, so it is the one left active.
    if (!infinite) {
      int count2 = adapter.count();

      if (currentIndex == 0) {
        setTransitionEnabled(backwardTransitionId, false);
      } else {
        setTransitionEnabled(backwardTransitionId, true);
        motionLayout.setTransition(backwardTransitionId);
      }

      if (currentIndex == count2 - 1) {
        setTransitionEnabled(forwardTransitionId, false);
      } else {
        setTransitionEnabled(forwardTransitionId, true);
        motionLayout.setTransition(forwardTransitionId);
      }
    }
  }

  /**
   * Sets c.c_3 to 1 on the view's entry in the given constraint set and sets the view's
   * visibility; returns false when the set or the view's entry is missing.
   */
  public final boolean setViewVisibilityInSet(int setId, View view, int visibility) {
    androidx.constraintlayout.widget.f set = motionLayout.getConstraintSet(setId);
    if (set == null) return false;

    androidx.constraintlayout.widget.f.a constraintSetView = set.k0(view.getId());
    if (constraintSetView == null) return false;

    constraintSetView.c.c_3 = 1;
    view.setVisibility(visibility);
    return true;
  }

  /**
   * Tries every constraint set of the parent and returns true when at least one held the view;
   * setVisibility runs once per matching set.
   */
  public final boolean setViewVisibility(View view, int visibility) {
    if (motionLayout == null) return false;
    int[] ids = motionLayout.getConstraintSetIds();
    boolean retFlag = false;
    for (int i = 0; i < ids.length; i++) {
      retFlag |= setViewVisibilityInSet(ids[i], view, visibility);
    }

    return retFlag;
  }

  /**
   * Reaching nextStateId adds one and previousStateId subtracts one; any other state leaves the
   * index as it is. Infinite mode wraps (count 5: 5 becomes 0, -1 becomes 4), finite mode clamps
   * to 0 to count-1.
   */
  @Override
  public void onTransitionCompleted(MotionLayoutListener motion, int currentId) {
    previousIndex = currentIndex;

    if (currentId == nextStateId) {
      currentIndex++;
    } else if (currentId == previousStateId) {
      currentIndex--;
    }

    if (infinite) {
      if (currentIndex >= adapter.count()) {
        currentIndex = 0;
      }

      if (currentIndex < 0) {
        currentIndex = adapter.count() - 1;
      }
    } else {
      if (currentIndex >= adapter.count()) {
        currentIndex = adapter.count() - 1;
      }
      if (currentIndex < 0) {
        currentIndex = 0;
      }
    }

    // Rebinding is posted only when the index actually moved, so it runs after this callback
    // returns.
    if (previousIndex != currentIndex) {
      motionLayout.post(settleRunnable);
    }
  }

  public int getCount() {
    return adapter != null ? adapter.count() : 0;
  }

  public int getCurrentIndex() {
    return currentIndex;
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    // When the parent is not a MotionLayoutListener nothing is set, motionLayout stays null and
    // updateCarousel is not called.
    ViewParent parent = getParent();

    if (parent instanceof MotionLayoutListener) {
      // Access the MotionLayout
      MotionLayoutListener motionLayout = (MotionLayoutListener) parent;

      itemViews.clear();

      for (int i = 0; i < referencedCount; i++) {
        int id = referencedIds[i];
        View view = motionLayout.getViewById(id);

        // If no referenced id equals startViewId, pivotIndex keeps its earlier value, 0 on the
        // first attach.
        if (startViewId == id) {
          pivotIndex = i;
        }

        itemViews.add(view);
      }

      this.motionLayout = motionLayout;

      // Both swipe transitions get auto-transition mode 5, the same value settleRunnable passes to
      // touchUp.
      if (touchUpMode == STATE_SETTLING) {
        MotionScene.Transition transition = motionLayout.getTransition(forwardTransitionId);

        if (transition != null) {
          transition.setAutoTransition(5);
        }

        transition = this.motionLayout.getTransition(backwardTransitionId);

        if (transition != null) {
          transition.setAutoTransition(5);
        }
      }

      updateCarousel();
    }
  }

  @Override
  public void onDetachedFromWindow() {
    // Only the view list is cleared; motionLayout keeps pointing at the old parent.
    super.onDetachedFromWindow();
    itemViews.clear();
  }

  /**
   * Resets progress to 0, rebinds the window, reports the new index to the adapter, and in
   * settling mode may carry momentum into another step.
   */
  public Runnable settleRunnable =
      new Runnable() {
        @Override
        public void run() {
          motionLayout.setProgress(0);

          updateCarousel();

          adapter.onNewItem(currentIndex);

          float velocity = motionLayout.getVelocity();

          // Chaining needs settling mode, a velocity above velocityThreshold and an index before
          // the last item; with velocity 3, threshold 2 and factor 0.9, touchUp gets 2.7.
          if (touchUpMode == STATE_SETTLING
              && velocity > velocityThreshold
              && currentIndex < adapter.count() - 1) {
            float v = velocity * decelerateFactor;

            // A backward step that lands on index 0 stops the momentum here.
            if (currentIndex == 0 && previousIndex > currentIndex) {
              return;
            }

            if (currentIndex == adapter.count() - 1 && previousIndex < currentIndex) {
              return;
            }

            motionLayout.post(
                new Runnable() {
                  @Override
                  public void run() {
                    motionLayout.touchUp(5, 1.0f, v);
                  }
                });
          }
        }
      };

  /**
   * Only stores the adapter; views are not rebound until refreshViews, jumpToIndex or a transition
   * runs.
   */
  public void setAdapter(CarouselAdapter adapter) {
    this.adapter = adapter;
  }

  /**
   * Only stores the flag; binding and swipe enabling change at the next updateCarousel.
   */
  public void setInfinite(boolean infinite) {
    this.infinite = infinite;
  }
}
