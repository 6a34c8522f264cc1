/*
 * Helper a scrolling view uses to take part in nested scrolling. It keeps one accepted ancestor
 * per scroll type: 0 for touch, 1 for non-touch. startNestedScrollForType walks up the parent
 * chain to find and record that ancestor. The dispatch methods forward deltas and flings to it
 * through ViewParentCompat and report how far the view moved in its window.
 * stopNestedScrollForType notifies and clears it. The enabled flag gates starting and dispatching
 * but not stopping, so a recorded parent can always be released.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import androidx.core.view.ViewCompat;

public class NestedScrollingChildHelper {
	/**
	 * Ancestor accepted for type 1 scrolls; touchParent holds the type 0 one.
	 */
	public ViewParent nonTouchParent;
	/**
	 * Lazily created two-slot scratch array shared by every dispatch that gets no consumed array
	 * from its caller.
	 */
	public int[] tempConsumedArray;
	public final View view;
	public ViewParent touchParent;
	/**
	 * Defaults to false, so nothing is dispatched or started until
	 * setNestedScrollingEnabled(true).
	 */
	public boolean enabled;

	public NestedScrollingChildHelper(View view) {

		this.view = view;
	}

	/**
	 * Flings always go to the type 0 parent; returns false when disabled or no parent is recorded.
	 */
	public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {

		if (this.isNestedScrollingEnabled()) {
			ViewParent nestedParent = this.getParentForType(0);
			if (nestedParent != null) {
				return ViewParentCompat.onNestedFling(nestedParent, this.view, velocityX, velocityY, consumed);
			}
		}

		return false;
	}

	public boolean dispatchNestedPreFling(float velocityX, float velocityY) {

		if (this.isNestedScrollingEnabled()) {
			ViewParent nestedParent = this.getParentForType(0);
			if (nestedParent != null) {
				return ViewParentCompat.onNestedPreFling(nestedParent, this.view, velocityX, velocityY);
			}
		}

		return false;
	}

	public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {

		return this.dispatchNestedPreScrollForType(dx, dy, consumed, offsetInWindow, 0);
	}

	/**
	 * Lets the parent consume part of dx/dy first. Returns true if it consumed any amount on
	 * either axis.
	 */
	public boolean dispatchNestedPreScrollForType(int dx, int dy, int[] consumed, int[] offsetInWindow, int type) {

		if (this.isNestedScrollingEnabled()) {
			ViewParent nestedParent = this.getParentForType(type);
			if (nestedParent == null) {
				return false;
			} else if (dx == 0 && dy == 0) {
				if (offsetInWindow != null) {
					offsetInWindow[0] = 0;
					offsetInWindow[1] = 0;
				}

				return false;
			} else {
				int startX = 0;
				int startY = 0;
				if (offsetInWindow != null) {
					// Window position before the parent acts; the same array is reused to hold the
					// difference afterward.
					this.view.getLocationInWindow(offsetInWindow);
					startX = offsetInWindow[0];
					startY = offsetInWindow[1];
				}

				if (consumed == null) {
					consumed = this.getTempConsumedArray();
				}

				// Cleared before the call so values left from an earlier scroll can't be read as
				// consumption.
				consumed[0] = 0;
				consumed[1] = 0;
				ViewParentCompat.onNestedPreScroll(nestedParent, this.view, dx, dy, consumed, type);
				if (offsetInWindow != null) {
					this.view.getLocationInWindow(offsetInWindow);
					// Offset is after minus before: a view at y=300 that sits at y=260 once the
					// parent scrolls gets offsetInWindow[1] = -40.
					offsetInWindow[0] -= startX;
					offsetInWindow[1] -= startY;
				}

				return consumed[0] != 0 || consumed[1] != 0;
			}
		} else {
			return false;
		}
	}

	public void dispatchNestedScrollForType(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
	                                        int[] offsetInWindow, int type, int[] consumed) {

		this.dispatchNestedScrollImpl(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, consumed);
	}

	public boolean dispatchNestedScrollInWindow(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
	                                            int[] offsetInWindow) {

		return this.dispatchNestedScrollImpl(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, 0, null);
	}

	public boolean dispatchNestedScrollInWindowForType(int dxConsumed, int dyConsumed, int dxUnconsumed,
	                                                   int dyUnconsumed, int[] offsetInWindow, int type) {

		return this.dispatchNestedScrollImpl(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type, null);
	}

	/**
	 * Shared body of the post-scroll dispatch methods. It returns true once the deltas reach a
	 * parent, whether or not the parent used them.
	 */
	public final boolean dispatchNestedScrollImpl(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed,
	                                              int[] offsetInWindow, int type, int[] consumed) {

		if (this.isNestedScrollingEnabled()) {
			ViewParent nestedParent = this.getParentForType(type);
			if (nestedParent == null) {
				return false;
			} else if (dxConsumed == 0 && dyConsumed == 0 && dxUnconsumed == 0 && dyUnconsumed == 0) {
				if (offsetInWindow != null) {
					offsetInWindow[0] = 0;
					offsetInWindow[1] = 0;
				}

				return false;
			} else {
				int startX = 0;
				int startY = 0;
				if (offsetInWindow != null) {
					this.view.getLocationInWindow(offsetInWindow);
					startX = offsetInWindow[0];
					startY = offsetInWindow[1];
				}

				if (consumed == null) {
					consumed = this.getTempConsumedArray();
					// Only the scratch array is cleared here; a caller-supplied consumed array is
					// passed through as given.
					consumed[0] = 0;
					consumed[1] = 0;
				}

				ViewParentCompat.onNestedScroll(nestedParent, this.view, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type,
						consumed);
				if (offsetInWindow != null) {
					this.view.getLocationInWindow(offsetInWindow);
					offsetInWindow[0] -= startX;
					offsetInWindow[1] -= startY;
				}

				return true;
			}
		} else {
			return false;
		}
	}

	public final ViewParent getParentForType(int type) {

		// Types other than 0 and 1 have no slot, so dispatching or starting with them finds no
		// parent.
		switch (type) {
			case 0:
				return this.touchParent;
			case 1:
				return this.nonTouchParent;
			default:
				return null;
		}
	}

	public final int[] getTempConsumedArray() {

		// Allocated once and reused, so its contents are valid only until the next dispatch.
		if (this.tempConsumedArray == null) {
			this.tempConsumedArray = new int[2];
		}

		return this.tempConsumedArray;
	}

	public boolean hasNestedScrollingParent() {

		return this.hasNestedScrollingParentForType(0);
	}

	public boolean hasNestedScrollingParentForType(int type) {

		return this.getParentForType(type) != null;
	}

	public boolean isNestedScrollingEnabled() {

		return this.enabled;
	}

	public void stopNestedScrollForView() {

		ViewCompat.stopNestedScroll(this.view);
	}

	public void onDetachedFromWindow(View view) {

		ViewCompat.stopNestedScroll(this.view);
	}

	public void setNestedScrollingEnabled(boolean enabled) {

		// When currently enabled, the view's nested scroll is stopped before the flag changes,
		// even if the new value is also true.
		if (this.enabled) {
			ViewCompat.stopNestedScroll(this.view);
		}

		this.enabled = enabled;
	}

	/**
	 * Types other than 0 and 1 are ignored, as in getParentForType.
	 */
	public final void setParentForType(int type, ViewParent parent) {

		switch (type) {
			case 0:
				this.touchParent = parent;
				return;
			case 1:
				this.nonTouchParent = parent;
			default:
		}
	}

	public boolean startNestedScroll(int axes) {

		return this.startNestedScrollForType(axes, 0);
	}

	public boolean startNestedScrollForType(int axes, int type) {

		// A parent already recorded for this type makes this return true at once, without a new
		// walk or notification.
		if (this.hasNestedScrollingParentForType(type)) {
			return true;
		} else {
			if (this.isNestedScrollingEnabled()) {
				ViewParent parent = this.view.getParent();

				// child tracks the direct child of the ancestor being asked, advancing only when
				// that ancestor is itself a View.
				for (View child = this.view; parent != null; parent = parent.getParent()) {
					if (ViewParentCompat.onStartNestedScroll(parent, child, this.view, axes, type)) {
						// The first ancestor that accepts is recorded before
						// onNestedScrollAccepted, so later dispatches find it; ancestors further
						// up are not asked.
						this.setParentForType(type, parent);
						ViewParentCompat.onNestedScrollAccepted(parent, child, this.view, axes, type);
						return true;
					}

					if (parent instanceof View) {
						child = (View) parent;
					}
				}
			}

			return false;
		}
	}

	public void stopNestedScroll() {

		this.stopNestedScrollForType(0);
	}

	/**
	 * No-op when no parent is recorded for the type; afterward hasNestedScrollingParentForType
	 * returns false until a new start succeeds.
	 */
	public void stopNestedScrollForType(int type) {

		ViewParent parent = this.getParentForType(type);
		if (parent != null) {
			ViewParentCompat.onStopNestedScroll(parent, this.view, type);
			this.setParentForType(type, null);
		}
	}
}
