/*
 * Bridges the onActivityCreated callback to a ResultSource: each call passes its saved-instance
 * Bundle, which may be null, straight to the observer's emit method.
 */
package unnamed;

import android.os.Bundle;

public final class ActivityCreatedListener extends BundleCallback {

  public final ResultSource activityCreatedObserver;

  public ActivityCreatedListener(final CallbackHost owner, final ResultSource activityCreatedObserver) {
    this.activityCreatedObserver = activityCreatedObserver;
  }

  @Override
  public final void onActivityCreated(final Bundle savedInstanceState) {
    activityCreatedObserver.emit(savedInstanceState);
  }

}
