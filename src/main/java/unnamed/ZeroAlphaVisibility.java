package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.transition.TransitionValues;
import android.transition.Visibility;
import android.view.View;
import android.view.ViewGroup;

/**
 * Appear and disappear both run a single-value animator with no target or listener. It changes
 * nothing on the view and only gives the transition something to run.
 */
@X33(21)
public final class ZeroAlphaVisibility extends Visibility {

    @Override
    @sm2
    public Animator onAppear(@sm2 ViewGroup sceneRoot, @sm2 View view, @lp2 TransitionValues startValues, @lp2 TransitionValues endValues) {
        return ValueAnimator.ofFloat(0.0f);
    }

    @Override
    @sm2
    public Animator onDisappear(@sm2 ViewGroup sceneRoot, @sm2 View view, @lp2 TransitionValues startValues, @lp2 TransitionValues endValues) {
        return ValueAnimator.ofFloat(0.0f);
    }
}
