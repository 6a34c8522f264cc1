package com.lanretix.android.UtaPass.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * Written for the missing view.SeekArc: a circular seek bar (the sleep timer dialog picks its
 * minutes on it). The track is a full circle starting at the top; the progress arc runs clockwise
 * from there to the thumb, and dragging the thumb anywhere on the circle sets the progress from
 * the angle. The range is 0..max; max is 100 unless the layout gives a "max" attribute (for
 * example android:max="120").
 */
public class SeekArc extends View {

    /** Told of progress changes and of the start and end of a drag. */
    public interface OnSeekArcChangeListener {
        void onProgressChanged(SeekArc seekArc, int progress, boolean fromUser);

        void onStartTrackingTouch(SeekArc seekArc);

        void onStopTrackingTouch(SeekArc seekArc);
    }

    private static final int DEFAULT_MAX = 100;
    private static final int TRACK_COLOR = Color.argb(0x33, 0x80, 0x80, 0x80);
    private static final int PROGRESS_COLOR = Color.rgb(0x00, 0xA0, 0xE9);

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    private int max = DEFAULT_MAX;
    private int progress = 0;
    private float thumbRadius;
    private boolean tracking = false;
    @Nullable private OnSeekArcChangeListener listener;

    public SeekArc(Context context) {
        this(context, null);
    }

    public SeekArc(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeekArc(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float strokeWidth = dp(4f);
        thumbRadius = dp(10f);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setColor(TRACK_COLOR);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(PROGRESS_COLOR);
        thumbPaint.setColor(PROGRESS_COLOR);

        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if ("max".equals(attrs.getAttributeName(i))) {
                    max = Math.max(1, attrs.getAttributeIntValue(i, DEFAULT_MAX));
                } else if ("progress".equals(attrs.getAttributeName(i))) {
                    progress = attrs.getAttributeIntValue(i, 0);
                }
            }
        }
        progress = clamp(progress);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private int clamp(int value) {
        return Math.max(0, Math.min(max, value));
    }

    public void setOnSeekArcChangeListener(@Nullable OnSeekArcChangeListener listener) {
        this.listener = listener;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        updateProgress(progress, false);
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = Math.max(1, max);
        updateProgress(progress, false);
        invalidate();
    }

    private void updateProgress(int value, boolean fromUser) {
        int newProgress = clamp(value);
        boolean changed = newProgress != progress;
        progress = newProgress;
        if (listener != null) {
            listener.onProgressChanged(this, progress, fromUser);
        }
        if (changed || !fromUser) {
            invalidate();
        }
    }

    // <editor-fold desc="measure and draw">

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int defaultSize = Math.round(dp(200f));
        int width = resolveSize(defaultSize, widthMeasureSpec);
        int height = resolveSize(defaultSize, heightMeasureSpec);
        int size = Math.min(width, height);
        // A wrap_content height follows the width, so the circle keeps its full size.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = Math.min(width, MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST
                    ? MeasureSpec.getSize(heightMeasureSpec) : width);
            size = Math.min(width, height);
        }
        setMeasuredDimension(width, height);
        float inset = thumbRadius + getPaddingLeft();
        float left = (width - size) / 2f + inset;
        float top = (height - size) / 2f + inset;
        arcRect.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(arcRect, 0f, 360f, false, trackPaint);
        float sweep = 360f * progress / max;
        canvas.drawArc(arcRect, -90f, sweep, false, progressPaint);
        double angle = Math.toRadians(sweep - 90f);
        float radius = arcRect.width() / 2f;
        float x = (float) (arcRect.centerX() + radius * Math.cos(angle));
        float y = (float) (arcRect.centerY() + radius * Math.sin(angle));
        canvas.drawCircle(x, y, thumbRadius, thumbPaint);
    }

    // </editor-fold>

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                tracking = true;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                updateOnTouch(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                updateOnTouch(event);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (tracking) {
                    tracking = false;
                    if (listener != null) {
                        listener.onStopTrackingTouch(this);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** The progress of the touched angle, measured clockwise from the top. */
    private void updateOnTouch(MotionEvent event) {
        double dx = event.getX() - arcRect.centerX();
        double dy = event.getY() - arcRect.centerY();
        double degrees = Math.toDegrees(Math.atan2(dy, dx)) + 90d;
        if (degrees < 0) {
            degrees += 360d;
        }
        updateProgress((int) Math.round(degrees / 360d * max), true);
    }
}
