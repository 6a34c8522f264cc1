package unnamed;

public class DefaultPlayerListener implements SceneTransition.Listener {
    @Override
    public void onTransitionStart(SceneTransition transition, boolean isReverse) {
        TransitionListenerDefaults.onTransitionStart(this, transition, isReverse);
    }

    @Override
    public void onTransitionEnd(SceneTransition transition, boolean isReverse) {
        TransitionListenerDefaults.onTransitionEnd(this, transition, isReverse);
    }

    @Override
    public void onTransitionCancel(@NonNull3 SceneTransition transition) {

    }

    @Override
    public void onTransitionEnd(@NonNull3 SceneTransition transition) {

    }

    @Override
    public void onTransitionPause(@NonNull3 SceneTransition transition) {

    }

    @Override
    public void onTransitionResume(@NonNull3 SceneTransition transition) {

    }

    @Override
    public void onTransitionStart(@NonNull3 SceneTransition transition) {

    }
}
