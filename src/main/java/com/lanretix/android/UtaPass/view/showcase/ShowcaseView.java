package com.lanretix.android.UtaPass.view.showcase;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.List;

import unnamed.ShowcaseConfig;

/**
 * Written for the missing view.showcase.ShowcaseView: the one-time tutorial overlay. It covers the
 * activity's window with a mask, cuts a circle around the target view (the target's larger side
 * plus the shape padding) and shows a title, a content text and an optional dismiss button above
 * or below the hole, on the side with more room. It is built with {@link Builder}; show() adds it
 * to the window and hide() fades it out (when useFadeAnimation was asked) and removes it.
 * IShowcaseListener hears displayed and dismissed (each at most once); the detached listener (a
 * ShowcaseSequence) hears the removal, with wasDismissed true when hide() removed it.
 */
public class ShowcaseView extends FrameLayout implements View.OnTouchListener {

    private static final long DEFAULT_FADE_DURATION = ShowcaseConfig.DEFAULT_FADE_DURATION;

    private final List<IShowcaseListener> listeners = new ArrayList<>();
    private final Paint eraserPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int[] location = new int[2];
    private final Point targetCenter = new Point(-1, -1);

    private final LinearLayout contentBox;
    private final TextView titleView;
    private final TextView contentView;
    private final TextView dismissView;

    @Nullable private View target;
    @Nullable private IDetachedListener detachedListener;
    @Nullable private View.OnClickListener dismissButtonClickListener;
    @Nullable private Bitmap maskBitmap;

    private int maskColour = ShowcaseConfig.DEFAULT_MASK_COLOUR;
    private int shapePadding;
    private int radius;
    private float borderWidth = 0f;
    private boolean dismissOnTouch = false;
    private boolean useFadeAnimation = false;
    private boolean renderOverNavigationBar = false;
    private long fadeInDuration = DEFAULT_FADE_DURATION;
    private long fadeOutDuration = DEFAULT_FADE_DURATION;
    private boolean wasDisplayed = false;
    private boolean wasDismissed = false;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::updateTargetPosition;

    public ShowcaseView(Context context) {
        super(context);
        setWillNotDraw(false);
        setVisibility(View.INVISIBLE);
        setOnTouchListener(this);
        shapePadding = dp(10);

        eraserPaint.setColor(Color.TRANSPARENT);
        eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);

        contentBox = new LinearLayout(context);
        contentBox.setOrientation(LinearLayout.VERTICAL);
        contentBox.setGravity(Gravity.CENTER_HORIZONTAL);
        int side = dp(24);
        contentBox.setPadding(side, dp(16), side, dp(16));

        titleView = newText(context, 18f);
        titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
        contentView = newText(context, 14f);
        dismissView = newText(context, 14f);
        dismissView.setGravity(Gravity.CENTER);
        dismissView.setOnClickListener(v -> {
            if (dismissButtonClickListener != null) {
                dismissButtonClickListener.onClick(v);
            }
            hide();
        });

        contentBox.addView(titleView);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentParams.topMargin = dp(8);
        contentBox.addView(contentView, contentParams);
        LinearLayout.LayoutParams dismissParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dismissParams.topMargin = dp(16);
        contentBox.addView(dismissView, dismissParams);
        addView(contentBox, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private static TextView newText(Context context, float sizeSp) {
        TextView textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setVisibility(View.GONE);
        return textView;
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    private static void setTextOrHide(TextView view, @Nullable CharSequence text) {
        view.setText(text);
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
    }

    // <editor-fold desc="setup">

    public void setTarget(@Nullable View target) {
        this.target = target;
        updateTargetPosition();
    }

    public void setConfig(ShowcaseConfig config) {
        maskColour = config.maskColour;
        contentView.setTextColor(config.contentTextColor);
        dismissView.setTextColor(config.dismissTextColor);
        fadeInDuration = config.fadeDuration;
        fadeOutDuration = config.fadeDuration;
        if (config.shapePadding >= 0) {
            shapePadding = config.shapePadding;
        }
        renderOverNavigationBar = config.renderOverNavigationBar;
    }

    public void addShowcaseListener(IShowcaseListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeShowcaseListener(IShowcaseListener listener) {
        listeners.remove(listener);
    }

    public void setDetachedListener(@Nullable IDetachedListener detachedListener) {
        this.detachedListener = detachedListener;
    }

    // </editor-fold>

    // <editor-fold desc="show and hide">

    /**
     * Adds the showcase to the activity's window. Does nothing (and returns false) when the
     * activity is finishing or the showcase is already shown.
     */
    public boolean show(@NonNull Activity activity) {
        if (activity.isFinishing() || getParent() != null) {
            return false;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (!renderOverNavigationBar) {
            WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(decor);
            if (insets != null) {
                params.bottomMargin = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
            }
        }
        decor.addView(this, params);
        wasDismissed = false;

        post(() -> {
            updateTargetPosition();
            setVisibility(View.VISIBLE);
            if (useFadeAnimation) {
                setAlpha(0f);
                animate().alpha(1f).setDuration(fadeInDuration).setListener(null);
            }
            notifyDisplayed();
        });
        return true;
    }

    /**
     * Dismisses the showcase: the listeners hear onShowcaseDismissed, then it fades out (when
     * asked) and leaves the window.
     */
    public void hide() {
        if (wasDismissed) {
            return;
        }
        wasDismissed = true;
        notifyDismissed();
        if (useFadeAnimation && getParent() != null) {
            animate().alpha(0f).setDuration(fadeOutDuration).withEndAction(this::removeFromWindow);
        } else {
            removeFromWindow();
        }
    }

    private void removeFromWindow() {
        setVisibility(View.GONE);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        if (maskBitmap != null) {
            maskBitmap.recycle();
            maskBitmap = null;
        }
    }

    private void notifyDisplayed() {
        if (wasDisplayed) {
            return;
        }
        wasDisplayed = true;
        for (IShowcaseListener listener : new ArrayList<>(listeners)) {
            listener.onShowcaseDisplayed(this);
        }
    }

    private void notifyDismissed() {
        for (IShowcaseListener listener : new ArrayList<>(listeners)) {
            listener.onShowcaseDismissed(this);
        }
        listeners.clear();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        super.onDetachedFromWindow();
        if (detachedListener != null) {
            detachedListener.onShowcaseDetached(this, wasDismissed);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (dismissOnTouch && event.getAction() == MotionEvent.ACTION_UP) {
            hide();
        }
        // The mask takes every touch, so the screen below stays untouched while the tutorial is up.
        return true;
    }

    // </editor-fold>

    // <editor-fold desc="layout and drawing">

    private void updateTargetPosition() {
        if (target == null || getWidth() == 0) {
            return;
        }
        target.getLocationInWindow(location);
        int x = location[0] + target.getWidth() / 2;
        int y = location[1] + target.getHeight() / 2;
        getLocationInWindow(location);
        x -= location[0];
        y -= location[1];
        int newRadius = Math.max(target.getWidth(), target.getHeight()) / 2 + shapePadding;
        if (x == targetCenter.x && y == targetCenter.y && newRadius == radius) {
            return;
        }
        targetCenter.set(x, y);
        radius = newRadius;
        placeContent();
        invalidate();
    }

    /** Puts the texts below the hole when the target is in the upper half, else above it. */
    private void placeContent() {
        LayoutParams params = (LayoutParams) contentBox.getLayoutParams();
        if (targetCenter.y < getHeight() / 2) {
            params.gravity = Gravity.TOP;
            params.topMargin = targetCenter.y + radius;
            params.bottomMargin = 0;
        } else {
            params.gravity = Gravity.BOTTOM;
            params.topMargin = 0;
            params.bottomMargin = getHeight() - targetCenter.y + radius;
        }
        contentBox.setLayoutParams(params);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (maskBitmap != null) {
            maskBitmap.recycle();
            maskBitmap = null;
        }
        targetCenter.set(-1, -1);
        post(this::updateTargetPosition);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (maskBitmap == null) {
            maskBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        }
        maskBitmap.eraseColor(maskColour);
        if (target != null && targetCenter.x >= 0) {
            Canvas maskCanvas = new Canvas(maskBitmap);
            maskCanvas.drawCircle(targetCenter.x, targetCenter.y, radius, eraserPaint);
        }
        canvas.drawBitmap(maskBitmap, 0, 0, null);
        if (borderWidth > 0 && target != null && targetCenter.x >= 0) {
            borderPaint.setStrokeWidth(borderWidth);
            canvas.drawCircle(targetCenter.x, targetCenter.y, radius, borderPaint);
        }
    }

    // </editor-fold>

    /**
     * Builds a ShowcaseView. Sizes given as float are in sp (texts) or dp (border); paddings are
     * in pixels.
     */
    public static class Builder {

        private final Context context;
        private final ShowcaseView showcaseView;

        public Builder(Context context) {
            this.context = context;
            this.showcaseView = new ShowcaseView(context);
        }

        public Builder setTarget(View target) {
            showcaseView.setTarget(target);
            return this;
        }

        public Builder setTitleText(CharSequence text) {
            setTextOrHide(showcaseView.titleView, text);
            return this;
        }

        public Builder setTitleText(@StringRes int textRes) {
            return setTitleText(context.getString(textRes));
        }

        /** @param style a Typeface style such as Typeface.BOLD */
        public Builder setTitleStyle(int style) {
            showcaseView.titleView.setTypeface(Typeface.create(showcaseView.titleView.getTypeface(), style));
            return this;
        }

        public Builder setTitleTextColor(int color) {
            showcaseView.titleView.setTextColor(color);
            return this;
        }

        public Builder setTitleTextSize(float sizeSp) {
            showcaseView.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            setTextOrHide(showcaseView.contentView, text);
            return this;
        }

        public Builder setContentText(@StringRes int textRes) {
            return setContentText(context.getString(textRes));
        }

        public Builder setContentTextSize(float sizeSp) {
            showcaseView.contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
            return this;
        }

        public Builder setDismissText(CharSequence text) {
            setTextOrHide(showcaseView.dismissView, text);
            return this;
        }

        public Builder setDismissText(@StringRes int textRes) {
            return setDismissText(context.getString(textRes));
        }

        public Builder setDismissStyle(Typeface typeface) {
            showcaseView.dismissView.setTypeface(typeface);
            return this;
        }

        public Builder setDismissBackground(@DrawableRes int backgroundRes) {
            showcaseView.dismissView.setBackgroundResource(backgroundRes);
            return this;
        }

        public Builder setDismissPadding(int left, int top, int right, int bottom) {
            showcaseView.dismissView.setPadding(left, top, right, bottom);
            return this;
        }

        public Builder setDismissTextSize(float sizeSp) {
            showcaseView.dismissView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
            return this;
        }

        public Builder setDismissButtonClickListener(View.OnClickListener listener) {
            showcaseView.dismissButtonClickListener = listener;
            return this;
        }

        public Builder setDismissOnTouch(boolean dismissOnTouch) {
            showcaseView.dismissOnTouch = dismissOnTouch;
            return this;
        }

        /** @param shapePadding pixels added around the target's circle */
        public Builder setShapePadding(int shapePadding) {
            showcaseView.shapePadding = shapePadding;
            return this;
        }

        /** Draws a white ring of the given width (dp) around the hole. */
        public Builder displayBorder(float widthDp) {
            showcaseView.borderWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDp,
                    context.getResources().getDisplayMetrics());
            return this;
        }

        public Builder setMaskColour(int maskColour) {
            showcaseView.maskColour = maskColour;
            return this;
        }

        public Builder useFadeAnimation() {
            showcaseView.useFadeAnimation = true;
            return this;
        }

        public Builder setFadeOutDuration(long durationMillis) {
            showcaseView.fadeOutDuration = durationMillis;
            return this;
        }

        public Builder renderOverNavigationBar() {
            showcaseView.renderOverNavigationBar = true;
            return this;
        }

        public Builder setListener(IShowcaseListener listener) {
            showcaseView.addShowcaseListener(listener);
            return this;
        }

        public ShowcaseView build() {
            return showcaseView;
        }

        /** Builds the showcase and shows it over the builder context's activity. */
        public ShowcaseView show() {
            Activity activity = findActivity(context);
            if (activity != null) {
                showcaseView.show(activity);
            }
            return showcaseView;
        }

        @Nullable
        private static Activity findActivity(Context context) {
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            return null;
        }
    }
}
