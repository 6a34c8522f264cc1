package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

public class MotionPlaceholderLayout extends androidx.constraintlayout.widget.m {
  public static final String TAG = "MotionPlaceholder";

  public PlaceholderWidget placeholderState;

  public MotionPlaceholderLayout(Context context) {
    super(context);
  }

  public MotionPlaceholderLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MotionPlaceholderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public MotionPlaceholderLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void z(AttributeSet attrs) {
    super.z(attrs);
    // Until z runs, placeholderState is null and L reports a size of zero by zero.
    S2 = placeholderState = new PlaceholderWidget();
    K();
  }
  
  @Override
  @SuppressLint("WrongCall")
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // super.onMeasure is not called; the measured size always comes from L.
    L(placeholderState, widthMeasureSpec, heightMeasureSpec);
  }
  
  @Override
  public void L(LayoutState layoutWidget, int widthMeasureSpec, int heightMeasureSpec) {
    // For a spec of EXACTLY with 300 px, widthMode is EXACTLY and width is 300, and the widget
    // receives both values.
    int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
    int width = View.MeasureSpec.getSize(widthMeasureSpec);
    int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
    int height = View.MeasureSpec.getSize(heightMeasureSpec);
    if (layoutWidget != null) {
      layoutWidget.measure(widthMode, width, heightMode, height);
      setMeasuredDimension(layoutWidget.getMeasuredWidth(), layoutWidget.getMeasuredHeight());
    } else {
      // With no widget, the view still has to call setMeasuredDimension, so it reports 0 by 0.
      setMeasuredDimension(0, 0);
    }
  }

  @Override
  public void I(LayoutSystem layout, UpdateCallbacks metrics, SparseArray<LayoutWidget> children) {
    // do nothing;
  }
}
