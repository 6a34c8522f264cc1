package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

public interface TransitionAnimators {
    @Nullable5
    Animator createEnterAnimator(@NonNull3 ViewGroup viewGroup, @NonNull3 View view);

    @Nullable5
    Animator createExitAnimator(@NonNull3 ViewGroup viewGroup, @NonNull3 View view);
}
