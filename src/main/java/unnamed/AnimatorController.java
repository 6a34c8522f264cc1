/*
 * Holds at most one animator: setting a new one cancels the current one first, while clearing only
 * drops the reference without cancelling it.
 */
package unnamed;

import android.animation.Animator;
import androidx.annotation.Nullable;

public class AnimatorController {
    @Nullable
    public Animator animator;

    public void cancelAnimator() {
        if (animator != null) {
            animator.cancel();
        }
    }

    public void clearAnimator() {
        animator = null;
    }

    public void setAnimator(final Animator animator) {
        cancelAnimator();
        this.animator = animator;
    }
}
