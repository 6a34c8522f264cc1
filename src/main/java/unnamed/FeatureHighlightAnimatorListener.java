/*
 * When an animation ends, the listener hides the given highlight view, calls the static h method
 * of class b with that view and null, and then runs the supplied end action. Visibility value 8 is
 * View.GONE, so the hidden view also stops taking layout space.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FeatureHighlightAnimatorListener extends AnimatorListenerAdapter {
    public final Runnable endAction;
    public final com.google.android.gms.cast.framework.internal.featurehighlight.b highlightView;

    public FeatureHighlightAnimatorListener(com.google.android.gms.cast.framework.internal.featurehighlight.b highlightView, Runnable endAction) {
        this.highlightView = highlightView;
        this.endAction = endAction;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        highlightView.setVisibility(8);
        com.google.android.gms.cast.framework.internal.featurehighlight.b.h(highlightView, null);
        // Runs last, only after the view has been hidden and passed to h.
        endAction.run();
    }
}
