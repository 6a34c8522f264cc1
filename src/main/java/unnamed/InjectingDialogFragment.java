/*
 * Deprecated dialog fragment base that gets itself injected on attach and returns the injected
 * dispatcher from fragmentInjector.
 */
package unnamed;

import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Context;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import javax.inject.Inject;

@Deprecated
public abstract class InjectingDialogFragment extends DialogFragment implements HasContentProviderInjector {
   @Inject
   public DispatchingAndroidInjector<Fragment> androidInjector;

   @Override
   public AndroidInjector<Fragment> fragmentInjector() {
      return this.androidInjector;
   }

   @Override
   public void onAttach(Context context) {
      // Injection is requested before super.onAttach, so androidInjector is set before the
      // framework's own attach steps run.
      InjectionHelper.inject(this);
      super.onAttach(context);
   }
}
