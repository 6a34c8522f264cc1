/*
 * Drives one view's visibility from CastSlotBinder callbacks. onShow always makes the view
 * visible, and onHide always hides it before calling the parent. onEnter and onStateChanged
 * recompute the state: the view is hidden only when getMediaClient() returns a client whose r() is
 * true and s() false, and is visible otherwise, including when there is no client.
 */
package unnamed;

import android.view.View;

public final class ViewVisibilityHelper extends CastSlotBinder {
    public final View targetView;

    public ViewVisibilityHelper(View targetView) {
        this.targetView = targetView;
    }

    @Override
    public final void onEnter() {
        updateVisibility();
    }

    @Override
    public final void onShow() {
        targetView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onStateChanged(zG castSession) {
        super.onStateChanged(castSession);
        updateVisibility();
    }

    private final void updateVisibility() {
        I13 mediaClient = this.getMediaClient();
        boolean shouldHide =
                mediaClient != null && mediaClient.r() && !mediaClient.s();

        if (shouldHide) {
            targetView.setVisibility(View.GONE);
        } else {
            targetView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onHide() {
        targetView.setVisibility(View.GONE);
        super.onHide();
    }
}
