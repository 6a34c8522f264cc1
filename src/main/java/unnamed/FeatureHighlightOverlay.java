/*
 * Layout that highlights one target view with help text, configured from a tooltip builder's
 * activity, target, text, color, callback and highlight flag. show() runs its guards, builds the
 * highlight view, adds the help text and target, and then attaches itself to the activity window's
 * decor view. remove() detaches it and calls reset(), which clears every reference and the showing
 * flag, so a later show() returns early until the activity and target are set again. The static
 * helpers let other package code read the activity, listener, highlight view and showing flag, or
 * reset an overlay.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.RelativeLayout;

import com.google.android.gms.cast.framework.internal.featurehighlight.HelpTextView;

public final class FeatureHighlightOverlay extends RelativeLayout implements Tooltip {
    // The view that is being targeted.
    public View targetView;
    // The activity which contains the FeatureHighlightOverlay
    public Activity activity;
    // Used to construct and show the highlight view.
    public com.google.android.gms.cast.framework.internal.featurehighlight.b highlightView;
    /**
     * Zero means no custom color, and show() leaves the highlight view's default.
     */
    public int outerColor;
    public Tooltip.Callback2 listener;

    /**
     * Copied from builder.isHighlight(); it gates the show-once check in show().
     */
    public final boolean accessibilityAware;

    /**
     * State information for showing or hiding the Tooltip.
     */
    public boolean isShowing;

    /**
     * The text that describes the feature.
     */
    public String helpText;

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    public FeatureHighlightOverlay(final Tooltip.TooltipBuilder builder) {
        super(builder.getActivity());

        activity = builder.getActivity();
        accessibilityAware = builder.isHighlight();
        listener = builder.getCallback();
        this.targetView = builder.getActionView2();

        helpText = builder.getTitle();
        outerColor = builder.getColor2();
    }

    public static Activity activityOf(final FeatureHighlightOverlay overlay) {
        return overlay.activity;
    }

    public static Tooltip.Callback2 listenerOf(final FeatureHighlightOverlay overlay) {
        return overlay.listener;
    }

    public static com.google.android.gms.cast.framework.internal.featurehighlight.b highlightViewOf(final FeatureHighlightOverlay overlay) {
        return overlay.highlightView;
    }

    public static void resetOverlay(final FeatureHighlightOverlay overlay) {
        overlay.reset();
    }

    public static boolean isShowingOf(final FeatureHighlightOverlay overlay) {
        return overlay.isShowing;
    }

    /**
     * True only when the accessibility service is present, enabled and has touch exploration on,
     * and in that case show() displays nothing.
     */
    public static boolean isTouchExplorationActive(final Context context) {
        AccessibilityManager accessibilityManager = (AccessibilityManager) context
                .getSystemService(Context.ACCESSIBILITY_SERVICE);
        return (accessibilityManager != null
                && accessibilityManager.isEnabled()
                && accessibilityManager.isTouchExplorationEnabled());
    }

    /**
     * Reset the state of this instance to its defaults.
     */
    public final void reset() {
        removeAllViews();
        activity = null;
        listener = null;
        targetView = null;
        highlightView = null;
        helpText = null;
        outerColor = 0;
        isShowing = false;
    }

    @Override
    public final void remove() {
        // A second remove() also returns here, so it never touches the activity that reset() set
        // to null.
        if (!isShowing) {
            return;
        }

        ((ViewGroup) activity.getWindow().getDecorView()).removeView(this);
        // Runs after the detach because reset() removes child views and drops the activity the
        // detach needs.
        reset();
    }

    @Override
    public final void show() {
        // A missing activity or target, an overlay already showing, or active touch exploration
        // makes show() a no-op that leaves all state as it was.
        if (activity == null
                || targetView == null
                || isShowing
                || isTouchExplorationActive(activity)) {
            return;
        }

        // If accessibility aware, only show it if ShowOnceTracker#isAlreadyShown returns false.
        if (accessibilityAware && ShowOnceTracker.isAlreadyShown(activity)) {
            // Clearing references here means later show() calls on this instance also return
            // early.
            reset();
            return;
        }

        highlightView = new com.google.android.gms.cast.framework.internal.featurehighlight.b(activity);
        if (outerColor != 0) {
            highlightView.l(outerColor);
        }
        addView(highlightView);

        // Add help text.
        HelpTextView helpTextView = (HelpTextView) activity.getLayoutInflater()
                .inflate(ResourceIds12.Layout2.helpText, highlightView, false);
        helpTextView.setText(helpText, null);
        highlightView.p(helpTextView);

        // Add target view.
        highlightView.k(targetView, null, true,
                new OverlayHighlightListener(this));

        // remove() uses this flag to decide whether to detach from the decor view.
        isShowing = true;

        ((ViewGroup) activity.getWindow().getDecorView()).addView(this);

        highlightView.n(null);
    }

}
