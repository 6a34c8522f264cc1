/*
 * Fades views in and out for visibility changes. Both directions use createFadeAnimator, which
 * runs a 0-to-1 animator and maps each progress value through CubicOutInterpolation.lerp between a
 * start and an end alpha. The fraction window for that mapping is set from the alpha field, and
 * when the animation ends the view is forced to a final alpha.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public final class FadeTransition2 implements VisibilityTransition {
   /**
    * Point in the run where the fade switches: appearing fades over the part after it and
    * disappearing over the part before it. setAlpha does not enforce the 0..1 range.
    */
   public float alpha = 0.35F;
   public static final float DEFAULT_ALPHA = 0.35F;

   public static Animator createFadeAnimator(View view, float startAlpha, float endAlpha,
         @FloatRange(from = 0.0, to = 1.0) float startFraction, @FloatRange(from = 0.0, to = 1.0) float endFraction,
         float finalAlpha) {
      ValueAnimator animator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
      animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
         @Override
         public void onAnimationUpdate(ValueAnimator animation) {
            float progress = (Float)animation.getAnimatedValue();
            float animAlpha = CubicOutInterpolation.lerp(startAlpha, endAlpha, startFraction, endFraction, progress);
            view.setAlpha(animAlpha);
         }
      });
      animator.addListener(new AnimatorListenerAdapter() {
         @Override
         public void onAnimationEnd(Animator animation) {
            // onAnimationEnd also runs after a cancel, so the view is left at finalAlpha either
            // way.
            view.setAlpha(finalAlpha);
         }
      });
      return animator;
   }

   @Override
   @Nullable
   public Animator onAppear(@NonNull ViewGroup sceneRoot, @NonNull View view) {
      float existingAlpha = view.getAlpha();
      // An alpha of 0 is read as 1, so a view hidden through its alpha still fades up to fully
      // opaque.
      float currentAlpha = existingAlpha == 0.0F ? 1.0F : existingAlpha;
      // With the default 0.35, the lerp covers progress 0.35 to 1, and the view ends at
      // currentAlpha.
      return createFadeAnimator(view, 0.0F, currentAlpha, this.alpha, 1.0F, currentAlpha);
   }

   @Override
   @Nullable
   public Animator onDisappear(@NonNull ViewGroup sceneRoot, @NonNull View view) {
      float existingAlpha = view.getAlpha();
      float currentAlpha = existingAlpha == 0.0F ? 1.0F : existingAlpha;
      // With the default 0.35, the lerp covers progress 0 to 0.35.
      return createFadeAnimator(view, currentAlpha, 0.0F, 0.0F, this.alpha, currentAlpha);
   }

   public float getAlpha() {
      return this.alpha;
   }

   public void setAlpha(@FloatRange(from = 0.0D,to = 1.0D) float value) {
      this.alpha = value;
   }
}
