package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

public abstract class ViewDependentBehavior extends ViewOffsetBehavior<View> {

  public final Rect childRect = new Rect();

  public final Rect outRect = new Rect();

  public int headerOffset = 0;

  public int maxOffset;

  public ViewDependentBehavior() {
  }

  public ViewDependentBehavior(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public static int resolveGravity(int gravity) {
    return gravity == Gravity.NO_GRAVITY ? Gravity.START | Gravity.TOP : gravity;
  }

  @Override
  public void onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull View child,
      int layoutDirection) {
    // Place the child below the header found among its dependencies, if there is one
    View header = findHeaderView(parent.q(child));
    if (header != null) {
      CoordinatorLayout.LayoutParams lp =
          (CoordinatorLayout.LayoutParams) child.getLayoutParams();
      Rect availableBounds = childRect;
      availableBounds.set(parent.getPaddingLeft() + lp.leftMargin,
          header.getBottom() + lp.topMargin,
          parent.getWidth() - parent.getPaddingRight() - lp.rightMargin,
          parent.getHeight() + header.getBottom() - parent.getPaddingBottom() - lp.bottomMargin);

      WindowInsetsCompat parentInsets = parent.getLastWindowInsets();
      if (parentInsets != null
          && ViewCompat.isLaidOut(parent)
          && !ViewCompat.isLaidOut(child)) {
        // If we're set to handle insets but this child isn't, then it has been measured as
        // if there are no insets. We need to lay out it out within the horizontal insets we
        // were given.
        availableBounds.left += parentInsets.p();
        availableBounds.right -= parentInsets.q();
      }

      Rect out = outRect;
      GravityCompat.apply(resolveGravity(lp.c), child.getMeasuredWidth(),
          child.getMeasuredHeight(), availableBounds, out, layoutDirection);

      final int offset = getChildOffset(header);
      child.layout(out.left, out.top - offset, out.right, out.bottom - offset);
      headerOffset = out.top - header.getBottom();
    } else {
      super.onLayoutChild(parent, child, layoutDirection);
      headerOffset = 0;
    }
  }

  public final int getChildOffset(View dependency) {
    final int myRange = getMaxOffset();
    return myRange != 0 ? MathUtils.clamp((int) (getOverlapRatio(dependency) * myRange), 0,
        myRange) : 0;
  }

  public float getOverlapRatio(View dependency) {
    return 1f;
  }

  public final int getMaxOffset() {
    return maxOffset;
  }

  @Nullable
  public abstract View findHeaderView(List<View> dependencies);

  public int getChildHeight(@NonNull View child) {
    return child.getMeasuredHeight();
  }

  public final int getHeaderOffset() {
    return headerOffset;
  }

  public final void setMaxOffset(int maxOffset) {
    this.maxOffset = maxOffset;
  }

  public boolean isOverlapTop() {
    return false;

  }

  @Override
  public boolean onMeasureChild(@NonNull CoordinatorLayout parent, @NonNull View child, int parentWidthMeasureSpec,
      int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
    final int childLpHeight = child.getLayoutParams().height;
    if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT
        || childLpHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
      // If the menu's height is set to match_parent/wrap_content then measure it
      // with the maximum visible height

      final List<View> dependencies = parent.q(child);
      final View header = findHeaderView(dependencies);
      if (header != null) {
        int menuHeightSpec = View.MeasureSpec.getSize(parentHeightMeasureSpec);
        if (menuHeightSpec > 0) {
          if (ViewCompat.isLaidOut(header)) {
            // If the header can overlap the status bar, enforce that now
            WindowInsetsCompat parentInsets = parent.getLastWindowInsets();
            if (parentInsets != null) {
              menuHeightSpec += (parentInsets.r()
                  + parentInsets.o());
            }
          }
        } else  {
          // If the parent isn't sized by its parent, use its own height
          // instead
          menuHeightSpec = parent.getHeight();
        }

        final int heightUsed2 = menuHeightSpec + getChildHeight(header);
        final int headerHeight = header.getMeasuredHeight();
        int heightSpec;

        if (isOverlapTop()) {
          // If the content overlaps the header, keep the full height and shift the
          // child up by the header's height
          heightSpec = heightUsed2;
          child.setTranslationY(-headerHeight);
        } else {
          // Otherwise, leave out the header's height and reset the translation
          heightSpec = heightUsed2 - headerHeight;
          child.setTranslationY(0f);
        }

        if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT) {
          heightSpec = View.MeasureSpec.makeMeasureSpec(heightSpec,
              View.MeasureSpec.EXACTLY);
        } else {
          heightSpec = View.MeasureSpec.makeMeasureSpec(heightSpec,
              View.MeasureSpec.AT_MOST);
        }

        parent.onMeasureChild(child, parentWidthMeasureSpec, widthUsed, heightSpec, heightUsed);
        return true;
      }
    }

    return false;
  }

}
