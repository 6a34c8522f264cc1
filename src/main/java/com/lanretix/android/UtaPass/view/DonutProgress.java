package com.lanretix.android.UtaPass.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Written for the missing view.DonutProgress: the small ring that shows a song's download
 * progress on track rows and on the download button. Callers only set a percentage (0 to 100);
 * the ring is drawn clockwise from the top in the theme's accent colour over a faint full ring.
 */
public class DonutProgress extends View {

    private static final int DEFAULT_MAX = 100;
    private static final float DEFAULT_STROKE_WIDTH_DP = 2f;
    private static final int DEFAULT_UNFINISHED_COLOR = Color.argb(0x33, 0x80, 0x80, 0x80);
    private static final int DEFAULT_FINISHED_COLOR = Color.rgb(0x00, 0xA0, 0xE9);

    private final Paint finishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unfinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringRect = new RectF();

    private int progress = 0;
    private int max = DEFAULT_MAX;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DonutProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float strokeWidth = DEFAULT_STROKE_WIDTH_DP * getResources().getDisplayMetrics().density;

        finishedPaint.setStyle(Paint.Style.STROKE);
        finishedPaint.setStrokeCap(Paint.Cap.ROUND);
        finishedPaint.setStrokeWidth(strokeWidth);
        finishedPaint.setColor(resolveAccentColor(context));

        unfinishedPaint.setStyle(Paint.Style.STROKE);
        unfinishedPaint.setStrokeWidth(strokeWidth);
        unfinishedPaint.setColor(DEFAULT_UNFINISHED_COLOR);
    }

    private static int resolveAccentColor(Context context) {
        TypedArray typedArray = context.obtainStyledAttributes(new int[]{androidx.appcompat.R.attr.colorAccent});
        try {
            return typedArray.getColor(0, DEFAULT_FINISHED_COLOR);
        } finally {
            typedArray.recycle();
        }
    }

    /**
     * Values outside 0..max are clamped. Redraws only when the value changes.
     */
    public void setProgress(int progress) {
        int clamped = Math.max(0, Math.min(progress, max));
        if (clamped == this.progress) {
            return;
        }
        this.progress = clamped;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setMax(int max) {
        if (max > 0) {
            this.max = max;
            if (progress > max) {
                progress = max;
            }
            invalidate();
        }
    }

    public int getMax() {
        return max;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = finishedPaint.getStrokeWidth() / 2f;
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(width, height);
        float left = getPaddingLeft() + (width - size) / 2f;
        float top = getPaddingTop() + (height - size) / 2f;
        ringRect.set(left + inset, top + inset, left + size - inset, top + size - inset);

        canvas.drawArc(ringRect, 0f, 360f, false, unfinishedPaint);
        float sweep = 360f * progress / max;
        if (sweep > 0f) {
            canvas.drawArc(ringRect, -90f, sweep, false, finishedPaint);
        }
    }
}
