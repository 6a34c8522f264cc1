/*
 * Keeps a CoordinatorLayout child two of its own heights above the bottom edge of an AppBarLayout
 * it depends on, and places it again each time that bar moves. Its top never goes above childMinY,
 * which is the status bar height on Lollipop and later and 0 on older releases.
 */
package com.lanretix.android.UtaPass.view.behavior;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.lanretix.android.UtaPass.common.util.LayoutUtil;

public class CategoryBehavior extends CoordinatorLayout.Behavior {

    private int childMinY;

    public CategoryBehavior(Context context, AttributeSet attrs) {
        this.childMinY = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? LayoutUtil.getStatusBarHeight(context) : 0;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {

        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {

        // With a bar bottom of 300 and a child height of 100, the top is 300 − 200 = 100, above a
        // floor of 60. A bottom of 250 gives 50, so the child is clamped to 60.
        if (dependency.getBottom() - child.getHeight() * 2 <= childMinY) {
            child.setY(childMinY);

        } else {
            child.setY(dependency.getBottom() - child.getHeight() * 2);

        }
        return true;
    }
}
