/*
 * A SurfaceView that can be forced to a fixed pixel size. setDimensions stores the size, then
 * requests a new layout and a redraw. onMeasure then reports exactly that size and ignores the
 * parent's measure specs.
 */
package com.lanretix.android.UtaPass.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class ScalableSurfaceView extends SurfaceView {
    public int width;
    public int height;

    public ScalableSurfaceView(Context context) {
        super(context);
    }

    public ScalableSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScalableSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.width = 0;
        this.height = 0;
    }

    public void setDimensions(int w, int h) {
        width = w;
        height = h;
        this.requestLayout();
        this.invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // If either value is zero or negative, for example after setDimensions(0, 720), normal
        // measurement from the specs is used instead.
        if (width > 0 && height > 0) {
            setMeasuredDimension(width, height);
        } else super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
