package com.lanretix.android.UtaPass.view.tooltip;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanretix.android.UtaPass.R;
import com.lanretix.android.UtaPass.common.util.LayoutUtil;

/**
 * Stands in for the tooltip class the app's callers import from this package and that the source tree lacks
 * (written from its users: StreamAdapter, DetailStreamAudioViewHolder, MyUtaFragment).
 * A text bubble with an optional title, arrow and close button, anchored above or below a view and added
 * to a container view (or to the activity window when no container is given).
 */
public final class Tooltip {

    private Tooltip() {
    }

    public static TooltipView make(Context context, Builder builder) {
        return new TooltipViewImpl(context, builder);
    }

    /** Side of the anchor the tooltip is placed on; the arrow points back at the anchor. */
    public enum Gravity {
        TOP, BOTTOM
    }

    /** Which touches close the tooltip and which of them it consumes. */
    public static final class ClosePolicy {
        private static final int TOUCH_INSIDE = 1;
        private static final int TOUCH_OUTSIDE = 1 << 1;
        private static final int CONSUME_INSIDE = 1 << 2;
        private static final int CONSUME_OUTSIDE = 1 << 3;

        public static final ClosePolicy TOUCH_INSIDE_CONSUME_ONLY = new ClosePolicy(TOUCH_INSIDE | CONSUME_INSIDE);
        public static final ClosePolicy TOUCH_ANYWHERE_CONSUME =
                new ClosePolicy(TOUCH_INSIDE | TOUCH_OUTSIDE | CONSUME_INSIDE | CONSUME_OUTSIDE);

        private final int policy;

        private ClosePolicy(int policy) {
            this.policy = policy;
        }

        boolean closeOnInside() {
            return (policy & TOUCH_INSIDE) != 0;
        }

        boolean closeOnOutside() {
            return (policy & TOUCH_OUTSIDE) != 0;
        }

        boolean consumeInside() {
            return (policy & CONSUME_INSIDE) != 0;
        }

        boolean consumeOutside() {
            return (policy & CONSUME_OUTSIDE) != 0;
        }
    }

    public interface Callback {
        void onTooltipClose(TooltipView view, boolean fromUser, boolean containsTouch);

        void onTooltipFailed(TooltipView view);

        void onTooltipShown(TooltipView view);

        void onTooltipHidden(TooltipView view);

        /** The close button was tapped (called before the tooltip closes). */
        void onTooltipClickClose();
    }

    public interface TooltipView {
        void show();

        /** Fades the tooltip out, then removes it. */
        void hide();

        /** Removes the tooltip at once. */
        void remove();
    }

    public static final class Builder {
        ViewGroup container;
        View anchorView;
        Gravity gravity = Gravity.BOTTOM;
        Integer margin;
        int maxWidth;
        ClosePolicy closePolicy = ClosePolicy.TOUCH_INSIDE_CONSUME_ONLY;
        long showDuration;
        CharSequence text;
        CharSequence title;
        boolean withArrow = true;
        boolean withCloseButton;
        int styleId;
        long activateDelay;
        long showDelay;
        long fadeDuration = 200;
        Callback callback;
        boolean onScreenLeft;
        int screenLeftPadding;
        boolean fitToScreen = true;
        boolean built;

        /** The view the tooltip is added to; without one it goes to the activity's window. */
        public Builder container(ViewGroup container) {
            this.container = container;
            return this;
        }

        public Builder anchor(View view, Gravity gravity) {
            this.anchorView = view;
            this.gravity = gravity;
            return this;
        }

        /**
         * Vertical offset from the anchor's on-screen position to the container's coordinates. When not set,
         * the container's own on-screen position is used.
         */
        public Builder margin(int margin) {
            this.margin = margin;
            return this;
        }

        public Builder maxWidth(int maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        /** @param showDuration time in ms after which the tooltip closes by itself; 0 keeps it until touched */
        public Builder closePolicy(ClosePolicy policy, long showDuration) {
            this.closePolicy = policy;
            this.showDuration = showDuration;
            return this;
        }

        public Builder text(Resources res, int resId) {
            this.text = resId != 0 ? res.getString(resId) : null;
            return this;
        }

        public Builder title(Resources res, int resId) {
            this.title = resId != 0 ? res.getString(resId) : null;
            return this;
        }

        public Builder withArrow(boolean withArrow) {
            this.withArrow = withArrow;
            return this;
        }

        /** The callers turn the overlay off; no overlay is drawn. */
        public Builder withOverlay(boolean withOverlay) {
            return this;
        }

        public Builder withCloseButton(boolean withCloseButton) {
            this.withCloseButton = withCloseButton;
            return this;
        }

        /** Style holding the bubble's TooltipDrawable attributes (colours, corner radius, stroke, arrow ratio). */
        public Builder withStyleId(int styleId) {
            this.styleId = styleId;
            return this;
        }

        /** Touches within this many ms after showing do not close the tooltip. */
        public Builder activateDelay(long activateDelay) {
            this.activateDelay = activateDelay;
            return this;
        }

        public Builder showDelay(long showDelay) {
            this.showDelay = showDelay;
            return this;
        }

        public Builder fadeDuration(long fadeDuration) {
            this.fadeDuration = fadeDuration;
            return this;
        }

        /** The callers pass no floating animation; none is run. */
        public Builder floatingAnimation(Animation animation) {
            return this;
        }

        public Builder withCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        /** Places the bubble at the container's left edge plus padding instead of centring it on the anchor. */
        public Builder setOnScreenLeft(boolean onScreenLeft, int padding) {
            this.onScreenLeft = onScreenLeft;
            this.screenLeftPadding = padding;
            return this;
        }

        /** Keeps the bubble inside the container's width. */
        public Builder fitToScreen(boolean fitToScreen) {
            this.fitToScreen = fitToScreen;
            return this;
        }

        public Builder build() {
            if (anchorView == null) {
                throw new IllegalStateException("Tooltip needs an anchor view");
            }
            built = true;
            return this;
        }
    }

    private static final class TooltipViewImpl extends FrameLayout implements TooltipView {
        private final Builder builder;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final BubbleDrawable bubble;
        private final LinearLayout content;
        private final int arrowSize;
        private ViewGroup parentView;
        private long shownAt;
        private boolean showing;
        private boolean closed;

        private final Runnable showRunnable = this::attach;
        private final Runnable autoCloseRunnable = () -> close(false, false);

        TooltipViewImpl(Context context, Builder builder) {
            super(context);
            if (!builder.built) {
                throw new IllegalStateException("Builder not built");
            }
            this.builder = builder;
            int padding = LayoutUtil.convertDpToPixel(context, 12);
            arrowSize = builder.withArrow ? LayoutUtil.convertDpToPixel(context, 8) : 0;

            TypedArray a = context.getTheme().obtainStyledAttributes(null, R.styleable.TooltipDrawable, 0, builder.styleId);
            int backgroundColor = a.getColor(R.styleable.TooltipDrawable_tooltip_background_color, Color.WHITE);
            int strokeColor = a.getColor(R.styleable.TooltipDrawable_tooltip_stroke_color, Color.TRANSPARENT);
            int strokeWidth = a.getDimensionPixelSize(R.styleable.TooltipDrawable_tooltip_stroke_width, 0);
            float radius = a.getDimensionPixelSize(R.styleable.TooltipDrawable_tooltip_corner_radius, LayoutUtil.convertDpToPixel(context, 4));
            float arrowRatio = a.getFloat(R.styleable.TooltipDrawable_tooltip_arrow_ratio, 1.4f);
            int textColor = a.getColor(R.styleable.TooltipDrawable_tooltip_text_color, Color.BLACK);
            a.recycle();

            bubble = new BubbleDrawable(backgroundColor, strokeColor, strokeWidth, radius,
                    builder.withArrow ? (int) (arrowSize * arrowRatio) : 0, arrowSize);

            content = new LinearLayout(context);
            content.setOrientation(LinearLayout.HORIZONTAL);
            content.setBackground(bubble);
            content.setPadding(padding, padding + (builder.gravity == Gravity.BOTTOM ? arrowSize : 0),
                    padding, padding + (builder.gravity == Gravity.TOP ? arrowSize : 0));

            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(LinearLayout.VERTICAL);
            if (builder.title != null) {
                TextView titleView = new TextView(context);
                titleView.setText(builder.title);
                titleView.setTextColor(textColor);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                titleView.getPaint().setFakeBoldText(true);
                texts.addView(titleView);
            }
            if (builder.text != null) {
                TextView textView = new TextView(context);
                textView.setText(builder.text);
                textView.setTextColor(textColor);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                texts.addView(textView);
            }
            content.addView(texts, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            if (builder.withCloseButton) {
                ImageView close = new ImageView(context);
                close.setImageResource(R.drawable.btn_close);
                close.setOnClickListener(v -> {
                    if (builder.callback != null) {
                        builder.callback.onTooltipClickClose();
                    }
                    close(true, true);
                });
                LinearLayout.LayoutParams closeParams = new LinearLayout.LayoutParams(LayoutUtil.convertDpToPixel(context, 24), LayoutUtil.convertDpToPixel(context, 24));
                closeParams.gravity = android.view.Gravity.TOP;
                closeParams.leftMargin = LayoutUtil.convertDpToPixel(context, 8);
                content.addView(close, closeParams);
            }
            addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            setClipChildren(false);
        }

        @Override
        public void show() {
            if (showing || closed) {
                return;
            }
            showing = true;
            handler.postDelayed(showRunnable, builder.showDelay);
        }

        private void attach() {
            parentView = builder.container != null ? builder.container : windowOf(builder.anchorView.getContext());
            if (parentView == null || !builder.anchorView.isAttachedToWindow()) {
                showing = false;
                if (builder.callback != null) {
                    builder.callback.onTooltipFailed(this);
                }
                return;
            }
            setAlpha(0f);
            parentView.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            shownAt = System.currentTimeMillis();
            animate().alpha(1f).setDuration(builder.fadeDuration);
            if (builder.showDuration > 0) {
                handler.postDelayed(autoCloseRunnable, builder.fadeDuration + builder.showDuration);
            }
            if (builder.callback != null) {
                builder.callback.onTooltipShown(this);
            }
        }

        private static ViewGroup windowOf(Context context) {
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (ViewGroup) ((Activity) context).getWindow().getDecorView();
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            return null;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int childMax = builder.maxWidth > 0 ? Math.min(builder.maxWidth, width) : width;
            content.measure(MeasureSpec.makeMeasureSpec(childMax, MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            setMeasuredDimension(width, MeasureSpec.getSize(heightMeasureSpec));
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            View anchor = builder.anchorView;
            int[] anchorOnScreen = new int[2];
            anchor.getLocationOnScreen(anchorOnScreen);
            int[] selfOnScreen = new int[2];
            getLocationOnScreen(selfOnScreen);
            int offsetX = -selfOnScreen[0];
            int offsetY = builder.margin != null ? builder.margin : -selfOnScreen[1];
            int anchorLeft = anchorOnScreen[0] + offsetX;
            int anchorTop = anchorOnScreen[1] + offsetY;
            int anchorCenterX = anchorLeft + anchor.getWidth() / 2;

            int width = content.getMeasuredWidth();
            int height = content.getMeasuredHeight();
            int left = builder.onScreenLeft ? builder.screenLeftPadding : anchorCenterX - width / 2;
            if (builder.fitToScreen) {
                left = Math.max(0, Math.min(left, (r - l) - width));
            }
            int top = builder.gravity == Gravity.TOP ? anchorTop - height : anchorTop + anchor.getHeight();
            content.layout(left, top, left + width, top + height);
            bubble.setArrow(builder.gravity, anchorCenterX - left);

        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
                return super.dispatchTouchEvent(event);
            }
            Rect hit = new Rect();
            content.getHitRect(hit);
            boolean inside = hit.contains((int) event.getX(), (int) event.getY());
            if (inside && super.dispatchTouchEvent(event)) {
                // the close button handles its own tap
                return true;
            }
            boolean active = System.currentTimeMillis() - shownAt >= builder.activateDelay;
            ClosePolicy policy = builder.closePolicy;
            if (active && (inside ? policy.closeOnInside() : policy.closeOnOutside())) {
                close(true, inside);
            }
            return inside ? policy.consumeInside() : policy.consumeOutside();
        }

        private void close(boolean fromUser, boolean containsTouch) {
            if (closed) {
                return;
            }
            if (builder.callback != null) {
                builder.callback.onTooltipClose(this, fromUser, containsTouch);
            }
            hide();
        }

        @Override
        public void hide() {
            handler.removeCallbacks(showRunnable);
            handler.removeCallbacks(autoCloseRunnable);
            if (getParent() == null) {
                showing = false;
                return;
            }
            closed = true;
            animate().cancel();
            animate().alpha(0f).setDuration(builder.fadeDuration).withEndAction(this::remove);
        }

        @Override
        public void remove() {
            handler.removeCallbacks(showRunnable);
            handler.removeCallbacks(autoCloseRunnable);
            closed = true;
            showing = false;
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
                if (builder.callback != null) {
                    builder.callback.onTooltipHidden(this);
                }
            }
        }
    }

    /** Rounded bubble with an arrow on the edge facing the anchor. */
    private static final class BubbleDrawable extends Drawable {
        private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint strokePaint;
        private final float radius;
        private final int arrowHalfWidth;
        private final int arrowSize;
        private final Path path = new Path();
        private Gravity gravity;
        private int arrowX = -1;

        BubbleDrawable(int color, int strokeColor, int strokeWidth, float radius, int arrowHalfWidth, int arrowSize) {
            fillPaint.setColor(color);
            fillPaint.setStyle(Paint.Style.FILL);
            if (strokeColor != Color.TRANSPARENT && strokeWidth > 0) {
                strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                strokePaint.setColor(strokeColor);
                strokePaint.setStyle(Paint.Style.STROKE);
                strokePaint.setStrokeWidth(strokeWidth);
            } else {
                strokePaint = null;
            }
            this.radius = radius;
            this.arrowHalfWidth = arrowHalfWidth;
            this.arrowSize = arrowSize;
        }

        void setArrow(Gravity gravity, int arrowX) {
            if (this.gravity == gravity && this.arrowX == arrowX) {
                return;
            }
            this.gravity = gravity;
            this.arrowX = arrowX;
            updatePath(getBounds());
            invalidateSelf();
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);
            updatePath(bounds);
        }

        private void updatePath(Rect b) {
            path.reset();
            float inset = strokePaint != null ? strokePaint.getStrokeWidth() / 2f : 0f;
            float top = b.top + inset + (gravity == Gravity.BOTTOM ? arrowSize : 0);
            float bottom = b.bottom - inset - (gravity == Gravity.TOP ? arrowSize : 0);
            RectF body = new RectF(b.left + inset, top, b.right - inset, bottom);
            path.addRoundRect(body, radius, radius, Path.Direction.CW);
            if (arrowSize > 0 && gravity != null) {
                float x = Math.max(body.left + radius + arrowHalfWidth,
                        Math.min(b.left + arrowX, body.right - radius - arrowHalfWidth));
                Path arrow = new Path();
                if (gravity == Gravity.BOTTOM) {
                    arrow.moveTo(x - arrowHalfWidth, body.top + 1);
                    arrow.lineTo(x, body.top - arrowSize);
                    arrow.lineTo(x + arrowHalfWidth, body.top + 1);
                } else {
                    arrow.moveTo(x - arrowHalfWidth, body.bottom - 1);
                    arrow.lineTo(x, body.bottom + arrowSize);
                    arrow.lineTo(x + arrowHalfWidth, body.bottom - 1);
                }
                arrow.close();
                path.op(arrow, Path.Op.UNION);
            }
        }

        @Override
        public void draw(Canvas canvas) {
            canvas.drawPath(path, fillPaint);
            if (strokePaint != null) {
                canvas.drawPath(path, strokePaint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            fillPaint.setAlpha(alpha);
            if (strokePaint != null) {
                strokePaint.setAlpha(alpha);
            }
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            fillPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
