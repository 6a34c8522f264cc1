/*
 * Supplies the animators used when a view enters or leaves a container; each method may return
 * null in place of an animator.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface TransitionAnimators {
    @Nullable
    Animator createEnterAnimator(@NonNull ViewGroup viewGroup, @NonNull View view);

    @Nullable
    Animator createExitAnimator(@NonNull ViewGroup viewGroup, @NonNull View view);
}
