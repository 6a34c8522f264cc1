// Stand-in for dagger-android's HasActivityInjector (dagger-android <= 2.23 only; the served 2.52
// has just HasAndroidInjector): an Application that injects its activities. It is also a
// HasAndroidInjector, answering with the activity injector, so 2.52's AndroidInjection finds it.
// Since 2.24 a DispatchingAndroidInjector holds every injector factory of its component, so that
// injector serves the services and receivers of the component as well.
package dagger.android;

import android.app.Activity;

public interface HasActivityInjector extends HasAndroidInjector {

    AndroidInjector<Activity> activityInjector();

    @Override
    @SuppressWarnings("unchecked")
    default AndroidInjector<Object> androidInjector() {
        return (AndroidInjector<Object>) (AndroidInjector<?>) activityInjector();
    }
}
