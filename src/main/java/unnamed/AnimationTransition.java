/*
 * Starts an animation on the target's view once the resource is ready, building a fresh Animation
 * from the factory every time.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

public class AnimationTransition<R> implements ResourceListener<R> {
    public final AnimationFactory animationFactory;

    public interface AnimationFactory {
        Animation createAnimation(Context context);
    }

    public AnimationTransition(AnimationFactory animationFactory) {
        this.animationFactory = animationFactory;
    }

    @Override
    public boolean onResourceReady(R resource, ResourceListener.DrawableTarget target) {
        // Any running animation is cleared first so the new one starts from its beginning. A null
        // view just skips the animation, and the method always returns false.
        View view = target.getView();
        if (view != null) {
            view.clearAnimation();
            view.startAnimation(this.animationFactory.createAnimation(view.getContext()));
        }
        return false;
    }
}
