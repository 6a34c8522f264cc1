/*
 * Extends Animatable with callback registration that works through an abstract adapter. Subclasses
 * override onAnimationStart2 and onAnimationEnd2, and getCallback wraps them in a platform
 * Animatable2.AnimationCallback for API 23 and later.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public interface AnimatableWithCallback extends Animatable {

    abstract class AnimationCallbacks {
        public Animatable2.AnimationCallback callback;

        public void onAnimationStart2(Drawable drawable) {
        }

        public void onAnimationEnd2(Drawable drawable) {
        }

        @RequiresApi(23)
        public Animatable2.AnimationCallback getCallback() {
            // The wrapper is built on the first call and cached in the public field. Later calls
            // return that same wrapper unless the field is reassigned.
            if (callback == null) {
                callback = new Animatable2.AnimationCallback() {
                    @Override
                    public void onAnimationStart(Drawable drawable) {
                        onAnimationStart2(drawable);
                    }

                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        onAnimationEnd2(drawable);
                    }
                };
            }

            return callback;
        }
    }

    void registerAnimationCallback(@NonNull AnimationCallbacks callback);
     boolean unregisterAnimationCallback(@NonNull AnimationCallbacks callback);
     void clearAnimationCallbacks();
}
