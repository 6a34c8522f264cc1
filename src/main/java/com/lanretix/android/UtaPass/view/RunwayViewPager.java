/*
 * A ViewPager whose swiping can be switched off through scrollEnabled. While it is false, both
 * touch overrides return false before reaching the superclass. The pager then neither intercepts
 * nor handles the gesture, and swipes do not change pages.
 */
package com.lanretix.android.UtaPass.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import org.jetbrains.annotations.NotNull;

public final class RunwayViewPager extends ViewPager {

  public RunwayViewPager(@NotNull Context context) {
    super(context);
  }

  public RunwayViewPager(@NotNull Context context,
      @NotNull AttributeSet attrs) {
    super(context, attrs);
  }

  public boolean scrollEnabled = true;

  @Override
  public boolean onInterceptTouchEvent(@NotNull MotionEvent event) {
    // Returning false here leaves the gesture to child views instead of the pager.
    return scrollEnabled && super.onInterceptTouchEvent(event);
  }


  @Override
  public boolean onTouchEvent(@NotNull MotionEvent event) {
    return scrollEnabled && super.onTouchEvent(event);
  }

  @Override
  public boolean performClick() {
    return super.performClick();
  }

  /**
   * Getter method of property scrollEnabled
   *
   * @return ScrollEnabled
   */
  public boolean isScrollEnabled() {
    return scrollEnabled;
  }

  /**
   * Setter method of property scrollEnabled
   *
   * @param scrollEnabled the scrollEnabled to set
   */
  public void setScrollEnabled(boolean scrollEnabled) {
    this.scrollEnabled = scrollEnabled;
  }
}
