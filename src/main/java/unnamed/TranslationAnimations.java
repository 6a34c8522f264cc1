/*
 * Builds and manages a translation animation for a view that takes part in a transition.
 * createTranslationAnimator puts the view at its start translation, adjusted from a screen
 * position saved in a view tag when one exists. It returns an animator toward the end translation,
 * or null when there is nothing to move. TranslationListener is attached to both the animator and
 * the transition. It puts back the view's resting translation when the animation ends or is
 * cancelled, and on pause it saves the view's screen location in the tag so a later animator can
 * start from where the view was shown.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TranslationAnimations {

    @Nullable
    public static Animator createTranslationAnimator(@NonNull View view,
            @NonNull TransitionValues2 transitionValues, final int windowX, final int windowY,
            float startX, float startY, float endX, float endY, @Nullable TimeInterpolator interpolator,
            @NonNull TransitionBase transition) {
        // The view's current translation counts as its resting value, which the listener puts back
        // when the animation finishes.
        float terminalX = view.getTranslationX();
        float terminalY = view.getTranslationY();
        int[] position = (int[]) transitionValues.view.getTag(ViewIds.Tags.savedPosition);
        if (position != null) {
            // A saved screen position overrides the given start; e.g. saved x 300, windowX 100 and
            // resting translation 20 give a start of 220.
            startX = position[0] - windowX + terminalX;
            startY = position[1] - windowY + terminalY;
        }
        view.setTranslationX(startX);
        view.setTranslationY(startY);
        // With nothing to move no animator is built, but the view is still left at the start
        // translation.
        if (startX == endX && startY == endY) {
            return null;
        } else {
            Animator translationAnimator = ObjectAnimator.ofPropertyValuesHolder(view,
                    PropertyValuesHolder.ofFloat(View.TRANSLATION_X, startX, endX),
                    PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, startY, endY));
            TranslationListener listener = new TranslationListener(view, transitionValues.view, terminalX, terminalY);
            // Registered on both, so pause and resume from the transition and end or cancel from
            // the animator all update this one listener's state.
            transition.addListener(listener);
            translationAnimator.addListener(listener);
            translationAnimator.setInterpolator(interpolator);
            return translationAnimator;
        }
    }

    public static class TranslationListener extends AnimatorListenerAdapter implements TransitionBase.Listener {
        public final float endTranslationX;
        public final float endTranslationY;
        /**
         * Set on cancel so that onTransitionEnd keeps the saved position tag instead of clearing
         * it.
         */
        public boolean ended;
        /**
         * Reused across pauses, so recordScreenLocation fills the same array each time.
         */
        public int[] savedLocation;
        public float startTranslationX;
        public float startTranslationY;
        public final View tagHolder;
        public final View view;

        public TranslationListener(View view, View tagHolder, float endX, float endY) {
            this.view = view;
            this.tagHolder = tagHolder;
            this.endTranslationX = endX;
            this.endTranslationY = endY;
            // A position saved earlier is taken over and removed from the tag, so another animator
            // does not read it again; the array is kept for reuse.
            this.savedLocation = (int[]) tagHolder.getTag(ViewIds.Tags.savedPosition);
            if (this.savedLocation != null) {
                tagHolder.setTag(ViewIds.Tags.savedPosition, null);
            }
        }

        @Override
        public void onAnimationCancel(Animator animator) {
            this.ended = true;
            this.view.setTranslationX(this.endTranslationX);
            this.view.setTranslationY(this.endTranslationY);
        }

        @Override
        public void onAnimationEnd(@NonNull Animator animator) {
            onAnimationEnd(animator, false);
        }

        @Override
        public void onTransitionEnd(@NonNull TransitionBase transition) {
            onTransitionEnd(transition, false);
        }

        @Override
        public void onTransitionEnd(@NonNull TransitionBase transition, boolean isReverse) {
            if (!this.ended) {
                this.tagHolder.setTag(ViewIds.Tags.savedPosition, null);
            }
        }

        @Override
        public void onAnimationEnd(@NonNull Animator animator, boolean isReverse) {
            // A reverse run leaves the view where the animation stopped instead of snapping it to
            // the resting translation.
            if (!isReverse) {
                this.view.setTranslationX(this.endTranslationX);
                this.view.setTranslationY(this.endTranslationY);
            }
        }

        @Override
        public void onTransitionStart(@NonNull TransitionBase transition) {
        }

        @Override
        public void onTransitionStart(TransitionBase transition, boolean isReverse) {
            TransitionListenerDefaults.onTransitionStart(this, transition, isReverse);
        }

        @Override
        public void onTransitionPause(@NonNull TransitionBase transition) {
            // Saves the view's screen location, keeps its current animated translation for resume,
            // then shows the view at its resting translation while paused.
            recordScreenLocation();
            this.startTranslationX = this.view.getTranslationX();
            this.startTranslationY = this.view.getTranslationY();
            this.view.setTranslationX(this.endTranslationX);
            this.view.setTranslationY(this.endTranslationY);
        }

        @Override
        public void onTransitionCancel(@NonNull TransitionBase transition) {
            this.ended = true;
            this.view.setTranslationX(this.endTranslationX);
            this.view.setTranslationY(this.endTranslationY);
        }

        @Override
        public void onTransitionResume(@NonNull TransitionBase transition) {
            // Restores the translation captured in onTransitionPause.
            this.view.setTranslationX(this.startTranslationX);
            this.view.setTranslationY(this.startTranslationY);
        }

        public final void recordScreenLocation() {
            if (this.savedLocation == null) {
                this.savedLocation = new int[2];
            }
            // getLocationOnScreen writes x and then y into the array, which is then stored in the
            // tag for a later createTranslationAnimator to read.
            this.view.getLocationOnScreen(this.savedLocation);
            this.tagHolder.setTag(ViewIds.Tags.savedPosition, this.savedLocation);
        }
    }
}
