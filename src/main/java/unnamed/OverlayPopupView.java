/*
 * Full-window overlay that covers the activity's decor view with a background color. When the
 * builder gives an action view, it also clears a circle centered on that view's on-screen
 * position. The constructor reads builder values and falls back to overlay theme attributes for
 * the radius, background color, button text and text appearances, then inflates a layout with a
 * title and a dismiss button. show adds the view to the decor view once. dismiss and remove take
 * it out and clear the activity and callback, after which show does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class OverlayPopupView extends RelativeLayout implements Tooltip {

    public Activity activity;
    public final boolean dismissOnDetach;
    public int backgroundColor;
    public final CircleState circle;
    public boolean attached;
    public Tooltip.Callback2 callback;

    public OverlayPopupView(Tooltip.TooltipBuilder builder, AttributeSet attrs, int defStyle) {
        super(builder.getActivity(), null, defStyle);
        activity = builder.getActivity();
        // Taken from builder.isHighlight(); show uses it only to decide whether to consult
        // OverlayUtils.shouldSkipShow.
        dismissOnDetach = builder.isHighlight();
        callback = builder.getCallback();
        // The TypedArray stays open until a.recycle() near the end, so every theme fallback must
        // be read before that call.
        TypedArray a = activity.getTheme().obtainStyledAttributes(null, ModuleR.styleable.overlay, defStyle,
                ModuleR.style.overlayDefault);
        if (builder.getActionView2() != null) {
            Rect actionViewRect = new Rect();
            // The center is captured once at construction from the view's global visible
            // rectangle, so later movement of that view is not tracked.
            builder.getActionView2().getGlobalVisibleRect(actionViewRect);
            circle = new CircleState(null);
            circle.centerX = actionViewRect.centerX();
            circle.centerY = actionViewRect.centerY();
            circle.paint = new Paint();
            circle.paint.setColor(Color.WHITE);
            // With alpha 0 under MULTIPLY, the result alpha is 0 times the destination alpha, so
            // the circle area becomes transparent in the offscreen bitmap.
            circle.paint.setAlpha(0);
            circle.paint.setXfermode(
                    new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
            circle.paint.setAntiAlias(true);
            circle.radius = builder.getMargin();
            // A zero margin falls back to the theme's focusRadius, which itself defaults to 0.
            if (circle.radius == 0) {
                circle.radius = a.getDimension(ModuleR.styleable.overlay_focusRadius, 0);
            }
        } else {
            circle = null;
        }
        LayoutInflater.from(activity).inflate(ModuleR.layout.overlay, this);
        this.backgroundColor = builder.getColor2();
        // A builder color of 0 is treated as unset; the theme value is used instead, defaulting to
        // fully transparent.
        if (this.backgroundColor == 0) {
            this.backgroundColor = a.getColor(ModuleR.styleable.overlay_backgroundColor,
                    Color.argb(0, 0, 0, 0));
        }
        TextView titleTextView = (TextView) findViewById(ModuleR.id.overlay_title);
        // The title text and its text appearance are applied only for a non-empty title; otherwise
        // the layout's own text stays.
        if (!TextUtils.isEmpty(builder.getTitle())) {
            titleTextView.setText(builder.getTitle());

            // Apply text appearance from style
            int titleTextStyle = a.getResourceId(ModuleR.styleable.overlay_titleTextAppearance, 0);
            if (titleTextStyle != 0) {
                titleTextView.setTextAppearance(activity, titleTextStyle);
            }
        }
        String message = builder.getMessage();
        // An empty builder message falls back to the theme's buttonText string, and the result
        // labels the dismiss button.
        if (TextUtils.isEmpty(message)) {
            message = a.getString(ModuleR.styleable.overlay_buttonText);
        }

        int dismissButtonColor = a.getColor(ModuleR.styleable.overlay_buttonBackgroundColor,
                Color.argb(0, 0, 0, 0));
        Button dismissBtn = (Button) findViewById(ModuleR.id.overlay_button);
        dismissBtn.setText(message);
        // Colors the button by putting a MULTIPLY color filter on its current background drawable.
        dismissBtn.getBackground().setColorFilter(dismissButtonColor, PorterDuff.Mode.MULTIPLY);
        // Apply text appearance from style
        int dismissBtnTextStyle = a.getResourceId(ModuleR.styleable.overlay_buttonTextAppearance, 0);
        if (dismissBtnTextStyle != 0) {
            dismissBtn.setTextAppearance(activity, dismissBtnTextStyle);
        }
        dismissBtn.setOnClickListener(new DismissClickListener(this));
        a.recycle();
        // The overlay applies system window insets as padding.
        setFitsSystemWindows(true);
    }

    @Override
    public final void dispatchDraw(Canvas canvas) {
        // Each draw fills an offscreen ARGB_8888 bitmap of the view's size with the background
        // color, clears the circle, then copies the bitmap to the canvas. super.dispatchDraw
        // afterwards draws the title and button on top.
        Bitmap b = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas buffer = new Canvas(b);
        buffer.drawColor(backgroundColor);

        if (circle != null) {
            buffer.drawCircle(circle.centerX, circle.centerY, circle.radius, circle.paint);
        }
        canvas.drawBitmap(b, 0, 0, null);
        b.recycle();
        super.dispatchDraw(canvas);
    }

    public static void dismiss(OverlayPopupView tooltip) {
        // Runs while activity is still set, before it is cleared below.
        OverlayUtils.releaseFor(tooltip.activity);
        if (tooltip.callback != null) {
            // Clearing the callback right after it fires means a repeated dismiss does not fire it
            // again.
            tooltip.callback.onTriggered();
            tooltip.callback = null;
        }
        if (tooltip.activity != null) {
            ((ViewGroup) tooltip.activity.getWindow().getDecorView()).removeView(tooltip);
            tooltip.activity = null;
        }
        tooltip.callback = null;
    }

    @Override
    public final void onDetachedFromWindow() {
        if (activity != null) {
            // A detached overlay loses its activity, so a later show() returns at once.
            activity = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Consumes every touch so nothing beneath the overlay receives it; the child dismiss
        // button still gets its own clicks.
        return true;
    }

    @Override
    public final void show() {
        // activity is null after dismiss, remove, detach or a skipped show, and none of these
        // paths restores it.
        if (activity == null) {
            return;
        }
        // While touch exploration is active, nothing is shown, but the references are kept so a
        // later show can try again.
        if (FeatureHighlightOverlay.isTouchExplorationActive(activity)) {
            return;
        }
        if (dismissOnDetach) {
            // When the flag is set and OverlayUtils says to skip, the references are cleared, so
            // this overlay is never shown and its callback never fires.
            if (OverlayUtils.shouldSkipShow(activity)) {
                activity = null;
                callback = null;
                return;
            }
        }
        // Prevents adding the view to the decor view twice; nothing resets this flag.
        if (!attached) {
            attached = true;
            ((ViewGroup) activity.getWindow().getDecorView()).addView(this);
        }
    }

    @Override
    public final void remove() {
        // Unlike dismiss, remove neither fires the callback nor calls OverlayUtils.releaseFor.
        if (activity != null) {
            ((ViewGroup) activity.getWindow().getDecorView()).removeView(this);
            activity = null;
        }
        callback = null;
    }
}
