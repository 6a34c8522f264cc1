/*
 * Shows the view only while getMediaClient() returns a client whose r() is true and whose m()
 * gives a non-zero count through ActionDispatcher. In every other case the view gets
 * hiddenVisibility. The check reruns on bind and on each change.
 */
package unnamed;

import android.view.View;

public final class VisibilityBinder extends CastSlotBinder {

  public final View view;
  public final int hiddenVisibility;

  public VisibilityBinder(View view, int hiddenVisibility) {
    this.view = view;
    this.hiddenVisibility = hiddenVisibility;
  }

  @Override
  public final void onChanged() {
    updateVisibility();
  }

  @Override
  public final void onBind(zG castSession) {
    super.onBind(castSession);
    updateVisibility();
  }

  @Override
  public final void onDetach() {
    // Hidden before super.onDetach so the view is not left visible once detached.
    view.setVisibility(hiddenVisibility);
    super.onDetach();
  }

  private void updateVisibility() {
    I13 remoteMediaClient = getMediaClient();
    if (remoteMediaClient == null || !remoteMediaClient.r()) {
      view.setVisibility(hiddenVisibility);
      return;
    }
    if (ActionDispatcher.from(remoteMediaClient.m()).count() == 0) {
      view.setVisibility(hiddenVisibility);
    } else {
      view.setVisibility(View.VISIBLE);
    }
  }
}
