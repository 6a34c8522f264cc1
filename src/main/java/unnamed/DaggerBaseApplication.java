/*
 * Application base whose Dagger component injects the five DispatchingAndroidInjector fields,
 * which the short-named interface methods then return. Injection runs from onCreate, and again
 * from b(), because content providers are created before Application.onCreate. The flag
 * injectorInitialized starts true, meaning injection is still pending; the @Inject method
 * markInjected clears it while injection runs.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Inject;

/**
 * Base {@link Application} class for Dagger.
 *
 * <p>Subclasses must implement {@link #applicationInjector2()}.
 */
public abstract class DaggerBaseApplication extends Application
    implements p31, u31, y31, q31, r31 {

  @Inject
  public DispatchingAndroidInjector<Activity> activityInjector;

  @Inject
  public DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector;

  @Inject
  public DispatchingAndroidInjector<Fragment> fragmentInjector;

  @Inject
  public DispatchingAndroidInjector<ContentProvider> contentProviderInjector;

  @Inject
  public DispatchingAndroidInjector<Service> serviceInjector;

  /**
   * True until markInjected runs; volatile so the unsynchronized first check in injectIfNeeded
   * sees a write made by another thread.
   */
  public volatile boolean injectorInitialized = true;

  @BindAnnotation
  public abstract AndroidInjector<? extends DaggerBaseApplication> applicationInjector2();

  @Override
  public void onCreate() {
    super.onCreate();
    injectIfNeeded();
  }

  public final void injectIfNeeded() {
    if (injectorInitialized) {
      // Double-checked locking: the lock makes sure only one thread runs inject(), and the inner
      // check skips it if another thread already finished.
      synchronized (this) {
        // double check
        if (injectorInitialized) {
          ((AndroidInjector) applicationInjector2()).inject(this);
          // Still true here means Dagger never called markInjected, so this object was not
          // member-injected; fail fast instead of handing out null injectors.
          if (injectorInitialized) {
            throw new IllegalStateException(
                "The AndroidInjector returned from applicationInjector() did not inject the "
                    + "DaggerApplication");
          }
        }
      }
    }
  }

  @Override
  public DispatchingAndroidInjector<Activity> c() {
    return activityInjector;
  }

  @Override
  public DispatchingAndroidInjector<BroadcastReceiver> d() {
    return broadcastReceiverInjector;
  }

  @Override
  public DispatchingAndroidInjector<Fragment> e0() {
    return fragmentInjector;
  }

  @Override
  public AndroidInjector<ContentProvider> b() {
    // May run before onCreate, so it triggers injection itself before returning the provider
    // injector.
    injectIfNeeded();
    return contentProviderInjector;
  }

  @Override
  public DispatchingAndroidInjector<Service> a() {
    return serviceInjector;
  }

  @Inject
  public void markInjected() {
    // Dagger calls @Inject methods during member injection, so clearing the flag here is how
    // injectIfNeeded learns that injection happened.
    injectorInitialized = false;
  }
}
