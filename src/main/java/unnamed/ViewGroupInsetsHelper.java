package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.accessibility.AccessibilityEvent;
import com.lanretix.android.UtaPass.R;

public final class ViewGroupInsetsHelper {

    /**
     * Match the platform's layout-mode values for setLayoutMode: 0 for clip bounds, 1 for optical
     * bounds.
     */
    public static final int LAYOUT_MODE_CLIP = 0;
    public static final int LAYOUT_MODE_OPTICAL = 1;
    /**
     * Consumed insets returned by both listeners, so the framework stops its own dispatch to
     * children.
     */
    public static final WindowInsets CONSUMED_INSETS = WindowInsetsCompat.CONSUMED.toWindowInsets();
    /**
     * Becomes true after the first install, and nothing in this class sets it back to false.
     */
    public static boolean insetsListenerInstalled = false;

    @MinApi(21)
    public static class Api21Impl {
        public static boolean isTransitionGroup(ViewGroup viewGroup) {
            return viewGroup.isTransitionGroup();
        }

        public static void setTransitionGroup(ViewGroup viewGroup, boolean isTransitionGroup) {
            viewGroup.setTransitionGroup(isTransitionGroup);
        }

        public static int getNestedScrollAxes(ViewGroup viewGroup) {
            return viewGroup.getNestedScrollAxes();
        }
    }

    @ReplaceWithExpression(expression = "group.setMotionEventSplittingEnabled(split)")
    @Deprecated
    public static void setMotionEventSplittingEnabled(
            ViewGroup group,
            boolean split
    ) {
        group.setMotionEventSplittingEnabled(split);
    }

    @ReplaceWithExpression(expression = "group.setLayoutMode(mode)")
    @Deprecated
    public static void setLayoutMode(ViewGroup group, int mode) {
        group.setLayoutMode(mode);
    }

    @ReplaceWithExpression(expression = "group.getLayoutMode()")
    @Deprecated
    public static int getLayoutMode(ViewGroup group) {
        return group.getLayoutMode();
    }

    @ReplaceWithExpression(
            expression = "group.onRequestSendAccessibilityEvent(child, event)"
    )
    @Deprecated
    public static boolean requestSendAccessibilityEvent(
            ViewGroup parent,
            View child,
            AccessibilityEvent event) {
        return parent.onRequestSendAccessibilityEvent(child, event);
    }

    public static boolean isTransitionGroup(final ViewGroup viewGroup) {
        return Api21Impl.isTransitionGroup(viewGroup);
    }

    public static void setTransitionGroup(final ViewGroup viewGroup, final boolean transitionGroup) {
        Api21Impl.setTransitionGroup(viewGroup, transitionGroup);
    }

    public static int getNestedScrollAxes(final ViewGroup viewGroup) {
        return Api21Impl.getNestedScrollAxes(viewGroup);
    }

    public static void installInsetsListener(View v) {
        // On SDK 30 and later nothing is installed, leaving the platform's own insets dispatch in
        // place.
        if (Build.VERSION.SDK_INT >= 30) {
            return;
        }
        View.OnApplyWindowInsetsListener proxyListener =
                (inner, innerInsets) -> {
                    dispatchInsetsRecursively(inner, innerInsets);
                    return CONSUMED_INSETS;
                };
        // The proxy is stored under tag_compat_insets_dispatch as well as set as the listener, so
        // dispatchInsetsRecursively can restore it after temporarily swapping listeners.
        v.setTag(R.id.tag_compat_insets_dispatch, proxyListener);
        v.setOnApplyWindowInsetsListener(proxyListener);
        insetsListenerInstalled = true;
    }

    public static WindowInsets dispatchInsetsRecursively(
            View v,
            WindowInsets insets
    ) {
        View.OnApplyWindowInsetsListener alreadyInstalledListener;
        // A listener saved under either tag takes priority, checking the on-apply tag first. With
        // neither, the view's own onApplyWindowInsets handles the insets.
        Object insetsListenerTag = v.getTag(R.id.tag_on_apply_window_listener);
        Object insetsAnimationListenerTag = v.getTag(R.id.tag_window_insets_animation_callback);
        if (insetsListenerTag instanceof View.OnApplyWindowInsetsListener) {
            alreadyInstalledListener = (View.OnApplyWindowInsetsListener) insetsListenerTag;
        } else if (insetsAnimationListenerTag instanceof View.OnApplyWindowInsetsListener) {
            alreadyInstalledListener = (View.OnApplyWindowInsetsListener) insetsAnimationListenerTag;
        } else {
            alreadyInstalledListener = null;
        }

        // One-element array lets the lambda hand its result back, since lambdas can only capture
        // effectively final locals.
        WindowInsets[] result = new WindowInsets[1];
        // The temporary listener records what the view's handling returns but gives the framework
        // CONSUMED_INSETS. dispatchApplyWindowInsets therefore does not reach the children; the
        // loop below visits them instead.
        v.setOnApplyWindowInsetsListener(
                (inner, innerInsets) -> {
                    result[0] =
                            alreadyInstalledListener != null
                                    ? alreadyInstalledListener.onApplyWindowInsets(inner, innerInsets)
                                    : inner.onApplyWindowInsets(innerInsets);
                    return CONSUMED_INSETS;
                });

        v.dispatchApplyWindowInsets(insets);

        // Reset the OnApplyWindowInsetsListener to what it was before we modified it
        Object ourInsetsListenerTag = v.getTag(R.id.tag_compat_insets_dispatch);
        // Prefers the proxy saved under the compat tag, so the root view keeps its proxy. Other
        // views get back the listener found in their tags, or none.
        v.setOnApplyWindowInsetsListener(
                ourInsetsListenerTag instanceof View.OnApplyWindowInsetsListener
                        ? (View.OnApplyWindowInsetsListener) ourInsetsListenerTag
                        : alreadyInstalledListener);

        // A null or consumed result stops the walk here, and this view's children receive no
        // insets.
        if (result[0] == null || result[0].isConsumed()) {
            return result[0];
        }
        if (!(v instanceof ViewGroup)) {
            return result[0];
        }
        ViewGroup vg = (ViewGroup) v;
        int childCount = vg.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = vg.getChildAt(i);
            // Each child gets the insets this view returned rather than the original ones. The
            // children's own results are not combined or returned.
            dispatchInsetsRecursively(child, result[0]);
        }
        return result[0];
    }
}
