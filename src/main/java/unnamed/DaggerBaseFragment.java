/*
 * Framework fragment base that runs Injection.inject on itself in onAttach, before super.onAttach,
 * and exposes the injected DispatchingAndroidInjector through getAndroidInjector, which returns
 * null until injection sets it.
 */
package unnamed;

import android.app.Fragment;
import android.content.Context;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Inject;

/**
 * Base class for fragments requiring Dagger injection.
 */

@Deprecated
public abstract class DaggerBaseFragment extends Fragment implements FragmentInjectorHolder {
  @Inject
  public DispatchingAndroidInjector<android.app.Fragment> androidInjector;

  @Override
  public AndroidInjector<android.app.Fragment> getAndroidInjector() {
    return androidInjector;
  }

  @Override
  public void onAttach(Context context) {
    Injection.inject(this);

    super.onAttach(context);
  }
}
