package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Injects fragments on the hook below. Registered recursively, it also reaches nested fragments.
 */
public final class FragmentInjectionCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

  @Override
  public void g(FragmentManager fm,
                Fragment f,
                Context context) {
    KotlinChecks.checkParameter(fm, "fm");
    KotlinChecks.checkParameter(f, "f");
    KotlinChecks.checkParameter(context, "context");
    // Fragments not implementing ContextMenuListener are passed over without injection.
    if (f instanceof ContextMenuListener) FragmentInjector.inject(f);
  }
}
