/*
 * Implements SceneTransition.Listener so that subclasses override only the callbacks they need.
 * The two callbacks that take an isReverse flag pass this listener on to
 * TransitionListenerDefaults, and each single-argument callback does nothing.
 */
package unnamed;

import androidx.annotation.NonNull;

public class DefaultPlayerListener implements SceneTransition.Listener {
    @Override
    public void onTransitionStart(SceneTransition transition, boolean isReverse) {
        TransitionListenerDefaults.onTransitionStart(this, transition, isReverse);
    }

    @Override
    public void onTransitionEnd(SceneTransition transition, boolean isReverse) {
        TransitionListenerDefaults.onTransitionEnd(this, transition, isReverse);
    }

    /**
     * The single-argument callbacks from here down have empty bodies for subclasses to fill.
     */
    @Override
    public void onTransitionCancel(@NonNull SceneTransition transition) {

    }

    @Override
    public void onTransitionEnd(@NonNull SceneTransition transition) {

    }

    @Override
    public void onTransitionPause(@NonNull SceneTransition transition) {

    }

    @Override
    public void onTransitionResume(@NonNull SceneTransition transition) {

    }

    @Override
    public void onTransitionStart(@NonNull SceneTransition transition) {

    }
}
