/*
 * Exposes a Dagger AndroidInjector that can inject Activity instances.
 */
package unnamed;

import android.app.Activity;

import dagger.android.AndroidInjector;

public interface ActivityInjectorProvider {

    AndroidInjector<Activity> activityInjector();
}
