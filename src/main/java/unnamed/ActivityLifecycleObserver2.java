package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import com.lanretix.android.UtaPass.di.app.AppInjector;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only creation does work. The other callbacks just reject a null activity, and the save-state
 * callback also rejects a null bundle.
 */
public final class ActivityLifecycleObserver2 implements Application.ActivityLifecycleCallbacks {

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    // Runs when each activity is created, so its injection and fragment callbacks are in place
    // from then on.
    AppInjector.INSTANCE.registerFragmentCallbacks(activity);
  }

  @Override
  public void onActivityStarted(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  @Override
  public void onActivityResumed(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  @Override
  public void onActivityPaused(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  @Override
  public void onActivityStopped(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    Intrinsics.checkNotNullParameter(activity, "activity");
    Intrinsics.checkNotNullParameter(outState, "outState");
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    Intrinsics.checkNotNullParameter(activity, "activity");
  }
}
