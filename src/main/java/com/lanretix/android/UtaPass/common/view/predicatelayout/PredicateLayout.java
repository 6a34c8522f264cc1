/*
 * Flow-style ViewGroup that places visible children left to right and starts a new line when the
 * next child would pass the layout's width. onMeasure and onLayout repeat the same wrapping walk
 * and must stay in step: onMeasure measures each child and sums line offsets into the reported
 * height, and onLayout then places children using those measured sizes. Each child's LayoutParams
 * width and height are read as raw pixel gaps, one after the child and one below its line, and
 * lineMargin adds more space between lines.
 */
package com.lanretix.android.UtaPass.common.view.predicatelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.lanretix.android.UtaPass.common.R;

import java.util.Objects;

public class PredicateLayout extends ViewGroup {

    /**
     * Extra vertical pixels between lines, read from the line_margin attribute; it stays 0 with
     * the one-argument constructor.
     */
    private int lineMargin;

    public PredicateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs, R.styleable.PredicateLine, 0, 0);

        try {
            lineMargin = a.getDimensionPixelSize(R.styleable.PredicateLine_line_margin, 0);
        } finally {
            // Recycling in finally frees the TypedArray even if reading the dimension throws.
            a.recycle();
        }
    }

    public PredicateLayout(Context context) {
        super(context);
    }

    @Override
    public boolean checkLayoutParams(LayoutParams p) {
        return Objects.nonNull(p);
    }

    @Override
    public LayoutParams generateDefaultLayoutParams() {
        // These default params give a 1 px gap after a child and 1 px extra below its line.
        return new LayoutParams(1, 1);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

        int count = getChildCount();

        final int width = r - l;
        int xPos = getPaddingLeft();
        int yPos = getPaddingTop();

        for (int iChild = 0; iChild < count; iChild++) {
            final View child = this.getChildAt(iChild);
            if (child.getVisibility() != GONE) {

                final int childw = child.getMeasuredWidth();
                final int childh = child.getMeasuredHeight();

                LayoutParams lp = child.getLayoutParams();

                // If the child would extend past the right side of layout,
                // move to the next line.
                if ((xPos + childw) > width) {
                    xPos = getPaddingLeft();
                    final int prevIndex = iChild - 1;
                    if (prevIndex >= 0) {
                        View prevView = getChildAt(prevIndex);
                        LayoutParams prevLp = prevView.getLayoutParams();

                        // The next line starts below the preceding child's height plus its params
                        // height and lineMargin, not below the tallest child in the line. For
                        // example, with width 300, left padding 10, and three 120 px children with
                        // 1 px gaps, the children land at x 10, then x 131, and the third wraps
                        // back to x 10.
                        yPos = yPos + prevView.getMeasuredHeight() + prevLp.height + this.lineMargin;
                    }
                }
                child.layout(xPos, yPos, xPos + childw, yPos + childh);
                xPos += childw + lp.width;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();

        int count = getChildCount();

        int xPos = getPaddingLeft();
        int yPos = getPaddingTop();

        int lastHeight = 0;

        for (int i = 0; i < count; i++) {

            final View child = getChildAt(i);
            if (child.getVisibility() != GONE) {

                LayoutParams lp = child.getLayoutParams();
                //Force to use parent view width size
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.UNSPECIFIED));
                int childw = child.getMeasuredWidth();

                if (xPos + childw > width) {
                    xPos = getPaddingLeft();
                    final int prevIndex = i - 1;
                    if (prevIndex >= 0) {
                        View prevView = getChildAt(prevIndex);
                        LayoutParams prevLp = prevView.getLayoutParams();

                        yPos = yPos + prevView.getMeasuredHeight() + prevLp.height + this.lineMargin;
                    }
                }
                xPos += childw + lp.width;
                if (i == count - 1) {
                    // This is set only when the final child is visible, so a GONE last child
                    // leaves lastHeight at 0.
                    lastHeight = child.getMeasuredHeight() + lp.height;
                }
            }
        }

        int measuredHeight;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            measuredHeight = yPos + lastHeight;
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            // AT_MOST caps the result at the spec size minus vertical padding.
            measuredHeight = yPos + lastHeight > height ? height : yPos + lastHeight;
        } else {
            // EXACTLY uses the spec size as given.
            measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        }

        // Width is the spec size in every mode, whatever the children need.
        setMeasuredDimension(width, measuredHeight);
    }
}
